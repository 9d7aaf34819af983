/*
 * Static helpers shared by the account screen tests. click re-enables ButterKnife's click switch
 * around each tap, and lastDialogText reads the shown dialog's message from one of two text views.
 * waitForDialog idles until that message appears, and the dismiss and confirm helpers act on the
 * dialog shown last.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Test helper for the account screens: reads the text of the dialog that DialogUtils showed last and
 * waits for the cloud callbacks that lead to it.
 */
public class AccountTestSupport {

    /**
     * Clicks as a user would, a moment after the last click. ButterKnife's listeners share one static
     * switch that ignores clicks until the main looper has run again; it is turned back on after the
     * click too, so that a test that ends here leaves no dead clicks to the next one.
     */
    public static void click(View view) {
        // Idling first runs anything the previous click posted before the next tap.
        ShadowLooper.idleMainLooper();
        enableClicks();
        view.performClick();
        enableClicks();
    }

    private static void enableClicks() {
        try {
            // The field is static, so it is set with a null receiver; a missing field fails the
            // test as an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when no dialog was shown or when neither text view exists; tipTextView is tried
     * before contentTv.
     */
    static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        TextView text = (TextView) dialog.findViewById(R.id.tipTextView);
        if (text == null) {
            text = (TextView) dialog.findViewById(R.id.contentTv);
        }
        return text == null ? null : text.getText().toString();
    }

    static void waitForDialog(final String text) {
        try {
            CloudBackendRule.idleUntil(() -> text.equals(lastDialogText()));
        } catch (AssertionError e) {
            // Replaces the idleUntil failure with one that names both the wanted text and the last
            // shown text.
            throw new AssertionError("waiting for dialog \"" + text + "\", shown: \"" + lastDialogText() + "\"");
        }
    }

    /** Closes the dialog shown last, as its timer would, and runs what its dismiss listener posts. */
    static void dismissLastDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    /** Presses the confirm button of the two-button dialog shown last. */
    static void confirmLastDialog() {
        // Goes through click, so the debounce switch does not drop the press.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
    }
}
