/*
 * Binds SignInActivity's five view fields by id and wires its reward and back buttons to click
 * listeners that take both this binder and the target; unbind clears only the fields.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // The field named mRecyclerView is bound to the id_recyclerview view and must be a
        // GridView; a missing view or a different type makes the bind fail with the quoted
        // description.
        target.mRecyclerView = ((GridView)finder.castView((View)finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'"), R.id.id_recyclerview, "field 'mRecyclerView'"));
        target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
        target.dayTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.dayTv, "field 'dayTv'"), R.id.dayTv, "field 'dayTv'"));
        target.signCountTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.signCountTv, "field 'signCountTv'"), R.id.signCountTv, "field 'signCountTv'"));
        target.dividerIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.dividerIv, "field 'dividerIv'"), R.id.dividerIv, "field 'dividerIv'"));
        ((View)finder.findRequiredView(source, R.id.getRewardBtn, "method 'onClick'")).setOnClickListener(new SignInClickListener1(this, target));
        ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new SignInClickListener2(this, target));
    }

    @Override
    public void unbind(T target)
    {
        // The two button listeners set in bind are not removed here, only the view references.
        target.mRecyclerView = null;
        target.titleTv = null;
        target.dayTv = null;
        target.signCountTv = null;
        target.dividerIv = null;
    }
}
