/*
 * Shows one payment-result row per map: the prize title, the entry count and the list of ticket
 * numbers. Each value is read by key through ObjectConverter. Rows are recycled through
 * convertView, and the holder is kept in the view's tag.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 支付结果列表适配器
 */
public class PayResultAdapter extends BaseListAdapter<HashMap<String, Object>> {

    public PayResultAdapter(Context context, List<HashMap<String, Object>> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A first-time row is inflated and tagged; a recycled row returns its tag, so that tag
        // must hold this ViewHolder type.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.listview_item_pay_result, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, Object> item = items.get(position);

        // 0 is the fallback passed in for gotChips, so a row without a usable value shows 0
        // entries.
        int gotChips = ObjectConverter.toInt(item.get("gotChips"), 0);
        String title = ObjectConverter.toText(item.get("title"));
        List<String> ballsAbridge = ObjectConverter.toStringList(item.get("ballsAbridge"));

        viewHolder.titleTv.setText(Html.fromHtml("获奖奖品：<font color='#559df3'>" + title + "</font>"));
        viewHolder.joinNumTv.setText(Html.fromHtml("本期参与：<font color='#dc2d4e'>" + gotChips + "</font>人次"));
        // Each number is followed by a space, so ["12","34"] gives the label then "12 34 ", and an
        // empty list leaves only the label.
        StringBuffer sb = new StringBuffer();
        sb.append("夺宝号码：");
        for(int i = 0; i < ballsAbridge.size(); i++){
            sb.append(ballsAbridge.get(i)).append(" ");
        }
        viewHolder.numberTv.setText(sb.toString());

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.joinNumTv)
        TextView joinNumTv;
        @Bind(R.id.numberTv)
        TextView numberTv;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
