/*
 * Home tab screen that shows a pull-to-refresh list with a header holding sort tabs, a looping
 * banner and a notice bar. Home data comes from CloudApi through callbacks that receive this
 * fragment. Those callbacks share state with the class: the page counter, the sort order and the
 * loading flags. The list pages forward when a scroll stops at its last row. The class also flies
 * a product image toward the hosting MainActivity's cart icon, and downloads a tab-bar bundle zip
 * into external storage once its target path checks out.
 */
package com.solbedor.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.adapter.OfficialAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.LoginDialogHelper;
import com.solbedor.hetao.ClassifyActivity;
import com.solbedor.hetao.MainActivity;
import com.solbedor.hetao.R;
import com.solbedor.hetao.SignInActivity;
import com.solbedor.hetao.WebActivity;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.FileDownloader;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;
import com.solbedor.viewholder.OfficialHeaderViewHolder;
import com.solbedor.widget.CycleViewPager.CycleViewPager;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainTabOfficialFragment extends BaseFragment implements XListView.XListViewListener {
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.noticeRl)
    RelativeLayout noticeRl;
    @Bind(R.id.noticeContentTv)
    TextView noticeContentTv;
    OfficialAdapter adapter;
    String category; //所在的分类，根据这个来获取列表
    public OfficialHeaderViewHolder headerViewHolder;
    /**
     * The page counter works with the page size; loadPage resets page to 1 on refresh and
     * increments it before each load-more request, so the first load-more after a refresh asks for
     * page 2 of 20 rows.
     */
    private int pageSize = 20;
    private int page = 1;
    /**
     * refresh() sets this to false before posting its delayed runnable.
     */
    boolean refreshing = false;
    private String sortOrder = "DESC"; //两种排序： ASC顺序 ，DESC 逆序
    /**
     * addViewToContainer gives each added view FrameLayout.LayoutParams, so its margins place the
     * view only when this container is a FrameLayout.
     */
    ViewGroup animContainer;
    private int animDuration = 1000;
    /**
     * Set true just before a load-more request so that repeated scroll-idle events at the bottom
     * send no second request while it stays true.
     */
    boolean loadingMore = false;
    /**
     * Replaced with a fresh list on every setBanners call.
     */
    private List<ImageView> bannerViews = new ArrayList<ImageView>();
    CycleViewPager bannerPager;
    private CycleViewPager.OnItemClickListener bannerListener = new BannerItemClickListener(this);
    /**
     * When this is non-empty, the sign-in button opens it in WebActivity instead of
     * SignInActivity.
     */
    String signInUrl;
    boolean needRefresh = true;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_official;
    }

    @Override
    public void init() {
        mXListView.setXListViewListener(this);
        mXListView.setOnScrollListener(new ListScrollListener());
        // Footer pull-to-load is disabled; ListScrollListener drives paging instead.
        mXListView.setPullLoadEnable(false);
        headerViewHolder = new OfficialHeaderViewHolder(inflater);
        // The header must be added here so the tabs and banner scroll as the list's first row.
        mXListView.addHeaderView(headerViewHolder.rootView);
        refresh();
        loadData();
    }

    /**
     * 点击tab 时的改变
     *
     * @param index 要切换的tab索引
     */
    void selectTab(int index) {
        if (headerViewHolder != null) {
            resetTabColors();
            hideTabLines();
            int tabSelectedColor = getResources().getColor(R.color.standard_red_font_color);
            headerViewHolder.topBarTvs.get(index).setTextColor(tabSelectedColor);
            // Index 3 is the toggle tab: it shows no underline and flips sortOrder on every tap.
            // For example, DESC becomes ASC with the "top" icon, and a second tap gives DESC with
            // the "bottom" icon. Any other index resets the icon to normal.
            if (index != 3) {
                headerViewHolder.lineViews.get(index).setVisibility(View.VISIBLE);
                headerViewHolder.joinCountIv.setBackgroundResource(R.drawable.join_count_normal);
            } else {
                if ("ASC".equals(sortOrder)) {
                    sortOrder = "DESC";
                    headerViewHolder.joinCountIv.setBackgroundResource(R.drawable.join_count_bottom);
                } else {
                    sortOrder = "ASC";
                    headerViewHolder.joinCountIv.setBackgroundResource(R.drawable.join_count_top);
                }
            }
        }
        // Old rows are dropped so the previous tab's items do not stay visible.
        if (adapter != null) {
            if (adapter.getItems() != null) {
                adapter.clearItems();
            }
        }
    }

    private void hideTabLines() {
        for (int i = 0; i < headerViewHolder.lineViews.size(); i++) {
            headerViewHolder.lineViews.get(i).setVisibility(View.GONE);
        }
    }

    private void resetTabColors() {
        int header10Color = getResources().getColor(R.color.standard_black_font_color);
        for (int i = 0; i < headerViewHolder.topBarTvs.size(); i++) {
            headerViewHolder.topBarTvs.get(i).setTextColor(header10Color);
        }
    }

    /**
     * 获取首页数据
     */
    final void loadData() {
        mErrorPagerView.hide();
        CloudApi.getInstance().getFeatureInfo(new OfficialDataCallback(this));
    }

    void loadPage(final boolean isReFresh) {
        // This overrides whatever selectTab chose: a category other than "TOTAL" always requests
        // ASC, even after the toggle tab set DESC.
        if (!"TOTAL".equals(category)) {
            sortOrder = "ASC"; //除总版外，其他只有正序
        }
        if (isReFresh) {
            page = 1;
        } else {
            page++;
        }
        // isReFresh is passed on so the callback can tell whether to replace the rows or append to
        // them.
        CloudApi.getInstance().getGameList(category, sortOrder, page, pageSize, new OfficialListCallback(this, isReFresh));
    }

    @Override
    public void onRefresh() {
        refresh();
        loadData();
    }

    /**
     * Left empty because init disables pull-load; bottom paging runs through ListScrollListener.
     */
    @Override
    public void onLoadMore() {

    }

    final void stopListRefresh() {
        // Both the header and footer indicators are stopped, because the caller may be ending
        // either kind of load.
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    final void refresh() {
        // new Handler() binds to the calling thread's Looper, so the runnable runs on that thread
        // 500 ms later.
        refreshing = false;
        new Handler().postDelayed(new OfficialLoadingRunnable(this), 500L);
    }

    /**
     * Adds a full-screen, transparent FrameLayout to the window's decor view so its children draw
     * above the whole activity. Nothing here removes it again.
     */
    final FrameLayout createOverlay() {
        ViewGroup root = (ViewGroup)
                activity.
                        getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(context);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundResource(android.R.color.transparent);
        root.addView(overlay);


        return overlay;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the header flipper so it does not keep cycling after the fragment leaves its
        // activity.
        if (headerViewHolder != null && headerViewHolder.viewFlipper != null) {
            headerViewHolder.viewFlipper.stopFlipping();
        }
    }

    /**
     * 把商品图片缩小、旋转并移动到购物车图标的位置
     */
    void playAddToCartAnimation(Drawable drawable, int[] startLocation, boolean isLeftColumn) {
        // The image shrinks from 1.5x to nothing, pivoting at 10% of its own width and height.
        // Along with the rotation and the move, it runs animDuration (1000 ms), and fillAfter
        // keeps the final invisible state.
        Animation scaleAnimation = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnimation.setDuration(animDuration);
        scaleAnimation.setFillAfter(true);
        ImageView flyingView = new ImageView(context);
        flyingView.setImageDrawable(drawable);
        View animView = addViewToContainer(animContainer, flyingView, startLocation);
        animView.setAlpha(0.6f);
        int[] cartLocation = new int[2];
        ((MainActivity) activity).shoppingCartIv.getLocationInWindow(cartLocation);
        int cartX = cartLocation[0];
        int screenWidth = ScreenUtils.getDisplayMetrics2().widthPixels;
        // The horizontal distance depends on the column. With screen width 1080 and cartX 900, a
        // right-column image moves 900 - 540 = 360 px, and a left-column image moves the full 900
        // px.
        int deltaX = !isLeftColumn ? cartX - screenWidth / 2 : cartX;
        int deltaY = cartLocation[1] - startLocation[1];
        Animation translateAnimation = new TranslateAnimation(0.0f, deltaX, 0.0f, deltaY);
        Animation rotateAnimation = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(animDuration);
        translateAnimation.setDuration(animDuration);
        // true makes the three animations share one interpolator so they advance in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animView.startAnimation(animationSet);
    }

    /**
     * Adds view to container first, then sizes it to a 90 dp square whose left and top margins are
     * location's x and y. The 5 px padding is raw pixels, not dp.
     */
    private View addViewToContainer(ViewGroup container, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        container.addView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(90.0f), ScreenUtils.dpToPx(90.0f));
        params.leftMargin = x;
        params.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Triggers the next page when scrolling settles on the last row. getCount includes header and
     * footer, so with 1 header, 20 items and a footer the count is 22, and position 21 being
     * visible fires loadPage(false).
     */
    class ListScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // Paging is skipped until the adapter holds items, so an empty list never requests
            // page 2.
            if (adapter != null && adapter.getItems() != null) {
                //滑动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1) && !loadingMore) {
                    loadingMore = true;
                    Logger.logMessage("======= 到底了");
                    loadPage(false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * <h1>修改轮播图</h1>
     *
     * @param banners 每个成员必须有 picture
     */
    @SuppressLint("NewApi")
    void setBanners(List<HashMap<String, Object>> banners) {
        //生成轮播图
        bannerPager = (CycleViewPager) getChildFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content);
        //修改轮播高度为屏幕宽度的1/2.5
        ViewGroup.LayoutParams layoutParams = bannerPager.getViewPager().getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).height = (int) (ScreenUtils.getDisplayMetrics2().widthPixels * 0.4);
        // banners must be non-empty; an empty list makes banners.get(-1) throw. The height above
        // is 0.4 of the screen width, for example 432 px on a 1080 px screen, and the cast assumes
        // the ViewPager sits in a RelativeLayout.
        bannerViews = new ArrayList<ImageView>();
        //首尾各多加一张（最后一张和第一张），用于循环滚动
        bannerViews.add(createBannerView(context, CommonUtils.toCdnUrl(ObjectConverter.toText(banners.get(banners.size() - 1).get("picture")))));
        for (int i = 0; i < banners.size(); i++) {
            bannerViews.add(createBannerView(context, CommonUtils.toCdnUrl(ObjectConverter.toText(banners.get(i).get("picture")))));
        }
        bannerViews.add(createBannerView(context, CommonUtils.toCdnUrl(ObjectConverter.toText(banners.get(0).get("picture")))));
        bannerPager.setLoop(true);
        // The padded views go with the unpadded banners list, so the two lists differ in length by
        // two.
        bannerPager.setData(bannerViews, banners, bannerListener);
        bannerPager.setAutoPlay(true);
        bannerPager.setInterval(4000);
        //生成底部小圆点
        bannerPager.layoutIndicator();
    }

    public ImageView createBannerView(Context context, String imageUrl) {
        // Inflating with a null parent means layout_ attributes on the XML root are not applied.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.view_banner, null);
        // Universal Image Loader fills the image asynchronously, so the view is returned before
        // the picture arrives.
        ImageLoader.getInstance().displayImage(imageUrl, imageView);
        return imageView;
    }

    @Override
    @OnClick({R.id.closeNoticeBtn, R.id.signInBtn, R.id.searchIBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.closeNoticeBtn) { //公告的关闭按钮
            noticeRl.setVisibility(View.GONE);
        } else if (v.getId() == R.id.signInBtn) { //签到按钮
            // A logged-in user reaches the web sign-in page or the native SignInActivity; anyone
            // else gets the login dialog first.
            if (AVUserInfo.getCurrentAVUserInfo() != null) {
                if (!TextUtils.isEmpty(signInUrl)) {
                    WebActivity.start(activity, "每日签到", signInUrl);
                } else {
                    startActivity(new Intent(activity, SignInActivity.class));
                }
            } else {
                LoginDialogHelper.getInstance().showLoginDialog(activity, new LoginDialogListener(this));
            }
        } else if (v.getId() == R.id.searchIBtn) { //搜索按钮
            startActivity(new Intent(context, ClassifyActivity.class));
        }
    }

    /**
     * Each of these two methods only starts a request, and the callback receives this fragment.
     */
    final void loadExtras() {
        CloudApi.getInstance().getHomeNotice(new NoticeCallback(this));
    }

    final void loadTabs() {
        CloudApi.getInstance().getUserLaunchNotice(new SignInCheckCallback(this));
    }

    void updateTabBarBundle(HashMap<String, Object> svrBundle) {
        if (svrBundle != null) {
            // The name is stored even when it is empty or "default", so those values overwrite an
            // earlier custom name before the early return.
            String svrBundleName = ObjectConverter.toText(svrBundle.get("bundleName"));
            PreferenceStore ps = PreferenceStore.getInstance(activity);
            ps.putString("sp_key_tabBarBundleName", svrBundleName);
            if (TextUtils.isEmpty(svrBundleName) || "default".equals(svrBundleName)) {
                return;
            }
            String bundleFileUrl = ObjectConverter.toText(svrBundle.get("bundleFileUrl"));
            String bundleFolder = ObjectConverter.toText(svrBundle.get("bundleFolder"));
            String fileUrl = bundleFileUrl;
            String destDir = Environment.getExternalStorageDirectory() + "/SolbeDor/";
            // Both the folder and its zip must resolve inside destDir. With bundleFolder "tabs",
            // the zip goes to ".../SolbeDor/tabs.zip", and the unpacked path is
            // ".../SolbeDor/tabs/". A name such as "../x" is rejected.
            if (!isInsideDir(destDir, bundleFolder) || !isInsideDir(destDir, bundleFolder + ".zip")) {
                return;
            }
            String destDirFinal = destDir + bundleFolder + "/";
            // The source path is saved before the download starts, not after it succeeds.
            ps.putString("sp_key_tabBarSrcPath", destDirFinal);
            new FileDownloader().download(
                    fileUrl,
                    destDir,
                    bundleFolder + ".zip",
                    new DownloadUnzipListener(this, destDir, bundleFolder, destDirFinal),
                    new IgnoreDownloadErrorListener(this)
            );
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * keeps a sibling such as "SolbeDorX" from matching the prefix, and "." resolves to baseDir
     * itself, which lacks that separator and returns false. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String name) {
        try {
            String base = new File(baseDir).getCanonicalPath() + File.separator;
            return new File(baseDir, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
