/*
 * Fragment that shows a list of ImageViews in a BaseViewPager with a row of dots, optional loop
 * copy pages and optional timed auto-scroll. onCreateView must run before setDataAt or
 * setAutoPlay, because those use the views and the handler it creates. setDataAt fills the adapter
 * and the dots, onPageSelected maps the raw page to a real index and a dot, and
 * onPageScrollStateChanged snaps to that index once scrolling stops. Auto-play runs through
 * AutoScrollRunnable and PagerAutoScrollHandler, which share currentPosition, isDragging,
 * lastScrollTime and interval with this class.
 */
package com.solbedor.widget.CycleViewPager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solbedor.util.Logger;
import com.solbedor.hetao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 循环滚动ViewPager，通过 setData() 设置数据
 */

@SuppressLint("NewApi")
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener{
	
	private LinearLayout indicatorLayout;	
	/**
	 * the pager
	 */
	BaseViewPager viewPager;
	private BaseViewPager touchPager;

	/**
	 * 图片轮播指示器控件数组
	 */
	private ImageView[] indicatorImages;


	/**
	 * 放图片控件的
	 * */
	List<ImageView> imageViews = new ArrayList<ImageView>();

	/**
	 * 轮播内容布局
	 * */
	private FrameLayout contentLayout;
	
	/**
	 * 当前轮播页
	 * */
	int currentPosition = 0;

	/**
	 * 是否手动滑动中
	 * */
	boolean isDragging = false;

	/**
	 * 是否循环，前后各增加一个循环页
	 * */
	private boolean loop = false;
	
	/**
	 * 是否自动播放
	 * */
	boolean autoPlay = false;
	/**
	 * 上次切换时间
	 * */
	long lastScrollTime = 0;
	
	/**
	 * 自动切换间隔
	 * */
	int interval = 5000;
	
	
	/**
	 * What code PagerAutoScrollHandler treats as advance one page; it must differ from MSG_RESUME.
	 */
	int MSG_SCROLL = 100;
	
	/**
	 * What code that only reposts the auto-scroll runnable, without moving.
	 */
	int MSG_RESUME = 101;

	/**
	 * 滚动任务
	 * */
	final Runnable autoScrollRunnable = new AutoScrollRunnable(this);
	
	/**
	 * the adapter
	 */
	private ImagePagerAdapter adapter;
	
	/**
	 * item的点击事件
	 * */
	OnItemClickListener itemClickListener;
	
	/**
	 * 数据
	 * */
	List<HashMap<String, Object>> data;

	/**
	 * Created in onCreateView, so setAutoPlay needs the view to exist first.
	 */
	MessageHandler handler;

	public static interface OnItemClickListener {
		/**
		 * 当item被点击的时候调用此方法
		 * 
		 * @param info
		 *            当前对应item的数据(setData的第二个参数中的一项).
		 * @param position
		 *            当前轮播页
		 * @param view
		 *            当前对应的item控件
		 * */
		public void onItemClick(HashMap<String, Object> info, int position,
				View view);
	}

	public CycleViewPager() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_cycle_viewpager_contet, null);
		viewPager = (BaseViewPager) view.findViewById(R.id.viewPager);
		indicatorLayout = (LinearLayout) view
				.findViewById(R.id.layout_viewpager_indicator);
		contentLayout = (FrameLayout) view.findViewById(R.id.layout_viewager_content);

		handler = new PagerAutoScrollHandler(this,getActivity());
		
		return view;
	}

	@Override
	public void onDestroyView() {
		// Clearing every callback and message stops the auto-scroll loop, which otherwise keeps
		// reposting itself after the view is gone.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		super.onDestroyView();
	}

	public void setData(List<ImageView> imageViews,
			List<HashMap<String, Object>> data, OnItemClickListener clickListener) {
		setDataAt(imageViews,data,clickListener,0);
	}
	
	
	/**
	 *  必须调用此方法来填充数据.
	 * @param imageViews
	 *            要显示的图片控件
	 * @param clickListener
	 *            图片点击事件回调接口
	 * */
	public void setDataAt(List<ImageView> imageViews,
			List<HashMap<String, Object>> data, OnItemClickListener clickListener,int currentItem) {

		itemClickListener = clickListener;
		this.data = data;
		this.imageViews.clear();
		// An empty list hides the content frame and skips adapter and dot setup.
		if (imageViews.size() == 0) {//没数据，隐藏控件
			contentLayout.setVisibility(View.GONE);
		}else{
			for (ImageView imageView : imageViews) {
				this.imageViews.add(imageView);
			}
			
			int indicatorSize = imageViews.size();
			indicatorImages = new ImageView[indicatorSize];
			// In loop mode the caller's list must already hold the leading and trailing copy
			// pages, so two fewer dots are made: 5 views give 3 dots.
			if (loop) {
				indicatorSize -= 2;
				indicatorImages = new ImageView[indicatorSize]; // 前后两个循环页，要减两个index
			}

			Logger.logMessage("indicatorLayout1"+indicatorLayout.getChildCount());
			// Old dots are removed, so repeated calls don't stack indicators.
			indicatorLayout.removeAllViews();
			Logger.logMessage("indicatorLayout2"+indicatorLayout.getChildCount());
			for (int i = 0; i < indicatorImages.length; i++) {
				View dotView = LayoutInflater.from(getActivity()).inflate(
						R.layout.view_cycle_viewpager_indicator, null);

				indicatorImages[i] = (ImageView) dotView
						.findViewById(R.id.image_indicator);

				indicatorLayout.addView(dotView);
			}
			
			Logger.logMessage("indicatorLayout3"+indicatorLayout.getChildCount());

			adapter = new ImagePagerAdapter();
			updateIndicator(0);

			viewPager.setOffscreenPageLimit(3);
			// The listener is set before setCurrentItem, so the jump below can update
			// currentPosition and the dot through onPageSelected.
			viewPager.setOnPageChangeListener(this);
			viewPager.setAdapter(adapter);
			
			// Out-of-range starts fall back to 0, and the range is checked against the full list,
			// copies included.
			if (currentItem<0||currentItem>=imageViews.size()) {
				currentItem=0;
			}
			
			// Skips the leading copy page, so a start of 0 shows raw page 1.
			if (loop) {
				currentItem+=1;
			}
			
			viewPager.setCurrentItem(currentItem);
		}
	}
	
	
	/**
	 * Uses RelativeLayout params, so this only works when the indicator's parent is a
	 * RelativeLayout.
	 */
	public void layoutIndicator(){
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);

		indicatorLayout.setLayoutParams(params);
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
		
	}
	
	public boolean isLoop() {
		return loop;
	}

	/**
	 * Turns loop on for any argument, so call it before setDataAt for the dot count and start
	 * offset to account for copy pages; the first run is posted one interval later.
	 */
	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		loop = true;
		if (autoPlay) {
			handler.postDelayed(autoScrollRunnable, interval);
		}
	}

	/**
	 * Read at each reschedule, so a change applies after the run already pending.
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	public BaseViewPager getViewPager() {
		return this.viewPager;
	}
	

	/**
	 * Serves the ImageViews themselves as pages; each view is its own page key, which is why
	 * isViewFromObject compares identity.
	 */
	class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		public View createItemView(ViewGroup container, int position) {
			ImageView convertView = (ImageView) imageViews.get(position);

			// In loop mode the listener data index is the current page minus one, matching the leading copy page.
			if (itemClickListener != null) {
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// currentPosition is read at click time, not fixed to this page's
						// position.
						itemClickListener.onItemClick(data.get(
								loop ? currentPosition - 1 : currentPosition), currentPosition, v);
					}
				});
			}

			container.addView(convertView);
			return convertView;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return createItemView(container, position);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
			return PagerAdapter.POSITION_NONE;
		}

	}


	@Override 
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			// While isDragging is true, PagerAutoScrollHandler skips its automatic move.
			isDragging = true;
		} else {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				if (touchPager != null) {
					touchPager.setScrollable(true);
				}
				// Resetting lastScrollTime pushes the next automatic scroll one interval past a
				// manual swipe.
				lastScrollTime = System.currentTimeMillis();
				// Once settled, a jump without animation moves from a copy page to its real twin:
				// with 5 raw pages, landing on 4 jumps to 1.
				viewPager.setCurrentItem(currentPosition, false);
			}
			isDragging = false;
		}
	}

	@Override
	public void onPageSelected(int position) {
		// With loop and 5 raw pages, raw 0 maps to 3 and raw 4 maps to 1, and the dot is
		// currentPosition minus 1, so raw 2 lights dot 1.
		int maxPosition = imageViews.size() - 1;
		currentPosition = position;
		if(loop){
			if (position == 0) {// 滑到前面的循环页，跳到倒数第二页
				currentPosition = maxPosition - 1;
			} else if (position == maxPosition) {
				currentPosition = 1;
			}

			position = currentPosition - 1;
		}
		updateIndicator(position);
	}


	/**
	 * 设置指示器位置
	 * @param position
	 */
	private void updateIndicator(int position) {

		for (int i = 0; i < indicatorImages.length; i++) {
			indicatorImages[i].setBackgroundResource(R.drawable.dot_normal);
		}
		
		// A position past the last dot leaves every dot in the normal state.
		if(indicatorImages.length>position){
			indicatorImages[position]
					.setBackgroundResource(R.drawable.dot_focused);
		}
		
	}
}
