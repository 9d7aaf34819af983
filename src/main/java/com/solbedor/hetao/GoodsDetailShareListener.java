/*
 * Tells the user how a ShareSDK share from the goods detail screen ended. Success, failure and
 * cancel each show their own message through DialogUtils.showSuccess.
 */
package com.solbedor.hetao;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class GoodsDetailShareListener implements PlatformActionListener
{
    final GoodsDetailActivity activity;
    
    GoodsDetailShareListener(GoodsDetailActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> res)
    {
        DialogUtils.showSuccess(activity, "分享成功");
    }
    
    @Override
    public void onError(Platform platform, int action, Throwable t)
    {
        // Failures also go through showSuccess, with the text "share failed"; the Throwable is not
        // shown.
        DialogUtils.showSuccess(activity, "分享失败");
    }
    
    @Override
    public void onCancel(Platform platform, int action)
    {
        // The text means "share cancelled".
        DialogUtils.showSuccess(activity, "取消分享");
    }
}
