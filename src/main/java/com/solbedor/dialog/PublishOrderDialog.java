/*
 * Shows a transparent, animated dialog whose image is loaded from the app's assets by the shared
 * Universal Image Loader, and closes it when the ll container is tapped. The dialog is returned so
 * callers can close it too, even when the activity was finishing and nothing was shown.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.hetao.R;

public class PublishOrderDialog {
	private static PublishOrderDialog publishOrderDialogInstance;
	public static synchronized PublishOrderDialog getInstance() {
		if (publishOrderDialogInstance == null) {
			publishOrderDialogInstance = new PublishOrderDialog();
		}
		return publishOrderDialogInstance;
	}
	
	public Dialog showPublishOrder(Activity activity) {
		final Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_publish_order, null);

		ImageView imageView = (ImageView) layout.findViewById(R.id.imageIv);
		// The shared ImageLoader must already be configured by the app, or displayImage throws.
		ImageLoader.getInstance().displayImage("assets://order_tip.png", imageView);
		LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ll);
		ll.setOnClickListener(new PublishOrderClickListener(this, dialog, activity));
		
		dialog.setContentView(layout);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

}
