/*
 * Handles a tap on a notice row by marking that row read and then opening NoticeDetailActivity
 * with the row's inbox type and title.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.NoticeDetailActivity;

/**
 * 点击进入详情界面
 */
class NoticeClickListener implements View.OnClickListener {

    final NoticeAdapter adapter;
    final int position;
    final String inboxType;
    final String title;

    NoticeClickListener(NoticeAdapter adapter, int position, String inboxType, String title) {
        this.adapter = adapter;
        this.position = position;
        this.inboxType = inboxType;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        //标记为已读
        adapter.items.get(position).put("unread", 0);
        // Setting unread to 0 changes only the row's map, so this call is needed to redraw the
        // list and show the row as read.
        adapter.notifyDataSetChanged();

        //跳转到列表
        Intent intent = new Intent(adapter.context, NoticeDetailActivity.class);
        intent.putExtra("inboxType", inboxType);
        intent.putExtra("title", title);
        adapter.context.startActivity(intent);
    }
}
