package com.elrozo.zixue.baodian.ad.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getContentId() in onCreateView. initWidget(), initData(Bundle) and processLogic() run
 * once the view exists, so views bound in a subclass's onCreateView are ready there.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
        initData(savedInstanceState);
        processLogic();
    }

    public abstract int getContentId();

    protected void initWidget() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void processLogic() {
    }
}
