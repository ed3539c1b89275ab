/*
 * Builds the lists of payment choices for a payment screen and reads labels from their entries.
 * Both builders produce the same shape: a cards header, card entries, an other-methods header, an
 * optional GOOGLE_PAY entry and a BIZUM entry. Headers are PaymentVO objects whose CreditCardBO
 * carries the header text and whose method is NONE. One entry in each list starts selected.
 * getPaymentLabel and isWithoutCard both key on whether a credit card is attached, so header
 * entries count as having a card.
 */
package app.payment.options;

import android.content.Context;

import com.belsanex.tmbmobile.models.payments.PaymentVO;
import com.melnenex.domain.usecase.models.customer.CreditCardBO;
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.resources.ResourceIds2;

public abstract class PaymentOptionsKt {
    /**
     * Builds the list used when no saved cards are involved. It holds the cards header, one
     * generic card entry, the other-methods header, GOOGLE_PAY only when includeGooglePay is true,
     * and then BIZUM.
     */
    public static final List buildDefaultPaymentOptions(Context context, boolean includeGooglePay) {
        String string = context.getString(ResourceIds2.payment_cards_header);
        PaymentVO headerPayment = newHeaderPayment(string);
        String string2 = context.getString(ResourceIds2.payment_other_methods_header);
        PaymentVO headerPayment2 = newHeaderPayment(string2);
        ArrayList otherPayments = new ArrayList();
        otherPayments.add(headerPayment2);
        if (includeGooglePay) {
            otherPayments.add(newGooglePayPayment());
        }
        otherPayments.add(newBizumPayment());
        // With GOOGLE_PAY the result is [cards header, card, other header, GOOGLE_PAY, BIZUM],
        // five entries; without it there are four.
        List options = CollectionsKt.mutableListOf(new PaymentVO[]{headerPayment, newCardPayment()});
        options.addAll(otherPayments);
        // The entry right after the first header starts selected.
        PaymentVO paymentVO = (PaymentVO) CollectionsKt.getOrNull(options, 1);
        if (paymentVO != null) {
            paymentVO.setSelected(true);
        }
        return options;
    }

    /**
     * Entries built from a saved card get the card label plus the card's masked number. Entries
     * with no card, such as the generic card, GOOGLE_PAY and BIZUM entries, get the no-card label.
     * Header entries carry a CreditCardBO, so they take the first branch.
     */
    public static final String getPaymentLabel(PaymentVO paymentVO, Context context) {
        CreditCardBO creditCard = paymentVO.getCreditCard();
        if (creditCard != null) {
            return context.getString(ResourceIds2.payment_card_label) + " " + creditCard.getObfuscatedPAN();
        }
        String string = context.getString(ResourceIds2.payment_no_card_label);
        return string;
    }

    /**
     * Returns true for the generic card, GOOGLE_PAY and BIZUM entries, and false for saved cards
     * and for headers.
     */
    public static final boolean isWithoutCard(PaymentVO paymentVO) {
        return paymentVO.getCreditCard() == null;
    }

    public static final PaymentVO newBizumPayment() {
        return new PaymentVO(null, false, false, PaymentMethodBO.BIZUM);
    }

    public static final PaymentVO newCardPayment() {
        return new PaymentVO(null, false, false, PaymentMethodBO.CARD);
    }

    public static final PaymentVO newGooglePayPayment() {
        return new PaymentVO(null, false, false, PaymentMethodBO.GOOGLE_PAY);
    }

    /**
     * The header text travels in the second CreditCardBO field, with every other field empty. The
     * NONE method sets it apart from the CARD, GOOGLE_PAY and BIZUM entries.
     */
    public static final PaymentVO newHeaderPayment(String headerText) {
        return new PaymentVO(new CreditCardBO("", headerText, "", "", "", "", "", ""), false, false, PaymentMethodBO.NONE);
    }

    /**
     * list is read as CreditCardBO items, and each becomes a CARD entry. Example with two saved
     * cards and GOOGLE_PAY: [cards header, card A selected, card B, generic card, other header,
     * GOOGLE_PAY, BIZUM].
     */
    public static final List buildPaymentOptionsWithCards(List list, Context context, boolean includeGooglePay) {
        String string = context.getString(ResourceIds2.payment_cards_header);
        PaymentVO headerPayment = newHeaderPayment(string);
        String string2 = context.getString(ResourceIds2.payment_other_methods_header);
        PaymentVO headerPayment2 = newHeaderPayment(string2);
        ArrayList otherPayments = new ArrayList();
        otherPayments.add(headerPayment2);
        if (includeGooglePay) {
            otherPayments.add(newGooglePayPayment());
        }
        otherPayments.add(newBizumPayment());
        // Without saved cards the list looks like the default one.
        if (list.isEmpty()) {
            List options = CollectionsKt.mutableListOf(new PaymentVO[]{headerPayment, newCardPayment()});
            options.addAll(otherPayments);
            PaymentVO paymentVO = (PaymentVO) CollectionsKt.getOrNull(options, 1);
            if (paymentVO != null) {
                paymentVO.setSelected(true);
            }
            return options;
        }
        Iterable<CreditCardBO> iterable = list;
        // Sizes the new list from the input when it is a Collection; otherwise it starts at 10.
        ArrayList cardPayments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CreditCardBO card : iterable) {
            cardPayments.add(new PaymentVO(card, false, false, PaymentMethodBO.CARD));
        }
        List<PaymentVO> mutableCardPayments = CollectionsKt.toMutableList(cardPayments);
        if (!mutableCardPayments.isEmpty()) {
            // The first saved card starts selected, and one generic card entry is appended after
            // the saved cards.
            mutableCardPayments.get(0).setSelected(true);
            mutableCardPayments.add(newCardPayment());
        }
        // Joins the header, the card entries and the other methods into a new list instead of
        // extending one in place.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(headerPayment), mutableCardPayments), otherPayments);
    }
}
