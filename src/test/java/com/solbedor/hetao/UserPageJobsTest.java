/*
 * Tests the user page against the "accounts" data set: the header fields, one pager tab per order
 * type, and the winning-record tab's list with load-more. The pager adapter is only set after the
 * user loads, so the test waits for it before reading titles and fragments. The list is counted
 * without its header and footer views.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.widget.ListView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.fragment.UD_SecondHandFragment;
import com.solbedor.fragment.UD_WinningRecordFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserPageJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    @Rule
    public RequestLog log = new RequestLog();

    @Test
    public void userPageShowsTheHeaderAndOneTabPerOrderType() {
        // This userObjectId picks the user whose nickname is 小红 and whose ID is 1003.
        Intent intent = new Intent().putExtra("userObjectId", "a0000000000000000000003");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> activity.viewPager.getAdapter() != null);
        assertEquals("小红", activity.nickNameTv.getText().toString());
        assertEquals("ID:1003", activity.userIdTv.getText().toString());
        UserInfoActivity.PagerAdapter pages = (UserInfoActivity.PagerAdapter) activity.viewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("中奖记录", pages.getPageTitle(0));
        assertTrue(pages.getItem(0) instanceof UD_WinningRecordFragment);
        assertTrue(pages.getItem(1) instanceof UD_SecondHandFragment);

        UD_WinningRecordFragment records = (UD_WinningRecordFragment) pages.getItem(0);
        ListView list = records.getView().findViewById(R.id.mXListView);
        // Header and footer views are left out of the count, and the first real item is read at
        // the index just after the headers.
        CloudBackendRule.idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals("iPhone 手机", ((java.util.HashMap<?, ?>) list.getItemAtPosition(list.getHeaderViewsCount())).get("title"));

        // The second page adds one more record, and its request must ask for page 2.
        cloud.offline(records::onLoadMore);
        records.onLoadMore();
        CloudBackendRule.idleUntil(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        assertTrue(log.request("getUserOrderList").contains("\"page\":2"));
    }
}
