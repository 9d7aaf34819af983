/*
 * Applies a page of winning records to the fragment's list. Rows are replaced on a refresh and
 * appended otherwise, and load-more stays enabled only while isEnd is 0. An empty refreshed page
 * shows an empty-state view. When a load-more fails, pageIndex is lowered before the error is
 * shown.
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

class WinningRecordCallback extends FunctionCallback {


    final boolean refresh;
    final UD_WinningRecordFragment fragment;

    WinningRecordCallback(UD_WinningRecordFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        onGamesLoaded((HashMap<String, Object>) o, e);
    }

    public void onGamesLoaded(HashMap<String, Object> response, AVException e) {

        // isLoading is set true before the result is checked, which stops WinningLoadingRunnable
        // from showing the loading layout once any reply has arrived.
        fragment.isLoading = true;
        fragment.loadingLL.setVisibility(View.GONE);
        fragment.stopRefreshing();
        if (e == null && response != null) {
            Logger.logMap(response);
            List<HashMap<String, Object>> items = ObjectConverter.toMapList(response.get("games"));
            // isEnd defaults to 1, so a reply without it disables pulling for more.
            int isEnd = ObjectConverter.toInt(response.get("isEnd"), 1);
            if (refresh) {
                fragment.adapter.setItems(items);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.adapter.appendItems(items);
            }
            if (isEnd == 0) {//列表没有加载完毕
                fragment.mXListView.setPullLoadEnable(true);
            } else {
                fragment.mXListView.setPullLoadEnable(false);
            }
            // The empty state applies only to a refresh: the current user sees a button that
            // broadcasts goToOfficial, and others see a plain message. An empty appended page
            // hides the empty view and keeps the existing rows.
            if (refresh && CommonUtils.isListEmpty(items)) {
                if (AVUserInfo.isCurrentUser(fragment.userObjectId)) {
                    fragment.mErrorPagerView.show(R.string.noContent_publishOrdersFragment, R.drawable.no_content_publish_orders, R.string.noContent_PublishOrdersButton, new GoToOfficialClickListener(this));
                } else {
                    fragment.mErrorPagerView.show(R.string.noContent_message, R.drawable.no_content_publish_orders);
                }
            } else {
                fragment.mErrorPagerView.hide();
            }
        } else {
            // A failed load-more lowers pageIndex by one, for example from 3 to 2; a failed
            // refresh leaves it unchanged.
            if (!refresh) fragment.pageIndex--;
            fragment.showError(e);
        }
    }
}
