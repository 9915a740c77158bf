/*
 * Feedback form with a suggestion box, a contact box and a commit button. It supplies the layout
 * id and the setup hooks initWidget and initClick to BaseActivity as overrides. initWidget styles
 * the toolbar, and initClick adds a watcher that shows the suggestion's length out of 150.
 * Committing checks only that the suggestion is non-empty, then shows a success toast and clears
 * both boxes.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ad.base.BaseActivity;

public class IssueHelpActivity extends BaseActivity {


    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;

    /**
     * Looked up directly in initWidget instead of being bound like the fields above.
     */
    private Toolbar mToolLayout;


    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.iv_back);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout = findViewById(R.id.toolBar);
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
    }

    @Override
    protected void initClick() {
        super.initClick();
        /*监听编辑框*/
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int tempCount = s.length();
                // Past 150 characters the counter keeps its last value and a toast shows on each
                // change. Typing a 151st character leaves "150/150", while pasting 190 characters
                // onto 10 leaves "10/150".
                if(tempCount <= 150){
                    mTvCount.setText(tempCount + "/150");
                }else {
                    Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                // Text made only of spaces counts as non-empty, since TextUtils.isEmpty checks
                // only the length.
                if(TextUtils.isEmpty(mEtInputSuggestion.getText().toString())){
                    Toast.makeText(this,"请输入您的意见或建议",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                    // Clearing the suggestion also fires the watcher, which resets the counter to
                    // "0/150".
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }
                break;
        }
    }
}
