/*
 * Maps the LeanCloud AppConfig class. fetchFirstConfig queries records whose osType is Android and
 * hands the first match to the callback asynchronously. Callers then read the chargeInfo array
 * through getChargeInfo.
 */
package com.solbedor.leancloud.entity;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;

import org.json.JSONArray;

@AVClassName("AppConfig")
public class AppConfig extends AVObject {
	
	public JSONArray getChargeInfo() {
		return getJSONArray("chargeInfo");
	}
	
	
	public static void fetchFirstConfig(GetCallback<AppConfig> configCallback) {
		
		AVQuery<AppConfig> configQuery = new AVQuery<AppConfig>("AppConfig");
		configQuery.whereEqualTo("osType", "Android");
		configQuery.getFirstInBackground(configCallback);
	}

}
