/*
 * A vertical, centred LinearLayout built in code with three children in a fixed order: image,
 * text, button. hide makes it GONE, and show sets each part's content and visibility before making
 * the whole page VISIBLE. Callers rely on that child order, e.g. by taking the last child as the
 * button.
 */
package com.solbedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page a list screen shows in place of its content when it is empty or failed to load: a
 * picture, a message and an optional button.
 */
public class ErrorPagerView extends LinearLayout {

    private final ImageView imageIv;
    private final TextView textTv;
    private final Button button;

    public ErrorPagerView(Context context) {
        this(context, null);
    }

    public ErrorPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Taps on the page must not reach the list below it.
        setClickable(true);
        // 15dp in pixels, e.g. 45 px at density 3, used as the gap above the text and above the
        // button.
        int margin = (int) (15 * context.getResources().getDisplayMetrics().density);
        imageIv = new ImageView(context);
        addView(imageIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textTv = new TextView(context);
        textTv.setGravity(Gravity.CENTER);
        textTv.setTextColor(0xFF666666);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = margin;
        addView(textTv, textParams);
        button = new Button(context);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = margin;
        addView(button, buttonParams);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * The ids are boxed, so both text and image show and the button is hidden.
     */
    public void show(int text, int image) {
        show(text, image, null, null);
    }

    /**
     * A null text or image leaves that part out; the button shows only with both its text and a
     * listener.
     */
    public void show(Integer text, Integer image, Integer buttonText, View.OnClickListener listener) {
        // With a null text the old text stays in the TextView, but the next step hides it.
        if (text != null) {
            textTv.setText(text);
        }
        textTv.setVisibility(text != null ? View.VISIBLE : View.GONE);
        if (image != null) {
            imageIv.setImageResource(image);
        }
        imageIv.setVisibility(image != null ? View.VISIBLE : View.GONE);
        // A listener without button text, or text without a listener, hides the button; a listener
        // from an earlier call stays attached to the hidden button.
        if (buttonText != null && listener != null) {
            button.setText(buttonText);
            button.setOnClickListener(listener);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        // The page is made visible last, only after its parts are updated.
        setVisibility(View.VISIBLE);
    }
}
