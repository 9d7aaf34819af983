/*
 * Covers the nickname, phone-binding and profile screens for a user signed in on CloudBackendRule
 * with "accounts". RequestLog runs as a rule to capture what the backend prints, and the avatar
 * test reads it to find the saved user update. Clicks and dialog checks go through
 * AccountTestSupport: lastDialogText reads the dialog showing now, while waitForDialog waits for a
 * dialog with the given text. The last test blanks the current user's mobile number before
 * building the screen, so the bind offer appears.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.solbedor.api.CloudBackendRule;
import com.solbedor.leancloud.entity.AVUserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import static com.solbedor.hetao.AccountTestSupport.dismissLastDialog;
import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.lastDialogText;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Keeps the printed request lines of each test; line() on it finds the PUT to the users
     * endpoint.
     */
    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    @Before
    public void signIn() {
        cloud.signIn("13800000001", "secret1");
    }

    @Test
    public void nicknameChecksItsWidthAndSaves() {
        UpdateNickActivity activity = Robolectric.buildActivity(UpdateNickActivity.class).setup().get();
        // The field opens with the signed-in user's current nickname.
        assertEquals("小明", activity.nickNameEt.getText().toString());

        // Three characters is under the 4-20 limit, so save only raises the validation dialog; any
        // text also makes the clear icon visible.
        activity.nickNameEt.setText("abc");
        assertEquals(View.VISIBLE, activity.emptyIv.getVisibility());
        click(activity.findViewById(R.id.saveBtn));
        assertEquals("昵称在4-20个字符内，可由中英文、数字、“_”、“－”组成", lastDialogText());

        click(activity.emptyIv);
        assertEquals(View.GONE, activity.emptyIv.getVisibility());
        activity.nickNameEt.setText("小明同学");
        click(activity.findViewById(R.id.saveBtn));
        waitForDialog("修改成功");
        // The new name is read back from AVUserInfo's current user, so the save must update the
        // local session as well as the backend.
        assertEquals("小明同学", AVUserInfo.getCurrentUser(AVUserInfo.class).getNickname());
        // The activity sets RESULT_OK and finishes only after the success dialog is dismissed.
        dismissLastDialog();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindPhoneSendsTheCodeAndBinds() {
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        // Confirming with an empty phone number stops at the prompt dialog.
        click(activity.findViewById(R.id.confirmBtn));
        assertEquals("请输入手机号码", lastDialogText());

        activity.phoneNumberEt.setText("13900000003");
        click(activity.getVerifyCodeBtn);
        waitForDialog("验证码已发送");
        // The code button is left unclickable once the code is sent.
        assertFalse(activity.getVerifyCodeBtn.isClickable());

        activity.verifyCodeEt.setText("123456");
        activity.passwordEt.setText("newpass1");
        click(activity.findViewById(R.id.confirmBtn));
        waitForDialog("绑定成功");
        dismissLastDialog();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheUserAndUploadsAPickedAvatar() throws Exception {
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        assertEquals("小明", activity.nickNameValueTv.getText().toString());
        assertEquals("1001", activity.userIdValueTv.getText().toString());
        assertEquals("13800000001", activity.phoneNumberValueTv.getText().toString());

        click(activity.findViewById(R.id.faceRl));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), picker.getComponent().getClassName());
        // setLength grows the new cache file to 1024 bytes; its path is returned under the file
        // extra as the cropped photo.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (RandomAccessFile file = new RandomAccessFile(photo, "rw")) {
            file.setLength(1024);
        }
        // What the photo picker hands back after cropping.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("file", photo.getPath()));
        // The picture goes to the storage stand-in, then the user's face is saved with its key.
        CloudBackendRule.idleUntil(() -> "修改成功".equals(AccountTestSupport.lastDialogText()));
        // The last PUT to the users endpoint holds the update JSON after the request line. Parsing
        // from the first '{' gives its face field, the storage key, and the bytes stored under
        // that key must equal the picked file.
        String saved = log.line("PUT /1.1/users/");
        String key = JsonParser.parseString(saved.substring(saved.indexOf('{'))).getAsJsonObject().get("face").getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), cloud.uploaded(key));
    }

    @Test
    public void profileOffersPhoneBindingOnceAndOpensItFromTheRow() {
        // With a blank mobile number, opening the profile shows a dialog offering phone binding.
        AVUserInfo.getCurrentUser(AVUserInfo.class).setMobilePhoneNumber("");
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer.findViewById(R.id.closeBtn));
        // A second profile screen built afterwards must not raise a new dialog, so the offer is
        // shown once.
        Robolectric.buildActivity(EditUserInfoActivity.class).setup();
        assertSame(offer, ShadowDialog.getLatestDialog());

        click(activity.phoneNumberRl);
        assertEquals(BindingPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
