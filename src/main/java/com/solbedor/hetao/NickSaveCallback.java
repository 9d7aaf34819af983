/*
 * First step of the nickname update: after a successful save it asks UserInfoManager to refresh
 * the current user through NickRefreshCallback, and a save error goes straight to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.UserInfoManager;

class NickSaveCallback extends SaveCallback{
	final UpdateNickActivity activity;
	NickSaveCallback(UpdateNickActivity activity){
		this.activity=activity;
	}
	@Override
	public void done(AVException parseException) {
		if (parseException == null) {
			UserInfoManager.getInstance().refreshCurrentUser(new NickRefreshCallback(this));
		} else {
			activity.showError(parseException);
		}
	}
}
