/*
 * Publishes the Application as a static Context once onCreate runs, for SharedPreUtils and
 * RequestManager; it is null before that.
 */
package com.elrozo.zixue.baodian.ad.application;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
