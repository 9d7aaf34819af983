/*
 * Last guide page: its next button starts the splash screen and then asks the hosting
 * LoadingActivity to close, which ends the guide.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solbedor.hetao.LoadingActivity;
import com.solbedor.hetao.R;
import com.solbedor.hetao.SplashScreenActivity;

public class LoadingFragment04 extends BaseFragment {

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.loading_guide04;
    }

    @Override
    public void init() {

    }

    @Override
    @OnClick(R.id.nextBtn)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.nextBtn:

                Intent intent=new Intent(context,SplashScreenActivity.class);
                startActivity(intent);

                // The cast requires the fragment to be hosted by LoadingActivity; any other host
                // throws ClassCastException here, after the splash screen has already been
                // started.
                LoadingActivity activity= (LoadingActivity) getActivity();
                activity.closeActivity();
                break;
        }
    }



}
