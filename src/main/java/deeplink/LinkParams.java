/*
 * Gives typed access to the scheme, host and path entries of a deep-link map through ParamMap.get.
 * A lookup that throws ParamException yields an empty string instead.
 */
package deeplink;

import app.params.ParamMap;

import com.oppo.common.exception.ParamException;

import java.util.Map;

// Reads typed fields from a deep-link parameter map, falling back to empty strings.
public class LinkParams extends ParamMap {
    public LinkParams(Map<String, Object> paramMap) {
        super(paramMap);
    }

    public final String getScheme() {
        try {
            // A present value that is not a String throws ClassCastException, which is not caught
            // here.
            return (String) this.get("scheme");
        } catch (ParamException e) {
            return "";
        }
    }

    public final String getHost() {
        try {
            return (String) this.get("host");
        } catch (ParamException e) {
            return "";
        }
    }

    public final String getPath() {
        try {
            return (String) this.get("path");
        } catch (ParamException e) {
            return "";
        }
    }
}
