/*
 * Edits the mobile, QQ and other fields of one cyber record and saves them in one request. cyberId
 * comes from the "cyberId" extra unless a "cyberInfo" map is passed. Save opens a loading dialog
 * and keeps it in loadingDialog, where the save callback, built with this activity, can reach it.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

/**
 * 充值信息: the mobile, QQ and other account of a virtual prize. Opened from the address list
 * (new, or "cyberInfo" to edit) and from the prize screen ("from", "cyberId").
 */
public class RechargeAccountActivity extends BaseActivity {

    @Bind(R.id.mobileEt)
    EditText mobileEt;
    @Bind(R.id.qqEt)
    EditText qqEt;
    @Bind(R.id.otherEt)
    EditText otherEt;

    Dialog loadingDialog;
    String from;
    String cyberId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_account;
    }

    @Override
    public void initViews() {
        from = getIntent().getStringExtra("from");
        cyberId = getIntent().getStringExtra("cyberId");
        HashMap<String, Object> cyberInfo = ObjectConverter.toHashMap(getIntent().getSerializableExtra("cyberInfo"));
        if (cyberInfo != null) {
            // The map's id overrides the "cyberId" extra when both are given.
            cyberId = ObjectConverter.toText(cyberInfo.get("cyberId"));
            mobileEt.setText(ObjectConverter.toText(cyberInfo.get("mobile")));
            qqEt.setText(ObjectConverter.toText(cyberInfo.get("qq")));
            otherEt.setText(ObjectConverter.toText(cyberInfo.get("other")));
        }
    }

    @Override
    @OnClick({R.id.backBtn, R.id.saveBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.saveBtn) {
            loadingDialog = DialogUtils.showLoading(this);
            // The texts are sent as typed, with no trim, so an empty field is saved as an empty
            // string.
            CloudApi.getInstance().updateCyberInfo(cyberId, mobileEt.getText().toString(), qqEt.getText().toString(),
                    otherEt.getText().toString(), new RechargeAccountSaveCallback(this));
        }
    }
}
