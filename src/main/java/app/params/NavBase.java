/*
 * Adds string accessors for four navigation keys on top of the inherited parameter lookup, and
 * each accessor turns a ParamException into an empty string.
 */
package app.params;

import deeplink.LinkParams;
import com.oppo.common.exception.ParamException;
import java.util.Map;

public class NavBase extends LinkParams {

    public NavBase(Map<String, Object> map) {
        super(map);
    }

    /**
     * A stored value that is not a String is not caught here, so the cast throws
     * ClassCastException to the caller.
     */
    public final String getGoback() {
        try {
            return (String)get("goback");
        } catch (ParamException e) {
            return "";
        }
    }

    public final String getEnterId() {
        try {
            return (String)get("enterId");
        } catch (ParamException e) {
            return "";
        }
    }

    public final String getEnterMod() {
        try {
            return (String)get("enterMod");
        } catch (ParamException e) {
            return "";
        }
    }

    public final String getEnterMod2() {
        try {
            return (String)get("enterMod2");
        } catch (ParamException e) {
            return "";
        }
    }
}
