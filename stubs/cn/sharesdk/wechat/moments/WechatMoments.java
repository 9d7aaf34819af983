/*
 * ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments.WechatMoments), part of the sign-in stand-in in stubs/:
 * see cn.sharesdk.framework.Platform for what it answers.
 */
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
