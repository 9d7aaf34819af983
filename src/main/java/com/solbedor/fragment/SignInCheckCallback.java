/*
 * Reads the official tab's sign-in check reply and, when isSignIn is 0, posts a SignInRunnable to
 * run 1.5 seconds later on the calling thread's looper.
 */
package com.solbedor.fragment;

import android.os.Handler;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class SignInCheckCallback extends FunctionCallback {
    final MainTabOfficialFragment fragment;

    SignInCheckCallback(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        onSignInChecked((HashMap<String, Object>) o, e);
    }

    public void onSignInChecked(HashMap<String, Object> response, AVException e) {
        if (e == null && response != null) {
            // A missing isSignIn defaults to 1, so nothing is scheduled; errors and null replies
            // are ignored as well.
            int isSignIn = ObjectConverter.toInt(response.get("isSignIn"), 1);
            if (isSignIn == 0) {
                new Handler().postDelayed(new SignInRunnable(this), 1500);
            }
        }
    }
}
