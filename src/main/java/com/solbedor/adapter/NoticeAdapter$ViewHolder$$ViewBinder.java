/*
 * Fills a notice row holder's image, title and unread-count views by id from the row's layout, and
 * clears them on unbind; the quoted field names only label the error for a missing view.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.imageIv = finder.castView((View) finder.findRequiredView(
        source, R.id.imageIv, "field 'imageIv'"), R.id.imageIv, "field 'imageIv'");
    
    target.titleTv = finder.castView((View) finder.findRequiredView(
        source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    
    target.unReadNumTv = finder.castView((View) finder.findRequiredView(
        source, R.id.unReadNumTv, "field 'unReadNumTv'"), R.id.unReadNumTv, "field 'unReadNumTv'");
    
  }

  @Override
  public void unbind(T target) {

    // Nulling the fields drops the holder's references to the row views.
    target.imageIv = null;
    target.titleTv = null;
    target.unReadNumTv = null;
  }
}
