/*
 * Connects a fragment's inflated layout to its view fields and sends taps on many of those views
 * to the fragment's onViewClicked method, then undoes every link in unbind. The constructor
 * searches the given root view for each resource id, casts the match to the type of the fragment's
 * field, and writes it into that field. Views that also get a click handler are stored again in
 * private fields here, so unbind can still reach them after the fragment's fields are nulled. Each
 * handler is an anonymous DebouncingOnClickListener that passes the tapped View to
 * target.onViewClicked. The constructor runs once on a fully inflated layout before the fragment
 * reads its fields, and unbind may run only once after that, because a second call throws.
 */
package com.briberex.business.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.DcTextViewRunNumber;
import com.briberex.business.widget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the fragment and every clickable view from construction until unbind. Implementing
 * Unbinder lets the caller release all bindings through one unbind call without knowing which
 * views were bound.
 */
public final class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first effect of unbind. A null value means the
   * bindings are already gone, and unbind checks for exactly that to reject a repeated call.
   */
  private MineNewFragment target;

  /**
   * Each field from here down holds one view that was given a click listener, kept only so unbind
   * can detach it. The fields for tv_erweima, ll_take, line_fans, tv_video, tv_lanv, card2 and
   * ll_fans are the only references to those views, since the fragment gets no field for them.
   */
  private View tvWalletView;
  private View tvSeeView;
  private View tvKefuView;
  private View civView;
  private View tvEditView;
  private View tvVerityVideoView;
  private View ivSettView;
  private View rlEwmView;
  private View tvPower1View;
  private View tvPower2View;
  private View tvVertView;
  private View tvPower3View;
  private View tvPower4View;
  private View tvPower5View;
  private View tvPower6View;
  private View tvPower7View;
  private View llVideoMineView;
  private View llVideoAdvView;
  private View tvAdvanceView;
  private View tvErweimaView;
  private View llTakeView;
  private View lineFansView;
  private View tvVideoView;
  private View tvLanvView;
  private View card2View;
  private View llFansView;

  /**
   * source is the root of the inflated layout, and every id is searched for beneath it. A required
   * lookup fails with an exception if the id is not found there. The quoted description string
   * names the field or method involved, so that failure points at the exact binding.
   */
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;
    // One local is reused across lookups, so the same found View can be cast into the fragment
    // field and also stored untyped for later listener removal.
    View view;
    // Clickable views are bound in two steps. First the plain View is found, then castView checks
    // it against TextView before it is assigned. A layout that declares tv_wallet as another
    // widget class fails here at bind time rather than later in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // re-enabled clicks. A quick double tap on this or any other bound view therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment receives the tapped view itself. Every handler in this constructor calls
        // the same method, so the view, for example its id, is the only thing that tells the taps
        // apart.
        target.onViewClicked(v);
      }
    });
    // Views that need no click handler use findRequiredViewAsType, which looks up and casts in one
    // call. No reference is kept in this class because there is no listener to detach later.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tv_see' and method 'onViewClicked'");
    target.tv_see = Utils.castView(view, R.id.tv_see, "field 'tv_see'", TextView.class);
    tvSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dvr id must resolve to the app's own DcTextViewRunNumber widget. A plain TextView in the
    // layout would fail the cast check here.
    target.numberRunView = Utils.findRequiredViewAsType(source, R.id.dvr, "field 'numberRunView'", DcTextViewRunNumber.class);
    // The srl view is typed as the SmartRefreshLayout library class. Refresh callbacks are not
    // attached here, so whatever drives refreshing is set up elsewhere.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The circular avatar view is both stored in civ and made clickable, like the text views
    // above, but it is cast to CircleImageView instead of TextView.
    view = Utils.findRequiredView(source, R.id.civ, "field 'civ' and method 'onViewClicked'");
    target.civ = Utils.castView(view, R.id.civ, "field 'civ'", CircleImageView.class);
    civView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_pay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'iv_pay'", ImageView.class);
    target.iv_lanv = Utils.findRequiredViewAsType(source, R.id.iv_lanv, "field 'iv_lanv'", ImageView.class);
    target.iv_zhibo = Utils.findRequiredViewAsType(source, R.id.iv_zhibo, "field 'iv_zhibo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linTv = Utils.findRequiredViewAsType(source, R.id.lin_tv, "field 'linTv'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // The switch is only bound. No toggle or click listener is attached in this class.
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", SwitchButton.class);
    target.tvStateShop = Utils.findRequiredViewAsType(source, R.id.tv_state_shop, "field 'tvStateShop'", TextView.class);
    target.tvVerityShop = Utils.findRequiredViewAsType(source, R.id.tv_verity_shop, "field 'tvVerityShop'", TextView.class);
    target.tvStateVedio = Utils.findRequiredViewAsType(source, R.id.tv_state_vedio, "field 'tvStateVedio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verity_video, "field 'tvVerityVideo' and method 'onViewClicked'");
    target.tvVerityVideo = Utils.castView(view, R.id.tv_verity_video, "field 'tvVerityVideo'", TextView.class);
    tvVerityVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sett, "field 'iv_sett' and method 'onViewClicked'");
    target.iv_sett = Utils.castView(view, R.id.iv_sett, "field 'iv_sett'", ImageView.class);
    ivSettView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_ewm is a RelativeLayout, so a tap anywhere inside that container, not just on one child,
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_ewm, "field 'rlEwm' and method 'onViewClicked'");
    target.rlEwm = Utils.castView(view, R.id.rl_ewm, "field 'rlEwm'", RelativeLayout.class);
    rlEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_power1, "field 'tvPower1' and method 'onViewClicked'");
    target.tvPower1 = Utils.castView(view, R.id.tv_power1, "field 'tvPower1'", TextView.class);
    tvPower1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power2, "field 'tvPower2' and method 'onViewClicked'");
    target.tvPower2 = Utils.castView(view, R.id.tv_power2, "field 'tvPower2'", TextView.class);
    tvPower2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_vert is bound between tvPower2 and tvPower3. Each lookup stands alone, so this ordering
    // has no effect on behavior.
    view = Utils.findRequiredView(source, R.id.tv_vert, "field 'tv_vert' and method 'onViewClicked'");
    target.tv_vert = Utils.castView(view, R.id.tv_vert, "field 'tv_vert'", TextView.class);
    tvVertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power3, "field 'tvPower3' and method 'onViewClicked'");
    target.tvPower3 = Utils.castView(view, R.id.tv_power3, "field 'tvPower3'", TextView.class);
    tvPower3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power4, "field 'tvPower4' and method 'onViewClicked'");
    target.tvPower4 = Utils.castView(view, R.id.tv_power4, "field 'tvPower4'", TextView.class);
    tvPower4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power5, "field 'tvPower5' and method 'onViewClicked'");
    target.tvPower5 = Utils.castView(view, R.id.tv_power5, "field 'tvPower5'", TextView.class);
    tvPower5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power6, "field 'tvPower6' and method 'onViewClicked'");
    target.tvPower6 = Utils.castView(view, R.id.tv_power6, "field 'tvPower6'", TextView.class);
    tvPower6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power7, "field 'tvPower7' and method 'onViewClicked'");
    target.tvPower7 = Utils.castView(view, R.id.tv_power7, "field 'tvPower7'", TextView.class);
    tvPower7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddfans = Utils.findRequiredViewAsType(source, R.id.tv_addfans, "field 'tvAddfans'", TextView.class);
    target.tv_fanss = Utils.findRequiredViewAsType(source, R.id.tv_fanss, "field 'tv_fanss'", TextView.class);
    // The two video rows are LinearLayout containers made clickable as a whole, the same as
    // rl_ewm.
    view = Utils.findRequiredView(source, R.id.ll_video_mine, "field 'llVideoMine' and method 'onViewClicked'");
    target.llVideoMine = Utils.castView(view, R.id.ll_video_mine, "field 'llVideoMine'", LinearLayout.class);
    llVideoMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_adv, "field 'llVideoAdv' and method 'onViewClicked'");
    target.llVideoAdv = Utils.castView(view, R.id.ll_video_adv, "field 'llVideoAdv'", LinearLayout.class);
    llVideoAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_advance, "field 'tvAdvance' and method 'onViewClicked'");
    target.tvAdvance = Utils.castView(view, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    tvAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_mid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'll_mid'", LinearLayout.class);
    target.ll_videovert = Utils.findRequiredViewAsType(source, R.id.ll_videovert, "field 'll_videovert'", LinearLayout.class);
    // Only the reference is bound for rcVideo. No adapter or layout manager is set in this class.
    target.rcVideo = Utils.findRequiredViewAsType(source, R.id.rcVideo, "field 'rcVideo'", RecyclerView.class);
    target.ll_shopvert = Utils.findRequiredViewAsType(source, R.id.ll_shopvert, "field 'll_shopvert'", LinearLayout.class);
    // The description names only the method because the fragment has no field for tv_erweima. The
    // view is found but never cast, and the only reference to it is tvErweimaView.
    view = Utils.findRequiredView(source, R.id.tv_erweima, "method 'onViewClicked'");
    tvErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tv_erweima, ll_take, line_fans, tv_video, tv_lanv, card2 and ll_fans are clickable
    // only. Once the constructor returns, nothing outside this class refers to them.
    view = Utils.findRequiredView(source, R.id.ll_take, "method 'onViewClicked'");
    llTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_fans, "method 'onViewClicked'");
    lineFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lanv, "method 'onViewClicked'");
    tvLanvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'onViewClicked'");
    card2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method clear this.target before touching the fragment while still
    // being able to write the fragment's fields.
    MineNewFragment target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After these assignments, fragment code that reads any bound field gets null. Such code must
    // not run after unbind, or it will hit a NullPointerException.
    target.tvWallet = null;
    target.tvSetting = null;
    target.tv_see = null;
    target.tvKefu = null;
    target.numberRunView = null;
    target.swipeRefreshLayout = null;
    target.civ = null;
    target.iv_pic = null;
    target.iv_pay = null;
    target.iv_lanv = null;
    target.iv_zhibo = null;
    target.title = null;
    target.tvLocation = null;
    target.tvEdit = null;
    target.linTv = null;
    target.tvFans = null;
    target.tvAttention = null;
    target.switchbutton = null;
    target.tvStateShop = null;
    target.tvVerityShop = null;
    target.tvStateVedio = null;
    target.tvVerityVideo = null;
    target.tv1 = null;
    target.iv = null;
    target.iv_sett = null;
    target.rlEwm = null;
    target.tvShouyi = null;
    target.tvAll = null;
    target.tvPower1 = null;
    target.tvPower2 = null;
    target.tv_vert = null;
    target.tvPower3 = null;
    target.tvPower4 = null;
    target.tvPower5 = null;
    target.tvPower6 = null;
    target.tvPower7 = null;
    target.tvAddfans = null;
    target.tv_fanss = null;
    target.llVideoMine = null;
    target.llVideoAdv = null;
    target.ll_photo = null;
    target.tvAdvance = null;
    target.ll_mid = null;
    target.ll_videovert = null;
    target.rcVideo = null;
    target.ll_shopvert = null;

    // Each anonymous listener holds on to the constructor's final target parameter. Leaving it
    // attached would keep the fragment reachable from the view tree even after this.target is
    // null. Each listener is removed first, and then the stored reference is cleared.
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    civView.setOnClickListener(null);
    civView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvVerityVideoView.setOnClickListener(null);
    tvVerityVideoView = null;
    ivSettView.setOnClickListener(null);
    ivSettView = null;
    rlEwmView.setOnClickListener(null);
    rlEwmView = null;
    // The seven power text views and tv_vert are released the same way as the other fields. Each
    // view stays in its layout, but it no longer forwards taps.
    tvPower1View.setOnClickListener(null);
    tvPower1View = null;
    tvPower2View.setOnClickListener(null);
    tvPower2View = null;
    tvVertView.setOnClickListener(null);
    tvVertView = null;
    tvPower3View.setOnClickListener(null);
    tvPower3View = null;
    tvPower4View.setOnClickListener(null);
    tvPower4View = null;
    tvPower5View.setOnClickListener(null);
    tvPower5View = null;
    tvPower6View.setOnClickListener(null);
    tvPower6View = null;
    tvPower7View.setOnClickListener(null);
    tvPower7View = null;
    llVideoMineView.setOnClickListener(null);
    llVideoMineView = null;
    llVideoAdvView.setOnClickListener(null);
    llVideoAdvView = null;
    tvAdvanceView.setOnClickListener(null);
    tvAdvanceView = null;
    // The method-only views start here. Their listeners can be removed only through these fields,
    // because the fragment never held them.
    tvErweimaView.setOnClickListener(null);
    tvErweimaView = null;
    llTakeView.setOnClickListener(null);
    llTakeView = null;
    lineFansView.setOnClickListener(null);
    lineFansView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvLanvView.setOnClickListener(null);
    tvLanvView = null;
    card2View.setOnClickListener(null);
    card2View = null;
    // llFansView is the last of the stored views. After this, the class holds neither the fragment
    // nor any view, and no listener set by the constructor remains attached.
    llFansView.setOnClickListener(null);
    llFansView = null;
  }
}
