/*
 * Static helpers for URLs, generated file names, app version and meta-data lookup, input checks,
 * Chinese time labels, image box sizing and queueing photo records. The static fields versionName,
 * versionCode and deviceId cache the first non-empty lookup, so later calls skip the system
 * service. bindImageLayout relies on ScreenUtils.dpToPx, so ScreenUtils.setAppContext must have
 * run first. enqueueUpload passes pickStep's result into a PhotoSettings record and saves it
 * through the OrderDao singleton.
 */
package com.solbedor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;
import com.solbedor.h.counter.ImageHasher;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 工具类集合
 * 
 */
public class CommonUtils {

    /**
     * Cache for getCachedVersionName; an empty result is not kept as cached, so the lookup runs
     * again on the next call.
     */
    private static String versionName;
    /**
     * Cache for getCachedVersionCode, refilled the same way while it is empty.
     */
    private static String versionCode;
    
    /**
     * Prefixes a relative path with the CDN host; returns "" for empty input.
     */
    public static String toCdnUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The test looks for "http" anywhere in the string, not only at its start, so a
            // relative path such as "pics/http1.jpg" is returned unchanged.
            if (!url.contains("http")) {
                url = "http://cdn.example/" + url;
            }
        } else {
            url = "";
        }
        return url;
    }

    /**
     * Result is the 14-digit timestamp, then a random 0 to 9999 with no padding, then ".jpg", so
     * names are 19 to 22 characters long. Two calls within the same second can still produce the
     * same name.
     */
    public static String buildRandomFileName() {
        Random random = new Random();
        int rand = random.nextInt(10000);
        StringBuffer filename = new StringBuffer();
        filename.append(currentTimestamp()).append(rand).append(".jpg");
        return filename.toString();
    }
    
    public static String currentTimestamp() {
        long curTime = System.currentTimeMillis();
        Date curDate = new Date(curTime);
        // The pattern gives a 14-character timestamp in the default time zone, accurate to the
        // second.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStr = formatter.format(curDate);
        return timeStr;
    }

    /**
     * Builds "<timestamp>_<first 8 chars of FileHasher.computeMd5>_<hash hex>_Android.jpg". A null
     * file gives "". If anything throws, the buffer is returned as far as it got, for example just
     * "<timestamp>_".
     */
    public static String buildPhotoName(File file) {
        Drawable iconDrawable = null;
        Bitmap bitmap = null;
        ImageHasher counter = null;
        String fileName = null;
        StringBuffer filename = new StringBuffer();
        if (file != null) {
            try {
                filename.append(currentTimestamp()).append("_");
                filename.append(FileHasher.computeMd5(file).substring(0, 8)).append("_");
                iconDrawable = Drawable.createFromPath(file.getPath());
                if (iconDrawable != null) {
                    // The cast assumes createFromPath produced a BitmapDrawable. Any other
                    // drawable type throws and is caught below.
                    bitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                    counter = new ImageHasher(bitmap);
                    fileName = Integer.toHexString(counter.hash());
                    // Drops the first two hex digits. ImageHasher.hash() 0x1a2b3c4d gives
                    // "1a2b3c4d", which becomes "2b3c4d". A hash of 0x5 gives "5" and is kept
                    // whole.
                    if (fileName.length() > 2) {
                        fileName = fileName.substring(2, fileName.length());
                    }
                    // The decoded bitmap is used only for the hash, so it is recycled here and not
                    // held until garbage collection.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        System.gc();
                    }
                } else {
                    // A file the platform cannot decode still gets a name, with an empty hash
                    // part, e.g. "<ts>_<md5>__Android.jpg".
                    fileName = "";
                }
                filename.append(fileName).append("_");
                filename.append("Android").append(".jpg");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filename.toString();
    }

    public static String getCachedVersionName(Context context) {
        if (TextUtils.isEmpty(versionName) && context != null)
            versionName = getVersionName(context);
        return versionName;
    }

    public static String getCachedVersionCode(Context context) {
        if (TextUtils.isEmpty(versionCode) && context != null)
            versionCode = getVersionCode(context);
        return versionCode;
    }

    public static String getVersionCode(Context context) {
        String str = "";
        if (context != null) {
            try {
                // versionCode is an int, so the emptiness check after it never fires. Failures
                // leave str as "".
                str = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                if (TextUtils.isEmpty(str))
                    str = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static String getVersionName(Context context) {
        String str = "";
        if (context != null) {
            try {
                // versionName may be null in the manifest. The check below turns that into "".
                str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (TextUtils.isEmpty(str))
                    str = "";
            } catch (Exception e) {
                Log.e("VersionInfo", "Exception", e);
            }
        }
        return str;
    }
    
    public static String getMetaData(Context context, String key) {
        ApplicationInfo appInfo = null;
        if (context != null) {
            try {
                appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // appInfo.metaData is a Bundle. For a key that is absent, getString yields null, and
        // String.valueOf(Object) turns that into the four-letter string "null", not "".
        return appInfo != null ? String.valueOf(appInfo.metaData.getString(key)) : "";
    }

    public static boolean isWechatReady(Context context) {
        // Creates a WeChat open SDK handle and registers the app ID on every call. It returns true
        // only when the app is installed and its supported API level is at least the SDK's
        // Build.SDK_INT.
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.SDK_INT) {
            return true;
        }
        return false;
    }
    
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() must cover the whole string: an 11-digit number whose first digit is 1 and
        // whose second is 3, 4, 5, 7 or 8. "13812345678" passes; "12812345678" and
        // "+8613812345678" fail.
        return phone.matches("[1][34578]\\d{9}");
    }
    
    public static boolean isValidName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.matches("^[\\u4E00-\\u9FA5A-Za-z0-9_-]+$");
    }

    /**
     * 计算字符显示占用的字符长度,中国字符占用两个字符长度.
     * 
     * @param str
     * @return 实际显示的字符长度
     */
    public static int getDisplayWidth(String str) {
        String min = "";
        int i;
        int len = 0;
        // Each UTF-16 char is tested on its own. "ab中" counts as 1 + 1 + 2 = 4. A null string
        // throws here.
        for (i = 0; i < (str.length()); i++) {
            min = str.substring(i, i + 1);
            if (min.matches("[\u0391-\uffe5]")) {
                len += 2;// 如果是中文的话就加2
            } else {
                len += 1;// else加1
            }
        }
        return len;

    }
    
    public static boolean isListEmpty(List list) {
        if (list == null || list.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Caches the first non-empty ID, is shared across callers and is publicly writable.
     */
    public static String deviceId;
    public static String getDeviceId2(Context context) {

        if (!TextUtils.isEmpty(deviceId))
            return deviceId;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any failure, including a null context, is caught. The method then returns whatever
            // deviceId held, which may be null.
            deviceId = tm.getDeviceId();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }
    
    /**
     * A nonzero level is returned unchanged. Level 0 maps count to a step: up to 200 gives 1, up
     * to 2000 gives 2, up to 5000 gives 5, otherwise 10. For example, level 0 with count 1500
     * gives 2.
     */
    public static int pickStep(int level, int count) {
        int position = level;
        if (position == 0) {
            if (count <= 200) {
                position = 1;
            } else if (count > 200 && count <= 2000) {
                position = 2;
            } else if (count > 2000 && count <= 5000) {
                position = 5;
            } else {
                position = 10;
            }
        }
        return position;
    }
    
    public static void enqueueUpload(String tag, String title, String url, String path,
            String note, int count, int rank, int level, int sortOrder) {

        // The computed step goes into position, while the raw level is still stored unchanged by
        // setLevel. Each record starts unselected.
        int position = pickStep(level, count);

        PhotoSettings photoSettings = new PhotoSettings();
        photoSettings.setTag(tag);
        photoSettings.setTitle(title);
        photoSettings.setUrl(url);
        photoSettings.setPath(path);
        photoSettings.setNote(note);
        photoSettings.setCount(count);
        photoSettings.setRank(rank);
        photoSettings.setLevel(level);
        photoSettings.setSortOrder(sortOrder);
        photoSettings.setPosition(position);
        photoSettings.setSelected(false);

        OrderDao.getInstance().saveOrder(photoSettings);
    }
    
    public static String readFileText(String filePath) {
        String readContent = "";
        try {
            FileInputStream in = new FileInputStream(filePath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, so a file holding "a\nb" returns "ab". On
                // an exception the text read so far is returned.
                readContent = readContent + line;
            }
            in.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readContent;
    }
    
    /**
     * 将时间毫秒数转成具体日期
     */
    public static String formatDisplayTime(Context context, long time, boolean wechatAdapt) {
        String timeText = "";
        Date date = new Date(time);
        
        Date now=new Date();
        
        // Time-of-day buckets: 0–5, 6–11, 12–13, 14–17, 18–23. Each label begins with a space and
        // is placed before the HH:mm part.
        String ampm=" ";
        if(date.getHours()>=0 && date.getHours()<6)
                    ampm=" 凌晨";
        else if(6<=date.getHours() && date.getHours()<12)
                    ampm=" 上午";
        else if(12<=date.getHours() && date.getHours()<14)   
                    ampm=" 中午";
        else if(14<=date.getHours() && date.getHours()<18)
                    ampm=" 下午"; 
        else if(18<=date.getHours() && date.getHours()<24)
                    ampm=" 晚上";

        // wechatAdapt always yields the full form, e.g. "yyyy年MM月dd日 下午15:30".
        if (wechatAdapt) {
            SimpleDateFormat sdfY = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
            timeText = sdfY.format(date) + ampm + sdfT.format(date);
        }else {//yyyy年mm月dd日 ampm hh:mm
            if(date.getYear()!=now.getYear()){
                SimpleDateFormat sdfY = new SimpleDateFormat("yyyy年MM月dd日");
                SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                timeText = sdfY.format(date) + ampm + sdfT.format(date);
            }else if(date.getMonth()!=now.getMonth()){
                SimpleDateFormat sdfY = new SimpleDateFormat("MM月dd日");
                SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                timeText = sdfY.format(date) + ampm + sdfT.format(date);
            }else {
                // getDay() is the day of the week (0 = Sunday), not the day of the month. The
                // MILLIES_OF_A_WEEK check separates a match from a date seven or more days back on
                // the same weekday.
                if(date.getDay()==now.getDay()){
                    //如果超过一周，显示日期
                    if(now.getTime()-date.getTime()<MILLIES_OF_A_WEEK){
                         SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                         // Same weekday within a week gives only the label and the time, e.g. "
                         // 下午15:30", with its leading space.
                         timeText=ampm + sdfT.format(date);
                    }
                    else{
                        SimpleDateFormat sdfY = new SimpleDateFormat("MM月dd日");
                        SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                        timeText = sdfY.format(date) + ampm + sdfT.format(date);
                    }
                }else if(date.getDay()+1==now.getDay() ){
                    //如果超过一周，显示日期
                    if(now.getTime()-date.getTime()<MILLIES_OF_A_WEEK){
                        SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                        timeText="昨天 "+ampm+sdfT.format(date);
                   }
                   else{
                       SimpleDateFormat sdfY = new SimpleDateFormat("MM月dd日");
                       SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                       timeText = sdfY.format(date) + ampm + sdfT.format(date);
                   }
                }else if(date.getDay()+2==now.getDay()){
                  //如果超过一周，显示日期
                  if(now.getTime()-date.getTime()<MILLIES_OF_A_WEEK){
                      SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                      timeText="前天 "+ampm+sdfT.format(date);
                 }
                 else{
                     SimpleDateFormat sdfY = new SimpleDateFormat("MM月dd日");
                     SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                     timeText = sdfY.format(date) + ampm + sdfT.format(date);
                 }
              }else {
                  SimpleDateFormat sdfY = new SimpleDateFormat("MM月dd日");
                  SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm");
                  timeText = sdfY.format(date) + ampm + sdfT.format(date);
                }
            }
        }
        return timeText;
    }
    
    public static void bindImageLayout(int width, int height, ImageView ivImage,
            RelativeLayout layout, String imageUrl) {

        // Both limits are in pixels. At density 2 they are 280 and 80, so the ratios below are
        // about 0.29 and 3.
        final int maxsize = ScreenUtils.dpToPx(140);
        final int minsize = ScreenUtils.dpToPx(40);
        // Integer division is avoided here, but a height of 0 makes scale Infinity, and 0/0 makes
        // it NaN.
        float scale = (float) width / (float) height;
        int realwidth = width;
        int realheight = height;

        // the lower size ratio is compared as a float, the upper as an integer quotient
        if (scale <= (float) minsize / maxsize) {
            realwidth = minsize;
            realheight = maxsize;
        } else if ((float) minsize / maxsize < scale && scale <= 1) {
            realwidth = width;
            realheight = height;
            if (width < minsize) {
                realwidth = minsize;
                realheight = (int) ((float) minsize / scale);
            } else if (height > maxsize) {
                realheight = maxsize;
                realwidth = (int) ((float) maxsize * scale);
            }
        } else if (1 < scale && scale <= maxsize / minsize) {
            realwidth = width;
            realheight = height;
            if (width > maxsize) {
                realwidth = maxsize;
                realheight = (int) ((float) maxsize / scale);
            } else if (height < minsize) {
                realheight = minsize;
                realwidth = (int) ((float) minsize * scale);
            }
        } else if (maxsize / minsize < scale) {
            realwidth = maxsize;
            realheight = minsize;
        } else {
            realwidth = maxsize;
            realheight = minsize;
        }

        // The cast requires the layout's parent to be a LinearLayout; any other parent throws
        // ClassCastException. The params are changed in place.
        LinearLayout.LayoutParams realLayoutParams =
                (LinearLayout.LayoutParams) layout.getLayoutParams();
        realLayoutParams.width = realwidth;
        realLayoutParams.height = realheight;
        ImageLoader.getInstance().displayImage(imageUrl, ivImage);
    }

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in an int.
     */
    private static final int MILLIES_OF_A_WEEK = 1 * 7 * 24 * 60 * 60 * 1000;

    
    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isAppInBackground(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            // Only the process named after the package is checked. It counts as background only at
            // exactly IMPORTANCE_BACKGROUND, so any other importance returns false.
            for (ActivityManager.RunningAppProcessInfo task : tasks) {
                    if (task.processName.equals(context.getPackageName())) {
                    		if (task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    			Log.i("后台", task.processName);
                    			return true;
                    		}else{
                    			Log.i("前台", task.processName);
                    			return false;
                    		}
                       
                    }
            }
            // Also returned when no matching process is listed.
            return false;
    }
    
}
