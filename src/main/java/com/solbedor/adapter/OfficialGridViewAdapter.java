/*
 * Shows a grid of official entries. Each cell shows the item's title and loads its icon through
 * the base class's imageLoader after CDN conversion. Clicking the cell passes the item's url to
 * OfficialGridClickListener. Recycled cells get their holder back from the view tag.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 官方商品九宫格适配器
 *
 */
public class OfficialGridViewAdapter extends BaseListAdapter<HashMap<String, Object>> {

	public OfficialGridViewAdapter(Context context, List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// The holder is created and tagged only for a newly inflated cell; recycled cells reuse
		// it.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.gridview_item_official, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// 获取数据
		HashMap<String, Object> item = items.get(position);
		viewHolder.titleTv.setText(ObjectConverter.toText(item.get("title")));
		String icon = ObjectConverter.toText(item.get("icon"));
		String url = ObjectConverter.toText(item.get("url"));
		// The icon goes through CommonUtils.toCdnUrl before loading. This uses the base
		// imageLoader field, not util.ImageLoader.
		imageLoader.displayImage(CommonUtils.toCdnUrl(icon), viewHolder.iconIv);
		// A new listener is set on every bind, so a recycled cell never opens the previous item's
		// url.
		convertView.setOnClickListener(new OfficialGridClickListener(this, url));
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.iconIv)
		ImageView iconIv;
		@Bind(R.id.titleTv)
		TextView titleTv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
