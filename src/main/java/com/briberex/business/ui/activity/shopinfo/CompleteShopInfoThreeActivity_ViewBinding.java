/*
 * Binds views from the third shop-info screen's layout onto fields of
 * CompleteShopInfoThreeActivity. It also sends clicks from ten of those views to the activity's
 * single onViewClicked handler. The constructor finds each view by id under the given root and
 * casts it into the activity's field. For each clickable view it keeps a private reference and
 * attaches a debouncing listener. unbind clears the activity's fields and detaches those
 * listeners, and it can run only once per instance because a second call throws.
 */
package com.briberex.business.ui.activity.shopinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class CompleteShopInfoThreeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CompleteShopInfoThreeActivity target;

  /**
   * Each *View field keeps a clickable view so unbind can still remove its listener after the
   * activity's own field is nulled. titbar, tv1 and tv2 have no such field because they get no
   * listener.
   */
  private View rlCloseView;

  private View rlFoodView;

  private View rlJiudianView;

  private View rlYuleView;

  private View rlLirenView;

  private View rlWenyuView;

  private View rlTravelView;

  private View tvJianshengView;

  private View rlQingziView;

  private View rlShopView;

  /**
   * Searches from the activity window's decor view, so the activity must already have set its
   * content view; otherwise the required lookups below fail.
   */
  public CompleteShopInfoThreeActivity_ViewBinding(CompleteShopInfoThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is not found under source, and the quoted text names the
   * field and method in that error. castView throws if the found view is not of the stated class.
   */
  public CompleteShopInfoThreeActivity_ViewBinding(final CompleteShopInfoThreeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
    target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    rlCloseView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches onViewClicked once. The handler tells the ten
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_food, "field 'rlFood' and method 'onViewClicked'");
    target.rlFood = Utils.castView(view, R.id.rl_food, "field 'rlFood'", RelativeLayout.class);
    rlFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // titbar is only a typed lookup with no click handler, like tv1 and tv2 further down.
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rl_jiudian, "field 'rlJiudian' and method 'onViewClicked'");
    target.rlJiudian = Utils.castView(view, R.id.rl_jiudian, "field 'rlJiudian'", RelativeLayout.class);
    rlJiudianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yule, "field 'rlYule' and method 'onViewClicked'");
    target.rlYule = Utils.castView(view, R.id.rl_yule, "field 'rlYule'", RelativeLayout.class);
    rlYuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_liren, "field 'rlLiren' and method 'onViewClicked'");
    target.rlLiren = Utils.castView(view, R.id.rl_liren, "field 'rlLiren'", RelativeLayout.class);
    rlLirenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wenyu, "field 'rlWenyu' and method 'onViewClicked'");
    target.rlWenyu = Utils.castView(view, R.id.rl_wenyu, "field 'rlWenyu'", RelativeLayout.class);
    rlWenyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_travel, "field 'rlTravel' and method 'onViewClicked'");
    target.rlTravel = Utils.castView(view, R.id.rl_travel, "field 'rlTravel'", RelativeLayout.class);
    rlTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiansheng, "field 'tvJiansheng' and method 'onViewClicked'");
    target.tvJiansheng = Utils.castView(view, R.id.tv_jiansheng, "field 'tvJiansheng'", RelativeLayout.class);
    tvJianshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qingzi, "field 'rlQingzi' and method 'onViewClicked'");
    target.rlQingzi = Utils.castView(view, R.id.rl_qingzi, "field 'rlQingzi'", RelativeLayout.class);
    rlQingziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onViewClicked'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteShopInfoThreeActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so this binding no longer refers to the activity even if a
    // later line fails.
    this.target = null;

    // Nulls every field the constructor assigned on the activity, including the three that have no
    // listener.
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
    target.tv1 = null;
    target.tv2 = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null by this point. Without this step each view would go on holding a listener that refers
    // to the activity.
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rlFoodView.setOnClickListener(null);
    rlFoodView = null;
    rlJiudianView.setOnClickListener(null);
    rlJiudianView = null;
    rlYuleView.setOnClickListener(null);
    rlYuleView = null;
    rlLirenView.setOnClickListener(null);
    rlLirenView = null;
    rlWenyuView.setOnClickListener(null);
    rlWenyuView = null;
    rlTravelView.setOnClickListener(null);
    rlTravelView = null;
    tvJianshengView.setOnClickListener(null);
    tvJianshengView = null;
    rlQingziView.setOnClickListener(null);
    rlQingziView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
