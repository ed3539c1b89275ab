/*
 * Converts a medium DTO into a MediumBO. The customer id and format are copied unchanged, and a
 * missing canceled flag becomes false. A null DTO is rejected first.
 */
package app.mapping;

import com.melnenex.domain.repositories.models.dalbevan.supportsRequest.MediumDTO;
import com.melnenex.domain.usecase.models.dalbevan.customer.MediumBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediumMapper {
    public static final MediumBO toMediumBO(MediumDTO mediumDTO) {
      Intrinsics.checkNotNullParameter(mediumDTO, "<this>");
      String customerId = mediumDTO.getCustomerId();
        Boolean canceled = mediumDTO.getCanceled();
      return new MediumBO(customerId, canceled != null ? canceled.booleanValue() : false, mediumDTO.getFormat());
    }
}
