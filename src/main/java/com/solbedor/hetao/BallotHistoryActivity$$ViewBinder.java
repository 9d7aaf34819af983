/*
 * Binds the history list screen's title, list and loading views into a BallotHistoryActivity, and
 * attaches a click listener to its back button. unbind clears the three fields but leaves the
 * listener on the view.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.widget.xlistview.XListView;

public class BallotHistoryActivity$$ViewBinder<T extends BallotHistoryActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
		// The explicit type argument fixes what castView casts to, instead of leaving it to be
		// inferred from the field.
		target.titleTv = finder.<TextView>castView(view, R.id.titleTv, "field 'titleTv'");
		view = (View) finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
		target.mXListView = finder.<XListView>castView(view, R.id.mXListView, "field 'mXListView'");
		view = (View) finder.findRequiredView(source, R.id.loadingLL,  "field 'loadingLL'");
		target.loadingLL = finder.<LinearLayout>castView(view, R.id.loadingLL, "field 'loadingLL'");
		view = (View) finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
		view.setOnClickListener(new BallotHistoryClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
        target.titleTv = null;
        target.mXListView = null;
        target.loadingLL = null;
	}

}
