/*
 * Reads and writes a caller-owned map through a weak reference and offers typed getters that
 * report a missing or unconvertible key as ParamException. Every method first checks that the map
 * is still reachable. Once the map has been garbage collected, put does nothing, get returns null,
 * and the copy and string forms come out empty. The typed getters all go through get and turn any
 * failure, including parse errors, into ParamException carrying the key.
 */
package app.params;

import com.oppo.common.exception.ParamException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ParamMap {
    /**
     * Holds no strong reference, so the map's owner must keep it referenced for as long as this
     * object is used.
     */
    public WeakReference<Map<String, Object>> mapRef;

    public ParamMap(Map<String, Object> map) {
        mapRef = new WeakReference<>(map);
    }

    public final ParamMap put(String key, Object value) {
        if (mapRef != null) {
            Map<String, Object> map = mapRef.get();
            if (map != null) {
                map.put(key, value);
            }
        }
        // Returns this so that calls can be chained.
        return this;
    }

    public final Object get(String key) throws ParamException {
        if (mapRef != null) {
            Map<String, Object> map = mapRef.get();
            if (map != null) {
                Object val = map.get(key);
                // A key mapped to null is treated the same as an absent key.
                if (val == null) {
                    throw new ParamException(key);
                } else {
                    return val;
                }
            }
        }
        // Reached only when the map is no longer reachable, and the typed getters then fail on the
        // null.
        return null;
    }

    public final int getInt(String key) throws ParamException {
        try {
            // If get returns null, target.toString() throws NullPointerException, which the catch
            // below turns into ParamException.
            Object target = get(key);
            if (target instanceof Number) {
                // Fractional numbers are truncated: a Double 3.9 yields 3, while a String "42"
                // goes through Integer.parseInt and yields 42.
                return ((Number)target).intValue();
            } else {
                return Integer.parseInt(target.toString());
            }
        } catch (Throwable t) {
            throw new ParamException(key);
        }
    }

    public final long getLong(String key) throws ParamException {
        try {
            Object target = get(key);
            if (target instanceof Number) {
                return ((Number)target).longValue();
            } else {
                // A String such as "12345678901" parses to 12345678901, and a non-numeric string
                // throws NumberFormatException, which is rethrown as ParamException.
                return Long.parseLong(target.toString());
            }
        } catch (Throwable t) {
            throw new ParamException(key);
        }
    }

    public final boolean getBoolean(String key) throws ParamException {
        try {
            Object target = get(key);
            if (target instanceof Boolean) {
                return (Boolean) target;
            } else {
                // parseBoolean never throws, so any string other than "true" in any letter case,
                // such as "yes", yields false rather than an exception.
                return Boolean.parseBoolean(target.toString());
            }
        } catch (Throwable t) {
            throw new ParamException(key);
        }
    }

    /** Copies all entries except the link's scheme, host and path. */
    public final Map<String, Object> filteredCopy() {
        // Values are not copied, so the new map shares its value objects with the original.
        Map<String, Object> tmpMap = new HashMap<>();
        if (mapRef != null) {
            Map<String, Object> map = mapRef.get();
            if (map != null) {
                for (Entry<String, Object> entry : map.entrySet()) {
                    if (!entry.getKey().equals("scheme")
                            && !entry.getKey().equals("host")
                            && !entry.getKey().equals("path")) {
                        tmpMap.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return tmpMap;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mapRef != null) {
            Map<String, Object> map = mapRef.get();
            if (map != null) {
                Set<Entry<String, Object>> set = map.entrySet();
                for (Entry<String, Object> entry : set) {
                    // With entries a=1 and b=null the output is [a:1][b:null], in the map's own
                    // iteration order.
                    builder.append("[").append(entry.getKey()).append(":").append(String.valueOf(entry.getValue())).append("]");
                }
            }
        }
        return builder.toString();
    }
}
