package app.toast.custom;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 24: the toast window's layout params, null when they can't be read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until MApplication lands
public class CustomToastTest {

    @Test
    public void readsToastWindowParamsOrNull() {
        CustomToast toast = new CustomToast(RuntimeEnvironment.getApplication());
        assertNotNull(toast.getWindowLayoutParams());
        toast.reflector.toast = null;
        assertNull(toast.getWindowLayoutParams());
    }
}
