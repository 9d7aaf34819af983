/*
 * Last step of the device activation chain started by InstallationSaveCallback3. It logs the
 * response when the call succeeds with a non-null result, and errors or null results give no
 * feedback.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class InstallationUpdateCallback extends FunctionCallback<Object> {
    final InstallationSaveCallback3 installationCallback;

    InstallationUpdateCallback(InstallationSaveCallback3 installationCallback) {
        this.installationCallback = installationCallback;
    }

    @Override
    public void done(Object o, AVException e) {
        if ((e == null) && (o != null)) {
            Logger.logObject(o);
        }
    }
}
