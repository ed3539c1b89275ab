/*
 * Transport operators, each identified by a code string, with OTHER holding the empty code.
 * fromCode turns a code back into its constant.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OperatorBO implements Serializable {
    OTHER(""),
    METRO("001"),
    BUS("002"),
    FGC("003"),
    RENFE("004"),
    TRAM("005");

    private static final EnumEntries<OperatorBO> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String code;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Looks for an exact string match, so "004" gives RENFE and "" gives OTHER. Any unmatched
         * code such as "4" returns null even though the parameter is non-null, so callers must
         * handle null.
         */
        public final OperatorBO fromCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            for (OperatorBO operatorBO : OperatorBO.values()) {
                if (Intrinsics.areEqual(operatorBO.getCode(), code)) {
                    return operatorBO;
                }
            }
            return null;
        }
    }

    private OperatorBO(String code) {
        this.code = code;
    }

    public static EnumEntries<OperatorBO> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
