/*
 * Binds AnswerActivity's annotated view fields and its click handler when ButterKnife.bind(this)
 * runs in onCreate. The constructor looks up each id in the source view, checks it against the
 * field's type, and for the six clickable ids installs a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind() reverses this: it nulls every bound field, removes the listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrozo.zixue.baodian.R;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  /**
   * These views are kept only so unbind() can remove their click listeners.
   */
  private View toolBarOnBackView;

  private View toolbarRlBeitiView;

  private View toobalRlDatiView;

  private View tvLastAnswerView;

  private View tvNextAnswerView;

  private View llDatikaView;

  /**
   * Binds against the window's decor view, so the layout must already be set; AnswerActivity calls
   * setContentView before ButterKnife.bind.
   */
  @UiThread
  public AnswerActivity_ViewBinding(AnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong class; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mToolBarOnBack' and method 'onViewClicked'");
    target.mToolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mToolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // ButterKnife's debouncing disables all debounced clicks until a posted runnable re-enables
    // them, so two rapid taps, even on different buttons, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toobal_rl_dati, "field 'mToobalRlDati' and method 'onViewClicked'");
    target.mToobalRlDati = Utils.castView(view, R.id.toobal_rl_dati, "field 'mToobalRlDati'", RelativeLayout.class);
    toobalRlDatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_rl_beiti, "field 'mToolbarRlBeiti' and method 'onViewClicked'");
    target.mToolbarRlBeiti = Utils.castView(view, R.id.toolbar_rl_beiti, "field 'mToolbarRlBeiti'", RelativeLayout.class);
    toolbarRlBeitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined lookup-and-cast, and no reference to them is
    // kept.
    target.mAnswerToolBar = Utils.findRequiredViewAsType(source, R.id.answer_toolBar, "field 'mAnswerToolBar'", Toolbar.class);
    target.mToolBarTitleDati = Utils.findRequiredViewAsType(source, R.id.toolBar_title_dati, "field 'mToolBarTitleDati'", TextView.class);
    target.mToolBarTitleBeiti = Utils.findRequiredViewAsType(source, R.id.toolBar_title_beiti, "field 'mToolBarTitleBeiti'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_last_answer, "field 'mTvLastAnswer' and method 'onViewClicked'");
    target.mTvLastAnswer = Utils.castView(view, R.id.tv_last_answer, "field 'mTvLastAnswer'", TextView.class);
    tvLastAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_answer, "field 'mTvNextAnswer' and method 'onViewClicked'");
    target.mTvNextAnswer = Utils.castView(view, R.id.tv_next_answer, "field 'mTvNextAnswer'", TextView.class);
    tvNextAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvYes = Utils.findRequiredViewAsType(source, R.id.tv_answer_yes, "field 'mTvYes'", TextView.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_answer_no, "field 'mTvNo'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_answer_type, "field 'mTvType'", TextView.class);
    target.mLoding = Utils.findRequiredViewAsType(source, R.id.mLoding, "field 'mLoding'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_datika, "field 'mLlDatika' and method 'onViewClicked'");
    target.mLlDatika = Utils.castView(view, R.id.ll_datika, "field 'mLlDatika'", LinearLayout.class);
    llDatikaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerActivity target = this.target;
    // Clearing target first makes any later call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarOnBack = null;
    target.mToobalRlDati = null;
    target.mToolbarRlBeiti = null;
    target.mAnswerToolBar = null;
    target.mToolBarTitleDati = null;
    target.mToolBarTitleBeiti = null;
    target.viewPager = null;
    target.mTvLastAnswer = null;
    target.mTvNextAnswer = null;
    target.mTvYes = null;
    target.mTvNo = null;
    target.mTvType = null;
    target.mLoding = null;
    target.mLlDatika = null;
    target.mRecycler = null;

    // The anonymous listeners capture the activity, so removing them from the kept views drops
    // those references along with the fields.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    toobalRlDatiView.setOnClickListener(null);
    toobalRlDatiView = null;
    toolbarRlBeitiView.setOnClickListener(null);
    toolbarRlBeitiView = null;
    tvLastAnswerView.setOnClickListener(null);
    tvLastAnswerView = null;
    tvNextAnswerView.setOnClickListener(null);
    tvNextAnswerView = null;
    llDatikaView.setOnClickListener(null);
    llDatikaView = null;
  }
}
