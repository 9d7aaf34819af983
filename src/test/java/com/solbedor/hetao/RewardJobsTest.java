/*
 * Tests the reward screens: inviting for gold and diamonds through a share dialog, the diamond
 * record list, and the daily sign-in from app start through the result. Sharing runs from the
 * invite button to a platform row in the latest dialog (shareTo), then to shareSometing and
 * shareCallback requests whose bodies are checked. The sign-in tests check that signing sends
 * signInV2 and opens the detail with the reward text, and that a status of 1 opens the result
 * screen with no request.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Earn gold, diamonds and daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("h13");

    /**
     * The dialog only appears after looper work, so the helper waits until the latest dialog holds
     * the given row; clicking any earlier could find no view.
     */
    private static void shareTo(int platformRow) {
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(platformRow) != null);
        ShadowDialog.getLatestDialog().findViewById(platformRow).performClick();
    }

    @Test
    public void inviteForGoldSharesAndReportsIt() {
        GetGoldActivity activity = Robolectric.buildActivity(GetGoldActivity.class).setup().get();
        activity.findViewById(R.id.inviteBtn).performClick();
        ShadowLooper.idleMainLooper();
        shareTo(R.id.sinaLL);
        CloudBackendRule.idleUntil(() -> log.request("shareCallback") != null);
        // Both the shareSometing request and the callback carry type COIN, and the callback adds
        // the platform and the backend's link.
        assertTrue(log.request("shareSometing").contains("\"type\":\"COIN\""));
        String sent = log.request("shareCallback");
        assertTrue(sent, sent.contains("\"type\":\"COIN\"") && sent.contains("\"platform\":\"sina\""));
        assertTrue(sent, sent.contains("\"link\":\"http://127.0.0.1/s/1\""));
    }

    @Test
    public void wechatShareWithoutWechatOnlyWarns() {
        GetGoldActivity activity = Robolectric.buildActivity(GetGoldActivity.class).setup().get();
        activity.findViewById(R.id.inviteBtn).performClick();
        ShadowLooper.idleMainLooper();
        // For the wechatLL row the latest dialog must show the warning text in tipTextView, and
        // even after idling no shareCallback may be logged.
        shareTo(R.id.wechatLL);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("您当前没有安装微信，请安装微信后再操作。", ((TextView) warning.findViewById(R.id.tipTextView)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertNull(log.request("shareCallback"));
    }

    @Test
    public void diamondsDetailFillsAndInviteReportsPlatformAndLink() {
        DiamondsDetailActivity activity = Robolectric.buildActivity(DiamondsDetailActivity.class).setup().get();
        // Two rows in descLL mark the detail as loaded; diamondTv shows the balance with two
        // decimals, as in 12.00.
        CloudBackendRule.idleUntil(() -> activity.descLL.getChildCount() == 2);
        assertEquals("12.00", activity.diamondTv.getText().toString());

        activity.findViewById(R.id.inviteBtn).performClick();
        ShadowLooper.idleMainLooper();
        shareTo(R.id.qqLL);
        CloudBackendRule.idleUntil(() -> log.request("shareCallback") != null);
        String sent = log.request("shareCallback");
        assertTrue(sent, sent.contains("\"platform\":\"qq\"") && sent.contains("\"link\":\"http://127.0.0.1/s/1\""));

        // rightTextBtn opens the diamond record list and exchangeBtn opens a WebActivity, each
        // checked by the next started intent.
        activity.findViewById(R.id.rightTextBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(DiamondsListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.exchangeBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void diamondRecordsPageOnLoadMore() {
        DiamondsListActivity activity = Robolectric.buildActivity(DiamondsListActivity.class).setup().get();
        // Page 1 gives one record, and load-more adds a second one with a request for page 2.
        CloudBackendRule.idleUntil(() -> activity.adapter.getCount() == 1);
        assertTrue(log.request("getDiamondRecords").contains("\"page\":1"));
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> activity.adapter.getCount() == 2);
        assertTrue(log.request("getDiamondRecords").contains("\"page\":2"));
    }

    @Test
    public void startWithoutTodaysSignInOpensSignInScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A lambda cannot assign a local variable, so a one-element array keeps the flag across
        // polls.
        final boolean[] opened = new boolean[1];
        CloudBackendRule.idleUntil(() -> {
            // Each poll runs 100 ms of delayed work, then takes every started intent off the
            // application and skips any without a component. Polling stops once one of them
            // targets SignInActivity.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Intent i = shadowOf(main.getApplication()).getNextStartedActivity(); i != null;
                    i = shadowOf(main.getApplication()).getNextStartedActivity()) {
                opened[0] |= i.getComponent() != null && SignInActivity.class.getName().equals(i.getComponent().getClassName());
            }
            return opened[0];
        });
        // The start must also have sent getUserLaunchNotice.
        assertTrue(log.request("getUserLaunchNotice") != null);
    }

    @Test
    public void signInShowsRewardsAndSigningOpensTheReward() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The adapter is only set once the reward data has loaded; it then holds three entries
        // under the daily sign-in title.
        CloudBackendRule.idleUntil(() -> activity.mRecyclerView.getAdapter() != null);
        assertEquals(3, activity.mRecyclerView.getAdapter().getCount());
        assertEquals("每日签到", activity.titleTv.getText().toString());

        activity.findViewById(R.id.getRewardBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The test waits for both the signInV2 request and a started activity, because the detail
        // screen opens only after the response.
        CloudBackendRule.idleUntil(() -> log.request("signInV2") != null && shadowOf(activity).peekNextStartedActivity() != null);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInDetailActivity.class.getName(), reward.getComponent().getClassName());

        // The detail is built from the very intent that sign-in started, so its reward and title
        // texts come from that intent's extras.
        SignInDetailActivity detail = Robolectric.buildActivity(SignInDetailActivity.class, reward).setup().get();
        assertEquals("金币x10", detail.rewardTv.getText().toString());
        assertEquals("签到成功", detail.titleTv.getText().toString());
    }

    @Test
    public void alreadySignedOpensResultInsteadOfSigning() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Waiting for rewardData first means the load is done before the test forces rewardStatus
        // to 1. The click must then open SignInResultActivity and send no signInV2.
        CloudBackendRule.idleUntil(() -> activity.rewardData != null);
        activity.rewardStatus = 1;
        activity.findViewById(R.id.getRewardBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SignInResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(log.request("signInV2"));
    }
}
