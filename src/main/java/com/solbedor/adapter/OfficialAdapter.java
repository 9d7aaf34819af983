/*
 * Shows products two per row: row N uses items 2N and 2N+1, and getCount returns the number of
 * rows rather than the number of items. getView fills the left half unconditionally and the right
 * half only when a second item exists; otherwise it hides the right container. Each half's join
 * link gets a listener carrying that product's id, title, picture, mark, price, multiple, rate and
 * the holder. addToCart queues a cart entry through CommonUtils and then sends two refresh
 * broadcasts. callback is stored through setCallback.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.Logger;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 官方商品适配器，每行显示两件商品
 *
 */
public class OfficialAdapter extends BaseListAdapter<HashMap<String, Object>> {
	/**
	 * Receiver set through setCallback; it stays null until a caller sets it.
	 */
	OnDrawableReady callback;

	public OfficialAdapter(Context context, List<HashMap<String, Object>> list) {
		super(context, list);
	}
	
	/** 图片尺寸 */
	private int itemSize = (int)(ScreenUtils.getDisplayMetrics2().widthPixels / 2 * 0.7);
	
	@Override
	public int getCount() {
		// Rounds the item count up to whole rows; for example, 5 items give 5 / 2 + 1 = 3 rows and
		// 4 items give 2, and a null list gives 0.
		return items == null ? 0 : (items.size() % 2 == 0 ? items.size() / 2 : items.size() / 2 + 1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// Only a new row is inflated and tagged with its holder; recycled rows get their holder
		// back from the tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_official, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 获取数据
		HashMap<String, Object> leftItem = items.get(position * 2);
		String gameId = ObjectConverter.toText(leftItem.get("gameid"));
		String leftPicture = ObjectConverter.toText(leftItem.get("picture"));
		float leftProgress = ObjectConverter.toFloat(leftItem.get("progress"), 0.0F);
		final int leftPrice = ObjectConverter.toInt(leftItem.get("price"), 0);
		final String leftItemId = ObjectConverter.toText(leftItem.get("itemId"));
		// Rate and multiple default to 1 and price to 0 when missing or not convertible, and the
		// join listener receives these values.
		final int leftRate = ObjectConverter.toInt(leftItem.get("rate"), 1);
		Logger.logMessage("leftProgress" + leftProgress);
		final int left_percent = (int)(leftProgress * 100.0F);
		viewHolder.leftProgressBar.setProgress(left_percent);
		// The percent is put into an HTML string, so only its number is colored in the progress
		// text.
		viewHolder.leftProgressTv.setText(Html.fromHtml("开奖进度 <font color='#dc2d4e'>" + left_percent + "%</font>"));
		final String leftTitle = ObjectConverter.toText(leftItem.get("title"));
		viewHolder.leftDescTv.setText(Html.fromHtml(leftTitle));
		
		// itemSize is half the screen width times 0.7, with integer division first; a 1080 px
		// width gives 540 * 0.7 = 378 px square.
		viewHolder.leftIv.getLayoutParams().height = itemSize;
		viewHolder.leftIv.getLayoutParams().width = itemSize;
		final String leftMarkPic = ObjectConverter.toText(leftItem.get("markPic")); // 角标图片
		final int leftMultiple = ObjectConverter.toInt(leftItem.get("multiple"), 1); // 份数
		ImageLoader.getInstance().displayImage(leftPicture, viewHolder.leftIv);
		// Visibility is set in both branches because recycled rows may still show the mark of a
		// previous product.
		if (!TextUtils.isEmpty(leftMarkPic)) {
			viewHolder.leftMarkPicIv.setVisibility(View.VISIBLE);			
			ImageLoader.getInstance().displayImage(leftMarkPic,
					viewHolder.leftMarkPicIv);
		} else {
			viewHolder.leftMarkPicIv.setVisibility(View.GONE);
		}
		// The listener captures this product's values when the row is bound, so rebinding a
		// recycled row replaces it with the current item's data.
		viewHolder.leftJoinListTv.setOnClickListener(new OfficialLeftImageClickListener(this, 
		        leftItemId, gameId, leftTitle, leftPicture, leftMarkPic, leftPrice, leftMultiple, 
		        leftRate, viewHolder));
		viewHolder.leftRl.setOnClickListener(new OfficialGoodsClickListener(this, gameId));
		// 右侧商品可能不存在
		if (position * 2 + 1 < items.size()) {
			// Only reached when a second item exists for this row, i.e. 2 * position + 1 is below
			// the list size.
			HashMap<String, Object> rightItem = items.get(position * 2 + 1);
			String rightPictrueId = ObjectConverter.toText(rightItem.get("gameid"));
			String rightPictrue = ObjectConverter.toText(rightItem.get("picture"));
			float rightProgress = ObjectConverter.toFloat(rightItem.get("progress"), 0.0F);
			final int rightPrice = ObjectConverter.toInt(rightItem.get("price"), 0);
			final String rightItemId = ObjectConverter.toText(rightItem.get("itemId"));
			final int rightRate = ObjectConverter.toInt(rightItem.get("rate"), 1);
			final int right_percent = (int)(rightProgress * 100.0F);
			viewHolder.rightProgressBar.setProgress(right_percent);
			final String rightTitle = ObjectConverter.toText(rightItem.get("title"));
			viewHolder.rightProgressTv.setText(Html.fromHtml("开奖进度 <font color='#dc2d4e'>" + right_percent + "%</font>"));
			viewHolder.rightIv.getLayoutParams().height = itemSize;
			viewHolder.rightIv.getLayoutParams().width = itemSize;
			viewHolder.rightDescTv.setText(Html.fromHtml(rightTitle));
			
			final String rightMarkPic = ObjectConverter.toText(rightItem.get("markPic"));// 角标图片
			final int rightMultiple = ObjectConverter.toInt(rightItem.get("multiple"), 1); // 份数
			ImageLoader.getInstance().displayImage(rightPictrue, viewHolder.rightIv);
			if (!TextUtils.isEmpty(rightMarkPic)) {
				viewHolder.rightMarkPicIv.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(rightMarkPic,
						viewHolder.rightMarkPicIv);
			} else {
				viewHolder.rightMarkPicIv.setVisibility(View.GONE);
			}
			viewHolder.rightJoinListTv.setOnClickListener(new OfficialRightImageClickListener(this, rightItemId, rightPictrueId, rightTitle,
					rightPictrue, rightMarkPic, rightPrice, rightMultiple, rightRate, viewHolder));
			// The right container uses a different listener class from the left one, and both
			// receive the product's gameid.
			viewHolder.rightRl.setOnClickListener(new OfficialGoodsDetailClickListener(this, rightPictrueId));
			// Set visible again because a recycled row may have been an odd last row with its
			// right half hidden.
			viewHolder.rightRl.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the right half's space, so the left product keeps
			// its width on an odd last row.
			viewHolder.rightRl.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	class ViewHolder {
		@Bind(R.id.leftIv) ImageView leftIv;
		@Bind(R.id.leftDescTv) TextView leftDescTv;
		@Bind(R.id.leftJoinListTv) TextView leftJoinListTv;
		@Bind(R.id.leftRl) RelativeLayout leftRl;
		@Bind(R.id.rightIv) ImageView rightIv;
		@Bind(R.id.rightDescTv) TextView rightDescTv;
		@Bind(R.id.rightJoinListTv) TextView rightJoinListTv;
		@Bind(R.id.rightRl) RelativeLayout rightRl;
		@Bind(R.id.leftProgressBar) ProgressBar leftProgressBar;
		@Bind(R.id.rightProgressBar) ProgressBar rightProgressBar;
		@Bind(R.id.leftProgressTv) TextView leftProgressTv;
		@Bind(R.id.rightProgressTv) TextView rightProgressTv;
		@Bind(R.id.leftMarkPicIv)ImageView leftMarkPicIv;
		@Bind(R.id.rightMarkPicIv)ImageView rightMarkPicIv;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Queues one cart entry with all product fields and the count num, then broadcasts the two
	 * refresh actions to any receivers registered for them.
	 */
	final void addToCart(String itemId, String goodsId, String goodsTitle,
	        String goodsUrl, String markerUrl, int price, int multiple,
	        int rate, int num) {
		CommonUtils.enqueueUpload(itemId, goodsId, goodsTitle, goodsUrl, markerUrl, price, multiple, rate, num);
		context.sendBroadcast(new Intent(
				"BroadcastReceiverRefreshShoppingCart"));
		context.sendBroadcast(new Intent(
				"BroadcastReceiverRefreshMainShopCartNum"));
	}


	/**
	 * Callback contract taking a drawable, a color array and a flag; this adapter only stores the
	 * implementation.
	 */
	public interface OnDrawableReady {
		public void apply(Drawable drawable, int[] color, boolean goDetail);
	}

	public void setCallback(OnDrawableReady callback) {
		this.callback = callback;
	}
}
