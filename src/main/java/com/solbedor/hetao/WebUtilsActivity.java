/*
 * Lets the user type an address and open it in a web view that stays hidden until a load starts.
 * The complete button normalises the address, builds an identifying header, sets the clients and
 * loads the page. The back button first hides the web view and leaves the screen only on a later
 * press. All setup happens per load, so initViews does nothing.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.AppConfig2;

import java.util.HashMap;

public class WebUtilsActivity extends BaseActivity
{
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.addressEt)
    EditText addressEt;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_web_utils;
    }
    @Override
    public void initViews()
    {
    }

    @Override
    @OnClick({R.id.backBtn, R.id.completeBtn})
    public void onClick(View view)
    {
        // Back works in two stages. With the web view showing, it only hides it and returns to the
        // address field; once the view is gone, back leaves the screen.
        if (view.getId() == R.id.backBtn)
        {
            if( webView.getVisibility() == View.GONE )
            {
                onBackPressed();
            }
            else
            {
                webView.setVisibility(View.GONE);
            }
        }
        else if (view.getId() == R.id.completeBtn)
        {
            // Surrounding spaces are trimmed, so input of only spaces counts as empty and shows an
            // error dialog instead of loading.
            String url = addressEt.getText().toString().trim();
            if( TextUtils.isEmpty(url) )
            {
                DialogUtils.showError(this, "请输入测试网址");
            }
            else
            {
                if( !url.contains("http") )
                {
                    url = "http://" + url;
                }

                // The header and both clients are rebuilt on every press, so each load carries the
                // user id and session that are current at that moment.
                extraHeaders = new HashMap<String, String>();

                StringBuffer sb = new StringBuffer();
                sb.append("package_name=").append("com.solbedor.hetao").append("&");
                sb.append("app_version=").append(AppConfig2.versionName).append("&");
                sb.append("noImageOptions=").append("1").append("&");
                sb.append("app_build_version=").append(AppConfig2.versionCode).append("&");
                sb.append("resolution=").append(AppConfig2.screenWidth + "*" + AppConfig2.screenHeight).append("&");
                sb.append("device_model=").append(AppConfig2.deviceModel).append("&");
                sb.append("language=").append("").append("&");
                sb.append("appid=").append("").append("&");
                sb.append("os=").append("Android").append("&");
                sb.append("os_version=").append(AppConfig2.osVersion).append("&");
                sb.append("userId=").append(AVUserInfo.getCurrentUserObjectId()).append("&");
                sb.append("userSession=").append(AVUserInfo.getCurrentSessionToken());

                extraHeaders.put("xhtapp", sb.toString());

                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new ChromeClient());
                //定义webviewclient
                WebUtilsViewClient webviewclient = new WebUtilsViewClient(this);
                webView.setWebViewClient(webviewclient);

                // Both clients are set before the load starts, and the view is made visible only
                // after the load has begun.
                webView.loadUrl(url, extraHeaders);

                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    HashMap<String, String> extraHeaders;

    /**
     * Every override only calls the superclass, so this client behaves like the default
     * WebChromeClient.
     */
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
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
        }
    }
}
