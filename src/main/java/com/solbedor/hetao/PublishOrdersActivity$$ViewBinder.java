/*
 * Connects PublishOrdersActivity to its layout for ButterKnife. bind finds five required views and
 * casts them into the target's fields. It then gives the back, add-picture and submit buttons each
 * their own listener, built with this binder and the target. unbind nulls only the five fields,
 * because the buttons are never stored and keep their listeners.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class PublishOrdersActivity$$ViewBinder<T extends PublishOrdersActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // Each view is found and cast under the same description, so a missing view or one of the
        // wrong type fails with a message that names that field.
        view = finder.findRequiredView(source, R.id.goodsTitleTv, "field 'goodsTitleTv'");
        target.goodsTitleTv = finder.castView(view, R.id.goodsTitleTv, "field 'goodsTitleTv'");
        view = finder.findRequiredView(source, R.id.goodsTimeTv, "field 'goodsTimeTv'");
        target.goodsTimeTv = finder.castView(view, R.id.goodsTimeTv, "field 'goodsTimeTv'");
        view = finder.findRequiredView(source, R.id.contentEt, "field 'contentEt'");
        target.contentEt = finder.castView(view, R.id.contentEt, "field 'contentEt'");
        view = finder.findRequiredView(source, R.id.horizontalScrollView, "field 'horizontalScrollView'");
        target.horizontalScrollView = finder.castView(view, R.id.horizontalScrollView, "field 'horizontalScrollView'");
        view = finder.findRequiredView(source, R.id.pictureContentLL, "field 'pictureContentLL'");
        target.pictureContentLL = finder.castView(view, R.id.pictureContentLL, "field 'pictureContentLL'");

        // Each button gets a listener of a separate class.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
        view.setOnClickListener(new PublishOrdersFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.addPictureBtn, "method 'onClick'");
        view.setOnClickListener(new PublishOrdersSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.submitBtn, "method 'onClick'");
        view.setOnClickListener(new PublishOrdersThirdClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.goodsTitleTv = null;
        target.goodsTimeTv = null;
        target.contentEt = null;
        target.horizontalScrollView = null;
        target.pictureContentLL = null;
    }

}
