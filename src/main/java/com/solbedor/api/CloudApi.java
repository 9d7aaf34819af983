/*
 * Builds request parameters for named LeanCloud cloud functions and sends them asynchronously.
 * Every request method except wechatAuth starts from buildParams(), which assembles a fresh map.
 * That map holds the channel, version and IMEI read from AppConfig2 plus a nested deviceInfo map.
 * Each method then adds its own keys and hands the map and a function name to
 * AVCloud.callFunctionInBackground. Results and errors reach the caller only through its
 * FunctionCallback, and the request methods return nothing. Several methods add the signed-in user
 * from AVUserInfo.getCurrentAVUserInfo() under user, and many optional strings are checked with
 * TextUtils.isEmpty and left out of the map when null or empty.
 */
package com.solbedor.api;

import android.text.TextUtils;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudApi {

    /**
     * Shared instance created on the first getInstance() call; it is the only field the class has,
     * so every request depends only on its arguments, AppConfig2 and the current user.
     */
    private static CloudApi instance;

    /**
     * Lazily creates the single instance on first use and returns that same object on every later
     * call.
     */
    public static CloudApi getInstance() {
        if (instance == null) {
            instance = new CloudApi();
        }
        return instance;
    }

    /**
     * Returns a new map on every call, so keys added by one request never carry over into another.
     * AppConfig2 is read at call time, so its fields must be filled in before the first request.
     * Keys put by a caller afterwards replace these (see checkApkUpdate).
     */
    public HashMap<String, Object> buildParams() {

        // The version string appears twice in every request: here at the top level and again as
        // app_version inside deviceInfo, both read from AppConfig2.versionName.
        HashMap<String, Object> params = new HashMap<>();
        params.put("market", AppConfig2.channel);
        params.put("version", AppConfig2.versionName);
        params.put("imei", AppConfig2.imei);

        // deviceInfo is nested under one top-level key, so its entries never collide with request
        // keys of the same name added later by the calling method.
        final HashMap<String, Object> deviceInfo = new HashMap<>();
        // The package name is a fixed literal, not read from the running app, so it stays the same
        // whatever AppConfig2 holds.
        deviceInfo.put("package_name", "com.solbedor.hetao");

        deviceInfo.put("app_version", AppConfig2.versionName);
        deviceInfo.put("noImageOptions", true);

        deviceInfo.put("app_build_version", AppConfig2.versionCode);
        // Width and height are joined with an asterisk; for example a 1080 by 1920 screen gives
        // the string 1080*1920. Because the string literal sits between the two fields, they are
        // concatenated rather than summed.
        deviceInfo.put("resolution", AppConfig2.screenWidth
                + "*" + AppConfig2.screenHeight);

        deviceInfo.put("device_model", AppConfig2.deviceModel);
        // HashMap accepts null values, so language and appid are present as keys but carry no
        // value.
        deviceInfo.put("language", null);
        deviceInfo.put("appid", null);
        deviceInfo.put("os", "Android");
        deviceInfo.put("os_version", AppConfig2.osVersion);

        // The nested map is already complete when attached; the returned outer map stays mutable
        // so the calling method can add its own keys.
        params.put("deviceInfo", deviceInfo);

        return params;
    }

    public void getFeatureInfo(FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params= buildParams();
        String name = "getFeatureInfo";

        // Sends only the common parameters. callFunctionInBackground returns at once, and the SDK
        // later delivers the decoded result or an AVException to callback.
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * order goes out under the key orderType and orderBy under its own name; page and limit are
     * passed as given with no range check.
     */
    public void getGameList(String order, String orderBy, int page, int limit,
                            FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("orderType", order);
        params.put("orderBy", orderBy);
        params.put("page", page);
        params.put("limit", limit);
        String name = "getGameList";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getGameDetail(String gameId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String,Object> params = buildParams();
        // The id is sent under the lowercase key gameid, while getGameJoinDetail and
        // getUserJoinRecordDetail use gameId with a capital I, so each key must match what its own
        // cloud function reads.
        params.put("gameid", gameId);
        String name = "getGameDetail";
        AVCloud.callFunctionInBackground(name,params,callback);
    }

    public void getGameJoinPlayers(String gameId, int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("page", page);
        params.put("limit", limit);
        params.put("gameid", gameId);

        String name = "getGameJoinPlayers";



        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * No format check is done here; a null or empty number is still put under phone and sent.
     */
    public void isSignupPhoneNumber(String phoneNumber, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("phone", phoneNumber);

        String name = "isSignupPhoneNumber";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getBallotList(int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("page", page);
        params.put("limit", limit);

        String name = "getBallotList";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getBallotDetail(String ballotId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        // The ballot id is sent under the key gameid, the same key getGameDetail uses.
        params.put("gameid", ballotId);

        String name = "getBallotDetail";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * orderType goes out under the key order. userId comes from the caller rather than from
     * AVUserInfo, so any id can be passed.
     */
    public void getUserOrderList(String userId, String orderType, int page, int limit,
                                 FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> o = buildParams();
        o.put("order", orderType);
        o.put("page", page);
        o.put("limit", limit);
        o.put("userId", userId);

        String name = "getUserOrderList";

        AVCloud.callFunctionInBackground(name, o, callback);
    }

    public void getGameListWithItem(String productId, int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("page", page);
        params.put("limit", limit);
        params.put("itemId", productId);

        String name = "getGameListWithItem";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The result type is left as Object rather than a map; the caller must inspect or cast what
     * the SDK delivers. The cloud function name is getQNToken.
     */
    public void getQnToken(FunctionCallback<Object> callback) {

        HashMap<String, Object> o = buildParams();
        String name = "getQNToken";

        AVCloud.callFunctionInBackground(name, o, callback);
    }

    public void refreshCart(List<String> itemIds, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> o = buildParams();

        // toArray() copies the ids into an Object[] before the call. A null list throws
        // NullPointerException here, before any request starts, and an empty list sends an empty
        // array.
        o.put("itemIds", itemIds.toArray());

        String name = "refreshCart";
        AVCloud.callFunctionInBackground(name, o, callback);
    }

    public void setAddress( String phone, String name, String province, String city,
                            String district, String detail, String isDefault, String addressId,
                            FunctionCallback<HashMap<String, Object>> callback ) {

        HashMap<String, Object> params = buildParams();
        // The current user object is looked up when the method runs and sent under user alongside
        // the address fields.
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("phone", phone);
        params.put("name", name);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("detail", detail);
        params.put("isDefault", isDefault);

        // When addressId is null or empty the key is absent; otherwise the id is sent, so this one
        // method serves requests both with and without an existing address id.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }

        String functionName = "setAddress";

        AVCloud.callFunctionInBackground(functionName, params, callback );
    }

    public void getAddress( String addressId, FunctionCallback<HashMap<String, Object>> callback ) {

        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        // With no addressId the request carries only the common keys and user.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }
        String functionName = "getAddress";
        AVCloud.callFunctionInBackground(functionName, params, callback);

    }

    public void getUserBallotShipDetails(String shipId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        AVUserInfo user = AVUserInfo.getCurrentAVUserInfo();
        params.put("shipId", shipId);
        params.put("user", user);
        String name = "getUserBallotShipDetails";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void confirmBallotShipAddress( String shipId, String addressId,String cyberId,
                                          FunctionCallback<HashMap<String, Object>> callback ) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("shipId", shipId);

        // addressId and cyberId are checked independently, so either, both or neither may be sent.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("addressId", addressId);
        }

        if (!TextUtils.isEmpty(cyberId)) {
            params.put("cyberId", cyberId);
        }

        String functionName = "confirmBallotShipAddress";
        AVCloud.callFunctionInBackground(functionName, params, callback);

    }

    public void confirmBallotShip(String shipId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        AVUserInfo user = AVUserInfo.getCurrentAVUserInfo();
        params.put("shipId", shipId);
        params.put("user", user);
        String name = "confirmBallotShip";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getUserPage(String userId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("userId", userId);
        // The function name sent is userPage, not the method's own name.
        String name = "userPage";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void createBallotReview(String ballotId, String content, List<String> uploadedPicKeys,
                                   FunctionCallback<HashMap<String, Object>> callback) {
        final HashMap<String, Object> params = buildParams();
        // ballotId is sent under the key reviewId. The picture key list goes in as the List
        // itself, so a null list is sent as a null value rather than skipped.
        params.put("reviewId", ballotId);
        params.put("pictures", uploadedPicKeys);
        params.put("text", content);
        final String name = "createBallotReview";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getBallotReviewDetail(String reviewId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("reviewId", reviewId);
        String name = "getBallotReviewDetail";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getBallotReviewsWithItem(String itemId, int page, int limit,
                                         FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("itemId", itemId);
        params.put("page", page);
        params.put("limit", limit);
        String name = "getBallotReviewsWithItem";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void createUserFeedback(String content, String phone, String qq,
                                   FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();

        // user and text are always sent; phone and qq only when non-empty. The function name is
        // createUserFeedBack with a capital B and must match the server's name exactly.
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("text", content);

        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }

        if (!TextUtils.isEmpty(qq)) {
            params.put("qq", qq);
        }

        String name = "createUserFeedBack";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * price is passed unchanged as an int under total_fee; no unit conversion is done here.
     */
    public void recharge(int price, String rechargeFrom, String joinGameOrderId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("total_fee", price);
        params.put("rechargeFrom", rechargeFrom);
        // joinGameOrderId is optional: when non-empty the request names that order, otherwise the
        // key is absent.
        if (!TextUtils.isEmpty(joinGameOrderId)) {
            params.put("joinGameOrderId", joinGameOrderId);
        }

        String functionName = "recharge";
        AVCloud.callFunctionInBackground(functionName, params, callback);

    }

    public void getCouponList(int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("page", page);
        params.put("limit", limit);
        String name = "getCouponList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getRechargeStatus(String order, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("out_trade_no", order);

        String name = "getRechargeStatus";
        AVCloud.callFunctionInBackground(name, params, callback);

    }

    public void getGameJoinDetail(String gameId, String userId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("userId", userId);
        params.put("gameId", gameId);
        String name = "getGameJoinDetail";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Each of the three fields is sent only when non-empty. A call with all three empty still
     * sends a request carrying only the common keys.
     */
    public void modifyUserInfo(String nickname, String face, String other, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();

        if (!TextUtils.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }

        if (!TextUtils.isEmpty(face)) {
            params.put("face", face);
        }

        if (!TextUtils.isEmpty(other)) {
            // other is sent under the key vendors.
            params.put("vendors", other);
        }

        String name = "modifyUserInfo";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void bindPhone( String phone, String password, FunctionCallback<HashMap<String, Object>> callback ) {
        HashMap<String, Object> params = buildParams();
        params.put("phone", phone);
        params.put("password", password);
        String name = "bindPhone";
        AVCloud.callFunctionInBackground(name, params, callback);
    }


    public void findGames(String key, int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("searchString", key);
        params.put("limit", limit);
        params.put("page", page);
        final String name = "findGames";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The callback is typed FunctionCallback<Object>, unlike most methods here, so the result is
     * not fixed to a map.
     */
    public void payOrder(String couponId, String orderId, FunctionCallback<Object> callback) {

        HashMap<String, Object> params = buildParams();

        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        // couponId is omitted when empty, but joinGameOrderId is always put, even when null.
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        params.put("joinGameOrderId", orderId);

        String name = "payOrder";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The caller's map is nested whole under the key que. v is the string 3, not a number, and
     * refreshOrder sends the same value.
     */
    public void placeOrder(HashMap<String, Object> que, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("que",que);
        params.put("v","3");
        String name = "placeOrder";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Unlike payOrder, couponId is put even when selectCouponId is null or empty, so the key is
     * always present. No user is added here, unlike placeOrder.
     */
    public void refreshOrder(String orderId,String selectCouponId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("joinGameOrderId", orderId);
        params.put("couponId",selectCouponId);
        params.put("v","3");
        String name = "refreshOrder";
        AVCloud.callFunctionInBackground(name, params, callback);

    }

    /**
     * The callback's type argument declares a list of maps as the result, not a single map.
     */
    public void getPayOrderResult(String orderId, FunctionCallback<List<HashMap<String, Object>>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("joinGameOrderId", orderId);
        String name = "getPayOrderResult";
        AVCloud.callFunctionInBackground(name, params, callback);
    }


    public void getRechargeRecords(int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        params.put("page", page);
        params.put("limit", limit);
        String name = "getRechargeRecords";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getCouponCountAndBalance(FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getCouponCountAndBalance";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getUserJoinRecordDetail(String gameId, String userId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("gameId", gameId);
        params.put("playerId", userId);
        String name = "getUserJoinRecordDetail";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void setUserReferrer(String referrerId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("referrerId", referrerId);
        String name = "setUserReferrer";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The result is declared as a list of lists of maps; only user and the common keys are sent.
     */
    public void getInboxList(FunctionCallback<List<List<HashMap<String, Object>>>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("user", AVUserInfo.getCurrentAVUserInfo());
        String name = "getInboxList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * inboxType and limit are always sent. sinceId and maxId are each sent only when non-empty, so
     * one, both or neither can bound the request.
     */
    public void getInboxStatusList(String type, String sinceId, String maxId, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("inboxType", type);
        if (!TextUtils.isEmpty(sinceId)) {
            params.put("sinceId", sinceId);
        }
        if (!TextUtils.isEmpty(maxId)) {
            params.put("maxId", maxId);
        }
        params.put("limit", limit);

        String name = "getInboxStatusList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getGameListWithCategoryId(String cid, int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("page", page);
        params.put("limit", limit);
        params.put("categoryId", cid);

        String name = "getGameListWithCategoryId";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getCategories(FunctionCallback<List<HashMap<String, Object>>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getCategories";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getLaunchNotice(FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getLaunchNotice";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * installation.getObjectId() is read immediately, so a null installation throws
     * NullPointerException before any request.
     */
    public void activateDevice(AVInstallation installation, boolean add, FunctionCallback<Object> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("installationId", installation.getObjectId());
        // add selects the type string: true sends activate and false sends deactivate. The cloud
        // function name is deviceActivate in both cases.
        params.put("type", add ? "activate" : "deactivate");
        String name = "deviceActivate";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void wechatAuth(String code, FunctionCallback<HashMap<String, Object>> callback) {
        // This method skips buildParams(): the request carries code alone, with no market,
        // version, imei or deviceInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);

        String name = "wechatAuth";
        AVCloud.callFunctionInBackground(name, params, callback);
    }


    /**
     * version and market replace the values buildParams() put under the same keys. This call
     * therefore reports the given values, not AppConfig2's.
     */
    public void checkApkUpdate(String version, String market, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("version", version);
        params.put("market", market);

        String name = "apkUpdate";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getNewBallotReviewList(int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("page", page);
        params.put("limit", limit);

        String name = "getNewBallotReviewList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getGameListByItemTag(String itemTagId, int page, int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("itemTagId", itemTagId);
        params.put("page", page);
        params.put("limit", limit);
        String name = "getGameListByItemTag";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getLaunchImg(FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        String name = "getLaunchImg";

        AVCloud.callFunctionInBackground(name, params, callback);

    }

    public void getHomeNotice(FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        String name = "getHomeNotice";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void shareSomething(String key, String value, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("type", key);
        params.put("value", value);
        String name = "shareSometing";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Parameters are renamed on the way out: key goes under type, wechat under platform and result
     * under link, while value keeps its name.
     */
    public void shareCallback(String key, String wechat, String result, String value, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("type", key);
        params.put("platform", wechat);
        params.put("link", result);
        params.put("value", value);
        String name = "shareCallback";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getCouponsWithJoinGameOrderId(String orderId,int page,int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("orderId",orderId);
        params.put("page",page);
        params.put("limit",limit);
        String name = "getCouponsWithJoinGameOrderId";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getGameListByPromotionId(String promotionId,int page,int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("promotionId",promotionId);
        params.put("page",page);
        params.put("limit",limit);
        String name = "getGameListByPromotionId";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Sends v as the string 2, while placeOrder and refreshOrder send 3; userId comes from the
     * caller.
     */
    public void getUserBallotReviewList(String userId,int page,int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("v","2");
        params.put("limit",limit);
        params.put("page",page);
        params.put("userId", userId);
        String name = "getUserBallotReviewList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getDiamondRecords(int page,int limit, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("page",page);
        params.put("limit",limit);
        String name = "getDiamondRecords";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getDiamondDetail( FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getDiamondDetail";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getSignList( FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getSignList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The function name sent is signInV2, and the result type is left as Object.
     */
    public void signIn( FunctionCallback<Object> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "signInV2";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void getUserLaunchNotice( FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getUserLaunchNotice";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The function name is getQAList with capitals, and the result is declared as a list of maps.
     */
    public void getQaList( FunctionCallback<List<HashMap<String, Object>>> callback) {
        HashMap<String, Object> params = buildParams();
        String name = "getQAList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * startSeq goes out under seqIndex, and conversationId only when non-empty; limit is always
     * sent.
     */
    public void getConversationMessagesList(String startSeq, int limit, String conversationId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();

        if (!TextUtils.isEmpty(startSeq)) {
            params.put("seqIndex", startSeq);
        }

        params.put("limit", limit);
        if (!TextUtils.isEmpty(conversationId)) {
            params.put("conversationId", conversationId);
        }

        // The full parameter map, including the nested deviceInfo, is passed to Logger.logMap
        // before the request is made.
        Logger.logMap(params);

        String name = "getConversationMessagesList";
        AVCloud.callFunctionInBackground(name, params, callback);
    }


    public void sendConversationMessage(String textOrLink, String conversationId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();

        if (!TextUtils.isEmpty(textOrLink)) {
            params.put("content", textOrLink);
        }

        if (!TextUtils.isEmpty(conversationId)) {
            params.put("conversationId", conversationId);
        }

        String name = "sendConversationMessage";
        AVCloud.callFunctionInBackground(name, params, callback);

    }


    /**
     * Uses the same cloud function as sendConversationMessage. Instead of content it sends
     * imageWidth, imageHeight, imageName and the uploaded key under picture, so the two requests
     * differ only in their keys.
     */
    public void sendConversationPicture(int w, int h, String fileName, String key,
                                        String conversationId, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        if (!TextUtils.isEmpty(conversationId)) {
            params.put("conversationId", conversationId);
        }

        params.put("imageWidth", w);
        params.put("imageHeight", h);
        params.put("imageName", fileName);
        params.put("picture", key);

        String name = "sendConversationMessage";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * addressId is sent under cyberId and only when non-empty. mobile, qq and xieyi are always
     * put, even when null, with xieyi going out under the key other.
     */
    public void updateCyberInfo(String addressId, String mobile, String qq, String xieyi, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();

        if (!TextUtils.isEmpty(addressId)) {
            params.put("cyberId", addressId);
        }
        params.put("mobile", mobile);
        params.put("qq", qq);
        params.put("other", xieyi);

        String name = "updateCyberInfo";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

/**
 * addressId is sent as given with no empty check, unlike the optional addressId handling in
 * setAddress and getAddress.
 */
public void disableAddress(String addressId, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("addressId", addressId);
        String name = "disableAddress";
        AVCloud.callFunctionInBackground(name, params, callback);
}

    public void getAllEvents(FunctionCallback<List<HashMap<String, Object>>> callback) {

        HashMap<String, Object> params = buildParams();
        String name = "getAllEvents";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * The type argument is sent under the key eventId.
     */
    public void hitEvent(String type, FunctionCallback<Object> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("eventId",type);
        String name = "hitEvent";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Banner is always sent under type. gameId, orderId and bannerId are each optional, and
     * bannerId goes out under the key bettingUser.
     */
    public void createUserBehavior(String Banner, String gameId, String orderId, String bannerId, FunctionCallback<Object> callback) {

        HashMap<String, Object> params = buildParams();

        params.put("type", Banner);

        if (!TextUtils.isEmpty(gameId)) {
            params.put("gameId", gameId);
        }

        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }

        if (!TextUtils.isEmpty(bannerId)) {
            params.put("bettingUser", bannerId);
        }

        String name = "createUserBehavior";

        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * lotKey is sent as given; no user is added to this request.
     */
    public void getBallotListWithLotKey(String lotKey, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("lotKey",lotKey);
        String name = "getBallotListWithLotKey";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * type is passed through unchanged alongside the phone number. The cloud function name is
     * requestSMSCode.
     */
    public void requestSmsCode(String mobile, String type, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("phone", mobile);
        params.put("type", type);
        String name = "requestSMSCode";
        AVCloud.callFunctionInBackground(name, params, callback);

    }

    public void requestPasswordResetBySmsCode(String mobile, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("phone",mobile);
        String name = "requestPasswordResetBySmsCode";
        AVCloud.callFunctionInBackground(name, params, callback);

    }

    public void registerWithMobile(String mobile, String password, FunctionCallback<HashMap<String, Object>> callback) {
        HashMap<String, Object> params = buildParams();
        params.put("phone",mobile);
        params.put("password",password);
        // The cloud function is named registrationWithMobile, not after the method.
        String name = "registrationWithMobile";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    public void verifySmsCode(String mobile, String code, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("phone",mobile);
        params.put("code",code);
        String name = "verifySMSCode";
        AVCloud.callFunctionInBackground(name, params, callback);
    }

    /**
     * Sends only the code and the new password, not a phone number; requestPasswordResetBySmsCode
     * is the method that takes the number.
     */
    public void resetPasswordBySmsCode(String code, String password, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("code",code);
        params.put("password",password);
        String name = "resetPasswordBySmsCode";
        AVCloud.callFunctionInBackground(name, params, callback);

    }

    /**
     * type goes out under the key location.
     */
    public void getCouponNotice(String type, FunctionCallback<HashMap<String, Object>> callback) {

        HashMap<String, Object> params = buildParams();
        params.put("location", type);
        String name = "getCouponNotice";
        AVCloud.callFunctionInBackground(name, params, callback);

    }
}
