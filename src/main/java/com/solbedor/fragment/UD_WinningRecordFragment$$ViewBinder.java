/*
 * Binds the winning-record fragment's list, loading layout and error view from a layout by id, and
 * clears those fields again when unbound. If any of the three ids is missing, ButterKnife's
 * findRequiredView throws, and the field description is included in the message.
 */
package com.solbedor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class UD_WinningRecordFragment$$ViewBinder<T extends UD_WinningRecordFragment>
    implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up as required and then cast to the declared field type. A view with
        // the wrong type fails in castView, which also reports the field description.
        target.mXListView = (XListView) finder.castView(
            (View) finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"),
            R.id.mXListView, "field 'mXListView'");
        target.loadingLL = (LinearLayout) finder.castView(
            (View) finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'"),
            R.id.loadingLL, "field 'loadingLL'");
        target.mErrorPagerView = (ErrorPagerView) finder.castView(
            (View) finder.findRequiredView(source, R.id.mErrorPagerView,
                "field 'mErrorPagerView'"), R.id.mErrorPagerView, "field 'mErrorPagerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields in unbind drops the fragment's references to the destroyed view
        // hierarchy.
        target.mXListView = null;
        target.loadingLL = null;
        target.mErrorPagerView = null;
    }
}
