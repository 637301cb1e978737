/*
 * Id-bearing parameter wrapper in the route package that adds no members to BaseParams.
 */
package app.route.extra;

import app.params.BaseParams;
import java.util.Map;

public final class DetailParams extends BaseParams{

    public DetailParams(Map<String, Object> map) {
        super(map);
    }

}
