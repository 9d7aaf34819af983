/*
 * Turns a three-level area picker selection into address fields on the activity. The three
 * selected positions index the activity's nested name lists and id lists alike, so both must share
 * the same nesting. The joined names fill the area text view, and the ids and names are copied
 * into the activity's province, city and district fields.
 */
package com.solbedor.hetao;

import com.bigkoo.pickerview.OptionsPopupWindow;

/**
 * 地址选择器回调
 */

class AddressPickerListener implements OptionsPopupWindow.OnOptionsSelectListener {
    final AddAddressActivity activity;

    AddressPickerListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        //返回的分别是三个级别的选中位置
        StringBuffer areaString = new StringBuffer()
                .append(activity.provinceNames.get(options1)).append("  ")
                .append(activity.cityNames.get(options1).get(option2)).append("  ")
                .append(activity.districtNames.get(options1).get(option2).get(options3));
        activity.areaValueTv.setText(areaString.toString());
        // Ids follow the same index path as the names. For example, positions (2, 0, 3) read
        // provinceIds[2], cityIds[2][0] and districtIds[2][0][3].
        activity.province = activity.provinceIds.get(options1);
        activity.city = activity.cityIds.get(options1).get(option2);
        activity.district = activity.districtIds.get(options1).get(option2).get(options3);
        // The code fields receive the display names, not the ids.
        activity.provinceCode = activity.provinceNames.get(options1);
        activity.cityCode = activity.cityNames.get(options1).get(option2);
        activity.districtCode = activity.districtNames.get(options1).get(option2).get(options3);
    }
}
