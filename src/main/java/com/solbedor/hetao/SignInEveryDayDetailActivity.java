/*
 * Shows the reward from a daily sign-in by filling the title, reward text, description, picture
 * and button label from the map in the intent's "reward" extra. The light image spins without end
 * behind the reward picture. A missing or empty map closes the screen at once through
 * onBackPressed. The OK button also closes the screen after the base class has handled the click.
 */
package com.solbedor.hetao;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

public class SignInEveryDayDetailActivity extends BaseActivity {

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.imageIv)
    ImageView imageIv;
    @Bind(R.id.rewardTv)
    TextView rewardTv;
    @Bind(R.id.rewardDescTv)
    TextView rewardDescTv;
    @Bind(R.id.okBtn)
    Button okBtn;
    @Bind(R.id.imageLightIv)
    ImageView imageLightIv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_signin_everyday_detail;
    }

    @Override
    public void initView() {

        // 创建并开始图片的旋转动画
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // -1 equals Animation.INFINITE, so the rotation never stops. With the 12000 ms duration
        // and linear interpolator, the image turns one full circle about its centre every 12
        // seconds at a steady speed.
        rotate.setRepeatCount(-1);
        rotate.setDuration(12000);
        rotate.setInterpolator(new LinearInterpolator());
        imageLightIv.startAnimation(rotate);


        // The extra must be a HashMap, or this cast throws a ClassCastException.
        HashMap<String,Object> reward = (HashMap<String, Object>) getIntent().getSerializableExtra("reward");
        if (reward != null && !reward.isEmpty()){
            String buttonAction = ObjectConverter.toText(reward.get("buttonAction"));

            String buttonNotice = ObjectConverter.toText(reward.get("buttonNotice"));
            String desc = ObjectConverter.toText(reward.get("desc"));
            int get = ObjectConverter.toInt(reward.get("get"),1);
            String imgStr = ObjectConverter.toText(reward.get("img"));
            String statusNotice = ObjectConverter.toText(reward.get("statusNotice"));
            String title = ObjectConverter.toText(reward.get("title"));

            // statusNotice goes to the title label, and the reward's title goes to rewardTv.
            titleTv.setText(statusNotice);
            rewardTv.setText(title);
            rewardDescTv.setText(desc);

            ImageLoader.getInstance().displayImage(imgStr,imageIv,R.drawable.signin_detail_goods);

            okBtn.setText(buttonNotice);
        }else {
            onBackPressed();
        }


    }
    @OnClick({R.id.okBtn})
    @Override
    public void onClick(View v) {
        super.onClick(v);


        if (v.getId() == R.id.okBtn){
            onBackPressed();
        }
    }

}
