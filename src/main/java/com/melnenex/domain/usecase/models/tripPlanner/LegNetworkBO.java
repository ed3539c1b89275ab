/*
 * Names the network a trip leg runs on, with PRIVATE as the catch-all. The Companion turns free
 * text into a constant by uppercasing it and looking it up with valueOf, so a lookup from text
 * never throws for an unmatched name.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import androidx.annotation.Keep;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public enum LegNetworkBO {
    BICING,
    CALDATRO,
    DONKEY,
    COOLTRA,
    BOLT,
    PRIVATE,
    ;

    private static final EnumEntries<LegNetworkBO> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LegNetworkBO> getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds the text-to-constant lookup; reached through the single static Companion instance.
     */
    public static final class Companion {
        // Unknown network names map to PRIVATE.
        public final LegNetworkBO fromString(String inputString) {
            Intrinsics.checkNotNullParameter(inputString, "inputString");
            try {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String upperCase = inputString.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return valueOf(upperCase);
            } catch (Exception e) {
                return PRIVATE;
            }
        }

        private Companion() {
        }

        /**
         * Called only with null, to build the static Companion instance below.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
