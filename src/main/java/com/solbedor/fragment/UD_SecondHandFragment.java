/*
 * Supplies only the shared list layout; init is empty, so the screen shows that layout with
 * nothing loaded.
 */
package com.solbedor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbedor.hetao.R;

public class UD_SecondHandFragment extends BaseFragment {

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xlistview;
    }

    @Override
    public void init() {

    }

}
