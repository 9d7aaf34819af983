/*
 * After LoginActivity's LeanCloud installation save succeeds, asks CloudApi to activate the device
 * for the current installation, and InstallationSyncCallback logs the reply. A failed save stops
 * the chain here.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.CloudApi;

class InstallationSaveCallback extends SaveCallback
{
    final LoginActivity activity;
    
    InstallationSaveCallback(LoginActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void done(AVException t)
    {
        if (t == null)
        {
            CloudApi.getInstance().activateDevice(
                    AVInstallation.getCurrentInstallation(),
                    true,
                    new InstallationSyncCallback(this));
        }
    }
}
