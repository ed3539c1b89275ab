package com.melnenex.domain.repositories.models.payment;

public final class PaymentDataKt {

    // Maps a language code to the payment language code: es -> 1, en -> 2, ca -> 3, anything else -> 0.
    public static final String getPaymentLanguage(String language) {
        // Switches on hashCode, then confirms with equals: "ca" is 99*31+97 = 3166, "en" is 3241
        // and "es" is 3246.
        int hashCode = language.hashCode();
        if (hashCode != 3166) {
            if (hashCode != 3241) {
                if (hashCode == 3246 && language.equals("es")) {
                    return "1";
                }
            } else if (language.equals("en")) {
                return "2";
            }
        } else if (language.equals("ca")) {
            return "3";
        }
        return "0";
    }
}
