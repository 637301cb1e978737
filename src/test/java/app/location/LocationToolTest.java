/*
 * Checks that LocationTool.obtainLocation returns the GPS last known fix only once both fine and
 * coarse permissions are granted. Until then it returns the pair stored with setLocation. The
 * tool's statics are reset first, so state from other tests doesn't leak in.
 */
package app.location;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last fix when permitted, else the stored pair. */
@RunWith(RobolectricTestRunner.class)
public class LocationToolTest {

    @Test
    public void lastFixOnlyWithBothPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the cached manager, so the tool fetches the shadowed one from this test's
        // application.
        LocationTool.locationManager = null;
        // The fallback pair, distinct from the fix's coordinates.
        LocationTool.setLocation(0.0d, 0.0d);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23d);
        fix.setLongitude(121.47d);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fine permission alone is not enough: the stored zeros come back.
        assertArrayEquals(new double[]{0.0d, 0.0d}, LocationTool.obtainLocation(app), 0.0d);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // With coarse added, the fix comes back as latitude then longitude; the 0.0 delta demands
        // exact values.
        assertArrayEquals(new double[]{31.23d, 121.47d}, LocationTool.obtainLocation(app), 0.0d);
    }
}
