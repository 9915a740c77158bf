package com.elrozo.zixue.baodian.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of question fragments. A state adapter removes its pages when the pager is given a new
 * adapter, so a reloaded set never shows the old pages.
 */
public class ViewPagerAnswerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private int mCount;

    public ViewPagerAnswerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Keeps a copy: the caller clears and refills its list for the next set. */
    public void setFragmentList(List<Fragment> fragmentList, int count) {
        mFragmentList = new ArrayList<>(fragmentList);
        mCount = count;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
