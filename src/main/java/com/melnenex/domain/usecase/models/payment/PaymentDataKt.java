/*
 * Turns the language code "ca", "en" or "es" into the payment language string "3", "2" or "1", and
 * returns "0" for any other value.
 */
package com.melnenex.domain.usecase.models.payment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentDataKt {

    public static final String getPaymentLanguage(@NotNull final String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The hash picks a candidate case and equals confirms it, so another string with a
        // matching hash still falls through to "0".
        switch (language.hashCode()) {
            case 3166:
                if (language.equals("ca")) {
                    return "3";
                }
                break;
            case 3241:
                if (language.equals("en")) {
                    return "2";
                }
                break;
            case 3246:
                if (language.equals("es")) {
                    return "1";
                }
                break;
        }
        return "0";
    }
}
