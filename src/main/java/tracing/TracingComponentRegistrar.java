package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import nr.c_2;
import nr.i_2;

/**
 * Wraps the factories of registered components with calls to {@link TraceSections}.
 */
public class TracingComponentRegistrar implements i_2 {

    /**
     * Adds trace sections around the factory of every named component.
     */
    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        List<c_2> registeredComponents = (List<c_2>) componentRegistrar.getComponents();
        List traceComponents = new ArrayList();
        for (final c_2 component : registeredComponents) {
            final String traceName = component.i();
            // Components without a trace name are passed through unchanged, so the output keeps
            // the input order and size.
            if (traceName != null) {
                c_2 tracingComponent =
                        component.r(
                                ct -> {
                                    // Ending in finally keeps begin and end paired even when the
                                    // factory throws. Android trace sections must nest on one
                                    // thread.
                                    try {
                                        TraceSections.beginSection(traceName);
                                        return component.h().a(ct);
                                    } finally {
                                        TraceSections.endSection();
                                    }
                                });
                traceComponents.add(tracingComponent);
            } else {
                traceComponents.add(component);
            }
        }
        return traceComponents;
    }
}
