/*
 * Shows a dialog with an HTML title and a grid of strings. Its confirm button closes it through
 * NumbersDismissListener, which calls this class's static dismissDialog. The singleton holds no
 * state: each call inflates a new layout and adapter, and the dialog is shown only while the
 * activity is not finishing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbedor.adapter.BaseListAdapter;
import com.solbedor.hetao.R;

import java.util.List;

public class NumbersDialog {
	private static NumbersDialog numbersDialogInstance;
	public static synchronized NumbersDialog getInstance() {
		if (numbersDialogInstance == null) {
			numbersDialogInstance = new NumbersDialog();
		}
		return numbersDialogInstance;
	}
	
	public void showNumbers(Activity activity, String title, List<String> numbers) {
		LayoutInflater inflater = activity.getLayoutInflater();
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.dialog_numbers,null);
		Button confirmBtn = (Button) layout.findViewById(R.id.confirmBtn);
		GridView gridView = (GridView) layout.findViewById(R.id.mGridView);
		TextView titleTv = (TextView) layout.findViewById(R.id.titleTv);
		
		NumberAdapter adapter = new NumberAdapter(activity, numbers);
		gridView.setAdapter(adapter);
		
		titleTv.setText(Html.fromHtml(title));
		
		final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
		confirmBtn.setOnClickListener(new NumbersDismissListener(this, dialog, activity));
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));

		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
	
	/**
	 * Same guard as DialogUtils.dismissDialog: it closes only a showing dialog of an existing, not
	 * finishing activity, and does nothing otherwise.
	 */
	public static void dismissDialog(Dialog dialog, Activity activity) {
		if (activity != null && !activity.isFinishing() && dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Grid adapter over the given strings, drawing each one as a centered gray label.
	 */
	class NumberAdapter extends BaseListAdapter<String> {
		
		public NumberAdapter(Context context, List<String> numbers) {
			super(context, numbers);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each cell is a new TextView holding the string at position in the inherited items
			// list, with text size 15 in scaled pixels and 2 pixels of padding above and below.
			TextView tv = new TextView(context);
			tv.setText(items.get(position));
			tv.setTextSize(15);
			tv.setPadding(0, 2, 0, 2);
			tv.setGravity(Gravity.CENTER);
			tv.setTextColor(context.getResources().getColor(R.color.standard_gray_font_color));
			return tv;
		}
	}
}
