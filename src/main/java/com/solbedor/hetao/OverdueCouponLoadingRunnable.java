/*
 * Shows the coupon loading bar only while isLoading is still false; the coupon reply callback sets
 * it true, so a late run does nothing.
 */
package com.solbedor.hetao;

import android.view.View;

class OverdueCouponLoadingRunnable implements Runnable{

    final OverdueCouponActivity activity;    OverdueCouponLoadingRunnable(OverdueCouponActivity activity){this.activity = activity;}
	@Override
	public void run() {
        if(!activity.isLoading){            activity.loadingLL.setVisibility(View.VISIBLE);
                    }	}}
