/*
 * Chooses a sale channel status message for a language tag, returning an empty string when the
 * message list is null or empty.
 */
package com.melnenex.domain.usecase.models.catalog;

import java.util.Objects;

public final class StatusSaleChannelKt {
    public static final String getTranslatedMessage(StatusSaleChannelBO statusSaleChannel, String language) {
        String languageCode;
        if (statusSaleChannel.getMessages() == null || statusSaleChannel.getMessages().isEmpty()) {
            return "";
        }
        // Only prefixes are tested, so "ca_ES" maps to CAT, "es-MX" maps to ESP, and any other
        // tag, including "en" or "fr", maps to ENG.
        if (language.startsWith("ca")) {
            languageCode = "CAT";
        } else if (language.startsWith("es")) {
            languageCode = "ESP";
        } else {
            languageCode = "ENG";
        }
        LanguageSaleChannelBO translation = null;
        // Takes the first message whose code matches exactly; with messages CAT and ENG and
        // language "fr", ENG is returned, and with only CAT present, the fallback below returns
        // the CAT text.
        for (LanguageSaleChannelBO message : statusSaleChannel.getMessages()) {
            if (Objects.equals(message.getLanguageCode(), languageCode)) {
                translation = message;
                break;
            }
        }
        if (translation != null) {
            return translation.getMessage();
        }
        // No message in the requested language: fall back to the first one
        return statusSaleChannel.getMessages().get(0).getMessage();
    }
}
