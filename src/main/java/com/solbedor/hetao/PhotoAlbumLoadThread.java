/*
 * Scans albums on a background thread while external storage is mounted, stores them on the
 * activity, then sends message 1 so the handler builds the views. When storage is unmounted
 * nothing is sent.
 */
package com.solbedor.hetao;

import android.os.Environment;

import com.solbedor.util.MediaStoreHelper;

class PhotoAlbumLoadThread extends Thread{    final PhotoAlbumActivity activity;    PhotoAlbumLoadThread(PhotoAlbumActivity activity){this.activity =activity;}@Override	public void run() {
		if(Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            			activity.albumList = MediaStoreHelper.getAlbums(activity);						activity.handler.sendEmptyMessage(1);
		}
	}}
