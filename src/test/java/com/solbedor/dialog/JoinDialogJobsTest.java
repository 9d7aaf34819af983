/*
 * Shows the join dialog for a goods map and drives it through its buttons and the count picker,
 * reading the count and price views after each step. The expected numbers follow from the map:
 * multiple 5, 40 left, rate 2 and one quick pick of 20.
 */
package com.solbedor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The join dialog: the count steps by the goods' multiple, buy all, quick picks, a typed count, price = count x rate. */
@RunWith(RobolectricTestRunner.class)
public class JoinDialogJobsTest {

    @Test
    public void countStepsByMultipleAndConfirmHandsOnTheCount() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        HashMap<String, Object> item = new HashMap<>();
        // Counts move in steps of 5, which is also the smallest count.
        item.put("multiple", 5);
        item.put("total", 100);
        item.put("left", 40);
        item.put("endOfBalls", 40);
        item.put("rate", 2);
        item.put("buySequence", Arrays.asList("20"));
        // -1 marks that onConfirm has not been called.
        final int[] confirmed = {-1};
        BetDialog.showJoinDialog(activity, item, "立即参与", new BetDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, int buyCount) {
                confirmed[0] = buyCount;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.numEt);
        TextView price = dialog.findViewById(R.id.priceTv);
        // Starts at one multiple, 5, priced 5 x 2 = 10.
        assertEquals("5", count.getText().toString());
        assertTrue(price.getText().toString().contains("10夺宝币"));
        assertEquals("剩余40人次", ((TextView) dialog.findViewById(R.id.leftTv)).getText().toString());

        dialog.findViewById(R.id.plusBtn).performClick();
        assertEquals("10", count.getText().toString());
        dialog.findViewById(R.id.minusBtn).performClick();
        // From 10 the first minus gives 5, and the second leaves it at 5, so the count never drops
        // below one multiple.
        dialog.findViewById(R.id.minusBtn).performClick();
        assertEquals("5", count.getText().toString());
        dialog.findViewById(R.id.buyAllTv).performClick();
        // Buy all takes the 40 left, priced 40 x 2 = 80.
        assertEquals("40", count.getText().toString());
        assertTrue(price.getText().toString().contains("80夺宝币"));
        ((LinearLayout) dialog.findViewById(R.id.btnLL)).getChildAt(0).performClick();
        // The first quick-pick button set the count to 20 from buySequence.
        assertEquals("20", count.getText().toString());

        // a typed count is rounded down to the multiple
        count.performClick();
        // The picker opens as a second dialog, so the latest dialog is now the picker, not the
        // join dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.countEt)).setText("27");
        input.findViewById(R.id.confirmBtn).performClick();
        // Runs queued main-thread work before the count is read.
        ShadowLooper.idleMainLooper();
        // 27 rounded down to a multiple of 5 gives 25, priced 25 x 2 = 50.
        assertEquals("25", count.getText().toString());
        assertTrue(price.getText().toString().contains("50夺宝币"));

        dialog.findViewById(R.id.confirmBtn).performClick();
        // The listener got the count shown at the moment of confirming.
        assertEquals(25, confirmed[0]);
        // The join dialog's bottom area is still shown after confirming.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.bottomLL).getVisibility());
    }
}
