/*
 * Handles the cloud function result that holds the FAQ list. The loading dialog is dismissed
 * first; then the list is shown through FAQActivity.showFaqList, or the error is reported.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

class FAQListCallback extends FunctionCallback {

    final FAQActivity activity;

    FAQListCallback(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleFaqs((List<HashMap<String, Object>>) o, e);
    }

    public void handleFaqs(List<HashMap<String, Object>> faqs, AVException e) {
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        // A null list with no exception still goes to showError, and in that case it is given a
        // null exception.
        if (null == e && faqs != null) {
            FAQActivity.showFaqList(activity, faqs);
        } else {
            activity.showError(e);
        }
    }
}
