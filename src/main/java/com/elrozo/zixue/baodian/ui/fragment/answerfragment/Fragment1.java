/*
 * Shows one driving-test question from DrivingDb and records the first answer given to it.
 * onCreateView binds the view fields through ButterKnife, and onDestroyView releases them.
 * initData then loads the topic, fills the page, and shows the answer at once if the stored status
 * marks it as already answered. Taps go through onViewClicked either to answer, which saves the
 * status, colours the options and posts events, or to onCollectClicked, which toggles the question
 * in CollectDb. loadTopic, isAnswered and onCollectClicked are protected, so a subclass can take
 * its topic and answered state from elsewhere.
 */
package com.elrozo.zixue.baodian.ui.fragment.answerfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.base.BaseFragment;
import com.elrozo.zixue.baodian.ad.helper.BannerHelper;
import com.elrozo.zixue.baodian.db.CollectDb;
import com.elrozo.zixue.baodian.db.DrivingDb;
import com.elrozo.zixue.baodian.ui.entity.Topic;
import com.elrozo.zixue.baodian.ui.event.DrivingEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * One question page of the answer screen, the topic with the "pagenumber" id in DrivingDb. The
 * first tap on an option answers it: the status is saved, the options are marked, answer and
 * explanation show and a DrivingEvent is posted.
 */
public class Fragment1 extends BaseFragment {
    @BindView(R.id.item_answer_danxuan)
    TextView mItemAnswerDanxuan;//题型
    @BindView(R.id.answer_title)
    TextView mTvTitle;
    @BindView(R.id.item_iv_title)
    ImageView mIvTitle;
    @BindView(R.id._item_answer_rl_A)
    RelativeLayout mChooseA;
    @BindView(R.id.item_answer_tv_A_content)
    TextView mTvA_content;
    @BindView(R.id._item_answer_rl_B)
    RelativeLayout mChooseB;
    @BindView(R.id.item_answer_tv_B_content)
    TextView mTvB_content;
    @BindView(R.id._item_answer_rl_C)
    RelativeLayout mChooseC;
    @BindView(R.id.item_answer_tv_C_content)
    TextView mTvC_content;
    @BindView(R.id._item_answer_rl_D)
    RelativeLayout mChooseD;
    @BindView(R.id.item_answer_tv_D_content)
    TextView mTvD_content;
    @BindView(R.id.item_daan)
    TextView mTv_daan;//答案
    @BindView(R.id.item_jiexi)
    TextView mTv_jiexi;//解析
    /**
     * Letter badges for options A to D, in the same 0-3 order that answer and showAnswer use to
     * colour them.
     */
    @BindView(R.id.answer_tv_A)
    TextView answerTvA;
    @BindView(R.id.answer_tv_B)
    TextView answerTvB;
    @BindView(R.id.answer_tv_C)
    TextView answerTvC;
    @BindView(R.id.answer_tv_D)
    TextView answerTvD;
    @BindView(R.id.toolBar_collect)
    ImageView mCollect;
    @BindView(R.id.item_answer_ll_A)
    LinearLayout itemAnswerLlA;
    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields point into a
     * live view only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Set by initData; its status is 0 while unanswered, and answer writes 1 for right and 2 for
     * wrong.
     */
    protected Topic mTopic;

    @Override
    public int getContentId() {
        return R.layout.fragment_answer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView so the fields are looked up in the view that call
        // returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTopic = loadTopic();
        // When no topic has this id, the page keeps its layout defaults and no banner is shown,
        // because the banner call comes later in this method.
        if (mTopic == null) {
            return;
        }
        // A true/false question has no third and fourth option.
        boolean judge = TextUtils.isEmpty(mTopic.getItem3()) && TextUtils.isEmpty(mTopic.getItem4());
        // For example, a topic with empty third and fourth options is labelled 判断题 and its C and D
        // rows are hidden, while any other topic is labelled 单选题.
        mItemAnswerDanxuan.setText(judge ? "判断题" : "单选题");
        mTvTitle.setText(mTopic.getQuestion());
        mTvA_content.setText(mTopic.getItem1());
        mTvB_content.setText(mTopic.getItem2());
        mTvC_content.setText(mTopic.getItem3());
        mTvD_content.setText(mTopic.getItem4());
        mChooseC.setVisibility(judge ? View.GONE : View.VISIBLE);
        mChooseD.setVisibility(judge ? View.GONE : View.VISIBLE);
        // The picture row is made visible only when there is a URL; otherwise its visibility comes
        // from the layout.
        if (!TextUtils.isEmpty(mTopic.getUrl())) {
            mIvTitle.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(mTopic.getUrl()).into(mIvTitle);
        }
        // The answer field holds the 1-based option number, so "2" gives index 1 and the text "答案:
        // B". This text and the explanation are filled now but stay hidden until showAnswer makes
        // them visible.
        mTv_daan.setText("答案: " + "ABCD".charAt(rightIndex()));
        mTv_jiexi.setText("解析: " + mTopic.getExplains());
        showCollect();
        // A page reopened after its topic was answered and saved shows the right answer, with -1
        // so that no option is marked wrong.
        if (isAnswered()) {
            showAnswer(-1);
        }
        BannerHelper.create(getContext()).showBanner(bannerLayout, getActivity());
    }

