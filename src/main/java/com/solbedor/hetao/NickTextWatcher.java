/*
 * Runs after every edit, including text set in code, so the clear icon also follows programmatic
 * changes. Only afterTextChanged acts; the other two callbacks are empty.
 */
package com.solbedor.hetao;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the nickname field while it holds text and hides it when it is empty.
 */
class NickTextWatcher implements TextWatcher {
	final UpdateNickActivity activity;

	NickTextWatcher(UpdateNickActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// GONE rather than INVISIBLE, so the hidden icon takes no layout space.
		activity.emptyIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
