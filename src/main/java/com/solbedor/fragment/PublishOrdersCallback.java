/*
 * Applies the server's page of published reviews to the publish-orders fragment. It clears the
 * loading state, fills or extends the adapter, and sets whether more pages can be pulled from
 * "isEnd". It also chooses the empty state: for the signed-in user's own profile it shows a prompt
 * with a button, and for another user's profile only a message. On failure, a load-more rolls the
 * page counter back before the error is shown.
 */
package com.solbedor.fragment;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.hetao.R;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class PublishOrdersCallback extends FunctionCallback {
    final UD_PublishOrdersFragment fragment;
    final boolean refresh;

    PublishOrdersCallback(UD_PublishOrdersFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void done(Object result, AVException e) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> resultMap = (HashMap<String, Object>) result;
        handleResult(resultMap, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        // Setting ready before anything else stops a pending PublishOrdersLoadingRunnable from
        // showing the indicator after the reply has arrived.
        fragment.ready = true;
        fragment.loadingLL.setVisibility(View.GONE);
        fragment.stopRefreshing();
        if (e == null && result != null) {
            Logger.logMap(result);
            List<HashMap<String, Object>> infoList = ObjectConverter.toMapList(result.get("reviews"));
            // A missing "isEnd" falls back to 1, which is treated as the last page.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);

            // A refresh replaces the items and notifies the list. A load-more calls appendItems
            // without an explicit notify here.
            if (refresh) {
                fragment.publishAdapter.setItems(infoList);
                fragment.publishAdapter.notifyDataSetChanged();
            } else {
                fragment.publishAdapter.appendItems(infoList);
            }

            if (isEnd == 0) {
                fragment.mXListView.setPullLoadEnable(true);
            } else {
                fragment.mXListView.setPullLoadEnable(false);
            }

            // The empty state is checked only on refresh, so an empty load-more page leaves the
            // rows already shown in place.
            if (refresh && CommonUtils.isListEmpty(infoList)) {
                // The empty-state button, which sends the user to the official tab, is offered
                // only when the profile being viewed belongs to the signed-in user.
                if (AVUserInfo.isCurrentUser(fragment.userId)) {
                    fragment.mErrorPagerView.show(
                            R.string.noContent_publishOrdersFragment,
                            R.drawable.no_content_publish_orders,
                            R.string.noContent_PublishOrdersButton,
                            new PublishOrdersEmptyClickListener(this));
                } else {
                    fragment.mErrorPagerView.show(
                            R.string.noContent_message,
                            R.drawable.no_content_publish_orders);
                }
            } else {
                fragment.mErrorPagerView.hide();
            }
        } else {
            // This branch also runs when there is no exception but the result is null. A failed
            // load-more undoes its page increment so it can be retried.
            if (!refresh) fragment.page--;
            fragment.showError(e);
        }
    }
}
