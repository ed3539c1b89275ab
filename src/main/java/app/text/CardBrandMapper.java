/*
 * Maps a card's brand name to the drawable id of its icon. Matching is exact and case-sensitive.
 * AMEX and VISA get their own icons, and both MC and MASTERCARD get the Mastercard icon. Any other
 * name, including a lowercase one, gets the generic card icon.
 */
package app.text;

import com.melnenex.domain.usecase.models.customer.CreditCardBO;

import app.resources.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardBrandMapper {
    public static final int getBrandIcon(CreditCardBO creditCardBO) {
        Intrinsics.checkNotNullParameter(creditCardBO, "<this>");
        String bankBrandName = creditCardBO.getBankBrandName();
        // Each case value is compared with the name's hashCode, and equals then confirms the exact
        // name, because different strings can share a hash.
        switch (bankBrandName.hashCode()) {
            case 2012639:
                if (bankBrandName.equals("AMEX")) {
                    return DrawableIds.cardAmex;
                }
                break;
            case 2454:
                if (bankBrandName.equals("MC")) {
                    return DrawableIds.cardMastercard;
                }
                break;
            case 2634817:
                if (bankBrandName.equals("VISA")) {
                    return DrawableIds.cardVisa;
                }
                break;
            case -1553624974:
                if (bankBrandName.equals("MASTERCARD")) {
                    return DrawableIds.cardMastercard;
                }
                break;
        }
        return DrawableIds.cardGeneric;
    }
}
