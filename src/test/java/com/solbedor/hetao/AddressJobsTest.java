/*
 * Drives the address screens against the accounts backend data with a signed-in user. It covers
 * filling and saving a new address, saving one for a prize, and listing addresses in normal and
 * select mode. It also covers the add sheet's limits and loading and deleting a stored address.
 * Dialogs are read through AccountTestSupport, and saves and loads are awaited with idleUntil or
 * waitForDialog because the answers arrive as the looper runs.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static com.solbedor.hetao.AccountTestSupport.dismissLastDialog;
import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.lastDialogText;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    /**
     * Every test runs as the first account, so the address requests are answered for it.
     */
    @Before
    public void signIn() {
        cloud.signIn("13800000001", "secret1");
    }

    @Test
    public void newAddressPicksTheAreaAndSaves() {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        activity.addresseeEt.setText("李四光");
        activity.phoneNumberEt.setText("13800000001");
        activity.detailedAddressEt.setText("长安街1号");
        click(activity.findViewById(R.id.saveBtn));
        // Saving before an area is picked shows the province prompt in a dialog instead of saving.
        assertEquals("请选择省份", lastDialogText());

        click(activity.findViewById(R.id.areaRl));
        assertTrue(activity.pickerView.isShowing());
        // The picker's content holds a bar as its first child. Clicking the bar's second child
        // accepts the picker's preset choice, which fills the area text and the district code
        // 110101.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.pickerView.getContentView()).getChildAt(0);
        click(bar.getChildAt(1));
        assertEquals("北京市  北京市  东城区", activity.areaValueTv.getText().toString());
        assertEquals("110101", activity.district);

        click(activity.findViewById(R.id.saveBtn));
        waitForDialog("添加成功");
        // Dismissing the success dialog runs its dismiss listener, which finishes the activity.
        dismissLastDialog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newAddressForAPrizeGoesBackToThePrizeScreen() {
        Intent intent = new Intent().putExtra("from", "WinningDetailActivity");
        // Coming from WinningDetailActivity, a save finishes the activity with RESULT_OK and
        // returns the address in a map.
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        activity.addresseeEt.setText("李四光");
        activity.phoneNumberEt.setText("13800000001");
        activity.detailedAddressEt.setText("长安街1号");
        click(activity.findViewById(R.id.areaRl));
        click(((ViewGroup) ((ViewGroup) activity.pickerView.getContentView()).getChildAt(0)).getChildAt(1));

        click(activity.findViewById(R.id.saveBtn));
        CloudBackendRule.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        HashMap<?, ?> map = (HashMap<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("map");
        assertEquals("李四光", map.get("name"));
        // The returned address joins province, city, district and street with no separators,
        // unlike the double-spaced area text.
        assertEquals("北京市北京市东城区长安街1号", map.get("address"));
    }

    @Test
    public void addressListOpensAnEntryOrReturnsItInSelectMode() {
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        // The backend data holds three addresses, so three child rows are awaited.
        CloudBackendRule.idleUntil(() -> list.addressContentLL.getChildCount() == 3);
        assertEquals(View.VISIBLE, list.addressLL.getVisibility());
        TextView area = list.addressContentLL.getChildAt(0).findViewById(R.id.areaTv);
        assertEquals("广东省 广州市 天河区 体育西路1号", area.getText().toString());
        list.addressContentLL.getChildAt(0).performClick();
        // In normal mode, tapping a row opens the editor for its addressId.
        assertEquals("addr1", shadowOf(list).getNextStartedActivity().getStringExtra("addressId"));

        Intent intent = new Intent().putExtra("isSelect", true);
        AddressManagerActivity select = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> select.addressContentLL.getChildCount() == 3);
        // With isSelect true, the same tap finishes with RESULT_OK and a map whose type is
        // address, instead of opening the editor.
        select.addressContentLL.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        HashMap<?, ?> map = (HashMap<?, ?>) shadowOf(select).getResultIntent().getSerializableExtra("map");
        assertEquals("addr1", map.get("addressId"));
        assertEquals("address", map.get("type"));
    }

    @Test
    public void addSheetAllowsThreeRealAddressesAndOneRechargeAccount() {
        AddressManagerActivity list = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> list.addressContentLL.getChildCount() == 3);
        click(list.findViewById(R.id.addNewAddressBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        // With three real addresses already stored, the sheet's first choice is refused with the
        // address limit message.
        assertEquals("最多可以添加三个实体地址哦", lastDialogText());

        click(list.findViewById(R.id.addNewAddressBtn));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        // The sheet's second choice opens the recharge account screen.
        assertEquals("com.solbedor.hetao.RechargeAccountActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedAddressLoadsAndDeletes() {
        Intent intent = new Intent().putExtra("addressId", "addr1");
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        // An addressId extra puts the editor in edit mode, so the delete button is visible at
        // once, before the stored fields load.
        assertEquals(View.VISIBLE, activity.deleteBtn.getVisibility());
        CloudBackendRule.idleUntil(() -> activity.addresseeEt.getText().length() > 0);
        assertEquals("张三", activity.addresseeEt.getText().toString());
        // The area text separates province, city and district with two spaces.
        assertEquals("广东省  广州市  天河区", activity.areaValueTv.getText().toString());
        assertEquals("体育西路1号", activity.detailedAddressEt.getText().toString());

        click(activity.deleteBtn);
        // Delete waits for its success dialog, and dismissing that dialog finishes the activity,
        // just as after a save.
        waitForDialog("删除成功");
        dismissLastDialog();
        assertTrue(activity.isFinishing());
    }
}
