/*
 * Connects a PublishVideoFragment to the views of an inflated layout and later releases them. The
 * constructor looks up each view by its resource id under a given root view and stores it in a
 * field of the fragment. unbind() reverses this by setting the same fields to null. The fragment
 * is expected to build one binding per inflated view and call unbind() once, when that view is
 * going away, so that it keeps no references to views it no longer shows.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.CustomRecyclerView;
import com.briberex.business.widget.SwitchButton;

/**
 * As a ButterKnife Unbinder, the caller holds on to the returned instance and later calls unbind()
 * on it.
 */
public class PublishVideoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled in. unbind() sets it to null, and that null is
     * how a second unbind() call is detected.
     */
    private PublishVideoFragment target;

    /**
     * Each lookup searches the source view for its id. If a view is absent or not of the requested
     * class, ButterKnife throws an IllegalStateException that quotes the field description string.
     * So the layout under source must contain every id listed here, or binding fails at the first
     * missing one.
     */
    public PublishVideoFragment_ViewBinding(PublishVideoFragment target, View source) {
        this.target = target;

        // The quoted "field '…'" text is used only in the error message. It does not select the
        // field: the assignment on the left decides which field gets the view.
        target.llPushFans = Utils.findRequiredViewAsType(source, R.id.ll_push_fans, "field 'llPushFans'", LinearLayout.class);
        target.llChooseVideo = Utils.findRequiredViewAsType(source, R.id.ll_choose_video, "field 'llChooseVideo'", LinearLayout.class);
        // The requested class must match the view's real type in the layout. Here the id must
        // resolve to a CustomRecyclerView, not just any RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", CustomRecyclerView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvChooseVideoThumb = Utils.findRequiredViewAsType(source, R.id.tv_choose_video_thumb, "field 'tvChooseVideoThumb'", TextView.class);
        target.flChooseVideo = Utils.findRequiredViewAsType(source, R.id.fl_choose_video, "field 'flChooseVideo'", FrameLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commits, "field 'tvCommit'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
        target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        // The three store buttons are bound one by one, and then their RadioGroup. Checking and
        // reading the selection can go through either the buttons or rgStore.
        target.rbStore2 = Utils.findRequiredViewAsType(source, R.id.rb_store_2, "field 'rbStore2'", RadioButton.class);
        target.rbStore4 = Utils.findRequiredViewAsType(source, R.id.rb_store_4, "field 'rbStore4'", RadioButton.class);
        target.rbStore6 = Utils.findRequiredViewAsType(source, R.id.rb_store_6, "field 'rbStore6'", RadioButton.class);
        target.rgStore = Utils.findRequiredViewAsType(source, R.id.rg_store, "field 'rgStore'", RadioGroup.class);
        target.ivCustomize = Utils.findRequiredViewAsType(source, R.id.iv_customize, "field 'ivCustomize'", ImageView.class);
        target.llCustomize = Utils.findRequiredViewAsType(source, R.id.ll_customize, "field 'llCustomize'", LinearLayout.class);
        target.rbSexNone = Utils.findRequiredViewAsType(source, R.id.rb_sex_none, "field 'rbSexNone'", RadioButton.class);
        target.rbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'rbSexMan'", RadioButton.class);
        target.rbSexWomen = Utils.findRequiredViewAsType(source, R.id.rb_sex_women, "field 'rbSexWomen'", RadioButton.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        // Age choices are CheckBoxes rather than radio buttons, so the fragment can see several
        // checked at once.
        target.cbAgeNone = Utils.findRequiredViewAsType(source, R.id.cb_age_none, "field 'cbAgeNone'", CheckBox.class);
        target.cbAge16 = Utils.findRequiredViewAsType(source, R.id.cb_age_16, "field 'cbAge16'", CheckBox.class);
        target.cbAge27 = Utils.findRequiredViewAsType(source, R.id.cb_age_27, "field 'cbAge27'", CheckBox.class);
        target.cbAge40 = Utils.findRequiredViewAsType(source, R.id.cb_age_40, "field 'cbAge40'", CheckBox.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.recyclerCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_coupon, "field 'recyclerCoupon'", CustomRecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvAddTopic = Utils.findRequiredViewAsType(source, R.id.tv_add_topic, "field 'tvAddTopic'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        // Unlike the other two lists, this one is requested as a plain RecyclerView.
        target.recyclerLocation = Utils.findRequiredViewAsType(source, R.id.recycler_location, "field 'recyclerLocation'", RecyclerView.class);
        target.ivFans = Utils.findRequiredViewAsType(source, R.id.iv_fans, "field 'ivFans'", ImageView.class);
        target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        // Both switches are the app's own SwitchButton widget, so the layout must use that class
        // for these ids.
        target.sw_tui = Utils.findRequiredViewAsType(source, R.id.sw_tui, "field 'sw_tui'", SwitchButton.class);
        target.sb_dow = Utils.findRequiredViewAsType(source, R.id.sb_dow, "field 'sb_dow'", SwitchButton.class);
        target.ll_adds = Utils.findRequiredViewAsType(source, R.id.ll_adds, "field 'll_adds'", LinearLayout.class);
        target.llChooseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_choose_coupon, "field 'llChooseCoupon'", LinearLayout.class);
    }

    /**
     * Calling this twice in a row throws instead of silently doing nothing, so the owner must call
     * it once per binding.
     */
    @Override
    public void unbind() {
        PublishVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference before clearing the fields. The target is already
        // detached, whether or not the steps below finish.
        this.target = null;

        // Every field set in the constructor is nulled here. A view field added to the constructor
        // also needs a matching line in this list, or the fragment would keep holding that view.
        target.llPushFans = null;
        target.llChooseVideo = null;
        target.recycler = null;
        target.ivVideo = null;
        target.tvChooseVideoThumb = null;
        target.flChooseVideo = null;
        target.tvCommit = null;
        target.tvFansNum = null;
        target.ivStore = null;
        target.llStore = null;
        target.rbStore2 = null;
        target.rbStore4 = null;
        target.rbStore6 = null;
        target.rgStore = null;
        target.ivCustomize = null;
        target.llCustomize = null;
        target.rbSexNone = null;
        target.rbSexMan = null;
        target.rbSexWomen = null;
        target.rgSex = null;
        target.cbAgeNone = null;
        target.cbAge16 = null;
        target.cbAge27 = null;
        target.cbAge40 = null;
        target.tvCountry = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvArea = null;
        target.tvGoodsCount = null;
        target.recyclerCoupon = null;
        target.etContent = null;
        target.tvAddTopic = null;
        target.tvLocation = null;
        target.llLocation = null;
        target.recyclerLocation = null;
        target.ivFans = null;
        target.cb_box = null;
        target.lin = null;
        target.sw_tui = null;
        target.sb_dow = null;
        target.ll_adds = null;
        target.llChooseCoupon = null;
    }
}
