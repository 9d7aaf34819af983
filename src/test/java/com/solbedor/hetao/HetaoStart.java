/*
 * Runs the app inside Robolectric from its launcher activity to MainActivity, passing the
 * backend's URL through the leancloud.server system property. Each loop step does whichever
 * applies: open the activity the current screen started, page a guide ViewPager to index 3 and
 * press its button, or let the looper clock run one second. A cap of 20 steps stops it if
 * MainActivity is never reached. Afterwards it gives background work time to finish, prints the
 * visible text of the last screen's view tree, and always stops the backend.
 */
package com.solbedor.hetao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import backend.CloudBackend;

/**
 * The start command (README, "Start"): Robolectric is the host. It serves the data folder stubs/data
 * with the backend stand-in, opens the manifest's launcher activity, follows each screen that the app
 * starts (the user's part: through the guide with its last page's button) up to the main screen, and
 * prints what the main screen shows. Not part of the normal test run:
 * mvn -q test -Dtest=HetaoStart
 */
@RunWith(RobolectricTestRunner.class)
public class HetaoStart {

    @Test
    public void start() throws Exception {
        CloudBackend backend = CloudBackend.start(new File("stubs/data"), 0);
        // The property is set before any activity is built, so screens built afterwards see this
        // URL.
        System.setProperty("leancloud.server", backend.url());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            Activity screen = open(launcher.activityInfo.name, launch);
            // At most 20 steps; if MainActivity is never reached, the loop ends and the screen it
            // stopped on is printed instead.
            for (int step = 0; step < 20 && !"MainActivity".equals(screen.getClass().getSimpleName()); step++) {
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    // The screen is built from the started intent, so the extras it carries reach
                    // the new activity.
                    screen = open(next.getComponent().getClassName(), next);
                } else if (screen.findViewById(R.id.mViewPager) != null) {
                    ((ViewPager) screen.findViewById(R.id.mViewPager)).setCurrentItem(3);
                    // Index 3 is taken as the guide's last page; the click on nextBtn there starts
                    // the next screen, which the next step picks up.
                    ShadowLooper.idleMainLooper();
                    screen.findViewById(R.id.nextBtn).performClick();
                } else {
                    // With nothing started and no guide shown, one second of looper time lets
                    // delayed starts fire.
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                }
            }
            // 100 rounds of a 20 ms sleep followed by idling, about two seconds of real time, let
            // replies from background threads post to the main looper and run.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private static Activity open(String className, Intent intent) throws Exception {
        System.out.println("== open " + className);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, one per line, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
