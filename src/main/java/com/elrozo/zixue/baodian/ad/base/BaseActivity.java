package com.elrozo.zixue.baodian.ad.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getContentId(), binds it, then runs initWidget(), initClick() and
 * initData(Bundle) in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        ButterKnife.bind(this);
        initWidget();
        initClick();
        initData(savedInstanceState);
    }

    protected abstract int getContentId();

    protected void initWidget() {
    }

    protected void initClick() {
    }

    protected void initData(Bundle savedInstanceState) {
    }
}
