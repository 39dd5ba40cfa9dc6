/*
 * Wires SettingActivity's views and click handling using ButterKnife's runtime helpers, and undoes
 * that wiring on request. The constructor looks up each view under a root view and stores four of
 * them in the activity's fields (tvAccount, tvNotify, tv_updata, tv_state). It attaches one
 * debouncing click listener to each of eleven views, and every listener forwards the click to
 * target.onViewClicked. unbind must be called at most once after construction: it clears the
 * activity fields and detaches every listener.
 */
package com.briberex.business.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briberex.business.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity the views belong to. It is set to null in unbind, and unbind checks for that null to
   * detect a second call.
   */
  private SettingActivity target;

  /**
   * Each of the eleven view* fields keeps a clicked view so that unbind can detach its listener.
   * This includes views such as tv_adv that have no field on the activity.
   */
  private View viewTvAccount;

  private View viewTvNotify;

  private View viewTvAdv;

  private View viewTvShequ;

  private View viewTvGongyue;

  private View viewTvZhengce;

  private View viewTvLoginout;

  private View viewTvClear;

  private View viewRlCheck;

  private View viewTvAbout;

  private View viewTvUser;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id looked up below must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the root. The description string only
    // fills that error's message.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    // castView also checks that the view is a TextView before it is stored in the activity field.
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    viewTvAccount = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before it re-enables
    // on the next main-loop pass. All eleven listeners call the same onViewClicked, which must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onViewClicked'");
    target.tvNotify = Utils.castView(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    viewTvNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are bound as fields only and get no click listener, so unbind just nulls
    // them.
    target.tv_updata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tv_updata'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // From here on the views get a click listener but no activity field; only the local view*
    // reference keeps them.
    view = Utils.findRequiredView(source, R.id.tv_adv, "method 'onViewClicked'");
    viewTvAdv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shequ, "method 'onViewClicked'");
    viewTvShequ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongyue, "method 'onViewClicked'");
    viewTvGongyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengce, "method 'onViewClicked'");
    viewTvZhengce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onViewClicked'");
    viewTvLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_check is looked up as a plain View, so it need not be a TextView like the others.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'onViewClicked'");
    viewRlCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    viewTvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view fields so the activity no longer holds views from this layout.
    target.tvAccount = null;
    target.tvNotify = null;
    target.tv_updata = null;
    target.tv_state = null;

    // Detaching each listener drops the anonymous listener, which captures target, from the view.
    viewTvAccount.setOnClickListener(null);
    viewTvAccount = null;
    viewTvNotify.setOnClickListener(null);
    viewTvNotify = null;
    viewTvAdv.setOnClickListener(null);
    viewTvAdv = null;
    viewTvShequ.setOnClickListener(null);
    viewTvShequ = null;
    viewTvGongyue.setOnClickListener(null);
    viewTvGongyue = null;
    viewTvZhengce.setOnClickListener(null);
    viewTvZhengce = null;
    viewTvLoginout.setOnClickListener(null);
    viewTvLoginout = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewRlCheck.setOnClickListener(null);
    viewRlCheck = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
    viewTvUser.setOnClickListener(null);
    viewTvUser = null;
  }
}
