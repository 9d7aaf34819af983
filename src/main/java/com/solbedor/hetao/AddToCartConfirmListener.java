/*
 * Completes an add-to-cart choice made in a BetDialog on the goods detail screen. It closes the
 * dialog, stores the chosen position on the goods item and saves the item through OrderDao. It
 * then sends three broadcasts: one to refresh the cart, one to go to it and one to update the main
 * cart count.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.BetDialog;
import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;

class AddToCartConfirmListener implements BetDialog.ConfirmListener
{
    final GoodsDetailActivity activity;
    final PhotoSettings goodsItem;
    
    AddToCartConfirmListener(GoodsDetailActivity activity, PhotoSettings goodsItem)
    {
        this.activity = activity;
        this.goodsItem = goodsItem;
    }
    
    @Override
    public void onConfirm(Dialog dialog, int position)
    {
        BetDialog.dismissDialog(dialog, activity);
        // Set before saveOrder so the saved item carries the position picked in the dialog.
        goodsItem.setPosition(position);
        OrderDao.getInstance().saveOrder(goodsItem);
        activity.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
        activity.sendBroadcast(new Intent("goToShoppingCart"));
        activity.sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
    }
}
