/*
 * After the current installation saves without error, asks the cloud API to activate this device
 * with the flag true, chaining InstallationUpdateCallback for the outcome. A save error ends the
 * chain silently.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.CloudApi;

class InstallationSaveCallback3 extends SaveCallback {
    final RegisterActivity activity;

    InstallationSaveCallback3(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(AVException e) {
        if (e == null) {
            CloudApi.getInstance().activateDevice(
                    AVInstallation.getCurrentInstallation(), true, new InstallationUpdateCallback(this));
        }
    }
}
