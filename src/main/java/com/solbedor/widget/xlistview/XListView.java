/*
 * Watches touch events to resize the header while dragging and to measure upward pulls at the
 * list's end, then always passes each event on to ListView. On release it starts a refresh or a
 * load-more and calls the listener. The refreshing or loadingMore flag stays set until the caller
 * calls stopRefresh or stopLoadMore, and while a flag is set the matching gesture is ignored.
 * setHeaderHeight is the single place that sizes the header and picks its hint.
 */
package com.solbedor.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedor.hetao.R;

/**
 * A ListView with pull-down refresh and pull-up (or tap) load-more. The refresh header is the
 * list's first header view, so positions of the caller's rows start at 1 plus its own headers.
 * The load-more footer shows only while pull-load is enabled.
 */
public class XListView extends ListView {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Drag distance is divided by this, so the header follows the finger at a slower pace. */
    private static final float DRAG_RATIO = 1.8F;

    private XListViewListener listener;

    private final View headerContent;
    private final TextView headerHintTv;
    private final TextView headerTimeTv;
    private final View footerView;
    private final TextView footerHintTv;

    /**
     * 60dp in pixels, e.g. 180 px at density 3. The header must pass this height to refresh, and
     * an upward pull must pass half of it to load more.
     */
    private final int triggerHeight;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean footerAdded;
    /**
     * -1 means there is no touch position yet; it is set back to -1 on every release.
     */
    private float lastY = -1;
    /**
     * Upward movement since the last down; it is positive when the finger goes up.
     */
    private float pullUpDistance;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View headerView = inflater.inflate(R.layout.xlistview_header, null);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerHintTv = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerTimeTv = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        // Added in the constructor so it is always the first header, before any the caller adds.
        addHeaderView(headerView);
        // Starts collapsed, so the header takes no space until pulled.
        setHeaderHeight(0);

        footerView = inflater.inflate(R.layout.xlistview_footer, null);
        footerHintTv = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerHintTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Hides the footer hint until a caller enables load-more.
        setPullLoadEnable(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The flag keeps a second setAdapter from adding the footer twice, and adding it before
        // super.setAdapter makes it part of the adapter ListView wraps.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // INVISIBLE rather than GONE keeps the content's layout; the height is reset as well when
        // disabled.
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerHintTv.setVisibility(enable ? View.VISIBLE : View.GONE);
        if (enable) {
            // Re-enabling resets the hint, which may still show the ready or loading text.
            footerHintTv.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void stopRefresh() {
        if (refreshing) {
            // refreshing is cleared before collapsing, so setHeaderHeight shows the normal hint.
            refreshing = false;
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            // Does nothing unless a load-more is running.
            loadingMore = false;
            footerHintTv.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setRefreshTime(String time) {
        headerTimeTv.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the deltas right while the header resizes and the
                // list moves under the finger.
                lastY = ev.getRawY();
                pullUpDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no prior down, e.g. when a child took the down, starts from here
                // with a zero delta.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = headerContent.getLayoutParams().height;
                // The header grows on a downward move and, once open, also shrinks on an upward
                // one; with height 0, an upward move falls through to the load-more check.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (height > 0 || deltaY > 0)) {
                    // e.g. a 90 px downward move adds 50 px (90 / 1.8); heights below 0 are
                    // clamped in setHeaderHeight.
                    setHeaderHeight(height + (int) (deltaY / DRAG_RATIO));
                    // Keeps the list at its top so the header, not the rows, follows the finger.
                    setSelection(0);
                } else if (pullLoadEnable && !loadingMore && getLastVisiblePosition() == getCount() - 1) {
                    // Subtracting deltaY makes an upward move, which has a negative delta, add to
                    // the distance.
                    pullUpDistance -= deltaY;
                    footerHintTv.setText(pullUpDistance > triggerHeight / 2
                            ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
                }
                break;
            // Every action except down and move ends the gesture here, including up and cancel.
            default:
                lastY = -1;
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0) {
                    // e.g. with triggerHeight 180 px, a header pulled to 200 px refreshes and
                    // settles at 180 px, while one at 150 px collapses.
                    if (headerContent.getLayoutParams().height > triggerHeight) {
                        refreshing = true;
                        // refreshing is set first so setHeaderHeight shows the loading hint.
                        setHeaderHeight(triggerHeight);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // e.g. with triggerHeight 180 px, an upward pull over 90 px at the last row starts
                // a load-more.
                if (pullLoadEnable && !loadingMore && pullUpDistance > triggerHeight / 2
                        && getLastVisiblePosition() == getCount() - 1) {
                    startLoadMore();
                }
                // Cleared so the next gesture counts from zero.
                pullUpDistance = 0;
                break;
        }
        // Every event is passed on, so normal scrolling and clicks still work alongside pulling.
        return super.onTouchEvent(ev);
    }

    private void startLoadMore() {
        // Guards both the footer tap and a released pull, so onLoadMore runs once until
        // stopLoadMore.
        if (!pullLoadEnable || loadingMore) {
            return;
        }
        loadingMore = true;
        // The footer reuses the header's loading string.
        footerHintTv.setText(R.string.xlistview_header_hint_loading);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // The cast requires the header content's layout params to be LinearLayout params, i.e. its
        // parent in the header layout is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        params.height = Math.max(0, height);
        headerContent.setLayoutParams(params);
        if (refreshing) {
            headerHintTv.setText(R.string.xlistview_header_hint_loading);
        } else {
            // The hint compares the unclamped value, so a negative height shows the normal hint.
            headerHintTv.setText(height > triggerHeight
                    ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
        }
    }
}
