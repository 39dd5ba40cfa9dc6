/*
 * Assigns each of the chart activity's thirteen @BindView fields from the root view by resource id
 * and type, and sets them back to null in unbind. ButterKnife's findRequiredViewAsType throws if
 * an id is missing or the view has a different type, so the layout must contain every one of these
 * views. No listeners are attached here, because ChartsActivity.initView wires its own clicks.
 * unbind may run only once, and after that the activity must not touch these fields.
 */
package com.briberex.business.ui.activity.datastatistics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class ChartsActivity_ViewBinding implements Unbinder {
    private ChartsActivity target;

    public ChartsActivity_ViewBinding(ChartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run after the content view is set and before initView, which uses these fields right
     * away.
     */
    public ChartsActivity_ViewBinding(ChartsActivity target, View source) {
        this.target = target;

        target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'recyclerView'", RecyclerView.class);
        target.rbDay = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rbDay'", RadioButton.class);
        target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
        target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
        target.rbClick = Utils.findRequiredViewAsType(source, R.id.rb_click, "field 'rbClick'", RadioButton.class);
        target.rbComment = Utils.findRequiredViewAsType(source, R.id.rb_comment, "field 'rbComment'", RadioButton.class);
        target.rbAttention = Utils.findRequiredViewAsType(source, R.id.rb_attention, "field 'rbAttention'", RadioButton.class);
        target.rbSee = Utils.findRequiredViewAsType(source, R.id.rb_see, "field 'rbSee'", RadioButton.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.imageButton = Utils.findRequiredViewAsType(source, R.id.ib, "field 'imageButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ChartsActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, which lets the views be
        // released once the activity is gone.
        target.ll_out = null;
        target.recyclerView = null;
        target.rbDay = null;
        target.rbMonth = null;
        target.rbYear = null;
        target.rbClick = null;
        target.rbComment = null;
        target.rbAttention = null;
        target.rbSee = null;
        target.tvNumber = null;
        target.tvInfo = null;
        target.tvDetail = null;
        target.imageButton = null;
    }
}
