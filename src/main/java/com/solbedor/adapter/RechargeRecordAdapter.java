/*
 * Shows recharge records from maps, one row each with payment method, amount, time and status.
 * Each value is read by key through ObjectConverter as text. Rows are reused via convertView, with
 * the holder kept in the view's tag.
 */
package com.solbedor.adapter;

import android.content.Context;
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
 * 充值记录列表适配器
 */
public class RechargeRecordAdapter extends BaseListAdapter<HashMap<String, Object>> {

    /**
     * 构造方法
     */
    public RechargeRecordAdapter(Context context, List<HashMap<String, Object>> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged once; a recycled row supplies its holder from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_recharge_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, Object> hashMap = items.get(position);
        String date = ObjectConverter.toText(hashMap.get("date"));
        String rechargeFrom = ObjectConverter.toText(hashMap.get("rechargeFrom"));
        String status = ObjectConverter.toText(hashMap.get("status"));
        // The unit is appended before conversion, so a value of 50 produces "50 元".
        String total_fee = ObjectConverter.toText(hashMap.get("total_fee")+ " 元");

        //付款方式
        viewHolder.payMethodTv.setText(rechargeFrom);
        //付款金额
        viewHolder.payMoneyTv.setText(total_fee);
        //付款时间
        viewHolder.payTimeTv.setText(date);
        //付款状态
        viewHolder.payStatusTv.setText(status);

        return convertView;
    }

    /**
     * Holds the four text views, filled by the bind call in the constructor.
     */
    class ViewHolder{
        /**
         * 付款方式
         */
        @Bind(R.id.payMethodTv)
        TextView payMethodTv;
        /**
         * 付款时间
         */
        @Bind(R.id.payTimeTv)
        TextView payTimeTv;
        /**
         * 付款金额
         */
        @Bind(R.id.payMoneyTv)
        TextView payMoneyTv;
        /**
         * 付款状态
         */
        @Bind(R.id.payStatusTv)
        TextView payStatusTv;
        /**
         * 构造方法
         */
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
