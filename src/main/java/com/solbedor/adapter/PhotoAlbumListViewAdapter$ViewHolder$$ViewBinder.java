/*
 * Looks up the album row's image and its two text views by id into
 * PhotoAlbumListViewAdapter.ViewHolder. Binding fails on a missing id or an incompatible type, and
 * unbind nulls the three fields again.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class PhotoAlbumListViewAdapter$ViewHolder$$ViewBinder<T extends PhotoAlbumListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgIv, "field 'imgIv'");
    target.imgIv = finder.castView(view, R.id.imgIv, "field 'imgIv'");
    view = finder.findRequiredView(source, R.id.albumNameTv, "field 'albumNameTv'");
    target.albumNameTv = finder.castView(view, R.id.albumNameTv, "field 'albumNameTv'");
    view = finder.findRequiredView(source, R.id.albumNumTv, "field 'albumNumTv'");
    target.albumNumTv = finder.castView(view, R.id.albumNumTv, "field 'albumNumTv'");
  }

  /**
   * Clears the three references that bind assigned.
   */
  @Override public void unbind(T target) {
    target.imgIv = null;
    target.albumNameTv = null;
    target.albumNumTv = null;
  }
}
