/*
 * Click handler that PersonalCouponDialog attaches to its outer container; a tap forwards the
 * dialog and the activity to DialogUtils.dismissDialog without opening the coupon list.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class PersonalCouponCloseListener implements View.OnClickListener {
    final PersonalCouponDialog owner;
    final Activity activity;
    final Dialog dialog;

    PersonalCouponCloseListener(PersonalCouponDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(dialog, activity);
    }
}
