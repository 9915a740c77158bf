/*
 * Runs the subject-four practice screen. It follows Ke1Fragment's flow but requests and launches
 * with subject 4 and keeps its unlock in the separate "isFirst4" preference. A tv_random tap
 * switches back at once through setRandomMode, with no dialog. The GIF's visibility is set in
 * initData rather than onCreateView, so the ButterKnife binding in onCreateView must already have
 * run when initData is called.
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

public class Ke4Fragment extends BaseFragment implements OnDrivingListener {
    @BindView(R.id.tv_random)
    TextView mTv_Random;//随机练习
    @BindView(R.id.tv_order)
    TextView mTv_Order;
    @BindView(R.id.iv_random_start)
    ImageView mIvRandomStart;
    @BindView(R.id.iv_order_start)
    ImageView mIvOrderStart;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    Unbinder unbinder;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;
    /**
     * True while random practice is current. setRandomMode sets it back to true, and the tv_order
     * confirm callbacks clear it.
     */
    private boolean isRandom = true;
    private String flag;
    /**
     * Question count from the last successful subject-4 request. It is 0 until one arrives and is
     * sent as the "number" extra.
     */
    private int number;
    private boolean isFirst;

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
        // getStringExtra returns null if the host intent has no "flag" extra. That null then flows
        // into the request and the AnswerActivity intents.
        flag = getActivity().getIntent().getStringExtra("flag");
        Logger.outPut("debug", "flag=" + flag);
        // Same request as the subject-one screen, except for subject 4. The result returns through
        // this fragment's OnDrivingListener methods.
        RequestManager.getInstance().requestDriving(4, flag, "order", this);
        // ivXuanfu is read here, so this step depends on the binding made in onCreateView. The GIF
        // is shown only when Tool.isDatePass() is true.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentId() {
        // Inflates the same layout as Ke1Fragment, so the ids bound here match that layout.
        return R.layout.fragment_ke1;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and click listener for this fragment. The unbinder must be
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_random, R.id.tv_order, R.id.iv_random_start, R.id.iv_order_start, R.id.iv_xuanfu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_random:
                // Switches back to random mode at once, with no dialog.
                setRandomMode();
                break;

            case R.id.tv_order:
                // Switching happens only from random mode. The else branch returns without
                // changes.
                if (isRandom) {
                    // "isFirst4" tracks the unlock separately from the subject-one "isFirst" key,
                    // so each screen asks for its own unlock once.
                    if (!SharedPreUtils.getInstance().getBoolean("isFirst4", false)) {
                        new CutDialog(getContext(), "是否解锁顺序练习",new CutDialog.OnClickListener() {
                            @Override
                            public void onClick() {
                                // The flag is saved on confirm, before RewardVideoActivity starts.
                                // Later taps then show the plain switch dialog.
                                SharedPreUtils.getInstance().putBoolean("isFirst4",true);
                                startActivity(new Intent(getActivity(), RewardVideoActivity.class));
                                mTv_Order.setBackgroundResource(R.drawable.shape_shunxu_onclik);
                                mTv_Random.setBackgroundResource(R.drawable.shape_lianxi_onclik_default);
                                mIvRandomStart.setVisibility(View.INVISIBLE);
                                mIvOrderStart.setVisibility(View.VISIBLE);
                                mTvNumber.setVisibility(View.GONE);
                                mTv_Random.setTextColor(Color.BLACK);
                                mTv_Order.setTextColor(Color.WHITE);
                                isRandom = false;
                            }
                        }).show();
                    } else {
                        // Once unlocked, the switch still needs confirmation. The callback applies
                        // the same styling as the unlock path.
                        new CutDialog(getContext(), "切换至顺序练习",new CutDialog.OnClickListener() {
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
                            }
                        }).show();
                    }

                } else {
                    return;
                }
                break;
            case R.id.iv_random_start:
                // Random start sends testType "random", model 1 and Subject 4, along with flag and
                // number.
                Intent random_intent = new Intent(getActivity(), AnswerActivity.class);
                random_intent.putExtra("flag", flag);
                random_intent.putExtra("testType", "random");
                random_intent.putExtra("Subject", 4);
                random_intent.putExtra("number", number);
                random_intent.putExtra("model", 1);//表示随机
                startActivity(random_intent);
                break;
            case R.id.iv_order_start:
                // Sequential start sends testType "order", model 2 and Subject 4. The other extras
                // match the random case.
                Intent order_intent = new Intent(getActivity(), AnswerActivity.class);
                order_intent.putExtra("flag", flag);
                order_intent.putExtra("testType", "order");
                order_intent.putExtra("Subject", 4);
                order_intent.putExtra("model", 2);//表示顺序模拟
                order_intent.putExtra("number", number);
                startActivity(order_intent);
                break;
            case R.id.iv_xuanfu:
                startActivity(new Intent(getContext(), TuiaActivity.class));
                break;
        }
    }

    /**
     * Restores the random-mode look: random tab filled with white text, random start button
     * visible, sequential button hidden and the count hidden. It also sets isRandom, so a later
     * tv_order tap offers the switch again.
     */
    private void setRandomMode() {
        mTv_Random.setBackgroundResource(R.drawable.shape_lianxi_onclik);
        mTv_Order.setBackgroundResource(R.drawable.shape_lianxi_onclik_default);
        mIvRandomStart.setVisibility(View.VISIBLE);
        mIvOrderStart.setVisibility(View.INVISIBLE);
        mTvNumber.setVisibility(View.GONE);
        mTv_Random.setTextColor(Color.WHITE);
        mTv_Order.setTextColor(Color.BLACK);
        isRandom = true;
    }

    @Override
    public void onDrivingSuccess(List<Driving.ResultBean> questions) {
        // A null list leaves number as it was. A list of 500 questions sets number to 500.
        if (questions != null) {
            Logger.outPut("debug", "该题库总数量：" + questions.size());
            number = questions.size();
        }
    }

    @Override
    public void onDrivingFail(int errorCode, String msg) {

    }
}
