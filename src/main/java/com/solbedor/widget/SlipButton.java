/*
 * Draws a two-state slide switch from four drawable bitmaps and follows the thumb with its own
 * touch listener. A touch down inside the background starts dragging, moves update currentX, and
 * up or cancel set checked by which half of the background the finger is in, then call the
 * listener if the state changed. onDraw chooses the background and thumb x from dragging, checked
 * and the one-shot initChecked flag, then clamps x to the track.
 */
package com.solbedor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solbedor.hetao.R;

public class SlipButton extends View implements View.OnTouchListener {
	private boolean checked = false;// 是否打开
	private boolean dragging = false; // 是否正在滑动
	private boolean hasListener = false;//是否注册过监听
	/**
	 * Set by setCheck and cleared in the next onDraw, forcing one frame drawn in the on position.
	 */
	private boolean initChecked;//初始状态

	private Bitmap onBitmap; // 打开状态图片
	private Bitmap offBitmap; // 关闭状态图片
	private Bitmap thumbBitmap; // 滑块图片
	private Bitmap thumbPressedBitmap;//滑块点击时图片
	/**
	 * Thumb-sized slots at each end of the background; their left edges are the resting thumb
	 * positions.
	 */
	private Rect leftRect; //左边区域
	private Rect rightRect;//右边区域
	private float currentX, downX; //当前X位置，按下时X位置

	private OnSlipChangeListener listener;//滑动改变监听

	public SlipButton(Context context) {
		super(context);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SlipButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		onBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.harassment_interceptset_split_right_btn);
		offBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.harassment_interceptset_split_left_btn);
		thumbBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.harassment_interceptset_split_btn);
		thumbPressedBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.harassment_interceptset_split_btn2);
		leftRect = new Rect(0, 0, thumbBitmap.getWidth(),
				thumbBitmap.getHeight());
		rightRect = new Rect(offBitmap.getWidth() - thumbBitmap.getWidth(), 0,
				offBitmap.getWidth(), thumbBitmap.getHeight());
		this.setOnTouchListener(this);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x = 0;
		// This background may be drawn over below, and the last draw wins.
		if (currentX < (onBitmap.getWidth() / 2)) {// 滑动到前半段
			x = currentX - thumbBitmap.getWidth() / 2;
			canvas.drawBitmap(offBitmap, matrix, paint);// 画出关闭时的背景
		} else {// 滑动到后半段
			x = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
			canvas.drawBitmap(onBitmap, matrix, paint);// 画出开启时的背景
		}

		// 滑动色块的边界控制
		if (dragging) {
			// While dragging, the thumb centre follows the finger: with a 100px background and
			// 40px thumb, currentX 90 gives x 70, clamped later to 60.
			if (currentX >= onBitmap.getWidth()) {// 大于的都靠右
				x = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
			} else if (currentX < 0) {
				x = 0;
			} else {
				x = currentX - thumbBitmap.getWidth() / 2;
			}
		} else {
			if (checked) { // 开
				x = rightRect.left;
				canvas.drawBitmap(onBitmap, matrix, paint);// 画出开启时的背景
			} else {
				x = leftRect.left;
				canvas.drawBitmap(offBitmap, matrix, paint);// 画出关闭时的背景
			}
		}
		
		// Comes after the dragging branch, so a pending setCheck overrides it for one frame.
		if(initChecked){ //初始值处理
			canvas.drawBitmap(onBitmap, matrix, paint);// 画出开启时的背景
			x = rightRect.left;
			initChecked = !initChecked; //初始化一次后更改标识
		}
		
		// Keeps the whole thumb inside the background, between 0 and background width minus thumb
		// width.
		if (x < 0) {
			x = 0;
		} else if (x > onBitmap.getWidth() - thumbBitmap.getWidth()) {
			x = onBitmap.getWidth() - thumbBitmap.getWidth();
		}

		
		if(initChecked){//图片状态处理
			canvas.drawBitmap(thumbPressedBitmap, x, 0, paint);
		} else {
			canvas.drawBitmap(thumbBitmap, x, 0, paint);
		}
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean b = false;
		switch (event.getAction()) {
		// MotionEvent action codes: 0 down, 2 move, 3 cancel, 1 up.
		case 0:
			// A down past the background's right or bottom edge returns false, so the view neither
			// starts dragging nor redraws.
			if (event.getX() > onBitmap.getWidth()
					|| event.getY() > onBitmap.getHeight()) {
				return b;// 如果超过背景图片
			}
			dragging = true;
			downX = event.getX();
			currentX = downX;
			break;
		case 2:
			currentX = event.getX();
			break;
		case 3: {
			dragging = false;
			boolean lastChecked = checked;

			// 取消时按最后的滑动位置判断
			if (currentX >= (onBitmap.getWidth() / 2)) {
				currentX = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
				checked = true;
			} else {
				currentX = currentX - thumbBitmap.getWidth() / 2;
				checked = false;
			}
			// The listener fires only when the state actually flips.
			if (hasListener && lastChecked != checked) {
				listener.onStateChanged(checked);
			}
			break;
		}
		case 1: {
			dragging = false;
			boolean lastChecked = checked;

			// Up decides from the lift point: with a 100px background, lifting at 50 or more turns
			// the switch on.
			if (event.getX() >= (onBitmap.getWidth() / 2)) {
				currentX = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;
				checked = true;
			} else {
				currentX = currentX - thumbBitmap.getWidth() / 2;
				checked = false;
			}
			if (hasListener && lastChecked != checked) {
				listener.onStateChanged(checked);
			}
			break;
		}
		}
		// Every other action redraws and consumes the event.
		this.invalidate();
		b = true;
		return b;

	}

	public void setOnSlipChangeListener(OnSlipChangeListener listener) {
		hasListener = true;
		this.listener = listener;
	}

	public interface OnSlipChangeListener {
		void onStateChanged(boolean checked);
	}

	/**
	 * Calls no listener and doesn't invalidate, so the new state shows at the next draw.
	 */
	public void setCheck(boolean checked) {
		this.initChecked = checked;
		this.checked = checked;//重新赋值，改变显示状态
	}

}
