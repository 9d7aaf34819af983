/*
 * Binds the splash image and its top container to SplashScreenActivity's fields; bind fails with
 * the quoted description if either view is missing or of another type, and unbind clears both.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public class SplashScreenActivity$$ViewBinder<T extends SplashScreenActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        target.imageIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageIv, "field 'imageIv'"), R.id.imageIv, "field 'imageIv'"));
        target.topRl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.topRl, "field 'topRl'"), R.id.topRl, "field 'topRl'"));
    }

    @Override
    public void unbind(T target)
    {
        target.imageIv = null;
        target.topRl = null;
    }
}
