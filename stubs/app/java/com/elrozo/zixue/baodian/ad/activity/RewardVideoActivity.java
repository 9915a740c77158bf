/*
 * Stand-in for the ad network's 激励视频广告 screen: the ad service is not rebuilt here. It says what it
 * stands in for and closes on back.
 */
package com.elrozo.zixue.baodian.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("此处为激励视频广告的替代页面，按返回键关闭");
        setContentView(message);
    }
}
