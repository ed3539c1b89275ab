/*
 * Converts an ObriNiaStopDTO into its business object, mapping the transit namespace through
 * TransitLineMapperKt.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO;
import com.melnenex.domain.usecase.models.transportInfo.ObriNiaStopBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObriNiaStopMapperKt {
  public static final ObriNiaStopBO toObriNiaStopBO(ObriNiaStopDTO dto) {
    Intrinsics.checkNotNullParameter(dto, "<this>");
    // getCode fills both of the first two constructor arguments; the tag code is copied as is.
    return new ObriNiaStopBO(
        dto.getCode(),
        dto.getCode(),
        dto.getDdtagcode(),
        TransitLineMapperKt.toTransitNamespaceTypeBO(dto.getTransitNamespace())
    );
  }
}
