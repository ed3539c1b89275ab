/*
 * Picks the description of an e-commerce error that matches a language code.
 */
package com.melnenex.domain.usecase.models.ecommerce;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EcommerceErrorKt {
    public static final String getLocaleDescription(ApiEcommerceErrorBO error, String lang) {
        if (error.getDescriptions() != null) {
            Locale locale = Locale.getDefault();
            // The code is compared upper-cased, so "ca" and "CA" both select the caES text, "es"
            // selects esES, and any other code falls back to en.
            String upperCase = lang.toUpperCase(locale);

            if (Intrinsics.areEqual(upperCase, "CA")) {
                String caES = error.getDescriptions().getCaES();
                // A missing translation gives an empty string rather than null, as does an error
                // with no descriptions.
                return caES == null ? "" : caES;
            } else if (Intrinsics.areEqual(upperCase, "ES")) {
                String esES = error.getDescriptions().getEsES();
                return esES == null ? "" : esES;
            } else {
                String en = error.getDescriptions().getEn();
                return en == null ? "" : en;
            }
        }
        return "";
    }

}
