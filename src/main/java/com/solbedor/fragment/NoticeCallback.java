/*
 * Applies the official tab's notice reply. It broadcasts the unread news count, then may show a
 * home notice banner that fades in and later hides. Each noticeId is shown once, because the last
 * shown id is saved in PreferenceStore and compared on every reply. A NoticeHideRunnable posted
 * after showTime seconds hides the banner again.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;

import java.util.HashMap;

class NoticeCallback extends FunctionCallback {
    final MainTabOfficialFragment fragment;

    NoticeCallback(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        onNoticeLoaded((HashMap<String, Object>) o, e);
    }

    public void onNoticeLoaded(HashMap<String, Object> response, AVException e) {
        if (e == null && response != null) {
            Logger.logMap(response);

            // A missing isEventTips gives 0, and the count is broadcast either way.
            int unreadNum = ObjectConverter.toInt(response.get("isEventTips"), 0);
            Intent intent1 = new Intent("BroadcastReceiverRefreshNewsUnreadState");
            intent1.putExtra("unreadNum", unreadNum);
            fragment.context.sendBroadcast(intent1);

            HashMap<String, Object> homeNotice = ObjectConverter.toHashMap(response.get("homeNotice"));

            if (homeNotice != null) {
                String text = ObjectConverter.toText(homeNotice.get("text"));
                int noticeId = ObjectConverter.toInt(homeNotice.get("noticeId"), 0);
                // showTime defaults to 20 seconds when absent; a value of 0 leaves the notice on
                // screen with no hide scheduled.
                int showTime = ObjectConverter.toInt(homeNotice.get("showTime"), 20);
                PreferenceStore mPreferenceStore = PreferenceStore.getInstance(fragment.context);
                int oldNoticeId = mPreferenceStore.getInt("oldNoticeId", 0);

                // The notice appears only when its id is nonzero, differs from the saved id and
                // comes with text; for example, a saved id of 5 and a reply id of 5 show nothing.
                if (noticeId != 0 && oldNoticeId != noticeId && !TextUtils.isEmpty(text)) {
                    fragment.noticeRl.setVisibility(View.VISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 0.8f);
                    alphaAnimation.setDuration(1500);

                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(alphaAnimation);

                    fragment.noticeRl.startAnimation(animationSet);
                    fragment.noticeContentTv.setText(text);
                    // Saving the id right after showing keeps the same notice from appearing on
                    // later replies.
                    mPreferenceStore.putInt("oldNoticeId", noticeId);
                    if (showTime != 0) {
                        // showTime is in seconds, so 20 becomes a 20000 ms delay. The new Handler
                        // posts to the looper of the thread running this callback.
                        new Handler().postDelayed(new NoticeHideRunnable(this), showTime * 1000);
                    }
                }
            }
        }
    }
}
