/*
 * Confirm action of the promotion dialog: dismisses the dialog, then opens the url if there is
 * one. http and https urls go to WebActivity with the title, and any other scheme is sent as an
 * intent with the android.intent.solbedor.scheme.activity action and the parsed Uri as data.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class PromoDialogConfirmListener implements DialogCallback {

    String url;
    String title;
    PromoDialogCallback parentCallback;

    PromoDialogConfirmListener(PromoDialogCallback parentCallback, String url, String title) {
        this.parentCallback = parentCallback;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, parentCallback.activity);
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                WebActivity.start(parentCallback.activity, title, url);
            else {
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                parentCallback.activity.startActivity(intent);
            }
        }
    }
}
