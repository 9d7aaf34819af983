/*
 * Builds the address manager screen from the loaded addresses reply. It closes the loading dialog,
 * stores the address list on the activity and rebuilds one row per address, then stores the cyber
 * info map and wires or hides its panel. The stored list and extraParams are read later by the
 * add-address and virtual-account dialog listeners and by CyberInfoClickListener.
 */
package com.solbedor.hetao;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class AddressManagerLoadCallback extends FunctionCallback<HashMap<String, Object>> {
  final AddressManagerActivity activity;

  AddressManagerLoadCallback(AddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void done(HashMap<String, Object> result, AVException avException) {
    handleAddressesResult(result, avException);
  }

  public void handleAddressesResult(HashMap<String, Object> result,
      AVException avException) {
    DialogUtils.dismissDialog(activity.loadingDialog, activity);
    if (avException == null && result != null) {
      Logger.logMap(result);
      // The list is replaced on every successful reply, so the three-address limit in
      // AddressManagerAddAddressListener checks the latest load.
      activity.addressList = ObjectConverter.toMapList(result.get("addresses"));
      if (!CommonUtils.isListEmpty(activity.addressList)) {
        // Old rows are cleared before adding so a reload does not duplicate them; on an empty list
        // this is skipped and the whole section is hidden instead.
        activity.addressContentLL.removeAllViews();
        for (int i = 0; i < activity.addressList.size(); i++) {
          // Inflated with no parent, so addView gives the row the container's default layout
          // parameters.
          View itemView = LayoutInflater.from(activity).inflate(
              R.layout.item_address, null);
          TextView nickNameTv = (TextView) itemView
              .findViewById(R.id.nickNameTv);
          TextView phoneNumberTv = (TextView) itemView
              .findViewById(R.id.phoneNumberTv);
          TextView areaTv = (TextView) itemView.findViewById(R.id.areaTv);
          HashMap<String, Object> addressItem = activity.addressList
              .get(i);
          String addressId = ObjectConverter.toText(addressItem.get("addressId"));
          String addressFormat = ObjectConverter.toText(addressItem.get("format"));
          boolean isDefault = ObjectConverter.toBoolean(addressItem.get("isDefault"), false);
          String name = ObjectConverter.toText(addressItem.get("name"));
          String phone = ObjectConverter.toText(addressItem.get("phone"));
          // A default address gets a colored "[默认]" tag after two spaces, e.g. name "A" shows as
          // "A  [默认]".
          if (isDefault) {
            nickNameTv
                .setText(Html
                    .fromHtml(name
                        + "  "
                        + "<font color='#dc2d4e'>[默认]</font>"));
          } else {
            nickNameTv.setText(name);
          }
          phoneNumberTv.setText(phone);
          areaTv.setText(addressFormat);
          // The formatted address text, not separate address fields, is what the row's listener
          // carries.
          itemView.setOnClickListener(new AddressItemClickListener(this, name, addressFormat, phone, addressId));
          activity.addressContentLL.addView(itemView);
        }
        activity.addressLL.setVisibility(View.VISIBLE);
      } else {
        activity.addressLL.setVisibility(View.GONE);
      }
      // When toHashMap yields null the panel hides, and AddressManagerVirtualAccountListener then
      // allows adding a virtual address.
      activity.extraParams = ObjectConverter.toHashMap(result.get("cyberInfo"));
      // In select mode the panel stays hidden even when cyber info exists, so only physical
      // addresses can be picked.
      if (activity.extraParams != null && !activity.selectMode) {
        // The raw values go to the click listener, while the displayInfo versions are what the
        // three text views show.
        String cyberId = ObjectConverter.toText(activity.extraParams.get("cyberId"));
        String mobile = ObjectConverter.toText(activity.extraParams.get("mobile"));
        String other = ObjectConverter.toText(activity.extraParams.get("other"));
        String qq = ObjectConverter.toText(activity.extraParams.get("qq"));
        HashMap<String, Object> displayInfo = ObjectConverter.toHashMap(activity.extraParams.get("displayInfo"));
        // Without displayInfo the text views keep their earlier text.
        if (displayInfo != null) {
          String dMobile = ObjectConverter.toText(displayInfo.get("mobile"));
          String dQQ = ObjectConverter.toText(displayInfo.get("qq"));
          String dOther = ObjectConverter.toText(displayInfo.get("other"));
          activity.cyberOtherTv.setText(dOther);
          activity.cyberQQTv.setText(dQQ);
          activity.cyberPhoneTv.setText(dMobile);
        }

        activity.cyberContentLL.setOnClickListener(new CyberInfoClickListener(this, mobile, other, qq, cyberId));
        activity.cyberInfoLL.setVisibility(View.VISIBLE);
      } else {
        activity.cyberInfoLL.setVisibility(View.GONE);
      }
    } else {
      activity.showError(avException);
    }
  }
}
