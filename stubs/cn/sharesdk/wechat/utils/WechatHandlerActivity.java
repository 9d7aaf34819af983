/*
 * ShareSDK's base for the WeChat entry activity (cn.sharesdk.wechat.utils.WechatHandlerActivity),
 * part of the share stand-in in stubs/: a plain Activity whose two hooks receive messages that the
 * WeChat app sends. There is no WeChat app here, so nothing calls them.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
