package com.elrozo.zixue.baodian.listener;

import com.elrozo.zixue.baodian.ui.entity.Driving;

import java.util.List;

/**
 * Receives a question set from RequestManager on the main thread.
 */
public interface OnDrivingListener {

    /** The service answered; questions is null when it answered with an error. */
    void onDrivingSuccess(List<Driving.ResultBean> questions);

    /** The request failed or the service did not answer 200. */
    void onDrivingFail(int code, String message);
}
