/*
 * Opens GoodsDetailActivity for round game-70 against a CloudBackendRule built with "goods-drawn".
 * It checks that a finished round shows the winner's number, hides the progress and the join bar,
 * and shows the second bottom bar instead. It waits only until itemInfo is set, so every check is
 * on the state after the first load.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.solbedor.api.CloudBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goods detail of a round whose draw is over. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDrawnJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("goods-drawn");

    @Test
    public void aDrawnRoundShowsTheWinnerAndCannotBeJoined() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("gameId", "game-70");
        final GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> activity.itemInfo != null);

        // A finished round shows the winner block in the header instead of the progress.
        assertEquals(View.VISIBLE, activity.headerHolder.winerInfoLL.getVisibility());
        // 10000068 is also the result number that CalculationDetailActivity shows in
        // GoodsJobsTest.
        assertEquals("10000068", activity.headerHolder.winNumberTv.getText().toString());
        assertEquals(View.GONE, activity.headerHolder.progressRl.getVisibility());
        assertEquals(View.GONE, activity.bottomRl1.getVisibility());
        // bottomRl2 takes the place of the hidden join bar bottomRl1.
        assertEquals(View.VISIBLE, activity.bottomRl2.getVisibility());
        assertEquals("本期已揭晓", activity.bottomDescTv.getText().toString());
    }
}
