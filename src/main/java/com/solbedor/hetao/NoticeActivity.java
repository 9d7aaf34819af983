/*
 * Shows the inbox overview list under the title 通知, fetched once from CloudApi.getInboxList when
 * the screen starts. Pull-to-refresh and load-more are both off and no list listener is set, so
 * the list is never reloaded and keeps no paging state. NoticeListCallback receives the result
 * together with this activity.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.NoticeAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class NoticeActivity extends BaseActivity {


    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    NoticeAdapter noticeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("通知");

        noticeAdapter = new NoticeAdapter(this, null);
        mXListView.setPullLoadEnable(false);
        mXListView.setPullRefreshEnable(false);
        mXListView.setAdapter(noticeAdapter);
        // The only request this screen sends.
        loadNotices();
    }

    private void loadNotices(){
        CloudApi.getInstance().getInboxList(new NoticeListCallback(this));
    }

    @Override
    @OnClick(R.id.backBtn)
    public void onClick(View v) {
        // Back is the only click handled.
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }
    }
}
