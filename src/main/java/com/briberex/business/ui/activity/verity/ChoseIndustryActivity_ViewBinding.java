/*
 * Binds ChoseIndustryActivity's title bar and ten selectable rows by id, and sends clicks on all
 * ten rows to the activity's onViewClicked. For each row the constructor finds the view and casts
 * it to RelativeLayout. It then stores the view both on the activity and in a private field here,
 * and attaches a debouncing listener; the title bar is only looked up. unbind clears the eleven
 * activity fields, then removes the ten listeners and drops the held views; calling it again
 * throws.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class ChoseIndustryActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind call is caught.
     */
    private ChoseIndustryActivity target;

    /**
     * One held view per clickable row, in the order the rows are bound; unbind needs these to
     * detach the listeners once the activity's fields are gone.
     */
    private View view7f0903b6;
    private View view7f0903b9;
    private View view7f0903bf;
    private View view7f0903dd;
    private View view7f0903c3;
    private View view7f0903db;
    private View view7f0903d9;
    private View view7f0904f2;
    private View view7f0903cf;
    private View view7f0903d0;

    /**
     * The single-argument form searches the whole window through its decor view.
     */
    public ChoseIndustryActivity_ViewBinding(ChoseIndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it.
     */
    public ChoseIndustryActivity_ViewBinding(final ChoseIndustryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if rl_close is
        // missing from the layout; castView throws the same way if the view is not a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        view7f0903b6 = view;
        // All ten listeners call the same handler with the clicked view, and the handler's switch
        // on that view's id picks the industry code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_food, "field 'rlFood' and method 'onViewClicked'");
        target.rlFood = Utils.castView(view, R.id.rl_food, "field 'rlFood'", RelativeLayout.class);
        view7f0903b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar is bound in the middle of the rows, but it has no click handling, so it
        // needs no held view.
        target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.rl_jiudian, "field 'rlJiudian' and method 'onViewClicked'");
        target.rlJiudian = Utils.castView(view, R.id.rl_jiudian, "field 'rlJiudian'", RelativeLayout.class);
        view7f0903bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yule, "field 'rlYule' and method 'onViewClicked'");
        target.rlYule = Utils.castView(view, R.id.rl_yule, "field 'rlYule'", RelativeLayout.class);
        view7f0903dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_liren, "field 'rlLiren' and method 'onViewClicked'");
        target.rlLiren = Utils.castView(view, R.id.rl_liren, "field 'rlLiren'", RelativeLayout.class);
        view7f0903c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wenyu, "field 'rlWenyu' and method 'onViewClicked'");
        target.rlWenyu = Utils.castView(view, R.id.rl_wenyu, "field 'rlWenyu'", RelativeLayout.class);
        view7f0903db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_travel, "field 'rlTravel' and method 'onViewClicked'");
        target.rlTravel = Utils.castView(view, R.id.rl_travel, "field 'rlTravel'", RelativeLayout.class);
        view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound and cast as a RelativeLayout like the other rows; castView throws if the view
        // under tv_jiansheng has any other type.
        view = Utils.findRequiredView(source, R.id.tv_jiansheng, "field 'tvJiansheng' and method 'onViewClicked'");
        target.tvJiansheng = Utils.castView(view, R.id.tv_jiansheng, "field 'tvJiansheng'", RelativeLayout.class);
        view7f0904f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qingzi, "field 'rlQingzi' and method 'onViewClicked'");
        target.rlQingzi = Utils.castView(view, R.id.rl_qingzi, "field 'rlQingzi'", RelativeLayout.class);
        view7f0903cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the ten rows; after this, every id in the activity's click annotation has a
        // listener.
        view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
        target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
        view7f0903d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target into a local and then nulling this.target makes the state check and
        // the reset happen before any field is touched.
        ChoseIndustryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Activity fields are nulled first, so the activity no longer references its views after
        // unbind.
        target.rlClose = null;
        target.rlFood = null;
        target.titbar = null;
        target.rlJiudian = null;
        target.rlYule = null;
        target.rlLiren = null;
        target.rlWenyu = null;
        target.rlTravel = null;
        target.tvJiansheng = null;
        target.rlQingzi = null;
        target.rlShop = null;

        // Each listener captures the activity, so it is removed from its held view; otherwise a
        // view kept alive elsewhere would still call onViewClicked on the unbound activity.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
        view7f0903b9.setOnClickListener(null);
        view7f0903b9 = null;
        view7f0903bf.setOnClickListener(null);
        view7f0903bf = null;
        view7f0903dd.setOnClickListener(null);
        view7f0903dd = null;
        view7f0903c3.setOnClickListener(null);
        view7f0903c3 = null;
        view7f0903db.setOnClickListener(null);
        view7f0903db = null;
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f0904f2.setOnClickListener(null);
        view7f0904f2 = null;
        view7f0903cf.setOnClickListener(null);
        view7f0903cf = null;
        view7f0903d0.setOnClickListener(null);
        view7f0903d0 = null;
    }
}
