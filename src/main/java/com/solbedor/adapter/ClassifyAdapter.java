/*
 * Lays the category items out two per list row. Row n shows item 2n in its left cell and, when
 * present, item 2n+1 in its right cell. getCount reports rows rather than items, and getView maps
 * each row position back to item indices. Each cell gets its title, an icon loaded at 60dp and a
 * click listener built from its action string.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class ClassifyAdapter extends BaseListAdapter<HashMap<String, Object>> {

	public ClassifyAdapter(Context context,
			List<HashMap<String, Object>> items) {
		super(context, items);
	}

	@Override
	public int getCount() {
		// The item count is halved, rounding up. For example, 4 items give 2 rows, and 5 items
		// give 3 rows whose last has no right item. A null list gives 0.
		return items == null ? 0 : (items.size() % 2 == 0 ? items.size() / 2
				: items.size() / 2 + 1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_classify, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// position is a row index here, so the left item sits at position * 2. For example, row 2
		// uses items 4 and 5.
		HashMap<String, Object> item = items.get(position * 2);
		
        String leftAction = ObjectConverter.toText(item.get("action"));
        String leftIcon = ObjectConverter.toText(item.get("icon"));
        String leftTitle = ObjectConverter.toText(item.get("title"));

        holder.leftTitleTv.setText(leftTitle);

        // The same 60dp size, converted with ScreenUtils.dpToPx, is used for both width and height
        // of the icon.
        ImageLoader.getInstance().displayImage(leftIcon, holder.leftImageIv, ScreenUtils.dpToPx(60f), ScreenUtils.dpToPx(60f), R.drawable.default_background);
        
        holder.leftLL.setOnClickListener(new ClassifyUrlClickListener(this, leftAction));

        // Only the last row of an odd-length list fails this test. For example, with 5 items, row
        // 2 checks 5 < 5.
        if(position * 2 + 1 < items.size()) {
            // Visibility is reset here because a recycled row may have been the short last row,
            // whose right cell was hidden.
            holder.rightLL.setVisibility(View.VISIBLE);
            item = items.get(position * 2 + 1);

            String rightAction = ObjectConverter.toText(item.get("action"));
            String rightIcon = ObjectConverter.toText(item.get("icon"));
            String rightTitle = ObjectConverter.toText(item.get("title"));

            holder.rightTitleTv.setText(rightTitle);
            
            ImageLoader.getInstance().displayImage(rightIcon, holder.rightImageIv, ScreenUtils.dpToPx(60f), ScreenUtils.dpToPx(60f), R.drawable.default_background);

            holder.rightLL.setOnClickListener(new ClassifyDetailUrlClickListener(this, rightAction));
        } else {
            // INVISIBLE rather than GONE, so the empty right cell still takes up its layout space.
            holder.rightLL.setVisibility(View.INVISIBLE);
        }
		
		return convertView;
	}
	
	/**
	 * Holds both cells' widgets for one row. They are bound once when the row is inflated.
	 */
	class ViewHolder {
		@Bind(R.id.leftImageIv)
		ImageView leftImageIv;
		@Bind(R.id.leftTitleTv)
		TextView leftTitleTv;
		@Bind(R.id.leftLL)
		LinearLayout leftLL;
		@Bind(R.id.rightImageIv)
		ImageView rightImageIv;
		@Bind(R.id.rightTitleTv)
		TextView rightTitleTv;
		@Bind(R.id.rightLL)
		LinearLayout rightLL;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
