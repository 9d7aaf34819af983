/*
 * Hosts five bottom tabs that swap fragments inside one container. Tab icons come either from
 * bundled drawables or from image files in a tab bar folder described by its config.json.
 * initViews runs startup in order: read the tab bar config, show tab 0, register the broadcast
 * receivers, then send the cart-count and coupon broadcasts those receivers answer, and start
 * cloud calls for version, launch notice, launch images and app config. Receivers registered there
 * are unregistered in onDestroy. Version checking, apk download and install share package-visible
 * fields such as apkFilePath, forceUpdateFlag and updateDialog with helper classes that are given
 * this activity.
 */
package com.solbedor.hetao;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.solbedor.api.CloudApi;
import com.solbedor.coupon.OrderDao;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.RegisterCouponDialog;
import com.solbedor.fragment.MainTabAnnouncedFragment;
import com.solbedor.fragment.MainTabNewsFragment;
import com.solbedor.fragment.MainTabOfficialFragment;
import com.solbedor.fragment.MainTabPersonalFragment;
import com.solbedor.fragment.MainTabShoppingCartFragment;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.leancloud.entity.AppConfig;
import com.solbedor.util.ActivityStack;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.Logger;
import com.solbedor.util.PreferenceStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @Bind(R.id.cartNumTv)
    TextView cartNumTv;
    @Bind(R.id.shoppingCartIv)
    public ImageView shoppingCartIv;
    @Bind(R.id.noticeNumTv)
    public TextView noticeNumTv;

    @Bind(R.id.newsUnreadTv)
    TextView newsUnreadTv;

    /**
     * The id order defines tab indexes 0 to 4 and must stay aligned with normalTabIcons,
     * selectedTabIcons and the tabBar entries in the folder config.
     */
    @Bind({R.id.officialIv, R.id.announcedIv, R.id.newsIv, R.id.shoppingCartIv, R.id.personalIv})
    public List<ImageView> imageViews;

    /**
     * Used as a raw prefix: file names and "config.json" are appended with no separator, so the
     * stored path must already end with one.
     */
    private String tabBarFolderPath;//先用Tabbar的ImagePath
    /**
     * Filled with one entry per tabBar element, in array order. Remote icons are used only when
     * both lists hold at least five entries.
     */
    private List<String> normalImagePaths;
    private List<String> selectedImagePaths;

    /**
     * Indexed by tab position, in the same order as imageViews.
     */
    private Integer[] normalTabIcons = new Integer[]{
            R.drawable.maintab_official_normal,
            R.drawable.maintab_announced_normal,
            R.drawable.maintab_news_normal,
            R.drawable.maintab_shoppingcart_normal,
            R.drawable.maintab_personal_normal};

    private Integer[] selectedTabIcons = new Integer[]{
            R.drawable.maintab_official_select,
            R.drawable.maintab_announced_select,
            R.drawable.maintab_news_select,
            R.drawable.maintab_shoppingcart_select,
            R.drawable.maintab_personal_select};

    private FragmentManager fragmentManager;
    /**
     * These can be null after the activity is recreated while the FragmentManager still holds the
     * fragments by tag; hideFragments restores them from the tags.
     */
    private MainTabOfficialFragment officialFragment;
    private MainTabShoppingCartFragment shoppingCartFragment;
    private MainTabPersonalFragment personalFragment;
    private MainTabNewsFragment newsFragment;
    private MainTabAnnouncedFragment announcedFragment;

    /**
     * True only while tab 1 is showing; switchTab clears it before choosing the tab.
     */
    public boolean isAnnouncedTab = false;

    private GoToShoppingCartReceiver goToShoppingCartReceiver;
    private GoToOfficialReceiver goToOfficialReceiver;
    private ShopCartNumReceiver shopCartNumReceiver;
    private CouponBalanceReceiver couponBalanceReceiver;
    private LoginCouponTipsReceiver loginCouponTipsReceiver;
    private NewsUnreadReceiver newsUnreadReceiver;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // Must run before switchTab(0), because the icon code reads the folder path and image
        // lists this fills.
        loadTabBarConfig();
        switchTab(0);
        // Registering first is what lets the two broadcasts that follow reach ShopCartNumReceiver
        // and CouponBalanceReceiver.
        registerReceivers();
        sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));//载入购物车数目
        sendBroadcast(new Intent("BroadcastReceiverRefreshCouponCountAndBalance"));//优惠券数目和余额
        // A null user means nobody is signed in, so the launch notice request is skipped.
        AVUserInfo userInfo = AVUserInfo.getCurrentAVUserInfo();
        if (userInfo != null) {
            loadUserData();
        }
        checkVersion();//Version
        loadAnnouncements();
        requestStoragePermission();
        loadAppConfig();
        // The flag is written as true on every launch. The delayed login prompt therefore runs at
        // most once: on the first launch that finds the flag unset and no user. It fires after
        // 1500 ms.
        boolean isLoginCouponOpen = PreferenceStore.getInstance(MainActivity.this).getBoolean("sp_key_registerCouponTips", false);
        if (!isLoginCouponOpen && userInfo == null) {
            PreferenceStore.getInstance(MainActivity.this).putBoolean("sp_key_registerCouponTips", true);
            Handler handler = new Handler();
            handler.postDelayed(new StartLoginRunnable(MainActivity.this), 1500);
        } else {
            PreferenceStore.getInstance(MainActivity.this).putBoolean("sp_key_registerCouponTips", true);
        }
    }

    @OnClick({R.id.officialRl, R.id.shoppingCartRl, R.id.announcedRl, R.id.personalRl, R.id.newsRl})
    @Override
    public void onClick(View v) {
        // Click ids map to tab indexes: official 0, announced 1, news 2, shopping cart 3, personal
        // 4.
        if (v.getId() == R.id.officialRl) {
            switchTab(0);
        } else if (v.getId() == R.id.announcedRl) {
            switchTab(1);
        } else if (v.getId() == R.id.newsRl) {
            switchTab(2);
        } else if (v.getId() == R.id.shoppingCartRl) {
            switchTab(3);
            // Opening the cart by click also sends three refresh broadcasts after the switch.
            sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
            sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCartButton"));
            sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCartOverByItemId"));
        } else if (v.getId() == R.id.personalRl) {
            // When signed out, LoginActivity opens instead, and the current tab and its icons stay
            // unchanged.
            AVUserInfo userInfo = AVUserInfo.getCurrentUser(AVUserInfo.class);
            if (userInfo == null) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            } else {
                switchTab(4);
                sendBroadcast(new Intent("BroadcastReceiverRefreshCouponCountAndBalance"));
            }
        }
    }

    /**
     * Each receiver is kept in a field so onDestroy can unregister it. Each action string must
     * match the string its senders use.
     */
    private void registerReceivers() {

        goToShoppingCartReceiver = new GoToShoppingCartReceiver();
        IntentFilter shoppingCartFilter = new IntentFilter("goToShoppingCart");
        registerReceiver(goToShoppingCartReceiver, shoppingCartFilter);


        goToOfficialReceiver = new GoToOfficialReceiver();
        IntentFilter goToOfficialFilter = new IntentFilter("goToOfficial");
        registerReceiver(goToOfficialReceiver, goToOfficialFilter);


        shopCartNumReceiver = new ShopCartNumReceiver();
        IntentFilter shopCartNumFilter = new IntentFilter("BroadcastReceiverRefreshMainShopCartNum");
        registerReceiver(shopCartNumReceiver, shopCartNumFilter);

        couponBalanceReceiver = new CouponBalanceReceiver();
        IntentFilter couponBalanceFilter = new IntentFilter("BroadcastReceiverRefreshCouponCountAndBalance");
        registerReceiver(couponBalanceReceiver, couponBalanceFilter);

        loginCouponTipsReceiver = new LoginCouponTipsReceiver();
        IntentFilter loginCouponTipsFilter = new IntentFilter("BroadcastReceiverLoginCouponTips");
        registerReceiver(loginCouponTipsReceiver, loginCouponTipsFilter);

        newsUnreadReceiver = new NewsUnreadReceiver();
        IntentFilter newsUnreadFilter = new IntentFilter("BroadcastReceiverRefreshNewsUnreadState");
        registerReceiver(newsUnreadReceiver, newsUnreadFilter);
    }

    /**
     * hide all kind of fragment layout
     *
     * @param fm
     * @param transaction
     */
    private void hideFragments(FragmentManager fm, FragmentTransaction transaction) {
        // Each fragment is taken from its field or, when the field is null, looked up by tag and
        // stored back into the field. switchTab's show() calls depend on that field being set.
        if (officialFragment != null) {
            transaction.hide(officialFragment);
        } else if (fm.findFragmentByTag("mainTabOfficialFragment") != null) {
            officialFragment = (MainTabOfficialFragment) fm.findFragmentByTag("mainTabOfficialFragment");
            transaction.hide(officialFragment);
        }
        if (shoppingCartFragment != null) {
            transaction.hide(shoppingCartFragment);
        } else if (fm.findFragmentByTag("mainTabShoppingCartFragment") != null) {
            shoppingCartFragment = (MainTabShoppingCartFragment) fm.findFragmentByTag("mainTabShoppingCartFragment");
            transaction.hide(shoppingCartFragment);
        }
        if (personalFragment != null) {

            transaction.hide(personalFragment);
        } else if (fm.findFragmentByTag("mainTabPersonalFragment") != null) {
            personalFragment = (MainTabPersonalFragment) fm.findFragmentByTag("mainTabPersonalFragment");
            transaction.hide(personalFragment);
        }

        if (announcedFragment != null) {
            transaction.hide(announcedFragment);
        } else if (fm.findFragmentByTag("mainTabAnnouncedFragment") != null) {
            announcedFragment = (MainTabAnnouncedFragment) fm.findFragmentByTag("mainTabAnnouncedFragment");
            transaction.hide(announcedFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        } else if (fm.findFragmentByTag("mainTabNewsFragment") != null) {
            newsFragment = (MainTabNewsFragment) fm.findFragmentByTag("mainTabNewsFragment");
            transaction.hide(newsFragment);
        }
    }

    /**
     * view switch listener
     *
     * @param index tab index
     */
    private void switchTab(int index) {
        // All icons are reset to normal before the chosen one is highlighted. index must be 0 to
        // 4, since imageViews and both icon arrays have five entries.
        resetTabIcons();
        refreshTabIcon(index);
        // A fresh transaction is built on each switch. It hides every known fragment, then adds or
        // shows exactly one.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentManager, fragmentTransaction);

        isAnnouncedTab = false;
        if (index == 0) {
            // A new fragment is created and added with its tag only when neither the field nor the
            // manager holds one. Otherwise show() is called on the field that hideFragments has
            // just filled.
            if (officialFragment == null && fragmentManager.findFragmentByTag("mainTabOfficialFragment") == null) {
                officialFragment = new MainTabOfficialFragment();
                fragmentTransaction.add(R.id.frameLayout, officialFragment, "mainTabOfficialFragment");
            } else {
                fragmentTransaction.show(officialFragment);
            }
        } else if (index == 1) {
            isAnnouncedTab = true;
            if (announcedFragment == null && fragmentManager.findFragmentByTag("mainTabAnnouncedFragment") == null) {
                announcedFragment = new MainTabAnnouncedFragment();
                fragmentTransaction.add(R.id.frameLayout, announcedFragment, "mainTabAnnouncedFragment");
            } else {
                fragmentTransaction.show(announcedFragment);
            }
        } else if (index == 2) {
            if (newsFragment == null && fragmentManager.findFragmentByTag("mainTabNewsFragment") == null) {
                newsFragment = new MainTabNewsFragment();
                fragmentTransaction.add(R.id.frameLayout, newsFragment, "mainTabNewsFragment");
            } else {
                fragmentTransaction.show(newsFragment);
            }
        } else if (index == 3) {
            if (shoppingCartFragment == null && fragmentManager.findFragmentByTag("mainTabShoppingCartFragment") == null) {
                shoppingCartFragment = new MainTabShoppingCartFragment();
                fragmentTransaction.add(R.id.frameLayout, shoppingCartFragment, "mainTabShoppingCartFragment");
            } else {
                fragmentTransaction.show(shoppingCartFragment);
            }
        } else if (index == 4) {
            if (personalFragment == null && fragmentManager.findFragmentByTag("mainTabPersonalFragment") == null) {
                personalFragment = new MainTabPersonalFragment();
                fragmentTransaction.add(R.id.frameLayout, personalFragment, "mainTabPersonalFragment");
            } else {
                fragmentTransaction.show(personalFragment);
            }
        }
        // Allowing state loss lets the broadcast receivers switch tabs even after state has been
        // saved. The change is then not part of any saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    // shows the unselected icon on every tab
    private void resetTabIcons() {
        // If any condition fails, every tab uses bundled drawables. For example, a config with
        // only four tabBar entries makes normalImagePaths.size() 4, which is below 5, so all icons
        // fall back.
        if (TextUtils.isEmpty(tabBarFolderPath) || normalImagePaths == null || selectedImagePaths == null
                || normalImagePaths.size() < 5 || selectedImagePaths.size() < 5) {//使用默认资源
            for (int i = 0; i < imageViews.size(); i++) {
                imageViews.get(i).setImageResource(normalTabIcons[i]);
            }
        } else {//使用远程资源
            for (int i = 0; i < imageViews.size(); i++) {
                Logger.logMessage("file://" + tabBarFolderPath + normalImagePaths.get(i));
                ImageLoader.getInstance().displayOriginal("file://" + tabBarFolderPath + normalImagePaths.get(i), imageViews.get(i));
            }
        }
    }

    private void refreshTabIcon(int index) {
        if (TextUtils.isEmpty(tabBarFolderPath) || normalImagePaths == null || selectedImagePaths == null
                || normalImagePaths.size() < 5 || selectedImagePaths.size() < 5) {//使用默认资源
            // Only the selected tab's icon changes; resetTabIcons has already set the other four.
            imageViews.get(index).setImageResource(selectedTabIcons[index]);
        } else {//使用远程资源
            ImageLoader.getInstance().displayOriginal("file://" + tabBarFolderPath + selectedImagePaths.get(index), imageViews.get(index));
            Logger.logMessage("file://" + tabBarFolderPath + normalImagePaths.get(index));
        }
    }


    @Override
    protected void onDestroy() {
        // The null checks skip any receiver that was never created, which happens when
        // registerReceivers was not reached.
        super.onDestroy();
        if (goToShoppingCartReceiver != null) {
            unregisterReceiver(goToShoppingCartReceiver);
        }
        if (goToOfficialReceiver != null) {
            unregisterReceiver(goToOfficialReceiver);
        }

        if (shopCartNumReceiver != null) {
            unregisterReceiver(shopCartNumReceiver);
        }
        if (couponBalanceReceiver != null) {
            unregisterReceiver(couponBalanceReceiver);
        }

        if (loginCouponTipsReceiver != null) {
            unregisterReceiver(loginCouponTipsReceiver);
        }
        if (newsUnreadReceiver != null) {
            unregisterReceiver(newsUnreadReceiver);
        }


    }

    //监听返回键退出应用程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and turned into an exit confirmation. Other keys return false
        // without calling super.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            flag = true;
            showExitDialog();
        }
        return flag;
    }

    /**
     * show exit dialog
     */
    private void showExitDialog() {
        // The message and button labels are fixed strings; what confirming does depends on
        // UpdateDialogConfirmListener.
        DialogUtils.showConfirm(MainActivity.this,
                "是否确认退出核桃夺宝？", "取消",
                "确定",
                new UpdateDialogConfirmListener(this));
    }

    String latestVersion = "";
    String apkFilePath = "";

    /**
     * The update fields have package visibility so the version, download and dialog helper classes
     * can read and write them.
     */
    int updateState;


    boolean updateInProgress = false;
    /**
     * A value of 1 removes the negative button from the update dialog, so the user cannot postpone
     * the upgrade.
     */
    int forceUpdateFlag = 0;//强制更新标志
    AlertDialog updateDialog;//升级Dialog
    ProgressBar updateProgressBar;
    private Thread updateThread;//apk升级线程

    /**
     * MainHandler receives this activity and is created on the thread that constructs it.
     */
    Handler handler = new MainHandler(this);//主线程处理器

    // Thread for downloading apk
    private Runnable updateRunnable = new ApkDownloadRunnable(this);

    /**
     * Compares versions by deleting the dots and comparing the resulting integers. For example,
     * "1.2.3" and "1.3.0" become 123 and 130, and since 123 < 130 the result is true. Equal or
     * higher old versions give false. A part that is not a digit makes Integer.valueOf throw
     * NumberFormatException.
     */
    public Boolean isLowerVersion(String oldVersion, String newVersion) {
        oldVersion = oldVersion.replace(".", "");
        newVersion = newVersion.replace(".", "");
        int oldVersionInt = Integer.valueOf(oldVersion);
        int newVersionInt = Integer.valueOf(newVersion);
        return oldVersionInt >= newVersionInt ? false : true;
    }

    /**
     * show new version dialog
     */
    void showUpdateDialog(final Context context, String upgradeLog) {
        // upgradeLog is rendered as HTML. The dialog cannot be cancelled, so one of its buttons
        // must be used. It is held in a local variable, so the updateDialog field is not set here.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("发现新版本，是否要升级？");
        Spanned msg = Html.fromHtml(upgradeLog);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("升级", new UpdateDownloadClickListener(this, context));
        if (forceUpdateFlag != 1) {
            builder.setNegativeButton("以后再说", new DismissClickListener(this));
        }
        AlertDialog updateDialog = builder.create();
        updateDialog.show();
    }

    /**
     * record the latest check time
     *
     * @param context current context
     */
    void recordCheckVersionTime(Context context) {
        // Stores the current time in milliseconds under "checkVersionTime".
        PreferenceStore.getInstance(MainActivity.this).putLong("checkVersionTime", System.currentTimeMillis());
    }

    /**
     * install downloaded apk
     */
    final void installApk() {
        File f = new File(apkFilePath);
        if (f.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + f.toString()), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    // start the thread for download apk
    private void startUpdateThread() {
        // Each call creates and starts a new thread around the same updateRunnable instance.
        updateThread = new Thread(updateRunnable);
        updateThread.start();
    }

    /**
     * check whether new version app exists
     */
    private void checkVersion() {
        // Sends the installed version name and the build channel; the result is handled
        // asynchronously by VersionCheckCallback.
        CloudApi.getInstance().checkApkUpdate(
                CommonUtils.getVersionName(this),
                AppConfig2.channel, new VersionCheckCallback(this));
    }

    /**
     * show upgrade dialog
     */
    final void showUpdateProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("软件版本更新");
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.check_version_progress, null);
        // updateProgressBar and updateDialog are assigned before startUpdateThread, so both are
        // set by the time the download thread runs.
        updateProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        builder.setView(view);
        builder.setCancelable(false);
        builder.setNegativeButton("取消", new ForceUpdateConfirmListener(this));
        updateDialog = builder.create();
        // Both the cancel button and dismissal are routed to force-update helper listeners that
        // are given this activity.
        updateDialog.setOnDismissListener(new ForceUpdateDismissListener(this));
        updateDialog.show();
        startUpdateThread();
    }

    private void loadUserData() {
        // Only reached when a user is signed in at startup; the response goes to
        // PromoDialogCallback.
        CloudApi.getInstance().getLaunchNotice(new PromoDialogCallback(this));
    }

    /**
     * load user data (the count of coupons and balance)
     */
    private void refreshNoticeNum() {
        // When signed out, the coupon badge is hidden immediately. When signed in, the count and
        // balance are fetched asynchronously.
        if (AVUserInfo.getCurrentAVUserInfo() != null) {
            CloudApi.getInstance().getCouponCountAndBalance(new PersonalInfoCallback(this));
        } else {
            noticeNumTv.setVisibility(View.GONE);
        }
    }


    /**
     * load remote launch images
     */
    private void loadAnnouncements() {
        CloudApi.getInstance().getLaunchImg(new LaunchImageCallback(this));
    }


    private void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 88 is the value onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    88);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Matches the request code used in requestStoragePermission.
            case 88:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }

    private void loadTabBarConfig() {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(MainActivity.this);

        // An empty or "default" bundle name exits before tabBarFolderPath is read. It then stays
        // null and bundled icons are used.
        String tabBarBundleName = preferenceStore.getString("sp_key_tabBarBundleName", "");
        if (TextUtils.isEmpty(tabBarBundleName) || "default".equals(tabBarBundleName)) {
            return;
        }

        tabBarFolderPath = preferenceStore.getString("sp_key_tabBarSrcPath", "");
        Logger.logMessage(MainActivity.class.getSimpleName() + " === folderPath " + tabBarFolderPath);
        if (TextUtils.isEmpty(tabBarFolderPath)) {
            return;
        }
        // Each early return leaves the image lists null, which sends resetTabIcons and
        // refreshTabIcon to the bundled drawables.
        File folder = new File(tabBarFolderPath);
        if (!folder.exists() || !folder.isDirectory())
            return;

        // Plain concatenation: a folder path of "/x/tabbar/" gives "/x/tabbar/config.json".
        String configJsonPath = tabBarFolderPath + "config.json";
        File configJson = new File(configJsonPath);
        if (!configJson.exists()) {
            return;
        }
        String configContent = CommonUtils.readFileText(configJsonPath);
        Logger.logMessage(configContent);

        if (TextUtils.isEmpty(configContent))
            return;

        try {
            JSONObject configObject = new JSONObject(configContent);
            JSONObject imageAssetsObj = configObject.optJSONObject("imageAssets");
            JSONArray tabBarArray = imageAssetsObj.optJSONArray("tabBar");
            // The lists are created before parsing entries. If a JSONException occurs partway
            // through, they keep only the entries read so far, and fewer than five falls back to
            // bundled icons.
            normalImagePaths = new ArrayList<>();
            selectedImagePaths = new ArrayList<>();
            for (int i = 0; i < tabBarArray.length(); i++) {
                JSONObject object = tabBarArray.optJSONObject(i);
                // optString yields an empty string for a missing key, so that entry's path
                // resolves to the folder itself.
                String normalImage = object.optString("normalImage");
                String selectedImage = object.optString("selectedImage");
                normalImagePaths.add(normalImage);
                selectedImagePaths.add(selectedImage);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadAppConfig() {
        // The fetched configuration is handled asynchronously by AppConfigCallback.
        AppConfig.fetchFirstConfig(new AppConfigCallback(this));
    }

    // option for image loading
    DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).build();

    /**
     * receiver for the shopping cart
     */
    class GoToShoppingCartReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("goToShoppingCart".equals(intent.getAction())) {
                // Removes MainActivity.class from ActivityStack before switching to the cart.
                // Unlike a cart tab click, it sends no refresh broadcasts.
                ActivityStack.getInstance().removeActivity(MainActivity.class);
                switchTab(3);
            }
        }
    }

    /**
     * receiver for official tab
     */
    class GoToOfficialReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("goToOfficial".equals(intent.getAction())) {
                // Same pattern as the cart receiver, but switches to tab 0.
                ActivityStack.getInstance().removeActivity(MainActivity.class);
                switchTab(0);
            }
        }
    }

    /**
     * This receiver is for the shopping cart number
     */
    class ShopCartNumReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshMainShopCartNum".equals(intent.getAction()))//购物车数量
            {
                // The badge is capped for display. A count of 150 shows "99", 7 shows "7", and 0
                // or less hides the badge.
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
                // After updating its own badge, it forwards a broadcast so other screens can
                // refresh their cart count.
                sendBroadcast(new Intent("BroadcastReceiverGoodsDetailRefreshCartNum"));//刷新购物车数目
            }
        }
    }

    /**
     * receiver for coupon's balance
     */
    class CouponBalanceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshCouponCountAndBalance".equals(intent.getAction()))
            {
                // The query or hide logic lives in refreshNoticeNum, so this broadcast and the
                // startup call behave the same way.
                refreshNoticeNum();
            }
        }
    }

    /**
     * receiver for coupon of login
     */
    class LoginCouponTipsReceiver extends BroadcastReceiver {

        final MainActivity activity = MainActivity.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverLoginCouponTips".equals(intent.getAction())) {
                AVUserInfo userInfo = AVUserInfo.getCurrentAVUserInfo();
                // Requires a signed-in user. A null creation date skips the tip entirely.
                Date date = userInfo.getCreatedAt();
                if (date != null) {
                    long time = date.getTime();
                    long currentTime = System.currentTimeMillis();
                    Logger.logMessage("time" + time);
                    Logger.logMessage("currentTime" + currentTime);
                    // The window is 1000 * 60 * 5 = 300000 ms. An account created two minutes
                    // earlier gives 120000, which is inside the window.
                    if (currentTime - time < 1000 * 60 * 5) {
                        PreferenceStore prefs = PreferenceStore.getInstance(MainActivity.this);
                        boolean isShowed = prefs.getBoolean("sp_key_login_coupon_tips", false);
                        // The flag is set right after the dialog is shown, so the registration
                        // coupon tip appears at most once per install's preferences.
                        if (!isShowed) {
                            RegisterCouponDialog.getInstance().showRegisterCoupon(MainActivity.this, new OpenCouponListAction(this), new DismissDialogAction(this));
                            prefs.putBoolean("sp_key_login_coupon_tips", true);
                        }
                    }
                }
            }
        }
    }

    /**
     * receiver for the news unread state
     */
    class NewsUnreadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshNewsUnreadState".equals(intent.getAction())) {
                // A missing "unreadNum" extra defaults to 0, which hides the unread marker; any
                // positive count shows it without the number.
                int number = intent.getIntExtra("unreadNum", 0);
                if (number > 0) {
                    newsUnreadTv.setVisibility(View.VISIBLE);

                } else {
                    newsUnreadTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
