/*
 * Base for the app's fragments. It keeps the attached activity as both context and activity,
 * inflates the layout a subclass names, binds annotated views with ButterKnife and only then calls
 * the subclass's init(). Subclasses supply getLayoutId() and init() and may override onClick().
 * showError() turns an AVException into a dialog message.
 */
package com.solbedor.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context context;
    protected Activity activity;
    protected LayoutInflater inflater;

    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public View rootView;

    public abstract void init();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The same attached activity serves subclasses as the Context for receivers and intents;
        // both fields are null until attach.
        this.context = activity;
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
        // Binding comes before init() so that subclass @Bind fields are already set when init()
        // reads them.
        ButterKnife.bind(this, rootView);
        this.inflater = inflater;
        init();
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * A null exception shows nothing. Otherwise each listed code maps to fixed user text, any
     * other code falls back to getMessage(), and the code is always appended in brackets. For
     * example, code 210 yields the mismatch text followed by "  (210)".
     */
    protected void showError(AVException e){
        if(e!=null){
            Logger.logMessage("error"+e.getMessage());
            Logger.logMessage("errorCode"+e.getCode());

            StringBuffer sb=new StringBuffer();
            if(e.getCode()==0){
                sb.append("网络错误，请检查网络后重试");
            }else if (e.getCode() == 1) {
                String errorMessage;
                try {
                    // For code 1 the localized message is parsed as JSON and its "error" field is
                    // shown. optString gives an empty string when the field is absent, so both an
                    // empty field and a parse failure fall back to the raw localized message.
                    errorMessage = new JSONObject(e.getLocalizedMessage())
                            .optString("error");
                    if(TextUtils.isEmpty(errorMessage)){
                        errorMessage=e.getLocalizedMessage();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    errorMessage=e.getLocalizedMessage();
                }
                sb.append(errorMessage);
            } else if (e.getCode() == 124) {
                // Codes 124, 141, 142 and 503 all show this same retry text, and 126 and 211 share
                // the re-login text.
                sb.append("网络错误，请稍后重试");
            }else if(e.getCode() == 126){
                sb.append("登录失败，请重新登录");
            }else if(e.getCode() == 127){
                sb.append("当前手机号码无效");
            }else if(e.getCode() == 141){
                sb.append("网络错误，请稍后重试");
            }else if (e.getCode() == 142) {
                sb.append("网络错误，请稍后重试");
            }else if (e.getCode() == 201) {
                sb.append("密码不能为空");
            }else if (e.getCode() == 202) {
                sb.append("用户名已经被占用");
            }else if (e.getCode() == 210) {
                sb.append("用户名和密码不匹配");
            }else if (e.getCode() == 211) {
                sb.append("登录失败，请重新登录");
            }else if (e.getCode() == 214) {
                sb.append("手机号码已被注册");
            }else if (e.getCode() == 503) {
                sb.append("网络错误，请稍后重试");
            }else {
                sb.append(e.getMessage());
            }
            sb.append("  ").append("(").append(e.getCode()).append(")");
            DialogUtils.showError(activity, sb.toString());
        }

    }
}
