/*
 * Builds the bottom share panel in two forms over the same layout, each showing four platform
 * entries and a cancel button. Each entry's listener calls one slot of the callback array with the
 * dialog: index 0 for WeChat, 1 for moments, 2 for QQ and 3 for Sina, so the array needs four
 * entries. The counted form also hides each entry whose data map is null or empty; the maps are
 * only checked, not read further. Neither form returns the dialog; the callbacks receive it and
 * handle closing it.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solbedor.hetao.R;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;

public class ShareDialogHelper {

	/**
	 * All four entries stay visible, and their clicks go to the plain share listeners.
	 */
	public static void showShareDialog(Activity activity, DialogCallback[] callbacks) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);

		LinearLayout wechatLL = (LinearLayout) view.findViewById(R.id.wechatLL);
		LinearLayout wechatMomentsLL = (LinearLayout) view.findViewById(R.id.wechatMomentsLL);
		LinearLayout qqLL = (LinearLayout) view.findViewById(R.id.qqLL);
		LinearLayout sinaLL = (LinearLayout) view.findViewById(R.id.sinaLL);

        wechatLL.setOnClickListener(new WechatShareListener(callbacks, dialog));
        wechatMomentsLL.setOnClickListener(new WechatMomentsShareListener(callbacks, dialog));
        qqLL.setOnClickListener(new QqShareListener(callbacks, dialog));
        sinaLL.setOnClickListener(new SinaShareListener(callbacks, dialog));
		
		// The panel slides up over 300 ms from 195 dp, converted to pixels, below its resting
		// place; this is shorter than the two-button dialog's 500 ms.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.ABSOLUTE, 0f,
				Animation.ABSOLUTE, 0f,
				Animation.ABSOLUTE, ScreenUtils.dpToPx(195f),
				Animation.ABSOLUTE, 0f);
		translateAnimation.setDuration(300);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(translateAnimation);
		view.findViewById(R.id.bottomLL).startAnimation(animationSet);

		Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new ShareCancelListener(activity, dialog));
		
		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		// Showing is skipped when the activity is finishing; since the dialog is not returned, it
		// is then discarded.
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}
	
	/**
	 * Each map is only checked for presence. For example, a null qqMap and three non-empty maps
	 * show three entries, with QQ gone.
	 */
	public static void showShareDialogWithCounts(Activity activity, HashMap<String, Object> wechatMap, HashMap<String, Object> wechatMomentsMap,
			HashMap<String, Object> qqMap, HashMap<String, Object> sinaMap, DialogCallback[] callbacks) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);

		LinearLayout wechatLL = (LinearLayout) view.findViewById(R.id.wechatLL);
		LinearLayout wechatMomentsLL = (LinearLayout) view.findViewById(R.id.wechatMomentsLL);
		LinearLayout qqLL = (LinearLayout) view.findViewById(R.id.qqLL);
		LinearLayout sinaLL = (LinearLayout) view.findViewById(R.id.sinaLL);

		// Platforms without share data are hidden
		if (wechatMap == null || wechatMap.isEmpty()) {
			wechatLL.setVisibility(View.GONE);
		}
        // Listeners are attached even to hidden entries; a view set to GONE gets no taps, so its
        // listener stays idle until the entry is made visible.
        wechatLL.setOnClickListener(new WechatShareCountListener(callbacks, dialog));

		if (wechatMomentsMap == null || wechatMomentsMap.isEmpty()) {
			wechatMomentsLL.setVisibility(View.GONE);
		}
        wechatMomentsLL.setOnClickListener(new WechatMomentsShareCountListener(callbacks, dialog));

		if (qqMap == null || qqMap.isEmpty()) {
			qqLL.setVisibility(View.GONE);
        }
        qqLL.setOnClickListener(new QqShareCountListener(callbacks, dialog));

		if (sinaMap == null || sinaMap.isEmpty()) {
            sinaLL.setVisibility(View.GONE);
        }
        sinaLL.setOnClickListener(new SinaShareCountListener(callbacks, dialog));
		
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.ABSOLUTE, 0f,
				Animation.ABSOLUTE, 0f,
				Animation.ABSOLUTE, ScreenUtils.dpToPx(195f),
				Animation.ABSOLUTE, 0f);
		translateAnimation.setDuration(300);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(translateAnimation);
		view.findViewById(R.id.bottomLL).startAnimation(animationSet);

		Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        // Same close guard as the plain form, through its own listener class.
        cancelBtn.setOnClickListener(new ShareCancelCountListener(activity, dialog));
		
		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}
}
