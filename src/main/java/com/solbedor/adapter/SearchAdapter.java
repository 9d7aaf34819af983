/*
 * Shows search results from maps: title, two HTML texts, progress, picture and an optional badge.
 * An add-to-cart button and a row tap each get their own listener object. Values come through
 * ObjectConverter with per-key fallbacks. Everything the add-to-cart listener is given, from ids
 * to price and counts, is read here and passed in when it is built. Rows are recycled via
 * convertView, with the holder in the tag.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索的列表适配器
 */
public class SearchAdapter extends BaseListAdapter<HashMap<String, Object>> {

    /**
     * 构造函数
     */
    public SearchAdapter(Context context, List<HashMap<String, Object>> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Inflates and tags a row only on first use; otherwise the holder is taken back from the
        // recycled view's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listview_item_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HashMap<String, Object> hashMap = items.get(position);

        String gameId = ObjectConverter.toText(hashMap.get("gameId"));
        String over = ObjectConverter.toText(hashMap.get("over"));
        String picture = ObjectConverter.toText(hashMap.get("picture"));
        String title = ObjectConverter.toText(hashMap.get("title"));
        String total = ObjectConverter.toText(hashMap.get("total"));

        // The fallbacks differ by key: price and leftBalls fall back to 0, while multiple and rate
        // fall back to 1.
        int price = ObjectConverter.toInt(hashMap.get("price"), 0);
        String markPic = ObjectConverter.toText(hashMap.get("markPic"));
        int multiple = ObjectConverter.toInt(hashMap.get("multiple"), 1);
        int rate = ObjectConverter.toInt(hashMap.get("rate"), 1);
        String itemId = ObjectConverter.toText(hashMap.get("itemId"));
        int leftBalls = ObjectConverter.toInt(hashMap.get("leftBalls"), 0);

        viewHolder.titleTv.setText(Html.fromHtml(title));
        viewHolder.overTv.setText(Html.fromHtml(over));
        viewHolder.totalTv.setText(Html.fromHtml(total));
        // A fraction is scaled to a whole percent and truncated, so 0.456 gives 45 on the bar's
        // default 0–100 range, and a missing value gives 0.
        int progress = (int) (ObjectConverter.toFloat(hashMap.get("progress"), 0.0f) * 100);
        viewHolder.mProgressBar.setProgress(progress);

        ImageLoader.getInstance().displayImage(picture , viewHolder.pictureIv);
        //判断在列表里是否显示图片角标
        if (!TextUtils.isEmpty(markPic)) {
            // A recycled row may still show a previous item's badge, so visibility is set on both
            // branches.
            viewHolder.markIv.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(markPic , viewHolder.markIv);
        } else {
            viewHolder.markIv.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so a recycled row acts on the item it now
        // shows.
        viewHolder.addToBtn.setOnClickListener(new SearchAddToCartListener(this, itemId, gameId, title, picture, markPic, price, leftBalls, multiple, rate));
        convertView.setOnClickListener(new SearchGoodsClickListener(this, gameId));

        return convertView;
    }

    /**
     * Created once per inflated row and stored in its tag.
     */
    class ViewHolder {
        /**
         * 图片
         */
        @Bind(R.id.pictureIv)
        ImageView pictureIv;
        /**
         * 商品名称
         */
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.overTv)
        TextView overTv;
        /**
         * 进度条
         */
        @Bind(R.id.mProgressBar)
        ProgressBar mProgressBar;
        /**
         * 添加购物车
         */
        @Bind(R.id.addToBtn)
        Button addToBtn;
        @Bind(R.id.totalTv)
        TextView totalTv;
        /**
         * 角标图片
         */
        @Bind(R.id.markIv)
        ImageView markIv;
        /**
         * 构造函数
         */
        public ViewHolder(View view) {
            // Fills every @Bind field from the row view before getView uses any of them.
            ButterKnife.bind(this, view);
        }
    }
}
