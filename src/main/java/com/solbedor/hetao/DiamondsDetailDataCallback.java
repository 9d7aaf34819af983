package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class DiamondsDetailDataCallback extends FunctionCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailDataCallback(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void done(Object result, AVException e) {
        handleDataResult((HashMap) result, e);
    }

    public void handleDataResult(HashMap<String, Object> result, AVException e) {
        // An empty map is treated the same as an error.
        if (e == null && result != null && !result.isEmpty()) {
            Logger.logMap(result);
            HashMap<String, Object> data = ObjectConverter.toHashMap(result.get("data"));
            // Keys map to platforms: qq to taskInfo, sina to signInInfo, wechat to inviteInfo,
            // wechat_moment to rewardInfo.
            activity.taskInfo = ObjectConverter.toHashMap(data.get("qq"));
            activity.signInInfo = ObjectConverter.toHashMap(data.get("sina"));
            activity.inviteInfo = ObjectConverter.toHashMap(data.get("wechat"));
            activity.rewardInfo = ObjectConverter.toHashMap(data.get("wechat_moment"));
            // showShareDialog runs only when all four entries are present and non-empty; otherwise
            // the dialog just closes.
            if (activity.taskInfo == null || activity.taskInfo.isEmpty()
                    || activity.signInInfo == null || activity.signInInfo.isEmpty()
                    || activity.rewardInfo == null || activity.rewardInfo.isEmpty()
                    || activity.inviteInfo == null || activity.inviteInfo.isEmpty()) {
                activity.dismissDialog(activity.loadingDialog);
            } else {
                activity.dismissDialog(activity.loadingDialog);
                activity.showShareDialog();
            }
        } else {
            activity.dismissDialog(activity.loadingDialog);
            // e is null here when only the result was null or empty.
            activity.showError(e);
        }
    }
}
