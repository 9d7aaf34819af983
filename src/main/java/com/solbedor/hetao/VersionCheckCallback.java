/*
 * Handles the version-check result. It stores the download url and the mandatory flag on
 * MainActivity, compares the server's appVersion with the installed version name, and shows the
 * update dialog when the installed one is lower. Optional updates are shown at most once per
 * calendar day, tracked by the checkVersionTime preference; mandatory ones (isMust 1) are shown on
 * every check.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;

import java.util.Calendar;
import java.util.HashMap;

/**********************版本升级检查的回调**********************************/

class VersionCheckCallback extends FunctionCallback {

    MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        onVersionChecked((HashMap<String, Object>)o, e);
    }

    public void onVersionChecked(HashMap<String, Object> params, AVException e) {
        if(e == null && params != null) {
            // ApkDownloadRunnable later opens downloadKey as the APK url, and
            // ForceUpdateDismissListener reads forceUpdateFlag.
            activity.latestVersion = ObjectConverter.toText(params.get("downloadKey"));
            activity.forceUpdateFlag = ObjectConverter.toInt(params.get("isMust"), 0);

            String latestVersionText = ObjectConverter.toText(params.get("appVersion"));
            String currentVertionText = CommonUtils.getVersionName(activity);
            String msg = ObjectConverter.toText(params.get("msg"));

            if(!TextUtils.isEmpty(latestVersionText) && activity.isLowerVersion(currentVertionText, latestVersionText)) {
                // 优化体验，非强制升级的不能每次都弹出
                Long time = PreferenceStore.getInstance(activity).getLong("checkVersionTime", 0L);
                Calendar old = Calendar.getInstance();
                old.setTimeInMillis(time);
                Calendar current = Calendar.getInstance();
                current.setTimeInMillis(System.currentTimeMillis());

                // Compares calendar dates, not elapsed time: a check at 23:50 and another at 00:10
                // count as different days, so both prompt.
                if(old.get(Calendar.YEAR) != current.get(Calendar.YEAR) || old.get(Calendar.MONTH) != current.get(Calendar.MONTH)
                        || old.get(Calendar.DAY_OF_MONTH) != current.get(Calendar.DAY_OF_MONTH)) {
                    activity.recordCheckVersionTime(activity);
                    activity.showUpdateDialog(activity, msg);
                } else {
                    if(activity.forceUpdateFlag == 1) {
                        activity.recordCheckVersionTime(activity);
                        activity.showUpdateDialog(activity, msg);
                    }
                }
            }
        }
    }
}
