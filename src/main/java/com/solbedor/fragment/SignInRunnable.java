/*
 * Opens the daily sign-in screen for the fragment held by a SignInCheckCallback. If the fragment
 * has a sign-in URL, that page opens in WebActivity with a fixed title. A null or empty URL starts
 * SignInActivity from the fragment instead.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.solbedor.hetao.SignInActivity;
import com.solbedor.hetao.WebActivity;

class SignInRunnable implements Runnable {
    final SignInCheckCallback holder;

    SignInRunnable(SignInCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to the
        // built-in SignInActivity.
        if (!TextUtils.isEmpty(holder.fragment.signInUrl)) {
            WebActivity.start(
                    holder.fragment.activity,
                    "每日签到",
                    holder.fragment.signInUrl);
        } else {
            holder.fragment.startActivity(
                    new Intent(
                            holder.fragment.activity,
                            SignInActivity.class));
        }
    }
}
