/*
 * Handles a tap on a grid photo. It reads the file path from the grid's current photos, then
 * either opens the crop screen or returns the path to the caller.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solbedor.media.Image;

class PhotoAlbumGridItemClickListener implements AdapterView.OnItemClickListener{    final PhotoAlbumHandler handler;    PhotoAlbumGridItemClickListener(PhotoAlbumHandler handler){this.handler = handler;}@Override	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {				String filePath = ((Image) handler.activity.albumAdapter.getPhotos().get(position)).getFilePath();
        		// When cropping is off, setResult runs before onBackPressed so the path is
        		// delivered with RESULT_OK as the picker closes.
        		if(handler.activity.needCrop){				Intent intent = new Intent();
				intent.setClass(handler.activity, CropImageActivity.class);				intent.putExtra("cropImageFilePath", filePath);
				// The crop outcome comes back through onActivityResult under this request code.
				handler.activity.startActivityForResult(intent, 257);
        			}else{				Intent intent = new Intent();				intent.putExtra("file", filePath);							handler.activity.setResult(Activity.RESULT_OK,intent);            handler.activity.onBackPressed();
        				}	}}
