/*
 * Connects a MineFragment to the views inside its inflated layout, and routes their clicks back to
 * it. The constructor looks up each view by resource id and does up to three things with it:
 * stores it in a field of the fragment, keeps it here as a click source, and attaches a debounced
 * listener. Every listener forwards to the fragment's single onViewClicked(View), so 22 different
 * views share one handler. unbind() undoes this by nulling the 38 fragment fields and detaching
 * and dropping the 22 click sources. It must run only once, after the constructor.
 */
package com.briberex.business.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.DcTextViewRunNumber;
import com.briberex.business.widget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the clickable views between construction and unbind(), so that unbind()
 * can detach exactly the listeners that the constructor attached.
 */
public final class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() uses a null value here to reject
   * a second call.
   */
  private MineFragment target;

  /**
   * Each view... field below keeps one clickable view, so its listener can be removed later. Some
   * of these views also sit in a fragment field, but the fragment's copy is nulled first in
   * unbind(), so this class needs its own reference.
   */
  private View viewTvWallet;

  private View viewTvSetting;

  private View viewTvKefu;

  private View viewCiv;

  private View viewTvEdit;

  private View viewTvVerityVideo;

  private View viewRlEwm;

  private View viewTvPower1;

  private View viewTvPower2;

  private View viewTvVert;

  private View viewTvPower3;

  private View viewTvPower4;

  private View viewTvPower5;

  private View viewTvPower6;

  private View viewTvPower7;

  private View viewLlVideoMine;

  private View viewLlVideoAdv;

  private View viewTvAdvance;

  private View viewTvVideo;

  private View viewTvLanv;

  private View viewCard2;

  private View viewLlFans;

  /**
   * Runs every lookup in one fixed pass over source. The lookup helpers throw if an id is missing
   * or has the wrong view class, so a layout lacking any of these ids makes construction fail, and
   * no partly bound instance is returned. Because of that, every click-source field is non-null
   * once the constructor finishes.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when R.id.tv_wallet is absent. It
    // names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before storing it. The same view object
    // also goes into viewTvWallet and gets the listener, so the fragment field and the click
    // source always refer to one instance.
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    viewTvWallet = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it. A rapid double tap therefore reaches onViewClicked once. The anonymous class captures
    // the final parameter target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can only tell the 22 sources apart
        // through v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only binding with no listener. findRequiredViewAsType combines the lookup and the type
    // check, so the id must resolve to a DcTextViewRunNumber or construction throws.
    target.numberRunView = Utils.findRequiredViewAsType(source, R.id.dvr, "field 'numberRunView'", DcTextViewRunNumber.class);
    // The refresh layout is bound with no click handling. Any refresh behaviour has to be set up
    // by the fragment using this field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // The CircleImageView is both stored and clickable, so taps on it also go through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.civ, "field 'civ' and method 'onViewClicked'");
    target.civ = Utils.castView(view, R.id.civ, "field 'civ'", CircleImageView.class);
    viewCiv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linTv = Utils.findRequiredViewAsType(source, R.id.lin_tv, "field 'linTv'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.switchbutton = Utils.findRequiredViewAsType(source, R.id.switchbutton, "field 'switchbutton'", SwitchButton.class);
    target.tvStateShop = Utils.findRequiredViewAsType(source, R.id.tv_state_shop, "field 'tvStateShop'", TextView.class);
    target.tvVerityShop = Utils.findRequiredViewAsType(source, R.id.tv_verity_shop, "field 'tvVerityShop'", TextView.class);
    target.tvStateVedio = Utils.findRequiredViewAsType(source, R.id.tv_state_vedio, "field 'tvStateVedio'", TextView.class);
    // Bound like the other clickable text views. Its sibling status views, such as tvStateVedio
    // just above, are display-only and receive no listener.
    view = Utils.findRequiredView(source, R.id.tv_verity_video, "field 'tvVerityVideo' and method 'onViewClicked'");
    target.tvVerityVideo = Utils.castView(view, R.id.tv_verity_video, "field 'tvVerityVideo'", TextView.class);
    viewTvVerityVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // A RelativeLayout container is the click target here, so a tap on any of its children that
    // does not consume the click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_ewm, "field 'rlEwm' and method 'onViewClicked'");
    target.rlEwm = Utils.castView(view, R.id.rl_ewm, "field 'rlEwm'", RelativeLayout.class);
    viewRlEwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // tvPower1 through tvPower7 are bound separately, with tv_vert between tvPower2 and tvPower3.
    // Each has its own click-source field and listener, but all forward to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_power1, "field 'tvPower1' and method 'onViewClicked'");
    target.tvPower1 = Utils.castView(view, R.id.tv_power1, "field 'tvPower1'", TextView.class);
    viewTvPower1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power2, "field 'tvPower2' and method 'onViewClicked'");
    target.tvPower2 = Utils.castView(view, R.id.tv_power2, "field 'tvPower2'", TextView.class);
    viewTvPower2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name tv_vert is kept exactly as the fragment declares it. The description string
    // must match, or the error message for a missing view would name the wrong field.
    view = Utils.findRequiredView(source, R.id.tv_vert, "field 'tv_vert' and method 'onViewClicked'");
    target.tv_vert = Utils.castView(view, R.id.tv_vert, "field 'tv_vert'", TextView.class);
    viewTvVert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power3, "field 'tvPower3' and method 'onViewClicked'");
    target.tvPower3 = Utils.castView(view, R.id.tv_power3, "field 'tvPower3'", TextView.class);
    viewTvPower3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power4, "field 'tvPower4' and method 'onViewClicked'");
    target.tvPower4 = Utils.castView(view, R.id.tv_power4, "field 'tvPower4'", TextView.class);
    viewTvPower4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power5, "field 'tvPower5' and method 'onViewClicked'");
    target.tvPower5 = Utils.castView(view, R.id.tv_power5, "field 'tvPower5'", TextView.class);
    viewTvPower5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power6, "field 'tvPower6' and method 'onViewClicked'");
    target.tvPower6 = Utils.castView(view, R.id.tv_power6, "field 'tvPower6'", TextView.class);
    viewTvPower6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power7, "field 'tvPower7' and method 'onViewClicked'");
    target.tvPower7 = Utils.castView(view, R.id.tv_power7, "field 'tvPower7'", TextView.class);
    viewTvPower7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAddfans is display-only. The ll_fans container bound at the end of the constructor carries
    // the fans click instead.
    target.tvAddfans = Utils.findRequiredViewAsType(source, R.id.tv_addfans, "field 'tvAddfans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video_mine, "field 'llVideoMine' and method 'onViewClicked'");
    target.llVideoMine = Utils.castView(view, R.id.ll_video_mine, "field 'llVideoMine'", LinearLayout.class);
    viewLlVideoMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_adv, "field 'llVideoAdv' and method 'onViewClicked'");
    target.llVideoAdv = Utils.castView(view, R.id.ll_video_adv, "field 'llVideoAdv'", LinearLayout.class);
    viewLlVideoAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advance, "field 'tvAdvance' and method 'onViewClicked'");
    target.tvAdvance = Utils.castView(view, R.id.tv_advance, "field 'tvAdvance'", TextView.class);
    viewTvAdvance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three LinearLayouts are stored for the fragment's own use and get no listener.
    target.ll_mid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'll_mid'", LinearLayout.class);
    target.ll_videovert = Utils.findRequiredViewAsType(source, R.id.ll_videovert, "field 'll_videovert'", LinearLayout.class);
    target.ll_shopvert = Utils.findRequiredViewAsType(source, R.id.ll_shopvert, "field 'll_shopvert'", LinearLayout.class);
    // From here on, each view is click-only. No fragment field receives it, so after this
    // constructor the viewTvVideo-style field here is the only reference this class keeps, and
    // unbind() uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    viewTvVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lanv, "method 'onViewClicked'");
    viewTvLanv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card2, "method 'onViewClicked'");
    viewCard2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding. After this line all 22 click-source fields are set, and unbind() relies on
    // that when it calls setOnClickListener(null) on each one without a null check.
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings so the fragment and its listeners no longer hold views after those views
   * are gone. Calling it a second time throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the fragment fields can still be cleared after this.target
    // is set to null below.
    MineFragment target = this.target;
    // A null target means unbind() has already run. Failing here stops the listener calls further
    // down from acting on click-source fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the binding counts as
    // released and a retry fails fast at the check above.
    this.target = null;

    // Nulls all 38 view fields set in the constructor, the display-only and the clickable ones
    // alike. Any fragment code that reads them after unbind() will see null.
    target.tvWallet = null;
    target.tvSetting = null;
    target.tvKefu = null;
    target.numberRunView = null;
    target.swipeRefreshLayout = null;
    target.civ = null;
    target.iv_pic = null;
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
    target.llVideoMine = null;
    target.llVideoAdv = null;
    target.tvAdvance = null;
    target.ll_mid = null;
    target.ll_videovert = null;
    target.ll_shopvert = null;

    // Removing each listener breaks the reference from the view to the anonymous listener and,
    // through it, to the fragment. Each field is then nulled so this object also stops holding the
    // view.
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewCiv.setOnClickListener(null);
    viewCiv = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvVerityVideo.setOnClickListener(null);
    viewTvVerityVideo = null;
    viewRlEwm.setOnClickListener(null);
    viewRlEwm = null;
    viewTvPower1.setOnClickListener(null);
    viewTvPower1 = null;
    viewTvPower2.setOnClickListener(null);
    viewTvPower2 = null;
    viewTvVert.setOnClickListener(null);
    viewTvVert = null;
    viewTvPower3.setOnClickListener(null);
    viewTvPower3 = null;
    viewTvPower4.setOnClickListener(null);
    viewTvPower4 = null;
    viewTvPower5.setOnClickListener(null);
    viewTvPower5 = null;
    viewTvPower6.setOnClickListener(null);
    viewTvPower6 = null;
    viewTvPower7.setOnClickListener(null);
    viewTvPower7 = null;
    viewLlVideoMine.setOnClickListener(null);
    viewLlVideoMine = null;
    viewLlVideoAdv.setOnClickListener(null);
    viewLlVideoAdv = null;
    viewTvAdvance.setOnClickListener(null);
    viewTvAdvance = null;
    viewTvVideo.setOnClickListener(null);
    viewTvVideo = null;
    viewTvLanv.setOnClickListener(null);
    viewTvLanv = null;
    viewCard2.setOnClickListener(null);
    viewCard2 = null;
    // ll_fans is the last of the 22 click sources. Any click source added to the constructor needs
    // a matching pair of lines here, or its listener stays attached after unbind().
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
  }
}
