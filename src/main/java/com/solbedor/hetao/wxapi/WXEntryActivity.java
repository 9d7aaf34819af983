/*
 * Receives callbacks from the WeChat SDK for this app. onCreate and onNewIntent hand each incoming
 * intent to the IWXAPI, which calls back onReq or onResp on this same object. A successful
 * response whose type is 1 becomes an app-local broadcast carrying the authorization code, and
 * every response path ends by finishing the activity. The ShareSDK handler methods either open the
 * app's launch screen or toast the extension info sent from WeChat.
 */
package com.solbedor.hetao.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.solbedor.util.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WechatHandlerActivity implements
		IWXAPIEventHandler {

	/**
	 * Set in onCreate and reused by onNewIntent for later intents delivered to the same instance.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty View is the whole content, so nothing is shown while the intent is dispatched.
		View view = new View(this);
		setContentView(view);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this one rather than the
		// intent that first started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		// Request types 3 and 4 close the activity at once, and any other type leaves it open.
		switch (baseReq.getType()) {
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
	public void onResp(BaseResp baseResp) {
		Logger.logMessage("errCode" + baseResp.errCode);
		// Every branch reaches finish(): default calls it directly, case 0 falls through into case
		// -2, and -2 calls it itself.
		switch (baseResp.errCode) {
		default:
			finish();
			break;
		case 0:
			// Only when baseResp.getType() returns 1 is the response cast to SendAuth.Resp and its code field
			// broadcast as "code".
			if (baseResp.getType() == 1) {
				SendAuth.Resp resp = (SendAuth.Resp) baseResp;
				Intent intent = new Intent();
				intent.putExtra("code", resp.code);
				intent.setAction("android.intent.action.WXLoginAction");
				// setPackage limits delivery to receivers inside this app that are registered for
				// the login action.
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
		// Only an extend-object payload is shown, and a null message, null media or any other
		// media type is ignored.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
