/*
 * Hides the official fragment's notice layout with GONE when run after the delay that
 * NoticeCallback schedules.
 */
package com.solbedor.fragment;

import android.view.View;

class NoticeHideRunnable implements Runnable {
    final NoticeCallback parent;

    NoticeHideRunnable(NoticeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.noticeRl.setVisibility(View.GONE);
    }
}
