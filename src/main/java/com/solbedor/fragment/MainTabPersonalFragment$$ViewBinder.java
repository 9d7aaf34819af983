/*
 * Wires the personal tab fragment to its layout. bind looks up eight required views by resource
 * id, casts each to its widget type and stores it in the fragment's package-visible fields. It
 * then attaches a separate click listener object to each of thirteen clickable views. unbind
 * clears the same eight fields, and the fragment's receivers read those fields only between the
 * two calls.
 */
package com.solbedor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CircleImageView;

/**
 * The type bound T lets the binder serve the fragment or a subclass of it, and gives it direct
 * access to the fragment's fields.
 */
public class MainTabPersonalFragment$$ViewBinder<T extends MainTabPersonalFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. The description string passed with each id is
        // what the Finder reports when that id is missing from the inflated layout, so a layout
        // lacking any of these ids fails during binding rather than later.
        View view;
        view = finder.findRequiredView(source, R.id.faceIv, "field 'faceIv'");
        // castView checks the found view against CircleImageView, so a layout that uses a
        // different widget type for faceIv fails here instead of at first use.
        target.faceIv = finder.<CircleImageView>castView(view, R.id.faceIv, "field 'faceIv'");
        view = finder.findRequiredView(source, R.id.nickNameTv, "field 'nickNameTv'");
        target.nickNameTv = finder.<TextView>castView(view, R.id.nickNameTv, "field 'nickNameTv'");
        view = finder.findRequiredView(source, R.id.userIdTv, "field 'userIdTv'");
        target.userIdTv = finder.<TextView>castView(view, R.id.userIdTv, "field 'userIdTv'");
        view = finder.findRequiredView(source, R.id.couponCountTv, "field 'couponCountTv'");
        target.couponCountTv = finder.<TextView>castView(view, R.id.couponCountTv, "field 'couponCountTv'");
        view = finder.findRequiredView(source, R.id.balanceTv, "field 'balanceTv'");
        target.balanceTv = finder.<TextView>castView(view, R.id.balanceTv, "field 'balanceTv'");
        view = finder.findRequiredView(source, R.id.unReadNumTv, "field 'unReadNumTv'");
        target.unReadNumTv = finder.<TextView>castView(view, R.id.unReadNumTv, "field 'unReadNumTv'");
        view = finder.findRequiredView(source, R.id.diamondsNumTv, "field 'diamondsNumTv'");
        target.diamondsNumTv = finder.<TextView>castView(view, R.id.diamondsNumTv, "field 'diamondsNumTv'");
        view = finder.findRequiredView(source, R.id.newTipTv, "field 'newTipTv'");
        target.newTipTv = finder.<TextView>castView(view, R.id.newTipTv, "field 'newTipTv'");
        // From here on, views are looked up only to hang listeners on and are not kept in fields.
        // Each listener is built from this binder plus the target fragment, and the description
        // names onClick as the method these bindings stand for.
        view = finder.findRequiredView(source, R.id.shoppingHistoryRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.editBtn, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.settingRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.balanceLL, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.addressRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.winningRecordRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener6(this, target));
        view = finder.findRequiredView(source, R.id.publishOrdersRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener7(this, target));
        view = finder.findRequiredView(source, R.id.couponLL, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener8(this, target));
        view = finder.findRequiredView(source, R.id.getGoldRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener9(this, target));
        view = finder.findRequiredView(source, R.id.messageBtn, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener10(this, target));
        view = finder.findRequiredView(source, R.id.recommendRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener11(this, target));
        view = finder.findRequiredView(source, R.id.diamondsLL, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener12(this, target));
        view = finder.findRequiredView(source, R.id.customerServiceRl, "method 'onClick'");
        view.setOnClickListener(new PersonalTabClickListener13(this, target));
    }

    /**
     * Nulls the eight view fields so the fragment no longer holds the destroyed view tree; the
     * thirteen click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.faceIv = null;
        target.nickNameTv = null;
        target.userIdTv = null;
        target.couponCountTv = null;
        target.balanceTv = null;
        target.unReadNumTv = null;
        target.diamondsNumTv = null;
        target.newTipTv = null;
    }
}
