/*
 * Static wrappers over Android tracing; each beginSection must be matched by endSection on the
 * same thread.
 */
package tracing;

import android.os.Trace;

public abstract class TraceSections {

    public static void endSection() {
        Trace.endSection();
    }

    public static void beginSection(String traceName) {
        Trace.beginSection(traceName);
    }

}
