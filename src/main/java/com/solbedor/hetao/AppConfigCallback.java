/*
 * Receives the app configuration object fetched from LeanCloud and caches its charge info string
 * in PreferenceStore under sp_key_app_config_chargeInfo, where other code can read it.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.GetCallback;
import com.solbedor.leancloud.entity.AppConfig;
import com.solbedor.util.Logger;
import com.solbedor.util.PreferenceStore;

/**********************获取APP基本信息之后的回调**********************************/

class AppConfigCallback extends GetCallback {

    MainActivity activity;

    AppConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(AVObject avObject, AVException e) {
        onAppConfigLoaded((AppConfig)avObject, e);
    }

    /**
     * Writes only when the fetch succeeded and the charge info is non-empty, so a failed or blank
     * fetch keeps whatever value was cached before.
     */
    public void onAppConfigLoaded(AppConfig appConfig, AVException e) {
        if(e == null && appConfig != null && appConfig.getChargeInfo() != null && appConfig.getChargeInfo().length() > 0) {
            Logger.logMessage(appConfig.getChargeInfo().toString());
            PreferenceStore.getInstance(activity).putString("sp_key_app_config_chargeInfo", appConfig.getChargeInfo().toString());
        }
    }
}
