/*
 * Shows the current user's ballot review list in a pull-to-refresh XListView, requested from
 * CloudApi 20 items per page. initViews sets up the adapter, posts a delayed loading task, sends
 * the first request and registers a receiver so that a matching broadcast reloads page 1;
 * onDestroy unregisters it. Paging state is pageIndex, which onRefresh resets and onLoadMore
 * advances, and every request hands this activity and a refresh flag to ReviewsLoadCallback. The
 * share fields are read by showShareDialog and submitReview but assigned nowhere in this class.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.adapter.MyPublishOrderAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.ShareDialogHelper;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.Logger;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.util.HashMap;

public class MyPublishOrdersActivity extends BaseActivity implements XListView.XListViewListener {


    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    private RefreshReceiver refreshReceiver;
    MyPublishOrderAdapter orderAdapter;
    /**
     * 1-based page number sent with each request; for example, a refresh followed by two
     * load-mores asks for page 1, then 2, then 3.
     */
    int pageIndex = 1;
    /**
     * Set to false by scheduleInitialLoad; this class never sets it to true.
     */
    boolean delayPending = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {

        titleTv.setText("我的晒单");

        mXListView.setXListViewListener(this);
        // Load-more starts switched off and nothing in this class switches it on again.
        mXListView.setPullLoadEnable(false);
        // The adapter starts with a null item list and the listener receives this activity.
        orderAdapter = new MyPublishOrderAdapter(this, null);
        orderAdapter.setListener(new PublishOrderSelectListener(this));
        mXListView.setAdapter(orderAdapter);

        // Both calls run: the request goes out at once, while the posted task fires 300 ms later
        // on the looper of the thread running initViews.
        scheduleInitialLoad();

        loadOrders(true);

        refreshReceiver = new RefreshReceiver();
        // Must match the action string tested in RefreshReceiver.onReceive; any other action
        // reaching the receiver is ignored.
        IntentFilter filter = new IntentFilter("BroadcastReceiverRefreshBallotReviewList");
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws, so these two calls must stay matched.
        registerReceiver(refreshReceiver, filter);
    }

    @OnClick(R.id.backBtn)
    @Override public void onClick(View v) {

        // The back button is the only view routed here, so any other id falls through doing
        // nothing.
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }

    }


    private void loadOrders(boolean refresh) {
        // Any earlier error page is hidden before every request, whether refresh or load-more.
        mErrorPagerView.hide();

        String userId = AVUserInfo.getCurrentUserObjectId();
        // Asks for 20 items of page pageIndex; the refresh flag goes to ReviewsLoadCallback along
        // with this activity.
        CloudApi.getInstance().getUserBallotReviewList(userId, pageIndex, 20, new ReviewsLoadCallback(this, refresh));
    }



    /**
     * Stops both the refresh and the load-more indicators together, whichever one is running, and
     * sets the header time text.
     */
    final void stopRefresh(){
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request, so the first load-more asks for page 2. A failed request
        // steps the counter back.
        pageIndex++;
        loadOrders(false);
    }

    /**
     * Milliseconds, as postDelayed takes them.
     */
    final static long DELAYED_TIME = 300L;
    final void scheduleInitialLoad() {
        delayPending = false;

        // clear the flag, then run the posted task after DELAYED_TIME
        new Handler().postDelayed(new ShowLoadingRunnable(this), DELAYED_TIME);
    }

    /**
     * Asks the share endpoint for type REVIEW and the given id; the answer goes to
     * ShareInfoCallback with this activity.
     */
    final void queryReviewStatus(String id) {
        CloudApi.getInstance().shareSomething("REVIEW", id, new ShareInfoCallback(this));
    }

    /**
     * Does nothing while the activity is finishing or for a null dialog, and dismisses only a
     * dialog still showing, so calling it twice is harmless.
     */
    void dismissDialog(Dialog dialog) {
        if (isFinishing() || dialog == null) return;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    HashMap<String, Object> wechatShareInfo;
    HashMap<String, Object> wechatMomentsShareInfo;
    String shareTitle;
    String shareUrl;
    String shareContent;

    HashMap<String, Object> qqShareInfo;
    HashMap<String, Object> weiboShareInfo;

    Dialog loadingDialog;

    /**
     * The four info maps and the four callbacks are passed in matching order, so reordering one
     * list without the other pairs a map with the wrong action; any map may still be null here.
     */
    final void showShareDialog() {

        ShareDialogHelper.showShareDialogWithCounts(this,
                wechatShareInfo,
                wechatMomentsShareInfo,
                qqShareInfo,
                weiboShareInfo,
                new DialogCallback[]{
                        new WechatShareAction(this),
                        new WechatMomentsShareAction(this),
                        new QqShareAction2(this),
                        new SinaWeiboShareAction2(this)});
    }

    String reviewContent;
    String itemId;
    String orderId;

    /**
     * Sends orderId, reviewContent and itemId exactly as they stand, with type REVIEW, to
     * ShareResultCallback.
     */
    final void submitReview() {
        Logger.logMessage(itemId);
        CloudApi.getInstance().shareCallback("REVIEW", orderId, reviewContent, itemId, new ShareResultCallback(this));
    }

    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("BroadcastReceiverRefreshBallotReviewList".equals(action)){
                // Same as a pull-down: page 1 is requested again.
                onRefresh();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }


    PlatformActionListener shareListener = new ShareResultListener2(this);

    /**
     * Created during field initialization, so it is tied to the looper of the thread that
     * constructs the activity.
     */
    Handler handler = new ShareResultHandler2(this);

}
