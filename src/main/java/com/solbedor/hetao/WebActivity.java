/*
 * Opens a URL in an embedded web view. The URL comes either from a link in the intent data or from
 * the title and url extras that start sets. initViews builds an identifying request header, loads
 * the page, and registers a receiver that closes the screen on a named broadcast; onDestroy undoes
 * the view and the receiver. The toolbar buttons and the back key walk the web history before
 * leaving. The share button starts a chain: a loading dialog, a share-info request, a picker of
 * four share actions, and a report through doShare. The share fields are package-visible; only
 * shareDialog is assigned in this class.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.ShareDialogHelper;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ActivityStack;
import com.solbedor.util.AppConfig2;

import java.util.HashMap;

public class WebActivity extends BaseActivity
{
    @Bind(R.id.details_webview)
    WebView webView;
    @Bind(R.id.details_progressbar)
    ProgressBar mProgressBar;

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.shareBtn)
    Button shareBtn;
    @Bind(R.id.backTv)
    TextView backTv;
    @Bind(R.id.closeTv)
    TextView closeTv;
    @Bind(R.id.titleRl)
    RelativeLayout titleRl;

    private RefreshReceiver refreshReceiver;
    private String title;
    private String url;

    /**
     * Starts the screen with the given title and url. A null or empty title lets the page's own
     * title fill the header once it loads.
     */
    public static void start(Context context, String title, String url)
    {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }

    @Override
    @OnClick({R.id.webpage_back_iv, R.id.webpage_refresh_iv, R.id.webpage_forward_iv, R.id.backBtn, R.id.backTv, R.id.closeTv, R.id.shareBtn})
    public void onClick(View view)
    {
        // The bottom-bar arrows only move through the history and show a toast at either end; they
        // never close the screen.
        if( view.getId() == R.id.webpage_back_iv )
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                showToast("最前一页了");
            }
        }
        else if( view.getId() == R.id.webpage_refresh_iv )
        {
            webView.reload();
        }
        else if( view.getId() == R.id.webpage_forward_iv )
        {
            if (webView.canGoForward())
                webView.goForward();
            else
            {
                showToast("最后一页了");
            }
        }
        else if( view.getId() == R.id.backBtn || view.getId() == R.id.backTv )
        {
            // When stepping back in history, closeTv is made visible so the user can leave at once
            // instead of stepping through the rest. With no history left, the screen closes.
            if( webView.canGoBack() )
            {
                webView.goBack();
                closeTv.setVisibility(View.VISIBLE);
            }
            else
            {
                onBackPressed();
            }
        }
        else if( view.getId() == R.id.shareBtn )
        {
            // The loading dialog is kept in shareDialog so that dismissDialog can close it later.
            shareDialog = DialogUtils.showLoading(this);
            loadShareInfo();
        }
        else if( view.getId() == R.id.closeTv )
        {
            onBackPressed();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_web;
    }
    @Override
    public void initViews()
    {
        Uri uri = getIntent().getData();
        if( uri != null )
        {
            url = uri.getScheme() + "://" + uri.getHost();
            titleTv.setText("示例商城");
        }
        else
        {
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
            titleTv.setText(title);
        }
        // Sharing is offered only when the url contains both substrings. The url is read here
        // without a null check, so one of the two intent paths must supply it.
        if( url.indexOf("shop.example") != -1 && url.indexOf("s=1") != -1 )
        {
            shareBtn.setVisibility(View.VISIBLE);
        }
        // The header value is a single string of key=value pairs joined by '&', ending with the
        // user id and session token. It is attached to this loadUrl request through the header
        // map.
        extraHeaders = new HashMap<String, String>();

        StringBuffer sb = new StringBuffer();
        sb.append("package_name=").append("com.solbedor.hetao").append("&");
        sb.append("app_version=").append(AppConfig2.versionName).append("&");
        sb.append("noImageOptions=").append("1").append("&");
        sb.append("app_build_version=").append(AppConfig2.versionCode).append("&");
        // The resolution is written as width*height, for example 1080*1920.
        sb.append("resolution=").append(AppConfig2.screenWidth + "*" + AppConfig2.screenHeight).append("&");
        sb.append("device_model=").append(AppConfig2.deviceModel).append("&");
        sb.append("language=").append("").append("&");
        sb.append("appid=").append("").append("&");
        sb.append("os=").append("Android").append("&");
        sb.append("os_version=").append(AppConfig2.osVersion).append("&");
        sb.append("userId=").append(AVUserInfo.getCurrentUserObjectId()).append("&");
        sb.append("userSession=").append(AVUserInfo.getCurrentSessionToken());

        extraHeaders.put("xhtapp", sb.toString());

        // JavaScript is enabled before the load, so page scripts run from the start.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ChromeClient());
        webView.loadUrl(url, extraHeaders);
        //定义webviewclient
        WebActivityViewClient webviewclient = new WebActivityViewClient(this);
        webView.setWebViewClient(webviewclient);

        // The receiver finishes this activity whenever the action "BroadcastReceiverWebView" is
        // broadcast. It is registered here and unregistered in onDestroy.
        refreshReceiver = new RefreshReceiver();

        // 创建过滤器
        IntentFilter intentFilter = new IntentFilter("BroadcastReceiverWebView");
        // 注册广播接收器
        registerReceiver(refreshReceiver, intentFilter);
    }
    @Override
    protected void onDestroy()
    {
        // The web view is destroyed before super.onDestroy runs. The receiver is unregistered only
        // if initViews got far enough to create it.
        if (webView != null)
        {
            webView.destroy();
        }
        if( refreshReceiver != null )
        {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    class ChromeClient extends WebChromeClient
    {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback)
        {
            super.onShowCustomView(view, callback);
        }
        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
            // The page title is used only when no title extra was given. For example, a
            // link-opened screen first shows the fixed header text from initViews, which the page
            // title then replaces.
            if( TextUtils.isEmpty(WebActivity.this.title) && titleTv != null )
            {
                titleTv.setText(title);
            }
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
            if( mProgressBar != null )
            {
                mProgressBar.setProgress(newProgress);

                // The bar hides when it reaches its maximum and shows again on any lower value, so
                // a reload or a new navigation brings it back.
                if (newProgress == mProgressBar.getMax())
                {
                    mProgressBar.setVisibility(View.GONE);
                }
                else
                {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    class RefreshReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The action is checked again, although the registered filter already limits the
            // receiver to this action.
            if ("BroadcastReceiverWebView".equals(intent.getAction()))
            {
                ActivityStack.getInstance().finishActivity(WebActivity.this);
            }
        }
    }

    private void loadShareInfo()
    {
        // Requests share data for the current url under the type "URL", passing this activity to
        // the callback object.
        CloudApi.getInstance().shareSomething("URL", url, new ShareInfoCallback2(this));
    }
    HashMap<String, Object> qqShareInfo;
    HashMap<String, Object> weiboShareInfo;
    HashMap<String, Object> wechatShareInfo;
    HashMap<String, Object> wechatMomentsShareInfo;
    Dialog shareDialog;
    String shareTitle, shareText, shareImageUrl;
    String shareDescription;
    String shareLink;

    /**
     * Both helpers receive this activity at construction. The no-argument Handler is bound to the
     * looper of the thread that creates the activity, normally the main thread.
     */
    PlatformActionListener shareListener = new ShareActionListener(this);
    Handler handler = new ShareResultHandler3(this);

    /**
     * Nothing is dismissed while the activity is finishing. A null or already hidden dialog is
     * ignored, so repeated calls are harmless.
     */
    void dismissDialog(Dialog dialog)
    {
        if (!this.isFinishing())
        {
            if( dialog != null && dialog.isShowing() )
            {
                dialog.dismiss();
            }
        }
    }

    final void showShareDialog()
    {
        // Shows the picker with four share actions, in this order, each constructed with this
        // activity.
        ShareDialogHelper.showShareDialog(this, new DialogCallback[]{new WechatShareAction2(this), new WechatMomentsShareAction2(this),
                new QqShareAction3(this), new WeiboShareAction(this)});
    }

    final void doShare()
    {
        // Reports the share with shareLink and shareDescription as they stand at call time,
        // passing this activity to the callback object.
        CloudApi.getInstance().shareCallback("URL", shareLink, shareDescription, "",
                new SimpleCallback(this));
    }
    HashMap<String, String> extraHeaders;

    /**
     * The back key follows the same rule as the back button: step back in history and reveal
     * closeTv, or leave when no history remains. The back key is always consumed; every other key
     * returns false without reaching the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        if( keyCode == KeyEvent.KEYCODE_BACK )
        {
            if( webView.canGoBack() )
            {
                webView.goBack();
                closeTv.setVisibility(View.VISIBLE);
            }
            else
            {
                onBackPressed();
            }
            result = true;
        }
        return result;
    }
}
