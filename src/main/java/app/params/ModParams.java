/*
 * Holds a parameter map and exposes only the navigation accessors inherited from NavBase.
 */
package app.params;

import java.util.Map;

public final class ModParams extends NavBase {

    public ModParams(Map<String, Object> map) {
        super(map);
    }
}
