/*
 * Shows a dialog for picking a count, with a text field seeded with the default, plus and minus
 * buttons that move the value by a step, and confirm and cancel buttons. The plus and minus
 * listeners share the static currentCount with this class, and each show resets it to the default.
 * Confirm reads the text field instead. Because the count is static, two open dialogs would move
 * the same value.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.solbedor.hetao.R;

public class NumberInputDialog {
	private static NumberInputDialog instance;

	// Count shared with the plus/minus listeners
	static int currentCount = 1;

	public static synchronized NumberInputDialog getInstance() {
		if (instance == null) {
			instance = new NumberInputDialog();
		}
		return instance;
	}

	public static void showNumberInput(Activity activity, final int step, int defaultCount, final NumberSelectCallback callback) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.dialog_input_number, null);

		ImageButton plusBtn = (ImageButton) layout.findViewById(R.id.plusBtn);
		ImageButton minusBtn = (ImageButton) layout.findViewById(R.id.minusBtn);

		Button confirmBtn = (Button) layout.findViewById(R.id.confirmBtn);
		Button cancelBtn = (Button) layout.findViewById(R.id.cancelBtn);

		final EditText input = (EditText) layout.findViewById(R.id.countEt);

		input.setText(String.valueOf(defaultCount));
		// The cursor moves to the end of the seeded text; for "10" that is position 2.
		input.setSelection(String.valueOf(defaultCount).length());

		// Resetting here makes plus and minus start from the default that is shown, rather than
		// from an earlier dialog's count.
		currentCount = defaultCount;

		final Dialog dialog = new Dialog(activity, R.style.loading_dialog);

        cancelBtn.setOnClickListener(new NumberInputCancelListener(dialog, activity));

        confirmBtn.setOnClickListener(new NumberInputConfirmListener(
                input, step, callback, dialog, activity));

        plusBtn.setOnClickListener(new NumberPlusListener(step, input));

        minusBtn.setOnClickListener(new NumberMinusListener(step, input));
		
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
	
	/**
	 * Dismisses only when the activity is non-null and not finishing and the dialog is non-null
	 * and showing; otherwise it does nothing.
	 */
	public static void dismissDialog(Dialog dialog, Activity activity) {
		if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	public interface NumberSelectCallback {
		void onNumberSelected(int count);
	}
}
