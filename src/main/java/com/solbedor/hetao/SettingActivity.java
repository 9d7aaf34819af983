/*
 * Settings screen that handles each row tap by view id. Some rows open web pages or other screens,
 * and rating opens the app's store page. Clearing the cache or logging out first asks for
 * confirmation in a dialog whose listener does the work. On start it shows the size of an app
 * folder on external storage in megabytes.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.cacheTv) TextView cacheTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        showCacheSize();
    }

    @Override
    @OnClick({R.id.backBtn, R.id.helperRl, R.id.evaluationRl, R.id.feedbackRl, R.id.aboutSolbedorRl, R.id.useExplainRl, R.id.clearCacheRl, R.id.loginOutBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
        //帮助中心
        else if (view.getId() == R.id.helperRl) {
            WebActivity.start(this, "帮助中心", "http://t.shop.example/help/");
        }
        //评价
        else if (view.getId() == R.id.evaluationRl) {
            // startActivity throws when no app handles market URIs; the catch turns that into an
            // error message instead of a crash.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.solbedor.hetao"));
                startActivity(intent);
            } catch (Exception e) {
                DialogUtils.showError(this, "您还未安装应用市场");
            }
        }
        //意见反馈
        else if (view.getId() == R.id.feedbackRl) {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
        //关于
        else if (view.getId() == R.id.aboutSolbedorRl) {
            startActivity(new Intent(this, AboutSolbedorActivity.class));
        }
        //使用说明
        else if (view.getId() == R.id.useExplainRl) {
            WebActivity.start(this, "帮助中心", "http://t.shop.example/doc/audit_guide");
        }
        //清除缓存
        else if (view.getId() == R.id.clearCacheRl) {
            confirmClearCache(); // 清除缓存
        }
        //退出账号登录
        else if (view.getId() == R.id.loginOutBtn) {
            // Cookies are cleared as soon as log-out is tapped, before the user confirms, so
            // cancelling the dialog still leaves the web cookies removed.
            clearCookies(this);
            DialogUtils.showConfirm(this, "您确定要退出当前账号吗？", "取消", "确定", new LogoutConfirmListener(this));
        }
    }

    /**
     * 确认清除图片缓存
     */
    private void confirmClearCache() {
        DialogUtils.showConfirm(this, "确定清除图片缓存？", "取消", "确定", new ClearCacheConfirmListener(this));
    }

    //  清除Cookie
    private void clearCookies(Context context) {
        // createInstance has to run before CookieSyncManager.getInstance is called, and that
        // instance then pushes the removal to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 显示缓存文件大小.
     */
    private void showCacheSize() {
        if (FileUtils.isExternalStorageMounted()) {
            try {
                // The folder is a fixed name under the external storage root.
                File file = new File(Environment.getExternalStorageDirectory() + "/SolbeDor");
                if (file.exists()) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    // For example, 3,670,016 bytes / 1024 / 1024 = 3.5, which #.## formats as
                    // 3.5M. At most two decimals are kept and trailing zeros are dropped, so
                    // exactly 2 MB shows as 2M.
                    long size = FileUtils.getFolderSize(file);
                    cacheTv.setText(df.format((double) size / 1024 / 1024) + "M");//缓存文件大小M
                } else {
                    // A missing folder shows 0M rather than leaving the text empty.
                    cacheTv.setText("0M");
                }
            } catch (Exception e) {
                // Any failure while sizing leaves the text of cacheTv unchanged.
                e.printStackTrace();
            }
        } else {
            // Without mounted external storage, no size is shown and an error dialog appears
            // instead.
            DialogUtils.showError(this, "SD卡不存在，请插入SD卡");
        }
    }
}
