/*
 * Binds VerityStepFourActvivity's views into its fields and routes clicks on bt_next and fl_pic to
 * its onViewClicked, which switches on the clicked view's id. The two clickable views are also
 * kept in this binding so unbind can remove their listeners after nulling the activity's fields.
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

public class VerityStepFourActvivity_ViewBinding implements Unbinder {
  private VerityStepFourActvivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View btNextView;
  private View flPicView;

  public VerityStepFourActvivity_ViewBinding(VerityStepFourActvivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerityStepFourActvivity_ViewBinding(final VerityStepFourActvivity target, View source) {
    this.target = target;

    View view;
    // Views that carry both a field and a click method use findRequiredView followed by castView.
    // A missing id or a wrong view class throws here.
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The debouncing listener passes the clicked view through, so the activity's switch can tell
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pic, "field 'flPic' and method 'onViewClicked'");
    target.flPic = Utils.castView(view, R.id.fl_pic, "field 'flPic'", FrameLayout.class);
    flPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
    target.etRegcode = Utils.findRequiredViewAsType(source, R.id.et_regcode, "field 'etRegcode'", EditText.class);
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.riv1 = Utils.findRequiredViewAsType(source, R.id.riv1, "field 'riv1'", RoundCornerImageView.class);
  }

  @Override
  public void unbind() {
    VerityStepFourActvivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btNext = null;
    target.flPic = null;
    target.etShopname = null;
    target.etRegcode = null;
    target.etLegalPerson = null;
    target.tv1 = null;
    target.riv1 = null;

    // Removing the listeners drops their references back to the target activity.
    btNextView.setOnClickListener(null);
    btNextView = null;
    flPicView.setOnClickListener(null);
    flPicView = null;
  }
}
