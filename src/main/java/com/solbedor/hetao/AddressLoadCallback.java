/*
 * Fills the add-address screen from a cloud function result. done casts the result to a map and
 * hands it to handleAddress. handleAddress writes the province, city and district codes and the
 * isDefault flag into AddAddressActivity fields, and fills its name, phone, area and detail views.
 * On an error or a null result nothing is changed.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class AddressLoadCallback extends FunctionCallback{
	final AddAddressActivity activity;
	AddressLoadCallback(AddAddressActivity activity){
		this.activity=activity;
	}
	@Override
	public void done(Object object, AVException e) {
		// The cast assumes the cloud function returns a HashMap; any other non-null result type
		// throws ClassCastException here.
		handleAddress((HashMap<String,Object>)object,e);
	}
	public void handleAddress(HashMap<String,Object> object, AVException e) {
		if(e==null && object!=null){
			Logger.logMap(object);
            ObjectConverter.toText(object.get("addressId"));
            activity.city = ObjectConverter.toText(object.get("city"));
            activity.district = ObjectConverter.toText(object.get("district"));
            final boolean isDefault = ObjectConverter.toBoolean(object.get("isDefault"),
                    false);
            final String name = ObjectConverter.toText(object.get("name"));
            final String phone = ObjectConverter.toText(object.get("phone"));
            activity.province = ObjectConverter.toText(object.get("province"));
            String cityName = ObjectConverter.toText(object.get("cityName"));
            String provinceName = ObjectConverter.toText(object.get("provinceName"));
            String districtName = ObjectConverter.toText(object.get("districtName"));
            String details = ObjectConverter.toText(object.get("detail"));
            activity.addresseeEt.setText(name);
            activity.phoneNumberEt.setText(phone);
            StringBuffer buffer = new StringBuffer();
            // The names are joined with two spaces, so provinceName A, cityName B and districtName
            // C show as "A  B  C" in areaValueTv.
            buffer.append(provinceName).append("  ")
                    .append(cityName).append("  ")
                    .append(districtName);
            activity.areaValueTv.setText(buffer.toString());
            activity.detailedAddressEt.setText(details);
            // The flag is kept as the text "1" or "0" and the switch is set to match, so the two
            // stay in step.
            if (isDefault) {
                activity.isDefault = "1";
                activity.isDefaultSwitch.setCheck(true);
            } else {
                activity.isDefault = "0";
                activity.isDefaultSwitch.setCheck(false);
            }

		}
	}
}
