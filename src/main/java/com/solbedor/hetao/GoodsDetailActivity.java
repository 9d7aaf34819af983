/*
 * Product detail screen for one game id taken from the launching intent. A pull-to-refresh list
 * shows a header of goods info above pages of join records, requested 20 at a time, with pageIndex
 * as the page. Clicks add the item to the local cart through OrderDao with a fly-to-cart
 * animation, open a join dialog, or start other screens and broadcasts. A receiver keeps the cart
 * badge in step with OrderDao's count, and a content observer on the external image store reports
 * to refreshHandler; both are registered in initViews and released in onDestroy. itemInfo and
 * detailInfo start null and gate the actions that need loaded data.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.PlatformActionListener;

import com.solbedor.adapter.JoinUsersAdapter;
import com.solbedor.adapter.PictureViewPagerAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.coupon.OrderDao;
import com.solbedor.dialog.BetDialog;
import com.solbedor.media.PhotoSettings;
import com.solbedor.media2.MediaStoreObserver;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.ScreenUtils;
import com.solbedor.viewholder.GoodsDetailHeaderViewHolder;
import com.solbedor.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseActivity implements XListView.XListViewListener {
    String gameId;
    String itemId;

    @Bind(R.id.mXListView)
    XListView mXListView;

    @Bind(R.id.backBtn)
    Button backBtn;

    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    @Bind(R.id.bottomRl1)
    RelativeLayout bottomRl1;

    @Bind(R.id.bottomRl2)
    RelativeLayout bottomRl2;

    @Bind(R.id.bottomDescTv)
    TextView bottomDescTv;

    @Bind(R.id.immediatelyGoToBtn)
    Button immediatelyGoToBtn;

    @Bind(R.id.bottomBarRl)
    RelativeLayout bottomBarRl;

    @Bind(R.id.shoppingCartIv)
    ImageView shoppingCartIv;

    @Bind(R.id.cartNumTv)
    TextView cartNumTv;

    private CartNumReceiver cartReceiver;
    private MediaStoreObserver mediaObserver;
    /**
     * Page for join-record requests: starts at 1, reset to 1 by onRefresh, and incremented by
     * onLoadMore before each request.
     */
    int pageIndex = 1;

    /**
     * 头部信息
     */
    GoodsDetailHeaderViewHolder headerHolder;
    JoinUsersAdapter joinUsersAdapter;

    /**
     * 图片左右滚动对应的导航点视图
     */
    List<ImageView> dotViews;

    /**
     * 商品信息HashMap
     */
    HashMap<String, Object> itemInfo;

    /**
     * 商品其他详细信息HashMap
     */
    HashMap<String, Object> detailInfo;


    Handler uiHandler = new GoodsDetailRefreshHandler(this);

    /**
     * 图库变化通知Handler
     */
    private Handler refreshHandler = new GoodsDetailLoadHandler(
            GoodsDetailActivity.this);

    // -----------------------------------------
    // 图片滑动特效
    // -----------------------------------------
    /**
     * 图片适配器
     */
    PictureViewPagerAdapter pictureAdapter;

    /**
     * 图片滑动监听处理器
     */
    ViewPager.OnPageChangeListener pageChangeListener = new GoodsDetailPageChangeListener(this);

    /**
     * 分享功能监听
     */
    private PlatformActionListener shareListener = new GoodsDetailShareListener(this);

    boolean isLoading = false;

    private ViewGroup animLayer;
    /**
     * Milliseconds shared by the rotate, scale and translate parts of the add-to-cart animation,
     * so all three finish together.
     */
    private int animDuration = 1000;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        gameId = intent.getStringExtra("gameId");

        showLoading();
        mXListView.setXListViewListener(this);

        headerHolder = new GoodsDetailHeaderViewHolder(getLayoutInflater());
        headerHolder.previousRl.setOnClickListener(this);
        headerHolder.goodsIntroductionRl.setOnClickListener(this);
        headerHolder.publishBillRl.setOnClickListener(this);
        headerHolder.calculateDetailTv.setOnClickListener(this);
        headerHolder.calulateDetailTv2.setOnClickListener(this);
        mXListView.addHeaderView(headerHolder.rootView);

        joinUsersAdapter = new JoinUsersAdapter(this, null);
        mXListView.setAdapter(joinUsersAdapter);

        // 购物车商品数目监听
        cartReceiver = new CartNumReceiver();
        IntentFilter filter = new IntentFilter(
                "BroadcastReceiverGoodsDetailRefreshCartNum");
        // Registering before the broadcast below lets this receiver get that same action, so the
        // badge shows the current cart count as the screen opens.
        registerReceiver(cartReceiver, filter);
        Intent cartIntent = new Intent(
                "BroadcastReceiverGoodsDetailRefreshCartNum");
        sendBroadcast(cartIntent);

        // 监听系统图库的变化
        mediaObserver = new MediaStoreObserver(GoodsDetailActivity.this, refreshHandler);
        // true makes changes under descendant URIs of the external images URI notify the observer
        // as well; the observer was built with refreshHandler.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                mediaObserver);

        loadGameDetail();
    }

    final void loadGameDetail() {
        CloudApi.getInstance().getGameDetail(gameId,
                new GoodsDetailCallback(this));
    }

    /**
     * Requests page pageIndex with a page size of 20; isRefresh is passed to the callback together
     * with the page.
     */
    private void loadJoinUsers(boolean isRefresh) {
        CloudApi.getInstance().getGameJoinPlayers(gameId, pageIndex, 20,
                new GoodsItemsCallback(this, isRefresh));
    }

    /**
     * Clears the old dots, then adds pageCount square dots of 7dp. Only the first dot uses the
     * focused image, and each later dot gets a 9dp left margin. For pageCount 3 that is focused,
     * normal, normal, spanning 3×7 + 2×9 = 39dp; for 0 the container is emptied and dotViews is an
     * empty list.
     */
    void createDots(int pageCount) {
        dotViews = new ArrayList<ImageView>();
        headerHolder.dotLL.removeAllViews();
        int width = ScreenUtils.dpToPx(7);// 点的宽度
        int margin = ScreenUtils.dpToPx(9);// 点的边距

        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    width, width);

            if (i != 0) {
                layoutParams.leftMargin = margin;
                iv.setBackgroundResource(R.drawable.dot_normal);
            } else {
                iv.setBackgroundResource(R.drawable.dot_focused);
            }

            iv.setLayoutParams(layoutParams);
            dotViews.add(iv);
            headerHolder.dotLL.addView(iv);
        }
    }

    /**
     * The previousRl, goodsIntroductionRl, publishBillRl and calculateDetailTv branches are reached
     * through listeners set in initViews, not through this annotation.
     */
    @Override
    @OnClick({R.id.backBtn, R.id.moreBtn, R.id.shoppingCartIv, R.id.addListBtn, R.id.joinBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {// 返回
            onBackPressed();
        } else if (v.getId() == R.id.addListBtn) {// 加入清单
            // Nothing happens until itemInfo is set, because the cart item is built from it.
            if (itemInfo != null) {
                PhotoSettings item = buildCartItem();
                OrderDao.getInstance().saveOrder(item);
                // The flight starts at the ViewPager's window position with the first picture,
                // inside a new full-window overlay created on each click.
                Drawable drawable = pictureAdapter.getFirstDrawable();
                int[] startLocation = new int[2];
                headerHolder.viewPager.getLocationInWindow(startLocation);
                animLayer = createOverlayLayout();
                animateAddToCart(drawable, startLocation);
                // Tells the other cart views and this screen's badge to refresh their contents and
                // counts.
                sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
                sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
                sendBroadcast(new Intent("BroadcastReceiverGoodsDetailRefreshCartNum"));
            }
        } else if (v.getId() == R.id.joinBtn) {// 参与
            // buildCartItem returns null while itemInfo is null, so the join dialog only opens
            // once goods info is present; the confirm listener receives the built item.
            PhotoSettings item = buildCartItem();
            if (item != null) {
                BetDialog.showJoinDialog(this, itemInfo, "立即参与", new AddToCartConfirmListener(this, item));
            }
        } else if (v.getId() == R.id.previousRl) {// 历史开奖
            if (!TextUtils.isEmpty(itemId)) {
                Intent intent = new Intent();
                intent.putExtra("itemId", itemId);
                intent.setClass(this, BallotHistoryActivity.class);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.goodsIntroductionRl) {// 图文详情
            if (detailInfo != null) {
                // The link comes from detailInfo's itemPageURL and is logged before the web screen
                // opens with it.
                String itemPageURL = ObjectConverter.toText(detailInfo.get("itemPageURL"));
                Logger.logMessage(itemPageURL);
                WebActivity.start(this, "图文详情", itemPageURL);
            }
        } else if (v.getId() == R.id.publishBillRl) {// 晒单
            if (!TextUtils.isEmpty(itemId)) {
                Intent intent = new Intent(this, GamePublishOrdersActivity.class);
                intent.putExtra("itemId", itemId);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.calculateDetailTv || v.getId() == R.id.calculateDetailTv2) {// 计算详情
            Intent intent = new Intent(this, CalculationDetailActivity.class);
            intent.putExtra("gameid", gameId);
            startActivity(intent);
        } else if (v.getId() == R.id.shoppingCartIv) {
            // 跳转到购物车页面
            sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
            sendBroadcast(new Intent("goToShoppingCart"));
        } else if (v.getId() == R.id.moreBtn) {
            // 跳转到官方页面
            sendBroadcast(new Intent("goToOfficial"));
        }
    }

    /**
     * Ends both the load-more and pull-to-refresh indicators, whichever was active, and sets the
     * shown refresh time to "刚刚".
     */
    final void stopListRefresh() {
        // 停止刷新并设置刷新时间
        mXListView.stopLoadMore();
        mXListView.stopRefresh();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        // A pull-down restarts from page 1 and flags the request as a refresh.
        pageIndex = 1;
        loadJoinUsers(true);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so after page 1 the first load-more asks for page
        // 2.
        pageIndex++;
        loadJoinUsers(false);
    }

    /**
     * 无下划线的可点击文字
     */
    class LinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        /**
         * Constructor
         *
         * @param listener the listener
         */
        public LinkSpan(View.OnClickListener listener) {
            super();
            this.listener = listener;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super sets the link styling, then only the underline is turned off; clicks are
            // forwarded unchanged to the wrapped listener.
            ds.setUnderlineText(false);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    /**
     * 购物车商品数量接收处理器
     */
    class CartNumReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only the cart-count action is handled. The badge shows OrderDao's count capped at
            // "99": 150 shows "99", 5 shows "5", and 0 hides the badge.
            if ("BroadcastReceiverGoodsDetailRefreshCartNum".equals(action)) {
                long count = OrderDao.getInstance().getOrderCount();
                if (count > 0) {
                    if (count > 99) {
                        cartNumTv.setText("99");
                    } else {
                        cartNumTv.setText(String.valueOf(count));
                    }

                    cartNumTv.setVisibility(View.VISIBLE);
                } else {
                    cartNumTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps itemInfo into a cart item, or returns null when itemInfo is null. The key mappings are:
     * itemId→tag, gameid→title, title→url, first pic→path (empty string when there are none),
     * markPic→note, left→rank, total→count, multiple→level, rate→sortOrder. The toInt fallbacks
     * are 0 for left and total and 1 for multiple and rate; position is
     * CommonUtils.pickStep(multiple, count).
     */
    private PhotoSettings buildCartItem() {
        PhotoSettings item = null;
        if (itemInfo != null) {
            String itemId = ObjectConverter.toText(itemInfo.get("itemId"));
            String title = ObjectConverter.toText(itemInfo.get("gameid"));
            String desc = ObjectConverter.toText(itemInfo.get("title"));
            List<String> images = ObjectConverter.toStringList(itemInfo.get("pic"));
            String pic = "";
            if (!CommonUtils.isListEmpty(images)) {
                pic = images.get(0);
            }
            String tag = ObjectConverter.toText(itemInfo.get("markPic"));
            int rank = ObjectConverter.toInt(itemInfo.get("left"), 0);
            int count = ObjectConverter.toInt(itemInfo.get("total"), 0);
            int multiple = ObjectConverter.toInt(itemInfo.get("multiple"), 1);
            int sortOrder = ObjectConverter.toInt(itemInfo.get("rate"), 1);
            item = new PhotoSettings();
            item.setTag(itemId);
            item.setTitle(title);
            item.setUrl(desc);
            item.setPath(pic);
            item.setNote(tag);
            item.setRank(rank);
            item.setPosition(CommonUtils.pickStep(multiple, count));
            item.setLevel(multiple);
            item.setCount(count);
            item.setSortOrder(sortOrder);
        }

        return item;
    }

    private void showLoading() {
        isLoading = false;
        loadingLL.setVisibility(View.VISIBLE);
    }

    /**
     * The gameId parameter shadows the field, so the request uses the passed-in ids, not
     * this.gameId.
     */
    void loadUsersByItem(String gameId, String itemId) {
        CloudApi.getInstance().getUserJoinRecordDetail(gameId, itemId, new LuckyBallsCallback(this));
    }

    /**
     * A transparent layer filling the decor view, so the flying image can sit at window
     * coordinates from getLocationInWindow above all content; each call adds another layer.
     */
    private FrameLayout createOverlayLayout() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        FrameLayout fl = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fl.setLayoutParams(lp);
        fl.setBackgroundResource(android.R.color.transparent);
        rootView.addView(fl);
        return fl;
    }

    private void animateAddToCart(Drawable drawable, int[] startLocation) {
        // Shrinks from 1.5× to nothing, pivoting at 10% of the view's width and height.
        Animation add_anim = new ScaleAnimation(1.5f, 0, 1.5f, 0,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f);
        add_anim.setDuration(animDuration);
        add_anim.setFillAfter(true);

        ImageView view = new ImageView(this);
        view.setImageDrawable(drawable);
        ViewGroup anim_layer = animLayer;
        View target = placeFlyingView(anim_layer, view, startLocation);
        target.setAlpha(0.6f);
        int[] images_location = new int[2];
        shoppingCartIv.getLocationInWindow(images_location);
        // Offsets are relative to the view's start: the horizontal shift is the cart's window x,
        // and the vertical shift is cart y minus start y. For example, start (0, 200) and cart
        // (620, 1700) give a move of 620 right and 1500 down.
        int x = images_location[0];
        int y = images_location[1] - startLocation[1];
        Animation as = new TranslateAnimation(0, x, 0, y);
        Animation ra = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(animDuration);
        as.setDuration(animDuration);
        // true makes the three animations share one interpolator; fillAfter keeps the image in its
        // final shrunken state instead of snapping back.
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(ra);
        set.addAnimation(add_anim);
        set.addAnimation(as);
        target.startAnimation(set);
    }

    /**
     * Adds the view to the layer, then sizes it 90dp square with 5px padding and places it by left
     * and top margins at the start point. These margins match window coordinates because the layer
     * fills the decor view.
     */
    private View placeFlyingView(ViewGroup anim_layer, View view, int[] start) {
        int x = start[0];
        int y = start[1];
        anim_layer.addView(view);
        FrameLayout.LayoutParams flyParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(90), ScreenUtils.dpToPx(90));
        flyParams.leftMargin = x;
        flyParams.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(flyParams);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (headerHolder != null && headerHolder.openTimeTv != null) {
            headerHolder.openTimeTv.stopTimer();
        }

        // The null checks skip unregistering when initViews never ran, since unregisterReceiver
        // throws for a receiver that was never registered.
        if (cartReceiver != null) {
            unregisterReceiver(cartReceiver);
        }

        if (mediaObserver != null) {
            getContentResolver().unregisterContentObserver(mediaObserver);
        }
    }

    /**
     * 上报CAPTURE行为
     */
    final void requestCapture() {
        // Reports a "CAPTURE" behaviour for the current gameId with two empty arguments; the
        // result goes to a SaveSuccessCallback built with this activity.
        CloudApi.getInstance().createUserBehavior("CAPTURE", gameId, "", "", new SaveSuccessCallback(this));
    }

}
