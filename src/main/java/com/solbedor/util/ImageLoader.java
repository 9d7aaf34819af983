/*
 * Wraps Universal Image Loader's global instance behind a lazily created singleton. It turns an
 * image id or URL plus a size into a resized request URL and pairs it with options that use one
 * placeholder drawable. buildUrl and buildOptions feed the displayImage and displayFace overloads.
 * displayOriginal passes the URL through untouched with the library's default options.
 */
package com.solbedor.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solbedor.hetao.R;

public class ImageLoader {

    private static ImageLoader instance;

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized  ImageLoader getInstance()
    {
        if(instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }
    public void displayImage(String imageId, ImageView view, int width, int height, Integer defaultIntId)
    {
        String url = buildUrl(imageId, width, height);
        DisplayImageOptions options = buildOptions(defaultIntId);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
    }

    public void displayImage(String imageId, ImageView view, Integer defaultIntId)
    {
        String url = buildUrl(imageId, ScreenUtils.dpToPx(100.0F), ScreenUtils.dpToPx(100.0F));
        DisplayImageOptions options = buildOptions(defaultIntId);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, options);
    }

    public void displayImage(String url, ImageView view)
    {
        String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(100.0F), ScreenUtils.dpToPx(100.0F));
        DisplayImageOptions options = buildOptions(R.drawable.default_background);

        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(portraitUrl, view, options);
    }

    public void displayFace(String url, ImageView view, boolean fetchFace)
    {
        // When fetchFace is false the view is left untouched and keeps whatever it already shows.
        if(fetchFace){
            String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(40.0F), ScreenUtils.dpToPx(40.0F));

            DisplayImageOptions options = buildOptions(R.drawable.default_face);

            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(portraitUrl, view, options);
        }
    }

    public void displayFace(String url, ImageView view, boolean fetchFace, DisplayImageOptions options)
    {
        if(fetchFace){
            String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(40.0F), ScreenUtils.dpToPx(40.0F));
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(portraitUrl, view, options);
        }
    }

    public void displayOriginal(String url, ImageView view)
    {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view);
    }

    public String buildUrl(String id, int width, int height)
    {
       // Both sizes pass through ScreenUtils.dpToPx before going into the resize suffix.
       String url = "?imageView2/1/w/" + ScreenUtils.dpToPx(width) + "/h/" + ScreenUtils.dpToPx(height);
        if (!TextUtils.isEmpty(id)) {
            if (!id.contains("http://"))
                id = "http://img.example/" + id;
            id = id + url;
        } else {
            id = "";
        }
        return id;
    }

    public DisplayImageOptions buildOptions(Integer defaultIntId)
    {
        // One drawable serves while loading, for an empty URI and on failure. defaultIntId is
        // unboxed, so it must not be null. Results are cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultIntId)
                .showImageForEmptyUri(defaultIntId)
                .showImageOnFail(defaultIntId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        return options;
    }

}
