/*
 * Connects CalculationDetailActivity's views. bind finds each required view by id in source, casts
 * it and stores it in the matching field of target. It also attaches listener objects, built from
 * this binder and the target, to showAllTv, LotteryQueryTv and backBtn. If an id is missing or the
 * view has another type, the finder fails with the description string given beside it. unbind sets
 * every stored view field back to null, and the listeners stay on the views.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CalculationDetailActivity$$ViewBinder<T extends CalculationDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each line follows one pattern: findRequiredView returns the view or fails, castView checks
    // it against the field's type, and the result is assigned directly to target.
    target.formulaTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.formulaTitleTv, "field 'formulaTitleTv'"), R.id.formulaTitleTv, "field 'formulaTitleTv'");
    target.formulaValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.formulaValueTv, "field 'formulaValueTv'"), R.id.formulaValueTv, "field 'formulaValueTv'");
    target.numberATitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberATitleTv, "field 'numberATitleTv'"), R.id.numberATitleTv, "field 'numberATitleTv'");
    target.numberADescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberADescTv, "field 'numberADescTv'"), R.id.numberADescTv, "field 'numberADescTv'");
    target.numberAValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberAValueTv, "field 'numberAValueTv'"), R.id.numberAValueTv, "field 'numberAValueTv'");
    // A clickable view is fetched once into the local variable, so the same instance receives both
    // the field value and the listener.
    view = (View) finder.findRequiredView(source, R.id.showAllTv, "field 'showAllTv' and method 'onClick'");
    target.showAllTv = (TextView) finder.castView(view, R.id.showAllTv, "field 'showAllTv'");
    view.setOnClickListener(
    new CalculationDetailClickListener1(this, target));
    target.numberBtitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberBtitleTv, "field 'numberBtitleTv'"), R.id.numberBtitleTv, "field 'numberBtitleTv'");
    target.numberBDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberBDescTv, "field 'numberBDescTv'"), R.id.numberBDescTv, "field 'numberBDescTv'");
    target.numberBValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.numberBValueTv, "field 'numberBValueTv'"), R.id.numberBValueTv, "field 'numberBValueTv'");
    target.calculationResultTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationResultTitleTv, "field 'calculationResultTitleTv'"), R.id.calculationResultTitleTv, "field 'calculationResultTitleTv'");
    target.calculationResultValueTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationResultValueTv, "field 'calculationResultValueTv'"), R.id.calculationResultValueTv, "field 'calculationResultValueTv'");
    // calculationDescLL is the container that showCalculationDetail fills with rows and that
    // collapsing empties.
    target.calculationDescLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.calculationDescLL, "field 'calculationDescLL'"), R.id.calculationDescLL, "field 'calculationDescLL'");
    target.calculationProcessTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationProcessTitleTv, "field 'calculationProcessTitleTv'"), R.id.calculationProcessTitleTv, "field 'calculationProcessTitleTv'");
    target.calculationProcessDescTv01 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationProcessDescTv01, "field 'calculationProcessDescTv01'"), R.id.calculationProcessDescTv01, "field 'calculationProcessDescTv01'");
    target.calculationProcessDescTv02 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationProcessDescTv02, "field 'calculationProcessDescTv02'"), R.id.calculationProcessDescTv02, "field 'calculationProcessDescTv02'");
    target.calculationProcessDescTv03 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.calculationProcessDescTv03, "field 'calculationProcessDescTv03'"), R.id.calculationProcessDescTv03, "field 'calculationProcessDescTv03'");
    // LotteryQueryTv is both stored in a field and given its own listener object, the second of
    // the three listeners.
    view = (View) finder.findRequiredView(source, R.id.LotteryQueryTv, "field 'LotteryQueryTv' and method 'onClick'");
    target.LotteryQueryTv = (TextView) finder.castView(view, R.id.LotteryQueryTv, "field 'LotteryQueryTv'");
    view.setOnClickListener(
    new CalculationDetailClickListener2(this, target));
    // backBtn is looked up only to attach a listener; no field holds it, so unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
    new CalculationDetailClickListener3(this, target));
  }

  /**
   * Clears all 17 fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.formulaTitleTv = null;
    target.formulaValueTv = null;
    target.numberATitleTv = null;
    target.numberADescTv = null;
    target.numberAValueTv = null;
    target.showAllTv = null;
    target.numberBtitleTv = null;
    target.numberBDescTv = null;
    target.numberBValueTv = null;
    target.calculationResultTitleTv = null;
    target.calculationResultValueTv = null;
    target.calculationDescLL = null;
    target.calculationProcessTitleTv = null;
    target.calculationProcessDescTv01 = null;
    target.calculationProcessDescTv02 = null;
    target.calculationProcessDescTv03 = null;
    target.LotteryQueryTv = null;
  }
}
