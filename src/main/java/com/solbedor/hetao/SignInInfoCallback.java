/*
 * Fills the sign-in screen from the sign-in info response. It closes the loading dialog and stores
 * the reward status and current reward on the activity. It then sets three texts, installs a new
 * reward-list adapter and scrolls toward the current day. Scroll and item-click listeners are
 * attached that reach the activity through this callback, while an error or a null result goes to
 * the activity's error display.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.adapter.SigninEveryDayAdapter;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class SignInInfoCallback extends FunctionCallback {
    final SignInActivity activity;

    SignInInfoCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        DialogUtils.dismissDialog(activity.dialog, activity);
        // The flag is set before the result check, so after any response SignInLoadTask will not
        // open its loading dialog.
        activity.isRequesting = true;

        if ((e == null) && (result != null)) {
            Logger.logMap(result);
            String buttonAction = ObjectConverter.toText(result.get("buttonAction"));
            String buttonNotice = ObjectConverter.toText(result.get("buttonNotice"));
            int signCount = ObjectConverter.toInt(result.get("signInCount"), 0);
            String footer = ObjectConverter.toText(result.get("footer"));
            String header = ObjectConverter.toText(result.get("header"));
            String title = ObjectConverter.toText(result.get("title"));
            // rewardData is what SignInResultCallback later passes to the detail screen.
            activity.rewardStatus = ObjectConverter.toInt(result.get("isSign"), 0);
            activity.rewardData = ObjectConverter.toHashMap(result.get("currentReward"));

            activity.titleTv.setText(title);
            // The header text goes into the sign-count view, and the signInCount number itself is
            // used only to choose the scroll position.
            activity.signCountTv.setText(header);

            activity.dayTv.setText(footer);

            List<HashMap<String, Object>> rewardList = ObjectConverter.toMapList(result.get("rewardList"));
            SigninEveryDayAdapter adapter = new SigninEveryDayAdapter(rewardList, activity);

            activity.mRecyclerView.setAdapter(adapter);

            int scrollCount = 0;
            // With scrollCount at 0 this is signCount minus rewardStatus. For example, 5 sign-ins
            // with status 1 give position 4, and with status 0 they give position 5.
            int location = signCount + (scrollCount - activity.rewardStatus);

            // Scrolls so the item sits 0 px from the top, over 100 ms.
            activity.mRecyclerView.smoothScrollToPositionFromTop(location, 0, 100);

            activity.mRecyclerView.setOnScrollListener(new SignInScrollListener(this));

            activity.mRecyclerView.setOnItemClickListener(new SignInRewardClickListener(this, rewardList));

        } else {
            activity.showError(e);
        }
    }
}
