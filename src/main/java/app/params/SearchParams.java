/*
 * Adds string accessors for a kw key and a pkg key to the navigation parameters, returning an
 * empty string when the lookup throws ParamException.
 */
package app.params;

import com.oppo.common.exception.ParamException;
import java.util.Map;

public final class SearchParams extends NavBase {

    public SearchParams(Map<String, Object> map) {
        super(map);
    }

    public final String getKw() {
        try {
            return (String)get("kw");
        } catch (ParamException e) {
            return "";
        }
    }

    /**
     * Uses the same key and fallback as PackageParams.getPkg, but this class has no id accessor.
     */
    public final String getPkg() {
        try {
            return (String)get("pkg");
        } catch (ParamException e) {
            return "";
        }
    }
}
