/*
 * Wraps a confirm-or-cancel AlertDialog around any message, so subclasses only supply the text.
 */
package com.elrozo.zixue.baodian.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Asks to confirm a switch. Confirm calls onClick() and closes; cancel only closes.
 */
public class CutDialog extends AlertDialog {

    public CutDialog(Context context, String message, final OnClickListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the confirm button reaches the listener, which must not be null.
                listener.onClick();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    /**
     * Takes no arguments, so one listener shared by several dialogs cannot tell them apart.
     */
    public interface OnClickListener {
        void onClick();
    }
}
