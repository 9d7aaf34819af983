/*
 * Wires the user-info screen's views into a UserInfoActivity. bind looks up each view by id in the
 * inflated source, casts it to the field's type, stores it on the target, and attaches a click
 * listener to the back button. unbind later clears the stored fields. bind must run after the
 * layout is inflated, because every lookup is required.
 */
package com.solbedor.hetao;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.widget.CircleImageView;
import com.solbedor.widget.PagerSlidingTabStrip;

public class UserInfoActivity$$ViewBinder<T extends com.solbedor.hetao.UserInfoActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type; both messages name the field.
    target.faceIv = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.faceIv, "field 'faceIv'"), R.id.faceIv, "field 'faceIv'"));
    target.nickNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.nickNameTv, "field 'nickNameTv'"), R.id.nickNameTv, "field 'nickNameTv'"));
    target.userIdTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.userIdTv, "field 'userIdTv'"), R.id.userIdTv, "field 'userIdTv'"));
    target.pagerSlidingTabStrip = ((PagerSlidingTabStrip)finder.castView((View)finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'"), R.id.pagerSlidingTabStrip, "field 'pagerSlidingTabStrip'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new UserInfoClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Only the stored fields are cleared. The back button is never stored, so its listener stays
    // on its view.
    target.faceIv = null;
    target.nickNameTv = null;
    target.userIdTv = null;
    target.pagerSlidingTabStrip = null;
    target.viewPager = null;
  }
}
