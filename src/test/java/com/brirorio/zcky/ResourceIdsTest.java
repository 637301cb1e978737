/*
 * Checks that five literal integer resource ids still map to the named id, drawable, layout, color
 * and style entries, so code that uses these numbers instead of R fields keeps reaching the same
 * resources.
 */
package com.brirorio.zcky;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric resource ids in the code resolve to the resources they stand for. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsKeepTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // getResourceName returns "package:type/entry"; an assertion fails whenever resources
        // change in a way that moves an id to a different entry.
        assertEquals("com.brirorio.zcky:id/back", resources.getResourceName(2131230805));
        assertEquals("com.brirorio.zcky:drawable/iv_collect_select", resources.getResourceName(2131165405));
        assertEquals("com.brirorio.zcky:layout/fragment_fanyi", resources.getResourceName(2131427393));
        assertEquals("com.brirorio.zcky:color/main_color", resources.getResourceName(2131034525));
        assertEquals("com.brirorio.zcky:style/CustomDialog", resources.getResourceName(2131755240));
    }
}
