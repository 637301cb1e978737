/*
 * Parameter wrapper that adds nothing beyond the inherited navigation accessors.
 */
package app.params;

import java.util.Map;

public final class TopicParams extends NavBase {

    public TopicParams(Map<String, Object> map) {
        super(map);
    }
}
