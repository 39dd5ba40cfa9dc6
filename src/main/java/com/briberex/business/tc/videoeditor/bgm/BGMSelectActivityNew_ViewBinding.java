/*
 * Connects the activity's layout to its fields and routes the two close buttons to onViewClicked,
 * then undoes all of it in unbind. The constructor looks up each required id under the source view
 * and casts it to the field's type; the given description text names the field in the error raised
 * when a view is missing or of the wrong type. Clicks pass through DebouncingOnClickListener.
 * unbind may run only once.
 */
package com.briberex.business.tc.videoeditor.bgm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;
import com.briberex.business.widget.LoadingLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BGMSelectActivityNew_ViewBinding implements Unbinder {
    private BGMSelectActivityNew target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View btnCloseView;
    private View ibCloseView;

    public BGMSelectActivityNew_ViewBinding(BGMSelectActivityNew target) {
        // Without an explicit source, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BGMSelectActivityNew_ViewBinding(final BGMSelectActivityNew target, View source) {
        this.target = target;
        View view;

        // One lookup serves both the field and the click handler; castView then checks that the
        // view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onViewClicked'");
        target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
        ibCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        BGMSelectActivityNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnClose = null;
        target.etInput = null;
        target.ll_root = null;
        target.ibClose = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.listView = null;
        target.loadingLayout = null;

        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        ibCloseView.setOnClickListener(null);
        ibCloseView = null;
    }
}
