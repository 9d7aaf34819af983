/*
 * Handles the cloud-function reply after AddAddressActivity saves an address. On success it does
 * one of two things. It can hand the saved address back to the caller as an activity result and
 * close the screen. Otherwise it broadcasts a list refresh and shows a success dialog; dismissing
 * that dialog closes the screen through AddressSaveDismissListener. The street, name and phone are
 * captured at construction, so the result is built without rereading the form.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class AddressSaveCallback extends FunctionCallback {
    final AddAddressActivity addressActivity;
    final String street;
    final String receiverName;
    final String receiverPhone;

    AddressSaveCallback(AddAddressActivity addressActivity, String street, String receiverName, String receiverPhone) {
        this.addressActivity = addressActivity;
        this.street = street;
        this.receiverName = receiverName;
        this.receiverPhone = receiverPhone;
    }

    @Override
    public void done(Object o, AVException e) {
        // A null reply casts to null and takes the failure branch below; a reply that is not a
        // HashMap throws ClassCastException here.
        HashMap<String,Object> map = (HashMap<String, Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object> map, AVException e) {
        if (e == null && map != null) {
            Logger.logMap(map);
            String addressId = ObjectConverter.toText(map.get("addressId"));

            // Only a source equal to WinningDetailActivity gets the address back as a result; an
            // empty or any other source takes the broadcast path.
            if (!TextUtils.isEmpty(addressActivity.fromSource) && "WinningDetailActivity".equals(addressActivity.fromSource)) {
                //为中奖详情传回地址
                HashMap<String,String> mapAddress = new HashMap<>();
                // The province, city and district codes and the street are joined with no
                // separator between them, and a null piece is appended as the text null.
                StringBuffer buffer = new StringBuffer()
                        .append(addressActivity.provinceCode).append(addressActivity.cityCode).append(addressActivity.districtCode)
                        .append(street);
                mapAddress.put("name", receiverName);
                mapAddress.put("address", buffer.toString());
                mapAddress.put("phone", receiverPhone);
                mapAddress.put("addressId", addressId);
                Intent intent = new Intent();
                intent.putExtra("map", mapAddress);
                // setResult has to run before onBackPressed closes the screen, or the caller would
                // not receive the map.
                addressActivity.setResult(Activity.RESULT_OK, intent);
                addressActivity.onBackPressed();
            } else {
                //广播通知更新地址列表
                addressActivity.sendBroadcast(new Intent("BroadcastReceiverRefreshAddress"));
                // The dialog text depends on the reply: with no addressId the add-success text is
                // shown, otherwise the edit-success text.
                DialogUtils.showSuccessThenDismiss(addressActivity, TextUtils.isEmpty(addressId) ? "添加成功" : "修改成功", new AddressSaveDismissListener(this));
            }
        } else {
            // Also reached when e is null but the map is null, so showError can be handed null.
            addressActivity.showError(e);
        }
    }
}
