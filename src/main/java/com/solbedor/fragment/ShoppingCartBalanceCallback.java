/*
 * Updates the shopping cart's orders with the per-barcode status returned by the server, then
 * reloads the list from OrderDao. Each cart item's tag is used as the key into the result. An
 * entry found under that key supplies a game id and a count of remaining balls, which are stored
 * through OrderDao. Failures, an empty reply or an empty cart change nothing.
 */
package com.solbedor.fragment;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class ShoppingCartBalanceCallback extends FunctionCallback {
    final MainTabShoppingCartFragment fragment;

    ShoppingCartBalanceCallback(MainTabShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object result, AVException e) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> resultMap = (HashMap<String, Object>) result;
        updateBalances(resultMap, e);
    }

    public void updateBalances(HashMap<String, Object> result, AVException e) {
        if (e == null && result != null) {
            Logger.logMap(result);
            // The guard skips the whole update, including the reload, when there is no adapter, no
            // cart items or an empty reply map.
            if (fragment.orderAdapter != null
                    && !fragment.orderAdapter.getItems().isEmpty()
                    && !result.isEmpty()) {
                for (int i = 0; i < fragment.orderAdapter.getItems().size(); i++) {
                    PhotoSettings settings = fragment.orderAdapter.getItems().get(i);
                    String barcode = settings.getTag();
                    // Example: with a result {"B1": {"gameId": "g1", "leftBalls": 3}} and items
                    // tagged B1 and B2, only B1 is updated, because B2 finds no map and is
                    // skipped.
                    HashMap<String, Object> map = ObjectConverter.toHashMap(result.get(barcode));
                    if (map != null) {
                        String gameId = ObjectConverter.toText(map.get("gameId"));
                        // A missing "leftBalls" value is passed to ObjectConverter with a fallback
                        // of 0.
                        int leftBalls = ObjectConverter.toInt(map.get("leftBalls"), 0);
                        OrderDao.getInstance().updateOrderStatus(barcode, gameId, leftBalls);
                    }
                }
                // The items are reloaded from OrderDao rather than edited in place, so the adapter
                // shows exactly the statuses that were just stored.
                fragment.cartItems = OrderDao.getInstance().getOrders();
                fragment.orderAdapter.setItems(fragment.cartItems);
                fragment.orderAdapter.notifyDataSetChanged();
            }
        }
    }
}
