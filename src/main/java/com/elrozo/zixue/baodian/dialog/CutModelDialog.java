package com.elrozo.zixue.baodian.dialog;

import android.content.Context;

/**
 * Asks to switch the answer screen to order mode.
 */
public class CutModelDialog extends CutDialog {

    public CutModelDialog(Context context, OnClickListener listener) {
        super(context, "切换至顺序练习", listener);
    }
}
