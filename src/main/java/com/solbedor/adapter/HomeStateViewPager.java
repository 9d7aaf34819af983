/*
 * Hands a fixed list of fragments to a ViewPager in list order, and getItem returns null for any
 * position outside the list.
 */
package com.solbedor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 主页的 adapter
 * 
 */
public class HomeStateViewPager extends FragmentStatePagerAdapter {

	private List<Fragment> fragments;

	public HomeStateViewPager(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		if (position >= 0 && position <= fragments.size() - 1) {
			return fragments.get(position);
		}
		return null;
	}

	/**
	 * The empty body replaces the base class step that removes a page's fragment and saves its
	 * state when the page leaves the pager.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so getItem is never asked for a position.
		return fragments == null ? 0 : fragments.size();
	}

}
