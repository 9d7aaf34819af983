/*
 * Opens the lottery query page in WebActivity under a fixed title: the site passed from the
 * calculator section when it is non-empty, otherwise a built-in default address.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;

class LotteryQueryClickListener implements View.OnClickListener {
	final CalculationDetailCallback callback;
	final String lotSite;

	LotteryQueryClickListener(CalculationDetailCallback callback, String lotSite) {
		this.callback = callback;
		this.lotSite = lotSite;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(lotSite)) {
			WebActivity.start(callback.activity, "开奖查询", lotSite);
		} else {
			WebActivity.start(callback.activity, "开奖查询", "http://baidu.lecai.com/lottery/draw/view/200");
		}
	}

}
