/*
 * Holds the purchase-terms response as Gson maps it and picks the one text to show.
 * getTermsAndConditions walks the versions in list order and takes the first one whose activation
 * window contains the current time. It then asks that version for the text whose language code
 * matches the app's current language. Null comes back when there is no list, no active version, or
 * no matching language. The first active version is returned from even when it has no text in that
 * language, so later versions are not tried.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BuyingTermsResponse {
    @SerializedName("documentsAcceptanceVersion")
    private List<DocumentsAcceptanceVersion> documentsAcceptanceVersion;

    public String getTermsAndConditions() {
        if (documentsAcceptanceVersion != null) {
            for (DocumentsAcceptanceVersion documentsAcceptanceVersionItem : documentsAcceptanceVersion) {
                if (documentsAcceptanceVersionItem.isActive()) {
                    return documentsAcceptanceVersionItem.getText();
                }
            }
        }
        return null;
    }

    public static class DocumentsAcceptanceVersion {
        @SerializedName("activationDatetime")
        private Date activationDatetime;

        @SerializedName("endActivationDatetime")
        private Date endActivationDatetime;

        @SerializedName("textsVersionDocumentAcceptance")
        private List<TextsVersionDocumentAcceptance> textsVersionDocumentAcceptance;

        private boolean isActive() {
            // Both bounds are strict and each reads the clock on its own. A version needs a start
            // time before now, and either no end time or an end time after now, so a missing end
            // means the version stays active with no end.
            return activationDatetime != null && activationDatetime.before(Calendar.getInstance().getTime()) &&
                    (endActivationDatetime == null || endActivationDatetime.after(Calendar.getInstance().getTime()));
        }

        private String getText() {
            if (textsVersionDocumentAcceptance != null) {
                String currentLanguage = LocaleManager.getLanguage(TMBApp.getApplication());

                for (TextsVersionDocumentAcceptance textsVersionDocumentAcceptanceItem : textsVersionDocumentAcceptance) {
                    // Only the stored code is lowercased, so a match needs LocaleManager to give
                    // the language in lowercase already; for example, a stored "EN" matches "en".
                    if (textsVersionDocumentAcceptanceItem.getLanguageCode() != null &&
                            textsVersionDocumentAcceptanceItem.getLanguageCode().toLowerCase().equals(currentLanguage)) {
                        return textsVersionDocumentAcceptanceItem.getText();
                    }
                }
            }

            return null;
        }

        public static class TextsVersionDocumentAcceptance {
            @SerializedName("languageCode")
            private String languageCode;

            @SerializedName("text")
            private String text;

            public String getText() {
                return text;
            }

            String getLanguageCode() {
                return languageCode;
            }
        }
    }
}
