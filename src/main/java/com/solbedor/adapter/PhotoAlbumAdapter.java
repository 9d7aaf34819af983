/*
 * Shows local images as a three-column grid of square cells. The constructor derives the cell
 * width from the screen width. getView reuses row views through a holder and loads each image from
 * its file path with Universal Image Loader.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.hetao.R;
import com.solbedor.media.Image;
import com.solbedor.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumAdapter extends BaseAdapter {

	private List<Image> photos;
	private Context context;
	private LayoutInflater inflater;
	private List<Image> pendingPhotos = new ArrayList<Image>();
	/**
	 * Side of each square cell in pixels, computed once in the constructor.
	 */
	private int columnWidth;

	/**
	 * The same placeholder is shown while loading, for an empty uri and on failure. Images are
	 * cached in memory and on disk and decoded as RGB_565.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_background)
			.showImageForEmptyUri(R.drawable.default_background)
			.showImageOnFail(R.drawable.default_background)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/** 构造函数 */
	public PhotoAlbumAdapter(Context context, List<Image> photos, int screenWidth) {
		this.context = context;
		this.photos = photos;
		this.inflater = LayoutInflater.from(context);
		// Removes 8dp of spacing from the screen width and splits the rest into three. For
		// example, if 8dp is 24px, a 1080px screen gives (1080 - 24) / 3 = 352.
		int columnSpace = ScreenUtils.dpToPx(8.0F);
		columnWidth = (screenWidth - columnSpace) / 3;
	}

	/**
	 * Only swaps the list; the grid shows it after notifyDataSetChanged is called.
	 */
	public void setPhotos(List<Image> photos) {
		this.photos = photos;
	}

	public List<Image> getPhotos() {
		return photos;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it changes when the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PhotoViewHolder photoViewHolder;
		// New rows get a holder stored as the view's tag, and recycled rows read it back, so
		// findViewById runs once per row view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridview_item_photo_album, null);
			photoViewHolder = new PhotoViewHolder();
			photoViewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.imgIv);
			convertView.setTag(photoViewHolder);
		} else {
			photoViewHolder = (PhotoViewHolder) convertView.getTag();
		}

		// Reapplied on every bind, so each cell is columnWidth by columnWidth.
		convertView.setLayoutParams(new AbsListView.LayoutParams(columnWidth,
				columnWidth));

		// The file path is turned into a file uri for the loader; the cached options above apply.
		ImageLoader.getInstance().displayImage(
				"file:///" + photos.get(position).getFilePath(),
				photoViewHolder.imageView, displayOptions);

		return convertView;
	}

	class PhotoViewHolder {
		ImageView imageView;
	}

}
