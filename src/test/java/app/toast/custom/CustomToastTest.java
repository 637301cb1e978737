/*
 * Checks that CustomToast.getWindowLayoutParams returns params for a new toast and null, rather
 * than an exception, once the toast its reflector reads is gone.
 */
package app.toast.custom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The toast window's layout params, null when they can't be read. */
@RunWith(RobolectricTestRunner.class)
public class CustomToastTest {

    @Test
    public void readsToastWindowParamsOrNull() {
        CustomToast toast = new CustomToast(RuntimeEnvironment.getApplication());
        assertNotNull(toast.getWindowLayoutParams());
        // With the reflector's toast cleared, there is nothing to read params from.
        toast.reflector.toast = null;
        assertNull(toast.getWindowLayoutParams());
    }
}
