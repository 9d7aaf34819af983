/*
 * Handles the cloud function reply that carries per-platform share content for the diamonds detail
 * screen. It stores four maps on the activity, and the QQ, Weibo, WeChat and Moments share actions
 * later read their title, desc, img and link from those maps. Every branch closes the loading
 * dialog, so it never stays open after this reply.
 */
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
        // An empty map is treated like a failure. In that case, as with a null result, showError
        // receives a null exception.
        if (e == null && result != null && !result.isEmpty()) {
            Logger.logMap(result);
            HashMap<String, Object> data = ObjectConverter.toHashMap(result.get("data"));
            // Keys map to platforms: qq to qqShareInfo, sina to weiboShareInfo, wechat to wechatShareInfo,
            // wechat_moment to wechatMomentsShareInfo.
            activity.qqShareInfo = ObjectConverter.toHashMap(data.get("qq"));
            activity.weiboShareInfo = ObjectConverter.toHashMap(data.get("sina"));
            activity.wechatShareInfo = ObjectConverter.toHashMap(data.get("wechat"));
            activity.wechatMomentsShareInfo = ObjectConverter.toHashMap(data.get("wechat_moment"));
            // showShareDialog runs only when all four entries are present and non-empty; otherwise
            // the dialog just closes.
            if (activity.qqShareInfo == null || activity.qqShareInfo.isEmpty()
                    || activity.weiboShareInfo == null || activity.weiboShareInfo.isEmpty()
                    || activity.wechatMomentsShareInfo == null || activity.wechatMomentsShareInfo.isEmpty()
                    || activity.wechatShareInfo == null || activity.wechatShareInfo.isEmpty()) {
                activity.dismissDialog(activity.loadingDialog);
            } else {
                activity.dismissDialog(activity.loadingDialog);
                activity.showShareDialog();
            }
        } else {
            activity.dismissDialog(activity.loadingDialog);
            activity.showError(e);
        }
    }
}
