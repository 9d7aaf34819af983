/*
 * Image-loader callbacks for a PictureImageView: the loading view shows on start and hides on
 * failure, cancel or a non-null result, and a loaded bitmap is sized to the screen width minus
 * 20dp, with its height following the image's aspect ratio.
 */
package com.solbedor.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.solbedor.util.ScreenUtils;

class PictureLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

    final PictureImageView imageView;

    PictureLoadingListener(PictureImageView view) {
    	imageView = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {//开始加载
    	imageView.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) { //加载失败
    	imageView.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {//加载完成
    	// With a null bitmap or URI, the loading view stays visible.
    	if(loadedImage!=null&&imageUri!=null){
    		imageView.loadingView.setVisibility(View.GONE);
    		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.image.getLayoutParams();
    		// Integer math with multiplication before division: on a 1080px screen where 20dp is
    		// 60px, an 800x400 image gives 1020*400/800 = 510.
    		params.height = (ScreenUtils.getDisplayMetrics2().widthPixels-ScreenUtils.dpToPx(20.0F))*loadedImage.getHeight()/loadedImage.getWidth();
    		params.width = ScreenUtils.getDisplayMetrics2().widthPixels-ScreenUtils.dpToPx(20.0F);
    		imageView.image.setImageBitmap(loadedImage);
    	}
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {//加载取消
    	imageView.loadingView.setVisibility(View.GONE);
    }
    
}
