/*
 * Runs a driving-test question session. request() reads the subject, flag, test type and mode from
 * the launching intent, colours the two toolbar tabs and asks RequestManager for questions, with
 * this activity as the callback. onDrivingSuccess writes the returned questions into DrivingDb,
 * then builds one Fragment1 per question, the answer grid and the pager adapter. Answer results
 * arrive on the main thread as DrivingEvent messages through EventBus; they update the correct and
 * error counters and refresh the grid. The pager and the grid share the screen, and isBack records
 * which one is showing so the back key knows what to do.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.base.BaseActivity;
import com.elrozo.zixue.baodian.ad.util.Logger;
import com.elrozo.zixue.baodian.db.DrivingDb;
import com.elrozo.zixue.baodian.dialog.AnswerFinishDialog;
import com.elrozo.zixue.baodian.dialog.CutModelDialog;
import com.elrozo.zixue.baodian.https.RequestManager;
import com.elrozo.zixue.baodian.listener.OnDrivingListener;
import com.elrozo.zixue.baodian.ui.adapter.DatikaAdapter;
import com.elrozo.zixue.baodian.ui.adapter.ViewPagerAnswerAdapter;
import com.elrozo.zixue.baodian.ui.entity.Driving;
import com.elrozo.zixue.baodian.ui.entity.Topic;
import com.elrozo.zixue.baodian.ui.event.DrivingEvent;
import com.elrozo.zixue.baodian.ui.fragment.answerfragment.Fragment1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnswerActivity extends BaseActivity implements OnDrivingListener  {


    /**
     * flag, Subject and testType come from the intent and are passed unchanged to every request
     * and into each Fragment1's arguments.
     */
    private String flag;
    private int Subject;
    private String testType;
    /**
     * True while the tab backed by mToobalRlDati is highlighted; both tab handlers test it, so
     * clicking the tab already selected starts no new request.
     */
    private boolean isRandom;
    private int number;
    /**
     * A value of 1 from the intent starts on the random tab; any other value, including the
     * default 0, starts on the ordered tab. The first request still uses the intent's testType
     * either way.
     */
    private int model;
    private DatikaAdapter datikaAdapter;
    private ViewPagerAnswerAdapter viewPagerAdapter;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    private int pageNumber = 0;
    /**
     * lastValue holds the previous positionOffsetPixels and starts at -1, so the first nonzero
     * scroll always sets isLeft to true.
     */
    private int lastValue = -1;
    private boolean isLeft = true;
    /**
     * The counters cover the current question set only; both tab switches reset them to 0, and
     * AnswerFinishDialog receives them.
     */
    private int correctCount = 0;
    private int errorCount = 0;
    /**
     * The size of the last response (0 for null). It sizes the grid, the fragment list and the
     * adapter, and it is the denominator of the "n/pageCount" label.
     */
    private int pageCount;
    /**
     * Static, so it is shared by every instance; it is only assigned when a non-null response
     * arrives.
     */
    private static DrivingDb mDrivingDb;
    @BindView(R.id.answer_toolBar)
    Toolbar mAnswerToolBar;
    @BindView(R.id.toolBar_onBack)
    ImageView mToolBarOnBack;
    @BindView(R.id.toolBar_title_dati)
    TextView mToolBarTitleDati;
    @BindView(R.id.toolBar_title_beiti)
    TextView mToolBarTitleBeiti;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_last_answer)
    TextView mTvLastAnswer;
    @BindView(R.id.tv_next_answer)
    TextView mTvNextAnswer;
    @BindView(R.id.tv_answer_yes)
    TextView mTvYes;
    @BindView(R.id.tv_answer_no)
    TextView mTvNo;
    @BindView(R.id.tv_answer_type)
    TextView mTvType;
    @BindView(R.id.mLoding)
    ImageView mLoding;
    @BindView(R.id.ll_datika)
    LinearLayout mLlDatika;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.toobal_rl_dati)
    RelativeLayout mToobalRlDati;
    @BindView(R.id.toolbar_rl_beiti)
    RelativeLayout mToolbarRlBeiti;
    /**
     * Starts at 0, so the first back press while the grid is open always passes the 3000 ms check
     * in onKeyDown.
     */
    private long mExitTime; //退出程序的时间
    /**
     * True while the pager is showing and false while the answer grid is open; onKeyDown branches
     * on it.
     */
    private boolean isBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        // Enables delivery of DrivingEvent to onGetMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        request();
    }


    /**
     * Missing int extras default to 0 and missing string extras to null. The tab colouring here
     * matches what the tab click handlers apply.
     */
    public void request() {
        Subject = getIntent().getIntExtra("Subject", 0);
        flag = getIntent().getStringExtra("flag");
        testType = getIntent().getStringExtra("testType");
        Logger.outPut("debug", "Subject=" + Subject + "-----flag=" + flag + "------testType=" + testType);
        number = getIntent().getIntExtra("number", 0);
        model = getIntent().getIntExtra("model", 0);
        if (model == 1) {

            isRandom = true;
            mToobalRlDati.setBackgroundResource(R.drawable.shape_answer_title_dati);
            mToolbarRlBeiti.setBackgroundResource(R.color.transparent);
            mToolBarTitleDati.setTextColor(Color.WHITE);
            mToolBarTitleBeiti.setTextColor(Color.BLACK);
        } else {
            isRandom = false;
            mToolbarRlBeiti.setBackgroundResource(R.drawable.shape_answer_title_dati);
            mToobalRlDati.setBackgroundResource(R.color.transparent);
            mToolBarTitleBeiti.setTextColor(Color.WHITE);
            mToolBarTitleDati.setTextColor(Color.BLACK);
        }
        // The result returns through onDrivingSuccess or onDrivingFail on this activity.
        RequestManager.getInstance().requestDriving(Subject, flag, testType,this);
    }

    public void initRecycler() {
        // There are five cells per row and one cell per question; the view cache is set to
        // pageCount so off-screen cells can be kept instead of rebound.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 5);
        mRecycler.setLayoutManager(mGridLayoutManager);
        datikaAdapter = new DatikaAdapter(this, pageCount);
        mRecycler.setItemViewCacheSize(pageCount);
        mRecycler.setAdapter(datikaAdapter);
        datikaAdapter.setOnListener(new DatikaAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a cell jumps the pager to that question and swaps the grid back for the
                // pager. Restoring isBack makes the back key finish the activity again.
                pageNumber = position;
                viewPager.setCurrentItem(position);
                viewPager.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.INVISIBLE);
                isBack = true;
            }
        });
    }


    /**
     * Appends rather than replaces, so callers clear mFragmentArrayList first, as both tab
     * switches do. The "pagenumber" i equals the topicid given to the i-th question in
     * onDrivingSuccess.
     */
    public void initFragmentList() {
        for (int i = 0; i < pageCount; i++) {
            Fragment fragment = new Fragment1();
            Bundle bundle = new Bundle();
            bundle.putString("flag", flag);
            bundle.putString("testType", testType);
            bundle.putInt("Subject", Subject);
            bundle.putInt("pagenumber", i);
            fragment.setArguments(bundle);
            mFragmentArrayList.add(fragment);
        }
        Logger.outPut("debug", "mFragmentArrayList=" + mFragmentArrayList.size());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mAnswerToolBar.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_answer;
    }


    @OnClick({R.id.toolBar_onBack, R.id.toobal_rl_dati, R.id.toolbar_rl_beiti, R.id.tv_last_answer, R.id.tv_next_answer, R.id.ll_datika})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            // Opening the grid clears isBack, so the next back press closes the grid instead of
            // finishing.
            case R.id.ll_datika:
                mRecycler.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.INVISIBLE);
                isBack = false;
                break;
            case R.id.toobal_rl_dati:
                // The random tab is recoloured on every click, but it only re-requests when coming
                // from ordered mode. The pager stays hidden behind the loading image until
                // onDrivingSuccess shows it again.
                mToobalRlDati.setBackgroundResource(R.drawable.shape_answer_title_dati);
                mToolbarRlBeiti.setBackgroundResource(R.color.transparent);
                mToolBarTitleDati.setTextColor(Color.WHITE);
                mToolBarTitleBeiti.setTextColor(Color.BLACK);
                if (!isRandom) {
                    mFragmentArrayList.clear();
                    RequestManager.getInstance().requestDriving(Subject, flag, "random",this);
                    viewPager.setCurrentItem(0);
                    pageNumber = 0;
                    viewPager.setVisibility(View.INVISIBLE);
                    mLoding.setVisibility(View.VISIBLE);
                    isRandom = true;
                    correctCount = 0;
                    errorCount = 0;
                    mTvYes.setText("正确: " + correctCount);
                    mTvNo.setText("错误: " + errorCount);
                }

                break;
            case R.id.toolbar_rl_beiti:

                // Leaving random mode needs confirmation: only CutModelDialog's onClick clears the
                // list, requests "order", resets the counters and recolours the tabs.
                if (isRandom) {
                    new CutModelDialog(this, new CutModelDialog.OnClickListener() {
                        @Override
                        public void onClick() {

                            mFragmentArrayList.clear();
                            RequestManager.getInstance().requestDriving(Subject, flag, "order",AnswerActivity.this);
                            pageNumber = 0;
                            viewPager.setCurrentItem(0);
                            viewPager.setVisibility(View.INVISIBLE);
                            mLoding.setVisibility(View.VISIBLE);
                            isRandom = false;
                            correctCount = 0;
                            errorCount = 0;
                            mTvYes.setText("正确: " + correctCount);
                            mTvNo.setText("错误: " + errorCount);
                            mToolbarRlBeiti.setBackgroundResource(R.drawable.shape_answer_title_dati);
                            mToobalRlDati.setBackgroundResource(R.color.transparent);
                            mToolBarTitleBeiti.setTextColor(Color.WHITE);
                            mToolBarTitleDati.setTextColor(Color.BLACK);
                        }
                    }).show();

                }
                break;
            case R.id.tv_last_answer:
                // arrowScroll moves one page through the pager itself, so the page-change listener
                // fires just as it does for a swipe.
                viewPager.arrowScroll(View.FOCUS_LEFT);
                break;
            case R.id.tv_next_answer:
                viewPager.arrowScroll(View.FOCUS_RIGHT);
                break;

        }
    }

    private void initViewPagerListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffset != 0) {
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;

                    }
                }
                lastValue = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                mTvType.setVisibility(View.VISIBLE);
                // Shows a 1-based position: page index 4 of 20 questions shows "5/20".
                mTvType.setText(position + 1 + "/" + pageCount);
                Logger.outPut("debug", "viewPager_position==" + position);
                // Both branches set the same item, so direction only changes the log text.
                if (isLeft) {
                    viewPager.setCurrentItem(position);
                    Log.e("debug", "--->左划");
                } else {
                    viewPager.setCurrentItem(position);

                    Log.e("debug", "--->右划");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDrivingSuccess(List<Driving.ResultBean> beans) {
        // A null list is treated as an empty set. pageCount becomes 0 and a toast is shown, but
        // the grid and pager are still set up, with no pages.
        pageCount = beans == null ? 0 : beans.size();
        mTvType.setText("1/" + pageCount);
        if (beans != null) {

            // The table is wiped and then rewritten so it holds only this set. Each question gets
            // topicid i (0 to n-1) and status 0.
            mDrivingDb = DrivingDb.getInstance(this);
            //先删除数据库全部数据
            mDrivingDb.deleteAll();
            for (int i = 0; i < beans.size(); i++) {
                Topic topic = new Topic();
                topic.setTopicid((long) i);
                topic.setStatus(0);
                topic.setQuestion(beans.get(i).getQuestion());
                topic.setAnswer(beans.get(i).getAnswer());
                topic.setItem1(beans.get(i).getItem1());
                topic.setItem2(beans.get(i).getItem2());
                topic.setItem3(beans.get(i).getItem3());
                topic.setItem4(beans.get(i).getItem4());
                topic.setExplains(beans.get(i).getExplains());
                topic.setUrl(beans.get(i).getUrl());
                mDrivingDb.insertOrReplace(topic);
            }
            // The loading image is only hidden on this branch; with a null list the pager's
            // visibility is left as it was.
            mLoding.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            //数据库初始化完毕====================================================
        } else {
            Toast.makeText(this, "请检查您的网络状态", Toast.LENGTH_SHORT).show();
            Logger.outPut("debug", "AnswerActivity-------beans==null");
        }
        // These need pageCount to be set first, and the fragment list must be filled before
        // setFragmentList receives it.
        initRecycler();
        initFragmentList();
        initViewPagerListener();
        // A new adapter is built for each response and fed the list that was just rebuilt.
        viewPagerAdapter = new ViewPagerAnswerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(mFragmentArrayList, pageCount);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onDrivingFail(int response_code,String error_message) {
        // Only a toast is shown; the loading image, the pager visibility and the fragment list are
        // left unchanged.
        Toast.makeText(this, "请检查您的网络！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the main thread, so the counters and labels can be changed directly. A finish event
     * shows the totals, and confirming the dialog closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DrivingEvent event) {

        if (event.isFinish()) {
            new AnswerFinishDialog(this, correctCount, errorCount, new AnswerFinishDialog.OnClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            }).show();
        } else if (event.isCorrect()) {
            correctCount++;
            mTvYes.setText("正确: " + correctCount);
        } else {
            errorCount++;
            mTvNo.setText("错误: " + errorCount);
        }
        // After every event the grid is reset to pageCount cells and redrawn, so it reflects the
        // answers recorded so far.
        datikaAdapter.setDatika(pageCount);
        datikaAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mFragmentArrayList.clear();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // On the pager only back finishes. While the grid is open, back closes it and is consumed.
        // Another back within 3000 ms of the last handled one is also consumed, with no change.
        if (isBack) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // finish() does not return true here, so the key event still goes on to
                // super.onKeyDown.
                finish();
            }
        } else {
            Logger.outPut("AnswerActivity", "false");
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if ((System.currentTimeMillis() - mExitTime) > 3000) {
                    mRecycler.setVisibility(View.INVISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    isBack = true;
                    mExitTime = System.currentTimeMillis();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
