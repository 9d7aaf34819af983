/*
 * Logs the reply of the device activation started by InstallationSaveCallback, but only when there
 * is no error and the result is non-null. Otherwise the reply is dropped silently.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class InstallationSyncCallback extends FunctionCallback<Object>
{
    final InstallationSaveCallback owner;
    
    InstallationSyncCallback(InstallationSaveCallback owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void done(Object result, AVException t)
    {
        if (t == null && result != null)
        {
            Logger.logObject(result);
        }
    }
}
