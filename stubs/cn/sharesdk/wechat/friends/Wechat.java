/*
 * ShareSDK's Wechat platform (cn.sharesdk.wechat.friends.Wechat), part of the sign-in stand-in in stubs/:
 * see cn.sharesdk.framework.Platform for what it answers.
 */
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context, NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
