/*
 * Builds one fixed sample MetroAlertBO: a partial-service alert on line L1 with one disruption
 * window, one entity and one publication with a null end date.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

public final class MetroAlertMocksKt {
    public static final MetroAlertBO getMockMetroAlteration() {
        // The same value is used as the publication's begin date and as a later constructor
        // argument, so the two always match. Because the end date is null, filterValidPubDates
        // treats the publication as open-ended once it has begun.
        Long l = 1772794489000L;
        return new MetroAlertBO(224034, new EffectBO("NP3", "WARNING", "TRAFFIC"), CollectionsKt.listOf(new DisruptionDateBO(Long.valueOf(1772438400000L), Long.valueOf(1773406800000L))), CollectionsKt.listOf(new EntityBO("ALL", "ALL", "ALL", "ALL", "1", "L1", "ALL", "ALL")), CollectionsKt.listOf(new PublicationBO(l, null, "NP3 Linia amb Servei Parcial", "NP3 Linia amb Servei Parcial", "NP3 Linia amb Servei Parcial", "L1 només funciona d'Avinguda Carrilet fins a Fondo", "L1 només funciona d'Avinguda Carrilet fins a Fondo", "L1 només funciona d'Avinguda Carrilet fins a Fondo")), new CauseBO("UNKNOWN_CAUSE"), l, null, null, null);
    }
}
