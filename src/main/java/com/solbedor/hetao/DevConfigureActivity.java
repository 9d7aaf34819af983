/*
 * Shows an environment picker. initViews turns off both pull gestures on the list, sets the title
 * and fills the list with one row per entry of environments. A row shows a check mark when its
 * position equals the index stored under sp_key_app_dev_configure. Clicks on a row are handled by
 * DevConfigureOptionClickListener, which receives the adapter and that row's position.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.util.PreferenceStore;
import com.solbedor.widget.xlistview.XListView;

public class DevConfigureActivity extends BaseActivity {
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.titleTv)
    TextView titleTv;

    /**
     * Row order defines the stored index: position 0 is the first label and 3 is the last.
     */
    private String[] environments = new String[]{"小核桃_Production", "小核桃_Development",
            "小核桃DEV_Production", "小核桃DEV_Development"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        mXListView.setPullLoadEnable(false);
        mXListView.setPullRefreshEnable(false);
        titleTv.setText("App 环境配置");
        EnvAdapter adapter = new EnvAdapter(this);
        mXListView.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    class EnvAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;
        PreferenceStore prefs;

        public EnvAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            prefs = PreferenceStore.getInstance(context);
        }

        @Override
        public int getCount() {
            return environments.length;
        }

        @Override
        public Object getItem(int position) {
            return environments[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, so convertView is never reused.
            convertView = inflater.inflate(R.layout.listview_item_dev_configure, null);
            TextView valueTv = (TextView) convertView.findViewById(R.id.valueTv);
            ImageView checkIv = (ImageView) convertView.findViewById(R.id.checkIv);

            valueTv.setText(environments[position]);

            // The stored index is read on each getView, so redrawn rows show the current stored
            // choice; when nothing is stored, the default 0 makes the first row the checked one.
            int index = prefs.getInt("sp_key_app_dev_configure", 0);
            if (index == position) {
                checkIv.setVisibility(View.VISIBLE);
            } else {
                checkIv.setVisibility(View.GONE);
            }

            // The listener gets the adapter, not the activity, along with the row position.
            convertView.setOnClickListener(new DevConfigureOptionClickListener(this, position));
            return convertView;
        }
    }
}
