/*
 * Logs the reply of the profile update sent by ThirdPartyLoginNestedCallback after a third-party
 * login. It logs only when there is no error and the data is non-null; errors and empty replies
 * are ignored. done simply forwards to onSynced.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;

class ThirdPartyLoginNestedSyncCallback extends FunctionCallback<HashMap<String, Object>>
{
    final ThirdPartyLoginNestedCallback owner;
    
    ThirdPartyLoginNestedSyncCallback(ThirdPartyLoginNestedCallback owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void done(HashMap<String, Object> result, AVException t)
    {
        onSynced((HashMap<String, Object>) result, t);
    }

    public void onSynced(HashMap<String, Object> data, AVException t)
    {
        if (t == null && data != null)
        {
            Logger.logMap(data);
        }
    }
}
