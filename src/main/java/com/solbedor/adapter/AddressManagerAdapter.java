/*
 * Turns a list of address records, each a HashMap read by key, into list rows showing name, phone
 * and formatted address. getView reuses a recycled row by reading its ViewHolder back from the
 * view tag, then refills the texts. It picks which right-hand icon to show from selectMode and the
 * record's isDefault flag, and attaches a fresh click listener carrying the row position.
 */
package com.solbedor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

public class AddressManagerAdapter extends BaseListAdapter<HashMap<String, Object>> {
    // When set, items show an arrow instead of the default-address check mark.
    private boolean selectMode;
    OnItemSelectedListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder stored as the tag only when nothing is recycled; a
        // recycled row already carries its holder, so the view lookups are skipped.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_address, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, Object> data = items.get(position);
        String addressId = ObjectConverter.toText(data.get("addressId"));
        String address = ObjectConverter.toText(data.get("format"));
        String phone = ObjectConverter.toText(data.get("phone"));
        String name = ObjectConverter.toText(data.get("name"));
        // false is passed as the fallback value for isDefault.
        boolean isDefault = ObjectConverter.toBoolean(data.get("isDefault"), false);
        viewHolder.nickNameTv.setText(name);
        viewHolder.phoneNumberTv.setText(phone);
        viewHolder.areaTv.setText(address);
        // The check mark shows only for the default address outside select mode, while the arrow
        // shows only in select mode, so the two icons are never visible together.
        if (isDefault && !selectMode) {
            viewHolder.rightCheckIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightCheckIv.setVisibility(View.GONE);
        }
        if (selectMode) {
            viewHolder.rightArrowIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rightArrowIv.setVisibility(View.GONE);
        }
        // The listener is rebuilt on each call because a recycled row may now stand for a
        // different position.
        convertView.setOnClickListener(new AddressClickListener(this, position));
        return convertView;
    }

    protected AddressManagerAdapter() {
        super(null);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    class ViewHolder {
        @Bind(R.id.nickNameTv)
        TextView nickNameTv;
        @Bind(R.id.phoneNumberTv)
        TextView phoneNumberTv;
        @Bind(R.id.areaTv)
        TextView areaTv;
        @Bind(R.id.rightCheckIv)
        ImageView rightCheckIv;
        @Bind(R.id.rightArrowIv)
        ImageView rightArrowIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
