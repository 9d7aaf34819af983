/*
 * Shows the diamond balance screen. initViews opens loadingDialog and requests the diamond detail.
 * onClick routes five views to back navigation, the record list, an invite request or two in-app
 * web pages. requestInvite asks CloudApi for a share of type COIN, showShareDialog offers four
 * share actions, and submitExchange sends shareCallback with shareText and shareUrl, each through
 * objects built with this activity. dismissDialog closes a dialog only while the activity is not
 * finishing.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.ShareDialogHelper;

import java.util.HashMap;

public class DiamondsDetailActivity extends BaseActivity {
    @Bind(R.id.diamondTv)
    TextView diamondTv;
    @Bind(R.id.friendsNumTv)
    TextView friendsNumTv;
    @Bind(R.id.descLL)
    LinearLayout descLL;

    Dialog loadingDialog;
    /**
     * The per-platform share parameters and the share texts below are held on the activity,
     * because the share actions and callbacks are all built with it as their argument.
     */
    HashMap<String, Object> qqShareInfo, wechatShareInfo, wechatMomentsShareInfo, weiboShareInfo;

    String shareText;
    String shareUrl;
    String shareImageUrl;
    String shareTitle;
    String shareContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diamonds_detail;
    }

    @Override
    public void initViews() {
        loadingDialog = DialogUtils.showLoading(this);
        loadDiamondDetail();
    }

    @Override
    @OnClick({R.id.backBtn, R.id.rightTextBtn, R.id.inviteBtn, R.id.exchangeBtn, R.id.friendsNumTv})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.rightTextBtn) {
            startActivity(new Intent(this, DiamondsListActivity.class));
        } else if (v.getId() == R.id.inviteBtn) {
            // The dialog opens before the request, and the invite callback receives this activity.
            loadingDialog = DialogUtils.showLoading(this);
            requestInvite();
        } else if (v.getId() == R.id.exchangeBtn) {
            WebActivity.start(this, "兑换商场", "http://web.example/#/exchangeMall");
        } else if (v.getId() == R.id.friendsNumTv) {
            WebActivity.start(this, "使用规则", "http://help.example/doc/diamond_guide");
        }
    }

    private void loadDiamondDetail() {
        CloudApi.getInstance().getDiamondDetail(new DiamondsDetailLoadCallback(this));
    }

    final void showShareDialog() {
        // The four actions are passed in this order, which is the order the helper receives them.
        ShareDialogHelper.showShareDialog(this, new DialogCallback[]{
                new DiamondsDetailWechatShareAction(this),
                new DiamondsDetailWechatMomentsShareAction(this),
                new DiamondsDetailQqShareAction(this),
                new DiamondsDetailWeiboShareAction(this)
        });
    }

    private void requestInvite() {
        CloudApi.getInstance().shareSomething("COIN", "", new DiamondsDetailDataCallback(this));
    }

    /**
     * Both are created when the field is initialized, so they exist before initViews runs and can
     * be handed to share calls at any later point.
     */
    PlatformActionListener shareListener = new DiamondsDetailShareListener(this);

    Handler handler = new DiamondsDetailShareHandler(this);

    void dismissDialog(Dialog dialog) {
        // A finishing activity's window is going away, so dismissing is skipped then. Null or
        // hidden dialogs are also ignored, which makes repeated calls harmless.
        if (isFinishing())
            return;

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Sends the platform key (shareText) and the shared link (shareUrl), so both must already be
     * set when this runs.
     */
    final void submitExchange() {
        CloudApi.getInstance().shareCallback("COIN", shareText, shareUrl, "", new DiamondsDetailSuccessCallback(this));
    }

}
