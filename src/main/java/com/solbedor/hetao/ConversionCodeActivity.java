/*
 * Takes a conversion code typed by the user and submits it through CloudApi.setUserReferrer. The
 * reply goes to ConversionCodeCallback.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

public class ConversionCodeActivity extends BaseActivity {

	@Bind(R.id.conversionCodeEt)
	EditText conversionCodeEt;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_conversion_code;
	}

	@Override
	public void initViews() {
		
	}
	
	@Override
	@OnClick({R.id.completeBtn,R.id.backBtn})
	public void onClick(View view) {
		if(view.getId() == R.id.backBtn){
			onBackPressed();
		} else if(view.getId() == R.id.completeBtn){
			String conversionCode = conversionCodeEt.getText().toString();
			// An empty input shows an error dialog and sends no request. Whitespace-only input is
			// not empty and is sent as typed.
			if(TextUtils.isEmpty(conversionCode)){
				DialogUtils.showError(this, "请输入兑换码");
			} else{
				// The raw text is passed without trimming.
				CloudApi.getInstance().setUserReferrer(conversionCode, new ConversionCodeCallback(this));
			}
		}
	}
}
