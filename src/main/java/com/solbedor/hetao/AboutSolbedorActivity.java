/*
 * Shows the about screen. initViews fills the version label from the cached version name, an
 * underscore and the channel. onClick dispatches by view id to go back, open the user agreement
 * page, open an environment configuration dialog, or count logo taps until the hidden right button
 * is shown.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.dialog.DoubleButtonDialogHelper;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.PreferenceStore;

public class AboutSolbedorActivity extends BaseActivity {


    @Bind(R.id.versionTv)
    TextView versionTv;
    @Bind(R.id.rightBtn)
    ImageButton rightBtn;

    /**
     * Logo taps counted so far. Taps one to eight only raise it to 8; the ninth and every later
     * tap make rightBtn visible, because this class never resets the count.
     */
    private int clickCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_solbedor;
    }

    @Override
    public void initViews() {
        versionTv.setText("版本号 V" + CommonUtils.getCachedVersionName(this) + "_" + AppConfig2.channel);
    }

    @Override
    @OnClick({R.id.backBtn, R.id.userAgreementTv, R.id.rightBtn,R.id.solbedorLogoIv})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.userAgreementTv) {
            WebActivity.start(this, "用户协议", "http://t.shop.example/doc/registration");
        } else if (view.getId() == R.id.rightBtn) {
            // The flag is written as false before the dialog opens, so it is already stored
            // whichever button the user picks.
            PreferenceStore.getInstance(this).putBoolean("sp_key_bugTags_invocationEvent", false);
            DoubleButtonDialogHelper.showDoubleButtonDialog(this, "App 环境配置",  "网页测试", new DevConfigureDialogListener(this), new OpenWebDialogListener(this));
        }else if(view.getId()==R.id.solbedorLogoIv){
            // the hidden configuration button appears after repeated taps on the logo
            if(clickCount>=8){
                rightBtn.setVisibility(View.VISIBLE);
            }else {
                clickCount++;
            }
        }
    }


}
