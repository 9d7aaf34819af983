/*
 * Builds the screen sections from the order-summary reply. It reads the booty list and the coupon,
 * order, payment and discount maps, and splits paymentSummary into the balance charge, the
 * difference charge and the button action. Each part then goes to its own show method on the
 * activity.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * The reply is cast to a map in done, so a reply of another type throws ClassCastException before
 * anything is shown.
 */
class PayOrdersSummaryCallbackTwo extends FunctionCallback{  final PayOrdersActivity activity;   PayOrdersSummaryCallbackTwo(PayOrdersActivity activity){this.activity = activity;}@Override	public void done(Object object, AVException e) {
		handleSummaryResult((HashMap<String,Object>) object,e);
		
	}	public void handleSummaryResult(HashMap<String,Object> params, AVException e) {
		// A null reply without an error also goes to showError, which is then called with null.
		if(e == null && params!=null){
            Logger.logMap(params);
			// When paymentSummary is absent the three payment maps remain null and are passed on
			// as null, so the show methods must tolerate it.
			List<HashMap<String, Object>> bootys = ObjectConverter.toMapList(params.get("bootySummary"));			HashMap<String, Object> couponSummary = ObjectConverter.toHashMap(params.get("couponSummary"));			HashMap<String, Object> orderSummary = ObjectConverter.toHashMap(params.get("orderSummary"));			HashMap<String, Object> paymentSummary = ObjectConverter.toHashMap(params.get("paymentSummary"));			HashMap<String, Object> discountSummary = ObjectConverter.toHashMap(params.get("discountSummary"));			HashMap<String, Object> balancePayParams=null;			HashMap<String, Object> otherPayParams=null;			HashMap<String, Object> buttonAction=null;			if(paymentSummary!=null){				balancePayParams = ObjectConverter.toHashMap(paymentSummary.get("balanceCharge"));				otherPayParams = ObjectConverter.toHashMap(paymentSummary.get("differenceCharge"));				buttonAction = ObjectConverter.toHashMap(paymentSummary.get("buttonAction"));			}
			//show bootySummary
			activity.showBootySummary(bootys);			//show couponSummary
			activity.showCouponSummary(couponSummary);			//show orderSummary
			activity.showOrderSummary(orderSummary);			//show payButton
			activity.showPayButton(buttonAction);			//other pays
			activity.showOtherPayMethods(otherPayParams);			//balance pay
			activity.showBalancePay(balancePayParams);			//show discount summary view
			activity.showDiscountSummary(discountSummary);		}else{			activity.showError(e);			}
		
	}}
