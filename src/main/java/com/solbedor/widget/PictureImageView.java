/*
 * A RelativeLayout holding an ImageView with a ProgressBar centred over it. setUrl passes the url
 * and the ImageView to the image loader, together with a PictureLoadingListener built from this
 * view.
 */
package com.solbedor.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * A review picture: shows a spinner while the picture at the url loads, then the picture at the
 * screen's width (see PictureLoadingListener).
 */
public class PictureImageView extends RelativeLayout {

    /**
     * Package-private, like loadingView, so PictureLoadingListener in this package can reach both.
     */
    final ImageView image;

    final ProgressBar loadingView;

    public PictureImageView(Context context) {
        super(context);
        image = new ImageView(context);
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ProgressBar(context);
        LayoutParams loadingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(CENTER_IN_PARENT);
        addView(loadingView, loadingParams);
    }

    public void setUrl(String url) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, image, new PictureLoadingListener(this));
    }
}
