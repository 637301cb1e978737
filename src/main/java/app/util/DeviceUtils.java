/*
 * Gathers static helpers used across the app. They cover package-manager queries, device and
 * network probes, deep-link routing toward market and game-center packages, Material view, theme
 * and animation helpers, image-header reading through Glide, date formatting, Gson reading,
 * hashing and AES encryption. Several system services and property strings are cached in public
 * static fields on first use and reused by later calls, so whichever context first reaches a
 * getter decides the cached object. In the deep-link path, launchDeepLinkRedirect checks
 * isSupportedPath, builds a parameter map and hands it to dispatchRedirect, which rewrites the
 * host through resolveMarketHost before choosing a jump handler. Most probing methods catch
 * exceptions, log them and return a fallback such as "", -1, "none", false or null instead of
 * throwing.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.ViewParent;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import app.log.Logger;
import app.thread.NamedThreadFactory;
import debug.DebugLog;
import deeplink.LinkParams;
import app.market.jump.DeepLinkLauncher;
import app.market.jump.GameCenterRedirector;
import app.market.jump.OnePlusMarketJump;
import app.market.jump.OppoMarketJump;
import deeplink.legacy.LegacyVersionChecker;
import app.route.RoutePaths;
import deeplink.version.InstalledVersionChecker;
import app.params.NavBase;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds only static members; the fields below act as process-wide caches filled lazily by their
 * getters.
 */
public final class DeviceUtils {

    /**
     * Set by getConnectivityManager on the first call with a non-null context and returned
     * unchanged afterwards.
     */
    public static ConnectivityManager connectivityManager;
    /**
     * Filled by getPackageManager from the application context, so later calls can pass a null
     * context and still get a manager.
     */
    public static PackageManager packageManager;
    /**
     * Filled once by getTelephonyManager from the application context.
     */
    public static TelephonyManager telephonyManager;
    /**
     * Captured once by getLanguage or getCountry; later changes to the default locale are not seen
     * because the cached object is kept.
     */
    public static Locale locale;
    /**
     * Stays null if reading the property throws, so the next getColorOsVersion call tries the read
     * again.
     */
    public static String colorOsVersion;
    /**
     * Same retry rule as colorOsVersion: null until one read of the property succeeds.
     */
    public static String osDisplayVersion;
    /**
     * Filled by getMacAddress from the application context, so the static field does not keep an
     * Activity alive.
     */
    public static WifiManager wifiManager;

