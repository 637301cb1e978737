/*
 * Id-bearing parameter wrapper that adds nothing to BaseParams.
 */
package app.params;

import java.util.Map;

public final class SimpleParams extends BaseParams {

    public SimpleParams(Map<String, Object> map) {
        super(map);
    }

}
