/*
 * Handles the per-user request that GoodsDetailCallback makes only for a signed-in user. Non-empty
 * allBalls shows the join block and hides the description line; missing or empty numbers do the
 * reverse. On error or a null result nothing changes, so the header keeps what it showed before.
 */
package com.solbedor.hetao;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.viewholder.GoodsDetailHeaderViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the signed-in user's join count ("join") and numbers ("allBalls") in this round. Without
 * numbers the header keeps its "not joined" line.
 */
class LuckyBallsCallback extends FunctionCallback<HashMap<String, Object>> {
    final GoodsDetailActivity activity;

    LuckyBallsCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(HashMap<String, Object> result, AVException e) {
        if (e == null && result != null) {
            Logger.logMap(result);
            List<String> balls = ObjectConverter.toStringList(result.get("allBalls"));
            GoodsDetailHeaderViewHolder holder = activity.headerHolder;
            if (balls != null && !balls.isEmpty()) {
                holder.userJoinDescTv.setVisibility(View.GONE);
                holder.joinInfoLL.setVisibility(View.VISIBLE);
                holder.userJoinNumTv.setText(Html.fromHtml(ObjectConverter.toText(result.get("join"))));
                // The numbers are joined with single spaces, so ["1001", "1002"] shows as "1001
                // 1002" after the label.
                holder.userJoinNumbersTv.setText("夺宝号码：" + TextUtils.join(" ", balls));
            } else {
                holder.joinInfoLL.setVisibility(View.GONE);
                holder.userJoinDescTv.setVisibility(View.VISIBLE);
            }
        }
    }
}
