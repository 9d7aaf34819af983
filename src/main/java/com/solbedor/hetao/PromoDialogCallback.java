/*
 * Reads a promotion payload from a cloud function and, when it has both a title and a button name,
 * shows it through the shared WinningTipsDialog with the picture and button text. The action
 * string becomes the target that PromoDialogConfirmListener opens on confirm, and the title is
 * passed along with it.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.WinningTipsDialog;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class PromoDialogCallback extends FunctionCallback {

    MainActivity activity;

    PromoDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        showPromoDialog((HashMap<String, Object>)o, e);
    }

    public void showPromoDialog(HashMap<String, Object> params, AVException e) {
        // Errors, null results and empty maps show nothing.
        if (e == null && params != null && !params.isEmpty()) {
            Logger.logMap(params);

            String action = ObjectConverter.toText(params.get("action"));
            String picture = ObjectConverter.toText(params.get("picture"));
            String title = ObjectConverter.toText(params.get("title"));
            String description = ObjectConverter.toText(params.get("description"));
            String time = ObjectConverter.toText(params.get("time"));
            String statusId = ObjectConverter.toText(params.get("statusId"));
            String buttonName = ObjectConverter.toText(params.get("buttonName"));

            // Both values are required; for example, a payload with only a picture and an action
            // shows no dialog.
            if(!TextUtils.isEmpty(buttonName) && !TextUtils.isEmpty(title)) {
                WinningTipsDialog dialog = WinningTipsDialog.getInstance();
                dialog.showWinningTips(activity, picture, buttonName, new PromoDialogConfirmListener(this, action, title));
            }
        }
    }
}
