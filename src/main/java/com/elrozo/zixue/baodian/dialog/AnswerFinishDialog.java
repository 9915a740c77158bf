/*
 * Builds a one-button results dialog; for example, correct 18 and wrong 2 show "正确: 18" and "错误:
 * 2" on two lines.
 */
package com.elrozo.zixue.baodian.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Shows the right and wrong counts once the last question is answered.
 */
public class AnswerFinishDialog extends AlertDialog {

    public AnswerFinishDialog(Context context, int correct, int wrong, final OnClickListener listener) {
        super(context);
        setTitle("答题结束");
        setMessage("正确: " + correct + "\n错误: " + wrong);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Runs the caller's listener on confirm, after which AlertDialog closes itself;
                // the listener must not be null.
                listener.onClick();
            }
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
