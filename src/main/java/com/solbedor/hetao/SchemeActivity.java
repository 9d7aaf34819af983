/*
 * Routes an incoming deep-link URI to a screen and then closes itself. initViews reads the
 * intent's data and takes the first path segment as a key. For keys that carry an id, it takes the
 * second segment as that id and puts it in the target activity's extras. Two keys send broadcasts
 * instead of starting an activity. An unknown key, an empty path or a missing URI opens the main
 * activity through ActivityStack. getLayoutId returns 0 instead of a layout resource.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;

import com.solbedor.util.ActivityStack;
import com.solbedor.util.Logger;

import java.util.List;

public class SchemeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();

        Uri uri = intent.getData();
        // The URI is logged before the null check; String.valueOf turns a null URI into the text
        // null instead of throwing.
        Logger.logMessage(String.valueOf(uri));
        if (uri != null) {
            // These are path segments, not query parameters. For example, a path of /Game/abc
            // gives the segments Game and abc.
            List<String> queryList = uri.getPathSegments();
            if (queryList != null && queryList.size() >= 1) {
                // Key matching is exact and case-sensitive, so game or GAME falls through to the
                // main-activity fallback.
                String key = queryList.get(0);
                if ("User".equals(key)) {  //用户
                    // For keys that need an id, a missing second segment starts nothing and does
                    // not fall back to the main activity; the screen still closes at the end.
                    if (queryList.size() >= 2) {
                        String userObjectId = queryList.get(1);
                        Intent intent1 = new Intent();
                        intent1.setClass(this, UserInfoActivity.class);
                        intent1.putExtra("userObjectId", userObjectId);
                        startActivity(intent1);
                    }
                } else if ("Game".equals(key)) {  //游戏
                    if (queryList.size() >= 2) {
                        String gameId = queryList.get(1);
                        Intent intent2 = new Intent(this, GoodsDetailActivity.class);
                        intent2.putExtra("gameId", gameId);
                        startActivity(intent2);
                    }
                } else if ("ItemTag".equals(key)) {// 标签
                    if (queryList.size() >= 2) {
                        String tagId = queryList.get(1);
                        Intent intent3 = new Intent(this, LabelListActivity.class);
                        intent3.putExtra("tagId", tagId);
                        startActivity(intent3);
                    }
                } else if ("BallotReviews".equals(key)) {// 全部
                    // BallotReviews (plural) ignores any id and opens the newest list, while
                    // BallotReview (singular) further down needs an id.
                    startActivity(new Intent(this, NewestPublishOrdersActivity.class));
                } else if ("BallotShip".equals(key)) {
                    if (queryList.size() >= 2) {
                        String shipId = queryList.get(1);
                        Intent intent4 = new Intent(this, WinningDetailActivity.class);
                        intent4.putExtra("shipId", shipId);
                        startActivity(intent4);
                    }
                } else if ("Category".equals(key)) {// 类目
                    // Category is the one id key with its own fallback: with an id it opens that
                    // category's detail, without one it opens the category list.
                    if (queryList.size() >= 2) {
                        String categoryId = queryList.get(1);
                        Intent intent5 = new Intent(this, ClassifyDetailActivty.class);
                        // The extra key here is CategoryId with a capital C, unlike the lower-case
                        // keys used by the other branches; the receiving screen must read it with
                        // the same spelling.
                        intent5.putExtra("CategoryId", categoryId);
                        startActivity(intent5);
                    } else {
                        Intent intent5 = new Intent();
                        intent5.setClass(this, ClassifyActivity.class);
                        startActivity(intent5);
                    }
                } else if ("WiningRecord".equals(key)) {// 中奖记录
                    Intent intent5 = new Intent();
                    intent5.setClass(this, WinningRecordActivity.class);
                    startActivity(intent5);
                } else if ("Promotion".equals(key)) {// 专场(活动)
                    if (queryList.size() >= 2) {
                        String tagId1 = queryList.get(1);
                        Intent intent3 = new Intent(this, PromotionActivity.class);
                        intent3.putExtra("tagId", tagId1);
                        startActivity(intent3);
                    }
                } else if ("Main".equals(key)) {// 首页(官方)
                    // Main and Cart send a broadcast with a plain action string instead of
                    // starting an activity, so they only have an effect if a registered receiver
                    // listens for that action.
                    Intent intent6 = new Intent("goToOfficial");
                    sendBroadcast(intent6);
                } else if ("Order".equals(key)) {// 订单
                    if (queryList.size() >= 2) {
                        String joinGameOrderId = queryList.get(1);
                        Intent intent4 = new Intent(this, PayOrdersActivity.class);
                        intent4.putExtra("joinGameOrderId", joinGameOrderId);
                        startActivity(intent4);
                    }
                } else if ("Cart".equals(key)) {// 购物车
                    Intent intent6 = new Intent("goToShoppingCart");
                    sendBroadcast(intent6);
                } else if ("BallotReview".equals(key)) {// 晒单详情
                    if (queryList.size() >= 2) {
                        String reviewId = queryList.get(1);
                        Intent intent4 = new Intent(this, PublishOrderDetailActivity.class);
                        intent4.putExtra("reviewId", reviewId);
                        startActivity(intent4);
                    }
                } else if ("Auth".equals(key)) {// 用户认证
                    Intent intent1 = new Intent();
                    intent1.setClass(this, LoginActivity.class);
                    startActivity(intent1);
                } else if ("Conversation".equals(key)) {// 客服
                    Intent intent1 = new Intent();
                    intent1.setClass(this, CustomerServiceActivity.class);
                    startActivity(intent1);
                } else if ("QNA".equals(key)) {// 常见问题
                    Intent intent1 = new Intent();
                    intent1.setClass(this, FAQActivity.class);
                    startActivity(intent1);
                } else if ("Recharge".equals(key)) {// 充值
                    Intent intent1 = new Intent();
                    intent1.setClass(this, BalanceActivity.class);
                    startActivity(intent1);
                } else if ("Coupon".equals(key)) {// 优惠券
                    Intent intent1 = new Intent();
                    intent1.setClass(this, CouponListActivity.class);
                    startActivity(intent1);
                } else {
                    // An unrecognised key falls back to the main activity.
                    ActivityStack.getInstance().openActivity(MainActivity.class);
                }
            } else {
                ActivityStack.getInstance().openActivity(MainActivity.class);
            }
        } else {
            ActivityStack.getInstance().openActivity(MainActivity.class);
        }
        // Runs in every case, after any start or broadcast, so this routing screen closes through
        // the normal back action once it has dispatched.
        onBackPressed();
    }
}
