/*
 * Second step of the nickname update: once the current user is refreshed, it shows a success
 * dialog whose dismissal runs NickUpdateDismissListener. Otherwise it calls showError, passing
 * null if no object and no exception came back.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.RefreshCallback;
import com.solbedor.dialog.DialogUtils;

class NickRefreshCallback extends RefreshCallback<AVObject>{
	final NickSaveCallback parent;
	NickRefreshCallback(NickSaveCallback parent){
		this.parent=parent;
	}
	@Override
	public void done(AVObject avObject, AVException e) {
		if (e == null && avObject!=null) {
			DialogUtils.showSuccessThenDismiss(parent.activity, "修改成功",new NickUpdateDismissListener(this));
		} else {
			parent.activity.showError(e);
		}
		
	}
}