    /**
     * 得到某个包的versionName
     */
    public static String getAppVersionName(Context context, String pkgName) {
        // Starts as "" so a blank name, a missing PackageManager or any failure all return ""
        // rather than null.
        String value = "";
        try {
            // Can be null only when nothing is cached yet and the context is null.
            PackageManager pm = getPackageManager(context);
            if (pm != null && !isBlankString(pkgName)) {
                try {
                    // Flag 0 asks for the basic PackageInfo; versionName may still be null for a
                    // package that declares none, which is handled below.
                    value = pm.getPackageInfo(pkgName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.debug("PkgMgrTool", "getAppVerCode", e);
                    value = "";
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
            value = "";
        }

        // Logged before the null check, so a null versionName shows as "" in the log line.
        DebugLog.appendAndLog(new StringBuilder("getAppVerName pkgName=").append(pkgName == null ? "null" : pkgName).append(",appVerName="),
                value != null ? value : "", "PkgMgrTool");
        // Normalizes a null versionName, so every path of this method returns a non-null string.
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * 得到某个包的Drawable
     */
    public static Drawable getAppIcon(Context context, String pkgName) {
        // Null is the result for a blank name, an unknown package or any exception.
        Drawable value = null;
        try {
            PackageManager pm = getPackageManager(context);
            if (pm != null && !isBlankString(pkgName)) {
                try {
                    // Throws NameNotFoundException for a package that is not installed, which the
                    // inner catch turns into null.
                    value = pm.getApplicationIcon(pkgName);
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.debug("PkgMgrTool", "getAppVerCode", e);
                    value = null;
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
            value = null;
        }

        Logger.debug("PkgMgrTool", "getAppIcon pkgName=" + (pkgName == null ? "null" : pkgName) + ",appIcon=" + (value != null ? value : "null"));

        return value;
    }

    /**
     * 得到某个包的versionCode
     */
    public static int getAppVersionCode(Context context, String pkgName) {
        // -1 marks "unknown": blank name, missing manager, package not found or any other
        // exception.
        int value = -1;
        try {
            PackageManager pm = getPackageManager(context);
            if (pm != null && !isBlankString(pkgName)) {
                try {
                    // Reads the int versionCode field of PackageInfo.
                    value = pm.getPackageInfo(pkgName, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.debug("PkgMgrTool", "getAppVerCode", e);
                    value = -1;
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
            value = -1;
        }

        Logger.debug("PkgMgrTool", "getAppVerCode pkgName=" + (pkgName == null ? "null" : pkgName) + ",appVerCode=" + value);

        return value;
    }

    /**
     * 通过Activity来判断包是否存在
     */
    public static boolean isActivityExists(Context context, Intent intent) {
        // Stays false when the context is null or resolving throws.
        boolean result = false;
        try {
            if (context != null) {

                // MATCH_DEFAULT_ONLY limits the match to activities carrying CATEGORY_DEFAULT, the
                // ones an implicit startActivity can reach.
                if (getPackageManager(context).resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } catch (Exception e) {
            result = false;
            Logger.warn("PkgMgrTool", "", e);
        }


        Logger.debug("PkgMgrTool", "isActivityExists intent=" + intent.toString() + ",result=" + result);
        return result;
    }

    /**
     * 根据包名判断本地是否安装该应用
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        // True only when getApplicationInfo returns without throwing; the inner catch swallows
        // NameNotFoundException silently and leaves false.
        boolean result = false;
        try {
            if (context != null && !isBlankString(pkgName)) {

                PackageManager pm = getPackageManager(context);
                if (pm != null) {
                    try {
                        // A non-null ApplicationInfo is taken as proof that the package is
                        // installed.
                        ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                        if (appInfo != null) {
                            result = true;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
        }

        Logger.debug("PkgMgrTool", "hasPkgInstalled pkgName=" + (pkgName == null ? "null" : pkgName) + ",result=" + result);

        return result;
    }

    /**
     * 根据包名启动应用首页面
     */
    public static boolean launchAppHomePage(Context context, String pkgName) {
        // Becomes true only after startActivity returns; any throw on the way leaves false.
        boolean result = false;
        try {
            if (!isBlankString(pkgName)) {
                PackageManager pm = getPackageManager(context);
                if (pm != null) {
                    try {
                        // Null for a package without a launcher entry point, in which case nothing
                        // is started and false is returned.
                        Intent intent = pm.getLaunchIntentForPackage(pkgName);
                        if (intent != null) {
                            // NEW_TASK lets a non-Activity context, such as the application
                            // context, start the activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // A null context that got this far through the cached PackageManager
                            // throws here; the inner catch logs it and the result stays false.
                            context.startActivity(intent);
                            result = true;
                        }
                    } catch (Exception e) {
                        Logger.warn("PkgMgrTool", "", e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
        }

        Logger.debug("PkgMgrTool", "launchAppHomePage pkgName=" + (pkgName == null ? "null" : pkgName) + ",result=" + result);

        return result;
    }

    /**
     * 得到包名为pkgName 的应用程序全名
     */
    public static String getAppName(Context context, String pkgName) {
        // "" is returned for a null context, a blank name, an unknown package or any failure.
        String result = "";
        try {
            if (context != null && !isBlankString(pkgName)) {
                PackageManager pm = getPackageManager(context);
                if (pm != null) {
                    try {
                        ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
                        if (appInfo != null) {
                            // loadLabel resolves the label resource in the current locale and
                            // falls back to the package name when no label is set.
                            result = appInfo.loadLabel(pm).toString();
                        }
                    } catch (Exception e) {
                        Logger.warn("PkgMgrTool", "", e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
        }

        Logger.debug("PkgMgrTool", "getAppName pkgName=" + (pkgName == null ? "null" : pkgName) + ",result=" + result);

        return result;
    }

    /**
     * 获取当前设备已安装包名
     *
     * @return PackageNames
     */
    public static List<String> getInstalledPackageNames(Context context) {
        // Null, not an empty list, is returned when no manager is available, the query returns
        // nothing or it throws, so callers must check for null.
        List<String> allPkgNames = null;
        try {
            PackageManager pm = getPackageManager(context);
            if (pm != null) {
                // Return a List of all packages that are installed on the device.
                List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
                if (null != packages && packages.size() > 0) {
                    allPkgNames = new ArrayList<>();
                    for (ApplicationInfo info : packages) {
                        // Null entries are skipped, so the list can be shorter than the query
                        // result.
                        if (null != info) {
                            allPkgNames.add(info.packageName);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
        }

        Logger.debug("PkgMgrTool", "getAllInstalledPkgName=" + (allPkgNames != null ? allPkgNames : "null"));

        return allPkgNames;
    }

    /**
     * Caches the application context's manager on the first call with a non-null context; every
     * later call returns that cached manager whatever context it is given.
     */
    public static PackageManager getPackageManager(Context context) {
        if (packageManager == null && context != null) {
            // The application context is used so the static field holds no Activity.
            packageManager = context.getApplicationContext().getPackageManager();
        }
        return packageManager;
    }

    /**
     * 设备型号
     */
    public static String getDeviceModel() {
        // Build.MODEL is normalized so callers never receive null.
        String value = Build.MODEL;
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * 系统版本号
     */
    public static String getOsRelease() {
        String value = Build.VERSION.RELEASE;
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * Reads the display-id property once and caches it; while the read keeps throwing, the method
     * returns "" and retries on each call.
     */
    public static String getOsDisplayVersion() {
        if (osDisplayVersion == null) {
            try {
                osDisplayVersion = SystemProperties.get("ro.build.display.id");
            } catch (Exception e) {
                Logger.warn("OSPropertyTool", "getOSVerName", e);
            }
        }
        return osDisplayVersion != null ? osDisplayVersion : "";
    }

    /**
     * Coloros版本
     */
    public static String getColorOsVersion() {
        // Same caching and retry pattern as getOsDisplayVersion, but for a vendor ROM version
        // property; "" when it is unavailable.
        if (colorOsVersion == null) {
            try {
                colorOsVersion = SystemProperties.get("ro.build.version.opporom");
            } catch (Exception e) {
                Logger.warn("OSPropertyTool", "getColorOSVerName", e);
            }
        }
        return colorOsVersion != null ? colorOsVersion : "";
    }

    /**
     * 设备系统语言
     */
    public static String getLanguage() {
        // The default locale is captured on first use and shared with getCountry.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        String value = locale.getLanguage();
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * 设备系统国家
     */
    public static String getCountry() {
        // Shares the locale cached by getLanguage, so both report the locale in effect at the
        // first of these calls.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        String value = locale.getCountry();
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Returns "" for a null context, a failed lookup or a null setting.
     */
    public static String getAndroidId(Context context) {
        String value = "";
        try {
            if (context != null) {
                value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            Logger.warn("OSSettingsTool", "getAnId", e);
        }

        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * 网络环境
     *
     * @param context Context
     * @return String
     */
    public static String getNetworkEnvironment(Context context) {
        // "none" is the result when nothing is resolved, for unlisted subtypes and on any
        // exception.
        String value = "none";
        try {
            // Encodes the connection: -1 means Wi-Fi, 0 means unresolved, and any other value is a
            // TelephonyManager mobile subtype.
            int netType = 0;
            boolean resolved = false;
            try {
                ConnectivityManager cm = getConnectivityManager(context);
                if (cm != null) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null) {
                        if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                            // -1 is used because it cannot collide with a mobile subtype, which is
                            // never negative.
                            netType = -1;
                            resolved = true;
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            // The subtype picks the generation below, e.g. NETWORK_TYPE_HSPA gives
                            // "3g" and NETWORK_TYPE_LTE gives "4g".
                            netType = info.getSubtype();
                            resolved = true;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.warn("ConnMgrTool", "", e);
            }

            // No wifi or mobile network could be resolved
            if (!resolved) {
                Logger.debug("ConnMgrTool", "getNetType=0");
                netType = 0;
            }

            // Any subtype not listed, such as NETWORK_TYPE_UNKNOWN (0) or newer radio types,
            // reaches default and yields "none".
            switch (netType) {
                case -1:
                    value = "wifi";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    value = "2g";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    value = "3g";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    value = "4g";
                    break;
                default:
                    value = "none";
                    break;
            }
        } catch (Exception e) {
            Logger.warn("ConnMgrTool", "", e);
            value = "none";
        }

        Logger.debug("ConnMgrTool", "getNetEnv=" + value);

        return value;
    }

    /**
     * 是否有网络连接
     *
     * @param context Context
     * @return true 有网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // True only in the CONNECTED state, so a network that is still CONNECTING counts as
        // unavailable.
        boolean result = false;
        try {
            ConnectivityManager cm = getConnectivityManager(context);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && NetworkInfo.State.CONNECTED == info.getState()) {
                    result = true;
                }
            }
        } catch (Exception e) {
            Logger.warn("ConnMgrTool", "", e);
        }

        Logger.debug("ConnMgrTool", "isNetAvailable=" + result);

        return result;
    }

    /**
     * 运营商名
     *
     * @param context Context
     * @return String
     */
    public static String getSimOperatorName(Context context) {
        // "none" remains only for a null context, a null manager or an exception; an operator name
        // that TelephonyManager reports as empty passes through as "".
        String value = "none";
        try {
            if (context != null) {
                TelephonyManager manager = getTelephonyManager(context);
                if (manager != null) {
                    value = manager.getSimOperatorName();
                }
            }
        } catch (Exception e) {
            Logger.warn("TelMgrTool", "", e);
        }
        Logger.debug("TelMgrTool", "getSimOperator=" + value);

        return value;
    }

    /**
     * mac地址
     *
     * @param context Context
     * @return mac地址
     */
    public static String getMacAddress(Context context) {
        String value = "";
        try {
            // The manager is looked up only once; a null context on the first call leaves it null
            // and the method returns "".
            if (wifiManager == null && context != null) {
                wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }
            if (wifiManager != null){
                try {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null){
                        // getMacAddress can return null, which is logged as "" and normalized
                        // below.
                        value = wifiInfo.getMacAddress();
                    }
                } catch (Exception e) {
                    Logger.warn("WifiMgrTool", "getMacAddress", e);
                    value = "";
                }
            }
        } catch (Exception e) {
            Logger.warn("WifiMgrTool", "", e);
            value = "";
        }

        DebugLog.appendAndLog(new StringBuilder("getMacAddress="), value != null ? value : "", "WifiMgrTool");
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * Lower-cases with Locale.ENGLISH so the comparison is not affected by locale-specific case
     * rules; true only for the exact manufacturers "lge" or "samsung".
     */
    public static boolean isLgeOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        Locale english = Locale.ENGLISH;
        return manufacturer.toLowerCase(english).equals("lge") || manufacturer.toLowerCase(english).equals("samsung");
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Whitespace-only strings count as blank because trim removes characters up to U+0020, e.g. "
     * " is true and " a " is false.
     */
    public static boolean isBlankString(String str) {
        boolean result = false;
        if (str == null || "".equals(str.trim())) {
            result = true;
        }
        return result;
    }

    /**
     * Unlike isBlankString, "  " is not empty here; only null and "" return true.
     */
    public static boolean isNullOrEmpty(String str) {
        boolean result = false;
        if (str == null || str.isEmpty()) {
            result = true;
        }
        return result;
    }


    /**
     * Uses the given context directly, not its application context, to fetch the service the first
     * time.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        if (connectivityManager == null && context != null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    /**
     * The context must be non-null on the first call, since it is dereferenced without a check to
     * fill the cache.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
        return telephonyManager;
    }

    /**
     * Builds an implicit intent from optional parts; each empty or null argument is simply left
     * unset.
     */
    public static Intent buildLaunchIntent(String action, String dataString, String type) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        if (!TextUtils.isEmpty(null)) {
            intent.addCategory(null);
        }
        // setDataAndType is used when both are present because setData clears the type and setType
        // clears the data.
        if (!TextUtils.isEmpty(dataString) && !TextUtils.isEmpty(type)) {
            intent.setDataAndType(Uri.parse(dataString), type);
        } else {
            if (!TextUtils.isEmpty(dataString)) {
                intent.setData(Uri.parse(dataString));
            }
            if (!TextUtils.isEmpty(type)) {
                intent.setType(type);
            }
        }
        if (!TextUtils.isEmpty(null)) {
            intent.setPackage(null);
        }

        return intent;
    }

    /**
     * Returns false without launching when no activity in the market package handles this action,
     * data and type.
     */
    public static boolean startMarketActivity(Context context, String uri) {
        Intent intent = new Intent();
        intent.setAction("com.oppo.main.ACTION_LAUNCH");
        // NEW_TASK is set for every context here, including an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.oppo.market");
        intent.setDataAndType(Uri.parse(uri), "oppo/launch");
        // setPackage above limits the query to that package, and GET_INTENT_FILTERS asks for the
        // matching filters too.
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        if (list != null && list.size() > 0) {
            ActivityInfo activityInfo = list.get(0).activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            // The copy keeps action, flags, package, data and type and adds the explicit component
            // of the first match.
            Intent launchIntent = new Intent(intent);
            launchIntent.setComponent(componentName);
            // An Activity context starts it with request code 1000 so its result comes back to
            // that Activity; other contexts use plain startActivity.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(launchIntent, 1000);
            } else {
                context.startActivity(launchIntent);
            }
            return true;
        }
        return false;
    }

    /**
     * Same resolution as startMarketActivity, but it queries and starts a service in the market
     * package; it returns false when none matches.
     */
    public static boolean startMarketService(Context context, String uri) {
        Intent intent = new Intent();
        intent.setAction("com.oppo.main.ACTION_LAUNCH");
        intent.setPackage("com.oppo.market");
        intent.setDataAndType(Uri.parse(uri), "oppo/launch");
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_INTENT_FILTERS);
        if (list != null && list.size() > 0) {
            ServiceInfo serviceInfo = list.get(0).serviceInfo;
            ComponentName componentName = new ComponentName(serviceInfo.packageName, serviceInfo.name);
            Intent serviceIntent = new Intent(intent);
            serviceIntent.setComponent(componentName);
            context.startService(serviceIntent);
            return true;
        }
        return false;
    }

    /**
     * Percent-encodes the whole fragment, separators included; e.g. "home" gives
     * "%26jump_from_where%3Dhome", and an empty or null value becomes "-1", giving
     * "%26jump_from_where%3D-1".
     */
    public static String encodeJumpFrom(String jumpFrom) {
        String value = TextUtils.isEmpty(jumpFrom) ? "-1" : jumpFrom;
        try {
            return URLEncoder.encode("&jump_from_where=" + value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * extra is appended raw after the value and encoded with it; a null extra is concatenated as
     * the text "null".
     */
    public static String encodeJumpFromWithExtra(String extra, String jumpFrom) {
        String value = TextUtils.isEmpty(jumpFrom) ? "-1" : jumpFrom;
        try {
            return URLEncoder.encode("&jump_from_where=" + value + extra, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the row the cursor currently points at, so the caller must position it first.
     */
    public static Map cursorRowToMap(Cursor cursor) {
        Map<String, Object> map = new HashMap<>();
        for (String column : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(column);
            // Integers are stored as Long and floats as Double; FIELD_TYPE_NULL falls to default,
            // so null columns have no key in the map at all.
            switch (cursor.getType(columnIndex)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    map.put(column, cursor.getLong(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    map.put(column, cursor.getDouble(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    map.put(column, cursor.getString(columnIndex));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    map.put(column, cursor.getBlob(columnIndex));
                    break;
                default:
                    break;
            }
        }
        return map;
    }

    /**
     * ThreadPoolExecutor adds threads beyond the core count only when the queue is full: 3 threads
     * run until 20 tasks wait, then up to 5. The 26th concurrent task (5 running plus 20 queued)
     * is dropped silently by DiscardPolicy, and idle extra threads end after 60 s.
     */
    public static ExecutorService createIoExecutor() {
        return new ThreadPoolExecutor(3, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(20),
                new NamedThreadFactory("cmn_io"), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * The larger pool runs 5 core and 10 max threads with a queue of 25, so 35 tasks can be in
     * flight and the 36th is discarded without an exception.
     */
    public static ExecutorService createDownloadExecutor() {
        return new ThreadPoolExecutor(5, 10, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(25),
                new NamedThreadFactory("cmn_dl"), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * 5 running plus 15 queued; the 21st concurrent task is discarded silently.
     */
    public static ExecutorService createBizExecutor() {
        return new ThreadPoolExecutor(3, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(15),
                new NamedThreadFactory("cmn_biz"), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Same sizing as the business pool (3 to 5 threads, 15 queued), with its own threads named by
     * the "cmn_net" factory.
     */
    public static ExecutorService createNetExecutor() {
        return new ThreadPoolExecutor(3, 5, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(15),
                new NamedThreadFactory("cmn_net"), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Reads in 2048-byte chunks until read returns -1; the stream is not closed here, so the
     * caller keeps ownership.
     */
    public static byte[] readStreamBytes(InputStream stream) {
        if (stream != null) {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = stream.read(buffer);
                    if (-1 == read) {
                        // An empty stream returns an empty array; null is reserved for a null
                        // stream or a read failure.
                        return output.toByteArray();
                    }
                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                Logger.warn("FileTool", "inputStream2Bytes", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Without a pattern, the output depends on whether the time falls in the current UTC year.
     */
    public static String formatDate(long time) {
        return formatDateWithPattern(time, null);
    }

    /**
     * With a format given, that format and its own time zone are used and the calendars are
     * ignored.
     */
    public static String formatDateWithPattern(long time, @Nullable SimpleDateFormat simpleDateFormat) {
        // Both calendars use UTC so the current year and the time's year are compared the same
        // way; a time in the current UTC year is formatted by formatMonthDay, any other by
        // formatYearMonthDay.
        Calendar nowCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(time);
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(new Date(time));
        }

        if (nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            return formatMonthDay(time, java.util.Locale.getDefault());
        } else {
            return formatYearMonthDay(time, java.util.Locale.getDefault());
        }
    }


    public static boolean isSupportedPath(Context context, String host, String path) {
        // The game-center host is checked against the version read from its meta-data, with a
        // larger path list for each higher tier.
        if ("gc".equals(host)) {
            float version = getGameCenterVersion(context);

            // E.g. 2.05 uses commonPaths, 1.5 uses mallPaths, 0.5 uses homePaths, and -1 (not
            // installed or unreadable) matches nothing and returns false.
            if (version >= 2.1f) {
                for (String p : RoutePaths.extendedPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            } else if (version >= 2f) {
                for (String p : RoutePaths.commonPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            } else if (version >= 1.2f || Math.abs(version - 1.2f) < 1e-06) {
                for (String p : RoutePaths.mallPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            } else if (version > 0f) {
                for (String p : RoutePaths.homePaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Other hosts pass through resolveMarketHost, so "mk" can turn into "mk_op" when only the
        // alternate market is installed.
        host = DeviceUtils.resolveMarketHost(context, host);
        if ("mk".equals(host)) {
            // At version code 5100 or higher every path is accepted; lower tiers check fixed path
            // lists, and below 390 (or when not installed) the result is false.
            if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 5100)) {
                return true;
            }
            if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600)) {
                for (String p : InstalledVersionChecker.fullPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            } else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550)) {
                for (String p : InstalledVersionChecker.midPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            } else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 390)) {
                for (String p : InstalledVersionChecker.shortPaths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            }
            return false;
        } else if ("mk_op".equals(host)) {
            // At version code 2000000 or higher every path is accepted; any installed version
            // checks the single path list.
            if (LegacyVersionChecker.isInstalledVersionAtLeast(context, "com.oneplus.market", 2000000)) {
                return true;
            }
            if (LegacyVersionChecker.isInstalledVersionAtLeast(context, "com.oneplus.market", 1)) {
                for (String p : LegacyVersionChecker.paths) {
                    if (p.equals(path)) {
                        return true;
                    }
                }
            }
        }
        // Hosts other than "gc", "mk" and "mk_op" are never supported.
        return false;
    }

    public static String resolveMarketHost(Context context, String host) {
        // Only "mk" and "mk_op" are rewritten; every other host, including null or "", comes back
        // unchanged.
        if (!TextUtils.isEmpty(host) && ("mk".equals(host) || "mk_op".equals(host))) {
            boolean marketInstalled = false;
            try {
                // getPackageInfo throws for an absent package; the catch turns that into "not
                // installed".
                marketInstalled = context.getPackageManager().getPackageInfo("com.oppo.market", PackageManager.GET_UNINSTALLED_PACKAGES) != null;
            } catch (Exception e) {
                marketInstalled = false;
            }
            if (!marketInstalled) {
                boolean onePlusMarketInstalled = false;
                try {
                    onePlusMarketInstalled = context.getPackageManager().getPackageInfo("com.oneplus.market", PackageManager.GET_UNINSTALLED_PACKAGES) != null;
                } catch (Exception e) {
                    onePlusMarketInstalled = false;
                }
                // "mk_op" is returned only when the primary market is missing and the alternate
                // one is present; e.g. "mk_op" with both installed, or with neither, becomes "mk".
                if (onePlusMarketInstalled) {
                    return "mk_op";
                }
            }
            return "mk";
        }
        return host;
    }


    public static boolean tryLaunchScheme(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A cheap substring test rejects URLs that cannot carry the three required query keys
        // before any parsing.
        boolean contains = url.contains("scheme") && url.contains("host") && url.contains("params");
        if (!contains) {
            return false;
        }

        String tmpUrl = null;
        // Parsed values are already trimmed by parseQueryParams.
        Map<String, String> paramsMap = parseQueryParams(url);
        if (paramsMap != null) {
            String subScheme = paramsMap.get("scheme");
            String subTarget = paramsMap.get("host");
            String params = paramsMap.get("params");
            int gb = 0;
            if (!TextUtils.isEmpty(subScheme) && !TextUtils.isEmpty(subTarget) && paramsMap.containsKey("params")) {
                if (paramsMap.containsKey("gb")) {
                    String gbStr = paramsMap.get("gb");
                    if (!TextUtils.isEmpty(gbStr)) {
                        String gbStrTemp = gbStr.trim();
                        try {
                            // A gb that is not a number, such as "x", leaves 0 in the rebuilt URL.
                            gb = Integer.parseInt(gbStrTemp);
                        } catch (NumberFormatException e) {
                            gb = 0;
                        }
                    }
                }
                tmpUrl = new StringBuilder(String.valueOf(subScheme)).append("://").append(subTarget).append("?params=").append(params)
                        .append("&gb=").append(gb).toString();
            }
        }
        PackageManager pm = context.getPackageManager();
        // When no target URL was built, the intent carries no data and the empty check below
        // refuses to launch, returning false.
        Intent intent = buildLaunchIntent("com.oppo.main.ACTION_LAUNCH", tmpUrl, "oppo/launch");
        if (!TextUtils.isEmpty(tmpUrl) && pm != null) {
            // Launching happens only when some activity resolves the intent, so startActivity is
            // not tried for an unhandled scheme.
            List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
            if (list != null && list.size() > 0) {
                try {
                    // NEW_TASK is added only for non-Activity contexts, which cannot start an
                    // activity in an existing task.
                    if (!(context instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    public static Map<String, String> parseQueryParams(String url) {
        // Null is returned only when the URL has no '?'; a bare trailing '?' gives an empty map.
        int offsetPosition = url.indexOf("?");
        if (offsetPosition == -1) {
            return null;
        }
        String queryParam = url.substring(offsetPosition + 1);
        String[] paramPairStrArray = null;
        Map<String, String> resultMap = new HashMap<>();
        if (queryParam != null && queryParam.length() > 0) {

            int fromIndex = 0;
            int end;
            // Splits on '&' by hand; e.g. "x=1& y = 2 &z" gives x="1", y="2" and z="". A trailing
            // '&' adds an entry with key "" and value "".
            do {
                end = queryParam.indexOf("&", fromIndex) + 1;
                String currentParamPair = null;
                if (end > 0) {
                    currentParamPair = queryParam.substring(fromIndex, end - 1);
                    fromIndex = end;
                } else {
                    currentParamPair = queryParam.substring(fromIndex);
                }

                if (null != currentParamPair) {
                    // Limit 2 splits at the first '=' only, so "k=a=b" maps k to "a=b"; values are
                    // not URL-decoded.
                    paramPairStrArray = currentParamPair.split("=", 2);
                    if (null != paramPairStrArray && paramPairStrArray.length > 0) {

                        String key = paramPairStrArray[0];
                        if (key != null) {
                            key = key.trim();
                        }

                        String value = "";
                        if (1 == paramPairStrArray.length) {
                            value = "";
                        } else {
                            value = paramPairStrArray[1];
                        }

                        if (value != null) {
                            value = value.trim();
                        }

                        // A repeated key keeps its last value.
                        resultMap.put(key, value);
                    }

                }
            } while (end > 0);

        }
        return resultMap;
    }

    @Nullable
    public static Drawable getTypedDrawable(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
        // With no value, or with an inline value that has no resource id, the TypedArray's own
        // result is returned.
        if ((!a.hasValue(index)) || (a.getResourceId(index, 0) == 0)) {
            return a.getDrawable(index);
        }
        int drawableRes = a.getResourceId(index, 0);
        // A referenced resource is loaded through AppCompatResources, which can load compat
        // drawables such as vectors on older platforms; if that yields null, the TypedArray is
        // asked again.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        if (drawable != null) {
            return drawable;
        }
        return a.getDrawable(index);
    }

    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray a, @StyleableRes int index) {
        // Same fallback order as getTypedDrawable: inline values go straight to the TypedArray,
        // references try AppCompatResources first.
        if ((!a.hasValue(index)) || (a.getResourceId(index, 0) == 0)) {
            return a.getColorStateList(index);
        }
        int colorStateListRes = a.getResourceId(index, 0);
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorStateListRes);
        if (colorStateList != null) {
            return colorStateList;
        }
        return a.getColorStateList(index);
    }

    @Nullable
    public static ColorStateList getTintColorStateList(@NonNull Context context, @NonNull TintTypedArray a, @StyleableRes int index) {
        // Same lookup as getColorStateList, for the AppCompat TintTypedArray wrapper.
        if ((!a.hasValue(index)) || (a.getResourceId(index, 0) == 0)) {
            return a.getColorStateList(index);
        }
        int colorStateListRes = a.getResourceId(index, 0);
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorStateListRes);
        if (colorStateList != null) {
            return colorStateList;
        }
        return a.getColorStateList(index);
    }

    public static PorterDuff.Mode toPorterDuffMode(final int tintModeValue, PorterDuff.Mode defaultMode) {
        // Maps an integer code to a blend mode, e.g. 14 gives MULTIPLY; any other value, 0
        // included, returns defaultMode unchanged.
        switch (tintModeValue) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    @Nullable
    public static PorterDuffColorFilter createColorFilter(@NonNull Drawable drawable, @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
        // Returning null when either part is missing lets the caller clear any tint filter.
        if ((tint == null) || (tintMode == null)) {
            return null;
        }
        // The color is picked for the drawable's current state; a list with no matching state
        // gives TRANSPARENT.
        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    @NonNull
    public static ImageHeaderParser.ImageType readImageType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
                                                            @NonNull final ArrayPool byteArrayPool) throws IOException {

        // A null stream gives UNKNOWN instead of throwing.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Parsers peek at the header and then reset, so a stream without mark support is wrapped
        // in a buffered stream taken from the array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Mark limit of 5 MB for reading the header
        is.mark(5242880);
        return ImageHeaderParserUtils.getType(parsers, is, byteArrayPool);
    }

    /**
     * True only when the permission is granted; checkCallingOrSelfPermission also succeeds when
     * this app itself holds it outside an IPC call.
     */
    public static boolean checkCallingPermission(Context context, String permission) {
        boolean result = false;
        try {
            if (context != null && !isBlankString(permission) && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } catch (Exception e) {
            Logger.warn("PkgMgrTool", "", e);
        }

        Logger.debug("PkgMgrTool", "checkCallingOrSelfPermission pmName=" + permission + ",result=" + result);

        return result;
    }

    @Nullable
    public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attrRes) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to the final value; an attribute missing from the theme
        // gives null.
        boolean resolved = theme.resolveAttribute(attrRes, typedValue, true);
        return resolved ? typedValue : null;
    }

    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int attributeResId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttr(context, attributeResId);
        // Only a real boolean counts; an attribute of another type, such as an integer, returns
        // defaultValue.
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }

    public static int readOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
                                      @NonNull final ArrayPool byteArrayPool) throws IOException {
        // Same null handling and stream wrapping as readImageType, but for orientation.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Mark limit of 5 MB for reading the header
        is.mark(5242880);
        return ImageHeaderParserUtils.getOrientation(parsers, is, byteArrayPool);
    }

    /**
     * Returns "" for a null context, otherwise the version string, which is "-1" when the platform
     * data is unavailable.
     */
    public static String getInstantPlatformInfo(Context context) {
        String platformInfo = "";
        try {
            if (context != null) {
                platformInfo = getInstantPlatformVersion(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return platformInfo;
    }

    /**
     * True only when the instant-platform package is installed and its name equals packageName;
     * any failure gives false.
     */
    public static boolean isInstantPlatformPackage(Context context, String packageName) {
        boolean matches = false;
        ApplicationInfo applicationInfo = null;
        PackageManager pm = context.getPackageManager();
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, caught
            // below.
            applicationInfo = pm.getApplicationInfo("com.nearme.instant.platform", PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                matches = applicationInfo.packageName.equals(packageName);
            }
        } catch (Exception e) {

        }
        return matches;
    }

    /**
     * Builds "apiLevel/platformVersion/bizVersion" from three integer meta-data entries and
     * URL-encodes it, e.g. 1040, 1 and 5 become "1040%2F1%2F5"; it stays "-1" unless all three are
     * read.
     */
    public static String getInstantPlatformVersion(Context context) {
        String platfromVersion = "-1";
        StringBuilder versionBuilder = new StringBuilder();
        int platformVer = -1;
        int apiLevel = -1;
        int bizVersion = -1;
        //pl版本
        if (isInstantPlatformPackage(context, "com.nearme.instant.platform")) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo("com.nearme.instant.platform", PackageManager.GET_META_DATA);
                if (null != applicationInfo) {
                    // A package without meta-data throws here on the null bundle; the catch leaves
                    // the value at -1, as does an entry that is not an Integer.
                    Object metaValue = applicationInfo.metaData.get("platformVersion");
                    if (null != metaValue && metaValue instanceof Integer) {
                        platformVer = (Integer) metaValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //pl api level

            pm = context.getPackageManager();
            applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo("com.nearme.instant.platform", PackageManager.GET_META_DATA);
                if (null != applicationInfo) {
                    Object metaValue = applicationInfo.metaData.get("api_level");
                    if (null != metaValue && metaValue instanceof Integer) {
                        apiLevel = (Integer) metaValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //pl biz version
            pm = context.getPackageManager();
            applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo("com.nearme.instant.platform", PackageManager.GET_META_DATA);
                if (null != applicationInfo) {
                    Object metaValue = applicationInfo.metaData.get("biz_version");
                    if (null != metaValue && metaValue instanceof Integer) {
                        bizVersion = (Integer) metaValue;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // All three numbers are required; one missing entry keeps the "-1" result.
            if (-1 != platformVer && -1 != apiLevel && -1 != bizVersion) {

                versionBuilder.append(String.valueOf(apiLevel));
                versionBuilder.append("/");
                versionBuilder.append(String.valueOf(platformVer));
                versionBuilder.append("/");
                versionBuilder.append(String.valueOf(bizVersion));

                try {
                    // The slashes become %2F; if the encoder throws, the unencoded string is used.
                    platfromVersion = URLEncoder.encode(versionBuilder.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    platfromVersion = versionBuilder.toString();
                }
            }
        }
        return platfromVersion;
    }

    public static float getGameCenterVersion(Context context) {
        float gameCenterVersion = -1;
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo appInfo = manager.getApplicationInfo("com.nearme.gamecenter", PackageManager.GET_META_DATA);
            // The version can be stored as a number or as text; e.g. the string "2.1" parses to
            // 2.1f.
            if ((appInfo.metaData != null) && (appInfo.metaData.containsKey("oaps_version"))) {
                Object versionValue = appInfo.metaData.get("oaps_version");
                if (versionValue != null) {
                    if (versionValue instanceof Number) {
                        gameCenterVersion = ((Number) versionValue).floatValue();
                    } else {
                        // A non-numeric string throws NumberFormatException, caught by the
                        // Throwable handler, which resets the value to -1.
                        gameCenterVersion = Float.valueOf(versionValue.toString());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            gameCenterVersion = -1;
        } catch (Throwable e) {
            e.printStackTrace();
            gameCenterVersion = -1;
        }
        // Only a positive version is trusted; 0, -1 or a failed read fall through to the scheme
        // lookup below.
        if (gameCenterVersion > 0) {
            return gameCenterVersion;
        }

        // Fall back to the launcher meta-data of the activity handling the game center scheme
        float value = -1;
        PackageManager pm = context.getPackageManager();

        Map<String, String> paramsMap = parseQueryParams("?&scheme=gamecenter");
        String schemeName = paramsMap.get("scheme");
        Intent intent = buildLaunchIntent("com.oppo.main.ACTION_LAUNCH",
                new StringBuilder(String.valueOf(schemeName)).append("://").toString(), "oppo/launch");
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.GET_META_DATA | PackageManager.GET_INTENT_FILTERS);
        if (resolveInfoList != null && resolveInfoList.size() > 0) {
            // The first resolved activity that has meta-data decides the result; getFloat returns
            // -1 when its key is missing or holds another type.
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo.activityInfo != null &&
                        resolveInfo.activityInfo.metaData != null) {
                    return resolveInfo.activityInfo.metaData.getFloat("gcsdk_launcher_version", -1.0f);
                }
            }
        }
        // -1 when no activity resolves the scheme.
        return value;
    }

    public static boolean dispatchRedirect(Context context, Map<String, Object> data) {
        WeakReference<Map<String, Object>> wrapData = new WeakReference<>(data);
        // The host read from the map is normalized so a market host matches whichever market
        // package is installed.
        String host = resolveMarketHost(context, new NavBase(data).getHost());
        Map<String, Object> target = wrapData.get();
        if (target != null) {
            // The caller's map is changed in place, so the handler chosen below and the handler
            // itself see the rewritten host.
            target.put("host", host);
        }

        String resolvedHost = new LinkParams(data).getHost();
        // "mk", "gc" and "mk_op" each pick their own jump handler; any other host goes to
        // DeepLinkLauncher.
        return ("mk".equals(resolvedHost) ? new OppoMarketJump()
                : "gc".equals(resolvedHost) ? new GameCenterRedirector()
                : "mk_op".equals(resolvedHost) ? new OnePlusMarketJump() : new DeepLinkLauncher()).launch(context, data);
    }

    public static boolean launchDeepLinkRedirect(Context context, String pkgName, String enterModule, String inputLinkId, String traceId) {
        boolean launchRes = false;
        // False for a null context or a blank package name, before any lookup.
        if (context == null || isTrimmedEmpty(pkgName)) {
            return launchRes;
        }
        try {
            String path = "/dtd";
            // "/dtd" is checked under host "mk", which resolveMarketHost may map to "mk_op", so
            // the version rules of whichever market is installed apply.
            if (isSupportedPath(context, "mk", path)) {
                Map<String, Object> params = new HashMap<>();
                // The local variable params keeps the map strongly reachable, so every get() below
                // returns it.
                WeakReference<Map<String, Object>> paramsWr = new WeakReference<>(params);

                Map<String, Object> tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("scheme", "oaps");
                }

                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("host", "mk");
                }

                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("path", path);
                }
                paramsWr = new WeakReference<>(params);
                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("atd", true);
                }
                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("goback", "1");
                }

                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("pkg", pkgName);
                }
                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("enterId", "14");
                }
                tmp = paramsWr.get();
                if (tmp != null) {
                    tmp.put("enterMod", enterModule);
                }
                // traceId and chpkg are added only when non-empty, so empty inputs leave those
                // keys absent.
                if (!TextUtils.isEmpty(traceId)) {
                    tmp = paramsWr.get();
                    if (tmp != null) {
                        tmp.put("traceId", traceId);
                    }
                }

                if (!TextUtils.isEmpty(inputLinkId)) {
                    tmp = paramsWr.get();
                    if (tmp != null) {
                        tmp.put("chpkg", inputLinkId);
                    }
                }
                // The handler's result is not checked; reaching this call returns true.
                dispatchRedirect(context, params);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launchRes;
    }

    @Nullable
    public static ViewGroup findContentRoot(@Nullable final View sourceView) {
        if (sourceView == null) {
            return null;
        }
        // Prefers the window's android.R.id.content view; otherwise the root itself if it is a
        // ViewGroup other than sourceView; otherwise null.
        final View rootView = sourceView.getRootView();
        final View  contentView = rootView.findViewById(android.R.id.content);
        if (contentView != null) {
            return (ViewGroup) contentView;
        }
        if (rootView != sourceView && rootView instanceof ViewGroup) {
            return (ViewGroup) rootView;
        }
        return null;
    }

    @Nullable
    public static ViewOverlay createOverlayHelper(@Nullable View view) {
        // Null in gives null out, so getOverlayHelper can pass findContentRoot's result straight
        // through.
        if (view == null) {
            return null;
        }
        return view.getOverlay();
    }


    @Nullable
    public static ViewOverlay getOverlayHelper(@NonNull View sourceView) {
        // Using the content root's overlay lets drawing cover the whole content area rather than
        // only sourceView's bounds.
        return createOverlayHelper(findContentRoot(sourceView));
    }

    @ColorInt
    public static int getViewThemeAttrData(@NonNull View sourceView, @AttrRes int themeAttrResId) {
        // The view's class name goes into the error message thrown when the attribute is missing.
        return getThemeAttrData(sourceView.getContext(), themeAttrResId, sourceView.getClass().getCanonicalName());
    }

    public static int getThemeAttrData(@NonNull Context context, @AttrRes int attrRes, @NonNull String causeMessage) {
        TypedValue typedValue = resolveThemeAttr(context, attrRes);
        // data is returned raw, whatever the attribute's type.
        if (typedValue != null) {
            return typedValue.data;
        }
        // getResourceName can itself throw Resources.NotFoundException if attrRes is not a valid
        // resource id.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        causeMessage, context.getResources().getResourceName(attrRes)));
    }

    /**
     * Builds fixed US-English patterns, so the device locale is ignored; e.g. MEDIUM date with
     * SHORT time gives "MMM d, yyyy h:mm a".
     */
    public static DateFormat getDateFormat(int dateStyle, int timeStyle) {
        StringBuilder datePattern = new StringBuilder();
        switch (dateStyle) {
            case DateFormat.FULL:
                datePattern.append("EEEE, MMMM d, yyyy");
                break;
            case DateFormat.LONG:
                datePattern.append("MMMM d, yyyy");
                break;
            case DateFormat.MEDIUM:
                datePattern.append("MMM d, yyyy");
                break;
            case DateFormat.SHORT:
                datePattern.append("M/d/yy");
                break;
            default:
                // An unknown date style throws before the time style is checked.
                throw new IllegalArgumentException(DebugLog.concat(
                        "Unknown DateFormat style: ", dateStyle));
        }

        datePattern.append(" ");
        switch (timeStyle) {
            case DateFormat.FULL:
            // FULL and LONG times share one pattern that adds the zone name.
            case DateFormat.LONG:
                datePattern.append("h:mm:ss a z");
                break;
            case DateFormat.MEDIUM:
                datePattern.append("h:mm:ss a");
                break;
            case DateFormat.SHORT:
                datePattern.append("h:mm a");
                break;
            default:
                throw new IllegalArgumentException(DebugLog.concat(
                        "Unknown DateFormat style: ", timeStyle));
        }

        return new SimpleDateFormat(datePattern.toString(), Locale.US);
    }

    public static JsonElement readJsonElement(JsonReader in) {
        boolean isEmpty = true;
        try {
            // peek forces the first token, so an EOF before it means an empty document and one
            // after it means a truncated one.
            in.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            // An empty document reads as JSON null
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            // EOF after a token was seen is a truncated document, reported as a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static <T> Class<T> toBoxedClass(Class<T> c) {

        // Each primitive class maps to its wrapper, e.g. int.class gives Integer.class; any other
        // class, Integer.class included, is returned as is.
        if (c == int.class) return (Class<T>) Integer.class;
        if (c == float.class) return (Class<T>) Float.class;
        if (c == byte.class) return (Class<T>) Byte.class;
        if (c == double.class) return (Class<T>) Double.class;
        if (c == long.class) return (Class<T>) Long.class;
        if (c == char.class) return (Class<T>) Character.class;
        if (c == boolean.class) return (Class<T>) Boolean.class;
        if (c == short.class) return (Class<T>) Short.class;
        if (c == void.class) return (Class<T>) Void.class;
        return c;
    }

    public static float computeDistance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow or underflow in the intermediate squares.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Returns the largest distance from (x1, y1) to the four corners of the rectangle spanned by
     * (x2, y2) and (x3, y3); e.g. point (0,0) with corners (0,0) and (3,4) gives distances 0, 3, 5
     * and 4, so 5.
     */
    public static float maxCornerDistance(float x1, float y1, float x2, float y2, float x3, float y3) {
        float maxDistance;
        float distance1 = DeviceUtils.computeDistance(x1, y1, x2, y2);
        float distance2 = DeviceUtils.computeDistance(x1, y1, x3, y2);
        float distance3 = DeviceUtils.computeDistance(x1, y1, x3, y3);
        float distance4 = DeviceUtils.computeDistance(x1, y1, x2, y3);
        // When distance1 is not strictly greatest, the result is distance2 unless distance3 or
        // distance4 is at least as large, in which case the larger of those two wins.
        if (!((distance1 > distance2) && (distance1 > distance3) && (distance1 > distance4))) {
            maxDistance = distance2;
            if ((distance2 <= distance3) || (distance2 <= distance4)) {
                if (distance3 > distance4) {
                    maxDistance = distance3;
                } else {
                    maxDistance = distance4;
                }
            }
        } else {
            maxDistance = distance1;
        }
        return maxDistance;
    }

    public static boolean isLayoutRtl(@NonNull View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static void setShapeInterpolation(@NonNull View view, float shapeInterpolation) {
        Drawable background = view.getBackground();
        // Only MaterialShapeDrawable backgrounds are changed; any other background is left
        // untouched.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) background;
            materialShapeDrawable.setInterpolation(shapeInterpolation);
        }
    }

    public static void updateParentElevation(@NonNull View view, @NonNull MaterialShapeDrawable materialShapeDrawable) {
        // Only when the elevation overlay is enabled does the drawable need its ancestors'
        // elevation to pick its overlay color.
        if (materialShapeDrawable.isElevationOverlayEnabled()) {
            float elevationTotal = getTotalElevation(view);
            materialShapeDrawable.setParentAbsoluteElevation(elevationTotal);
        }
    }

    /**
     * Sums the elevation of every ancestor that is a View, e.g. parents at 2 and 4 give 6; the
     * view's own elevation is not included.
     */
    public static float getTotalElevation(@NonNull View view) {
        float elevationTotal = 0f;
        ViewParent parent = view.getParent();
        // The walk stops at the first parent that is not a View, which is the top of the
        // hierarchy.
        while (parent instanceof View) {
            View parentView = (View) parent;
            elevationTotal += ViewCompat.getElevation(parentView);
            parent = parentView.getParent();
        }
        return elevationTotal;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean condition, @NonNull String errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void applyWindowInsets(@NonNull View view, @NonNull ViewUtils.OnApplyWindowInsetsListener initialPadding) {
        // Delegates to Material's ViewUtils.
        ViewUtils.doOnApplyWindowInsets(view, initialPadding);
    }

    public static void playAnimatorsTogether(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
        // The loop finds the latest end time; e.g. A with delay 100 and duration 200 plus B with
        // duration 250 gives 300.
        int animatorsCount = animators.size();
        long totalDuration = 0L;
        Animator animator;
        for (int i = 0; i < animatorsCount; i++) {
            animator = animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        // Placeholder animator that spans the longest child so the set lasts the full duration
        animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(totalDuration);
        // Inserted at index 0 of the caller's list, so that list must be mutable and grows by one
        // element.
        animators.add(0, animator);
        animatorSet.playTogether(animators);
    }
    @Nullable
    public static TextAppearance getTextAppearance(@NonNull Context context,
                                                   @NonNull TypedArray attributes,
                                                   @StyleableRes int index) {
        // Null when the attribute is missing or holds no resource reference.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    /**
     * amount 0 gives start and 1 gives stop; e.g. 10 to 20 at 0.25 is 12.5. amount is not clamped,
     * so 2 gives 30.
     */
    public static float lerpFloat(float start, float stop, float amount) {
        return (1 - amount) * start + amount * stop;
    }

    @ColorInt
    public static int getThemeColor(@NonNull Context context, @AttrRes int attributeResId, @ColorInt int defaultValue) {
        TypedValue typedValue = DeviceUtils.resolveThemeAttr(context, attributeResId);
        // The resolved data is used as the color, whatever the attribute's type; an unresolved
        // attribute gives defaultValue.
        if (typedValue != null) {
            return typedValue.data;
        }
        return defaultValue;
    }

    @ColorInt
    public static int blendColors(@ColorInt int color1, @ColorInt int color2, @FloatRange(from = 0.0, to = 1.0) float ratio) {
        // Scales color2's alpha by ratio and draws it over color1; e.g. an opaque color2 at 0.5
        // gets alpha round(127.5) = 128, and ratio 0 leaves color1 unchanged.
        final int overlay = ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio));
        return ColorUtils.compositeColors(overlay, color1);
    }

    public static float dpToPx(@NonNull Context context, @Dimension(unit = Dimension.DP) int dp) {
        final Resources resources = context.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Multiplies by the display density, e.g. 16 dp at density 2.0 gives 32f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    @NonNull
    public static CornerTreatment createShapeTreatment(int shapeType) {
        CornerTreatment shapeTreatment;
        // Any value other than CornerFamily.CUT, unknown ones included, gets a rounded treatment.
        switch (shapeType) {
            case CornerFamily.CUT:
                shapeTreatment = new CutCornerTreatment();
                break;
            case CornerFamily.ROUNDED:
            default:
                shapeTreatment = new RoundedCornerTreatment();
                break;
        }
        return shapeTreatment;
    }

    @NonNull
    public static Animator createRevealAnimator(@NonNull CircularRevealWidget revealView,
                                                float centerX,
                                                float centerY,
                                                float finalRadius) {
        // Created before the check below, so a missing RevealInfo still throws after this object
        // exists.
        ObjectAnimator revealAnimator =
                ObjectAnimator.ofObject(
                        revealView,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(centerX, centerY, finalRadius));

        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        // The platform reveal starts from the widget's current radius so both animators run in
        // step.
        float startRadius = revealInfo.radius;
        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        (View) revealView, (int) centerX, (int) centerY, startRadius, finalRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealAnimator, animator);
        return animatorSet;
    }

    public static String formatMonthDay(long time, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ an ICU skeleton lets the locale decide order and punctuation for month
            // and day.
            return utcSkeletonFormat("MMMd", locale).format(new Date(time));
        }

        // Below API 24, cut the year out of the medium date pattern manually.
        final DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        final SimpleDateFormat simpleFormat = (SimpleDateFormat) format;
        final String pattern = simpleFormat.toPattern();

        // E.g. for the medium pattern "MMM d, y" the year is found at index 7.
        final int yearIndex = findInDatePattern(pattern, "yY", 1, 0);
        if (yearIndex < pattern.length()) {
            // Searching forward from the year finds no day or month letter in that example, giving
            // the pattern length 8.
            final int dayMonthIndex = findInDatePattern(pattern, "EMd", 1, yearIndex);

            final String cutPattern =
                    dayMonthIndex < pattern.length() ? "EMd," : "EMd";
            // Walking back from the year stops at 'd', index 4, so substring(5, 8) is ", y".
            final int cutEnd = findInDatePattern(pattern, cutPattern, -1, yearIndex);

            String cutStartAndEnd =
                    pattern.substring(cutEnd + 1, dayMonthIndex);
            // Replacing ", y" with a space and trimming gives "MMM d"; a pattern with no year
            // letter skips this block and is used unchanged.
            cutStartAndEnd = pattern.replace(cutStartAndEnd, " ").trim();
            simpleFormat.applyPattern(cutStartAndEnd);
        }
        return simpleFormat.format(new Date(time));
    }

    /** A UTC format for a date skeleton such as "MMMd" (API 24+). */
    public static android.icu.text.DateFormat utcSkeletonFormat(String skeleton, Locale locale) {
        // The skeleton lists fields only; ICU picks the locale's preferred pattern for them.
        android.icu.text.DateFormat format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Moves from start by step until a character of chars, skipping quoted text; returns that
     * index, or one past either end when none is found.
     */
    public static int findInDatePattern(String pattern, String chars, int step, int start) {
        int position = start;
        // The loop stays within -1..length, so a miss returns one past either end.
        while (position >= 0 && position < pattern.length() && chars.indexOf(pattern.charAt(position)) == -1) {
            // Quoted literals are skipped whole, e.g. searching "M" in "d 'de' MMM" ignores the
            // letters inside the quotes and returns 7.
            if (pattern.charAt(position) == '\'') {
                position += step;
                while (position >= 0 && position < pattern.length() && pattern.charAt(position) != '\'') {
                    position += step;
                }
            }
            // This step also moves past a closing quote after the inner loop stops on it.
            position += step;
        }
        return position;
    }

    public static String formatYearMonthDay(long time, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+ the "yMMMd" skeleton gives a locale-ordered date with year, month and
            // day.
            return utcSkeletonFormat("yMMMd", locale).format(new Date(time));
        }

        // Below API 24, fall back to the medium date instance.
        final DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        // UTC keeps the printed day the same as the UTC year check in formatDateWithPattern.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    // Both sizes set and within 512 x 384
    public static boolean isValidTarget(int width, int height) {
        // Integer.MIN_VALUE marks an unset size; e.g. 512 x 384 is valid, 513 x 100 is not, and
        // other negative sizes pass.
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;

    }

    public static boolean isTrimmedEmpty(String str) {
        // Same rule as isBlankString.
        return str == null ||
                "".equals(str.trim());
    }

    public static String urlEncode(String text, String encode) {
        String value = "";
        // A blank text or encoding gives ""; e.g. ("a b", "UTF-8") gives "a+b", since URLEncoder
        // writes spaces as '+'.
        if (!DeviceUtils.isBlankString(text) && !DeviceUtils.isBlankString(encode)) {
            try {
                value = URLEncoder.encode(text, encode);
            } catch (Exception e) {
                Logger.warn("UrlCoderTool", "encode", e);
                value = "";
            }
        }

        DebugLog.appendAndLog(new StringBuilder("encode before=").append(text == null ? "null" : text).append(",after="),
                value != null ? value : "null", "UrlCoderTool");

        return value;
    }

    public static byte[] md5Digest(byte[] contentBuffer) {
        MessageDigest md5;
        try {
            // Returns the 16-byte digest; NoSuchAlgorithmException is rethrown as an unchecked
            // RuntimeException carrying only its message.
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
        return md5.digest(contentBuffer);
    }

    public static String md5Hex(String content) {
        boolean blank = isBlankString(content);
        String ret = "";
        if (!blank) {
            // getBytes uses the default charset, which is UTF-8 on Android.
            byte[] buffer = content.getBytes();
            if (buffer != null) {
                try {
                    byte[] md5 = MessageDigest.getInstance("MD5").digest(buffer);
                    for (int i = 0; i < md5.length; i++) {
                        // & 0xFF drops sign extension, e.g. byte -1 becomes 255 and prints "ff".
                        String value = Integer.toHexString(md5[i] & 0xFF);
                        // Single digits are zero-padded, e.g. 0x0A gives "0a", so the result is 32
                        // lowercase hex characters, or "" for blank input or a failure.
                        if (value.length() == 1) {
                            value = "0" + value;
                        }
                        ret += value;
                    }
                } catch (Exception e) {
                    Logger.warn("Md5Tool", "md5", e);
                }
            }

            Logger.debug("Md5Tool", "md5 before=" + (buffer != null ? new String(buffer) : "null") + ",md5 after=" + ret);
        }

        Logger.debug("Md5Tool", "md5 before=" + (content == null ? "null" : content) + ",md5 after=" + ret);

        return ret;
    }

    /**
     * Key bytes must be 16, 24 or 32 long for AES, otherwise init throws and null is returned; the
     * bare "AES" transformation uses the provider's default mode and padding.
     */
    public static String aesEncryptHex(String key, String src) {
        try {
            byte[] raw = key.getBytes();
            byte[] rawSrc = src.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(rawSrc);
            String cypher = "";
            if (encrypted == null) {
                cypher = "";
            } else {
                // Two uppercase hex characters per encrypted byte, so a 16-byte result gives 32
                // characters.
                StringBuffer buffer = new StringBuffer(encrypted.length * 2);
                for (int i = 0; i < encrypted.length; ++i) {
                    // >> binds tighter than &, so the byte is shifted and then masked; e.g. -1
                    // (0xFF) >> 4 is -1, and & 0xF gives 15, printed as 'F'.
                    buffer.append("0123456789ABCDEF".charAt(0xF & encrypted[i] >> 4));

                    // The low nibble is masked directly, e.g. 0x3C gives 'C' here after '3' above.
                    buffer.append("0123456789ABCDEF".charAt(encrypted[i] & 0xF));
                }
                cypher = buffer.toString();
            }
            return cypher;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Null is returned for any failure, including a null key or src.
        return null;
    }

}
