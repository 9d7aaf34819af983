/*
 * Opens a tapped incoming chat image in PictureViewerActivity as a one-item list, using the
 * ChatAdapter's context. ChatAdapter sets it on ComeImage rows.
 */
package com.solbedor.adapter;

import android.view.View;

import com.solbedor.hetao.PictureViewerActivity;

import java.util.Arrays;

/**
 * 点击收到的图片预览
 */
class ChatPictureClickListener implements View.OnClickListener {

    final ChatAdapter adapter;
    final String imageUrl;

    ChatPictureClickListener(ChatAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        PictureViewerActivity.start(adapter.context, Arrays.asList(new String[]{imageUrl}));
    }
}
