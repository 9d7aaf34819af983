/*
 * Builds goods rows for a list of item maps, using the listview_item_search layout. getView
 * recycles the row and its tagged holder, then reads the item fields through ObjectConverter, with
 * fixed fallbacks for numbers. It fills the texts, the progress bar, the picture and an optional
 * mark image. The add button gets an AddToCartClickListener carrying the item's purchase fields,
 * and the whole row gets a GoodsDetailClickListener keyed by gameid.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class ClassifyDetailAdapter extends BaseListAdapter<HashMap<String, Object>> {

	public ClassifyDetailAdapter(Context context,
			List<HashMap<String, Object>> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_search,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HashMap<String, Object> item = items.get(position);

		String gameId = ObjectConverter.toText(item.get("gameid"));
		String picture = ObjectConverter.toText(item.get("picture"));
		String over = ObjectConverter.toText(item.get("over"));
		String total = ObjectConverter.toText(item.get("total"));
		// The numeric fields pass a fallback to ObjectConverter: 0 for price and leftBalls, and 1
		// for multiple and rate.
		int price = ObjectConverter.toInt(item.get("price"), 0);
		String title = ObjectConverter.toText(item.get("title"));
		// progress arrives as a fraction and is scaled and truncated. For example, 0.456 * 100 =
		// 45.6, and the int cast gives 45.
		int progress = (int) (ObjectConverter.toFloat(item.get("progress"), 0f) * 100);
		String markPic = ObjectConverter.toText(item.get("markPic"));
		int multiple = ObjectConverter.toInt(item.get("multiple"), 1);
		int rate = ObjectConverter.toInt(item.get("rate"), 1);
		String itemId = ObjectConverter.toText(item.get("itemId"));
		int leftBalls = ObjectConverter.toInt(item.get("leftBalls"), 0);
		
		holder.titleTv.setText(Html.fromHtml(title));
		holder.overTv.setText(Html.fromHtml(over));
		holder.totalTv.setText(Html.fromHtml(total));
		holder.mProgressBar.setProgress(progress);
		ImageLoader.getInstance().displayImage(picture, holder.pictureIv);

		// Both branches set visibility because a recycled row may still show the mark from an
		// earlier item.
		if (!TextUtils.isEmpty(markPic)) {
			holder.markIv.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(markPic, holder.markIv);
		} else {
			holder.markIv.setVisibility(View.GONE);
		}
		
		// A new listener per bind captures this item's values, so the button acts on the row's
		// current item.
		holder.addToBtn.setOnClickListener(new AddToCartClickListener(this, itemId, gameId, title, picture, markPic, price, leftBalls, multiple, rate));

        // Tapping anywhere else on the row opens the detail for this gameId. The button above
        // takes its own clicks.
        convertView.setOnClickListener(new GoodsDetailClickListener(this, gameId));

		return convertView;
	}

	/**
	 * Caches the row's seven widgets. They are bound once, when the row is inflated.
	 */
	class ViewHolder {
		@Bind(R.id.pictureIv)
		ImageView pictureIv;
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.overTv)
		TextView overTv;
		@Bind(R.id.mProgressBar)
		ProgressBar mProgressBar;
		@Bind(R.id.addToBtn)
		Button addToBtn;
		@Bind(R.id.totalTv)
		TextView totalTv;
		@Bind(R.id.markIv)
		ImageView markIv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
