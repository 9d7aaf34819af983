/*
 * Fills the picture, title, time, review button and share button fields of a published-order row
 * holder from the row's views, and clears them on unbind. findRequiredView finds each id in source
 * and castView casts it to the field's declared type, ImageView, TextView or Button. The quoted
 * strings only name the field in the error for a missing view.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class MyPublishOrderAdapter$ViewHolder$$ViewBinder<T extends MyPublishOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.pictureIv = finder.castView((View) finder.findRequiredView(
        source, R.id.pictureIv, "field 'pictureIv'"), R.id.pictureIv, "field 'pictureIv'");
    
    target.titleTv = finder.castView((View) finder.findRequiredView(
        source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    
    target.timeTv = finder.castView((View) finder.findRequiredView(
        source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
    
    target.reviewButton = finder.castView((View) finder.findRequiredView(
        source, R.id.reviewButton, "field 'reviewButton'"), R.id.reviewButton, "field 'reviewButton'");
    
    target.shareBtn = finder.castView((View) finder.findRequiredView(
        source, R.id.shareBtn, "field 'shareBtn'"), R.id.shareBtn, "field 'shareBtn'");
    
  }

  @Override
  public void unbind(T target) {

    // Nulling all five fields drops the holder's references to the row views.
    target.pictureIv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.reviewButton = null;
    target.shareBtn = null;
  }
}
