/*
 * Runs the auto-scroll step for CycleViewPager on its handler: MSG_SCROLL advances one page unless
 * the user is dragging, stamps lastScrollTime and reposts AutoScrollRunnable after interval, while
 * MSG_RESUME only reposts. Both skip an empty image list, and with no repost the loop stops.
 */
package com.solbedor.widget.CycleViewPager;

import android.content.Context;
import android.os.Message;

class PagerAutoScrollHandler extends MessageHandler{

	final CycleViewPager pager; 
	
	PagerAutoScrollHandler(CycleViewPager pager, Context context) {
		super(context);
		this.pager = pager;
	}

	@Override

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == pager.MSG_SCROLL && pager.imageViews.size() != 0) {
			if (!pager.isDragging) {
				int max = pager.imageViews.size() + 1;
				// With 5 raw pages, currentPosition 3 gives 4, the trailing copy; onPageSelected
				// maps it to 1 and the idle callback jumps there.
				int position = (pager.currentPosition + 1) % pager.imageViews.size();
				pager.viewPager.setCurrentItem(position, true);

				if (position == max) { // 最后一页时，继续滚动一页，会直接跳到第二页
					pager.viewPager.setCurrentItem(1, false);
				}
			}
			pager.lastScrollTime = System.currentTimeMillis();
			// Removing first keeps just one run pending.
			pager.handler.removeCallbacks(pager.autoScrollRunnable);
			pager.handler.postDelayed(pager.autoScrollRunnable, pager.interval);
		} else if (msg.what == pager.MSG_RESUME && pager.imageViews.size() != 0) {
			pager.handler.removeCallbacks(pager.autoScrollRunnable);
			pager.handler.postDelayed(pager.autoScrollRunnable, pager.interval);
		}

	}

}
