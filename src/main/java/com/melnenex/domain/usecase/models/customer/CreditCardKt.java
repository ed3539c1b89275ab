/*
 * Formats a card's stored expiration date for display.
 */
package com.melnenex.domain.usecase.models.customer;

public final class CreditCardKt {
    public static final String getExpirationDate(CreditCardBO creditCard) {
        // A four-character value is swapped around a slash, so "1225" becomes "25/12"; any other
        // length, including empty, is returned as stored.
        if ((creditCard.getMExpirationDate().length() > 0
                && creditCard.getMExpirationDate().length() == 4)) {
            String finalPart = creditCard.getMExpirationDate().substring(2);
            String initialPart = creditCard.getMExpirationDate().substring(0, 2);
            return finalPart + "/" + initialPart;
        }
        return creditCard.getMExpirationDate();
    }

}
