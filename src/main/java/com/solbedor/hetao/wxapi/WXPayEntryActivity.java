package com.solbedor.hetao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solbedor.util.Logger;
import com.tencent.b.b.h.a;
import com.tencent.b.b.h.b;
import com.tencent.b.b.h.d;

public class WXPayEntryActivity extends Activity implements b {
	
	private a api;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = d.a(this, "YOUR_WECHAT_PAY_APP_ID");
		api.a(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// After setIntent, getIntent() already returns the new intent, not the original.
		api.a(getIntent(), this);
	}

	@Override
	public void a(com.tencent.b.b.d.a baseReq) {
		
	}

	@Override
	public void a(com.tencent.b.b.d.b baseResp) {
		
		switch (baseResp.a()) {
		
		// Only value 5 is broadcast, with field a as "errCode", to receivers in this app only.
		case 5:
			int error = baseResp.a;
			Logger.logMessage("error" + baseResp.a);
			Logger.logMessage("errorStr" + baseResp.b);
			Intent intent = new Intent();
			intent.putExtra("errCode", error);
			intent.setAction("android.intent.action.WXPayAction");
			intent.setPackage(getPackageName());
			sendBroadcast(intent);
			break;

		default:
			break;
		}
		// The activity closes for every response, broadcast or not.
		finish();
	}
}
