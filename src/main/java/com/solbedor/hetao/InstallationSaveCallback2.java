/*
 * Runs after the current AVInstallation is saved. On success it registers the device through
 * CloudApi.activateDevice and passes itself into InstallationRegisterCallback; on failure it does
 * nothing.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.CloudApi;

class InstallationSaveCallback2 extends SaveCallback {

    LoginDialogActivity activity;

    InstallationSaveCallback2(LoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(AVException e) {
        if(e == null)
            CloudApi.getInstance().activateDevice(AVInstallation.getCurrentInstallation(), true, new InstallationRegisterCallback(this));
    }
}
