/*
 * Binds the nickname field and the clear icon of UpdateNickActivity and gives the clear icon, back
 * button and save button each its own click listener; unbind clears only the two fields.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class UpdateNickActivity$$ViewBinder<T extends UpdateNickActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        target.nickNameEt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.nickNameEt, "field 'nickNameEt'"), R.id.nickNameEt, "field 'nickNameEt'"));
        // The clear icon is found once and serves both as the emptyIv field and as the target of
        // the first listener.
        View view = (View)finder.findRequiredView(source, R.id.emptyIv, "field 'emptyIv' and method 'onClick'");
        target.emptyIv = ((ImageView)finder.castView(view, R.id.emptyIv, "field 'emptyIv'"));
        view.setOnClickListener(new UpdateNickFirstClick(this, target));
        ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new UpdateNickSecondClick(this, target));
        ((View)finder.findRequiredView(source, R.id.saveBtn, "method 'onClick'")).setOnClickListener(new UpdateNickThirdClick(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.nickNameEt = null;
        target.emptyIv = null;
    }
}
