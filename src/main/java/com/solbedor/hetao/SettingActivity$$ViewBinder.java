/*
 * Binds the settings screen to SettingActivity. bind stores the cache-size text view in cacheTv
 * and attaches a separate click listener to each of the eight tappable rows and buttons, from back
 * through log-out. unbind clears only cacheTv, because it is the one view kept in a field.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SettingActivity$$ViewBinder<T extends SettingActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // cacheTv is the only field bound here; every other lookup below exists only to attach a
        // listener.
        view = (View) finder.findRequiredView(source, R.id.cacheTv, "field \'cacheTv\'");
        target.cacheTv = (TextView) finder.castView(view, R.id.cacheTv, "field \'cacheTv\'");
        // Each listener is built with this binder and the target activity, and each view gets its
        // own listener class.
        view = (View) finder.findRequiredView(source, R.id.backBtn, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.helperRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.evaluationRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.feedbackRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.aboutSolbedorRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener5(this, target));
        view = (View) finder.findRequiredView(source, R.id.useExplainRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener6(this, target));
        view = (View) finder.findRequiredView(source, R.id.clearCacheRl, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener7(this, target));
        // Log-out is the last view bound, so a missing log-out id fails only after all the other
        // listeners are attached.
        view = (View) finder.findRequiredView(source, R.id.loginOutBtn, "method \'onClick\'");
        view.setOnClickListener(new SettingClickListener8(this, target));
    }

    @Override
    public void unbind(T target) {
        target.cacheTv = null;
    }
}
