/*
 * Shows the user's addresses and lets them add a physical address or a top-up account. initViews
 * reads the select flag, registers a receiver for the refresh action, and then broadcasts that
 * same action. As a result, the first load and every later reload go through one path: the
 * receiver calls loadAddresses, which shows a loading dialog and asks CloudApi for the list with a
 * callback. The receiver is removed in onDestroy.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.DoubleButtonDialogHelper;

public class AddressManagerActivity extends BaseActivity {

	boolean selectMode = false;

	@Bind(R.id.addressContentLL)
	LinearLayout addressContentLL;

	@Bind(R.id.cyberPhoneTv)
	TextView cyberPhoneTv;

	@Bind(R.id.cyberQQTv)
	TextView cyberQQTv;

	@Bind(R.id.cyberOtherTv)
	TextView cyberOtherTv;

	@Bind(R.id.cyberInfoLL)
	LinearLayout cyberInfoLL;

	@Bind(R.id.cyberContentLL)
	LinearLayout cyberContentLL;

	@Bind(R.id.addressLL)
	LinearLayout addressLL;

	HashMap<String, Object> extraParams;
	List<HashMap<String, Object>> addressList;

	Dialog loadingDialog;

	@Override
	public int getLayoutId() {
		return R.layout.activity_address_manager;
	}

	@Override
	public void initViews() {
		// Defaults to false when the starting intent has no "isSelect" extra.
		selectMode = getIntent().getBooleanExtra("isSelect", false);
		// Must happen before the broadcast below, or the initial refresh would find no receiver
		// and nothing would load.
		registerRefreshReceiver();
		// 刷新页面..
		sendBroadcast(new Intent("BroadcastReceiverRefreshAddress"));
	}

	private RefreshReceiver refreshReceiver;

	private void registerRefreshReceiver() {
		this.refreshReceiver = new RefreshReceiver();
		IntentFilter receiverFilter = new IntentFilter(
				"BroadcastReceiverRefreshAddress");
		registerReceiver(this.refreshReceiver, receiverFilter);
	}

	@Override
	@OnClick({ R.id.backBtn, R.id.addNewAddressBtn })
	public void onClick(View view) {
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
		} else if (view.getId() == R.id.addNewAddressBtn) {
			// Offers two choices, each with its own listener built from this activity.
			DoubleButtonDialogHelper
					.showDoubleButtonDialog(
							AddressManagerActivity.this,
							"实体收货地址",
							"充值账号",
							new AddressManagerAddAddressListener(this),
							new AddressManagerVirtualAccountListener(this));
		}
	}

	private void loadAddresses() {
		// Kept in a field rather than a local, and each reload overwrites it with a new dialog.
		loadingDialog = DialogUtils.showLoading(this);
		CloudApi.getInstance().getAddress(null,
				new AddressManagerLoadCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers the case where initViews never ran far enough to register the
		// receiver.
		if (refreshReceiver != null)
			unregisterReceiver(refreshReceiver);
	}

	class RefreshReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is checked again even though the filter already limits delivery to it.
			if ("BroadcastReceiverRefreshAddress".equals(intent.getAction())) {
				loadAddresses();
			}
		}
	}
}
