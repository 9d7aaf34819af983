/*
 * Touch listener for the crop image screen that returns true for each event, so the view it is set
 * on keeps all touches.
 */
package com.solbedor.hetao;

import android.view.MotionEvent;
import android.view.View;

class CropImageTouchListener implements View.OnTouchListener {
	final CropImageActivity activity;

	CropImageTouchListener(CropImageActivity activity) {
		this.activity = activity;
	}

	// Consumes every touch event.
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
