package app.market.jump;

import android.content.Context;

import java.util.Map;

// Builds and dispatches a URI for the given parameter map, returning a status flag.
public interface LinkLauncher {
    boolean launch(Context context, Map<String, Object> paramMap);
}
