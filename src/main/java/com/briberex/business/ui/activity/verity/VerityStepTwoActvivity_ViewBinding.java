/*
 * Connects the view fields of a VerityStepTwoActvivity to views found by ID in its layout, sends
 * clicks on nine of them to the activity's onViewClicked, and undoes all of this in unbind. The
 * one-argument constructor uses the activity window's decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up each required view, casts it to the field's
 * type and stores it on the target. Each clickable view is also kept in a field of this object, so
 * unbind can still detach its listener after the target's fields are cleared. Bind once and unbind
 * once, because a second unbind throws.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.RoundCornerImageView;

public class VerityStepTwoActvivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private VerityStepTwoActvivity target;

  /**
   * These view fields duplicate the clickable target fields on purpose: unbind nulls the target's
   * fields first and still needs these references to remove the listeners.
   */
  private View viewFlUploadfront;

  private View viewFlBackcard;

  private View viewTvStarttime;

  private View viewTvEndtime;

  private View viewBtNext;

  private View viewFlPic;

  private View viewFlShopenv1;

  private View viewFlShopenv2;

  private View viewEtShoplocation;

  public VerityStepTwoActvivity_ViewBinding(VerityStepTwoActvivity target) {
    // The decor view covers the whole window, so this constructor only finds the IDs once the
    // activity's content view is set; any missing ID makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public VerityStepTwoActvivity_ViewBinding(final VerityStepTwoActvivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split here because the same View is also stored in
    // viewFlUploadfront and given a listener; the description string appears in the exception
    // message if the ID is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.fl_uploadfront, "field 'flUploadfront' and method 'onViewClicked'");
    target.flUploadfront = Utils.castView(view, R.id.fl_uploadfront, "field 'flUploadfront'", FrameLayout.class);
    viewFlUploadfront = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the activity has to branch on that view's ID; the debouncing base class filters rapid repeat
    // taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_backcard, "field 'flBackcard' and method 'onViewClicked'");
    target.flBackcard = Utils.castView(view, R.id.fl_backcard, "field 'flBackcard'", FrameLayout.class);
    viewFlBackcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.etFrname = Utils.findRequiredViewAsType(source, R.id.et_frname, "field 'etFrname'", EditText.class);
    target.etFridcard = Utils.findRequiredViewAsType(source, R.id.et_fridcard, "field 'etFridcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    viewTvStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    viewTvEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // riv1 to riv5 are bound only as RoundCornerImageView fields, with no listeners.
    target.riv1 = Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'", RoundCornerImageView.class);
    target.riv2 = Utils.findRequiredViewAsType(source, R.id.riv2, "field 'riv2'", RoundCornerImageView.class);
    target.riv3 = Utils.findRequiredViewAsType(source, R.id.riv3, "field 'riv3'", RoundCornerImageView.class);
    target.riv4 = Utils.findRequiredViewAsType(source, R.id.riv4, "field 'riv4'", RoundCornerImageView.class);
    target.riv5 = Utils.findRequiredViewAsType(source, R.id.riv5, "field 'riv5'", RoundCornerImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_pic, "field 'flPic' and method 'onViewClicked'");
    target.flPic = Utils.castView(view, R.id.fl_pic, "field 'flPic'", FrameLayout.class);
    viewFlPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShopnames = Utils.findRequiredViewAsType(source, R.id.et_shopnames, "field 'etShopnames'", EditText.class);
    target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
    target.etRegcode = Utils.findRequiredViewAsType(source, R.id.et_regcode, "field 'etRegcode'", EditText.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopenv1, "field 'flShopenv1' and method 'onViewClicked'");
    target.flShopenv1 = Utils.castView(view, R.id.fl_shopenv1, "field 'flShopenv1'", FrameLayout.class);
    viewFlShopenv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_shopenv2, "field 'flShopenv2' and method 'onViewClicked'");
    target.flShopenv2 = Utils.castView(view, R.id.fl_shopenv2, "field 'flShopenv2'", FrameLayout.class);
    viewFlShopenv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etShoplocation is bound as a TextView and is clickable, so taps on it reach onViewClicked
    // like the frame layouts and buttons above.
    view = Utils.findRequiredView(source, R.id.et_shoplocation, "field 'etShoplocation' and method 'onViewClicked'");
    target.etShoplocation = Utils.castView(view, R.id.et_shoplocation, "field 'etShoplocation'", TextView.class);
    viewEtShoplocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the field resets below still
    // reach the activity while this binder no longer refers to it.
    VerityStepTwoActvivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, any use of a bound field by the activity sees null rather than a stale
    // view.
    target.flUploadfront = null;
    target.flBackcard = null;
    target.etFrname = null;
    target.etFridcard = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.btNext = null;
    target.riv1 = null;
    target.riv2 = null;
    target.riv3 = null;
    target.riv4 = null;
    target.riv5 = null;
    target.flPic = null;
    target.etShopnames = null;
    target.etShopname = null;
    target.etRegcode = null;
    target.etLegalPerson = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.flShopenv1 = null;
    target.flShopenv2 = null;
    target.etShoplocation = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
    viewFlUploadfront.setOnClickListener(null);
    viewFlUploadfront = null;
    viewFlBackcard.setOnClickListener(null);
    viewFlBackcard = null;
    viewTvStarttime.setOnClickListener(null);
    viewTvStarttime = null;
    viewTvEndtime.setOnClickListener(null);
    viewTvEndtime = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewFlPic.setOnClickListener(null);
    viewFlPic = null;
    viewFlShopenv1.setOnClickListener(null);
    viewFlShopenv1 = null;
    viewFlShopenv2.setOnClickListener(null);
    viewFlShopenv2 = null;
    viewEtShoplocation.setOnClickListener(null);
    viewEtShoplocation = null;
  }
}
