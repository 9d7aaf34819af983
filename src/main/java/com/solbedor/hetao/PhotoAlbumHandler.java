/*
 * Builds the photo picker once the album scan has finished. It merges every bucket's images into
 * one grid. It then builds the folder list with an all-images bucket first, followed by the
 * scanned buckets in reverse order. Finally it wires the tap listeners for both views.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.adapter.PhotoAlbumAdapter;
import com.solbedor.adapter.PhotoAlbumListViewAdapter;
import com.solbedor.media.Bucket;
import com.solbedor.media.Image;

import java.util.ArrayList;
import java.util.List;

class PhotoAlbumHandler extends Handler{    final PhotoAlbumActivity activity;    PhotoAlbumHandler(PhotoAlbumActivity activity){this.activity = activity;}@Override	public void handleMessage(Message msg) {
		super.handleMessage(msg);
        		//遍历相册列表索引相册图片
				ArrayList<Image> images = new ArrayList<Image>();				for(int i=0;i<activity.albumList.size();i++){                    images.addAll(((Bucket) activity.albumList.get(i)).getImages());				}        				activity.albumAdapter = new PhotoAlbumAdapter(activity, images,activity.screenWidth);
        				// Inserting each bucket at index 0 reverses the scan order: buckets A, B,
        				// C become C, B, A.
        				activity.mGridView.setAdapter(activity.albumAdapter);        				activity.mGridView.setOnItemClickListener(new PhotoAlbumGridItemClickListener(this));        				List albums = new ArrayList<Bucket>();				for(int i=0;i<activity.albumList.size();i++){                    albums.add(0, activity.albumList.get(i));				}
				// The all-images bucket shares the grid's images list and is inserted at index 0
				// last, giving for example all, C, B, A.
				Bucket bucket = new Bucket();				bucket.setName("所有图片");				bucket.setImages(images);								albums.add(0, bucket);        				PhotoAlbumListViewAdapter adapter = new PhotoAlbumListViewAdapter(activity, albums);        				activity.mListView.setAdapter(adapter);        				activity.mListView.setOnItemClickListener(new PhotoAlbumFolderClickListener(this,albums));
	}}
