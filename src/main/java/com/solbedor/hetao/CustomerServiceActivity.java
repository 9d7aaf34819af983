/*
 * Runs a customer-service chat screen. initViews wires the list, adapter, touch listener and
 * keyboard listener, then loads the first page of messages. Text sends and picture sends both show
 * loadingDialog and pass CloudApi a callback built with this activity. uploadImage,
 * sendMessageDetail and finishRefresh are package-visible and are not called within this class, so
 * code outside it, such as those callbacks, drives them. A picture from the album is compressed if
 * large, then uploaded with a cached or freshly fetched upload token, and sendMessageDetail posts
 * a picture message from a size and key.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.solbedor.adapter.ChatAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.FileUtils;
import com.solbedor.util.ImageCompressor;
import com.solbedor.util.Logger;
import com.solbedor.util.ScreenUtils;
import com.solbedor.widget.KeyboardLayout;
import com.solbedor.widget.xlistview.XListView;

import java.io.File;

public class CustomerServiceActivity extends BaseActivity implements XListView.XListViewListener{
    @Bind(R.id.messageEt)
    EditText messageEt;
    @Bind(R.id.sendBtn)
    Button sendBtn;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;

    ChatAdapter chatAdapter;

    /**
     * Conversation id passed to every history, text and picture request.
     */
    private String serviceId;

    /**
     * Set true when a history request starts, and onRefresh checks it so a pull-to-refresh during
     * a pending request does not start a second one.
     */
    boolean isLoading = false;
    Dialog loadingDialog;
    /**
     * cursor is passed to the history request as its position, and uploadToken, when non-empty,
     * lets a picture upload skip fetching a new token.
     */
    String cursor;
    String uploadToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initViews() {
        mXListView.setXListViewListener(this);
        chatAdapter = new ChatAdapter(this);
        mXListView.setAdapter(chatAdapter);
        // Pull-up loading is off, which is why onLoadMore can stay empty; older messages are
        // requested through pull-to-refresh instead.
        mXListView.setPullLoadEnable(false);
        mXListView.setOnTouchListener(new CustomerServiceTouchListener(this));

        keyboardLayout.setOnkbdStateListener(new CustomerServiceKeyboardListener(this));

        loadMessages(false);
    }

    @Override
    @OnClick({R.id.pictureIv, R.id.sendBtn, R.id.backBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.pictureIv) {
            Intent intent = new Intent(this, PhotoAlbumActivity.class);
            intent.putExtra("isNeedCrop", false);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.sendBtn) {
            // Trimming means a message made only of spaces counts as empty and is not sent.
            String txt = messageEt.getText().toString().trim();
            if (!TextUtils.isEmpty(txt)) {
                // Disabled before the request so further taps cannot send the same text again
                // while it is pending.
                sendBtn.setClickable(false);
                sendMessage(txt, serviceId);
            }
        } else if (v.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 1 matches the album launch in onClick, which asks for no crop.
            if (requestCode == 1) {
                loadingDialog = DialogUtils.showLoading(this);
                String filePath = data.getStringExtra("file");

                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);

                    long fileSize = FileUtils.getFileSize(file);
                    // 300 * 1024 is 307,200 bytes. A 500 KB picture is compressed in place using
                    // the screen width in pixels and overwrites the same path, while a 200 KB one
                    // is uploaded unchanged.
                    if (fileSize > 300 * 1024) {
                        ImageCompressor.compressAndSave(filePath, filePath, ScreenUtils.getDisplayMetrics2().widthPixels);
                    }

                    Logger.logMessage("filePath ===== " + filePath);
                    // A token is fetched only when none is cached, and the token callback receives
                    // the path and file for the upload.
                    if (TextUtils.isEmpty(uploadToken))
                        CloudApi.getInstance().getQnToken(new CustomerServiceUploadTokenCallback(this, filePath, file));//获取token
                    else
                        uploadImage(uploadToken, filePath, file);
                }
            }
        }
    }

    /**
     * Builds a new upload manager on each call and names the stored object from the file. The
     * completion callback receives the path and name, and the progress listener receives this
     * activity.
     */
    final void uploadImage(String qnToken, String filePath, File file) {
        UploadManager um = AppConfig2.newUploadManager();
        String fileName = CommonUtils.buildPhotoName(file);

        um.put(filePath, fileName, qnToken, new CustomerServiceQiniuUploadCallback(this, filePath, fileName),
                new UploadOptions(null, null, false, new CustomerServiceQiniuProgressListener(this), null));

    }

    private void loadMessages(boolean isMore) {
        // Only the initial load shows the blocking dialog; pull-to-refresh loads (isMore true)
        // rely on the list header instead.
        if (!isMore)
            loadingDialog = DialogUtils.showLoading(this);

        isLoading = true;

        // Requests 20 messages per page, starting at cursor.
        CloudApi.getInstance().getConversationMessagesList(cursor, 20, serviceId, new CustomerServiceHistoryCallback(this, isMore));
    }

    private void sendMessage(String message, String serviceId){
        loadingDialog = DialogUtils.showLoading(this);
        CloudApi.getInstance().sendConversationMessage(message, serviceId, new CustomerServiceSendCallback(this));
    }

    final void sendMessageDetail(int width, int height, String imgKey, String message) {
        loadingDialog = DialogUtils.showLoading(this);
        CloudApi.getInstance().sendConversationPicture(width, height, imgKey, message, serviceId, new CustomerServiceReceiveCallback(this));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        if (!isLoading) {
            loadMessages(true);
        }
    }

    /**
     * Posting to the list defers the scroll until the list has handled its pending layout, so rows
     * that were just added are counted.
     */
    public void scrollToBottom() {
        mXListView.post(new CustomerServiceScrollToBottomRunnable(this));
    }

    /**
     * Stops both the refresh header and the load-more footer, and sets the refresh-time label to a
     * fixed text.
     */
    final void finishRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }
}
