/*
 * Fills the six views of a news row holder from the row's layout and clears them on unbind. Typed
 * fields are found with findRequiredView and cast with castView to TextView, ImageView or
 * RelativeLayout. The quoted names only label the error raised when an id is missing.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.titleTv = finder.castView((View) finder.findRequiredView(
        source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    
    target.descTv = finder.castView((View) finder.findRequiredView(
        source, R.id.descTv, "field 'descTv'"), R.id.descTv, "field 'descTv'");
    
    target.imageIv = finder.castView((View) finder.findRequiredView(
        source, R.id.imageIv, "field 'imageIv'"), R.id.imageIv, "field 'imageIv'");
    
    // slipView is declared as a plain View, so the found view is assigned without castView.
    target.slipView = (View) finder.findRequiredView(
        source, R.id.slipView, "field 'slipView'");
    
    target.markTv = finder.castView((View) finder.findRequiredView(
        source, R.id.markTv, "field 'markTv'"), R.id.markTv, "field 'markTv'");
    
    target.itemRl = finder.castView((View) finder.findRequiredView(
        source, R.id.itemRl, "field 'itemRl'"), R.id.itemRl, "field 'itemRl'");
    
  }

  @Override
  public void unbind(T target) {

    // Clearing the fields releases the holder's references to the row views.
    target.titleTv = null;
    target.descTv = null;
    target.imageIv = null;
    target.slipView = null;
    target.markTv = null;
    target.itemRl = null;
  }
}
