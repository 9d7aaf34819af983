/*
 * Binds the grid cell holder's icon and title views from the cell layout, failing if either id is
 * missing, and sets both fields back to null on unbind.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class OfficialGridViewAdapter$ViewHolder$$ViewBinder<T extends OfficialGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iconIv, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.iconIv, "field 'iconIv'");
    view = (View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
  }

  @Override
  public void unbind(T target) {
    target.iconIv = null;
    target.titleTv = null;
  }
}
