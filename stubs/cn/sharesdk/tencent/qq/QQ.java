/*
 * ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ), part of the sign-in stand-in in stubs/:
 * see cn.sharesdk.framework.Platform for what it answers.
 */
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context, NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
