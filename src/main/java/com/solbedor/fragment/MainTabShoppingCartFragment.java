/*
 * Shows the locally stored cart in a list and lets the user select items, delete them in an edit
 * mode, see a running total and go on to payment or login. Most state changes go through
 * broadcasts the fragment sends to itself. The cart-refresh action reloads items from OrderDao
 * into the adapter and then sends a button action. That button action sets edit mode and the
 * bottom bar, then recounts the selection and total. Receivers are registered in init and
 * unregistered in onDestroyView, so those two must stay paired.
 */
package com.solbedor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.OrdersAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.coupon.OrderDao;
import com.solbedor.hetao.LoginActivity;
import com.solbedor.hetao.PayOrdersActivity;
import com.solbedor.hetao.R;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.Logger;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.KeyboardLayout;
import com.solbedor.widget.xlistview.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainTabShoppingCartFragment extends BaseFragment implements XListView.XListViewListener {

    /**
     * Mirrors the last isEdit value; ButtonStateReceiver overwrites it on each button broadcast,
     * so the bar follows the broadcast rather than this field.
     */
    private boolean editMode = false;
    /**
     * Holds the action for the next allCheckIv tap, not whether all items are selected.
     * updateSelection sets it true when any item is unselected, so a tap selects all. It sets it
     * false when every item is selected, so a tap clears all.
     */
    private boolean selectAll = true;
    @Bind(R.id.editTv)
    TextView editTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.payBtn)
    Button payBtn;
    @Bind(R.id.deleteBtn)
    Button deleteBtn;
    @Bind(R.id.totalTv)
    TextView totalTv;
    @Bind(R.id.checkRl)
    RelativeLayout checkRl;
    @Bind(R.id.checkNumTv)
    TextView checkNumTv;
    @Bind(R.id.allCheckIv)
    ImageView allCheckIv;
    OrdersAdapter orderAdapter;
    List<PhotoSettings> cartItems;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.keyboardLayout)
    KeyboardLayout keyboardLayout;
    @Bind(R.id.totalLL)
    LinearLayout totalLL;
    private CartRefreshReceiver shoppingCartReceiver;
    private ButtonStateReceiver buttonReceiver;
    private OverItemReceiver overItemReceiver;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_shoppingcart;
    }

    @Override
    public void init() {
        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);
        // No adapter exists yet, so the label first shows zero items and a zero total until the
        // refresh below loads the cart.
        updateTotal();
        registerReceivers();
        // Reaches the refresh receiver registered just above; registering first is what lets this
        // broadcast be received.
        activity.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
    }

    private void registerReceivers() {
        shoppingCartReceiver = new CartRefreshReceiver();
        IntentFilter filter = new IntentFilter("BroadcastReceiverRefreshShoppingCart");
        activity.registerReceiver(shoppingCartReceiver, filter);
        buttonReceiver = new ButtonStateReceiver();
        IntentFilter buttonFilter = new IntentFilter("BroadcastReceiverRefreshShoppingCartButton");
        activity.registerReceiver(buttonReceiver, buttonFilter);
        overItemReceiver = new OverItemReceiver();
        IntentFilter overItemFilter = new IntentFilter("BroadcastReceiverRefreshShoppingCartOverByItemId");
        activity.registerReceiver(overItemReceiver, overItemFilter);
    }

    /**
     * 结束刷新
     */
    private void stopRefreshing() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        stopRefreshing();
    }

    @Override
    public void onLoadMore() {
        stopRefreshing();
    }

    @Override
    @OnClick({R.id.editTv, R.id.payBtn, R.id.allCheckIv, R.id.deleteBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.editTv) {
            editMode = !editMode ? true : false;
            Intent in = new Intent("BroadcastReceiverRefreshShoppingCartButton");
            in.putExtra("isEdit", editMode);
            context.sendBroadcast(in);
        } else if (v.getId() == R.id.payBtn) {
            // Every adapter item goes to the payment screen, selected or not. The list is cast to
            // Serializable, so the adapter's list type must implement it or the cast throws.
            if (orderAdapter != null && orderAdapter.getItems() != null) {
                AVUserInfo mUserInfo = AVUserInfo.getCurrentUser(AVUserInfo.class);
                if (mUserInfo != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, PayOrdersActivity.class);
                    intent.putExtra("games", (Serializable) orderAdapter.getItems());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        } else if (v.getId() == R.id.allCheckIv) {
            if (orderAdapter != null && orderAdapter.getItems() != null) {
                // Applies selectAll to every item, then updateSelection recomputes selectAll so
                // the next tap does the opposite.
                for (int i = 0; i < orderAdapter.getItems().size(); i++) {
                    orderAdapter.getItems().get(i).setSelected(selectAll);
                }
                orderAdapter.notifyDataSetChanged();
                updateSelection();
            }
        } else if (v.getId() == R.id.deleteBtn) {
            // Forces edit mode on rather than toggling it, so the edit bar stays up while items
            // are removed.
            editMode = true;
            Intent in = new Intent("BroadcastReceiverRefreshShoppingCartButton");
            in.putExtra("isEdit", editMode);
            context.sendBroadcast(in);
            deleteSelected();
            updateSelection();
            // Reloads from OrderDao after deletion. That reload ends with a button broadcast
            // without isEdit, which is read as false and leaves edit mode.
            context.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
        }
    }

    /**
     * Removing an item shifts the later indexes, so after one removal the method calls itself to
     * rescan from the start and breaks out. Example: with A (selected), B and C (selected), the
     * first call removes A. The recursive call scans B and C and removes C, and a third call finds
     * none.
     */
    private void deleteSelected() {
        if (orderAdapter != null && orderAdapter.getItems() != null && orderAdapter.getItems().size() > 0) {
            for (int i = 0; i < orderAdapter.getItems().size(); i++) {
                Logger.logMessage("remove=======");
                if (orderAdapter.getItems().get(i).isSelected()) {
                    OrderDao.getInstance().deleteOrder(orderAdapter.getItems().get(i).getTag());
                    orderAdapter.removeItem(i);
                    deleteSelected();
                    break;
                }
            }
            orderAdapter.notifyDataSetChanged();
        }
        // Sent at the end of every call, including each recursive one and calls with an empty or
        // missing list.
        context.sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
    }

    /**
     * With three items of which two are selected, count becomes 2 and selectAll true, so the icon
     * shows check_normal and the label reads 2.
     */
    public void updateSelection() {
        selectAll = false;
        int count = 0;
        if (orderAdapter != null && orderAdapter.getItems() != null) {
            for (int i = 0; i < orderAdapter.getItems().size(); i++) {
                if (!orderAdapter.getItems().get(i).isSelected()) {
                    selectAll = true;
                } else {
                    count++;
                }
            }
        }
        if (selectAll) {
            allCheckIv.setBackgroundResource(R.drawable.check_normal);
        } else {
            allCheckIv.setBackgroundResource(R.drawable.check_select);
        }
        checkNumTv.setText(Html.fromHtml("共选中 " + count + " 件"));
        updateTotal();
    }

    /**
     * Edit mode shows the delete button and check row and hides the pay button and total; normal
     * mode does the reverse. A broadcast without isEdit counts as false.
     */
    class ButtonStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshShoppingCartButton".equals(intent.getAction())) {
                editMode = intent.getBooleanExtra("isEdit", false);
                if (editMode) {
                    editTv.setText("取消");
                    deleteBtn.setVisibility(View.VISIBLE);
                    payBtn.setVisibility(View.GONE);
                    checkRl.setVisibility(View.VISIBLE);
                    totalLL.setVisibility(View.GONE);
                } else {
                    editTv.setText("编辑");
                    deleteBtn.setVisibility(View.GONE);
                    payBtn.setVisibility(View.VISIBLE);
                    checkRl.setVisibility(View.GONE);
                    totalLL.setVisibility(View.VISIBLE);
                }
                // The adapter gets the mode only when it holds items; updateSelection runs either
                // way so the labels match.
                if (orderAdapter != null && orderAdapter.getItems() != null && !orderAdapter.getItems().isEmpty()) {
                    orderAdapter.setEditMode(editMode);
                    orderAdapter.notifyDataSetChanged();
                }
                updateSelection();
            }
        }
    }

    /**
     * Sends the tags of all cart items, not only selected ones, to CloudApi.refreshCart. Nothing
     * is sent when the adapter is missing or empty.
     */
    class OverItemReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshShoppingCartOverByItemId".equals(intent.getAction())) {
                if (orderAdapter != null && orderAdapter.getItems() != null && !orderAdapter.getItems().isEmpty()) {
                    List<String> itemIds = new ArrayList<>();
                    for (PhotoSettings item : orderAdapter.getItems()) {
                        itemIds.add(item.getTag());
                    }
                    removeOnServer(itemIds);
                }
            }
        }
    }

    private void removeOnServer(List<String> itemIds) {
        CloudApi.getInstance().refreshCart(itemIds, new ShoppingCartBalanceCallback(this));
    }

    /**
     * A non-empty list hides the error page and goes to the adapter, which is created and attached
     * on first use. An empty or null list clears the adapter and shows the empty-cart page with
     * its button listener.
     */
    class CartRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshShoppingCart".equals(intent.getAction())) {
                cartItems = OrderDao.getInstance().getOrders();
                if (cartItems != null && !cartItems.isEmpty()) {
                    mErrorPagerView.hide();
                    if (orderAdapter != null) {
                        orderAdapter.setItems(cartItems);
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        orderAdapter = new OrdersAdapter(MainTabShoppingCartFragment.this.context, cartItems,
                                MainTabShoppingCartFragment.this);
                        mXListView.setAdapter(orderAdapter);
                    }
                    updateTotal();
                } else {
                    if (orderAdapter != null) {
                        orderAdapter.setItems((List<PhotoSettings>) null);
                        orderAdapter.notifyDataSetChanged();
                    }
                    mErrorPagerView.show(R.string.noContent_ShoppingCartFrgament, R.drawable.no_content_shopping_cart, R.string.noContent_ShoppingCartButton, new ShoppingCartOfficialClickListener(MainTabShoppingCartFragment.this));
                }
                // Sent with no isEdit extra, so every reload returns the screen to normal mode
                // and, through updateSelection, refreshes the total.
                MainTabShoppingCartFragment.this.context.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCartButton"));
            }
        }
    }

    /**
     * Each row adds its getPosition value times its getSortOrder value, with a getSortOrder of 1
     * or less counted as one. For example, 3 and 20 add 60, while 0 and 20 add 20. The count is
     * the number of rows, and every row counts whether selected or not.
     */
    public void updateTotal() {
        int count = 0;
        int total = 0;
        if (orderAdapter != null && orderAdapter.getItems() != null && orderAdapter.getItems().size() > 0) {
            for (int i = 0; i < orderAdapter.getItems().size(); i++) {
                count++;
                int num = orderAdapter.getItems().get(i).getSortOrder();
                int price = orderAdapter.getItems().get(i).getPosition();
                if (num <= 1) {
                    total += price;
                } else {
                    total += num * price;
                }
            }
        }
        totalTv.setText(Html.fromHtml("共" + count + "件 总计：" + "<font color='#dc2d4e'>" + total + " 元</font>"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws for a receiver that was never registered, so init must have
        // run before this view is destroyed.
        activity.unregisterReceiver(shoppingCartReceiver);
        activity.unregisterReceiver(buttonReceiver);
        activity.unregisterReceiver(overItemReceiver);
    }

}
