/*
 * Timed check that keeps auto-scroll going: while the host activity is alive and autoPlay is on,
 * it asks the handler to scroll if the last page change is older than interval minus 500 ms, and
 * otherwise only to reschedule.
 */
package com.solbedor.widget.CycleViewPager;

class AutoScrollRunnable implements Runnable {
    final CycleViewPager pager;

    AutoScrollRunnable(CycleViewPager pager) {
    	this.pager = pager;
    }

    @Override 
	public void run() {
    	if (pager.getActivity() != null && !pager.getActivity().isFinishing()) { 
    		if (pager.autoPlay) {
    			long now = System.currentTimeMillis();
    			if (now - pager.lastScrollTime > pager.interval - 500) {
    				pager.handler.sendEmptyMessage(pager.MSG_SCROLL);
    			} else {
    				pager.handler.sendEmptyMessage(pager.MSG_RESUME);
    			}
    		}
    	}
    }

}
