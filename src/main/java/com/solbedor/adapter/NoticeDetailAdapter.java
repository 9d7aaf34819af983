/*
 * Shows a list of string-keyed maps as notice rows. getView reuses a recycled row and its holder
 * through the view tag, reads each field by key, and sets the title, description and time text.
 * The image is shown only when the picture value is non-empty, with its height scaled to the
 * screen width. The detail strip is shown only when an action is present. Every row's click goes
 * to NoticeDetailUrlClickListener with the row's action string.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Each item is one notice row. Missing keys are read through ObjectConverter.toText, so the row can
 * still bind when a field is absent.
 */
public class NoticeDetailAdapter extends BaseListAdapter<HashMap<String, Object>> {

	public NoticeDetailAdapter(Context context, List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 创建视图
		ViewHolder viewHolder;
		// The holder is built and stored as the tag only for a newly inflated row; the else branch
		// depends on that tag to find the holder of a recycled row.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_notice_detail, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 获取数据
		HashMap<String, Object> item = items.get(position);
		final String action = ObjectConverter.toText(item.get("action"));
		String description = ObjectConverter.toText(item.get("description"));
		String image = ObjectConverter.toText(item.get("picture"));
		ObjectConverter.toText(item.get("statusId"));
		String time = ObjectConverter.toText(item.get("time"));
		String title = ObjectConverter.toText(item.get("title"));
		// 绑定数据
		viewHolder.descTv.setText(description);
		viewHolder.titleTv.setText(title);
		viewHolder.timeTv.setText(time);
		// Both branches set visibility because rows are recycled; a row last used for an item with
		// an image would otherwise keep showing it.
		if (TextUtils.isEmpty(image)) {
			viewHolder.imageIv.setVisibility(View.GONE);
		} else {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageIv.getLayoutParams();
			// Height is 40% of the screen width less 40 dp; for example, 1080 px at 3.0 density
			// gives (1080 - 120) * 0.4 = 384 px.
			layoutParams.height = (int) ((ScreenUtils.getDisplayMetrics2().widthPixels - ScreenUtils.dpToPx(40.0F)) * 0.4);
			viewHolder.imageIv.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(image, viewHolder.imageIv);
		}
		if (!TextUtils.isEmpty(action)) {
			viewHolder.showDescRl.setVisibility(View.VISIBLE);
		} else {
			viewHolder.showDescRl.setVisibility(View.GONE);
		}
		// A new listener is set on every bind, so a recycled row never keeps the previous item's
		// action; it is given even when the action is empty.
		convertView.setOnClickListener(new NoticeDetailUrlClickListener(this, action));
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.timeTv)
		TextView timeTv;
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.descTv)
		TextView descTv;
		@Bind(R.id.imageIv)
		ImageView imageIv;
		@Bind(R.id.showDescRl)
		RelativeLayout showDescRl;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
