/*
 * Returns a cached latitude/longitude pair and, while either value is still 0.0, tries to fill it
 * from the last known fix of the best enabled provider. obtainLocation checks whether GPS, then
 * network, then passive providers are enabled, stopping at the first enabled one. It then picks a
 * provider through getBestProvider, checks location permissions, and stores the fix through
 * setLocation. A read-write lock guards the pair: setLocation writes both values under the write
 * lock, and getLocation copies them under the read lock. The LocationManager and Criteria are
 * created on first use and kept in static fields.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import app.log.Logger;

import debug.DebugLog;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 地址信息获取
 */
public final class LocationTool {

    /**
     * 设置默认的location&altitude
     *
     */
    public static final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Index 0 holds latitude and index 1 longitude; 0.0 in either slot means the pair has not been
     * obtained yet. Inside this class, every read and write goes through lock.
     */
    public static double[] location = { 0.0d, 0.0d };
    /**
     * LocationProvider
     * 
     */
    public static LocationManager locationManager;
    /**
     * Built once by getBestProvider (fine accuracy, low power, speed required, cost allowed) and
     * reused by every later call.
     */
    public static Criteria criteria;

    /**
     * obtain the location
     *
     * @param context
     *            context
     *
     * @return double[0] for latitude double[1] for longitude
     */
    public static double[] obtainLocation(final Context context) {
        Logger.debug("LocationTool", "obtainLocation");
        // get the location
        try {
            // Once both coordinates are non-zero, the lookup is skipped and the cached pair is
            // returned, so this method never replaces an existing fix.
            if (0.0d == getLocation()[0] || 0.0d == getLocation()[1]) {
                Logger.debug("LocationTool", "0.0d == getLocation()[0] || 0.0d == getLocation()[1],try getLastKnownLocation.");
                Context appCtx = context.getApplicationContext();
                boolean isGpsProviderEnabled = false;
                boolean isNetProviderEnabled = false;
                boolean isPassiveProviderEnabled = false;
                try {
                    // Each provider check has its own try, so a failure is logged and that
                    // provider counts as disabled; a null LocationManager makes all three fail and
                    // returns the cached pair.
                    isGpsProviderEnabled = getLocationManager(appCtx).isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                    Logger.warn("LocationTool", "", e);
                }
                Logger.debug("LocationTool", "isGpsProviderEnabled =" + isGpsProviderEnabled);

                // The checks cascade: network is probed only when GPS is off, and passive only
                // when both are off. To reach getBestProvider, at least one of them must be
                // enabled.
                if (!isGpsProviderEnabled) {
                    try {
                        isNetProviderEnabled = getLocationManager(appCtx).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    } catch (Exception e) {
                        Logger.warn("LocationTool", "", e);
                    }
                    Logger.debug("LocationTool", "isNetProviderEnabled =" + isNetProviderEnabled);
                    if (!isNetProviderEnabled) {
                        try {
                            isPassiveProviderEnabled = getLocationManager(appCtx).isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
                        } catch (Exception e) {
                            Logger.warn("LocationTool", "", e);
                        }
                        Logger.debug("LocationTool", "isPassiveProviderEnabled =" + isPassiveProviderEnabled);
                        if (!isPassiveProviderEnabled) {
                            Logger.warn("LocationTool", "all the location provider is disabled!!!");
                            return getLocation();
                        }
                    }
                }

                // getBestProvider asks only for enabled providers that match the criteria, so it
                // can still return null after a provider was found enabled above.
                String bestProvider = getBestProvider(appCtx);
                if (bestProvider != null) {
                    // Both permissions are required; if either is missing, the cached pair is
                    // returned without querying the manager.
                    if (PackageManager.PERMISSION_GRANTED != appCtx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            || PackageManager.PERMISSION_GRANTED != appCtx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        Logger.warn("LocationTool", "don't have the permissions:ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION !!!");
                        return getLocation();
                    }
                    // This reads a stored fix rather than requesting a new one; a null result
                    // leaves the cached pair unchanged.
                    Location location = getLocationManager(appCtx).getLastKnownLocation(bestProvider);
                    Logger.debug("LocationTool", "getLastKnownLocation location=" + (null != location ? location.toString() : "null"));
                    if (null != location) {
                        setLocation(location.getLatitude(), location.getLongitude());
                    }
                } else {
                    Logger.warn("LocationTool", "getBestProvider is null!!!");
                }
            }
        } catch (Exception e) {
            // Any other exception, such as a null context reaching getApplicationContext, is
            // logged and the current pair is returned, so callers never see an exception.
            Logger.warn("LocationTool", "", e);
        }
        return getLocation();
    }

    /**
     * 获取地理坐标
     *
     * @return double[0] for latitude，double[1] for longitude
     */
    public static double[] getLocation() {
        lock.readLock().lock();
        try {
            Logger.debug("LocationTool", "getLocation latitude=" + location[0] + ",altitude=" + location[1]);
            // A copy taken under the lock, so the caller gets a pair that setLocation wrote whole.
            return location.clone();
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 设置地理坐标
     *
     * @param latitude
     *            latitude
     *
     * @param longitude
     *            longitude
     */
    public static void setLocation(final double latitude, final double longitude) {
        // The write lock excludes readers, so getLocation cannot copy a latitude from one update
        // paired with a longitude from another.
        lock.writeLock().lock();
        try {
            location[0] = latitude;
            location[1] = longitude;
            Logger.debug("LocationTool", "setLocation latitude=" + location[0] + ",altitude=" + location[1]);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 获取LocationManager
     *
     * @param context
     *            context
     *
     * @return LocationManager
     */
    public static LocationManager getLocationManager(final Context context) {
        // The first non-null context fills the cached manager for all later callers; a null
        // context leaves it null, and that null is returned.
        if (null == locationManager && null != context) {
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    /**
     * get the best LocationProvider
     *
     * @param context
     *            context
     */
    public static String getBestProvider(final Context context) {
        String bestProvider = null;
        try {
            LocationManager manager = getLocationManager(context);
            // 初始化其相关参数
            if (null == criteria) {
                // Created only on the first call; later calls reuse these settings unchanged.
                criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setBearingRequired(false);
                criteria.setAltitudeRequired(false);
                criteria.setSpeedRequired(true);
                criteria.setCostAllowed(true);
                criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
            }
            // If the manager is null, the exception is caught and bestProvider stays null.
            bestProvider = manager.getBestProvider(criteria, true);// 返回最优的位置提供者，如果没有，返回null
        } catch (Exception e) {
            Logger.warn("LocationTool", "", e);
        }
        DebugLog.appendAndLog(new StringBuilder("getBestLocationProvider="), (null != bestProvider ? bestProvider : "null"), "LocationTool");
        return bestProvider;
    }

}
