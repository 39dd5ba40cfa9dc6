/*
 * Connects PublishCenterFragment's viewpager, tab and llPublish fields to the views of its
 * inflated layout by type-checked id lookup, which throws when an id is missing or mismatched.
 * unbind nulls the three fields and the target.
 */
package com.briberex.business.ui.fragment.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briberex.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PublishCenterFragment_ViewBinding implements Unbinder {
  private PublishCenterFragment target;

  public PublishCenterFragment_ViewBinding(PublishCenterFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MagicIndicator.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishCenterFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tab = null;
    target.llPublish = null;
  }
}
