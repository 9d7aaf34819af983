/*
 * Opens GoodsDetailActivity for round game-71 against a CloudBackendRule built with
 * "goods-drawing", where the round is sold out and waiting for its draw. It checks the countdown
 * header and the bottom bar. It then moves the looper clock three seconds forward so the countdown
 * ends, and waits for the screen to load the round again, which shows as itemInfo being replaced
 * by a new map.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solbedor.api.CloudBackendRule;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Goods detail of a sold-out round waiting for its draw. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDrawingJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("goods-drawing");

    @Test
    public void aSoldOutRoundCountsDownToTheDrawAndThenLoadsAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("gameId", "game-71");
        final GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Waits for the first load, which is done once itemInfo is set.
        CloudBackendRule.idleUntil(() -> activity.itemInfo != null);

        assertEquals(View.VISIBLE, activity.headerHolder.openTimeRl.getVisibility());
        // The countdown text starts with "00:00:0", so the draw is less than ten seconds away.
        assertTrue(activity.headerHolder.openTimeTv.getText().toString().startsWith("00:00:0"));
        // The join bar is hidden while the round waits for its draw.
        assertEquals(View.GONE, activity.bottomRl1.getVisibility());
        assertEquals("本期正在揭晓中", activity.bottomDescTv.getText().toString());

        // Keeps the first map's reference, because the reload is detected by identity, not by
        // content.
        final HashMap<String, Object> first = activity.itemInfo;
        // Moves the looper clock three seconds forward so the countdown's scheduled ticks run; the
        // test relies on the draw time falling inside that span.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        CloudBackendRule.idleUntil(() -> activity.itemInfo != first);
        assertNotSame(first, activity.itemInfo);
    }
}
