/*
 * Earn-coins screen. A tiled image fills the rl background, the back button leaves, and the invite
 * button opens a loading dialog before asking CloudApi for the "COIN" share configuration. The
 * share fields and the methods showShareDialog, dismissDialog and submitCoin are package-visible.
 * Every listener, handler and callback created here receives this activity.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.ShareDialogHelper;

import java.util.HashMap;

/**
 * 赚取金币页面
 *
 */
public class GetGoldActivity extends BaseActivity {
    Dialog loadingDialog;

    @Bind(R.id.rl)
    RelativeLayout rl;

    HashMap<String, Object> qqShareInfo;

    HashMap<String, Object> wechatShareInfo;
    HashMap<String, Object> wechatMomentsShareInfo;
    HashMap<String, Object> weiboShareInfo;
    String taskId;
    String userId;
    String shareTitle;
    String shareText;
    String shareUrl;

    /**
     * 分享结果回调监听
     */
    PlatformActionListener shareListener = new ShareResultListener(this);
    Handler handler = new ShareResultHandler(this);

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_get_gold;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initViews() {
        // 设置背景画面
        GetGoldActivity.setTiledBackground(this, R.drawable.loading_background, rl);
    }

    /**
     * 设置背景画面
     *
     * @param context  the context
     * @param drawable the drawable resource id
     * @param image    the view
     */
    public static void setTiledBackground(Context context, int drawable, View image) {
        // Decodes the resource once and wraps it in a drawable that repeats the bitmap in both X
        // and Y, so a small image covers a view of any size instead of stretching; dithering
        // reduces colour banding.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                drawable);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        bitmapDrawable.setDither(true);
        image.setBackgroundDrawable(bitmapDrawable);
    }

    @Override
    @OnClick({R.id.backBtn, R.id.inviteBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.inviteBtn) {
            // Kept in a field so it outlives this method, because loadShareConfig only starts a
            // request with a callback and returns.
            this.loadingDialog = DialogUtils.showLoading(this);
            loadShareConfig();
        }
    }

    /**
     * 显示分享到对话框
     */
    final void showShareDialog() {
        // The four platform actions are passed to the helper in this order: WeChat, WeChat
        // Moments, QQ, Sina Weibo.
        DialogCallback[] dialogCallbacks = new DialogCallback[]{new WechatShareListener(this),
                new WechatMomentsShareListener(this), new QqShareAction(this), new SinaWeiboShareAction(this)};
        ShareDialogHelper.showShareDialog(this, dialogCallbacks);
    }

    private void loadShareConfig() {
        CloudApi.getInstance().shareSomething("COIN", "", new ShareConfigCallback(this));
    }

    void dismissDialog(Dialog dialog) {
        // Dismisses only while the activity is not finishing and the dialog exists and is visible;
        // a null or already closed dialog is ignored.
        if (!isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 分享成功提交金币
     */
    final void submitCoin() {
        // Sends whatever taskId and userId hold at call time, with "COIN" as the type and an empty
        // last argument.
        CloudApi.getInstance().shareCallback("COIN", taskId, userId, "", new SuccessLogCallback(this));
    }

}
