/*
 * Renders news rows grouped into sections by an index field, where index "0" starts a new group.
 * Each row shows an HTML title and subtitle, an icon, and an optional corner tag with an orange
 * background for tagColor ORANGE and red otherwise. Top margin and divider depend on neighbouring
 * items: a group start other than the first row gets a 15dp gap, and the divider shows only when
 * the next item continues the same group. Recycled row views are reused through the holder kept in
 * their tag.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class NewsAdapter extends BaseListAdapter<HashMap<String,Object>>{

	/**
	 * The list's elements are read as HashMap<String,Object> in getView.
	 */
	public NewsAdapter(Context context,
			List list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.item_maintab_news, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		HashMap<String, Object> itemMap = items.get(position);
		ObjectConverter.toText(itemMap.get("action"));
		ObjectConverter.toText(itemMap.get("eventId"));
		String icon = ObjectConverter.toText(itemMap.get("icon"));
		String subTitle = ObjectConverter.toText(itemMap.get("subTitle"));
		String title = ObjectConverter.toText(itemMap.get("title"));
		String tagString = ObjectConverter.toText(itemMap.get("tagString"));
		String tagColor = ObjectConverter.toText(itemMap.get("tagColor"));

		holder.titleTv.setText(Html.fromHtml(title));
		holder.descTv.setText(Html.fromHtml(subTitle));
		ImageLoader.getInstance().displayImage(icon, holder.imageIv);
		
		//显示角标
		if(!TextUtils.isEmpty(tagString)){
			holder.markTv.setText(tagString);
			// Any tagColor other than exactly "ORANGE", empty included, gives the red background.
			if("ORANGE".equals(tagColor))
				holder.markTv.setBackgroundResource(R.drawable.orange_round_mark_bg);
			else 
				holder.markTv.setBackgroundResource(R.drawable.red_round_mark_bg);
			
			holder.markTv.setVisibility(View.VISIBLE);
		}else{
			holder.markTv.setVisibility(View.GONE);
		}
		
		//根据 index 分割每一组 item
		String index = ObjectConverter.toText(itemMap.get("index"));
		// The params object is changed in place, and both branches set topMargin because a
		// recycled view may still carry the margin of an earlier row.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemRl.getLayoutParams();
		// Example: indexes 0,1,2,0,1 give positions 0 to 4 margins 0,0,0,15dp,0; position 0 never
		// gets the gap even though it starts a group.
		if("0".equals(index) && position != 0){
			params.topMargin = ScreenUtils.dpToPx(15.0F);
		}else{
			params.topMargin = 0;
		}
		
		//根据下一个 item 显示或者隐藏分割线
		boolean showDivider = false;
		// With the same indexes 0,1,2,0,1 the divider shows at positions 0, 1 and 3, and hides at
		// 2 (next starts a group) and at 4 (no next item).
		if(position+1 < items.size()){
			String nextItemIndex = ObjectConverter.toText(items.get(position+1).get("index"));
			if("0".equals(nextItemIndex)){
				showDivider = false;
			}else{
				showDivider = true;
			}
		}else{
			showDivider = false;
		}
		
		if(showDivider){
			holder.slipView.setVisibility(View.VISIBLE);
		}else{
			holder.slipView.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.descTv)
		TextView descTv;
		@Bind(R.id.imageIv)
		ImageView imageIv;
		@Bind(R.id.slipView)
		View slipView;
		@Bind(R.id.markTv)
		TextView markTv;
		@Bind(R.id.itemRl)
		RelativeLayout itemRl;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
