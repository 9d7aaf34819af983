/*
 * Receives the reply of a cloud function call and fills the calculation detail screen from it. The
 * reply holds five optional sub-maps (formula, A, B, calculator, result) plus a players list that
 * is stored on the activity, and each sub-map's text fields are rendered as HTML into the matching
 * TextViews. A failure or a null reply goes to the activity's showError and leaves the views
 * untouched. The calculator section also sets up the lottery query view to open the site it names.
 */
package com.solbedor.hetao;

import android.text.Html;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class CalculationDetailCallback extends FunctionCallback<HashMap<String, Object>> {

	final CalculationDetailActivity activity;

	CalculationDetailCallback(CalculationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		showResult(result, e);
	}

	public void showResult(HashMap<String, Object> result, AVException exception) {
		// An exception and a missing map both count as failure, so exception can be null when
		// showError is called here.
		if (exception != null || result == null) {
			activity.showError(exception);
			return;
		}

		Logger.logMap(result);

		HashMap<String, Object> formulaMap = ObjectConverter.toHashMap(result.get("formula"));
		HashMap<String, Object> numberAMap = ObjectConverter.toHashMap(result.get("A"));
		HashMap<String, Object> numberBMap = ObjectConverter.toHashMap(result.get("B"));
		HashMap<String, Object> calculatorMap = ObjectConverter.toHashMap(result.get("calculator"));
		HashMap<String, Object> resultMap = ObjectConverter.toHashMap(result.get("result"));
		// Stored before any view is filled, so the list is set even when some sections below are
		// absent.
		activity.resultList = ObjectConverter.toMapList(result.get("players"));

		// Each section is optional: a null sub-map skips only its own views and leaves the other
		// sections to be filled.
		if (formulaMap != null) {
			activity.formulaTitleTv.setText(Html.fromHtml(ObjectConverter.toText(formulaMap.get("title"))));
			activity.formulaValueTv.setText(Html.fromHtml(ObjectConverter.toText(formulaMap.get("desc"))));

		}
		if (numberAMap != null) {
			activity.numberATitleTv.setText(Html.fromHtml(ObjectConverter.toText(numberAMap.get("title"))));
			activity.numberADescTv.setText(Html.fromHtml(ObjectConverter.toText(numberAMap.get("desc"))));
			activity.numberAValueTv.setText(Html.fromHtml(ObjectConverter.toText(numberAMap.get("value"))));
		}
		if (numberBMap != null) {
			activity.numberBtitleTv.setText(Html.fromHtml(ObjectConverter.toText(numberBMap.get("title"))));
			activity.numberBDescTv.setText(Html.fromHtml(ObjectConverter.toText(numberBMap.get("desc"))));
			activity.numberBValueTv.setText(Html.fromHtml(ObjectConverter.toText(numberBMap.get("value"))));
		}
		if (calculatorMap != null) {
			activity.calculationProcessTitleTv.setText(Html.fromHtml(ObjectConverter.toText(calculatorMap.get("title"))));
			activity.calculationProcessDescTv01.setText(Html.fromHtml(ObjectConverter.toText(calculatorMap.get("desc1"))));
			activity.calculationProcessDescTv02.setText(Html.fromHtml(ObjectConverter.toText(calculatorMap.get("desc2"))));
			activity.calculationProcessDescTv03.setText(Html.fromHtml(ObjectConverter.toText(calculatorMap.get("desc3"))));

			// Handed to the listener so a click opens this site; an empty or missing value makes
			// the listener use its default address.
			final String lotSite = ObjectConverter.toText(calculatorMap.get("lotSite"));
			activity.LotteryQueryTv.setOnClickListener(new LotteryQueryClickListener(this, lotSite));
		}
		if (resultMap != null) {
			activity.calculationResultTitleTv.setText(Html.fromHtml(ObjectConverter.toText(resultMap.get("title"))));
			activity.calculationResultValueTv.setText(Html.fromHtml(ObjectConverter.toText(resultMap.get("value"))));
		}
	}
}
