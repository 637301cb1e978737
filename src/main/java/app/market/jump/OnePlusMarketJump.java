/*
 * Routes a deep-link request either to the com.oneplus.market app or to DeepLinkLauncher. launch
 * reads the host from LinkParams. Any host other than mk_op, and any installed market whose
 * versionCode is 2000000 or more, is passed on unchanged to DeepLinkLauncher. For older or absent
 * installs it builds an explicit intent for the /dt, /search or /home path, checks that something
 * resolves it and starts it, and returns true only after startActivity. Exceptions in those
 * branches are printed and end as false.
 */
package app.market.jump;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import deeplink.LinkParams;
import deeplink.legacy.LegacyVersionChecker;
import deeplink.legacy.LegacyVersionCodeMapper;
import app.params.PackageParams;
import app.params.SearchParams;

import java.util.List;
import java.util.Map;

public final class OnePlusMarketJump implements LinkLauncher {

	@Override
	public boolean launch(Context context, Map<String, Object> params_unchecked) {

		LinkParams params = new LinkParams(params_unchecked);
		String host = params.getHost();
		if ("mk_op".equals(host)) {
			// Stays 0 when the package is missing because NameNotFoundException is swallowed. An
			// absent market therefore falls below the 2000000 threshold and takes the legacy
			// branches, where LegacyVersionChecker gates each path.
			int marketVersionCode = 0;
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo("com.oneplus.market", 0);
				if (pi != null)
					marketVersionCode = pi.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
			}
			// Newer market versions are handled by the generic launcher.
			if (marketVersionCode >= 2000000)
				return new DeepLinkLauncher().launch(context, params_unchecked);

			params = new LinkParams(params_unchecked);
			// The three path checks are separate ifs, but their strings differ, so at most one
			// matches. A branch that fails to launch falls through to the final return false
			// rather than to DeepLinkLauncher.
			if (params.getPath().equals("/dt")) {
				PackageParams packageParams = new PackageParams(params.filteredCopy());
				if (LegacyVersionChecker.isInstalledVersionAtLeast(context, "com.oneplus.market", 1)) {
					long pid = packageParams.getId();
					String pkg = packageParams.getPkg();
					boolean atd = packageParams.isAtd();
					boolean gobackToLaunch = "1".equals(packageParams.getGoback());
					String enterId = packageParams.getEnterId();
					int intentFrom = LegacyVersionCodeMapper.versionCodeOf(enterId);
					// A positive product id wins over the package name. With id 42 and pkg set,
					// only the ProductDetail?pid=42 URI is tried; the package URI is used only
					// when the id is zero or negative.
					if (pid > 0) {
						try {
							Uri id_uri = Uri.parse("oppomarket://ProductDetail?pid=" + pid);
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(id_uri);
							intent.setPackage("com.oneplus.market");
							intent.putExtra("out_intent_from", intentFrom);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("extra.key.productdetail_start_with_download", atd);
							intent.putExtra("go_back_to_launcher_app", gobackToLaunch);
							// Querying resolvers first means a market lacking this activity yields
							// false instead of an ActivityNotFoundException from startActivity.
							List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
									PackageManager.GET_INTENT_FILTERS);
							if ((list != null) && (list.size() > 0)) {
								context.startActivity(intent);
								return true;
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else if (pkg != null && !pkg.isEmpty()) {
						try {
							Uri pkg_uri = Uri.parse("oppomarket://details?packagename=" + pkg);
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							intent.setData(pkg_uri);
							intent.setPackage("com.oneplus.market");
							intent.putExtra("out_intent_from", intentFrom);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("extra.key.productdetail_start_with_download", atd);
							intent.putExtra("go_back_to_launcher_app", gobackToLaunch);
							List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
									PackageManager.GET_INTENT_FILTERS);
							if ((list != null) && (list.size() > 0)) {
								context.startActivity(intent);
								return true;
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
			if (params.getPath().equals("/search")) {
				SearchParams searchParams = new SearchParams(params.filteredCopy());
				if (LegacyVersionChecker.isInstalledVersionAtLeast(context, "com.oneplus.market", 1)) {
					String keywords = searchParams.getKw();
					String pkg = searchParams.getPkg();
					String enterId = searchParams.getEnterId();
					int intentFrom = LegacyVersionCodeMapper.versionCodeOf(enterId);
					try {
						// Keyword and package are encoded, so reserved characters stay in their values.
						Uri uri = Uri.parse("oppomarket://detail_search?keyword=" + Uri.encode(keywords) + "&packagename=" + Uri.encode(pkg));
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.setPackage("com.oneplus.market");
						intent.putExtra("out_intent_from", intentFrom);
						if (intent.resolveActivity(context.getPackageManager()) != null) {
							context.startActivity(intent);
							return true;
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
			if (params.getPath().equals("/home")) {
				if (LegacyVersionChecker.isInstalledVersionAtLeast(context, "com.oneplus.market", 1)) {
					try {
						PackageManager packageManager = context.getPackageManager();
						if (packageManager == null)
							return false;
						// Opens the market's own launcher entry; a null PackageManager or a
						// missing launch intent returns false at once. NEW_TASK is required
						// because the given Context need not be an Activity.
						final Intent launchIntent = packageManager
								.getLaunchIntentForPackage("com.oneplus.market");
						if (launchIntent == null)
							return false;
						launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						context.startActivity(launchIntent);
						return true;
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
			return false;
		}
		// Hosts other than mk_op are not handled here at all and go straight to the generic
		// launcher with the original map.
		return new DeepLinkLauncher().launch(context, params_unchecked);
	}
}
