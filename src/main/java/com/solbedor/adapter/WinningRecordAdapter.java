/*
 * Adapts a list of string-keyed maps into winning-record rows that include a shipping status.
 * getView reuses rows through a ButterKnife-bound holder and converts map values to text with
 * ObjectConverter. It renders the values as HTML and toggles the mark image. It attaches a
 * WinningRecordDetailClickListener keyed by the record's shipId.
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

import java.util.HashMap;
import java.util.List;

/**
 * winning record listView adapter
 * 
 */
public class WinningRecordAdapter extends
	BaseListAdapter<HashMap<String, Object>> {

    /**
     * The items list and layoutInflater used in getView belong to BaseListAdapter.
     */
    public WinningRecordAdapter(Context context,
    	    List<HashMap<String, Object>> items) {
        super(context, items);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder viewHolder = null;
    	// Only new rows are inflated and bound; a recycled row returns the holder stored in its
    	// tag.
    	if (convertView == null) {
    	    convertView = layoutInflater
    		    .inflate(R.layout.listview_item_winning_record, null);
    	    viewHolder = new ViewHolder(convertView);
    	    convertView.setTag(viewHolder);
    	} else {
    	    viewHolder = (ViewHolder) convertView.getTag();
    	}
    	// Every field is read through ObjectConverter.toText, so each value is turned into a
    	// string before display.
    	HashMap<String, Object> item = items.get(position);
    	ObjectConverter.toText(item.get("gameId"));
    	ObjectConverter.toText(item.get("itemId"));
    	String join = ObjectConverter.toText(item.get("join"));
    	String picture = ObjectConverter.toText(item.get("picture"));
    	String title = ObjectConverter.toText(item.get("title"));
    	String total = ObjectConverter.toText(item.get("total"));
    	String shipStatus = ObjectConverter.toText(item.get("shipStatus"));
    	// shipId is not displayed; it only keys the click listener set below.
    	String shipId = ObjectConverter.toText(item.get("shipId"));
    	String time = ObjectConverter.toText(item.get("time"));
    	String luckyNumber = ObjectConverter.toText(item.get("luckyNumber"));
    	String markPic = ObjectConverter.toText(item.get("markPic"));
    	// show lucky user info
    	viewHolder.luckyUserNicknameTv.setText(Html.fromHtml(luckyNumber));
    	viewHolder.luckyUserTimeTv.setText(Html.fromHtml(time));
    
    	// hide or show mark
    	if (!TextUtils.isEmpty(markPic)) {
    	    viewHolder.markIv.setVisibility(View.VISIBLE);
    	    ImageLoader.getInstance().displayImage(markPic, viewHolder.markIv);
    	} else {
    	    // Hiding the mark when markPic is empty keeps a recycled row from showing a mark from
    	    // an earlier record.
    	    viewHolder.markIv.setVisibility(View.GONE);
    	}
    	ImageLoader.getInstance().displayImage(picture, viewHolder.pictureIv);
    	
    	viewHolder.titleTv.setText(Html.fromHtml(title));
    	viewHolder.totalTv.setText(Html.fromHtml(total));
    	viewHolder.luckyUserJoinNumTv.setText(Html.fromHtml(join));
    	// The ship status may carry HTML markup, which fromHtml renders like the other texts.
    	viewHolder.shipStatusTv.setText(Html.fromHtml(shipStatus));
    	// A fresh listener per bind makes a click on a recycled row open this record's shipId, not
    	// an earlier one's.
    	convertView.setOnClickListener(new WinningRecordDetailClickListener(this,
    		shipId));
    
    	return convertView;
        }
    
        /**
         * ButterKnife.bind in the constructor fills these fields through the generated ViewBinder,
         * which requires each id to be in the layout.
         */
        class ViewHolder {
    	@Bind(R.id.pictureIv)
    	ImageView pictureIv;
    	@Bind(R.id.titleTv)
    	TextView titleTv;
    	@Bind(R.id.totalTv)
    	TextView totalTv;
    	@Bind(R.id.luckyUserNicknameTv)
    	TextView luckyUserNicknameTv;
    	@Bind(R.id.luckyUserJoinNumTv)
    	TextView luckyUserJoinNumTv;
    	@Bind(R.id.luckyUserTimeTv)
    	TextView luckyUserTimeTv;
    	@Bind(R.id.shipStatusTv)
    	TextView shipStatusTv;
    	@Bind(R.id.shipStatusRl)
    	RelativeLayout shipStatusRl;
    	@Bind(R.id.markIv)
    	ImageView markIv;
    
    	public ViewHolder(View view) {
    	    ButterKnife.bind(this, view);
    	}
        }
}
