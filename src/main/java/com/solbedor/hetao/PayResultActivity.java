/*
 * Shows the outcome of one paid order in a pull-to-refresh list. initViews reads the order id,
 * adds the header with its two buttons and an empty adapter, and posts the first load on the
 * shared handler. The same handler is given to a media-store observer that watches external
 * images. loadPayResult and reportScreenshot are package-visible, and both send the same orderId
 * to CloudApi; the latter sends it as a "CAPTURE" user behaviour.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.PayResultAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.media2.MediaStoreObserver;
import com.solbedor.viewholder.PayResultHeaderViewHolder;
import com.solbedor.widget.xlistview.XListView;

/**
 * The result of a paid order (extra "orderId"): the games joined with their numbers under a
 * header that leads on to shopping or to the purchase records.
 */
public class PayResultActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.titleTv)
    TextView titleTv;

    @Bind(R.id.mXListView)
    XListView mXListView;

    PayResultAdapter adapter;

    PayResultHeaderViewHolder headerHolder;

    /**
     * This is null when the intent has no "orderId" extra, and it is then passed as is to both
     * requests.
     */
    private String orderId;

    /**
     * Kept so that onDestroy can unregister the same instance that initViews registered.
     */
    private MediaStoreObserver imageObserver;

    /**
     * Shared by the delayed first load and the image observer.
     */
    private Handler handler = new PayResultHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        orderId = getIntent().getStringExtra("orderId");
        titleTv.setText("支付结果");
        mXListView.setXListViewListener(this);
        // Load-more is turned off, and onLoadMore only stops the indicators.
        mXListView.setPullLoadEnable(false);

        headerHolder = new PayResultHeaderViewHolder(getLayoutInflater());
        // The header buttons go to this activity's onClick, which tells them apart by id; the
        // @OnClick binding covers only backBtn.
        headerHolder.continueBtn.setOnClickListener(this);
        headerHolder.viewRecordBtn.setOnClickListener(this);
        mXListView.addHeaderView(headerHolder.rootView);
        // The adapter starts with null data until a load answers.
        adapter = new PayResultAdapter(this, null);
        mXListView.setAdapter(adapter);

        // The numbers of a just-paid order are given out on the server: ask a moment later.
        handler.postDelayed(new PayResultRefreshRunnable(this), 1000L);

        imageObserver = new MediaStoreObserver(this, handler);
        // Passing true also reports changes under descendant URIs of the external images URI.
        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver);
    }

    final void loadPayResult() {
        CloudApi.getInstance().getPayOrderResult(orderId, new PayResultListCallback(this));
    }

    final void reportScreenshot() {
        CloudApi.getInstance().createUserBehavior("CAPTURE", "", orderId, "", new PayResultSuccessCallback(this));
    }

    @Override
    public void onRefresh() {
        // The indicators stop before the request is sent, not when it answers, so a pull shows no
        // spinner while the request waits.
        stopLoading();
        loadPayResult();
    }

    @Override
    public void onLoadMore() {
        stopLoading();
    }

    private void stopLoading() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.continueBtn) {
            // Continue shopping broadcasts "goToOfficial" to any registered receiver, then closes
            // this screen.
            sendBroadcast(new Intent("goToOfficial"));
            onBackPressed();
        } else if (view.getId() == R.id.viewRecordBtn) {
            // Opens the purchase records first, then closes this screen.
            startActivity(new Intent(this, ShoppingHistoryActivity.class));
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the observer is only created in initViews.
        if (imageObserver != null) {
            getContentResolver().unregisterContentObserver(imageObserver);
        }
    }
}
