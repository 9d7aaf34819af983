/*
 * Stand-in for ShareSDK's entry point (cn.sharesdk.framework.ShareSDK), written for this project:
 * the share and third-party sign-in service can't be reached here. It hands out the platforms that
 * the app names; see Platform for what they answer.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static Context context;

    public static void initSDK(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** A new platform object over the stored authorisation of that name, or null for an unknown name. */
    public static Platform getPlatform(String name) {
        if (context == null) {
            throw new IllegalStateException("ShareSDK.initSDK was not called");
        }
        if (Wechat.NAME.equals(name)) {
            return new Wechat(context);
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments(context);
        } else if (QQ.NAME.equals(name)) {
            return new QQ(context);
        } else if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo(context);
        }
        return null;
    }
}
