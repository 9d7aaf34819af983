/*
 * Wires PhotoAlbumActivity's views and clicks through ButterKnife. bind looks up each view by id
 * in source, casts it into the matching target field, and sends the album and back buttons to
 * target.onClick. unbind clears those field references again.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PhotoAlbumActivity$$ViewBinder<T extends com.solbedor.hetao.PhotoAlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.albumRl, "field 'albumRl'");
    target.albumRl = finder.castView(view, R.id.albumRl, "field 'albumRl'");
    // findRequiredView throws if the id is absent, so the layout must contain every one of these
    // views. albumBtn and backBtn are not stored in fields; they only get a debouncing click
    // listener.
    view = finder.findRequiredView(source, R.id.albumBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
    target.mListView = null;
    target.albumRl = null;
  }
}
