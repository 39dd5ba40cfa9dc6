/*
 * Connects each view field of EditHotelInfoActivity to its view in the layout and later clears
 * them. The constructor looks up every id under a given root view, by default the window's decor
 * view, and writes the typed view into the activity's package-visible field. unbind nulls the same
 * fields and can run only once per binding.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

/**
 * Holds the activity only until unbind; a null target means the bindings are already cleared.
 */
public class EditHotelInfoActivity_ViewBinding implements Unbinder {
    private EditHotelInfoActivity target;

    public EditHotelInfoActivity_ViewBinding(EditHotelInfoActivity target) {
        // With no root given, the lookup covers the whole window, so the layout must already be
        // set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public EditHotelInfoActivity_ViewBinding(EditHotelInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has another type, so a layout change fails at bind time rather than at first use.
        target.llHotelParams = Utils.findRequiredViewAsType(source, R.id.ll_hotel_params, "field 'llHotelParams'", LinearLayout.class);
        target.llImg1 = Utils.findRequiredViewAsType(source, R.id.ll_img1, "field 'llImg1'", LinearLayout.class);
        target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
        target.flImg1 = Utils.findRequiredViewAsType(source, R.id.fl_img1, "field 'flImg1'", FrameLayout.class);
        target.llImg2 = Utils.findRequiredViewAsType(source, R.id.ll_img2, "field 'llImg2'", LinearLayout.class);
        target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'ivImg2'", ImageView.class);
        target.flImg2 = Utils.findRequiredViewAsType(source, R.id.fl_img2, "field 'flImg2'", FrameLayout.class);
        target.llImg3 = Utils.findRequiredViewAsType(source, R.id.ll_img3, "field 'llImg3'", LinearLayout.class);
        target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'ivImg3'", ImageView.class);
        target.flImg3 = Utils.findRequiredViewAsType(source, R.id.fl_img3, "field 'flImg3'", FrameLayout.class);
        target.llImg4 = Utils.findRequiredViewAsType(source, R.id.ll_img4, "field 'llImg4'", LinearLayout.class);
        target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'ivImg4'", ImageView.class);
        target.flImg4 = Utils.findRequiredViewAsType(source, R.id.fl_img4, "field 'flImg4'", FrameLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.etOldPrice = Utils.findRequiredViewAsType(source, R.id.et_old_price, "field 'etOldPrice'", EditText.class);
        target.etNowPrice = Utils.findRequiredViewAsType(source, R.id.et_now_price, "field 'etNowPrice'", EditText.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
        target.etBeds = Utils.findRequiredViewAsType(source, R.id.et_beds, "field 'etBeds'", EditText.class);
        target.etBedWidth = Utils.findRequiredViewAsType(source, R.id.et_bed_width, "field 'etBedWidth'", EditText.class);
        target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
        target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    }

    @Override
    public void unbind() {
        EditHotelInfoActivity target = this.target;
        // A second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later use of them
        // in the activity would meet null.
        target.llHotelParams = null;
        target.llImg1 = null;
        target.ivImg1 = null;
        target.flImg1 = null;
        target.llImg2 = null;
        target.ivImg2 = null;
        target.flImg2 = null;
        target.llImg3 = null;
        target.ivImg3 = null;
        target.flImg3 = null;
        target.llImg4 = null;
        target.ivImg4 = null;
        target.flImg4 = null;
        target.tvCommit = null;
        target.etOldPrice = null;
        target.etNowPrice = null;
        target.tvDiscount = null;
        target.etArea = null;
        target.etBeds = null;
        target.etBedWidth = null;
        target.etPerson = null;
        target.etIntro = null;
        target.etName = null;
        target.etCount = null;
    }
}
