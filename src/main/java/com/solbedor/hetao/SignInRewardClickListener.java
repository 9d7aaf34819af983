/*
 * Opens the sign-in detail screen for a tapped reward, passing the reward map at that position as
 * the reward extra. The position indexes the same list that SignInInfoCallback gave the adapter,
 * so the two must stay in step.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.util.List;

class SignInRewardClickListener implements AdapterView.OnItemClickListener {
    final SignInInfoCallback callback;
    final List rewards;

    SignInRewardClickListener(SignInInfoCallback callback, List rewards) {
        this.callback = callback;
        this.rewards = rewards;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(callback.activity, SignInDetailActivity.class);
        // The element is cast to Serializable so it can be stored as an extra.
        intent.putExtra("reward", (Serializable) rewards.get(position));
        callback.activity.startActivity(intent);
    }
}
