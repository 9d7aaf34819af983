/*
 * Connects ShoppingRecordDetailActivity to its layout: bind fills the title and list fields by id
 * and attaches the back button's listener, and unbind clears the two fields.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.widget.xlistview.XListView;

public class ShoppingRecordDetailActivity$$ViewBinder<T extends ShoppingRecordDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // does the same when the view is of another type.
        target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
        target.mXListView = ((XListView)finder.castView((View)finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"), R.id.mXListView, "field 'mXListView'"));
        ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new ShoppingRecordDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target)
    {
        target.titleTv = null;
        target.mXListView = null;
    }
}
