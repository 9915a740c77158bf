/*
 * Lists every collected topic in a vertical RecyclerView and opens CollectActivity at the tapped
 * entry. onCreate sets up the toolbar and banner, then queries CollectDb once. A non-empty result
 * builds a CollectAdapter, while an empty one shows the empty notice and hides the list. Until
 * onDestroy the activity is registered with EventBus, and a DrivingEvent whose isCorrect() is true
 * reloads the adapter's data from a fresh query.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.helper.BannerHelper;
import com.elrozo.zixue.baodian.ad.util.Logger;
import com.elrozo.zixue.baodian.db.CollectDb;
import com.elrozo.zixue.baodian.ui.adapter.CollectAdapter;
import com.elrozo.zixue.baodian.ui.entity.Topic;
import com.elrozo.zixue.baodian.ui.event.DrivingEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：收藏列表界面逻辑
 */
public class CollectListActivity extends AppCompatActivity {

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.toolBar_delete)
    ImageView toolBarDelete;
    @BindView(R.id.tv_nullCollect)
    TextView mTvNullCollect;
    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;

    /**
     * Stays null when the list was empty at creation, so onGetMessage then skips the reload.
     */
    private CollectAdapter collectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        toolBar.setBackgroundResource(R.color.colorLogin);
        toolBarTitle.setText("收藏列表");
        toolBarTitle.setTextColor(Color.WHITE);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.iv_back);
        // BannerHelper receives both the layout to fill and this activity.
        BannerHelper.create(this).showBanner(bannerLayout,this);
        /*初始化数据*/
        final List<Topic> mCollectList = CollectDb.getInstance(CollectListActivity.this).searchAll();
        if(mCollectList.size() > 0){
            mTvNullCollect.setVisibility(View.INVISIBLE);
            Logger.outPut("collect","list="+mCollectList.size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            // Adapter positions match the pager indexes in CollectActivity because both screens
            // read searchAll.
            collectAdapter = new CollectAdapter(this,mCollectList);
            recycler.setAdapter(collectAdapter);
            collectAdapter.setOnListener(new CollectAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent(CollectListActivity.this, CollectActivity.class);
                    // The adapter position becomes CollectActivity's starting page: tapping the
                    // third row passes 2, which opens page index 2 with the counter at "3/N".
                    intent.putExtra("collectType",position);//传递点击的收藏位置
                    startActivity(intent);
                }
            });
        }else{
            mTvNullCollect.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
        }
    }


    @OnClick({R.id.toolBar_onBack, R.id.toolBar_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            // The delete button has the same effect as back and closes the screen.
            case R.id.toolBar_delete:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(DrivingEvent message) {
        // 收藏为空时未创建适配器
        if(message.isCorrect() && collectAdapter != null){
            // A fresh query replaces the adapter's data, and notifyDataSetChanged redraws every
            // row because no per-item change is known.
            List<Topic> mList = CollectDb.getInstance(CollectListActivity.this).searchAll();
            collectAdapter.setAdapter(mList);
            collectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the register in onCreate, so EventBus stops delivering to this
        // activity once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
