/*
 * Binds the winning-detail screen's views and clicks to a WinningDetailActivity. bind looks up
 * each id in source, casts the view to the field's declared type and stores it on the activity. It
 * then attaches click listeners that all forward into the activity's single onClick. Lookups run
 * in the order written, so the first id missing from the layout, or the first widget of the wrong
 * class, stops binding at that point with an error naming the field. unbind clears the same fields
 * that bind filled.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on T so one binder serves WinningDetailActivity and any subclass of it. It writes the
 * activity's fields directly, which works because those fields have no access modifier and this
 * class is in the same package.
 */
public class WinningDetailActivity$$ViewBinder<T extends WinningDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each value is read only by the castView or
    // setOnClickListener right after its findRequiredView, so a find and its cast or listener must
    // stay next to each other.
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text only labels
    // that error. castView then checks the view against the field's declared type (LinearLayout
    // for loadingLL), so a layout that swaps the widget class fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // Each of the five progress steps has an image and a title. Only steps 01 to 04 also have a
    // progress TextView, and step 05 has none. This matches the five cases that
    // updateLotteryProgressImages and showLotterySteps handle.
    view = finder.findRequiredView(source, R.id.lotteryProgressIv01, "field 'lotteryProgressIv01'");
    target.lotteryProgressIv01 = finder.castView(view, R.id.lotteryProgressIv01, "field 'lotteryProgressIv01'");
    view = finder.findRequiredView(source, R.id.lotteryTitleIv01, "field 'lotteryTitleIv01'");
    target.lotteryTitleIv01 = finder.castView(view, R.id.lotteryTitleIv01, "field 'lotteryTitleIv01'");
    view = finder.findRequiredView(source, R.id.lotteryProgressTv01, "field 'lotteryProgressTv01'");
    target.lotteryProgressTv01 = finder.castView(view, R.id.lotteryProgressTv01, "field 'lotteryProgressTv01'");
    view = finder.findRequiredView(source, R.id.lotteryProgressIv02, "field 'lotteryProgressIv02'");
    target.lotteryProgressIv02 = finder.castView(view, R.id.lotteryProgressIv02, "field 'lotteryProgressIv02'");
    view = finder.findRequiredView(source, R.id.lotteryTitleIv02, "field 'lotteryTitleIv02'");
    target.lotteryTitleIv02 = finder.castView(view, R.id.lotteryTitleIv02, "field 'lotteryTitleIv02'");
    view = finder.findRequiredView(source, R.id.lotteryProgressTv02, "field 'lotteryProgressTv02'");
    target.lotteryProgressTv02 = finder.castView(view, R.id.lotteryProgressTv02, "field 'lotteryProgressTv02'");
    view = finder.findRequiredView(source, R.id.lotteryProgressIv03, "field 'lotteryProgressIv03'");
    target.lotteryProgressIv03 = finder.castView(view, R.id.lotteryProgressIv03, "field 'lotteryProgressIv03'");
    view = finder.findRequiredView(source, R.id.lotteryTitleIv03, "field 'lotteryTitleIv03'");
    target.lotteryTitleIv03 = finder.castView(view, R.id.lotteryTitleIv03, "field 'lotteryTitleIv03'");
    view = finder.findRequiredView(source, R.id.lotteryProgressTv03, "field 'lotteryProgressTv03'");
    target.lotteryProgressTv03 = finder.castView(view, R.id.lotteryProgressTv03, "field 'lotteryProgressTv03'");
    view = finder.findRequiredView(source, R.id.lotteryProgressIv04, "field 'lotteryProgressIv04'");
    target.lotteryProgressIv04 = finder.castView(view, R.id.lotteryProgressIv04, "field 'lotteryProgressIv04'");
    view = finder.findRequiredView(source, R.id.lotteryTitleIv04, "field 'lotteryTitleIv04'");
    target.lotteryTitleIv04 = finder.castView(view, R.id.lotteryTitleIv04, "field 'lotteryTitleIv04'");
    view = finder.findRequiredView(source, R.id.lotteryProgressTv04, "field 'lotteryProgressTv04'");
    target.lotteryProgressTv04 = finder.castView(view, R.id.lotteryProgressTv04, "field 'lotteryProgressTv04'");
    view = finder.findRequiredView(source, R.id.lotteryProgressIv05, "field 'lotteryProgressIv05'");
    target.lotteryProgressIv05 = finder.castView(view, R.id.lotteryProgressIv05, "field 'lotteryProgressIv05'");
    view = finder.findRequiredView(source, R.id.lotteryTitleIv05, "field 'lotteryTitleIv05'");
    target.lotteryTitleIv05 = finder.castView(view, R.id.lotteryTitleIv05, "field 'lotteryTitleIv05'");
    // lotteryButton03 gets no listener here. showLotterySteps installs one at runtime, built from
    // the step's buttonAction.
    view = finder.findRequiredView(source, R.id.lotteryButton03, "field 'lotteryButton03'");
    target.lotteryButton03 = finder.castView(view, R.id.lotteryButton03, "field 'lotteryButton03'");
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressNameTv, "field 'confirmReceiptAddressNameTv'");
    target.confirmReceiptAddressNameTv = finder.castView(view, R.id.confirmReceiptAddressNameTv, "field 'confirmReceiptAddressNameTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressPhoneTv, "field 'confirmReceiptAddressPhoneTv'");
    target.confirmReceiptAddressPhoneTv = finder.castView(view, R.id.confirmReceiptAddressPhoneTv, "field 'confirmReceiptAddressPhoneTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressDescTv, "field 'confirmReceiptAddressDescTv'");
    target.confirmReceiptAddressDescTv = finder.castView(view, R.id.confirmReceiptAddressDescTv, "field 'confirmReceiptAddressDescTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressInfoRl, "field 'confirmReceiptAddressInfoRl'");
    target.confirmReceiptAddressInfoRl = finder.castView(view, R.id.confirmReceiptAddressInfoRl, "field 'confirmReceiptAddressInfoRl'");
    // The description names both the field and onClick because this one lookup feeds the field
    // assignment and also the listener below it. The same pattern repeats for updateCyberinfoBtn,
    // useOtherBtn and confirmReceiptBtn.
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressBtn, "field 'confirmReceiptAddressBtn' and method 'onClick'");
    target.confirmReceiptAddressBtn = finder.castView(view, R.id.confirmReceiptAddressBtn, "field 'confirmReceiptAddressBtn'");
    // DebouncingOnClickListener is ButterKnife's click guard, and its enabled flag is shared by
    // all its instances. After one click it posts a re-enable to the main thread. Any click on any
    // of these buttons that arrives before that runnable runs is dropped, so a fast double tap on
    // confirmReceiptBtn normally reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          // Every listener forwards to the same target.onClick, which tells buttons apart by
          // view.getId(). A new button therefore needs a listener here and also a matching id
          // branch in onClick.
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.updateCyberinfoBtn, "field 'updateCyberinfoBtn' and method 'onClick'");
    target.updateCyberinfoBtn = finder.castView(view, R.id.updateCyberinfoBtn, "field 'updateCyberinfoBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    // The cyber and address rows bound from here on are filled by showLotterySteps (index 1),
    // showExpressInfo and showAddressInfo. All of them must exist in the layout even when the
    // screen keeps them hidden.
    view = finder.findRequiredView(source, R.id.confirmReceiptCyberMobileTv, "field 'confirmReceiptCyberMobileTv'");
    target.confirmReceiptCyberMobileTv = finder.castView(view, R.id.confirmReceiptCyberMobileTv, "field 'confirmReceiptCyberMobileTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptCyberQQTv, "field 'confirmReceiptCyberQQTv'");
    target.confirmReceiptCyberQQTv = finder.castView(view, R.id.confirmReceiptCyberQQTv, "field 'confirmReceiptCyberQQTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptCyberOtherTv, "field 'confirmReceiptCyberOtherTv'");
    target.confirmReceiptCyberOtherTv = finder.castView(view, R.id.confirmReceiptCyberOtherTv, "field 'confirmReceiptCyberOtherTv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptCyberRl, "field 'confirmReceiptCyberRl'");
    target.confirmReceiptCyberRl = finder.castView(view, R.id.confirmReceiptCyberRl, "field 'confirmReceiptCyberRl'");
    view = finder.findRequiredView(source, R.id.confirmReceiptAddressRl, "field 'confirmReceiptAddressRl'");
    target.confirmReceiptAddressRl = finder.castView(view, R.id.confirmReceiptAddressRl, "field 'confirmReceiptAddressRl'");
    view = finder.findRequiredView(source, R.id.useOtherBtn, "field 'useOtherBtn' and method 'onClick'");
    target.useOtherBtn = finder.castView(view, R.id.useOtherBtn, "field 'useOtherBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.expressInfoTitleTv, "field 'expressInfoTitleTv'");
    target.expressInfoTitleTv = finder.castView(view, R.id.expressInfoTitleTv, "field 'expressInfoTitleTv'");
    view = finder.findRequiredView(source, R.id.expressInfoNameTv, "field 'expressInfoNameTv'");
    target.expressInfoNameTv = finder.castView(view, R.id.expressInfoNameTv, "field 'expressInfoNameTv'");
    view = finder.findRequiredView(source, R.id.expressInfoNumberTv, "field 'expressInfoNumberTv'");
    target.expressInfoNumberTv = finder.castView(view, R.id.expressInfoNumberTv, "field 'expressInfoNumberTv'");
    view = finder.findRequiredView(source, R.id.expressInfoLL, "field 'expressInfoLL'");
    target.expressInfoLL = finder.castView(view, R.id.expressInfoLL, "field 'expressInfoLL'");
    view = finder.findRequiredView(source, R.id.addressTitleTv, "field 'addressTitleTv'");
    target.addressTitleTv = finder.castView(view, R.id.addressTitleTv, "field 'addressTitleTv'");
    view = finder.findRequiredView(source, R.id.addressInfoNameTv, "field 'addressInfoNameTv'");
    target.addressInfoNameTv = finder.castView(view, R.id.addressInfoNameTv, "field 'addressInfoNameTv'");
    view = finder.findRequiredView(source, R.id.addressInfoPhoneTv, "field 'addressInfoPhoneTv'");
    target.addressInfoPhoneTv = finder.castView(view, R.id.addressInfoPhoneTv, "field 'addressInfoPhoneTv'");
    view = finder.findRequiredView(source, R.id.addressValueTv, "field 'addressValueTv'");
    target.addressValueTv = finder.castView(view, R.id.addressValueTv, "field 'addressValueTv'");
    view = finder.findRequiredView(source, R.id.addressInfoLL, "field 'addressInfoLL'");
    target.addressInfoLL = finder.castView(view, R.id.addressInfoLL, "field 'addressInfoLL'");
    view = finder.findRequiredView(source, R.id.addressInfoQQTv, "field 'addressInfoQQTv'");
    target.addressInfoQQTv = finder.castView(view, R.id.addressInfoQQTv, "field 'addressInfoQQTv'");
    // The item header views below are filled only by showItemInfo.
    view = finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.pictureIv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    target.luckyNumberTv = finder.castView(view, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    view = finder.findRequiredView(source, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    target.luckyUserJoinNumTv = finder.castView(view, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    view = finder.findRequiredView(source, R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'");
    target.luckyUserTimeTv = finder.castView(view, R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'");
    view = finder.findRequiredView(source, R.id.itemInfoTitleTv, "field 'itemInfoTitleTv'");
    target.itemInfoTitleTv = finder.castView(view, R.id.itemInfoTitleTv, "field 'itemInfoTitleTv'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
    view = finder.findRequiredView(source, R.id.confirmReceiptBtn, "field 'confirmReceiptBtn' and method 'onClick'");
    target.confirmReceiptBtn = finder.castView(view, R.id.confirmReceiptBtn, "field 'confirmReceiptBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    // backBtn and confirmAddressBtn are bound for their click only. No field receives them, so the
    // activity reaches these views only through the argument passed to onClick.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.confirmAddressBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    // The list holds the same five TextView objects already stored in lotteryTitleIv01 to
    // lotteryTitleIv05, looked up again in that order. updateLotteryTitleColors uses the list
    // index as the step number, so index 0 must stay lotteryTitleIv01 and index 4 must stay
    // lotteryTitleIv05.
    target.lotteryTitleTvs = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.lotteryTitleIv01, "field 'lotteryTitleTvs'"),
        finder.<TextView>findRequiredView(source, R.id.lotteryTitleIv02, "field 'lotteryTitleTvs'"),
        finder.<TextView>findRequiredView(source, R.id.lotteryTitleIv03, "field 'lotteryTitleTvs'"),
        finder.<TextView>findRequiredView(source, R.id.lotteryTitleIv04, "field 'lotteryTitleTvs'"),
        finder.<TextView>findRequiredView(source, R.id.lotteryTitleIv05, "field 'lotteryTitleTvs'"));
  }

  /**
   * Clears every field that bind assigned, including the title list, so the activity no longer
   * references the view tree. The click listeners attached in bind stay on the views. Any activity
   * code that reads a view field after this gets null.
   */
  @Override
  public void unbind(T target) {
    target.loadingLL = null;
    target.scrollView = null;
    target.lotteryProgressIv01 = null;
    target.lotteryTitleIv01 = null;
    target.lotteryProgressTv01 = null;
    target.lotteryProgressIv02 = null;
    target.lotteryTitleIv02 = null;
    target.lotteryProgressTv02 = null;
    target.lotteryProgressIv03 = null;
    target.lotteryTitleIv03 = null;
    target.lotteryProgressTv03 = null;
    target.lotteryProgressIv04 = null;
    target.lotteryTitleIv04 = null;
    target.lotteryProgressTv04 = null;
    target.lotteryProgressIv05 = null;
    target.lotteryTitleIv05 = null;
    target.lotteryButton03 = null;
    target.confirmReceiptAddressNameTv = null;
    target.confirmReceiptAddressPhoneTv = null;
    target.confirmReceiptAddressDescTv = null;
    target.confirmReceiptAddressInfoRl = null;
    target.confirmReceiptAddressBtn = null;
    target.updateCyberinfoBtn = null;
    target.confirmReceiptCyberMobileTv = null;
    target.confirmReceiptCyberQQTv = null;
    target.confirmReceiptCyberOtherTv = null;
    target.confirmReceiptCyberRl = null;
    target.confirmReceiptAddressRl = null;
    target.useOtherBtn = null;
    target.expressInfoTitleTv = null;
    target.expressInfoNameTv = null;
    target.expressInfoNumberTv = null;
    target.expressInfoLL = null;
    target.addressTitleTv = null;
    target.addressInfoNameTv = null;
    target.addressInfoPhoneTv = null;
    target.addressValueTv = null;
    target.addressInfoLL = null;
    target.addressInfoQQTv = null;
    target.pictureIv = null;
    target.titleTv = null;
    target.totalTv = null;
    target.luckyNumberTv = null;
    target.luckyUserJoinNumTv = null;
    target.luckyUserTimeTv = null;
    target.itemInfoTitleTv = null;
    target.markIv = null;
    target.confirmReceiptBtn = null;
    target.lotteryTitleTvs = null;
  }
}
