/*
 * Lists photo albums as Bucket objects, each row showing its name, its image count and a thumbnail
 * of its first image. The thumbnail is loaded from a local file path through Universal Image
 * Loader. This adapter extends BaseAdapter directly and keeps its own album list and inflater.
 * Rows are recycled via convertView, with the holder in the tag.
 */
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.hetao.R;
import com.solbedor.media.Bucket;
import com.solbedor.media.Image;

import java.util.List;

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
        // The albums list must be non-null; its size is read directly on every call.
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than staying with an
        // album.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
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

        ImageLoader imageLoader = ImageLoader.getInstance();
        // One default_background drawable covers loading, an empty URI and failure, so a broken
        // path looks the same as one still loading; results are cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_background)
                .showImageForEmptyUri(R.drawable.default_background)
                .showImageOnFail(R.drawable.default_background)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // 设置图片
        if (albums.get(position).getImages().size() > 0) {
            imageLoader.displayImage("file:///" + ((Image) albums.get(position).getImages().get(0)).getFilePath(), viewHolder.imgIv, options);
        }

        return convertView;
    }

    /**
     * Built once per inflated row and stored in its tag, so lookups are not repeated for recycled
     * rows.
     */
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
