/*
 * Lets the user create or edit a delivery address. initViews reads the optional from and addressId
 * extras. With an id it shows the delete button and requests the stored address, and on every
 * launch it builds a three-level province, city and district picker from the area.json asset. Save
 * checks the fields in a fixed order, shows the first failing message, and calls
 * CloudApi.setAddress only for a fully valid form. Delete shows a loading dialog and calls
 * disableAddress, and the callback and listener classes each receive this activity.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.FileUtils;
import com.solbedor.util.JsonHelper;
import com.solbedor.widget.SlipButton;

import java.util.ArrayList;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {


    /**
     * Null when creating a new address; set from the intent when editing, and passed as is to
     * setAddress and disableAddress.
     */
    private String addressId;
    @Bind(R.id.phoneNumberEt)
    EditText phoneNumberEt;
    @Bind(R.id.addresseeEt)
    EditText addresseeEt;
    @Bind(R.id.areaValueTv)
    TextView areaValueTv;
    @Bind(R.id.detailedAddressEt)
    EditText detailedAddressEt;
    @Bind(R.id.bottomLL)
    LinearLayout bottomLL;
    @Bind(R.id.isDefaultSwitch)
    SlipButton isDefaultSwitch;
    @Bind(R.id.deleteBtn)
    TextView deleteBtn;

    Dialog loadingDialog;

    /**
     * Sent as the default flag to setAddress; this class assigns it only here.
     */
    String isDefault = "1";

    com.bigkoo.pickerview.OptionsPopupWindow pickerView;

    /**
     * Parallel tables filled by loadRegions: for single-entry JSON objects, index i of
     * provinceNames and provinceIds is one province, cityNames.get(i) lists its cities, and
     * districtNames.get(i).get(j) lists the districts of city j. The id lists mirror the name
     * lists.
     */
    ArrayList<String> provinceNames = new ArrayList<>();
    ArrayList<String> provinceIds = new ArrayList<>();
    ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    ArrayList<ArrayList<String>> cityIds = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> districtIds = new ArrayList<>();

    String fromSource;
    String provinceCode;
    String cityCode;
    String districtCode;
    /**
     * Save refuses to submit while any of province, city or district is empty or null.
     */
    String province;
    String city;
    String district;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initViews() {
        if (getIntent().hasExtra("from")) {
            // Stays null when the caller gives no from extra.
            fromSource = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("addressId")) {
            addressId = getIntent().getStringExtra("addressId");
            deleteBtn.setVisibility(View.VISIBLE);
            loadAddress();
        }
        initRegionPicker();

        isDefaultSwitch.setOnSlipChangeListener(new AddAddressSwitchListener(this));
    }

    @Override
    @OnClick({R.id.saveBtn, R.id.backBtn, R.id.areaRl, R.id.deleteBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.saveBtn) {
            String phoneNumber = phoneNumberEt.getText().toString();
            String detailedAddress = detailedAddressEt.getText().toString();
            String addressee = addresseeEt.getText().toString();
            if(TextUtils.isEmpty(addressee)){
                DialogUtils.showError(this,"请输入收货人");
            }else {
                // Width comes from getDisplayWidth rather than the character count, and the 4 to
                // 20 bounds apply to that width.
                int addresseeLength = CommonUtils.getDisplayWidth(addressee);
                //长度定为 4-20
                if (addresseeLength < 4 || addresseeLength > 20) {
                    DialogUtils.showError(this, "收件人在4-20个字符内，可由中英文、数字、“_”、“－”组成");
                } else {
                    // A bad width and a name rejected by isValidName show the same message.
                    if (!CommonUtils.isValidName(addressee)) {
                        DialogUtils.showError(this, "收件人在4-20个字符内，可由中英文、数字、“_”、“－”组成");
                    } else if (TextUtils.isEmpty(phoneNumber)) {
                        DialogUtils.showError(this, "请输入收货人电话");
                    } else if (!CommonUtils.isPhoneNumber(phoneNumber)) {
                        DialogUtils.showError(this, "手机号码格式有误");
                    } else if (TextUtils.isEmpty(province)) {
                        DialogUtils.showError(this, "请选择省份");
                    } else if (TextUtils.isEmpty(city)) {
                        DialogUtils.showError(this, "请选择城市");
                    } else if (TextUtils.isEmpty(district)) {
                        DialogUtils.showError(this, "请选择区");
                    } else if (TextUtils.isEmpty(detailedAddress)) {
                        DialogUtils.showError(this, "请输入详细地址");
                    } else {
                        // Reached only after every check passes; the entered strings are also
                        // handed to the callback.
                        CloudApi.getInstance().setAddress(phoneNumber, addressee, province, city, district, detailedAddress, isDefault, addressId, new AddressSaveCallback(this, detailedAddress, addressee, phoneNumber));
                    }
                }
            }
        } else if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.areaRl) {
            // Shown at the bottom of the window that holds bottomLL, with zero x and y offsets.
            pickerView.showAtLocation(bottomLL, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.deleteBtn) {
            deleteAddress();
        }
    }


    private void initRegionPicker() {
        pickerView = new com.bigkoo.pickerview.OptionsPopupWindow(this);
        loadRegions();
        pickerView.setPicker(provinceNames, cityNames, districtNames, true);
        // Starts with the first province, city and district selected.
        pickerView.setSelectOptions(0, 0, 0);
        pickerView.setOnoptionsSelectListener(new AddressPickerListener(this));
    }

    private void loadRegions() {
        JsonHelper jsonHelper = new JsonHelper();
        // area.json needs a province array plus city and district objects keyed by ids from the
        // level above.
        String region_data = FileUtils.readAssetText(getApplicationContext(), "area.json");
        JsonArray provinceArray = jsonHelper.getJsonArray(region_data, "province");
        JsonObject cityObject = jsonHelper.getJsonObject(region_data, "city");
        JsonObject districtObject = jsonHelper.getJsonObject(region_data, "district");

        for (int j = 0; j < provinceArray.size(); j++) {
            String key = null;
            // Every entry of a province object is appended, and key keeps the last entry's id; for
            // {"A1":"North"} the name North and id A1 are added, and city["A1"] supplies its
            // cities.
            for (Map.Entry<String, JsonElement> entry : provinceArray.get(j).getAsJsonObject().entrySet()) {
                provinceNames.add(entry.getValue().getAsString());
                provinceIds.add(entry.getKey());
                key = entry.getKey();
            }
            // A province object with no entries leaves key null, so that province adds no city or
            // district lists.
            if (!TextUtils.isEmpty(key)) {
                JsonArray cityArray = cityObject.getAsJsonArray(key).getAsJsonArray();
                ArrayList<String> cityNamesList = new ArrayList<>();
                ArrayList<String> cityIdsList = new ArrayList<>();
                ArrayList<ArrayList<String>> districtNamesList = new ArrayList<>();
                ArrayList<ArrayList<String>> districtIdsList = new ArrayList<>();
                for (int l = 0; l < cityArray.size(); l++) {
                    String key2 = null;
                    // key2 ends as the last entry's id and selects that city's array under
                    // district.
                    for (Map.Entry<String, JsonElement> entry : cityArray.get(l).getAsJsonObject().entrySet()) {
                        cityNamesList.add(entry.getValue().getAsString());
                        cityIdsList.add(entry.getKey());
                        key2 = entry.getKey();
                    }
                    if (!TextUtils.isEmpty(key2)) {
                        JsonArray districtArray = districtObject.getAsJsonArray(key2).getAsJsonArray();
                        ArrayList<String> districtNamesList2 = new ArrayList<>();
                        ArrayList<String> districtIdsList2 = new ArrayList<>();
                        for (int m = 0; m < districtArray.size(); m++) {
                            for (Map.Entry<String, JsonElement> entry : districtArray.get(m).getAsJsonObject().entrySet()) {
                                districtNamesList2.add(entry.getValue().getAsString());
                                districtIdsList2.add(entry.getKey());
                            }
                        }
                        districtNamesList.add(districtNamesList2);
                        districtIdsList.add(districtIdsList2);
                    }
                }
                // One province's lists are added only after all its cities are read, so the outer
                // index of cityNames and districtNames follows the province order.
                cityNames.add(cityNamesList);
                cityIds.add(cityIdsList);
                districtNames.add(districtNamesList);
                districtIds.add(districtIdsList);
            }
        }
    }

    private void loadAddress() {
        CloudApi.getInstance().getAddress(addressId, new AddressLoadCallback(this));
    }

    private void deleteAddress() {
        // Kept in the loadingDialog field, where the delete callback, which receives this
        // activity, can reach it.
        loadingDialog = DialogUtils.showLoading(this);
        CloudApi.getInstance().disableAddress(addressId, new AddAddressDeleteCallback(this));
    }

}
