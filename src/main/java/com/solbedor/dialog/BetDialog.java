/*
 * Builds and shows a bottom purchase dialog from a parameter map: it reads the step, remaining
 * count, quick-pick amounts and rate, wires one listener per control and slides the panel in. The
 * amount TextView is the shared state: every listener reads or rewrites its text, and each change
 * also recomputes the price line through setPriceText. Confirmation goes to the caller's
 * ConfirmListener together with the dialog, so closing it after confirming is left to the caller;
 * tapping the outer area closes it through dismissDialog.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

public class BetDialog {

    public static void showJoinDialog(Activity activity, HashMap<String, Object> params, String confirmMsg, ConfirmListener listener) {
        // A null map shows nothing and returns quietly.
        if (params != null) {
            int multiple = ObjectConverter.toInt(params.get("multiple"), 1);
            int total = ObjectConverter.toInt(params.get("total"), 0);
            // many is the starting amount placed in the field and priced before any tap.
            int many = CommonUtils.pickStep(multiple, total);
            int leftPeoples = ObjectConverter.toInt(params.get("left"), 0);
            // endOfBalls is the amount the buy-all control writes; it is separate from the left
            // count shown in the label.
            int endOfBalls = ObjectConverter.toInt(params.get("endOfBalls"), multiple);
            List<String> buySequence = ObjectConverter.toStringList(params.get("buySequence"));
            // joinMin replaces a zero multiple with 1 so the stepper and the picker never step by
            // 0. For example, multiple 0 gives joinMin 1, while 10 stays 10. ConfirmClickListener2
            // still receives the raw multiple.
            int joinMin = multiple == 0 ? 1 : multiple;
            // 定制赔率
            int rate = ObjectConverter.toInt(params.get("rate"), 1);

            Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
            View layout = activity.getLayoutInflater().inflate(R.layout.dialog_join, null);
            TextView priceView=(TextView) layout.findViewById(R.id.priceTv);
            TextView rateView = (TextView) layout.findViewById(R.id.rateTv);
            // The rate label shows only for rates above 1 and is cleared otherwise, matching
            // setPriceText, which multiplies only in that case.
            if (rate>1){
                rateView.setText(rate+"夺宝币/人次");
            }else {
                rateView.setText("");
            }

            // Slides the bottom panel up from 275dp below its resting place over 300 ms.
            TranslateAnimation ta = new TranslateAnimation(
                    0, 0, ScreenUtils.dpToPx(275), 0);
            ta.setDuration(300);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(ta);
            //执行动画
            layout.findViewById(R.id.bottomLL).startAnimation(animationSet);

            Button confirmButton = (Button) layout.findViewById(R.id.confirmBtn);
            confirmButton.setText(confirmMsg);
            final TextView amountView = (TextView) layout.findViewById(R.id.numEt);
            // Seeds the amount and the price together so both agree before the user touches
            // anything.
            amountView.setText(String.valueOf(many));
            setPriceText(priceView,rate,many);

            amountView.setOnClickListener(new AmountClickListener(amountView,joinMin,activity,priceView,rate));
            LinearLayout btnLL = (LinearLayout) layout.findViewById(R.id.btnLL);
            // Adds one quick-pick button per buySequence entry, each with weight 1 so they share
            // btnLL, 5dp side margins and centred text (0x11).
            if (!CommonUtils.isListEmpty(buySequence)) {
                for (int i = 0; i < buySequence.size(); i++) {
                    Button btn = new Button(activity);
                    btn.setText(String.valueOf(buySequence.get(i)));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(35), 1);
                    lp.leftMargin = ScreenUtils.dpToPx(5);
                    lp.rightMargin = ScreenUtils.dpToPx(5);
                    btn.setLayoutParams(lp);
                    btn.setGravity(0x11);
                    btn.setTextSize(12);
                    btn.setBackgroundResource(R.drawable.btn_number);
                    btn.setOnClickListener(new NumberButtonListener(btn,amountView,priceView,rate));
                    btnLL.addView(btn);
                }
            }
            TextView leftTv = (TextView) layout.findViewById(R.id.leftTv);
            leftTv.setText("剩余" + leftPeoples + "人次");
            TextView buyAllTv = (TextView) layout.findViewById(R.id.buyAllTv);
            // Buy-all writes endOfBalls into the field as it is, without rounding to the step.
            buyAllTv.setOnClickListener(new BuyAllListener(endOfBalls,amountView,priceView,rate));
            View ll = layout.findViewById(R.id.ll);
            // Tapping the ll view closes the dialog; confirming does not.
            ll.setOnClickListener(new CloseDialogListener(dialog,activity));
            // Confirm gets the raw multiple, not joinMin.
            confirmButton.setOnClickListener(new ConfirmClickListener2(amountView,multiple,listener,dialog));
            ImageButton minusBtn = (ImageButton) layout.findViewById(R.id.minusBtn);
            ImageButton plusBtn = (ImageButton) layout.findViewById(R.id.plusBtn);
            minusBtn.setOnClickListener(new MinusClickListener(amountView,joinMin,priceView,rate));
            plusBtn.setOnClickListener(new PlusClickListener(amountView,joinMin,priceView,rate));
            dialog.setContentView(layout);
            dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
            // Showing is skipped for a finishing activity, since showing a dialog there can fail
            // with a window token error; the dialog is still built.
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Writes the total line as HTML: a grey prefix, then the price. The price is total times rate
     * only when rate exceeds 1. For example, rate 3 and 10 units show 30, while rates of 1, 0 or
     * below show the total unchanged.
     */
    static void setPriceText(TextView priceView ,int rate,int total){
        priceView.setText(Html.fromHtml("<font color='#8a8a8a'>共&nbsp;</font>" + (rate>1?(total*rate):total)+ "夺宝币"));
    }

    /**
     * Receives the confirmed count and the dialog; closing the dialog is up to the implementation.
     */
    public interface ConfirmListener {
        public void onConfirm(Dialog dialog, int buyCount);
    }

    /**
     * Closes the dialog only while the activity is alive and the dialog is showing; a null
     * activity or a null dialog makes this a no-op.
     */
    public static void dismissDialog(Dialog dialog, Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
