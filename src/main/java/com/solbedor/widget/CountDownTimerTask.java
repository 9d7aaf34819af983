/*
 * Feeds an Android countdown into a CountDownTimerView: each tick writes the remaining
 * milliseconds to the view and then passes them to the view's listener if one is set, and
 * finishing shows zero before notifying.
 */
package com.solbedor.widget;

import android.os.CountDownTimer;

class CountDownTimerTask extends CountDownTimer {
    final CountDownTimerView view;


	CountDownTimerTask(CountDownTimerView view, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.view = view;
	}

    @Override
    public void onTick(long millisUntilFinished) {
    	view.updateTime(millisUntilFinished);
    	
    	if(view.countDownListener!=null){
    		view.countDownListener.onTick(millisUntilFinished);
    	}
    }

    @Override
    public void onFinish() {
    	view.updateTime(0L);
    	if(view.countDownListener!=null){
    		view.countDownListener.onFinish();
    	}
    }

}
