/*
 * Reports whether an installed package's versionCode reaches a required value, alongside three
 * nested lists of deep-link paths.
 */
package deeplink.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class InstalledVersionChecker {
    /**
     * Largest path list: midPaths plus /web.
     */
    public static final String[] fullPaths = new String[] {
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home",
            "/predown",
            "/web"
    };
    /**
     * shortPaths plus /predown.
     */
    public static final String[] midPaths = new String[]{
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home",
            "/predown"
    };
    /**
     * The five paths shared by all three lists.
     */
    public static final String[] shortPaths = new String[]{
            "/dt",
            "/dtd",
            "/search",
            "/searchd",
            "/home"
    };

    public static boolean isInstalledVersionAtLeast(Context context, String packageName, int requiredCode) {
        int packageCode;
        try {
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            packageCode = pkgInfo != null ? pkgInfo.versionCode : 0;
        } catch (PackageManager.NameNotFoundException e) {
            packageCode = 0;
        }
        // A package that is not found, or that reports versionCode 0, fails the check regardless
        // of requiredCode.
        if (packageCode == 0) {
            return false;
        } else {
            return packageCode >= requiredCode;
        }
    }
}
