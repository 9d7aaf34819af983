/*
 * Any message opens MainActivity and finishes the splash screen, unless stopped is already set by
 * a splash click or an earlier message.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler{
	final SplashScreenActivity activity;
	SplashHandler(SplashScreenActivity activity){
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(!activity.stopped){
			activity.stopped=true;
			activity.startActivity(new Intent(activity,MainActivity.class));
			activity.finish();
		}
	}
}
