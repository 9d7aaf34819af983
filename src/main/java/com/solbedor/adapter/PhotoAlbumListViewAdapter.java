package com.solbedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.solbedor.hetao.R;
import com.solbedor.media.Bucket;
import com.solbedor.media.Image;

import java.util.List;

/**
 * Lists photo buckets, one row each, with the name, the image count and a cover taken from the
 * bucket's first image.
 */
public class PhotoAlbumListViewAdapter extends BaseAdapter {
    private Context context;
    private List<Bucket> albums;
    private LayoutInflater inflater;

    public PhotoAlbumListViewAdapter(Context context, List<Bucket> albums) {
        this.context = context;
        this.albums = albums;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they do not stay with a bucket when albums changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the holder stored as the view's tag; only a null convertView
        // inflates a new row.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.listview_item_photo_album, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        // 设置名称
        viewHolder.albumNameTv.setText(albums.get(position).getName());
        // 设置图片数量
        viewHolder.albumNumTv.setText(albums.get(position).getImageCount() + "张");

        d_2 imageLoader = d_2.a();
        c_2 options = new c_2.a().b(R.drawable.default_background).c(R.drawable.default_background).a(R.drawable.default_background)
                .a(true).b(true).a();
        // 设置图片
        if (albums.get(position).getImages().size() > 0) {
            imageLoader.a("file:///" + ((Image) albums.get(position).getImages().get(0)).getFilePath(), viewHolder.imgIv, options);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.imgIv)
        ImageView imgIv;
        @Bind(R.id.albumNameTv)
        TextView albumNameTv;
        @Bind(R.id.albumNumTv)
        TextView albumNumTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
