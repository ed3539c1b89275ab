/*
 * Resolves reservation labels into one language and looks up descriptions among the results.
 * getLabels takes, for each label, the first translation whose language code equals the requested
 * one, stamps it with the label's code as its main code and collects it. getLanguageDescription
 * then matches main codes, such as those getLabels sets, against a tag code.
 */
package com.melnenex.domain.usecase.models.catalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReservationInfoKt {
    public static final ArrayList<LanguageBO> getLabels(ReservationInfoBO reservationInfo, String language) {
        ArrayList<LanguageBO> result = new ArrayList<>();
        List<LabelBO> labels = reservationInfo.getLabels();
        // A null label list gives an empty result, and labels with no translation in the requested
        // language are skipped.
        if (labels != null) {
            for (LabelBO labelBO : labels) {
                // First translation of the label in the requested language
                LanguageBO labelLanguage = null;
                for (LanguageBO languageBO : labelBO.getLanguage()) {
                    if (Objects.equals(languageBO.getLanguageCode(), language)) {
                        labelLanguage = languageBO;
                        break;
                    }
                }
                if (labelLanguage != null) {
                    // Sets the main code on the translation object taken from the label, which is
                    // the value getLanguageDescription later compares with a tag code.
                    labelLanguage.setMainCode(labelBO.getCode());
                    result.add(labelLanguage);
                }
            }
        }
        return result;
    }

    public static final String getLanguageDescription(List<LanguageBO> languages, String tagCode) {
        for (LanguageBO languageBO : languages) {
            if (Objects.equals(languageBO.getMainCode(), tagCode)) {
                return languageBO.getDescription();
            }
        }
        // When no entry matches, or the list is empty, the tag code itself is returned; a matched
        // entry's description is returned even if it is null.
        return tagCode;
    }
}
