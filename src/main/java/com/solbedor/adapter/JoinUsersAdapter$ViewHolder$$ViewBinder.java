/*
 * Fills the face image and three TextView fields of a joined-user row holder from the row's views,
 * and clears them on unbind. Each view is looked up by id in source and cast to the field's type;
 * the quoted field names only appear in the error for a missing view.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CircleImageView;

public class JoinUsersAdapter$ViewHolder$$ViewBinder<T extends JoinUsersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.faceIv = finder.castView((View) finder.findRequiredView(
        source, R.id.faceIv, "field 'faceIv'"), R.id.faceIv, "field 'faceIv'");
    
    target.nickNameTv = finder.castView((View) finder.findRequiredView(
        source, R.id.nickNameTv, "field 'nickNameTv'"), R.id.nickNameTv, "field 'nickNameTv'");
    
    target.joinNumTv = finder.castView((View) finder.findRequiredView(
        source, R.id.joinNumTv, "field 'joinNumTv'"), R.id.joinNumTv, "field 'joinNumTv'");
    
    target.ipTv = finder.castView((View) finder.findRequiredView(
        source, R.id.ipTv, "field 'ipTv'"), R.id.ipTv, "field 'ipTv'");
    
  }

  @Override
  public void unbind(T target) {

    // Clearing the fields releases the holder's references to the row views.
    target.faceIv = null;
    target.nickNameTv = null;
    target.joinNumTv = null;
    target.ipTv = null;
  }
}
