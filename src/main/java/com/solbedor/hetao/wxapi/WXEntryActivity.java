package com.solbedor.hetao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.solbedor.util.Logger;
import com.tencent.b.b.f.c;
import com.tencent.b.b.h.a;
import com.tencent.b.b.h.b;
import com.tencent.b.b.h.d;

/**
 * Activity with an empty content view that only relays incoming intents to api and finishes on the
 * handled callbacks.
 */
public class WXEntryActivity extends WechatHandlerActivity implements
		b {

	private a api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		setContentView(view);
		api = d.a(this, "YOUR_WECHAT_APP_ID", false);
		api.a(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent() returns the latest one rather than the one
		// that created the activity.
		setIntent(intent);
		api.a(intent, this);
	}

	@Override
	public void a(com.tencent.b.b.d.a baseReq) {
		switch (baseReq.a()) {
		// Only values 3 and 4 close the activity; any other value leaves it open.
		case 3:
			finish();
			break;
		case 4:
			finish();
			break;
		default:
		}
	}

	@Override
	public void a(com.tencent.b.b.d.b baseResp) {
		Logger.logMessage("errCode" + baseResp.a);
		switch (baseResp.a) {
		default:
			finish();
			break;
		case 0:
			// Only when baseResp.a() returns 1 is the response cast to c.b and its e field
			// broadcast as "code".
			if (baseResp.a() == 1) {
				c.b resp = (c.b) baseResp;
				Intent intent = new Intent();
				intent.putExtra("code", resp.e);
				intent.setAction("android.intent.action.WXLoginAction");
				// Restricting to our own package keeps the broadcast inside this app.
				intent.setPackage(getPackageName());
				sendBroadcast(intent);
			} else {
				finish();
			}
			// case 0 falls through to the finish() below
		case -2:
			finish();
		}
	}

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// 从微信启动应用
		Intent launchIntent = getPackageManager()
				.getLaunchIntentForPackage(getPackageName());
		startActivity(launchIntent);
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// Only WXAppExtendObject payloads show a toast; other or null messages are ignored.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
