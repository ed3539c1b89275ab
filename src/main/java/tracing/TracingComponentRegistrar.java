/*
 * Replaces each registered component that has a name with a copy whose factory is wrapped in a
 * trace section of that name. Unnamed components are kept as they are. The output keeps the
 * registrar's order, and tracing happens only when a factory later runs, not during this
 * processing.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

/**
 * Wraps the factories of registered components with calls to {@link TraceSections}.
 */
public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

    /**
     * Adds trace sections around the factory of every named component.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // The raw list is cast to a typed list, so every element must be a Component or the loop
        // throws ClassCastException.
        List<Component> registeredComponents = (List) componentRegistrar.getComponents();
        List traceComponents = new ArrayList();
        for (final Component component : registeredComponents) {
            final String traceName = component.getName();
            if (traceName != null) {
                Component tracingComponent =
                        component.withFactory(
                                ct -> {
                                    // The wrapper calls the original component's factory, not its
                                    // own, so wrapping does not recurse.
                                    try {
                                        TraceSections.beginSection(traceName);
                                        return component.getFactory().create(ct);
                                    } finally {
                                        // finally closes the section even when the factory throws,
                                        // which keeps begin and end calls paired.
                                        TraceSections.endSection();
                                    }
                                });
                traceComponents.add(tracingComponent);
            } else {
                // Components without a name have no trace label and are passed through unchanged.
                traceComponents.add(component);
            }
        }
        return traceComponents;
    }
}
