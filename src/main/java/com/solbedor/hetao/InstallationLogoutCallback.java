/*
 * Completion callback for the device deactivation sent at logout. It only logs a non-null
 * successful result, and a failure produces no output or dialog.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class InstallationLogoutCallback extends FunctionCallback<Object> {
    final LogoutConfirmListener logoutListener;

    InstallationLogoutCallback(LogoutConfirmListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public void done(Object o, AVException e) {
        if ((e == null) && (o != null)) {
            Logger.logObject(o);
        }
    }
}
