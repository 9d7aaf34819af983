/*
 * Attaches PublishOrderDetailActivity's twelve view fields (the detail texts, the info and picture
 * layouts, the avatar, the join button and the editor note) through ButterKnife. The join and back
 * buttons are pointed at target.onClick through debouncing listeners. unbind clears the same
 * twelve fields but leaves the listeners in place.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PublishOrderDetailActivity$$ViewBinder<T extends com.solbedor.hetao.PublishOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from the layout. castView checks that the found view
    // fits the field's declared type, such as CircleImageView for faceIv.
    view = finder.findRequiredView(source, R.id.goodsDescTv, "field 'goodsDescTv'");
    target.goodsDescTv = finder.castView(view, R.id.goodsDescTv, "field 'goodsDescTv'");
    view = finder.findRequiredView(source, R.id.joinNumTv, "field 'joinNumTv'");
    target.joinNumTv = finder.castView(view, R.id.joinNumTv, "field 'joinNumTv'");
    view = finder.findRequiredView(source, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    target.luckyNumberTv = finder.castView(view, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    view = finder.findRequiredView(source, R.id.luckyTimeTv, "field 'luckyTimeTv'");
    target.luckyTimeTv = finder.castView(view, R.id.luckyTimeTv, "field 'luckyTimeTv'");
    view = finder.findRequiredView(source, R.id.itemInfoLL, "field 'itemInfoLL'");
    target.itemInfoLL = finder.castView(view, R.id.itemInfoLL, "field 'itemInfoLL'");
    view = finder.findRequiredView(source, R.id.descTv, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.descTv, "field 'descTv'");
    view = finder.findRequiredView(source, R.id.pictureContentLL, "field 'pictureContentLL'");
    target.pictureContentLL = finder.castView(view, R.id.pictureContentLL, "field 'pictureContentLL'");
    view = finder.findRequiredView(source, R.id.faceIv, "field 'faceIv'");
    target.faceIv = finder.castView(view, R.id.faceIv, "field 'faceIv'");
    view = finder.findRequiredView(source, R.id.nickNameTv, "field 'nickNameTv'");
    target.nickNameTv = finder.castView(view, R.id.nickNameTv, "field 'nickNameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    // joinBtn gets this listener at bind time. A later setOnClickListener on the same view
    // replaces it, as the activity's bindData does whenever it shows the button.
    view = finder.findRequiredView(source, R.id.joinBtn, "field 'joinBtn' and method 'onClick'");
    target.joinBtn = finder.castView(view, R.id.joinBtn, "field 'joinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editorNoteTv, "field 'editorNoteTv'");
    target.editorNoteTv = finder.castView(view, R.id.editorNoteTv, "field 'editorNoteTv'");
    // backBtn has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset; the views keep whatever click listeners were set on them.
   */
  @Override public void unbind(T target) {
    target.goodsDescTv = null;
    target.joinNumTv = null;
    target.luckyNumberTv = null;
    target.luckyTimeTv = null;
    target.itemInfoLL = null;
    target.descTv = null;
    target.pictureContentLL = null;
    target.faceIv = null;
    target.nickNameTv = null;
    target.timeTv = null;
    target.joinBtn = null;
    target.editorNoteTv = null;
  }
}
