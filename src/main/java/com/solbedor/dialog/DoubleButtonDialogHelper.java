/*
 * Builds and shows a bottom dialog with two buttons labelled by the caller and a cancel button.
 * Each labelled button routes to its own DoubleButtonCallback through FirstButtonListener or
 * SecondButtonListener. The callback receives the dialog and decides whether to dismiss it. Cancel
 * dismisses through DialogCancelListener.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.solbedor.hetao.R;
import com.solbedor.util.ScreenUtils;

public class DoubleButtonDialogHelper {

    public static void showDoubleButtonDialog(Activity activity, String text1, String text2, DoubleButtonCallback callback1, DoubleButtonCallback callback2) {
        Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
        RelativeLayout rl = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dialog_button, null);

        Button btn1 = (Button) rl.findViewById(R.id.btn1);
        Button cancelBtn = (Button) rl.findViewById(R.id.cancelBtn);
        Button btn2 = (Button) rl.findViewById(R.id.btn2);

        btn1.setText(text1);
        btn2.setText(text2);

        // The bottom panel slides up over 500 ms, from 145 dp below its resting place to zero. The
        // dp value is converted to pixels first because absolute translation is measured in
        // pixels.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, ScreenUtils.dpToPx(145f),
                Animation.ABSOLUTE, 0f);
        translateAnimation.setDuration(500);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        rl.findViewById(R.id.bottomLL).startAnimation(animationSet);

        btn1.setOnClickListener(new FirstButtonListener(callback1, dialog));
        btn2.setOnClickListener(new SecondButtonListener(callback2, dialog));
        cancelBtn.setOnClickListener(new DialogCancelListener(dialog));

        dialog.setContentView(rl);
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
        // Showing is skipped on a finishing activity; nothing returns the dialog, so it is then
        // dropped.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The callback is invoked with the open dialog when its button is tapped.
     */
    public interface DoubleButtonCallback {
        void onSelected(Dialog dialog);
    }
}
