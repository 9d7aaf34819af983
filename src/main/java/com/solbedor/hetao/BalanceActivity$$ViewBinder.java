/*
 * Binds the recharge screen's views and click handlers onto a BalanceActivity. Each required view
 * is found in source and cast into a target field, and nine views get their own listener
 * instances. The five amount buttons are then looked up a second time and gathered into
 * target.buttons in a fixed order. unbind nulls the fields and the list, while the listeners stay
 * on the views.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.amountTv,
				"field 'amountTv'");
		target.amountTv = finder.castView(view, R.id.amountTv,
				"field 'amountTv'");
		view = (View) finder.findRequiredView(source, R.id.wechatPayRbtn,
				"field 'wechatPayRbtn'");
		target.wechatPayRbtn = finder.castView(view,
				R.id.wechatPayRbtn, "field 'wechatPayRbtn'");
		view = (View) finder.findRequiredView(source, R.id.alipayRbtn,
				"field 'alipayRbtn'");
		target.alipayRbtn = finder.castView(view, R.id.alipayRbtn,
				"field 'alipayRbtn'");
		view = (View) finder.findRequiredView(source, R.id.radioGroup,
				"field 'radioGroup'");
		target.radioGroup = finder.castView(view, R.id.radioGroup,
				"field 'radioGroup'");
		// amountEt is both a field and a click target, so its description names both uses for the
		// failure message.
		view = (View) finder.findRequiredView(source, R.id.amountEt,
				"field 'amountEt' and method 'onClick'");
		target.amountEt = finder.castView(view, R.id.amountEt,
				"field 'amountEt'");
		view.setOnClickListener(new BalanceClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.amountBtn10,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener1(this, target));
		view = (View) finder.findRequiredView(source, R.id.amountBtn20,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener2(this, target));
		view = (View) finder.findRequiredView(source, R.id.amountBtn50,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener3(this, target));
		view = (View) finder.findRequiredView(source, R.id.amountBtn100,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener4(this, target));
		view = (View) finder.findRequiredView(source, R.id.amountBtn200,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener5(this, target));
		view = (View) finder.findRequiredView(source, R.id.backBtn,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener6(this, target));
		view = (View) finder.findRequiredView(source, R.id.payBtn,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener7(this, target));
		view = (View) finder.findRequiredView(source, R.id.rechargeRecordTv,
				"method 'onClick'");
		view.setOnClickListener(new BalanceClickListener8(this, target));

		// The list order, 10, 20, 50, 100, 200, is what selectAmountButton's index means: index 0
		// is the 10 button and index 4 the 200 button. Reordering these lookups would highlight
		// the wrong button.
		target.buttons = ButterKnife.Finder.listOf(
				(Button) finder.findRequiredView(source,
						R.id.amountBtn10, "field 'buttons'"),
				(Button) finder.findRequiredView(source,
						R.id.amountBtn20, "field 'buttons'"),
				(Button) finder.findRequiredView(source,
						R.id.amountBtn50, "field 'buttons'"),
				(Button) finder.findRequiredView(source,
						R.id.amountBtn100, "field 'buttons'"),
				(Button) finder.findRequiredView(source,
						R.id.amountBtn200, "field 'buttons'"));
	}

	@Override
	public void unbind(T target) {
        target.amountTv = null;
        target.wechatPayRbtn = null;
        target.alipayRbtn = null;
        target.radioGroup = null;
        target.amountEt = null;

        // Dropping the list releases target's references to the buttons; the buttons themselves
        // are left untouched.
        target.buttons = null;
	}

}
