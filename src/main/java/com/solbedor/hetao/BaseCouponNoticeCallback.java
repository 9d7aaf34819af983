/*
 * Reads the couponNotice part of a cloud response and, when it holds coupons, shows the personal
 * coupon dialog over the current screen. An error, a missing couponNotice or an empty list ends
 * the method with nothing shown. On API 23 and up it first checks the overlay permission; if that
 * is not granted, it opens the system settings screen with request code 10 instead of showing the
 * dialog.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.PersonalCouponDialog;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class BaseCouponNoticeCallback extends FunctionCallback<HashMap<String, Object>> {
  final BaseActivity activity;

  BaseCouponNoticeCallback(BaseActivity paramBaseActivity) {
    this.activity = paramBaseActivity;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onCouponNoticeLoaded(paramHashMap, paramAVException);
  }

  public void onCouponNoticeLoaded(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    if ((paramAVException != null) || (paramHashMap == null)) {
      return;
    }
    Logger.logMap(paramHashMap);
    HashMap<String, Object> couponNotice = ObjectConverter.toHashMap(paramHashMap.get("couponNotice"));
    if (couponNotice == null) {
      return;
    }
    // couponList is stored before the checks below, so it holds this response's list even when the
    // method returns early.
    this.activity.couponList = ObjectConverter.toMapList(couponNotice.get("couponList"));
    if (CommonUtils.isListEmpty(this.activity.couponList)) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 23) {
      // The coupon dialog is drawn over other apps and needs the overlay permission
      if (!Settings.canDrawOverlays(this.activity.activity)) {
        this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity.getPackageName())), 10);
        return;
      }
      // The dialog is kept in couponDialog, so the activity holds a reference to the one it is
      // showing.
      this.activity.couponDialog = PersonalCouponDialog.getInstance().showPersonalCouponDialog(this.activity.activity, this.activity.couponList);
      return;
    }
    // Below API 23 the overlay permission has no runtime check, so the dialog is shown straight
    // away.
    this.activity.couponDialog = PersonalCouponDialog.getInstance().showPersonalCouponDialog(this.activity.activity, this.activity.couponList);
  }
}
