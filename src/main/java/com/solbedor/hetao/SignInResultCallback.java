package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

class SignInResultCallback extends FunctionCallback<Object> {
    final SignInActivity activity;

    SignInResultCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        // On success the sign-in list is loaded again before the detail screen opens. The result
        // object itself is not read.
        if (e == null) {
            activity.loadSignInfo();
            Intent resultIntent = new Intent(activity, SignInDetailActivity.class);
            // rewardData comes from the earlier sign-in info response and may be null.
            resultIntent.putExtra("reward", activity.rewardData);
            activity.startActivity(resultIntent);
        } else {
            activity.showError(e);
        }
    }
}
