/*
 * Takes the personal info map returned by a cloud function and extracts counts and balance,
 * passing 0 as the default for each field. It sends them out in two broadcasts:
 * BroadcastReceiverRefreshPersonalCouponCountAndBalance carries the coupon, unread, total, diamond
 * and new-coupon values, and BroadcastReceiverRefreshBalance carries only the total. It also
 * updates MainActivity's unread badge directly. Errors and null results change nothing.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

/**********************获取到个人信息之后的回调**********************************/

class PersonalInfoCallback extends FunctionCallback {

    MainActivity activity;

    PersonalInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        onPersonalInfoLoaded((HashMap<String, Object>)o, e);
    }

    public void onPersonalInfoLoaded(HashMap<String, Object> params, AVException e) {
        if(e == null && params != null) {
            Logger.logMessage("====================");
            Logger.logMap(params);

            int couponCount = ObjectConverter.toInt(params.get("couponCount"), 0);  // 优惠券数量
            int unreadStatusCount = ObjectConverter.toInt(params.get("unreadStatusCount"), 0);  // 未读消息数量
            int diamond = ObjectConverter.toInt(params.get("diamond"), 0);  // 个人总的钻石数量
            int hasNewCoupon = ObjectConverter.toInt(params.get("hasNewCoupon"), 0);  // 是否有新的优惠券
            int total = 0;
            int withdrawable = 0;
            // Balance arrives as a nested map; if toHashMap gives null, total and withdrawable
            // stay 0.
            HashMap<String, Object> balanceMap = ObjectConverter.toHashMap(params.get("balance"));
            if(balanceMap != null) {
                total = ObjectConverter.toInt(balanceMap.get("total"), 0);  // 个人总的余额数量
                withdrawable = ObjectConverter.toInt(balanceMap.get("withdrawable"), 0);  // 可提现的金额
            }

            Intent intent = new Intent("BroadcastReceiverRefreshPersonalCouponCountAndBalance");
            intent.putExtra("couponCount", couponCount);
            intent.putExtra("unreadStatusCount", unreadStatusCount);
            intent.putExtra("total", total);
            intent.putExtra("diamond", diamond);
            intent.putExtra("hasNewCoupon", hasNewCoupon);

            activity.sendBroadcast(intent);

            // A second, narrower broadcast carries only total, so receivers that listen for the
            // balance alone get it without the coupon fields.
            Intent intent2 = new Intent("BroadcastReceiverRefreshBalance");
            intent2.putExtra("total", total);

            activity.sendBroadcast(intent2);

            // Badge rule: hidden at 0, shown with the exact count up to 99, and capped at "99"
            // above that; for example, 5 shows "5" and 150 shows "99".
            if(unreadStatusCount > 0) {
                activity.noticeNumTv.setVisibility(View.VISIBLE);

                if(unreadStatusCount > 99)
                    activity.noticeNumTv.setText("99");
                else
                    activity.noticeNumTv.setText(unreadStatusCount + "");
            } else {
                activity.noticeNumTv.setVisibility(View.GONE);
            }
        }
    }
}
