/*
 * Wraps a parameter map and adds a numeric id lookup that yields -1 instead of throwing when the
 * id is absent or cannot be parsed.
 */
package app.params;

import com.oppo.common.exception.ParamException;
import java.util.Map;

public class BaseParams extends NavBase {
    public BaseParams(Map<String, Object> map) {
        super(map);
    }

    public final long getId() {
        try {
            return (long)this.getLong("id");
        } catch (ParamException | NumberFormatException e) {
            return -1L;
        }
    }
}
