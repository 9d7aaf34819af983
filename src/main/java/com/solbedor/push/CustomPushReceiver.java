/*
 * Turns custom push messages into system notifications. onReceive reads the JSON payload from the
 * intent extras and takes its url and alert. It routes on the url's first path segment to pick the
 * activity the notification opens, and passes the second segment as an id extra when the target
 * needs one. Some routes also send in-app broadcasts, and a CouponNotice notification is posted
 * only while the app is in the background. Any exception, including a missing action or malformed
 * JSON, is caught and printed.
 */
package com.solbedor.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avos.avoscloud.AVOSCloud;
import android.support.v4.app.NotificationCompat;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.hetao.BalanceActivity;
import com.solbedor.hetao.ClassifyActivity;
import com.solbedor.hetao.ClassifyDetailActivty;
import com.solbedor.hetao.CouponListActivity;
import com.solbedor.hetao.CustomerServiceActivity;
import com.solbedor.hetao.FAQActivity;
import com.solbedor.hetao.GoodsDetailActivity;
import com.solbedor.hetao.LabelListActivity;
import com.solbedor.hetao.MainActivity;
import com.solbedor.hetao.NewestPublishOrdersActivity;
import com.solbedor.hetao.PayOrdersActivity;
import com.solbedor.hetao.PromotionActivity;
import com.solbedor.hetao.PublishOrderDetailActivity;
import com.solbedor.hetao.R;
import com.solbedor.hetao.UserInfoActivity;
import com.solbedor.hetao.WinningDetailActivity;
import com.solbedor.hetao.WinningRecordActivity;

import java.util.List;

import org.json.JSONObject;

