/*
 * Forwards each click passed by ButterKnife's debouncing base class to
 * AddressManagerActivity.onClick with the clicked view, so rapid repeat taps are filtered before
 * reaching it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressManagerClickListener2 extends DebouncingOnClickListener {
  final AddressManagerActivity$$ViewBinder binder;

  final AddressManagerActivity activity;

  AddressManagerClickListener2(AddressManagerActivity$$ViewBinder binder, AddressManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
