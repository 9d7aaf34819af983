/*
 * Coupon button handler: it closes the dialog through DialogUtils.dismissDialog, then starts
 * CouponListActivity from the same activity.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.CouponListActivity;

class PersonalCouponOpenListener implements View.OnClickListener {
    final PersonalCouponDialog owner;
    final Activity activity;
    final Dialog dialog;

    PersonalCouponOpenListener(PersonalCouponDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(dialog, activity);

        // The activity serves as both the Intent context and the launcher, so it must still be
        // usable after the dismiss call; no flags are added.
        Intent intent = new Intent(activity, CouponListActivity.class);
        activity.startActivity(intent);
    }
}
