/*
 * Connects CollectListActivity's seven bound fields and click handler to views found by id. The
 * constructor looks up each required view and casts it to the field's type. Clicks on the back and
 * delete buttons go to onViewClicked through DebouncingOnClickListener. unbind clears those fields
 * and both click listeners, and a second call throws IllegalStateException.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrozo.zixue.baodian.R;

public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  private View toolBarOnBackView;

  private View toolBarDeleteView;

  @UiThread
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    // Searches from the window's decor view, so it works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    // castView checks the view found just above against ImageView, so one lookup serves both the
    // field and the listener.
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
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Clicks on the delete button reach the same onViewClicked method as the back button.
    view = Utils.findRequiredView(source, R.id.toolBar_delete, "field 'toolBarDelete' and method 'onViewClicked'");
    target.toolBarDelete = Utils.castView(view, R.id.toolBar_delete, "field 'toolBarDelete'", ImageView.class);
    toolBarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only fields and get no listener.
    target.mTvNullCollect = Utils.findRequiredViewAsType(source, R.id.tv_nullCollect, "field 'mTvNullCollect'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.recycler = null;
    target.toolBarDelete = null;
    target.mTvNullCollect = null;
    target.bannerLayout = null;

    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    toolBarDeleteView.setOnClickListener(null);
    toolBarDeleteView = null;
  }
}
