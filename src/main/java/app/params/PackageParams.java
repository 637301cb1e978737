/*
 * Extends the id-bearing parameters with a package name and an atd flag, each falling back to a
 * default when the lookup fails.
 */
package app.params;

import com.oppo.common.exception.ParamException;
import java.util.Map;

public final class PackageParams extends BaseParams {

    public PackageParams(Map<String, Object> map) {
        super(map);
    }

    public final String getPkg() {
        try {
            return (String)get("pkg");
        } catch (ParamException e) {
            return "";
        }
    }

    /**
     * Returns false when the inherited boolean lookup throws ParamException.
     */
    public final boolean isAtd() {
        try {
            return getBoolean("atd");
        } catch (ParamException e) {
            return false;
        }
    }

}
