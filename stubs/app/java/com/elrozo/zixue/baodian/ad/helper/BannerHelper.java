/*
 * Stand-in for the ad network's banner: the ad service is not rebuilt here. showBanner puts one
 * plain placeholder view in the given layout.
 */
package com.elrozo.zixue.baodian.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerHelper {

    private final Context mContext;

    private BannerHelper(Context context) {
        mContext = context;
    }

    public static BannerHelper create(Context context) {
        return new BannerHelper(context);
    }

    public void showBanner(ViewGroup layout, Activity activity) {
        TextView placeholder = new TextView(mContext);
        placeholder.setText("广告位");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        layout.removeAllViews();
        layout.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
