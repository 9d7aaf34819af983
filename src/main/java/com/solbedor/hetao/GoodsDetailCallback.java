/*
 * Handles the answer to the detail request. It hides the loading view, stores itemInfo, detailInfo
 * and itemId on the activity, and rebuilds the header through showHeader. It then asks for the
 * signed-in user's numbers and refreshes the joined-users list. showHeader picks one of three
 * header states and decides which bottom bar is shown. On failure the exception goes to the
 * activity's showError.
 */
package com.solbedor.hetao;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.adapter.PictureViewPagerAdapter;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.viewholder.GoodsDetailHeaderViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Fills the goods detail screen from getGameDetail: "itemInfo" (the goods of this round),
 * "detailInfo" (itemPageURL), and either "luckyUser" (the draw is over), "openTimestamp" (seconds
 * left until the draw) or neither (the round is on sale).
 */
class GoodsDetailCallback extends FunctionCallback<HashMap<String, Object>> {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(HashMap<String, Object> result, AVException e) {
        // Hidden first, on success and on failure alike, so the loading view never outlives the
        // request.
        activity.loadingLL.setVisibility(View.GONE);
        if (e == null && result != null) {
            Logger.logMap(result);
            // Both fields are replaced on every successful answer, not merged, so they always
            // reflect the latest response.
            activity.itemInfo = ObjectConverter.toHashMap(result.get("itemInfo"));
            activity.detailInfo = ObjectConverter.toHashMap(result.get("detailInfo"));
            // Without itemInfo the header is left as it was and itemId keeps its previous value.
            // The user-number request and the list refresh below still run.
            if (activity.itemInfo != null) {
                activity.itemId = ObjectConverter.toText(activity.itemInfo.get("itemId"));
                // openTimestamp defaults to 0 when absent, which leads to the on-sale branch
                // unless luckyUser is present; luckyUser is checked first.
                showHeader(activity.headerHolder, activity.itemInfo,
                        ObjectConverter.toHashMap(result.get("luckyUser")),
                        ObjectConverter.toLong(result.get("openTimestamp"), 0L));
            }
            // My numbers in this round are asked for only while someone is signed in.
            AVUserInfo user = AVUserInfo.getCurrentAVUserInfo();
            if (user != null) {
                activity.loadUsersByItem(activity.gameId, user.getObjectId());
            }
            // Runs on every successful answer, even when itemInfo was missing.
            activity.onRefresh();
        } else {
            // e is null here when the call succeeded but returned a null result; showError
            // receives it as is.
            activity.showError(e);
        }
    }