    protected Topic loadTopic() {
        // The "pagenumber" argument is used directly as the DrivingDb id, so page 0 shows topic id
        // 0.
        return DrivingDb.getInstance(getContext()).searchById(getArguments().getInt("pagenumber"));
    }

    /** An answered question shows its answer and takes no more answers. */
    protected boolean isAnswered() {
        return mTopic.getStatus() != 0;
    }

    private int rightIndex() {
        // The stored answer is trimmed before it is parsed, so " 3" gives index 2; a value that is
        // not a number throws NumberFormatException.
        return Integer.parseInt(mTopic.getAnswer().trim()) - 1;
    }

    private void showCollect() {
        // The collection is looked up by question text, so two topics with the same text share one
        // collected state.
        boolean collected = CollectDb.getInstance(getContext()).isCollected(mTopic.getQuestion());
        mCollect.setImageResource(collected ? R.drawable.iv_collect_yes : R.drawable.iv_collect_no);
    }

    /**
     * Marks the chosen option (0-3, or -1 for none) wrong and then the right one right, and shows
     * the answer and the explanation.
     */
    private void showAnswer(int chosen) {
        TextView[] letters = {answerTvA, answerTvB, answerTvC, answerTvD};
        if (chosen >= 0) {
            // The chosen option is coloured first, so when the choice is right the next line
            // paints over it and only the right colour remains.
            letters[chosen].setBackgroundResource(R.color.answer_wrong);
        }
        letters[rightIndex()].setBackgroundResource(R.color.answer_right);
        mTv_daan.setVisibility(View.VISIBLE);
        mTv_jiexi.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolBar_collect, R.id.item_answer_ll_A, R.id.item_answer_ll_B, R.id.item_answer_ll_C, R.id.item_answer_ll_D})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_collect:
                onCollectClicked();
                break;
            case R.id.item_answer_ll_A:
                answer(0);
                break;
            case R.id.item_answer_ll_B:
                answer(1);
                break;
            case R.id.item_answer_ll_C:
                answer(2);
                break;
            case R.id.item_answer_ll_D:
                answer(3);
                break;
        }
    }

    /** Collects the question, or removes it from the collection. */
    protected void onCollectClicked() {
        CollectDb collectDb = CollectDb.getInstance(getContext());
        if (collectDb.isCollected(mTopic.getQuestion())) {
            collectDb.delete(mTopic.getQuestion());
        } else {
            // Removal goes by question text, but insertion stores the whole topic.
            collectDb.insert(mTopic);
        }
        showCollect();
    }

    /** Answers once; the last question of the set also posts the finish event. */
    private void answer(int chosen) {
        // After the first tap the status is no longer 0, so later taps on any option change
        // nothing.
        if (isAnswered()) {
            return;
        }
        boolean correct = chosen == rightIndex();
        mTopic.setStatus(correct ? 1 : 2);
        DrivingDb drivingDb = DrivingDb.getInstance(getContext());
        // The status is saved through insertOrReplace so that a later initData sees the topic as
        // answered.
        drivingDb.insertOrReplace(mTopic);
        showAnswer(chosen);
        // One event is posted for each answer with its correctness; the answer screen counts these
        // into its right and wrong totals.
        EventBus.getDefault().post(new DrivingEvent(correct));
        int pagenumber = getArguments().getInt("pagenumber");
        // With 9 topics, answering page 8 posts a second event that carries the page number. The
        // answer screen reacts to it by showing its results dialog.
        if (pagenumber == drivingDb.getCount() - 1) {
            EventBus.getDefault().post(new DrivingEvent(true, pagenumber));
        }
    }
}
