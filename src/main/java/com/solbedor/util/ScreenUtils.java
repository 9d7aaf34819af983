/*
 * Converts dp to pixels and reads display metrics from a static application Context. setAppContext
 * must be called before either method, or they throw NullPointerException.
 */
package com.solbedor.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

  private static Context appContext;

  public static void setAppContext(Context appContext) {
    ScreenUtils.appContext = appContext;
  }

  public static DisplayMetrics getDisplayMetrics2() {
    WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(displaymetrics);
    return displaymetrics;
  }

  public static int dpToPx(float dp) {
    final float scale = appContext.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to nearest, e.g. 40 dp at density 1.33 gives 53.2 +
    // 0.5, which becomes 53.
    return (int) (dp * scale + 0.5f);
  }

}
