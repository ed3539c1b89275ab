package resolver;

import android.content.Context;

/** The context the gateway's web page works in: the application's, which outlives the page. */
public final class ContextResolver {
    private ContextResolver() {
    }

    public static Context resolve(Context context) {
        return context.getApplicationContext();
    }
}
