/*
 * Shows a user's profile header and a set of tabbed record pages. The user's object id arrives as
 * an intent extra, and one cloud request for the profile page is started with a callback object
 * that is given this activity. showUserInfo fills the header from a user map. showPages builds one
 * fragment per recognised page type. The inner adapter then serves those fragments and their
 * titles to the ViewPager and the tab strip. pageTitles and fragments are state shared by
 * showPages and the adapter, and showPages keeps them the same length.
 */
package com.solbedor.hetao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.fragment.UD_PublishOrdersFragment;
import com.solbedor.fragment.UD_SecondHandFragment;
import com.solbedor.fragment.UD_ShoppingHistoryFragment;
import com.solbedor.fragment.UD_WinningRecordFragment;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.CircleImageView;
import com.solbedor.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class UserInfoActivity extends BaseActivity
{
    @Bind(R.id.faceIv)
    CircleImageView faceIv;
    @Bind(R.id.nickNameTv)
    TextView nickNameTv;
    @Bind(R.id.userIdTv)
    TextView userIdTv;

    @Bind(R.id.pagerSlidingTabStrip)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private String[] pageTitles;
    private String userObjectId;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initViews()
    {
        // The id is null if the extra was not supplied. It is passed on unchanged to the request
        // and to the page bundles.
        userObjectId = getIntent().getStringExtra("userObjectId");
        loadUserPage();
    }
    private void loadUserPage()
    {
        CloudApi.getInstance().getUserPage(userObjectId, new UserInfoLoadCallback(this));
    }

    /**
     * A null map leaves the header as laid out. Each value is read through ObjectConverter.toText,
     * so the header shows whatever text that yields for each key.
     */
    protected void showUserInfo(HashMap<String, Object> user)
    {
        if( user != null )
        {
            String face = ObjectConverter.toText(user.get("face"));
            String nick = ObjectConverter.toText(user.get("nick"));
            String uid = ObjectConverter.toText(user.get("uid"));
            ObjectConverter.toText(user.get("userId"));

            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

            ImageLoader.getInstance().displayFace(face, faceIv, true);
            nickNameTv.setText(nick);
            // The uid is shown with a prefix, so uid 1024 is displayed as "ID:1024".
            userIdTv.setText("ID:" + uid);
        }
    }
    protected void showPages(List<HashMap<String, Object>> pages)
    {
        // fragments is reset before the empty check. With a null or empty list the method returns
        // before any adapter is set on the pager.
        fragments = new ArrayList<Fragment>();
        if( pages == null || pages.isEmpty() )
        {
            return;
        }
        pageTitles = new String[pages.size()];

        for( int i = 0; i < pages.size(); i++ )
        {
            HashMap<String, Object> page = pages.get(i);
            // Titles are written at fragments.size(), not at i, so a page with an unrecognised
            // type gets no fragment and its title slot is reused. For example, types ALL, OTHER,
            // SHARE write titles at slots 0, 1, 1 and build two fragments.
            pageTitles[fragments.size()] = ObjectConverter.toText(page.get("title"));
            String type = ObjectConverter.toText(page.get("type"));
            Bundle bundle = new Bundle();
            bundle.putString("userObjectId", userObjectId);
            // The ALL, BALLOT and SHARE fragments receive the bundle that carries userObjectId;
            // the WANT fragment is added without arguments.
            if ("ALL".equals(type))
            {
                UD_ShoppingHistoryFragment fragment = new UD_ShoppingHistoryFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            else if ("BALLOT".equals(type))
            {
                UD_WinningRecordFragment fragment = new UD_WinningRecordFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            else if ("WANT".equals(type))
            {
                UD_SecondHandFragment fragment = new UD_SecondHandFragment();
                fragments.add(fragment);
            }
            else if ("SHARE".equals(type))
            {
                UD_PublishOrdersFragment fragment = new UD_PublishOrdersFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // Trims the title array to the fragment count, so getCount matches the fragment list. In
        // the example above the length drops from 3 to 2.
        pageTitles = Arrays.copyOf(pageTitles, fragments.size());
        // Keeps up to three pages on each side of the current one, so with all four page types
        // every fragment stays created while the user swipes.
        viewPager.setOffscreenPageLimit(3);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View view)
    {
        // Only the back button is routed to this handler, and it leaves the screen.
        if (view.getId() == R.id.backBtn)
        {
            onBackPressed();
        }
    }

    /**
     * Serves the fragments that showPages built. Count and titles come from pageTitles and items
     * come from fragments, so both must have the same length. As a FragmentPagerAdapter, it keeps
     * the fragments it creates in the fragment manager.
     */
    public class PagerAdapter extends FragmentPagerAdapter
    {
        public PagerAdapter(FragmentManager fm)
        {
            super(fm);
        }
        @Override
        public CharSequence getPageTitle(int position)
        {
            return pageTitles[position];
        }
        @Override
        public int getCount()
        {
            return pageTitles.length;
        }
        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);
        }
    }
}
