/*
 * Gives a typed view over the LeanCloud user record. The accessors read and write the
 * mobilePhoneNumber, nickname and face fields through put and getString. The static helpers look
 * up the logged-in user as an AVUserInfo and return a fallback value when no one is logged in.
 */
package com.solbedor.leancloud.entity;

import com.avos.avoscloud.AVUser;

public class AVUserInfo extends AVUser {
	
	@Override
	public void setMobilePhoneNumber(String number) {
		put("mobilePhoneNumber",number);
	}

	@Override
	public String getMobilePhoneNumber() {
		return getString("mobilePhoneNumber");
	}
	
	public void setNickname(String nickname) {
		put("nickname",nickname);
	}
	
	public String getNickname() {
		return getString("nickname");
	}
	
	public void setFace(String face) {
		put("face", face);
	}
	
	public String getFace() {
		return getString("face");
	}
	
	public int getUid() {
		// A missing uid field yields 0 instead of failing, and a stored value such as 12.7 is
		// truncated to 12 by intValue.
		return getNumber("uid") != null ? getNumber("uid").intValue() : 0;
	}
	
	public static String getCurrentUserObjectId() {
		
		AVUserInfo user = getCurrentUser(AVUserInfo.class);
		if (user != null) {
			return user.getObjectId();
		}
		
		// Returns an empty string rather than null when no one is logged in, and
		// getCurrentSessionToken follows the same rule.
		return "";
	}
	
	public static AVUserInfo getCurrentAVUserInfo() {
		return getCurrentUser(AVUserInfo.class);
	}
	
	public static String getCurrentSessionToken() {
		AVUserInfo user = getCurrentUser(AVUserInfo.class);
		if (user != null) {
			return user.getSessionToken();
		}
		
		return "";
	}
	
	public static boolean isCurrentUser(String userObjectId) {
		
		AVUserInfo user = getCurrentUser(AVUserInfo.class);
		if (user != null) {
			// Returns false when no one is logged in. Otherwise the object ids are compared with
			// equals, so a null argument gives false.
			return user.getObjectId().equals(userObjectId);
		}
		
		return false;
	}

}
