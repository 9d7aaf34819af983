/*
 * Any touch on the attached view hides the folder panel and returns true, consuming the event.
 */
package com.solbedor.hetao;

import android.view.MotionEvent;
import android.view.View;

class PhotoAlbumTouchListener implements View.OnTouchListener{   final PhotoAlbumActivity activity;    PhotoAlbumTouchListener(PhotoAlbumActivity activity){this.activity = activity;}@Override	public boolean onTouch(View view, MotionEvent motionEvent) {        activity.albumRl.setVisibility(View.GONE);		return true;	}}
