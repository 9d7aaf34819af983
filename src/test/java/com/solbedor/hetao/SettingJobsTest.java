/*
 * Exercises the settings screen and feedback against the "accounts" backend stub, using
 * AccountTestSupport helpers to click views and read, confirm or dismiss the latest dialog. The
 * cache test creates a file under external storage before the activity starts, because the size
 * label is computed when the screen opens. The logout and feedback tests sign a user in first
 * through the rule.
 */
package com.solbedor.hetao;

import android.os.Environment;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.leancloud.entity.AVUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import static com.solbedor.hetao.AccountTestSupport.dismissLastDialog;
import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.confirmLastDialog;
import static com.solbedor.hetao.AccountTestSupport.lastDialogText;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    @Test
    public void settingsShowAndClearTheCache() throws Exception {
        // External storage must report mounted, or the cache directory would not be read. The file
        // is sized 1536 × 1024 bytes, which is 1.5 × 1024 × 1024, so the label reads "1.5M".
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cache = new File(Environment.getExternalStorageDirectory(), "SolbeDor");
        cache.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "image.jpg"), "rw")) {
            file.setLength(1536 * 1024);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.5M", activity.cacheTv.getText().toString());

        click(activity.findViewById(R.id.clearCacheRl));
        assertEquals("确定清除图片缓存？", lastDialogText());
        confirmLastDialog();
        // Clearing runs off the click path, so the test polls until the directory itself is gone.
        CloudBackendRule.idleUntil(() -> !cache.exists());

        click(activity.findViewById(R.id.helperRl));
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutSignsOutAndOpensAFreshMainScreen() {
        cloud.signIn("13800000001", "secret1");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.loginOutBtn));
        assertEquals("您确定要退出当前账号吗？", lastDialogText());
        confirmLastDialog();
        // After confirming, there must be no current user, and a MainActivity must be started in
        // place of the settings screen.
        assertNull(AVUserInfo.getCurrentUser(AVUserInfo.class));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsContentAndShowsTheAnswer() {
        cloud.signIn("13800000001", "secret1");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with empty content must only show the prompt dialog; the text is filled in
        // afterwards for the real submission.
        click(activity.findViewById(R.id.commitBtn));
        assertEquals("请输入内容", lastDialogText());

        activity.contentEt.setText("希望增加更多商品");
        click(activity.findViewById(R.id.commitBtn));
        waitForDialog("感谢您的反馈");
        // Dismissing the thank-you dialog is what finishes the activity, so the finishing check
        // comes after it.
        dismissLastDialog();
        assertTrue(activity.isFinishing());
    }
}
