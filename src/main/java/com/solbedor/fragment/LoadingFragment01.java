/*
 * First guide page: shows the loading_guide01 layout, with an empty init() and the inherited empty
 * onClick().
 */
package com.solbedor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbedor.hetao.R;

public class LoadingFragment01 extends BaseFragment {
    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.loading_guide01;
    }

    @Override
    public void init() {
    }
}
