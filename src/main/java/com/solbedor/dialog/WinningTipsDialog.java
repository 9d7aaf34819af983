/*
 * Lazily created singleton that shows a tip dialog with an image and one button labelled by the
 * caller, whose tap goes to the DialogCallback through WinningTipsButtonListener. The dialog is
 * neither returned nor closed here, so the callback owns dismissal.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;

public class WinningTipsDialog {
	private static WinningTipsDialog instance;
	
	public static synchronized WinningTipsDialog getInstance() {
		if (instance == null) {
			instance = new WinningTipsDialog();
		}
		return instance;
	}
	
	public void showWinningTips(Activity activity,String imageStr,String btnString,DialogCallback callback) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_winning_tips, null);
		
		ImageView imageIv = (ImageView) view.findViewById(R.id.imageIv);
		// A non-empty imageStr is turned into a CDN URL by CommonUtils.toCdnUrl and loaded into
		// the image view asynchronously by ImageLoader. A null or empty value falls back to a
		// bundled drawable, which is set as the view's background rather than as its image.
		if(!TextUtils.isEmpty(imageStr)){
			ImageLoader.getInstance().displayImage(CommonUtils.toCdnUrl(imageStr), imageIv);
		}else{
			imageIv.setBackgroundResource(R.drawable.winning_tips);
		}
		
		Button getBtn = (Button) view.findViewById(R.id.getBtn);
		getBtn.setText(btnString);

        getBtn.setOnClickListener(new WinningTipsButtonListener(this, callback, dialog));

		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}
}
