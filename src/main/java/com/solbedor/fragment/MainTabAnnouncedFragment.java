/*
 * Shows a paged list of ballots fetched 20 at a time from CloudApi. Pull-to-refresh and a
 * broadcast both reload page 1, load-more requests the next page, and callback objects given this
 * fragment handle the results. A fresh countdown task is handed to the adapter on resume and
 * withdrawn on pause. Detail requests go out at most once per lottery key.
 */
package com.solbedor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solbedor.adapter.BallotAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class MainTabAnnouncedFragment extends BaseFragment implements XListView.XListViewListener {

    /**
     * 1-based page index sent with each list request; refresh and the broadcast reset it to 1.
     */
    int pageNum = 1;
    boolean refreshing = false;
    BallotAdapter adapter;

    @Bind(R.id.mXListView)
    XListView mXListView;

    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_announced;
    }

    private List<String> requestedKeys = new ArrayList<>();

    private io.github.erehmi.countdown.CountDownTask countdown;

    @Override
    public void init() {

        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);
        resetRefreshing();
        loadData(true);

        // init() runs on every view creation, so a receiver left from an earlier view is
        // unregistered before the new one is registered, leaving one registration per fragment.
        if (ballotReceiver != null) {
            context.unregisterReceiver(ballotReceiver);
        }
        ballotReceiver = new BallotListReceiver();
        IntentFilter filter = new IntentFilter("BroadcastReceiverBallotList");
        context.registerReceiver(ballotReceiver, filter);
    }

    private void loadData(final boolean hasToShowError) {
        mErrorPagerView.hide();
        // Refresh and the broadcast pass true for hasToShowError and load-more passes false; the
        // flag is handed to the callback along with this fragment.
        CloudApi.getInstance().getBallotList(pageNum, 20, new AnnouncedBallotsCallback(this,hasToShowError));
    }

    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // pageNum advances before the request; the callback steps it back when the request fails.
        pageNum++;
        loadData(false);
    }

    final void resetRefreshing() {
        refreshing = false;
        // The Handler binds to the calling thread's Looper, so the loading runnable runs on that
        // thread 300 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new AnnouncedLoadingRunnable(this), 300);
    }

    private BallotListReceiver ballotReceiver;

    @Override
    public void onDestroy() {
        if (ballotReceiver != null) {
            context.unregisterReceiver(ballotReceiver);
        }
        super.onDestroy();
    }

    class BallotListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action is checked again here even though the filter admits only this action.
            if ("BroadcastReceiverBallotList".equals(action)) {
                pageNum = 1;
                loadData(true);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCountdown();
    }

    /**
     * Detaches the countdown from the adapter before calling cancel() on it, so the paused fragment
     * holds no running task in the adapter.
     */
    private void pauseCountdown() {
        if (adapter != null) {
            adapter.setCountDownTask((io.github.erehmi.countdown.CountDownTask) null);
        }
        if (countdown != null) {
            countdown.cancel();
        }
    }

    final void resumeCountdown() {
        if (adapter != null) {
            // A new instance is taken from create() on every resume, and only once the adapter exists.
            countdown = io.github.erehmi.countdown.CountDownTask.create();
            adapter.setCountDownTask(countdown);
        }
    }

    Handler handler = new LotteryKeyHandler(this);

    /**
     * requestedKeys lets each lotKey be fetched once per fragment instance: calling with the same
     * key twice sends one request, and nothing in this class clears the list.
     */
    void loadDetail(String lotKey) {
        if (!requestedKeys.contains(lotKey)) {
            requestedKeys.add(lotKey);
            CloudApi.getInstance().getBallotListWithLotKey(lotKey, new BallotsCallback(this));
        }
    }
}
