/*
 * Opens the shared NumbersDialog listing the captured prize numbers under a fixed heading. The
 * adapter's context is cast to Activity, so it must be an Activity or the click throws
 * ClassCastException.
 */
package com.solbedor.adapter;

import android.app.Activity;
import android.view.View;

import com.solbedor.dialog.NumbersDialog;

import java.util.List;

class PrizeNumbersClickListener implements View.OnClickListener {
    final ShoppingRecordDetailAdapter adapter;

    final List numbers;
    
    PrizeNumbersClickListener(final ShoppingRecordDetailAdapter adapter ,
            final List numbers) {
        this.adapter = adapter;
        this.numbers = numbers;
    }
    
    @Override
    public void onClick(View v) {
        NumbersDialog.getInstance().showNumbers((Activity) adapter.context,
                "夺宝号码", numbers);
    }
    
}
