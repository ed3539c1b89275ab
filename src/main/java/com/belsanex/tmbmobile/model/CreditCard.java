/*
 * Serializable holder of a saved payment card's fields, with plain getters plus two that derive
 * display values: an icon resource chosen from the brand name and an expiration date reformatted
 * with a slash.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;

public class CreditCard implements Serializable {

    private String bankBrandName;

    private String cardNumber;

    private String code;

    private String expirationDate;

    private String name;

    private String obfuscatedPAN;

    private String token;

    private String tokenizedCardReference;

    public String getBankBrandName() {
        return bankBrandName;
    }

    /**
     * Brand matching is exact and case-sensitive; "MASTERCARD" and "MC" share the MasterCard icon,
     * and any unmatched brand falls back to the generic card icon. The brand must be non-null,
     * because a switch on a null String throws NullPointerException.
     */
    public int getCardIcon() {
        switch (bankBrandName) {
            case "VISA":
                return R.drawable.card_visa;
            case "MASTERCARD":
            case "MC":
                return R.drawable.card_mastercard;
            case "AMEX":
                return R.drawable.card_american_express;
        }

        return R.drawable.ic_credit_card;
    }
    public String getCardNumber() {
        return cardNumber;
    }

    public String getCode() {
        return code;
    }

    public String getExpirationDate() {
        // Only a value of exactly four characters is split: the first two, a slash, then the last
        // two, so "1225" becomes "12/25". Null, empty or other lengths are returned unchanged.
        if (!TextUtils.isEmpty(expirationDate) && expirationDate.length() == 4) {
            return expirationDate.substring(0, 2) + "/" + expirationDate.substring(2);
        } else {
            return expirationDate;
        }
    }

    public String getName() {
        return name;
    }

    public String getObfuscatedPAN() {
        return obfuscatedPAN;
    }

    public String getToken() {
        return token;
    }

    public String getTokenizedCardReference() {
        return tokenizedCardReference;
    }

}
