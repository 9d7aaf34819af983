/*
 * Restores LoginDialogActivity's phone title from a snapshot of its text and colours taken when
 * the watcher is built, acting only after edits that leave the field non-empty.
 */
package com.solbedor.hetao;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Puts the phone title back to its first text and colour once the user types again after a wrong
 * number marked it. Clearing the field (as the check does) leaves the mark in place.
 */
class PhoneTextWatcher implements TextWatcher {
    final LoginDialogActivity activity;
    final CharSequence title;
    final ColorStateList titleColor;

    PhoneTextWatcher(LoginDialogActivity activity) {
        this.activity = activity;
        // The snapshot is taken here, so the watcher must exist before anything marks the title;
        // otherwise the marked text is what gets restored.
        this.title = activity.phoneNumberTitleTv.getText();
        this.titleColor = activity.phoneNumberTitleTv.getTextColors();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty edit sets the text and colour again, even when nothing was marked.
        if (s.length() > 0) {
            activity.phoneNumberTitleTv.setTextColor(titleColor);
            activity.phoneNumberTitleTv.setText(title);
        }
    }
}
