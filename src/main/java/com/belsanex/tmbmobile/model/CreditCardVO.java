/*
 * Wraps a CreditCard with selection and save-card flags for a payment card picker, where an entry
 * with a null card stands for paying with another, new card. getCreditCardVOList builds the list
 * the picker uses, and getMaskedNumber turns each entry into its label.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.belsanex.tmbmobile.R;

import java.util.ArrayList;
import java.util.List;

public class CreditCardVO {

    private CreditCard creditCard;
    private boolean selected;
    private boolean saveCard;

    public CreditCardVO(CreditCard creditCard, boolean selected, boolean saveCard) {
        this.creditCard = creditCard;
        this.selected = selected;
        this.saveCard = saveCard;
    }

    /**
     * Each card becomes an unselected entry. Only a non-empty input gets its first entry selected
     * and a trailing empty entry, so two cards give three entries and an empty input gives an
     * empty list.
     */
    public static List<CreditCardVO> getCreditCardVOList(List<CreditCard> creditCardList) {
        List<CreditCardVO> creditCardVOList = new ArrayList<>();
        for (CreditCard creditCard : creditCardList) {
            creditCardVOList.add(new CreditCardVO(creditCard, false, false));
        }

        if (creditCardList.size() > 0) {
            creditCardVOList.get(0).setSelected(true);
            creditCardVOList.add(getEmptyCard());
        }

        return creditCardVOList;
    }

    public static CreditCardVO getEmptyCard() {
        return new CreditCardVO(null, false, false);
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public String getMaskedNumber(Context context) {
        // A card whose brand name is null gets the same "another card" label as the empty entry.
        if (creditCard != null && creditCard.getBankBrandName() != null) {
            return context.getString(R.string.tickets_payment_card_item_card_text) + ": " + creditCard.getObfuscatedPAN();
        } else {
            return context.getString(R.string.tickets_payment_use_another_card_text);
        }
    }

    public Boolean isNewCreditCard() {
        return creditCard == null;
    }

    public boolean isSaveCard() {
        return saveCard;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
