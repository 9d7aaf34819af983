/*
 * Handles the reply after a recharge account is saved, dismissing the loading dialog first on
 * success and failure alike. When the screen was opened from WinningDetailActivity, the saved
 * account goes back as an activity result and the screen closes. Otherwise a refresh broadcast and
 * a success dialog follow, and dismissing that dialog closes the screen.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class RechargeAccountSaveCallback extends FunctionCallback {

    final RechargeAccountActivity activity;

    RechargeAccountSaveCallback(RechargeAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        HashMap<String,Object> map = (HashMap<String, Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object> map, AVException e) {
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        if (e == null && map != null) {
            Logger.logMap(map);

            if (!TextUtils.isEmpty(activity.from) && "WinningDetailActivity".equals(activity.from)) {
                String mobile = ObjectConverter.toText(map.get("mobile"));
                // The cyberId sent back to the caller is the reply's objectId.
                String cyberId = ObjectConverter.toText(map.get("objectId"));
                String other = ObjectConverter.toText(map.get("other"));
                String qq = ObjectConverter.toText(map.get("qq"));
                map.put("cyberId", cyberId);
                HashMap<String,String> mapRecharge = new HashMap<>();
                mapRecharge.put("cyberId", cyberId);
                // mobile, other and qq go back with fixed labels already prefixed, so the caller
                // can show them as given.
                mapRecharge.put("mobile", "手机号：" + mobile);
                mapRecharge.put("other", "其他信息：" + other);
                mapRecharge.put("qq", "QQ号：" + qq);
                Intent intent = new Intent();
                intent.putExtra("map", mapRecharge);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.onBackPressed();
            } else {
                activity.sendBroadcast(new Intent("BroadcastReceiverRefreshAddress"));
                // The text depends on the activity's cyberId, not on the reply: an empty cyberId
                // gives the add-success text and any other value gives the edit-success text.
                DialogUtils.showSuccessThenDismiss(activity, TextUtils.isEmpty(activity.cyberId) ? "添加成功" : "修改成功", new RechargeAccountSaveDismissListener(this));
            }
        } else {
            activity.showError(e);
        }
    }
}
