/*
 * Fills the four TextView fields of a diamonds list row holder from the row's views, and clears
 * them on unbind. findRequiredView looks each id up in source, and castView casts the found view
 * to the field's type. The quoted strings only name the field in the error raised when a required
 * view is missing from the layout.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class DiamondsListAdpater$ViewHolder$$ViewBinder<T extends DiamondsListAdpater.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.titleTv = finder.castView((View) finder.findRequiredView(
        source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    
    target.timeTv = finder.castView((View) finder.findRequiredView(
        source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
    
    target.diamondsNumTv = finder.castView((View) finder.findRequiredView(
        source, R.id.diamondsNumTv, "field 'diamondsNumTv'"), R.id.diamondsNumTv, "field 'diamondsNumTv'");
    
    target.statusTv = finder.castView((View) finder.findRequiredView(
        source, R.id.statusTv, "field 'statusTv'"), R.id.statusTv, "field 'statusTv'");
    
  }

  @Override
  public void unbind(T target) {

    // Nulling the fields drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.titleTv = null;
    target.timeTv = null;
    target.diamondsNumTv = null;
    target.statusTv = null;
  }
}
