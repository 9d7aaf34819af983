/*
 * Closes the picture viewer on a tap on a photo by calling onBackPressed; the tap coordinates are
 * ignored.
 */
package com.solbedor.hetao;

import android.view.View;

class PictureViewerTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener{    final PictureViewerActivity.PhotoPagerAdapter owner;    PictureViewerTapListener(PictureViewerActivity.PhotoPagerAdapter owner){this.owner = owner;}@Override	public void onPhotoTap(View view, float x, float y) {
		owner.activity.onBackPressed();	}}
