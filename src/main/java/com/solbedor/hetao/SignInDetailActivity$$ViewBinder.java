/*
 * Binds SignInDetailActivity's text, image and button fields and hooks the OK button to a click
 * listener; unbind clears all six fields.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SignInDetailActivity$$ViewBinder<T extends SignInDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
        target.imageIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageIv, "field 'imageIv'"), R.id.imageIv, "field 'imageIv'"));
        target.rewardTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.rewardTv, "field 'rewardTv'"), R.id.rewardTv, "field 'rewardTv'"));
        target.rewardDescTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.rewardDescTv, "field 'rewardDescTv'"), R.id.rewardDescTv, "field 'rewardDescTv'"));
        // The OK button is looked up once and used both for the okBtn field and for the listener,
        // so the description names both uses.
        View view = (View)finder.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onClick'");
        target.okBtn = ((Button)finder.castView(view, R.id.okBtn, "field 'okBtn'"));
        view.setOnClickListener(new SignInDetailClickListener(this, target));
        // imageLightIv is bound last, after the listener is set; every lookup must still succeed
        // or bind fails with the quoted description.
        target.imageLightIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imageLightIv, "field 'imageLightIv'"), R.id.imageLightIv, "field 'imageLightIv'"));
    }

    @Override
    public void unbind(T target)
    {
        target.titleTv = null;
        target.imageIv = null;
        target.rewardTv = null;
        target.rewardDescTv = null;
        // Clearing okBtn does not remove its listener, which stays on the view.
        target.okBtn = null;
        target.imageLightIv = null;
    }
}
