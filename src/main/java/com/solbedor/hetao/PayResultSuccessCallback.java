/*
 * Completion callback that only logs a success message. Errors and null results are passed over
 * with nothing shown to the user.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class PayResultSuccessCallback extends FunctionCallback<Object>{  final PayResultActivity activity;   PayResultSuccessCallback(PayResultActivity activity){this.activity = activity;}@Override	public void done(Object result, AVException e) {		if(e == null && result!=null){
            Logger.logMessage("成功。。。");		}
		
	}}
