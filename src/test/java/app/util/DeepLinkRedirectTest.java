/*
 * Tests how DeviceUtils routes oaps link maps and scheme strings to market and game-center apps.
 * install registers a package with a version code, optional meta-data and one activity behind a
 * chosen intent filter. The intent DeviceUtils builds depends on the version code and on what that
 * filter accepts: a VIEW with a market scheme, the custom launch action with a MIME type, or the
 * launcher. Each test reads the next started activity and checks its data, target and extras. The
 * last checks that nothing starts when no market is installed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** Market deep links routed by DeviceUtils start the market's activity. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRedirectTest {
    /**
     * The custom launch action the newer filters pair with the "oppo/launch" type.
     */
    private static final String LAUNCH = "com.oppo.main.ACTION_LAUNCH";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs pkg at versionCode with one activity, pkg.Main, taking intents that match filter. */
    private void install(String pkg, int versionCode, Bundle metaData, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.metaData = metaData;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        // The activity shares the package's ApplicationInfo, so meta-data set on the package is
        // visible from the activity.
        activity.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        // Without this filter, implicit intents built by DeviceUtils would not resolve to the
        // activity.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(pkg, activity.name), filter);
    }

    private static IntentFilter filter(String action, String scheme, String type) throws Exception {
        IntentFilter filter = new IntentFilter(action);
        // Android adds CATEGORY_DEFAULT to implicit intents passed to startActivity, so a filter
        // without it never matches them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        if (type != null) filter.addDataType(type);
        return filter;
    }

    /**
     * Builds the link map from scheme, host and path plus key/value pairs. keyValues needs an even
     * length, or keyValues[i + 1] goes out of range. Values keep their types, such as the Boolean
     * for atd.
     */
    private static Map<String, Object> link(String host, String path, Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("scheme", "oaps");
        map.put("host", host);
        map.put("path", path);
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private Intent started() {
        // Each call takes the next started intent off the queue, and returns null when none is
        // left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mkDetailOpensProductPageOnOldMarket() throws Exception {
        // Version 4000 with a VIEW filter on the market scheme. id "7" is expected as pid=7, atd
        // true as the start-with-download extra, goback "1" as true, and out_intent_from as 1609.
        install("com.oppo.market", 4000, null, filter(Intent.ACTION_VIEW, "oppomarket", null));
        assertTrue(DeviceUtils.dispatchRedirect(app, link("mk", "/dt", "id", "7", "atd", true, "goback", "1", "enterId", "6")));
        Intent intent = started();
        assertEquals(Uri.parse("oppomarket://ProductDetail?pid=7"), intent.getData());
        assertEquals("com.oppo.market", intent.getPackage());
        assertEquals(1609, intent.getIntExtra("out_intent_from", 0));
        assertTrue(intent.getBooleanExtra("extra.key.productdetail_start_with_download", false));
        assertTrue(intent.getBooleanExtra("go_back_to_launcher_app", false));
    }

    @Test
    public void mkSearchOpensSearchResult() throws Exception {
        // Version 4600 with the launch filter. The expected params value is traced from the map:
        // pkg a.b becomes out_package_name, kw dict becomes out_app_name, enterMod m becomes
        // out_operator, and enterId 4 becomes enter_id. With no goback key, gb is expected as "0".
        install("com.oppo.market", 4600, null, filter(LAUNCH, "softmarket", "oppo/launch"));
        assertTrue(DeviceUtils.dispatchRedirect(app, link("mk", "/search", "kw", "dict", "pkg", "a.b", "enterId", "4", "enterMod", "m")));
        Intent intent = started();
        assertEquals(new ComponentName("com.oppo.market", "com.oppo.market.Main"), intent.getComponent());
        assertEquals("softmarket://market_search_result", intent.getData().getScheme() + "://" + intent.getData().getHost());
        assertEquals("out_package_name=a.b&out_app_name=dict&out_operator=m&out_start_download=false&out_intent_from=1607"
                + "&enter_id=4&enter_params=out_operator#m", intent.getData().getQueryParameter("params"));
        assertEquals("0", intent.getData().getQueryParameter("gb"));
    }

    @Test
    public void mkHomeOpensMarketLauncher() throws Exception {
        // A launcher-only filter on a version-390 package.
        IntentFilter main = filter(Intent.ACTION_MAIN, null, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        install("com.oppo.market", 390, null, main);
        assertTrue(DeviceUtils.dispatchRedirect(app, link("mk", "/home")));
        Intent intent = started();
        assertEquals(new ComponentName("com.oppo.market", "com.oppo.market.Main"), intent.getComponent());
        // Flags must be exactly these two; any extra flag fails the equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, intent.getFlags());
    }

    @Test
    public void mkOpDetailOpensOnePlusMarket() throws Exception {
        // The mk_op host goes to this second market package: pkg a.b is expected in the details
        // URI, with out_intent_from 1611.
        install("com.oneplus.market", 100, null, filter(Intent.ACTION_VIEW, "oppomarket", null));
        assertTrue(DeviceUtils.dispatchRedirect(app, link("mk_op", "/dt", "pkg", "a.b", "enterId", "8")));
        Intent intent = started();
        assertEquals(Uri.parse("oppomarket://details?packagename=a.b"), intent.getData());
        assertEquals("com.oneplus.market", intent.getPackage());
        assertEquals(1611, intent.getIntExtra("out_intent_from", 0));
        // The default of true means this only passes if the extra is present and false.
        assertFalse(intent.getBooleanExtra("go_back_to_launcher_app", true));
    }

    @Test
    public void gcLinkOpensGameCenter() throws Exception {
        Bundle metaData = new Bundle();
        // The game-center package declares its oaps_version in meta-data; the gc link's path and
        // query are expected to reach it unchanged.
        metaData.putFloat("oaps_version", 2.1f);
        install("com.nearme.gamecenter", 1, metaData, filter(LAUNCH, "oaps", "oppo/launch"));
        assertTrue(DeviceUtils.dispatchRedirect(app, link("gc", "/gifts", "id", "3")));
        Intent intent = started();
        assertEquals(new ComponentName("com.nearme.gamecenter", "com.nearme.gamecenter.Main"), intent.getComponent());
        assertEquals("/gifts", intent.getData().getPath());
        assertEquals("3", intent.getData().getQueryParameter("id"));
    }

    @Test
    public void oapsLinkCarriesSourceTimeAndToken() throws Exception {
        // Version 5100 with the launch filter on the oaps scheme.
        install("com.oppo.market", 5100, null, filter(LAUNCH, "oaps", "oppo/launch"));
        // Taken before the call, so the link's ts must be no earlier than the test's start.
        long before = System.currentTimeMillis();
        assertTrue(DeviceUtils.launchDeepLinkRedirect(app, "a.b", "m", null, null));
        Uri uri = started().getData();
        // launchDeepLinkRedirect is expected to build an mk/dtd link carrying the target package
        // as pkg and the caller's own package as src.
        assertEquals("oaps://mk/dtd", uri.getScheme() + "://" + uri.getHost() + uri.getPath());
        assertEquals("a.b", uri.getQueryParameter("pkg"));
        assertEquals(app.getPackageName(), uri.getQueryParameter("src"));
        assertTrue(Long.parseLong(uri.getQueryParameter("ts")) >= before);
        // java.util.Base64's basic decoder rejects URL-safe characters, so ck must use the
        // standard alphabet.
        byte[] token = Base64.getDecoder().decode(uri.getQueryParameter("ck"));
        assertTrue(token.length >= 16 && token.length % 8 == 0); // TEA output: whole 8-byte blocks
    }

    @Test
    public void schemeLinkKeepsAPaddedParamsValue() throws Exception {
        install("com.oppo.market", 1, null, filter(LAUNCH, "oaps", "oppo/launch"));
        // The params value ends in '=', which must survive the parsing of the query string.
        assertTrue(DeviceUtils.tryLaunchScheme(app, "x?scheme=oaps&host=mk&params=YWI="));
        assertEquals("YWI=", started().getData().getQueryParameter("params"));
    }

    @Test
    public void noMarketInstalledGivesFalse() {
        // With no packages installed, both entry points return false.
        assertFalse(DeviceUtils.launchDeepLinkRedirect(app, "a.b", "m", null, null));
        assertFalse(DeviceUtils.dispatchRedirect(app, link("mk", "/dt", "pkg", "a.b")));
        // Null shows that neither call started any activity.
        assertNull(started());
    }
}
