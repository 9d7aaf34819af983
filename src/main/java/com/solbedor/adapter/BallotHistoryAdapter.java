/*
 * Builds the rows of a history list in which each item is a HashMap of loosely typed values.
 * getView reuses a passed row view and its tagged ViewHolder, or else inflates the layout and tags
 * a new holder. It then reads the title, objectId and an optional luckyUser map through
 * ObjectConverter, and shows or hides the winner block to match. Each row also gets a
 * BallotGoodsClickListener keyed by the item's objectId.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class BallotHistoryAdapter extends BaseListAdapter<HashMap<String, Object>> {

	public BallotHistoryAdapter(Context context,
			List<HashMap<String, Object>> items) {
		super(context, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no recycled row. The layout is inflated and the holder
		// stored as its tag, so later calls with this view skip the lookups.
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.listview_item_ballot_history, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// position indexes straight into items, one map per row.
		HashMap<String, Object> item = items.get(position);

		String title = ObjectConverter.toText(item.get("title"));
		String gameId = ObjectConverter.toText(item.get("objectId"));

		// The title is parsed as HTML, so tags in it render as styling rather than as literal
		// text.
		holder.titleTv.setText(Html.fromHtml(title));

		HashMap<String, Object> luckyUser = ObjectConverter.toHashMap(item
				.get("luckyUser"));
		// When toHashMap gives null the winner block is hidden. Both branches set visibility
		// because a recycled row may still show the block from its previous item.
		if (luckyUser != null) {
			holder.luckyInfoRl.setVisibility(View.VISIBLE);

			String desc = ObjectConverter.toText(luckyUser.get("desc"));
			String face = ObjectConverter.toText(luckyUser.get("face"));
			String from = ObjectConverter.toText(luckyUser.get("from"));
			String luckyNumber = ObjectConverter.toText(luckyUser
					.get("luckyNumber"));
			String nick = ObjectConverter.toText(luckyUser.get("nick"));
			String uid = ObjectConverter.toText(luckyUser.get("uid"));

			holder.uidTv.setText(uid);
			holder.nickNameTv.setText(nick);
			holder.cityTv.setText(from);
			// The description and the lucky number are parsed as HTML, like the title. The uid,
			// nick and city are set as plain text.
			holder.joinNumTv.setText(Html.fromHtml(desc));
			holder.luckyNumberTv.setText(Html.fromHtml(luckyNumber));

			ImageLoader.getInstance().displayFace(face, holder.faceIv, true);
		} else {
			holder.luckyInfoRl.setVisibility(View.GONE);
		}

		// A new listener is made on every bind, so a recycled row carries the objectId of its
		// current item.
		convertView.setOnClickListener(new BallotGoodsClickListener(this, gameId));

		return convertView;
	}

	/**
	 * Caches one row's widgets so each inflated row is searched only once. The generated
	 * ViewBinder fills the fields when ButterKnife.bind runs in the constructor.
	 */
	class ViewHolder {
		@Bind(R.id.faceIv)
		CircleImageView faceIv;

		@Bind(R.id.nickNameTv)
		TextView nickNameTv;

		@Bind(R.id.cityTv)
		TextView cityTv;

		@Bind(R.id.joinNumTv)
		TextView joinNumTv;

		@Bind(R.id.luckyNumberTv)
		TextView luckyNumberTv;

		@Bind(R.id.titleTv)
		TextView titleTv;

		@Bind(R.id.luckyInfoRl)
		RelativeLayout luckyInfoRl;

		@Bind(R.id.uidTv)
		TextView uidTv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
