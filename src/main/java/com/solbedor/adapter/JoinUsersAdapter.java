/*
 * Renders one row per joined user from a map with nick, face, desc, ip, from and objectId. getView
 * reuses the holder kept in a recycled view's tag, loads the face image with the shared display
 * options, shows desc as HTML and joins from and ip with a space. A tap on the face goes to a
 * UserInfoClickListener built with this adapter and the user's objectId.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class JoinUsersAdapter extends BaseListAdapter<HashMap<String,Object>>{

	/**
	 * Built once in the constructor and shared by every row: default_face while loading or for an
	 * empty URI, default_face_gray when loading fails, and cached in memory and on disk.
	 */
	DisplayImageOptions imageOptions;

	public JoinUsersAdapter(Context context,
			List<HashMap<String, Object>> list) {
		super(context, list);
		imageOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_face)
			.showImageForEmptyUri(R.drawable.default_face)
			.showImageOnFail(R.drawable.default_face_gray)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();
	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		// Holder reuse through the tag means each row view is inflated and bound only once.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.listview_item_joinusers, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		HashMap<String,Object> itemMap = items.get(position);
		final String nick = ObjectConverter.toText(itemMap.get("nick"));
		final String face = ObjectConverter.toText(itemMap.get("face"));
		String desc = ObjectConverter.toText(itemMap.get("desc"));
		final String ip = ObjectConverter.toText(itemMap.get("ip"));
		final String from = ObjectConverter.toText(itemMap.get("from"));
		String userId = ObjectConverter.toText(itemMap.get("objectId"));
		
		// A new face listener is set on every call, which replaces the one a recycled view kept
		// from the user it showed before.
		ImageLoader.getInstance().displayFace(face, holder.faceIv, true,imageOptions);
		holder.nickNameTv.setText(nick);
		holder.joinNumTv.setText(Html.fromHtml(desc));
		
		holder.ipTv.setText((from+" " + ip));
		
		//头像点击监听，传入用户 objectId
		holder.faceIv.setOnClickListener(new UserInfoClickListener(this, userId));
		
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.faceIv)
		CircleImageView faceIv;
		@Bind(R.id.nickNameTv)
		TextView nickNameTv;
		@Bind(R.id.joinNumTv)
		TextView joinNumTv;
		@Bind(R.id.ipTv)
		TextView ipTv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
