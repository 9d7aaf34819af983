/*
 * Builds shopping-cart rows from a list of PhotoSettings: image, title, optional badge, quantity,
 * per-entry rate and totals. Plus, minus, quantity and whole-row taps each get their own listener
 * object built with this adapter and the row's item. The editMode flag, changed from outside
 * through setEditMode, decides whether the checkbox shows and reflects the item's selected flag.
 * Because getView reads the flag only while drawing, rows redraw with a new mode only when getView
 * runs again for them. The fragment passed in is held in the package-visible cartFragment field.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.fragment.MainTabShoppingCartFragment;
import com.solbedor.hetao.R;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.ImageLoader;

import java.util.List;

/**
 * 购物车视图列表适配器
 */
public class OrdersAdapter extends BaseListAdapter<PhotoSettings> {
    /**
     * 默认为浏览模式
     */
    boolean editMode = false;

    /**
     * Only stores the flag; rows already on screen keep their old checkbox state until they are
     * drawn again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    private int selectedIndex = -1;
    private boolean loading = false;

    MainTabShoppingCartFragment cartFragment;

    /**
     * Context and items go to BaseListAdapter, which supplies the items list and layoutInflater
     * that getView reads.
     */
    public OrdersAdapter(Context context, List<PhotoSettings> items, MainTabShoppingCartFragment cartFragment) {
        super(context, items);
        this.cartFragment = cartFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and given a new holder on each call; convertView is not consulted.
        convertView = layoutInflater.inflate(R.layout.listview_item_orders, null);
        ViewHolder holder = new ViewHolder(convertView);
        final PhotoSettings item = items.get(position);

        int count;
        ImageLoader.getInstance().displayImage(item.getPath(), holder.pictureIv);
        holder.titleTv.setText(Html.fromHtml(item.getUrl()));

        //判断在列表里是否显示图片角标
        if (!TextUtils.isEmpty(item.getNote())) {
            ImageLoader.getInstance().displayImage(item.getNote(), holder.markIv);
            holder.markIv.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so an empty or null note leaves no blank badge space;
            // TextUtils.isEmpty treats null as empty.
            holder.markIv.setVisibility(View.GONE);
        }

        //为0时按1处理
        final int level = item.getLevel() == 0 ? 1 : item.getLevel();
        // The quantity shown here is also handed to the quantity-tap listener below, so both start
        // from the same number.
        count = item.getPosition();
        holder.countEt.setText(String.valueOf(count));

        //每人次所需夺宝币，大于1时才显示
        final int sortOrder = item.getSortOrder();
        // A rate of 0 or 1 hides both the rate text and its title; for example, sortOrder 3 shows
        // "3" followed by the unit text.
        if (sortOrder <= 1) {
            holder.joinNumTitleTv.setVisibility(View.GONE);
            holder.rateTv.setVisibility(View.GONE);
        } else {
            holder.joinNumTitleTv.setVisibility(View.INVISIBLE);
            holder.rateTv.setVisibility(View.VISIBLE);
            holder.rateTv.setText(sortOrder + "夺宝币/人次");
        }

        // Listeners are built fresh each time the row is drawn, each holding this row's item and
        // adjusted level.
        holder.plusBtn.setOnClickListener(new IncreaseCountClickListener(this, item, level));
        holder.minusBtn.setOnClickListener(new DecreaseCountClickListener(this, item, level));

        //总参与人次 和剩余参与人次
        holder.joinNumTv.setText(Html.fromHtml(
                        "总需 <font color='#dc2d4e'>" + item.getCount() + " 人次</font>" +
                        "  剩余 <font color='#dc2d4e'>" + item.getRank() + "<font>"
        ));

        //判断如果isSelected则更改checkIv被选中
        if (editMode) {
            // Outside edit mode the checkbox is GONE whatever the selected flag says, and getView
            // does not reset that flag, so selection carries over when edit mode returns.
            holder.checkIv.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                holder.checkIv.setBackgroundResource(R.drawable.check_select);
            } else {
                holder.checkIv.setBackgroundResource(R.drawable.check_normal);
            }
        } else {
            holder.checkIv.setVisibility(View.GONE);
        }

        //点击数量
        holder.countEt.setOnClickListener(new OrderCountPickerClickListener(this, level, count, item));
        //子项点击
        convertView.setOnClickListener(new ToggleSelectClickListener(this, item));

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.checkIv)
        ImageView checkIv;
        @Bind(R.id.pictureIv)
        ImageView pictureIv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.joinNumTv)
        TextView joinNumTv;
        @Bind(R.id.minusBtn)
        ImageButton minusBtn;
        @Bind(R.id.countEt)
        TextView countEt;
        @Bind(R.id.plusBtn)
        ImageButton plusBtn;
        @Bind(R.id.markIv)
        ImageView markIv;
        @Bind(R.id.rateTv)
        TextView rateTv;
        @Bind(R.id.joinNumTitleTv)
        TextView joinNumTitleTv;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
