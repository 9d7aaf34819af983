/*
 * Keeps one shared list of live screens, along with the application context of the last screen
 * added, so that a screen can still be started once the list is empty. Every finishing method
 * removes its entries from the list as it finishes them. returnTo and clearTo both call
 * removeActivity(Class), and finishAllActivities and exitApp both end in clearAll, ignoring the
 * context they are given.
 */
package com.solbedor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first. BaseActivity adds each screen when it is created and
 * removes it on back; the other methods finish screens to go back to or restart from one.
 */
public class ActivityStack {

    /**
     * Created on the first getInstance; that method is synchronized so two threads cannot create
     * two instances.
     */
    private static ActivityStack instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    private Context appContext;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Refreshed on every add so that openActivity has a context when no screen is open.
        appContext = activity.getApplicationContext();
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops only the first matching entry and does nothing when the screen is
        // absent.
        activities.remove(activity);
    }

    /**
     * Finishes every screen above the newest one of the given class, which stays open.
     */
    public void removeActivity(Class<?> cls) {
        // Searched from the top, so the newest screen of that class is kept. Example: in [A, B, C,
        // B, D] a search for B matches i=3 and finishes only D. When nothing matches, nothing is
        // finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                while (activities.size() > i + 1) {
                    // Each screen is removed before finish is called, so a later removal of that
                    // screen finds nothing and changes nothing.
                    activities.remove(activities.size() - 1).finish();
                }
                return;
            }
        }
    }

    public void returnTo(Class<?> cls) {
        removeActivity(cls);
    }

    public void clearTo(Class<?> cls) {
        removeActivity(cls);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public void clearAll() {
        // Screens are finished from newest to oldest.
        while (!activities.isEmpty()) {
            activities.remove(activities.size() - 1).finish();
        }
    }

    public void finishAllActivities(Context context) {
        clearAll();
    }

    public void exitApp(Context context) {
        finishAllActivities(context);
        // The process is killed right after the screens are asked to finish, without waiting for
        // them to close.
        Process.killProcess(Process.myPid());
    }

    /**
     * Starts the screen from the top one, or from the application with a new task when none is
     * open.
     */
    public void openActivity(Class<?> cls) {
        // appContext is null until some screen has been added.
        Context context = activities.isEmpty() ? appContext : activities.get(activities.size() - 1);
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the screen and finishes every screen that was open before it.
     */
    public void clearAndStart(Class<?> cls) {
        // The loop runs over a copy so it can remove from activities as it goes; only screens open
        // before the start are finished.
        List<Activity> old = new ArrayList<Activity>(activities);
        openActivity(cls);
        for (Activity activity : old) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
