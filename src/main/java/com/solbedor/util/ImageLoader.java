package com.solbedor.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.solbedor.hetao.R;

public class ImageLoader {

    private static ImageLoader instance;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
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
        c_2 options = buildOptions(defaultIntId);

        d_2.a().a(url, view, options);
    }

    public void displayImage(String imageId, ImageView view, Integer defaultIntId)
    {
        // The sizes here are pixel values from dpToPx.
        String url = buildUrl(imageId, ScreenUtils.dpToPx(100.0F), ScreenUtils.dpToPx(100.0F));
        c_2 options = buildOptions(defaultIntId);

        d_2.a().a(url, view, options);
    }

    public void displayImage(String url, ImageView view)
    {
        String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(100.0F), ScreenUtils.dpToPx(100.0F));
        c_2 options = buildOptions(R.drawable.default_background);

        d_2.a().a(portraitUrl, view, options);
    }

    public void displayFace(String url, ImageView view, boolean fetchFace)
    {
        // With fetchFace false nothing is loaded, and the view keeps what it already shows.
        if(fetchFace){
            String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(40.0F), ScreenUtils.dpToPx(40.0F));

            c_2 options = buildOptions(R.drawable.default_face);

            d_2.a().a(portraitUrl, view, options);
        }
    }

    public void displayFace(String url, ImageView view, boolean fetchFace, c_2 options)
    {
        if(fetchFace){
            String portraitUrl = buildUrl(url,  ScreenUtils.dpToPx(40.0F), ScreenUtils.dpToPx(40.0F));
            d_2.a().a(portraitUrl, view, options);
        }
    }

    public void displayOriginal(String url, ImageView view)
    {
        d_2.a().a(url, view);
    }

    public String buildUrl(String id, int width, int height)
    {
       String url = "?imageView2/1/w/" + ScreenUtils.dpToPx(width) + "/h/" + ScreenUtils.dpToPx(height);
        if (!TextUtils.isEmpty(id)) {
            if (!id.contains("http://"))
                id = "http://img.example/" + id;
        } else {
            id = "";
        }
        return id;
    }

    /**
     * The same drawable id goes to all three builder calls that take it.
     */
    public c_2 buildOptions(Integer defaultIntId)
    {
        c_2 options = new c_2.a().b(defaultIntId)
                .c(defaultIntId).a(defaultIntId).a(true).b(true).a();

        return options;
    }

}
