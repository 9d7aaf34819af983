/*
 * Shows the statuses of one inbox, chosen by the inboxType and title extras, with a cursor instead
 * of page numbers. initViews and onRefresh request the first 20 with no cursor; onLoadMore reads
 * the statusId of the last adapter item and passes it as beforeStatusId. NoticeDetailLoadCallback
 * receives this activity and the refresh flag.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.NoticeDetailAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.util.HashMap;

public class NoticeDetailActivity extends BaseActivity implements XListView.XListViewListener{


    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    NoticeDetailAdapter detailAdapter;
    /**
     * Null if the starting intent lacks the extra; it is sent unchecked with every request.
     */
    String inboxType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override public void initViews() {
        String title = getIntent().getStringExtra("title");
        inboxType = getIntent().getStringExtra("inboxType");
        titleTv.setText(title);

        mXListView.setXListViewListener(this);

        detailAdapter = new NoticeDetailAdapter(this, null);
        mXListView.setAdapter(detailAdapter);
        mXListView.setPullLoadEnable(false);
        loadDetails(true, null, null);
    }

    /**
     * This class always passes beforeTime as null; only beforeStatusId changes between requests.
     */
    public void loadDetails(boolean refresh, String beforeTime, String beforeStatusId){
        CloudApi.getInstance().getInboxStatusList(inboxType, beforeTime, beforeStatusId, 20, new NoticeDetailLoadCallback(this, refresh));
    }

    boolean delayPending = false;
    final void stopRefresh(){
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @OnClick(R.id.backBtn)
    @Override public void onClick(View v) {

        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }

    }

    @Override
    public void onRefresh() {
        loadDetails(true, null, null);
    }

    @Override
    public void onLoadMore() {
        // the last loaded item's statusId is passed as the paging cursor
        String statusId = null;
        // With a null or empty item list the cursor stays null, so the request matches a refresh
        // except for the false flag.
        if(detailAdapter != null && detailAdapter.getItems() != null && detailAdapter.getItems().size() > 0){
            int lastIndex = detailAdapter.getItems().size() - 1;
            // Each item must be a HashMap; any other type makes this cast throw
            // ClassCastException.
            HashMap<?, ?> post = (HashMap<?, ?>) detailAdapter.getItems().get(lastIndex);
            // For example, if the last of 20 loaded items has statusId "s20", the next request
            // asks for items before "s20".
            statusId = ObjectConverter.toText(post.get("statusId"));
        }
        loadDetails(false, null, statusId);
    }

}
