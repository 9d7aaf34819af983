/*
 * Lazily created singleton that shows and returns a dialog listing the coupons passed in. The
 * title includes the list's size. Each map adds one row showing its "type" text and its "price"
 * followed by a unit suffix. Three listeners close the dialog: the coupon button dismisses it and
 * then opens CouponListActivity, a tap on the container dismisses it, and the back key dismisses
 * it.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class PersonalCouponDialog {
	private static PersonalCouponDialog instance;
	
	public static synchronized PersonalCouponDialog getInstance() {
		if (instance == null) {
			instance = new PersonalCouponDialog();
		}
		return instance;
	}
	
	public Dialog showPersonalCouponDialog(Activity activity, List<HashMap<String, Object>> couponList) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_personal_coupon_tip, null);

		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
		LinearLayout contentLL = (LinearLayout) view.findViewById(R.id.contentLL);
		
		TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
		// An empty list gives a title with 0 and no rows.
		titleTv.setText("恭喜获得"+couponList.size()+"个红包");
		
		for (HashMap<String, Object> m : couponList) {
			RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.item_coupon_tip_dialog, null);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// Each row gets a 15 dp top margin, converted to pixels, so the rows are spaced apart.
			layoutParams.topMargin = ScreenUtils.dpToPx(15f);
			relativeLayout.setLayoutParams(layoutParams);

			TextView typeTv = (TextView) relativeLayout.findViewById(R.id.typeTv);
			TextView priceTv = (TextView) relativeLayout.findViewById(R.id.priceTv);

			String type = ObjectConverter.toText(m.get("type"));
			// 0 is passed as the fallback for the price, so the row then reads 0 with the suffix.
			int price = ObjectConverter.toInt(m.get("price"), 0);

			typeTv.setText(type);
			priceTv.setText(price + "元");

			contentLL.addView(relativeLayout);
		}
		
		Button couponBtn = (Button) view.findViewById(R.id.couponBtn);

        couponBtn.setOnClickListener(new PersonalCouponOpenListener(this, dialog, activity));

        ll.setOnClickListener(new PersonalCouponCloseListener(this, dialog, activity));

		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		// The window is set to the system alert type rather than the application window type the
		// activity would give it.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
		
		// Back presses go to PersonalCouponKeyListener, which consumes the back key so the default
		// cancel does not also run.
		dialog.setOnKeyListener(new PersonalCouponKeyListener(this, dialog, activity));
		
		return dialog;
	}
}
