/*
 * Fills the eight widget fields of a BallotHistoryAdapter.ViewHolder from a row view, and clears
 * them again. bind finds each id with findRequiredView and converts the View to the field's
 * declared type with castView. The string passed with each id names the field for the library's
 * error report. unbind sets the same eight fields back to null, so the holder's widgets are usable
 * only between bind and unbind.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class BallotHistoryAdapter$ViewHolder$$ViewBinder<T extends BallotHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row View handed to ButterKnife.bind in the holder's constructor. Every lookup is
   * required, so a layout lacking any of these ids fails here instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.faceIv = finder.castView((View) finder.findRequiredView(source, R.id.faceIv, "field 'faceIv'"), R.id.faceIv, "field 'faceIv'");
    target.nickNameTv = finder.castView((View) finder.findRequiredView(source, R.id.nickNameTv, "field 'nickNameTv'"), R.id.nickNameTv, "field 'nickNameTv'");
    target.cityTv = finder.castView((View) finder.findRequiredView(source, R.id.cityTv, "field 'cityTv'"), R.id.cityTv, "field 'cityTv'");
    target.joinNumTv = finder.castView((View) finder.findRequiredView(source, R.id.joinNumTv, "field 'joinNumTv'"), R.id.joinNumTv, "field 'joinNumTv'");
    target.luckyNumberTv = finder.castView((View) finder.findRequiredView(source, R.id.luckyNumberTv, "field 'luckyNumberTv'"), R.id.luckyNumberTv, "field 'luckyNumberTv'");
    target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    target.luckyInfoRl = finder.castView((View) finder.findRequiredView(source, R.id.luckyInfoRl, "field 'luckyInfoRl'"), R.id.luckyInfoRl, "field 'luckyInfoRl'");
    target.uidTv = finder.castView((View) finder.findRequiredView(source, R.id.uidTv, "field 'uidTv'"), R.id.uidTv, "field 'uidTv'");
  }

  /**
   * Drops the holder's references to the row's widgets. Any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.faceIv = null;
    target.nickNameTv = null;
    target.cityTv = null;
    target.joinNumTv = null;
    target.luckyNumberTv = null;
    target.titleTv = null;
    target.luckyInfoRl = null;
    target.uidTv = null;
  }
}
