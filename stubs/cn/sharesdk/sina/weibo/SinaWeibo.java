/*
 * ShareSDK's SinaWeibo platform (cn.sharesdk.sina.weibo.SinaWeibo), part of the sign-in stand-in in stubs/:
 * see cn.sharesdk.framework.Platform for what it answers.
 */
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context, NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
