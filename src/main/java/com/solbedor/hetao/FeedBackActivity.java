/*
 * Collects user feedback. On commit, it reads the content, phone and QQ text and sends them
 * through CloudApi.createUserFeedback. The result goes to a FeedBackSubmitCallback built with this
 * activity.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

public class FeedBackActivity extends BaseActivity {
    @Bind({R.id.contentEt})
    EditText contentEt;
    @Bind({R.id.phoneNumberEt})
    EditText phoneNumberEt;
    @Bind({R.id.qqNumberEt})
    EditText qqNumberEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViews() {

    }

    @Override
    @OnClick({R.id.backBtn,R.id.commitBtn})
    public void onClick(View view) {
        if(view.getId() == R.id.backBtn) {
            this.onBackPressed();
        }else if(view.getId() == R.id.commitBtn) {
            String qqNumber = this.qqNumberEt.getText().toString();
            String phoneNumber = this.phoneNumberEt.getText().toString();
            String content = this.contentEt.getText().toString();
            // Only content is required, and an empty content shows an error dialog and sends
            // nothing. Empty phone or QQ strings are still sent as they are.
            if(TextUtils.isEmpty(content)) {
                DialogUtils.showError(this,"请输入内容");
                return;
            }
            CloudApi.getInstance().createUserFeedback(content,phoneNumber,qqNumber, new FeedBackSubmitCallback(this));
        }
    }



}
