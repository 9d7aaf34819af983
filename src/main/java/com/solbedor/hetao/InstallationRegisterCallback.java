/*
 * Last step of the installation chain started by InstallationSaveCallback2: receives the result of
 * the activateDevice cloud call and logs it only when the call succeeded with a non-null result.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class InstallationRegisterCallback extends FunctionCallback<Object> {

    InstallationSaveCallback2 saveCallback;

    InstallationRegisterCallback(InstallationSaveCallback2 saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void done(Object result, AVException e) {
        if(e == null && result != null)
            Logger.logObject(result);
    }
}
