/*
 * Receives the result of the modifyUserInfo call that PlatformLoginCallback makes with the
 * platform's exported data after a login; it only logs the returned map when the call succeeded.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;

class LoginExportDataCallback extends FunctionCallback {

    PlatformLoginCallback loginHandler;

    LoginExportDataCallback(PlatformLoginCallback loginHandler) {
        this.loginHandler = loginHandler;
    }

    @Override
    public void done(Object o, AVException e) {
        saveExportedData((HashMap<String, Object>)o, e);
    }

    public void saveExportedData(HashMap<String, Object> params, AVException e) {
        if(e == null && params != null)
            Logger.logMap(params);
    }
}
