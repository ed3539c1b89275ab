package app.transit.mapping2;

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;

import kotlin.jvm.internal.Intrinsics;

/**
 * The nearby points' transit namespace, read from its value as the services send it ("bus",
 * "metro", ...), the way iconTypeFromValue reads the transfer icons: the constant whose value is
 * the one given, else the caller's default.
 */
public abstract class NearbyPoiMapper {
    public static final NearbyTransitNamespaceBO findTransitNamespace(String value, NearbyTransitNamespaceBO defaultNamespace) {
        Intrinsics.checkNotNullParameter(defaultNamespace, "default");
        for (NearbyTransitNamespaceBO candidate : NearbyTransitNamespaceBO.values()) {
            if (Intrinsics.areEqual(candidate.getValue(), value)) {
                return candidate;
            }
        }
        return defaultNamespace;
    }
}
