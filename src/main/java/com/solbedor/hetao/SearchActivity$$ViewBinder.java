/*
 * Binds the search screen's views to SearchActivity. bind stores the keyword box and the list in
 * the activity's fields and gives the back and search views their own click listeners. unbind
 * nulls the two fields again.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.solbedor.widget.xlistview.XListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.keywordEt, "field \'keywordEt\'");
        target.keywordEt = (EditText) finder.castView(view, R.id.keywordEt, "field \'keywordEt\'");
        view = (View) finder.findRequiredView(source, R.id.mXListView, "field \'mXListView\'");
        target.mXListView = (XListView) finder.castView(view, R.id.mXListView, "field \'mXListView\'");
        // The back and search views are only reached through their listeners, so unbind leaves
        // them alone.
        view = (View) finder.findRequiredView(source, R.id.backBtn, "method \'onClick\'");
        view.setOnClickListener(new SearchClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.searchTv, "method \'onClick\'");
        view.setOnClickListener(new SearchClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.keywordEt = null;
        target.mXListView = null;
    }
}
