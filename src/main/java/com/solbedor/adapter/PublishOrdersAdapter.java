/*
 * Binds a list of published-order rows in three layouts chosen per item. getItemViewType maps a
 * zero status to type 0, a row with a button; any other status maps to type 1, a review with at
 * most one picture, or to type 2 when the review has two or more pictures. getView inflates the
 * matching layout once, caches its views in a ViewHolder kept as the view's tag, and fills it from
 * the item's nested info map. It then attaches listeners that open the publish screen, the
 * poster's profile or the review detail.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;
import com.solbedor.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class PublishOrdersAdapter extends BaseListAdapter<HashMap<String, Object>> {
	/**
	 * Side of a single review picture and height of the picture strip, computed once as (screen
	 * width minus dpToPx(40)) / 3. With a 1080 px screen and dpToPx(40) = 120, this is (1080 -
	 * 120) / 3 = 320 px.
	 */
	private int itemWidth;
	public PublishOrdersAdapter(Context context , List<HashMap<String, Object>> items){
		super(context, items);
		int width = ScreenUtils.getDisplayMetrics2().widthPixels;
		itemWidth = (width - ScreenUtils.dpToPx(40.0F)) / 3;
	}
	
	/**
	 * Union of the view slots for all three layouts; each layout fills only the fields it has, and
	 * the rest stay null.
	 */
	class ViewHolder{
		ImageView picture, picture1,picture2,picture3;
		TextView title,time,nickName;
		TextView editorNote, desc;
		CircleImageView face;
		
		TextView button;
		
		LinearLayout pictureLayout;
		
		ImageView mark;
	}
	
	@Override
	public int getViewTypeCount() {
		// Must match the three values getItemViewType returns (0, 1, 2). The list then recycles a
		// view only into a row of the same type, which keeps the tag's ViewHolder fields valid.
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		int type = 0;
		
		HashMap<String, Object> item = this.items.get(position);
		// status defaults to 0 when it is missing or not convertible, which selects the button
		// layout.
		int d = ObjectConverter.toInt(item.get("status"),0);
		if (d == 0) {
			type = 0;
		} else {
			type = 1;
			// For a non-zero status the info map is required here. No pictures or a single picture
			// stays type 1; two or more, for example a list of 3, gives type 2.
			HashMap<String, Object> hashMap = ObjectConverter.toHashMap(item.get("info"));
			List<String> pictures = ObjectConverter.toStringList(hashMap.get("reviewPictures"));
			
			if(pictures!=null && pictures.size()>1)
				type = 2;
		}
		
		return type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = null;
		
		// A fresh view gets the layout and holder for this row's type. A recycled view is already
		// of that type, because the list recycles by type.
		if (convertView == null) {

			if (getItemViewType(position) == 0) {
				convertView = layoutInflater.inflate(R.layout.listview_item_publish_orders_status0, null);
				holder = new ViewHolder();
				holder.picture = (ImageView) convertView.findViewById(R.id.pictureIv);
				
				holder.title = (TextView) convertView.findViewById(R.id.titleTv);
				holder.time = (TextView) convertView.findViewById(R.id.timeTv);
				holder.button =(TextView) convertView.findViewById(R.id.publishOrdersBtn);
				
				holder.mark = (ImageView) convertView.findViewById(R.id.markIv);
				
				convertView.setTag(holder);
			} else if (getItemViewType(position) == 2){
				convertView = layoutInflater.inflate(R.layout.listview_item_publish_orders_status1, null);
				holder = new ViewHolder();
				
				holder.nickName = (TextView) convertView.findViewById(R.id.nickNameTv);
				holder.face = (CircleImageView) convertView.findViewById(R.id.faceIv);
				holder.time = (TextView) convertView.findViewById(R.id.timeTv);
				holder.title = (TextView) convertView.findViewById(R.id.titleTv);
				holder.desc = (TextView) convertView.findViewById(R.id.descTv);
				
				holder.picture1 = (ImageView) convertView.findViewById(R.id.pictureIv01);
				holder.picture2 = (ImageView) convertView.findViewById(R.id.pictureIv02);
				holder.picture3 = (ImageView) convertView.findViewById(R.id.pictureIv03);
				
				holder.pictureLayout = (LinearLayout) convertView.findViewById(R.id.pictureLL);
				
				holder.editorNote = (TextView) convertView.findViewById(R.id.editorNoteTv);
				
				convertView.setTag(holder);
			} else if(getItemViewType(position) == 1){
				convertView = layoutInflater.inflate(R.layout.listview_item_publish_orders_status2, null);
				holder = new ViewHolder();
				
				holder.picture = (ImageView) convertView.findViewById(R.id.pictureIv);
				
				holder.nickName = (TextView) convertView.findViewById(R.id.nickNameTv);
				holder.face = (CircleImageView) convertView.findViewById(R.id.faceIv);
				holder.time = (TextView) convertView.findViewById(R.id.timeTv);
				holder.title = (TextView) convertView.findViewById(R.id.titleTv);
				holder.desc = (TextView) convertView.findViewById(R.id.descTv);
				
				holder.editorNote = (TextView) convertView.findViewById(R.id.editorNoteTv);
				
				convertView.setTag(holder);
			}
		} else {
			holder =(ViewHolder) convertView.getTag();
		}
		
		// From here on, item is the nested info map, not the row map that held status.
		HashMap<String, Object> item = ObjectConverter.toHashMap(this.items.get(position).get("info"));
		
		if (getItemViewType(position) == 0) {
			String buttonTitle = ObjectConverter.toText(item.get("buttonTitle"));
			String picture = ObjectConverter.toText(item.get("picture"));
			String publishTime = ObjectConverter.toText(item.get("publishTime"));
			String title = ObjectConverter.toText(item.get("title"));
			
			String markPic = ObjectConverter.toText(item.get("markPic"));
			// Setting visibility in both branches resets a badge left on a recycled row.
			if (!TextUtils.isEmpty(markPic)) {
				holder.mark.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(markPic, holder.mark);
			} else {
				holder.mark.setVisibility(View.GONE);
			}
			
			ImageLoader.getInstance().displayImage(picture,holder.picture);
			holder.title.setText(Html.fromHtml(title));
			holder.time.setText(Html.fromHtml(publishTime));
			holder.button.setText(buttonTitle);
			// The button hands the whole info map to the publish screen.
			holder.button.setOnClickListener(new PublishOrderClickListener(this, item));
		} else if(getItemViewType(position) == 1){
			String face = ObjectConverter.toText(item.get("face"));
			String itemTitle = ObjectConverter.toText(item.get("itemTitle"));
			String nick = ObjectConverter.toText(item.get("nick"));
			String reviewText = ObjectConverter.toText(item.get("reviewText"));
			String userId = ObjectConverter.toText(item.get("userId"));
			String publishTime = ObjectConverter.toText(item.get("publishTime"));
			 
			List<String> reviewPictures = ObjectConverter.toStringList(item.get("reviewPictures"));
			
			ImageLoader.getInstance().displayFace(face, holder.face, true);
			holder.nickName.setText(nick);
			holder.time.setText(publishTime);
			holder.title.setText(reviewText);
			holder.desc.setText(Html.fromHtml(itemTitle));
			
			// Mutates the picture's existing params into an itemWidth square. The cast requires
			// the picture's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.picture.getLayoutParams();
			layoutParams.height = itemWidth;
			layoutParams.width = itemWidth;
			
			// With no pictures the default background is shown, so a recycled row does not keep
			// the previous image.
			if (reviewPictures != null && reviewPictures.size() > 0) {
				ImageLoader.getInstance().displayImage(reviewPictures.get(0),holder.picture);
			} else {
				holder.picture.setImageResource(R.drawable.default_background);
			}
			holder.face.setOnClickListener(new PublishOrderFaceClickListener(this,userId));
			
			String editorNote = ObjectConverter.toText(item.get("editorNote"));
			if (!TextUtils.isEmpty(editorNote)) {
				holder.editorNote.setVisibility(View.VISIBLE);
				holder.editorNote.setText(Html.fromHtml(editorNote));
			} else {
				holder.editorNote.setVisibility(View.GONE);
			}
		}else  if (getItemViewType(position) == 2) {
			String face = ObjectConverter.toText(item.get("face"));
			String itemTitle = ObjectConverter.toText(item.get("itemTitle"));
			String nick = ObjectConverter.toText(item.get("nick"));
			String reviewText = ObjectConverter.toText(item.get("reviewText"));
			String userId = ObjectConverter.toText(item.get("userId"));
			String publishTime = ObjectConverter.toText(item.get("publishTime"));
			
			// Only the strip's height is set to itemWidth; its width comes from the layout.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.pictureLayout.getLayoutParams();
			layoutParams.height = itemWidth;
			
			List<String> reviewPictures = ObjectConverter.toStringList(item.get("reviewPictures"));
			
			ImageLoader.getInstance().displayFace(face, holder.face, true);
			holder.nickName.setText(nick);
			holder.time.setText(publishTime);
			holder.title.setText(reviewText);
			holder.desc.setText(Html.fromHtml(itemTitle));
			
			
			// Type 2 guarantees at least two pictures. Three or more fill all three slots with the
			// first three; exactly two fill two slots and clear the third, so a recycled row drops
			// its old image.
			if (reviewPictures != null) {
				if (reviewPictures.size() >=3 ) {
					ImageLoader.getInstance().displayImage(reviewPictures.get(0),holder.picture1);
					ImageLoader.getInstance().displayImage(reviewPictures.get(1),holder.picture2);
					ImageLoader.getInstance().displayImage(reviewPictures.get(2),holder.picture3);
				} else if(reviewPictures.size() >= 2){
					ImageLoader.getInstance().displayImage(reviewPictures.get(0),holder.picture1);
					ImageLoader.getInstance().displayImage(reviewPictures.get(1),holder.picture2);
					holder.picture3.setImageBitmap(null);
				}
			}
			
			// Both review layouts open the poster's profile from the avatar with the same
			// userObjectId extra.
			holder.face.setOnClickListener(new PublishOrderNickClickListener(this, userId));
			
			String editorNote = ObjectConverter.toText(item.get("editorNote"));
			if (!TextUtils.isEmpty(editorNote)) {
				holder.editorNote.setVisibility(View.VISIBLE);
				holder.editorNote.setText(Html.fromHtml(editorNote));
			} else {
				holder.editorNote.setVisibility(View.GONE);
			}
		}
		
		// Every row gets a click listener, but ReviewClickListener only acts for types 1 and 2, so
		// tapping a type 0 row outside its button does nothing.
		convertView.setOnClickListener(new ReviewClickListener(this, item, position));
		
		return convertView;
	}
}
