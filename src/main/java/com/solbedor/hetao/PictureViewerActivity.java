/*
 * Full-screen image viewer. start packs a list of image URLs into the launch Intent, and initViews
 * reads them back together with an optional start position. PhotoPagerAdapter then builds one
 * zoomable PhotoView per URL as the pager asks for it. Each page is added to the pager container
 * when it is created and removed when the pager discards it.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.solbedor.util.ImageLoader;
import com.solbedor.widget.CustomViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览器
 */
public class PictureViewerActivity extends BaseActivity {
	
	@Bind(R.id.viewPager) public CustomViewPager viewPager;
	private List<String> imageUrls;
	private int currentPosition = 0;

	public static void start(Context context, List<String> imageUrls){
		Intent intent = new Intent(context, PictureViewerActivity.class);
		// The list is stored as a Serializable extra, so it must be a Serializable List
		// implementation such as ArrayList. No "position" extra is set, so the viewer opens on the
		// first image.
		intent.putExtra("data", (Serializable)imageUrls);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_picture_viewer;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initViews() {
		Intent intent = getIntent();
		if (intent!=null) {
			imageUrls = (List<String>) intent.getSerializableExtra("data");
			currentPosition = intent.getIntExtra("position",0);
		}else {
			imageUrls = new ArrayList<String>();
		}

		PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPosition);
	}

	class PhotoPagerAdapter extends PagerAdapter{

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page's key object is the PhotoView itself, which is why isViewFromObject
			// compares by identity and destroyItem removes the object as a View.
			return createPhotoView(container, position);
		}

		@Override
		public int getCount() {
			return imageUrls.size();
		}
		
		final PictureViewerActivity activity = PictureViewerActivity.this;

		public View createPhotoView(ViewGroup container, int position) {
			PhotoView photoView = new PhotoView(container.getContext());
			com.nostra13.universalimageloader.core.ImageLoader.getInstance();
	        ImageLoader.getInstance().displayImage(imageUrls.get(position), photoView);
	        photoView.setOnPhotoTapListener(new PictureViewerTapListener(this));
	        // The page is attached to the container at full size before it is returned, because
	        // PagerAdapter expects instantiateItem to add its own page.
	        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	        return photoView;
	    }

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	@Override
	public void onClick(View view) {}
}
