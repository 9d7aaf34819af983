/*
 * Creates one full-size ImageView for each image URL up front and starts loading each image at
 * screen-width size. Those same views are served as ViewPager pages, added to and removed from the
 * container by position. imageViews is filled only in the constructor, so a page returning to view
 * reuses its earlier view and image. getFirstDrawable lets callers take the first page's current
 * image, or a default when there are no pages.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片的适配器
 */
public class PictureViewPagerAdapter extends PagerAdapter {
    /**
     * 上下文
     */
    private Context context;
    /**
     * ImageView列表
     */
    private ArrayList<ImageView> imageViews;
    /**
     * 获取第一个视图的Drawable，没有时返回默认背景
     */
    public Drawable getFirstDrawable() {
        // With no views this returns default_background; otherwise it returns whatever the first
        // view holds at call time, which may be before its image has loaded.
        return imageViews != null && !imageViews.isEmpty() ? imageViews.get(0).getDrawable() : context.getResources().getDrawable(R.drawable.default_background);
    }
    /**
     * 带参数构造函数
     */
    public PictureViewPagerAdapter(List<String> imageUrlList, Context context) {
        this.context = context;
        //ImageView列表
        imageViews = new ArrayList<>();
        //设置ImageView属性
        if (imageUrlList != null) {
            // A null list leaves imageViews empty, so getCount returns 0.
            for (int i = 0; i < imageUrlList.size(); i++) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                //加载ViewPager页面的图片
                ImageLoader.getInstance().displayImage(imageUrlList.get(i), imageView, ScreenUtils.getDisplayMetrics2().widthPixels,
                        ScreenUtils.getDisplayMetrics2().widthPixels, R.drawable.default_background_big);
                // The order of imageViews follows the URL order, and that is the page order.
                imageViews.add(imageView);
            }
        }
    }
    @Override
    public int getCount() {
        return imageViews != null ? imageViews.size() : 0;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return arg0 == arg1;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the cached view from the container; it stays in imageViews and is added
        // back by instantiateItem.
        container.removeView(imageViews.get(position));
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }
}
