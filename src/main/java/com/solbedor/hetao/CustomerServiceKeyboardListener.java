/*
 * Listens for keyboard state changes on the customer service layout and keeps the chat scrolled to
 * its newest row when the keyboard reports one particular state.
 */
package com.solbedor.hetao;

import com.solbedor.widget.KeyboardLayout;

class CustomerServiceKeyboardListener implements KeyboardLayout.OnKeyboardStateChangedListener {
    final CustomerServiceActivity activity;

    CustomerServiceKeyboardListener(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onKeyboardStateChanged(int state) {
        // Only state -3 triggers scrollToBottom; every other keyboard state is ignored.
        if (state == -3) {
            activity.scrollToBottom();
        }
    }
}