public class CustomPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		try {
			// Only this action is handled. A null action throws a NullPointerException, which the
			// catch below absorbs.
			if (intent.getAction().equals("com.hetao.action")) {
				
				//获取消息内容
				JSONObject json = new JSONObject(intent.getExtras().getString("com.avos.avoscloud.Data"));

				//获取消息中的自定义跳转url
				String htUrl = json.optString("url");
				
				//获取消息的警告信息
				String htAlert = json.optString("alert");

				// optString gives an empty string for a missing url, which parses to a Uri with no
				// path segments, so no route is taken and nothing is posted.
				Uri url = Uri.parse(htUrl);
				Intent notificationIntent = new Intent();

				if (url != null ) {
					
					List<String> pathes = url.getPathSegments();
					if (pathes != null && pathes.size() >= 1) {
						
						// For example, a url whose path is /Game/42 gives the segments [Game, 42],
						// so the notification opens GoodsDetailActivity with gameId 42.
						String protocol = pathes.get(0);
						
						if ("User".equals(protocol)) {
							
							// Routes that need an id act only when a second segment exists. With
							// just one segment, no class is set on the intent for that route.
							if (pathes.size() >= 2) {
								String userObject = pathes.get(1);

								notificationIntent.setClass(context, UserInfoActivity.class);
								notificationIntent.putExtra("userObjectId",userObject);
							}
						} else if ("Game".equals(protocol)) {
							
							if (pathes.size() >= 2) {
								String gameId = pathes.get(1);
								notificationIntent.setClass(context, GoodsDetailActivity.class);

								notificationIntent.putExtra("gameId", gameId);
							}
						} else if ("ItemTag".equals(protocol)) {
							
							if (pathes.size() >= 2) {
								String tagObjectId = pathes.get(1);
								notificationIntent.setClass(context, LabelListActivity.class);

								notificationIntent.putExtra("tagId",tagObjectId);
							}
						} else if ("BallotReviews".equals(protocol)) {
							//晒单列表
							notificationIntent.setClass(context, NewestPublishOrdersActivity.class);
						} else if ("BallotShip".equals(protocol)) {
							if (pathes.size() >= 2) {
								String winningShipId = pathes.get(1);
								notificationIntent.setClass(context, WinningDetailActivity.class);

								notificationIntent.putExtra("shipId",winningShipId);
							}
						} else if ("Category".equals(protocol)) {
							if (pathes.size() >= 2) {
								String categoryId = pathes.get(1);
								notificationIntent.setClass(context, ClassifyDetailActivty.class);
								notificationIntent.putExtra("CategoryId", categoryId);
							} else {
								notificationIntent.setClass(context, ClassifyActivity.class);
							}
						} else if ("WiningRecord".equals(protocol)) {
							//获奖记录
							notificationIntent.setClass(context, WinningRecordActivity.class);
						} else if ("Promotion".equals(protocol)) {
							if (pathes.size() >= 2) {
								String promotionId = pathes.get(1);
								notificationIntent.setClass(context, PromotionActivity.class);
								notificationIntent.putExtra("tagId", promotionId);
							}
						} else if ("Order".equals(protocol)) {
							
							if (pathes.size() >= 2) {
								String joinGameOrderId = pathes.get(1);
								notificationIntent.setClass(context, PayOrdersActivity.class);
								notificationIntent.putExtra("joinGameOrderId",joinGameOrderId);
							}
						} else if("BallotReview".equals(protocol)) {
							if (pathes.size() >= 2) {
								String ballotReviewId = pathes.get(1);
								notificationIntent.setClass(context, PublishOrderDetailActivity.class);
								notificationIntent.putExtra("reviewId", ballotReviewId);
							}
						} else if ("Conversation".equals(protocol)) {
							notificationIntent.setClass(context, CustomerServiceActivity.class);//进入帮助界面
							// This broadcast goes out as soon as the push arrives, not when the
							// user taps the notification.
							context.sendBroadcast(new Intent("BroadcastReceiverRefreshCouponCountAndBalance"));//抵用券，余额更改

						} else if("QNA".equals(protocol)) {
							notificationIntent.setClass(context, FAQActivity.class);
						} else if ("Recharge".equals(protocol)) {//余额变动
							notificationIntent.setClass(context, BalanceActivity.class);
						} else if ("Coupon".equals(protocol)) {//抵用券变动
							notificationIntent.setClass(context, CouponListActivity.class);
						} else if ("CouponNotice".equals(protocol)) {//优惠券提示
							// This broadcast fires on arrival whether the app is in the foreground
							// or the background.
							context.sendBroadcast(new Intent("BroadcastReceiverNewCouponTip"));
							notificationIntent.setClass(context, MainActivity.class);
						}
						else {
							// Any unrecognised first segment opens the main screen.
							notificationIntent.setClass(context, MainActivity.class);
						}
						
						Logger.logMessage(protocol + CommonUtils.isAppInBackground(context));
						// CouponNotice posts a notification only while the app is in the
						// background, and in the foreground its broadcast above is the only
						// effect. Every other route always posts one.
						if (!"CouponNotice".equals(protocol) || (CommonUtils.isAppInBackground(context))) {

							// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so
							// each push replaces its extras, which also changes where an earlier
							// notification leads when tapped.
							PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

							// The title comes from the app_name string, and the body is the alert
							// text from the payload.
							NotificationCompat.Builder builder = new NotificationCompat.Builder(AVOSCloud.applicationContext)
									.setSmallIcon(R.drawable.icon)
									.setContentTitle(AVOSCloud.applicationContext.getResources().getString(R.string.app_name))
									.setContentText(htAlert)
									.setTicker("你有一条新的消息");

							builder.setContentIntent(pendingIntent);

							builder.setAutoCancel(true);
							NotificationManager notificationManager = (NotificationManager) context
									.getSystemService(Context.NOTIFICATION_SERVICE);

							Notification noti = builder.build();
							// A fixed id means each new notification replaces the one still shown
							// instead of stacking beside it.
							notificationManager.notify(10086, noti);
						}
					}
				}
			}
		} catch (Exception e) {
			// Errors are only printed, so a push that fails before notify is dropped without
			// showing a notification.
			e.printStackTrace();
		}
	}
}
