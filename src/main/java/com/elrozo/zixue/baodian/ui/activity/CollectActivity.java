/*
 * Shows every collected topic as a swipeable page. initData reads the full list from CollectDb,
 * makes one CollectFragment per topic carrying only its position, and hands the fragments to
 * ViewPagerAnswerAdapter. It then opens the pager at the position passed in the "collectType"
 * extra, and a page-change listener keeps the "current/total" counter in step. The back, previous
 * and next buttons either finish the screen or page the ViewPager. From onCreate to onDestroy the
 * activity is registered with EventBus, and a DrivingEvent whose isCorrect() is true reruns
 * initData to rebuild the pages from a fresh query.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.util.Logger;
import com.elrozo.zixue.baodian.db.CollectDb;
import com.elrozo.zixue.baodian.ui.adapter.ViewPagerAnswerAdapter;
import com.elrozo.zixue.baodian.ui.entity.Topic;
import com.elrozo.zixue.baodian.ui.event.DrivingEvent;
import com.elrozo.zixue.baodian.ui.fragment.answerfragment.CollectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：收藏界面逻辑
 */

public class CollectActivity extends AppCompatActivity {

    /**
     * Starting page index, read from the "collectType" extra in initData; it also sets the counter
     * text before any page change happens.
     */
    private int index;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the topic count from the last non-empty initData; it sets both the number of fragments
     * and the counter's denominator.
     */
    private int pageCount;//viewPager页数
    private TextView mTvType;
    private ViewPagerAnswerAdapter viewPagerAdapter;
    private TextView mTv_null;//无收藏提示
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();//集合
    private List<Topic> mCollectList = new ArrayList<>();
    /**
     * Pixel offset from the previous onPageScrolled call. Starting at -1 makes the first nonzero
     * scroll count as leftward, since any offset of 0 or more is greater.
     */
    private int lastValue = -1;
    /**
     * Swipe direction worked out in onPageScrolled; onPageSelected reads it only to choose which
     * log line to write.
     */
    private boolean isLeft = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect2);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; onGetMessage receives events
        // only between the two.
        EventBus.getDefault().register(this);
        toolBar.setBackgroundResource(R.color.colorLogin);
        toolBarTitle.setText("收藏题库");
        toolBarTitle.setTextColor(Color.WHITE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.iv_back);
        initData();
    }

    /**
     * Runs from onCreate and again for each DrivingEvent with isCorrect() true, each time
     * rebuilding from a new searchAll result.
     */
    protected void initData() {
        index = getIntent().getIntExtra("collectType", 0);
        //当前页数的TextView
        mTvType = findViewById(R.id.tv_type);
        mTv_null = findViewById(R.id.tv_nullCollect);
        mTvType.setVisibility(View.VISIBLE);
        //查询的全部收藏
        mCollectList = CollectDb.getInstance(this).searchAll();
        //判断收藏是否为空
        if(mCollectList.size() > 0){
            mTv_null.setVisibility(View.INVISIBLE);
            // The counter is 1-based: with index 2 and five topics it reads "3/5".
            mTvType.setText((index+1)+"/"+mCollectList.size());
            Logger.outPut("Collect", "index=" + index + "  ListSize=" + mCollectList.size());
            // Must be set before initFragmentList, which loops pageCount times.
            pageCount = mCollectList.size();
            //初始化fragment集合
            initFragmentList();
            //初始化ViewPager的监听事件
            initViewPagerListener();
            viewPagerAdapter = new ViewPagerAnswerAdapter(getSupportFragmentManager());
            viewPagerAdapter.setFragmentList(mFragmentArrayList,pageCount);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(index);
            viewPager.setOffscreenPageLimit(1);
        }else{
            mTv_null.setVisibility(View.VISIBLE);
            // An empty list hides the pager and shows "0/0" on the counter.
            viewPager.setVisibility(View.INVISIBLE);
            mTvType.setText("0/0");
        }
    }


    //初始化fragment集合
    public void initFragmentList(){
        // Clearing keeps a rerun of initData from adding a second set of fragments after the
        // first.
        mFragmentArrayList.clear();
        for (int i = 0;i< pageCount;i++){
            Fragment mFragmentCollect = new CollectFragment();
            Bundle mBundle = new Bundle();
            // Each fragment gets only its position. It relies on searchAll returning topics in the
            // same order every time.
            mBundle.putInt("collectIndex",i);
            mFragmentCollect.setArguments(mBundle);
            mFragmentArrayList.add(mFragmentCollect);
            Logger.outPut("Collect","pageCount="+ pageCount);
        }
    }

    /**
     * 监听左右滑动，判断滑动状态
     */
    private void initViewPagerListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero offset means the page has settled, so direction changes only while the
                // pager is between pages, but lastValue is still updated below. Example: offsets
                // of 120 and then 80 pixels set isLeft to false.
                if(positionOffset != 0){
                    if(lastValue >= positionOffsetPixels){
                        isLeft = false;
                    }
                    else if(lastValue < positionOffsetPixels){
                        isLeft = true;
                    }
                }
                lastValue = positionOffsetPixels;
            }
            /*
                监听页面切换时（配合下前后划页，响应切换）
             */
            @Override
            public void onPageSelected(int position) {
                mTvType.setVisibility(View.VISIBLE);
                // Uses the 1-based position: selecting position 0 of 4 shows "1/4".
                mTvType.setText((position+1)+"/"+pageCount);
                Logger.outPut("debug","viewPager_position=="+position);
                if(isLeft){
                    viewPager.setCurrentItem(position);
                    Log.e("debug","--->左划");
                }else {
                    viewPager.setCurrentItem(position);
                    Log.e("debug","--->右划");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_last_answer, R.id.tv_next_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_last_answer://上一题
                // Uses ViewPager's arrow-key paging to move one page back; the counter then
                // updates through onPageSelected.
                viewPager.arrowScroll(View.FOCUS_LEFT);//横向滑动
                break;
            case R.id.tv_next_answer://下一题
                viewPager.arrowScroll(View.FOCUS_RIGHT);//横向滑动
                break;
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, which initData needs because it changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DrivingEvent message) {
        if(message.isCorrect()){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
