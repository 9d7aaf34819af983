/*
 * When a folder row is tapped, shows that folder's images in the photo grid and hides the folder
 * panel.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.AdapterView;

import com.solbedor.media.Bucket;

import java.util.List;

/**
 * position indexes the same albums list the folder adapter was built from, where index 0 is the
 * all-images bucket.
 */
class PhotoAlbumFolderClickListener implements AdapterView.OnItemClickListener{    final PhotoAlbumHandler handler;    final List albums;    PhotoAlbumFolderClickListener(PhotoAlbumHandler handler,List albums){this.handler = handler;this.albums = albums;}@Override	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {        		handler.activity.albumAdapter.setPhotos(((Bucket)(albums.get(position))).getImages());        		handler.activity.albumAdapter.notifyDataSetChanged();        		handler.activity.albumRl.setVisibility(View.GONE);
	}}
