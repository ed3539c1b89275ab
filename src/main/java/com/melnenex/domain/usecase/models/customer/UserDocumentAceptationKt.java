/*
 * Tells whether a user has accepted a given document, judged from their communications.
 */
package com.melnenex.domain.usecase.models.customer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserDocumentAceptationKt {
    public static final boolean isDocumentConsentByUser(List<CommunicationBO> communications,
                                                        String documentCode) {
        List<CommunicationBO> communicationList = communications;
        // The flag is true for an empty list, and an empty list yields false.
        boolean containsDocument = communicationList.isEmpty();
        if (!containsDocument) {
            for (CommunicationBO it : communicationList) {
                // A match needs the same document code and no refusal date; areEqual also treats
                // two null codes as equal.
                if (Intrinsics.areEqual(it.getDocumentCode(), documentCode) && it.getRefuseDocumentDate() == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

}
