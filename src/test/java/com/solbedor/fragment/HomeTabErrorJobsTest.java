/*
 * Starts the main screen against backend data whose feed request fails, then checks the home
 * fragment's error path. The loading view is hidden and an error page appears. The first visible
 * button on that page starts a new load, which fails the same way.
 */
package com.solbedor.fragment;

import android.view.View;
import android.widget.Button;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.hetao.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The home tab when the feed fails to load with a network error (data: hometabs_offline). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabErrorJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("hometabs_offline");

    @Test
    public void failedFeedShowsTheErrorPageWhoseButtonRetries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MainTabOfficialFragment home = (MainTabOfficialFragment) main.getSupportFragmentManager()
                .findFragmentByTag("mainTabOfficialFragment");
        // The failure answer arrives only as idleUntil runs the looper, so the error page is
        // waited for, not asserted at once.
        CloudBackendRule.idleUntil(() -> home.mErrorPagerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingLL.getVisibility());

        Button retry = findButton(home.mErrorPagerView);
        retry.performClick();
        // Asserted before idling because the click hides the error page at once; only the repeated
        // failure brings it back.
        assertEquals(View.GONE, home.mErrorPagerView.getVisibility());
        CloudBackendRule.idleUntil(() -> home.mErrorPagerView.getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first walk that returns the first visible Button in child order, or null when the
     * subtree holds none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            return (Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
