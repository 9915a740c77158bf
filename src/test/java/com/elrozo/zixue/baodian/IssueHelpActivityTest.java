/*
 * Checks the feedback screen opened from the launcher: the live character counter, the toast for
 * going over 150 characters, refusal of an empty suggestion while the contact is kept, clearing of
 * both fields after a successful commit, and leaving through the toolbar back button.
 */
package com.elrozo.zixue.baodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elrozo.zixue.baodian.ui.activity.IssueHelpActivity;
import com.elrozo.zixue.baodian.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IssueHelpActivityTest extends AppTest {

    @Test
    public void countsChecksAndCommitsFeedback() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(main.findViewById(R.id.tv_main_issue));
        IssueHelpActivity help = follow(main, IssueHelpActivity.class);
        assertEquals("问题反馈", text(help, R.id.toolBar_title));
        EditText suggestion = (EditText) help.findViewById(R.id.et_input_suggestion);
        EditText contact = (EditText) help.findViewById(R.id.et_input_contact);

        suggestion.setText("123456789012");
        // The counter shows the current length out of 150, here 12 characters.
        assertEquals("12/150", text(help, R.id.tv_count));
        // 151 characters is one over the limit, so the length toast appears.
        suggestion.setText(new String(new char[151]).replace('\0', 'x'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());

        suggestion.setText("");
        contact.setText("13800000000");
        click(help.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // A refused commit leaves the contact field as it was.
        assertEquals("13800000000", contact.getText().toString());

        suggestion.setText("题目解析很有帮助");
        click(help.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());

        click(help.findViewById(R.id.toolBar_onBack));
        assertTrue(help.isFinishing());
    }
}
