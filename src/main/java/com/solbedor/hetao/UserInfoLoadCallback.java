/*
 * Fills the user info screen from a cloud function result: the userInfo map goes to showUserInfo,
 * and then the orderTypes list goes to showPages. An error or a null result goes to showError,
 * which receives null when no exception was raised.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class UserInfoLoadCallback extends FunctionCallback{
	final UserInfoActivity activity;
	UserInfoLoadCallback(UserInfoActivity activity){
		this.activity=activity;
	}
	@Override
	public void done(Object object, AVException e) {
		handleResult((HashMap<String,Object>)object,e);
	}
	public void handleResult(HashMap<String,Object> object,AVException e) {
		if(e==null && object!=null){
			Logger.logMap(object);
			HashMap<String,Object> userInfo=ObjectConverter.toHashMap(object.get("userInfo"));
			List<HashMap<String,Object>> orderTypes=ObjectConverter.toMapList(object.get("orderTypes"));
			activity.showUserInfo(userInfo);
			activity.showPages(orderTypes);
		}else{
			activity.showError(e);
		}
	}
}
