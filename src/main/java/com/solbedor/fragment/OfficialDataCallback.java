/*
 * Applies the official tab's main feed reply to the fragment: banners, tab bundle, feature grid,
 * scrolling notices and up to four category tabs. It then installs a new, empty list adapter and
 * requests the first page. When the fragment's needRefresh flag is set, extras and tabs are loaded
 * as well and the flag is cleared. On failure the loading state ends, and either a retry page or
 * the fragment's general error is shown. Click listeners created here keep this callback as their
 * parent to reach the fragment.
 */
package com.solbedor.fragment;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.adapter.OfficialAdapter;
import com.solbedor.adapter.OfficialGridViewAdapter;
import com.solbedor.hetao.R;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class OfficialDataCallback extends FunctionCallback {
    final MainTabOfficialFragment fragment;

    OfficialDataCallback(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        onFeedLoaded((HashMap<String, Object>) o, e);
    }

    public void onFeedLoaded(HashMap<String, Object> response, AVException e) {
        if (e == null && response != null) {
            Logger.logMap(response);
            // Any exception while reading or applying the reply, such as a field of the wrong type
            // in a cast, is printed and skips every remaining step, including the adapter swap and
            // page load.
            try {
                List features = (List) response.get("features");
                List orders = (List) response.get("orders");
                List<HashMap<String, Object>> notices = ObjectConverter.toMapList(response.get("notices"));
                List<HashMap<String, Object>> adList = ObjectConverter.toMapList(response.get("banners"));
                // signInUrl is written on every successful reply, replacing the earlier value.
                fragment.signInUrl = ObjectConverter.toText(response.get("signInUrl"));
                HashMap<String, Object> bundleInfo = ObjectConverter.toHashMap(response.get("bundleInfo"));
                if (adList != null) {
                    Logger.logMessage("banners" + adList.size());
                    fragment.setBanners(adList);
                }
                if (bundleInfo != null) {
                    fragment.updateTabBarBundle(bundleInfo);
                }
                if (features != null) {
                    OfficialGridViewAdapter mGridViewAdapter = new OfficialGridViewAdapter(fragment.context, features);
                    fragment.headerViewHolder.mGridView.setAdapter(mGridViewAdapter);
                }

                if (notices != null) {
                    // Old notice lines are removed first, so repeated replies do not stack copies
                    // in the flipper.
                    fragment.headerViewHolder.viewFlipper.removeAllViews();
                    for (HashMap<String, Object> hashMap : notices) {
                        TextView noticeTx = new TextView(fragment.context);
                        // Titles are parsed as HTML, so markup inside a title shows as styled
                        // text.
                        final String title = ObjectConverter.toText(hashMap.get("title"));
                        String gameId = ObjectConverter.toText(hashMap.get("gameId"));
                        noticeTx.setText(Html.fromHtml(title));
                        noticeTx.setSingleLine();
                        noticeTx.setTextSize(13);
                        noticeTx.setGravity(Gravity.CENTER_VERTICAL);
                        noticeTx.setTextColor(fragment.context.getResources().getColor(R.color.standard_black_font_color));
                        noticeTx.setOnClickListener(new GoodsDetailClickListener(this, gameId));
                        // Each notice line fills the flipper, which shows one child at a time.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                        fragment.headerViewHolder.viewFlipper.addView(noticeTx, params);
                    }

                    //设置动画
                    fragment.headerViewHolder.viewFlipper.setInAnimation(fragment.context, R.anim.timepicker_anim_enter_bottom);
                    // Flipping starts whenever a notices list exists, even an empty one that just
                    // cleared the flipper.
                    fragment.headerViewHolder.viewFlipper.startFlipping();
                }

                if (orders != null) {
                    for (int i = 0; i < orders.size(); i++) {
                        // Only the first four orders get a tab; topBarTvs and topBarRls are
                        // indexed by i, so they need an entry for each order up to four.
                        if (i < 4) {
                            HashMap<String, Object> map = (HashMap<String, Object>) orders.get(i);
                            String title = ObjectConverter.toText(map.get("title"));
                            fragment.headerViewHolder.topBarTvs.get(i).setText(title);
                            fragment.headerViewHolder.topBarRls.get(i).setOnClickListener(new OfficialBannerTabClickListener(this, orders, i));
                            // The first order sets the initial category and selected tab, so
                            // category is already set when loadPage runs below.
                            if (i == 0) {
                                fragment.category = ObjectConverter.toText(map.get("type"));
                                fragment.selectTab(i);
                            }
                        }
                    }
                }

                // Each successful reply replaces any earlier adapter with one holding null items,
                // so the list stays empty until a page reply sets its rows.
                fragment.adapter = new OfficialAdapter(fragment.context, null);
                fragment.adapter.setCallback(new OfficialAdapterImageListener(this));
                fragment.mXListView.setAdapter(fragment.adapter);
                // needRefresh limits loadExtras and loadTabs to one run each time the flag is set;
                // it is cleared after both calls.
                if (fragment.needRefresh == true) {
                    fragment.loadExtras();
                    fragment.loadTabs();
                    fragment.needRefresh = false;
                }
                fragment.loadPage(true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // On an error or a null reply, refreshing is set true, which also keeps
            // OfficialLoadingRunnable from showing the loading layout again.
            fragment.refreshing = true;
            fragment.loadingLL.setVisibility(View.GONE);
            // A null reply with no exception only hides the loading layout and shows nothing else.
            if (e != null) {
                // Error code 0 shows the failed-to-load page with a retry button that refreshes
                // and reloads; every other code goes to showError.
                if (e.getCode() == 0) {
                    fragment.mErrorPagerView.show(R.string.error_hint_failed_to_load, R.drawable.error_failed_to_load, R.string.error_failed_to_load_button, new OfficialRetryClickListener(this));
                } else {
                    fragment.showError(e);
                }
            }
        }
    }

}
