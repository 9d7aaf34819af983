/*
 * Applies an environment choice from the dev configure list. It saves the tapped row's position
 * under a preference key, logs the current user out, then finishes every activity tracked by the
 * activity stack.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.view.View;

import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ActivityStack;

class DevConfigureOptionClickListener implements View.OnClickListener {
    final DevConfigureActivity.EnvAdapter switcher;
    final int position;

    DevConfigureOptionClickListener(DevConfigureActivity.EnvAdapter sSwitcher, int pos) {
        switcher = sSwitcher;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        // The row index itself is stored, so the setting depends on the adapter keeping its rows
        // in the same order.
        switcher.prefs.putInt("sp_key_app_dev_configure", position);
        AVUserInfo.logOut();
        ActivityStack.getInstance().finishAllActivities((Context) switcher.context);
    }
}
