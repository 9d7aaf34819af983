/*
 * Builds and shows full-screen dialogs from layouts. The status methods (error, success, warning)
 * show an icon and a message and start a java.util.Timer; 1500 ms later its task closes the dialog
 * through dismissDialog and cancels the timer. The confirm methods attach listener objects to two
 * buttons, and showLoading hands its dialog back for the caller to close. Every method shows its
 * dialog only while the activity is not finishing, and dismissDialog applies the same check before
 * closing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.solbedor.hetao.R;

import java.util.Timer;

public class DialogUtils {
	
	public static void showError(Activity activity, String msg) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_request,null);
		TextView textview = (TextView) layout.findViewById(R.id.tipTextView);
		// A null message becomes an empty string before Html.fromHtml parses it, so the text is
		// read as HTML markup.
		if (msg == null) {
			msg = "";
		}
		ImageView imageView = (ImageView) layout.findViewById(R.id.img);
		imageView.setImageResource(R.drawable.dialog_request_error);
		textview.setText(Html.fromHtml(msg));
		final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		// The timer is started only when the dialog is shown, so an unshown dialog leaves no
		// pending task.
		if (!activity.isFinishing()) {
			dialog.show();
			Timer timer = new Timer();
			// The task closes the dialog after 1500 ms and then cancels this timer, ending its
			// thread; each call uses its own timer.
			timer.schedule(new ErrorDismissTask(dialog, activity, timer), 1500);
		}
	}
	
	public static void showSuccess(Activity activity, String msg) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_request,null);
		TextView textview = (TextView) layout.findViewById(R.id.tipTextView);
		if (msg == null) {
			msg = "";
		}
		ImageView imageView = (ImageView) layout.findViewById(R.id.img);
		imageView.setImageResource(R.drawable.dialog_request_success);
		textview.setText(Html.fromHtml(msg));
		final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		if (!activity.isFinishing()) {
			dialog.show();
			Timer timer = new Timer();
			timer.schedule(new SuccessDismissTask(dialog, activity, timer), 1500);
		}
	}
	
	public static void showSuccessThenDismiss(Activity activity, String msg, DialogInterface.OnDismissListener listener) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_request,null);
		TextView textview = (TextView) layout.findViewById(R.id.tipTextView);
		
		if (msg == null) {
			msg = "";
		}
		ImageView imageView = (ImageView) layout.findViewById(R.id.img);
		imageView.setImageResource(R.drawable.dialog_request_success);
		textview.setText(Html.fromHtml(msg));
		final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
		// The listener is attached before show, so it runs when the timer closes the dialog and
		// also on any other dismissal, such as a back press.
		dialog.setOnDismissListener(listener);
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		if (!activity.isFinishing()) {
			dialog.show();
			Timer timer = new Timer();
			timer.schedule(new SuccessListenerDismissTask(dialog, activity, timer), 1500);
		}
	}
	
	
	public static void showConfirm(Activity activity, String msg, String cancelButtonText,
			String positiveButtonText, DialogCallback positiveButtonCallback) {
		LayoutInflater inflater = activity.getLayoutInflater();
		
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_confirm_and_cancel,null);
		TextView tv = (TextView)layout.findViewById(R.id.contentTv);
		Button confirmBtn = (Button)layout.findViewById(R.id.confirmBtn);
		Button cancelBtn = (Button)layout.findViewById(R.id.cancelBtn);
		
		tv.setText(Html.fromHtml(msg));
		confirmBtn.setText(positiveButtonText);
		cancelBtn.setText(cancelButtonText);
		
		final Dialog dialog = new Dialog(activity, com.solbedor.hetao.R.style.loading_dialog);
		dialog.setContentView(layout, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		// Cancel closes the dialog directly, while confirm only hands the dialog to
		// positiveButtonCallback, so the dialog stays open unless that callback dismisses it.
		cancelBtn.setOnClickListener(new CancelClickListener(dialog, activity));
		confirmBtn.setOnClickListener(new ConfirmClickListener(positiveButtonCallback, dialog));
		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
	
	public static void showConfirmWithCancel(Activity activity, String msg, String cancelButtonText,
			String positiveButtonText, DialogCallback negativeButtonCallback, DialogCallback positiveButtonCallback) {
		LayoutInflater inflater = activity.getLayoutInflater();
		
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_confirm_and_cancel,null);
		TextView tv = (TextView)layout.findViewById(R.id.contentTv);
		Button confirmBtn = (Button)layout.findViewById(R.id.confirmBtn);
		Button cancelBtn = (Button)layout.findViewById(R.id.cancelBtn);
		
		tv.setText(Html.fromHtml(msg));
		confirmBtn.setText(positiveButtonText);
		cancelBtn.setText(cancelButtonText);
		
		final Dialog dialog = new Dialog(activity, com.solbedor.hetao.R.style.loading_dialog);
		dialog.setContentView(layout, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		// Neither button closes the dialog here; each passes it to its own callback, and a null
		// callback makes that button do nothing.
		cancelBtn.setOnClickListener(new CancelCallbackClickListener(negativeButtonCallback, dialog));
		
		confirmBtn.setOnClickListener(new ConfirmCallbackClickListener(positiveButtonCallback, dialog));
		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
	
	
	public static void showWarning(Activity activity, String msg) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_request, null);
		
		TextView tv = (TextView)layout.findViewById(R.id.tipTextView);
		ImageView imamgeView = (ImageView) layout.findViewById(R.id.img);
		imamgeView.setImageResource(R.drawable.dialog_request_warning);
		// Plain setText is used, so unlike the other status methods any HTML tags in msg are shown
		// as typed.
		tv.setText(msg);
		final Dialog dialog = new Dialog(activity, com.solbedor.hetao.R.style.loading_dialog);
		dialog.setContentView(layout, new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		if (!activity.isFinishing()) {
			dialog.show();
			Timer timer = new Timer();
			timer.schedule(new WarningDismissTask(dialog, activity, timer), 1500);
		}
	}
	public static Dialog showLoading(Activity activity) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.layout_loading_data_circle, null);
		
		final Dialog dialog = new Dialog(activity, com.solbedor.hetao.R.style.loading_dialog);
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		if (!activity.isFinishing()) {
			dialog.show();
		}
		// The dialog is returned even when the activity was finishing and it was never shown;
		// dismissDialog then sees it is not showing and skips it.
		return dialog;
	}
	
	/**
	 * Dismisses only when the activity exists and is not finishing and the dialog exists and is
	 * showing; any other case returns quietly, so a second call does nothing.
	 */
	public static void dismissDialog(Dialog dialog, Activity activity) {
		if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