    /**
     * luckyUser takes precedence over openTimestamp, and openTimestamp counts seconds until the
     * draw. Every view in each branch is set explicitly, so a redraw from one state into another
     * leaves nothing from the old state visible.
     */
    private void showHeader(GoodsDetailHeaderViewHolder holder, HashMap<String, Object> item,
                            HashMap<String, Object> luckyUser, long openTimestamp) {
        List<String> pictures = ObjectConverter.toStringList(item.get("pic"));
        // A new adapter is built for every answer, replacing the previous pictures. The dot count
        // always equals the picture count, and is 0 when pic is absent.
        activity.pictureAdapter = new PictureViewPagerAdapter(pictures, activity);
        holder.viewPager.setAdapter(activity.pictureAdapter);
        holder.viewPager.setOnPageChangeListener(activity.pageChangeListener);
        activity.createDots(pictures != null ? pictures.size() : 0);

        String markPic = ObjectConverter.toText(item.get("markPic"));
        // An empty or missing markPic hides the badge, so a badge from an earlier answer does not
        // linger.
        if (!TextUtils.isEmpty(markPic)) {
            ImageLoader.getInstance().displayImage(CommonUtils.toCdnUrl(markPic), holder.markIv);
            holder.markIv.setVisibility(View.VISIBLE);
        } else {
            holder.markIv.setVisibility(View.GONE);
        }
        // Title, round-related winner fields and similar text are parsed as HTML, so markup sent
        // by the server is rendered rather than shown literally.
        holder.goodsDescTv.setText(Html.fromHtml(ObjectConverter.toText(item.get("title"))));
        holder.roundTv.setText(ObjectConverter.toText(item.get("round")));

        int total = ObjectConverter.toInt(item.get("total"), 0);
        int left = ObjectConverter.toInt(item.get("left"), 0);
        // Progress is the sold share: with total 100 and left 30 the bar has max 100 and progress
        // 70. Missing values default to 0, giving an empty bar.
        holder.mProgressBar.setMax(total);
        holder.mProgressBar.setProgress(total - left);
        holder.peopleTotalTv.setText("总需" + total + "人次");
        holder.surplusTv.setText(Html.fromHtml("剩余 <font color='#dc2d4e'>" + left + "</font>"));

        // The countdown and any pending message 0 are cleared first, so reloading the detail never
        // leaves two timers or a refresh scheduled for an old timestamp.
        holder.openTimeTv.stop();
        activity.uiHandler.removeMessages(0);
        boolean onSale = false;
        if (luckyUser != null) {
            // The draw is over: the winner block replaces the progress and the countdown.
            holder.progressRl.setVisibility(View.GONE);
            holder.openTimeRl.setVisibility(View.GONE);
            holder.winerInfoLL.setVisibility(View.VISIBLE);
            holder.winNumberInfoLL.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayFace(ObjectConverter.toText(luckyUser.get("face")), holder.winnerIv, true);
            holder.winnerNicknameTv.setText(ObjectConverter.toText(luckyUser.get("nick")));
            holder.winnerCityTv.setText(ObjectConverter.toText(luckyUser.get("from")));
            holder.winnerJoinNumTv.setText(Html.fromHtml(ObjectConverter.toText(luckyUser.get("joinCount"))));
            holder.winnerTimeTv.setText(Html.fromHtml(ObjectConverter.toText(luckyUser.get("luckyTime"))));
            holder.winNumberTv.setText(Html.fromHtml(ObjectConverter.toText(luckyUser.get("luckyNumber"))));
            activity.bottomDescTv.setText("本期已揭晓");
        } else if (openTimestamp > 0) {
            // All shares are sold: count down to the draw, then load the detail again.
            holder.progressRl.setVisibility(View.GONE);
            holder.winerInfoLL.setVisibility(View.GONE);
            holder.winNumberInfoLL.setVisibility(View.GONE);
            holder.openTimeRl.setVisibility(View.VISIBLE);
            // openTimestamp is in seconds: 90 becomes 90000 ms for both the countdown view and the
            // delayed message 0, which removeMessages(0) above cancels on the next answer.
            holder.openTimeTv.setTime(openTimestamp * 1000L);
            holder.openTimeTv.start();
            activity.uiHandler.sendEmptyMessageDelayed(0, openTimestamp * 1000L);
            activity.bottomDescTv.setText("本期正在揭晓中");
        } else {
            holder.progressRl.setVisibility(View.VISIBLE);
            holder.openTimeRl.setVisibility(View.GONE);
            holder.winerInfoLL.setVisibility(View.GONE);
            holder.winNumberInfoLL.setVisibility(View.GONE);
            // This is the only place onSale can become true, and only while shares are left; with
            // left 0 the join bar stays hidden.
            onSale = left > 0;
            activity.bottomDescTv.setText("本期已满员，等待揭晓");
        }
        // Only a round on sale can be joined or added to the list.
        activity.bottomRl1.setVisibility(onSale ? View.VISIBLE : View.GONE);
        // bottomRl2 is always the opposite of bottomRl1, so exactly one bottom bar is visible.
        activity.bottomRl2.setVisibility(onSale ? View.GONE : View.VISIBLE);
    }
}
