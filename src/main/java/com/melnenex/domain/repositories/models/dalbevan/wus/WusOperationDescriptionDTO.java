/*
 * Defines seven operation description constants and serves them, in declaration order, as one list
 * built at class load.
 */
package com.melnenex.domain.repositories.models.dalbevan.wus;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum WusOperationDescriptionDTO {
    /**
     * Each name() is the constant spelled exactly as written, underscores included, so renaming
     * one changes what valueOf() accepts.
     */
    OPERACIO_FINALITZADA_CORRECTAMENT,
    PENDENT_EXECUCIO,
    EXECUTING_OPERATION,
    PENDENT_DESCARREGA_AL_MOBIL,
    OPERACIO_NO_EXISTEIX,
    ERROR_EXECUTANT_OPERACIO,
    OPERACIO_FINALITZADA_AMB_ERROR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
