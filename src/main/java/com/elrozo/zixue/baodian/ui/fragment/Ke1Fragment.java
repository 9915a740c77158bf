/*
 * Runs the subject-one practice screen: the user picks random or sequential practice and starts
 * AnswerActivity in that mode. initData reads the "flag" extra from the host activity's intent and
 * asks RequestManager for the subject-1 question list in "order" mode, with this fragment as the
 * listener. onDrivingSuccess stores the list size in number, and the start buttons pass it on as
 * the "number" extra. isRandom changes only inside CutDialog confirm callbacks. The first switch
 * to sequential mode is gated by the "isFirst" preference, which the confirm callback sets before
 * it opens RewardVideoActivity.
 */
package com.elrozo.zixue.baodian.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.activity.RewardVideoActivity;
import com.elrozo.zixue.baodian.ad.activity.TuiaActivity;
import com.elrozo.zixue.baodian.ad.base.BaseFragment;
import com.elrozo.zixue.baodian.ad.util.Logger;
import com.elrozo.zixue.baodian.ad.util.SharedPreUtils;
import com.elrozo.zixue.baodian.ad.util.Tool;
import com.elrozo.zixue.baodian.dialog.CutDialog;
import com.elrozo.zixue.baodian.https.RequestManager;
import com.elrozo.zixue.baodian.listener.OnDrivingListener;
import com.elrozo.zixue.baodian.ui.activity.AnswerActivity;
import com.elrozo.zixue.baodian.ui.entity.Driving;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class Ke1Fragment extends BaseFragment implements OnDrivingListener {
    @BindView(R.id.tv_random)
    TextView mTv_Random;//随机练习
    @BindView(R.id.tv_order)
    TextView mTv_Order;//顺序
    @BindView(R.id.iv_random_start)
    ImageView mIvRandomStart;
    @BindView(R.id.iv_order_start)
    ImageView mIvOrderStart;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;
    Unbinder unbinder;
    /**
     * True while random practice is the current mode. A tv_random tap while true does nothing, and
     * a tv_order tap while false does nothing.
     */
    private boolean isRandom = true;
    private String flag;
    /**
     * Size of the last question list that loaded. It stays 0 until onDrivingSuccess runs with a
     * non-null list, so a start tap before that sends "number" = 0.
     */
    private int number;
    private boolean isFirstCut = true;

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getStringExtra returns null when the host intent has no "flag" extra. The value goes
        // unchanged into the request below and into both AnswerActivity intents.
        flag = getActivity().getIntent().getStringExtra("flag");
        Logger.outPut("debug", "flag=" + flag);
        // Arguments are subject 1, the flag and test type "order". The outcome comes back through
        // this fragment's onDrivingSuccess or onDrivingFail.
        RequestManager.getInstance().requestDriving(1, flag, "order", this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the ivXuanfu access below. Until then the @BindView fields are
        // null.
        unbinder = ButterKnife.bind(this, view);
        // The GIF view is shown only when Tool.isDatePass() returns true. Otherwise it is removed
        // from layout with GONE.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);

        } else {
            ivXuanfu.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_ke1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners. Views must not be used after this.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_random, R.id.tv_order, R.id.iv_random_start, R.id.iv_order_start, R.id.iv_xuanfu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_random:
                // Already in random mode, so no dialog is shown.
                if (isRandom) {
                    return;
                }
                // Nothing changes until the user confirms in the dialog. The callback then
                // restyles both tabs, shows only the random start button and sets isRandom.
                new CutDialog(getContext(), "切换至随机练习", new CutDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        mTv_Random.setBackgroundResource(R.drawable.shape_lianxi_onclik);
                        mTv_Order.setBackgroundResource(R.drawable.shape_lianxi_onclik_default);
                        mIvRandomStart.setVisibility(View.VISIBLE);
                        mIvOrderStart.setVisibility(View.INVISIBLE);
                        mTvNumber.setVisibility(View.GONE);
                        mTv_Random.setTextColor(Color.WHITE);
                        mTv_Order.setTextColor(Color.BLACK);
                        isRandom = true;
                    }
                }).show();

                break;
            case R.id.tv_order:
                // Acts only from random mode. In sequential mode the tap reaches break with no
                // effect.
                if (isRandom) {
                    //判断是否是第一次切换
                    if (!SharedPreUtils.getInstance().getBoolean("isFirst", false)) {
                        new CutDialog(getContext(), "是否解锁顺序练习", new CutDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // The flag is stored as soon as the user confirms, before
                                // RewardVideoActivity starts. Nothing in this code checks how that
                                // activity ends.
                                SharedPreUtils.getInstance().putBoolean("isFirst", true);
                                startActivity(new Intent(getActivity(), RewardVideoActivity.class));
                                mTv_Order.setBackgroundResource(R.drawable.shape_shunxu_onclik);
                                mTv_Random.setBackgroundResource(R.drawable.shape_lianxi_onclik_default);
                                mIvRandomStart.setVisibility(View.INVISIBLE);
                                mIvOrderStart.setVisibility(View.VISIBLE);
                                mTvNumber.setVisibility(View.GONE);
                                mTv_Random.setTextColor(Color.BLACK);
                                mTv_Order.setTextColor(Color.WHITE);
                                isRandom = false;
                                isFirstCut = false;
                            }
                        }).show();
                    } else {
                        new CutDialog(getContext(), "切换至顺序练习", new CutDialog.OnClickListener() {
                            @Override
                            public void onClick() {

                                mTv_Order.setBackgroundResource(R.drawable.shape_shunxu_onclik);
                                mTv_Random.setBackgroundResource(R.drawable.shape_lianxi_onclik_default);
                                mIvRandomStart.setVisibility(View.INVISIBLE);
                                mIvOrderStart.setVisibility(View.VISIBLE);
                                mTvNumber.setVisibility(View.GONE);
                                mTv_Random.setTextColor(Color.BLACK);
                                mTv_Order.setTextColor(Color.WHITE);
                                isRandom = false;
                                isFirstCut = false;
                            }
                        }).show();
                    }

                }
                break;
            case R.id.iv_random_start:
                // Random start sends testType "random", model 1 and Subject 1, together with flag
                // and number. The extra keys are case-sensitive, for example "Subject".
                Intent random_intent = new Intent(getActivity(), AnswerActivity.class);
                random_intent.putExtra("flag", flag);
                random_intent.putExtra("testType", "random");
                random_intent.putExtra("Subject", 1);
                random_intent.putExtra("number", number);
                random_intent.putExtra("model", 1);//表示随机
                startActivity(random_intent);
                break;
            case R.id.iv_order_start:
                // Sequential start uses the same extras as the random one, but with testType
                // "order" and model 2.
                Intent order_intent = new Intent(getActivity(), AnswerActivity.class);
                order_intent.putExtra("flag", flag);
                order_intent.putExtra("testType", "order");
                order_intent.putExtra("Subject", 1);
                order_intent.putExtra("model", 2);//表示顺序模拟
                order_intent.putExtra("number", number);
                startActivity(order_intent);
                break;
            case R.id.iv_xuanfu:
                startActivity(new Intent(getContext(), TuiaActivity.class));
                break;
        }
    }

    @Override
    public void onDrivingSuccess(List<Driving.ResultBean> questions) {
        // A null list leaves number unchanged. A list of 1000 questions sets number to 1000.
        if (questions != null) {
            Logger.outPut("debug", "该题库总数量：" + questions.size());
            number = questions.size();
        }
    }

    @Override
    public void onDrivingFail(int errorCode, String msg) {

    }
}
