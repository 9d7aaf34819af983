/*
 * Runs at startup and chooses between an intro pager and the splash screen, based on a stored
 * isFirstJoin flag that defaults to true. On the first run it tiles a background bitmap over the
 * container, fills a ViewPager with four intro fragments, then stores the flag as false. Every
 * later launch therefore starts SplashScreenActivity and finishes this activity at once.
 * setupPager also reads the pager's edge-effect objects by reflection into leftEdge and rightEdge,
 * and gives page changes to a LoadingPageChangeListener built with this activity.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EdgeEffect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.adapter.HomeStateViewPager;
import com.solbedor.fragment.LoadingFragment01;
import com.solbedor.fragment.LoadingFragment02;
import com.solbedor.fragment.LoadingFragment03;
import com.solbedor.fragment.LoadingFragment04;
import com.solbedor.util.PreferenceStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends FragmentActivity {

    @Bind(R.id.mViewPager)
    ViewPager mViewPager;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Both edge fields stay null if the reflective lookup in setupPager fails.
     */
    private EdgeEffect leftEdge;
    EdgeEffect rightEdge;
    @Bind({ R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4 })
    public List<ImageView> dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // Must follow setContentView, because the views are found in the content view. It must
        // also come before checkFirstJoin, which uses rl and mViewPager.
        ButterKnife.bind(this);
        checkFirstJoin();
    }

    public void checkFirstJoin() {
        PreferenceStore mPreferenceStore = PreferenceStore.getInstance(this);
        boolean isFirstJoin = mPreferenceStore.getBoolean("isFirstJoin", true);
        if (isFirstJoin) {
            LoadingActivity.setBackgroundImage(this, R.drawable.loading_background, rl);
            setupPager();
            // The flag is written only after setupPager returns, so an exception thrown during
            // setup leaves the intro to show again on the next launch.
            mPreferenceStore.putBoolean("isFirstJoin", false);
        } else {
            Intent intent = new Intent(this, SplashScreenActivity.class);
            startActivity(intent);
            // The splash activity is started before this one finishes, so the user is not dropped
            // out of the app in between.
            closeActivity();
        }

    }

    /**
     * 给控件添加背景图片
     *
     * @param context       Context
     * @param canvasId      图片资源ID
     * @param containerView 需要填充的控件
     */
    public static void setBackgroundImage(Context context, int canvasId, View containerView) {
        // The bitmap is decoded from the resource at full size. REPEAT on both axes tiles it
        // whenever the container is larger than the image.
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), canvasId);
        BitmapDrawable backgroundBitmapDrawable = new BitmapDrawable(backgroundBitmap);
        backgroundBitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        backgroundBitmapDrawable.setDither(true);
        containerView.setBackgroundDrawable(backgroundBitmapDrawable);
    }

    private void setupPager() {
        try {
            // getDeclaredField searches only the exact runtime class. If mViewPager is a ViewPager
            // subclass, NoSuchFieldException is thrown and caught below, and both edges stay null.
            Field leftEdgeField = mViewPager.getClass().getDeclaredField("mLeftEdge");
            Field rightEdgeField = mViewPager.getClass().getDeclaredField("mRightEdge");
            if (leftEdgeField != null && rightEdgeField != null) {
                leftEdgeField.setAccessible(true);
                rightEdgeField.setAccessible(true);
                leftEdge = (EdgeEffect) leftEdgeField.get(mViewPager);
                rightEdge = (EdgeEffect) rightEdgeField.get(mViewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new LoadingFragment01());
        fragments.add(new LoadingFragment02());
        fragments.add(new LoadingFragment03());
        fragments.add(new LoadingFragment04());
        // A limit of 4 with 4 pages keeps every intro fragment alive while the user swipes, so
        // none is destroyed and recreated.
        mViewPager.setOffscreenPageLimit(4);
        HomeStateViewPager adapter = new HomeStateViewPager(getSupportFragmentManager(), fragments);
        mViewPager.setOnPageChangeListener(new LoadingPageChangeListener(this));
        mViewPager.setAdapter(adapter);
    }

    public void closeActivity() {
        finish();
    }

}
