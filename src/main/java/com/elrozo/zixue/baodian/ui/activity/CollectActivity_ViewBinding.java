/*
 * Connects CollectActivity's bound fields and click handler to views in its layout. The
 * constructor looks up each view by id and stores four of them into the activity's fields. Clicks
 * on the back, previous and next buttons go to onViewClicked through DebouncingOnClickListener.
 * unbind clears the activity's fields and the three click listeners, and can run only once.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrozo.zixue.baodian.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View toolBarOnBackView;

  private View tvLastAnswerView;

  private View tvNextAnswerView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails with this description instead
    // of returning null.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The previous and next buttons are kept only to hold their listeners, since the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_last_answer, "method 'onViewClicked'");
    tvLastAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_answer, "method 'onViewClicked'");
    tvNextAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.viewPager = null;

    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    tvLastAnswerView.setOnClickListener(null);
    tvLastAnswerView = null;
    tvNextAnswerView.setOnClickListener(null);
    tvNextAnswerView = null;
  }
}
