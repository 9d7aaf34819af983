/*
 * Opens UserInfoActivity for the tapped user of a JoinUsersAdapter row, passing the id as the
 * "userObjectId" extra and starting from the adapter's context.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.UserInfoActivity;

/**
 * 点击进入用户信息界面
 */
class UserInfoClickListener implements View.OnClickListener {

    final JoinUsersAdapter adapter;
    final String userId;

    UserInfoClickListener(JoinUsersAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, UserInfoActivity.class);
        intent.putExtra("userObjectId", userId);
        adapter.context.startActivity(intent);
    }
}
