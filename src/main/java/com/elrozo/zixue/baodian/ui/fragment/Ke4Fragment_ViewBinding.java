package com.elrozo.zixue.baodian.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrozo.zixue.baodian.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds Ke4Fragment's views and sends clicks on five of them to onViewClicked. unbind releases
 * them.
 */
public class Ke4Fragment_ViewBinding implements Unbinder {
  private Ke4Fragment target;

  private View tvRandomView;
  private View tvOrderView;
  private View ivRandomStartView;
  private View ivOrderStartView;
  private View ivXuanfuView;

  @UiThread
  public Ke4Fragment_ViewBinding(final Ke4Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'mTv_Random' and method 'onViewClicked'");
    target.mTv_Random = Utils.castView(view, R.id.tv_random, "field 'mTv_Random'", TextView.class);
    tvRandomView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled. This applies across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTv_Order' and method 'onViewClicked'");
    target.mTv_Order = Utils.castView(view, R.id.tv_order, "field 'mTv_Order'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_random_start, "field 'mIvRandomStart' and method 'onViewClicked'");
    target.mIvRandomStart = Utils.castView(view, R.id.iv_random_start, "field 'mIvRandomStart'", ImageView.class);
    ivRandomStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_start, "field 'mIvOrderStart' and method 'onViewClicked'");
    target.mIvOrderStart = Utils.castView(view, R.id.iv_order_start, "field 'mIvOrderStart'", ImageView.class);
    ivOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_number has no click handler, so no view reference is kept to clear in unbind.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'ivXuanfu' and method 'onViewClicked'");
    target.ivXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
    ivXuanfuView = view;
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
    Ke4Fragment target = this.target;
    // target is nulled first, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_Random = null;
    target.mTv_Order = null;
    target.mIvRandomStart = null;
    target.mIvOrderStart = null;
    target.mTvNumber = null;
    target.ivXuanfu = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    ivRandomStartView.setOnClickListener(null);
    ivRandomStartView = null;
    ivOrderStartView.setOnClickListener(null);
    ivOrderStartView = null;
    ivXuanfuView.setOnClickListener(null);
    ivXuanfuView = null;
  }
}
