/*
 * Lets the banner library load each slide image through Glide, passing the image object it is
 * given straight to Glide's load call.
 */
package com.elrozo.zixue.baodian.view.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrozo.zixue.baodian.ad.application.App;
import com.youth.banner.loader.ImageLoader;

public class YouthBannerImageLoader extends ImageLoader {
    /**
     * Uses the application context from App, not the passed context, so Glide does not tie the
     * load to the calling activity's lifecycle.
     */
    @Override
    public void displayImage(Context context, Object image, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(App.getContext()).load(image).into(imageView);
    }
}
