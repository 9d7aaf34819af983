/*
 * Turns each HashMap record of a purchase history into one list row, reusing recycled rows through
 * a ViewHolder stored as the row's tag. getView reads the record through ObjectConverter, fills
 * text views from HTML strings and chooses which areas to show. The winner panel appears when a
 * luckyUser map is present, a fixed drawing-in-progress notice appears when an openTime map is
 * present, and the progress section appears only when neither is. Click listeners are rebuilt on
 * every call, so a recycled row never keeps an earlier record's IDs. The add button's label
 * depends on currentUserId, which is only read inside getView and so should be set before rows are
 * bound.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class ShoppingHistoryAdapter extends BaseListAdapter<HashMap<String, Object>> {
    /**
     * Compared against the logged-in user's object ID in getView. While it is still null,
     * String.equals(null) is false and the button reads 跟买.
     */
    String currentUserId;

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public ShoppingHistoryAdapter(Context context, List<HashMap<String, Object>> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is attached as the tag. Otherwise the holder created earlier for that view is
        // reused, and every view below must be overwritten for the new record.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_shopping_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, Object> item = items.get(position);
        String gameId = ObjectConverter.toText(item.get("gameId"));
        String join = ObjectConverter.toText(item.get("join"));
        String title = ObjectConverter.toText(item.get("title"));
        ObjectConverter.toText(item.get("markupPic"));
        String over = ObjectConverter.toText(item.get("over"));
        String picture = ObjectConverter.toText(item.get("picture")); //图片
        int price = ObjectConverter.toInt(item.get("price"), 0);
        String total = ObjectConverter.toText(item.get("total"));
        String round = ObjectConverter.toText(item.get("round"));
        String markPic = ObjectConverter.toText(item.get("markPic"));
        float progress = ObjectConverter.toFloat(item.get("progress"), 0); //进度

        HashMap<String, Object> luckyUser = ObjectConverter.toHashMap(item.get("luckyUser"));
        HashMap<String, Object> openTime = ObjectConverter.toHashMap(item.get("openTime"));
        // multiple and rate pass 1 as the fallback argument and price passes 0; all three are only
        // forwarded unchanged to the add-to-cart listener.
        int multiple = ObjectConverter.toInt(item.get("multiple"), 1);
        int rate = ObjectConverter.toInt(item.get("rate"), 1);
        String itemId = ObjectConverter.toText(item.get("itemId"));

        ImageLoader.getInstance().displayImage(picture, holder.pictureIv);

        // The mark image is hidden with GONE when markPic is empty, so a recycled row that showed
        // a mark for an earlier record does not keep it.
        if (!TextUtils.isEmpty(markPic)) {
            holder.markIv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(markPic, holder.markIv);
        } else {
            holder.markIv.setVisibility(View.GONE);
        }

        holder.titleTv.setText(Html.fromHtml(title));
        holder.totalTv.setText(Html.fromHtml(total));
        holder.joinNumTv.setText(Html.fromHtml(join));
        holder.roundTv.setText(Html.fromHtml(round));
        // Each of these sections sets its visibility in both branches because the holder may come
        // from a row that showed the opposite case.
        if (luckyUser != null) {
            holder.luckyUserInfoLL.setVisibility(View.VISIBLE);
            String nickname = ObjectConverter.toText(luckyUser.get("nick"));
            String joinNum = ObjectConverter.toText(luckyUser.get("desc"));
            String time = ObjectConverter.toText(luckyUser.get("time"));
            String luckyNumber = ObjectConverter.toText(luckyUser.get("luckyNumber"));
            String userId = ObjectConverter.toText(luckyUser.get("userId"));
            holder.luckyUserNicknameTv.setText(Html.fromHtml(nickname));
            holder.luckyOpenTimeTv.setText(Html.fromHtml(time));
            holder.luckyUserJoinNumTv.setText(Html.fromHtml(joinNum));
            holder.luckyNumberTv.setText(Html.fromHtml(luckyNumber));
            holder.luckyUserInfoLL.setOnClickListener(new ShoppingHistoryUserClickListener(this, userId));
        } else {
            holder.luckyUserInfoLL.setVisibility(View.GONE);
        }
        if (openTime != null) {
            holder.openTimeTv.setVisibility(View.VISIBLE);

            // Only the presence of the openTime map matters; its contents are never read, and the
            // notice text is fixed, with its second half coloured through the font tag.
            holder.openTimeTv.setText(Html.fromHtml("揭晓倒计时：" + "<font color='#dc2d4e'>正在开奖中 请稍等...</font>"));
        } else {
            holder.openTimeTv.setVisibility(View.GONE);
        }
        // Example: a record with luckyUser but no openTime shows the winner panel and hides both
        // the notice and progressRl, while a record with neither map shows only progressRl.
        if (luckyUser != null || openTime != null) {
            holder.progressRl.setVisibility(View.GONE);
        } else {
            holder.progressRl.setVisibility(View.VISIBLE);
            holder.overTv.setText(Html.fromHtml(over));
            // progress is treated as a fraction of 1. For example, 0.375 becomes (int) 37.5 = 37,
            // because the cast truncates toward zero.
            holder.mProgressBar.setProgress((int) (100 * progress));
        }
        holder.openDetailTv.setOnClickListener(new ShoppingRecordClickListener(this, gameId));
        convertView.setOnClickListener(new ShoppingGoodsClickListener(this, gameId));
        // Matching IDs give the button the label 追加 and any other user gets 跟买. Both labels lead
        // to the same listener with the same arguments.
        if (AVUserInfo.getCurrentUserObjectId().equals(currentUserId)) {
            holder.addToBtn.setText("追加");
        } else {
            holder.addToBtn.setText("跟买");
        }
        holder.addToBtn.setOnClickListener(new ShoppingHistoryAddToCartListener(this, itemId, gameId, title, picture, markPic, price, multiple, rate));

        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.pictureIv)
        ImageView pictureIv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.addToBtn)
        Button addToBtn;
        @Bind(R.id.overTv)
        TextView overTv;
        @Bind(R.id.progressRl)
        RelativeLayout progressRl;
        @Bind(R.id.mProgressBar)
        ProgressBar mProgressBar;
        @Bind(R.id.totalTv)
        TextView totalTv;
        @Bind(R.id.joinNumTv)
        TextView joinNumTv;
        @Bind(R.id.openTimeTv)
        TextView openTimeTv;
        @Bind(R.id.luckyUserNicknameTv)
        TextView luckyUserNicknameTv;
        @Bind(R.id.luckyUserJoinNumTv)
        TextView luckyUserJoinNumTv;
        @Bind(R.id.luckyNumberTv)
        TextView luckyNumberTv;
        @Bind(R.id.luckyOpenTimeTv)
        TextView luckyOpenTimeTv;
        @Bind(R.id.luckyUserInfoLL)
        LinearLayout luckyUserInfoLL;
        @Bind(R.id.openDetailTv)
        TextView openDetailTv;
        @Bind(R.id.roundTv)
        TextView roundTv;
        @Bind(R.id.markIv)
        ImageView markIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
