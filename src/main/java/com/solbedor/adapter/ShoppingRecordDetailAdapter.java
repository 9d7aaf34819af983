/*
 * Renders each record of a purchase detail list as a row showing a title, a time and the numbers
 * held. getView reuses rows through a ViewHolder tag and builds the numbers text. Up to twenty
 * numbers are listed as plain text. Longer lists are cut short and followed by a clickable 查看全部
 * link that hands the full list to PrizeNumbersClickListener. LinkSpan adapts that listener into a
 * ClickableSpan so the tap can come from inside the TextView's text.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class ShoppingRecordDetailAdapter extends BaseListAdapter<HashMap<String, Object>> {
    public ShoppingRecordDetailAdapter(Context context, List<HashMap<String, Object>> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_pay_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, Object> item = items.get(position);
        List<String> allBalls = ObjectConverter.toStringList(item.get("allBalls")); //该用户的抢宝号码列表
        // The row title is read from the join key, and the time string goes into joinNumTv as
        // plain text, not HTML.
        String title = ObjectConverter.toText(item.get("join"));
        String time = ObjectConverter.toText(item.get("time"));

        // Each number is followed by a space, so the text ends with a space before any link
        // suffix.
        StringBuffer allBallsSb = new StringBuffer();
        allBallsSb.append("夺宝号码:");
        // A list of exactly 20 numbers takes this branch and shows all of them; lists of 21 or
        // more take the else branch.
        if(allBalls.size() <= 20){
            for(int i = 0;i < allBalls.size();i++){
                allBallsSb.append(allBalls.get(i));
                allBallsSb.append(" ");
            }
            holder.numberTv.setText(allBallsSb.toString());
        }else{
            // The loop bound is inclusive, so indexes 0 through 20 (21 numbers) are written. With
            // 25 numbers, the first 21 appear and the other 4 are reached only through the link.
            // The list holds at least 21 entries here, so get(20) stays in range.
            for(int i = 0;i <= 20;i++){
                allBallsSb.append(allBalls.get(i));
                allBallsSb.append(" ");
            }
            String leftText = allBallsSb.toString();
            String moreText = allBallsSb.toString() + "查看全部";
            Spanned spannedText = Html.fromHtml(moreText);
            //在TextView中使用SpannableString实现点某处文字响应用户操作
            SpannableString spannableString = new SpannableString(spannedText);
            LinkSpan linkSpan = new LinkSpan(new PrizeNumbersClickListener(this, allBalls));
            // All three spans share one range. It starts at the length of the numbers-only string
            // and ends at the length with the suffix, so only the appended link words are
            // clickable, sized at 12 dip and recoloured.
            spannableString.setSpan(linkSpan, leftText.length(), moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), leftText.length(), moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.standard_blue_font_color)), leftText.length(), moreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.numberTv.setText(spannableString);
            // Without LinkMovementMethod the TextView does not route touches to a ClickableSpan,
            // so the link would be drawn but would never fire.
            holder.numberTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        
        holder.titleTv.setText(Html.fromHtml(title));
        holder.joinNumTv.setText(time);
        return convertView;
    }

    //可点击
    class LinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener clickListener;

        public LinkSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the standard link drawing; only the underline is then switched off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Passes the tapped TextView to the wrapped listener, so that listener receives the
            // text view as its clicked view.
            clickListener.onClick(widget);
        }
    }

    /**
     * One instance per inflated row, stored as the row's tag and filled by ButterKnife.bind in the
     * constructor.
     */
    class ViewHolder {

        @Bind(R.id.joinNumTv)
        TextView joinNumTv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.numberTv)
        TextView numberTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
