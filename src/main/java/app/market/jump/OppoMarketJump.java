package app.market.jump;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.util.DeviceUtils;
import deeplink.LinkParams;
import deeplink.version.InstalledVersionChecker;
import deeplink.version.VersionCodeMapper;
import app.params.ModParams;
import app.params.NavBase;
import app.params.PackageParams;
import app.params.SearchParams;
import app.params.SimpleParams;
import com.oppo.common.exception.ParamException;

import java.util.List;
import java.util.Map;

public final class OppoMarketJump implements LinkLauncher {


	@Override
	public boolean launch(Context context, Map<String, Object> params_unchecked) {
		LinkParams params = new LinkParams(params_unchecked);

		String host = params.getHost();
		if ("mk".equals(host)) {
			// An uninstalled market leaves this at 0, which is below 5100. Such a request is
			// handled here, and each path's version checks decide whether anything launches.
			int marketVersionCode = 0;
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo("com.oppo.market", 0);
				if (pi != null) {
					marketVersionCode = pi.versionCode;
				}
			} catch (PackageManager.NameNotFoundException e) {
			}
			// Older market versions are handled here; newer ones use the generic launcher below.
			if (marketVersionCode < 5100) {
				params = new LinkParams(params_unchecked);
				// The legacy paths are independent ifs. Since the path strings differ, only one
				// branch runs, and its failure drops through to return false.
				if (params.getPath().equals("/dt")) {
					PackageParams packageParams = new PackageParams(params.filteredCopy());
					long pid = packageParams.getId();
					String pkg = packageParams.getPkg();
					boolean atd = packageParams.isAtd();
					// gb is 1 only when goback is exactly the string 1; any other value, including
					// null, gives 0.
					boolean gobackToLaunch = "1".equals(packageParams.getGoback());
					String enterId = packageParams.getEnterId();
					String enterMod = packageParams.getEnterMod();
					String enterMod2 = packageParams.getEnterMod2();
					int intentFrom = VersionCodeMapper.versionCodeOf(enterId);
					// Ext-Module is optional; when reading it throws ParamException, the empty
					// default stays.
					String cpdParams = "";
					try {
						cpdParams = (String) packageParams.get("Ext-Module");
					} catch (ParamException e) {
					}
					String url = "";
					// The 4600 layout nests all fields in one params value. With enterMod a and
					// enterMod2 b, enter_params becomes out_operator#a^out_match_type#b, and the ^
					// part is dropped when enterMod2 is null or empty. Uri.encode turns the inner
					// & and = into %26 and %3D, so the market sees a single params field. gb is
					// appended outside it as 1 or 0.
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600)) {
						cpdParams = "Ext-Module#" + cpdParams;
						url = "softmarket://market_appdetail?params=" + Uri.encode("out_pid=" + pid + "&out_package_name=" + pkg + "&out_start_download=" + atd + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&enter_params=" + "out_operator#" + enterMod + (DeviceUtils.isNullOrEmpty(enterMod2) ? "" : "^out_match_type#" + enterMod2) + "&cpd_params=" + cpdParams) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					} else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550)) {
						// The 4550 layout sends operator and match type as separate fields inside
						// params and has no cpd_params. Below 4550, url stays empty.
						url = "softmarket://market_appdetail?params=" + Uri.encode("out_pid=" + pid + "&out_package_name=" + pkg + "&out_start_download=" + atd + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&out_operator=" + enterMod + "&out_match_type=" + enterMod2) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					}
					if (DeviceUtils.startMarketActivity(context, url)) {
						return true;
					} else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 390)) {
						long _pid = packageParams.getId();
						String _pkg = packageParams.getPkg();
						boolean _atd = packageParams.isAtd();
						boolean _gobackToLaunch = "1".equals(packageParams.getGoback());
						String _enterId = packageParams.getEnterId();
						int _intent_from = VersionCodeMapper.versionCodeOf(_enterId);
						// A positive product id takes precedence. The package-name URI is used
						// only when the id is not positive and the package is non-empty.
						if (_pid > 0) {
							try {
								Uri id_uri = Uri.parse("oppomarket://ProductDetail?pid=" + _pid);
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(id_uri);
								intent.setPackage("com.oppo.market");
								intent.putExtra("out_intent_from", _intent_from);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("extra.key.productdetail_start_with_download", _atd);
								intent.putExtra("go_back_to_launcher_app", _gobackToLaunch);
								// Resolving before startActivity makes a market without this
								// activity return false rather than throw
								// ActivityNotFoundException.
								List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
								if ((list != null) && (list.size() > 0)) {
									context.startActivity(intent);
									return true;
								}
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						} else if (!DeviceUtils.isNullOrEmpty(_pkg)) {
							try {
								Uri pkg_uri = Uri.parse("oppomarket://details?packagename=" + _pkg);
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);
								intent.setData(pkg_uri);
								intent.setPackage("com.oppo.market");
								intent.putExtra("out_intent_from", _intent_from);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("extra.key.productdetail_start_with_download", _atd);
								intent.putExtra("go_back_to_launcher_app", _gobackToLaunch);
								List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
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
					String keywords = searchParams.getKw();
					String pkg = searchParams.getPkg();
					// The atd value for search comes from the ad key and stays false when that key
					// is absent or unreadable.
					boolean atd = false;
					try {
						atd = searchParams.getBoolean("ad");
					} catch (ParamException e) {
					}
					boolean gobackToLaunch = "1".equals(searchParams.getGoback());
					String enterId = searchParams.getEnterId();
					String enterMod = searchParams.getEnterMod();
					String enterMod2 = searchParams.getEnterMod2();
					int intentFrom = VersionCodeMapper.versionCodeOf(enterId);
					String url = "";
					// Search passes the keywords as out_app_name. Both layouts carry the /dt
					// fields apart from pid and cpd_params.
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600))
						url = "softmarket://market_search_result?params=" + Uri.encode("out_package_name=" + pkg + "&out_app_name=" + keywords + "&out_operator=" + enterMod + "&out_start_download=" + atd + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&enter_params=" + "out_operator#" + enterMod + (DeviceUtils.isNullOrEmpty(enterMod2) ? "" : "^out_match_type#" + enterMod2)) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550))
						url = "softmarket://market_search_result?params=" + Uri.encode("out_package_name=" + pkg + "&out_app_name=" + keywords + "&out_operator=" + enterMod + "&out_start_download=" + atd + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&out_operator=" + enterMod + "&out_match_type=" + enterMod2) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					if (DeviceUtils.startMarketActivity(context, url))
						return true;
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 390)) {
						String _keywords = searchParams.getKw();
						String _pkg = searchParams.getPkg();
						int _intent_from = VersionCodeMapper.versionCodeOf(searchParams.getEnterId());
						try {
							// Keyword and package are encoded, so reserved characters in them stay
							// in their values.
							Uri uri = Uri.parse("oppomarket://detail_search?keyword=" + Uri.encode(_keywords) + "&packagename=" + Uri.encode(_pkg));
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.setPackage("com.oppo.market");
							intent.putExtra("out_intent_from", _intent_from);

							// resolveActivity returns null when no activity matches; the start is
							// then skipped and control reaches return false.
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
					NavBase navigationParams = new NavBase(params.filteredCopy());
					boolean gobackToLaunch = "1".equals(navigationParams.getGoback());
					String enterId = navigationParams.getEnterId();
					String enterMod = navigationParams.getEnterMod();
					String url = "";
					// /home has no product data, so both layouts carry only enter_id, the operator
					// and gb. The fallback opens the market's launcher entry with NEW_TASK, which
					// a Context that is not an Activity needs to start an activity.
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600))
						url = "softmarket://market_mainmenu?params=" + Uri.encode("enter_id=" + enterId + "&enter_params=" + "out_operator#" + enterMod) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550))
						url = "softmarket://market_mainmenu?params=" + Uri.encode("enter_id=" + enterId + "&out_operator=" + enterMod) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					if (DeviceUtils.startMarketActivity(context, url))
						return true;
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 390)) {
						try {
							PackageManager packageManager = context.getPackageManager();
							if (packageManager != null) {
								final Intent launchIntent = packageManager
										.getLaunchIntentForPackage("com.oppo.market");
								if (launchIntent != null) {
									launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
									context.startActivity(launchIntent);
									return true;
								}
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				if (params.getPath().equals("/predown")) {
					SimpleParams simpleParams = new SimpleParams(params.filteredCopy());
					String url = "";
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600)) {
						long id = simpleParams.getId();
						String pkg = "";
						try {
							pkg = (String) simpleParams.get("pkg");
						} catch (ParamException e) {
						}
						// type defaults to -1 when missing. Only 0 maps to out_operator_type 0, so
						// -1 or any other value sends 1.
						int type = -1;
						try {
							type = simpleParams.getInt("type");
						} catch (ParamException e) {
						}
						String enterId = simpleParams.getEnterId();
						String enterMod = simpleParams.getEnterMod();
						String enterMod2 = simpleParams.getEnterMod2();
						// The 4600 pre-download URI has no gb suffix, unlike the other softmarket
						// URIs.
						url = "softmarket://market_pre_download?params=" + Uri.encode("out_package_name=" + pkg + "&out_pid=" + id + "&out_operator_type=" + (type == 0 ? 0 : 1) + "&out_intent_from=" + VersionCodeMapper.versionCodeOf(enterId) + "&enter_id=" + enterId + "&enter_params=" + "out_operator#" + enterMod + (DeviceUtils.isNullOrEmpty(enterMod2) ? "" : "^out_match_type#" + enterMod2));
					}
					// startMarketService is reached only when url is empty, which happens when the
					// market is below 4600.
					boolean handled = false;
					if (!DeviceUtils.isNullOrEmpty(url)) {
						handled = DeviceUtils.startMarketActivity(context, url);
					} else {
						handled = DeviceUtils.startMarketService(context, url);
					}
					if (handled)
						return true;
					// The service fallback for 4550 and up re-reads the same fields and passes
					// them as intent extras instead of inside a URI.
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550)) {
						long id = simpleParams.getId();
						String pkg = "";
						try {
							pkg = (String) simpleParams.get("pkg");
						} catch (ParamException e) {
						}
						int type = -1;
						try {
							type = simpleParams.getInt("type");
						} catch (ParamException e) {
						}
						String enterId = simpleParams.getEnterId();
						String enterMod = simpleParams.getEnterMod();
						String enterMod2 = simpleParams.getEnterMod2();
						String action = "";
						// The action follows the same type rule: 0 starts a pre-download, and
						// anything else, including the missing-key default -1, cancels one.
						if (type == 0) {
							action = "com.oppo.market.service.pre_download.start";
						} else {
							action = "com.oppo.market.service.pre_download.cancel";
						}
						Intent intent = new Intent();
						intent.setAction(action);
						intent.setPackage("com.oppo.market");
						intent.putExtra("out_pid", id);
						intent.putExtra("out_package_name", pkg);
						intent.putExtra("out_operator", enterMod);
						intent.putExtra("out_match_type", enterMod2);
						intent.putExtra("out_intent_from", VersionCodeMapper.versionCodeOf(enterId));
						intent.putExtra("enter_id", enterId);
						// queryIntentServices confirms the market has a matching service before
						// startService. An unmatched action leaves handled false, so the method
						// falls to return false.
						List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, PackageManager.GET_INTENT_FILTERS);
						if ((list != null) && (list.size() > 0)) {
							context.startService(intent);
							handled = true;
						}
						if (handled)
							return true;
					}
				}
				if (params.getPath().equals("/web")) {
					boolean gobackToLaunch = false;
					ModParams modParams = new ModParams(params.filteredCopy());
					gobackToLaunch = "1".equals(modParams.getGoback());
					String uri = "";
					try {
						// The u parameter arrives percent-encoded. It is decoded here and encoded
						// again inside params, so the page address keeps a single level of
						// encoding. If u is unreadable, uri stays empty.
						String encoded = (String) modParams.get("u");
						uri = Uri.decode(encoded);
					} catch (ParamException e) {
					}
					String enterId = modParams.getEnterId();
					String enterMod = modParams.getEnterMod();
					String enterMod2 = modParams.getEnterMod2();
					int intentFrom = VersionCodeMapper.versionCodeOf(enterId);
					String cpdParams = "";
					try {
						cpdParams = (String) modParams.get("Ext-Module");
					} catch (ParamException e) {
					}
					String url = "";
					// /web uses the same two layouts as /dt, with url in place of the product
					// fields. There is no older fallback, so a failed start returns false.
					if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4600)) {
						cpdParams = "Ext-Module#" + cpdParams;
						url = "softmarket://market_latestact?params=" + Uri.encode("url=" + uri + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&enter_params=" + "out_operator#" + enterMod + (DeviceUtils.isNullOrEmpty(enterMod2) ? "" : "^out_match_type#" + enterMod2) + "&cpd_params=" + cpdParams) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					} else if (InstalledVersionChecker.isInstalledVersionAtLeast(context, "com.oppo.market", 4550)) {
						url = "softmarket://market_latestact?params=" + Uri.encode("url=" + uri + "&out_intent_from=" + intentFrom + "&enter_id=" + enterId + "&out_operator=" + enterMod + "&out_match_type=" + enterMod2) + (gobackToLaunch ? "&gb=1" : "&gb=0");
					}
					boolean handled = false;
					if (!DeviceUtils.isNullOrEmpty(url))
						handled = DeviceUtils.startMarketActivity(context, url);
					else
						handled = DeviceUtils.startMarketService(context, url);
					if (handled)
						return true;
				}
				// Reached when no path matched or every attempt for the matched path failed. These
				// requests are not passed on to DeepLinkLauncher.
				return false;
			}
		}

		// Reached for hosts other than mk and for markets at version 5100 or above, which use the
		// generic launcher.
		return new DeepLinkLauncher().launch(context, params_unchecked);
	}

}
