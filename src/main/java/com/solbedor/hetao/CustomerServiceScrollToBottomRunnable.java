/*
 * Smooth-scrolls the chat list to its last adapter position, the count minus one; an adapter
 * holding 10 rows targets position 9.
 */
package com.solbedor.hetao;

class CustomerServiceScrollToBottomRunnable implements Runnable {
    final CustomerServiceActivity activity;

    CustomerServiceScrollToBottomRunnable(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void run() {
        activity.mXListView.smoothScrollToPosition(activity.mXListView.getAdapter().getCount() - 1);
    }
}
