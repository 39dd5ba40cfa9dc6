/*
 * Binds the activity's title bar, tab layout and view pager fields from their view ids and clears
 * them again on unbind.
 */
package com.briberex.business.ui.activity.publish;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.briberex.business.R;

public class EditClothesGoodsActivity_ViewBinding implements Unbinder {
  private EditClothesGoodsActivity target;

  public EditClothesGoodsActivity_ViewBinding(EditClothesGoodsActivity target) {
    // With no source view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditClothesGoodsActivity_ViewBinding(EditClothesGoodsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, so a layout without one of these
    // views fails at bind time.
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", TitleBar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EditClothesGoodsActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titbar = null;
    target.tab = null;
    target.viewpager = null;
  }
}
