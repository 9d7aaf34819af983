/*
 * Handles a coupon tap by saving the coupon id through the CouponDao singleton, refreshing the
 * coupon list, and then opening the coupon's link when one is present.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.solbedor.coupon.CouponDao;
import com.solbedor.hetao.WebActivity;

/**
 * 点击优惠券，记录后打开链接
 */
class CouponUseClickListener implements View.OnClickListener {

    final CouponAdapter adapter;
    final String couponId;
    final String url;

    CouponUseClickListener(CouponAdapter adapter, String couponId, String url) {
        this.adapter = adapter;
        this.couponId = couponId;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        CouponDao.getInstance().saveCoupon(couponId);
        // The list refreshes before navigation so the row can reflect the saved coupon; this runs
        // even when url is empty.
        adapter.notifyDataSetChanged();
        // A null or empty url stops the click after saving.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Only the schemes "http" and "https" go to WebActivity. Any other scheme goes through the custom
            // action.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.start(adapter.context, "", url);
            } else {
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                adapter.context.startActivity(intent);
            }
        }
    }
}
