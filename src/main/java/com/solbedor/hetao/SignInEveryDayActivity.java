/*
 * Runs the daily sign-in screen. initView starts a 500 ms delayed task, asks the cloud API for the
 * sign-in list, takes the divider's frame animation and attaches a scroll listener. The reward
 * button does nothing while signInData is null. Once it holds data, the button either opens the
 * result screen or sends a sign-in request, and the back button acts like the system back key.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;

import java.util.HashMap;

public class SignInEveryDayActivity extends BaseActivity{

    @Bind(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.dayTv)
    TextView dayTv;
    @Bind(R.id.signCountTv)
    TextView signCountTv;
    @Bind(R.id.dividerIv)
    ImageView dividerIv;
    AnimationDrawable dividerAnimation;

    Dialog dialog;

    HashMap<String,Object> signInData;// 签到数据
    /**
     * A value of 1 makes the reward button open SignInResultActivity; any other value, including
     * the starting 0, sends a sign-in request.
     */
    int rewardState = 0;
    boolean isDelayDone = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_signin_everyday;
    }

    @Override
    public void initView() {

        startDelayedLoad();
        requestSignInInfo();

        // The divider image's background must be an AnimationDrawable, or this cast throws.
        dividerAnimation = (AnimationDrawable) dividerIv.getBackground();
        mRecyclerView.setOnScrollListener(new DetailScrollListener(this));
    }

    @OnClick({R.id.getRewardBtn,R.id.backBtn})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getRewardBtn){
            if (signInData == null){
                // 请求没有完成
                return;
            }

            if (rewardState == 1){
                startActivity(new Intent(this, SignInResultActivity.class));
            }else{
                requestReward();
            }
        }else if (v.getId() == R.id.backBtn){
            onBackPressed();
        }
    }


    final void requestSignInInfo(){
        CloudApi.getInstance().getSignList(new SignInInfoCallback(this));
    }

    private void requestReward(){
        CloudApi.getInstance().signIn(new RewardCallback(this));
    }

    private void startDelayedLoad(){
        // The flag is cleared before posting. Handler() binds to the calling thread's looper, so
        // the task runs on that thread after 500 ms.
        isDelayDone = false;
        new Handler().postDelayed(new DelayedLoadTask(this),500);
    }

}
