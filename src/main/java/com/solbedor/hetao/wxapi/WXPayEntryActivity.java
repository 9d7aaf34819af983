/*
 * Receives WeChat SDK responses for this app and relays them as an app-local broadcast before
 * closing. onCreate and onNewIntent pass each intent to IWXAPI, which calls onResp on this object,
 * while onReq leaves requests unhandled.
 */
package com.solbedor.hetao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solbedor.util.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_PAY_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// The setIntent call just above makes getIntent return the new intent, so handleIntent
		// sees the latest delivery.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		
	}

	@Override
	public void onResp(BaseResp baseResp) {
		
		switch (baseResp.getType()) {
		
		// Only value 5 is broadcast, with errCode as "errCode", to receivers in this app only.
		case 5:
			int error = baseResp.errCode;
			Logger.logMessage("error" + baseResp.errCode);
			Logger.logMessage("errorStr" + baseResp.errStr);
			Intent intent = new Intent();
			// Receivers read the result under the "errCode" key, and errStr is only logged, not
			// forwarded.
			intent.putExtra("errCode", error);
			intent.setAction("android.intent.action.WXPayAction");
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
			break;

		default:
			break;
		}
		// This runs after the switch, so the activity closes for every response type, whether or
		// not a broadcast was sent.
		finish();
	}
}
