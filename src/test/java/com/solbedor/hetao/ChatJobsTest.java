/*
 * Tests the customer service chat screen against a CloudBackendRule built with "h13", while
 * RequestLog keeps the request bodies so assertions can check what was sent. Each test opens the
 * screen and waits for the two-message first history page. From there it sends text, pulls older
 * history by the stored cursor, uploads a picture and then sends its storage key, or opens a
 * picture message in the viewer.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.JsonParser;
import com.solbedor.api.CloudBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("h13");

    private CustomerServiceActivity open() {
        // History loads asynchronously, so open waits until both messages of the first page are in
        // the adapter; every test counts from this baseline of 2.
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> activity.chatAdapter.getCount() == 2);
        return activity;
    }

    @Test
    public void historyThenSendTextAndPullForOlder() {
        CustomerServiceActivity activity = open();
        // The first history request asks for 20 messages, and cursor holds "5", the seqIndex later
        // used to ask for older messages.
        assertTrue(log.request("getConversationMessagesList").contains("\"limit\":20"));
        assertEquals("5", activity.cursor);

        // Leading and trailing spaces are trimmed before sending, as the logged content "hello"
        // shows, and the input box is emptied afterwards.
        activity.messageEt.setText("  hello ");
        activity.sendBtn.performClick();
        // Runs the click's main-thread work before polling for the sent message to appear as row
        // 3.
        ShadowLooper.idleMainLooper();
        CloudBackendRule.idleUntil(() -> activity.chatAdapter.getCount() == 3);
        assertTrue(log.request("sendConversationMessage").contains("\"content\":\"hello\""));
        assertEquals("", activity.messageEt.getText().toString());

        // pulling down asks for the page before the cursor and puts it above
        activity.onRefresh();
        // The older page adds two rows above, from 3 to 5, and its request carries the cursor "5"
        // taken from the first page.
        CloudBackendRule.idleUntil(() -> activity.chatAdapter.getCount() == 5);
        assertTrue(log.request("getConversationMessagesList").contains("\"seqIndex\":\"5\""));
    }

    @Test
    public void pictureIsUploadedThenSentWithItsKey() throws Exception {
        CustomerServiceActivity activity = open();
        // The picture button opens PhotoAlbumActivity; because getBooleanExtra defaults to true
        // here, the check fails if the isNeedCrop extra is missing, not only if it is true.
        activity.findViewById(R.id.pictureIv).performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertFalse(pick.getBooleanExtra("isNeedCrop", true));

        // A real 64 by 48 PNG is written so the screen can read its size and upload its bytes.
        File picture = new File(activity.getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album's answer is delivered as RESULT_OK with the file path under "file".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file", picture.getPath()));
        CloudBackendRule.idleUntil(() -> activity.chatAdapter.getCount() == 3);
        // The upload token is fetched from the backend before uploading and starts with "ak13:".
        assertTrue(activity.uploadToken.startsWith("ak13:"));
        String sent = log.request("sendConversationMessage");
        assertTrue(sent, sent.contains("\"imageWidth\":64") && sent.contains("\"imageHeight\":48"));
        // The logged request has text in front of its JSON body, so parsing starts at the first
        // '{'; the "picture" field is the key the upload was stored under, and the bytes stored
        // there must equal the file's bytes.
        String key = JsonParser.parseString(sent.substring(sent.indexOf('{'))).getAsJsonObject().get("picture").getAsString();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), cloud.uploaded(key));
    }

    @Test
    public void pictureInChatOpensViewer() {
        CustomerServiceActivity activity = open();
        // Row 1 of the history is a picture message; getView builds it directly, so its image can
        // be clicked without scrolling.
        View row = activity.chatAdapter.getView(1, null, activity.mXListView);
        row.findViewById(R.id.imageView).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets a serializable list whose first entry is the picture's URL.
        assertEquals("http://127.0.0.1/x.png", ((List<?>) viewer.getSerializableExtra("data")).get(0));
    }
}
