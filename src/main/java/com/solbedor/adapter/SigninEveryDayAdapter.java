/*
 * Lays out daily sign-in reward cells, each built from a HashMap holding an image URL, a title and
 * a get state code. getView recycles cells through a holder tag and loads the image. It sizes each
 * cell from the screen width, then switches the background, frame, marker, divider and title by
 * the get code. A null items list counts as empty in getCount, while getItem and getView index the
 * list directly and so rely on that count.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class SigninEveryDayAdapter extends BaseAdapter{
    List<HashMap<String, Object>> items;
    private Context context;

    public SigninEveryDayAdapter(List<HashMap<String, Object>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an item's ID changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignInItemViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.recycler_item_signin_everyday, null);
            holder = new SignInItemViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (SignInItemViewHolder) convertView.getTag();
        }

        HashMap<String, Object> item = items.get(position);
        String imgPath = ObjectConverter.toText(item.get("img"));
        // When the record gives no usable value, get falls back to 1, which draws the cell in the
        // gray style below.
        int get = ObjectConverter.toInt(item.get("get"), 1);
        String title = ObjectConverter.toText(item.get("title"));
        ImageLoader.getInstance().displayImage(imgPath, holder.imageIv, R.drawable.signin_detail_goods);
        holder.titleTv.setText(title);
        //item背景
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rl.getLayoutParams();
        DisplayMetrics dm = ScreenUtils.getDisplayMetrics2();// 获取屏幕信息
        //item宽度为(屏幕宽度-52dp)的3分之1，item高度为宽度的1.25倍
        int w = (dm.widthPixels - ScreenUtils.dpToPx(52f)) / 3;
        layoutParams.width = w;
        layoutParams.height = (int)(w * 1.25);
        //商品图片
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.imageIv.getLayoutParams();
        // The image is square at the full cell width, 308 × 308 in the example above.
        layoutParams2.width = w;
        layoutParams2.height = w;
        // Codes 1 and 4 share the gray look: transparent background, gray frame, state icon shown
        // and title hidden. dividerIv is made visible here but keeps whatever background it had
        // before.
        if(get == 1 || get == 4){
            holder.rl.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            holder.frameIv.setVisibility(View.VISIBLE);
            holder.frameIv.setBackgroundResource(R.drawable.signin_item_background_gray);
            holder.currentItemIv.setVisibility(View.GONE);
            holder.dividerIv.setVisibility(View.VISIBLE);
            holder.stateIv.setVisibility(View.VISIBLE);
            holder.titleTv.setVisibility(View.GONE);
        }else if(get == 2){
            holder.rl.setBackgroundResource(R.drawable.signin_item_background_yellow);
            holder.frameIv.setVisibility(View.VISIBLE);
            holder.frameIv.setBackgroundResource(R.drawable.signin_current_item_frame);
            holder.currentItemIv.setVisibility(View.VISIBLE);
            holder.dividerIv.setBackgroundResource(R.drawable.signin_item_background_yellow_divider);
            holder.stateIv.setVisibility(View.GONE);
            holder.titleTv.setVisibility(View.VISIBLE);
        }else if(get == 3){
            holder.rl.setBackgroundResource(R.drawable.signin_item_background);
            holder.frameIv.setVisibility(View.GONE);
            holder.currentItemIv.setVisibility(View.GONE);
            holder.dividerIv.setBackgroundResource(R.drawable.signin_item_background_divider);
            holder.stateIv.setVisibility(View.GONE);
            holder.titleTv.setVisibility(View.VISIBLE);
        }
        // A code outside 1–4 matches no branch, so a recycled cell keeps the backgrounds and
        // visibility left by its previous item.
        return convertView;
    }
    /**
     * One holder per inflated cell, stored as its tag; its public fields are filled by
     * ButterKnife.bind in the constructor.
     */
    class SignInItemViewHolder{
        @Bind(R.id.rl)
        public RelativeLayout rl;
        @Bind(R.id.titleTv)
        public TextView titleTv;
        @Bind(R.id.imageIv)
        public ImageView imageIv;
        @Bind(R.id.dividerIv)
        public ImageView dividerIv;
        @Bind(R.id.frameIv)
        public ImageView frameIv;
        @Bind(R.id.currentItemIv)
        public ImageView currentItemIv;
        @Bind(R.id.stateIv)
        public ImageView stateIv;

        public SignInItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
