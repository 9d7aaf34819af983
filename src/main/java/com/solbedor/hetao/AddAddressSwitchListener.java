/*
 * Relays the slip-button toggle into the add-address screen's default flag, storing "1" when
 * switched on and "0" when off, and logs the state.
 */
package com.solbedor.hetao;

import com.solbedor.util.Logger;
import com.solbedor.widget.SlipButton;

class AddAddressSwitchListener implements SlipButton.OnSlipChangeListener{    final AddAddressActivity activity;    AddAddressSwitchListener(AddAddressActivity activity){this.activity = activity;}@Override	public void onStateChanged(boolean state) {
		activity.isDefault = state?"1":"0";		Logger.logMessage(state?"开":"关");
		
	}}
