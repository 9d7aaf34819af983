/*
 * Fills the pay result list with the rows returned by the cloud function, replacing the adapter
 * items and refreshing the view. An error or a null list goes to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;
import java.util.List;

class PayResultListCallback extends FunctionCallback{    final PayResultActivity activity;    PayResultListCallback(PayResultActivity activity){this.activity = activity;}@Override	public void done(Object object, AVException e) {		handleListResult((List<HashMap<String,Object>>) object,e);
		
	}	public void handleListResult(List<HashMap<String,Object>> result, AVException e) {
		if(e == null && result!=null){
            Logger.logList(result);
			activity.adapter.setItems(result);
			// An empty list still replaces the old rows, leaving the list blank.
			activity.adapter.notifyDataSetChanged();		}else{			activity.showError(e);			}
		
	}}
