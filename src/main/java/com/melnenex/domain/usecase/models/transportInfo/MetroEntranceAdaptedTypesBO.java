/*
 * Accessibility categories for a metro entrance, each tied to the identifier string found in the
 * data and an isAdapted flag. Only ADAPTED reports true, and SEMI_ADAPTED counts as not adapted.
 * Identifiers are turned into constants with fromIdentifier, through the companion or the static
 * bridge.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import android.content.res.Resources;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum MetroEntranceAdaptedTypesBO implements Serializable {
    UNDEFINED("0", false),
    ADAPTED("1", true),
    SEMI_ADAPTED("2", false),
    NOT_ADAPTED("3", false);

    /**
     * Built once from values() and returned by getEntries without copying.
     */
    private static final EnumEntries<MetroEntranceAdaptedTypesBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String identifier;
    private final boolean isAdapted;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans the constants for an exact, case-sensitive identifier match, so "1" gives ADAPTED.
         * An unknown string such as "4" does not map to UNDEFINED. Instead it throws
         * Resources.NotFoundException, an unchecked exception the caller has to be ready for.
         */
        public final MetroEntranceAdaptedTypesBO fromIdentifier(String identifierString) {
            Intrinsics.checkNotNullParameter(identifierString, "identifierString");
            for (MetroEntranceAdaptedTypesBO metroEntranceAdaptedTypesBO : MetroEntranceAdaptedTypesBO.values()) {
                if (Intrinsics.areEqual(metroEntranceAdaptedTypesBO.identifier, identifierString)) {
                    return metroEntranceAdaptedTypesBO;
                }
            }
            throw new Resources.NotFoundException("Metro entrance adapted type type not found: " + identifierString);
        }
    }

    private MetroEntranceAdaptedTypesBO(String identifier, boolean isAdapted) {
        this.identifier = identifier;
        this.isAdapted = isAdapted;
    }

    /**
     * Static entry point that forwards to Companion.fromIdentifier.
     */
    public static MetroEntranceAdaptedTypesBO fromIdentifier(String identifierString) {
        return Companion.fromIdentifier(identifierString);
    }

    public static EnumEntries<MetroEntranceAdaptedTypesBO> getEntries() {
        return $ENTRIES;
    }

    public final boolean isAdapted() {
        return this.isAdapted;
    }
}
