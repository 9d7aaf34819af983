/*
 * Shows the current user's shopping history as three tabbed pages. initViews reads the current
 * user's id and builds one fragment per tab title. Each fragment gets an orderBy filter and that
 * user id as arguments. The fragments go into a pager adapter that the tab strip then follows.
 */
package com.solbedor.hetao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.fragment.UD_ShoppingHistoryFragment;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ShoppingHistoryActivity extends BaseActivity {
    private static final String[] pageTitles = new String[]{"全部", "进行中", "已揭晓"};
    /**
     * Matches pageTitles by index: tab i passes orderByValues[i], so the second tab passes JOIN.
     * Both arrays must keep the same length and order.
     */
    private String[] orderByValues = new String[]{"ALL", "JOIN", "END"};


    @Bind(R.id.pagerSlidingTabStrip) PagerSlidingTabStrip pagerSlidingTabStrip;
    @Bind(R.id.viewPager) ViewPager viewPager;

    private String userObjectId;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_history;
    }

    @Override
    public void initViews() {
        // Must be read before createFragments, which copies it into each fragment's arguments.
        userObjectId = AVUserInfo.getCurrentUserObjectId();
        createFragments();
    }

    private void createFragments() {
        fragments = new ArrayList<>();
        for (int i=0; i < pageTitles.length; i++) {
            UD_ShoppingHistoryFragment fragment = new UD_ShoppingHistoryFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own Bundle, so the tabs differ only by the orderBy value.
            bundle.putString("orderBy", orderByValues[i]);
            bundle.putString("userObjectId", userObjectId);
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        // A limit of 3 keeps up to three pages on each side of the current one, which with only
        // three tabs keeps all of them loaded.
        viewPager.setOffscreenPageLimit(3);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    /**
     * Serves the prebuilt fragments in list order. getItem returns the stored instances rather
     * than new ones, and the count and titles both come from pageTitles.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
