/*
 * Connects a Fragment1 instance to the views of an already inflated layout. The constructor looks
 * up each view by resource ID under source, stores it in a field of the fragment and attaches
 * click listeners; unbind reverses this. Five views, the collect icon and option rows A to D, all
 * send clicks to target.onViewClicked, which must tell them apart by the clicked view. The binding
 * keeps its own references to those five views so unbind can detach their listeners. unbind must
 * come after construction and may run only once.
 */
package com.elrozo.zixue.baodian.ui.fragment.answerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrozo.zixue.baodian.R;

public class Fragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which a repeated
   * unbind detects.
   */
  private Fragment1 target;

  /**
   * These five views are kept only so unbind can remove their click listeners.
   */
  private View viewCollect;

  private View viewItemAnswerLlA;

  private View viewItemAnswerLlB;

  private View viewItemAnswerLlC;

  private View viewItemAnswerLlD;

  /**
   * Must run on the UI thread. Each findRequired call throws when source has no view with that ID,
   * and the typed lookups or castView throw when the view has another class; the quoted string
   * names the field or method in that error.
   */
  @UiThread
  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    View view;
    target.mItemAnswerDanxuan = Utils.findRequiredViewAsType(source, R.id.item_answer_danxuan, "field 'mItemAnswerDanxuan'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'mTvTitle'", TextView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.item_iv_title, "field 'mIvTitle'", ImageView.class);
    target.mChooseA = Utils.findRequiredViewAsType(source, R.id._item_answer_rl_A, "field 'mChooseA'", RelativeLayout.class);
    target.mTvA_content = Utils.findRequiredViewAsType(source, R.id.item_answer_tv_A_content, "field 'mTvA_content'", TextView.class);
    target.mChooseB = Utils.findRequiredViewAsType(source, R.id._item_answer_rl_B, "field 'mChooseB'", RelativeLayout.class);
    target.mTvB_content = Utils.findRequiredViewAsType(source, R.id.item_answer_tv_B_content, "field 'mTvB_content'", TextView.class);
    target.mChooseC = Utils.findRequiredViewAsType(source, R.id._item_answer_rl_C, "field 'mChooseC'", RelativeLayout.class);
    target.mTvC_content = Utils.findRequiredViewAsType(source, R.id.item_answer_tv_C_content, "field 'mTvC_content'", TextView.class);
    target.mChooseD = Utils.findRequiredViewAsType(source, R.id._item_answer_rl_D, "field 'mChooseD'", RelativeLayout.class);
    target.mTvD_content = Utils.findRequiredViewAsType(source, R.id.item_answer_tv_D_content, "field 'mTvD_content'", TextView.class);
    target.mTv_daan = Utils.findRequiredViewAsType(source, R.id.item_daan, "field 'mTv_daan'", TextView.class);
    target.mTv_jiexi = Utils.findRequiredViewAsType(source, R.id.item_jiexi, "field 'mTv_jiexi'", TextView.class);
    target.answerTvA = Utils.findRequiredViewAsType(source, R.id.answer_tv_A, "field 'answerTvA'", TextView.class);
    target.answerTvB = Utils.findRequiredViewAsType(source, R.id.answer_tv_B, "field 'answerTvB'", TextView.class);
    target.answerTvC = Utils.findRequiredViewAsType(source, R.id.answer_tv_C, "field 'answerTvC'", TextView.class);
    target.answerTvD = Utils.findRequiredViewAsType(source, R.id.answer_tv_D, "field 'answerTvD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_collect, "field 'mCollect' and method 'onViewClicked'");
    target.mCollect = Utils.castView(view, R.id.toolBar_collect, "field 'mCollect'", ImageView.class);
    viewCollect = view;
    // Each listener captures target and forwards the clicked view. DebouncingOnClickListener
    // ignores further clicks until it re-enables itself on a later main-thread pass, so taps in
    // quick succession call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_answer_ll_A, "field 'itemAnswerLlA' and method 'onViewClicked'");
    target.itemAnswerLlA = Utils.castView(view, R.id.item_answer_ll_A, "field 'itemAnswerLlA'", LinearLayout.class);
    viewItemAnswerLlA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", RelativeLayout.class);
    // Rows B, C and D are bound only for clicks. Unlike row A, no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.item_answer_ll_B, "method 'onViewClicked'");
    viewItemAnswerLlB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_answer_ll_C, "method 'onViewClicked'");
    viewItemAnswerLlC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_answer_ll_D, "method 'onViewClicked'");
    viewItemAnswerLlD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment1 target = this.target;
    // A second call finds target null and fails instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAnswerDanxuan = null;
    target.mTvTitle = null;
    target.mIvTitle = null;
    target.mChooseA = null;
    target.mTvA_content = null;
    target.mChooseB = null;
    target.mTvB_content = null;
    target.mChooseC = null;
    target.mTvC_content = null;
    target.mChooseD = null;
    target.mTvD_content = null;
    target.mTv_daan = null;
    target.mTv_jiexi = null;
    target.answerTvA = null;
    target.answerTvB = null;
    target.answerTvC = null;
    target.answerTvD = null;
    target.mCollect = null;
    target.itemAnswerLlA = null;
    target.bannerLayout = null;

    // Each anonymous listener holds target, so views that outlive this binding would otherwise
    // keep the fragment reachable and keep forwarding clicks to it.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewItemAnswerLlA.setOnClickListener(null);
    viewItemAnswerLlA = null;
    viewItemAnswerLlB.setOnClickListener(null);
    viewItemAnswerLlB = null;
    viewItemAnswerLlC.setOnClickListener(null);
    viewItemAnswerLlC = null;
    viewItemAnswerLlD.setOnClickListener(null);
    viewItemAnswerLlD = null;
  }
}
