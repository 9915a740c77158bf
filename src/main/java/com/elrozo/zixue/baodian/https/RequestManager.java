/*
 * Builds a GET request from the configured service URL and three query parameters, runs it on
 * OkHttp's threads and parses the body with Gson. Every outcome goes back to the listener through
 * a main-looper Handler: success with the parsed list, failure with a code and message. One
 * instance, created on first use, shares its client and Gson across requests.
 */
package com.elrozo.zixue.baodian.https;

import android.os.Handler;
import android.os.Looper;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.application.App;
import com.elrozo.zixue.baodian.listener.OnDrivingListener;
import com.elrozo.zixue.baodian.ui.entity.Driving;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches question sets from the question service (R.string.question_service_url) off the main
 * thread and answers the listener on the main thread.
 */
public class RequestManager {

    private static RequestManager sInstance;
    /**
     * Reusing one OkHttpClient lets calls share its connection pool and threads.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /**
     * @param subject  1 or 4
     * @param flag     the vehicle type, such as "c1"
     * @param testType "random" or "order"
     */
    public void requestDriving(int subject, String flag, String testType, final OnDrivingListener listener) {
        // Example: subject 1, flag "c1" and testType "random" append
        // ?subject=1&flag=c1&testType=random to the configured URL, with the values URL-encoded.
        HttpUrl url = HttpUrl.parse(App.getContext().getString(R.string.question_service_url)).newBuilder()
                .addQueryParameter("subject", String.valueOf(subject))
                .addQueryParameter("flag", flag)
                .addQueryParameter("testType", testType)
                .build();
        // Enqueue callbacks run on OkHttp's background threads, so results are posted through this
        // handler to reach the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a failure at the network level, where no HTTP status exists.
                fail(handler, listener, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any status other than 200, including other 2xx codes, is reported with that
                    // status and its reason phrase.
                    if (response.code() != 200) {
                        fail(handler, listener, response.code(), response.message());
                        return;
                    }
                    final Driving driving = mGson.fromJson(response.body().string(), Driving.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDrivingSuccess(driving.getResult());
                        }
                    });
                } catch (JsonParseException e) {
                    // A body that is not valid JSON for Driving reaches the listener with code 200
                    // and the parser's message.
                    fail(handler, listener, response.code(), e.getMessage());
                } finally {
                    // Runs on every path, including the early return, so the response is always
                    // released.
                    response.close();
                }
            }
        });
    }

    private static void fail(Handler handler, final OnDrivingListener listener, final int code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDrivingFail(code, message);
            }
        });
    }
}
