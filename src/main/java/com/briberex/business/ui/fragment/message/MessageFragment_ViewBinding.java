/*
 * Connects a MessageFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to onViewClicked.
 * The views that carry listeners are kept here so unbind can detach them. unbind works once: it
 * clears the fragment's view fields and the listeners, and a second call throws.
 */
package com.briberex.business.ui.fragment.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MessageFragment target;

    /**
     * Kept only so unbind can remove the listener; llFans and the other view fields live on the
     * fragment and are cleared separately.
     */
    private View fansClick;
    private View zanClick;
    private View cashClick;
    private View newsClick;
    private View commentClick;

    /**
     * Every lookup is required, so a layout missing one of these ids, or holding the wrong view
     * type, makes construction throw instead of leaving a null field. The quoted strings only feed
     * that error message.
     */
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
        // ll_fans is both stored as llFans and made clickable, so one lookup serves both uses
        // before castView checks that it is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
        target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
        fansClick = view;
        // The debouncing listener drops repeat clicks that arrive before its reset runs, then
        // passes the clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
        target.llZan = Utils.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
        zanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
        target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
        target.tv_count3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tv_count3'", TextView.class);
        // rl_cash, rl_news and ll_comment have no fragment field; they are looked up only to
        // receive the shared click handler.
        view = Utils.findRequiredView(source, R.id.rl_cash, "method 'onViewClicked'");
        cashClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
        newsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        commentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing this.target before anything else means a repeated call throws IllegalStateException
     * instead of failing on click views that are already null.
     */
    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_out = null;
        target.llFans = null;
        target.llZan = null;
        target.srl = null;
        target.tv_count1 = null;
        target.tv_count2 = null;
        target.tv_count3 = null;

        // Each anonymous listener captures target, so removing the listeners drops the views'
        // references to the fragment.
        fansClick.setOnClickListener(null);
        fansClick = null;
        zanClick.setOnClickListener(null);
        zanClick = null;
        cashClick.setOnClickListener(null);
        cashClick = null;
        newsClick.setOnClickListener(null);
        newsClick = null;
        commentClick.setOnClickListener(null);
        commentClick = null;
    }
}
