/*
 * Converts credit-card DTOs into credit-card BOs, either one card at a time or as a whole list.
 * Each of the eight string fields is copied, and a null becomes an empty string, so the BO never
 * receives null for these fields. The list converter maps the elements one by one, keeping their
 * order and count.
 */
package mapper;

import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO;
import com.melnenex.domain.usecase.models.customer.CreditCardBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreditCardMapper {
    /**
     * The checkNotNullParameter call throws if the DTO itself is null. The individual fields may
     * be null and are defaulted.
     */
    public static final CreditCardBO toCreditCardBO(CreditCardDTO creditCardDTO) {
        String code;
        String name;
        String bankBrand;
        String cardNumber;
        String tokenizedReference;
        String obfuscated;
        String expirationDate;
        String token;
        Intrinsics.checkNotNullParameter(creditCardDTO, "<this>");
        String codeValue = creditCardDTO.getCode();
        if (codeValue == null) {
            code = "";
        } else {
            code = codeValue;
        }
        String nameValue = creditCardDTO.getName();
        if (nameValue == null) {
            name = "";
        } else {
            name = nameValue;
        }
        String bankBrandName = creditCardDTO.getBankBrandName();
        if (bankBrandName == null) {
            bankBrand = "";
        } else {
            bankBrand = bankBrandName;
        }
        String cardNumberValue = creditCardDTO.getCardNumber();
        if (cardNumberValue == null) {
            cardNumber = "";
        } else {
            cardNumber = cardNumberValue;
        }
        String tokenizedCardReference = creditCardDTO.getTokenizedCardReference();
        if (tokenizedCardReference == null) {
            tokenizedReference = "";
        } else {
            tokenizedReference = tokenizedCardReference;
        }
        String obfuscatedPANNumber = creditCardDTO.getObfuscatedPAN();
        if (obfuscatedPANNumber == null) {
            obfuscated = "";
        } else {
            obfuscated = obfuscatedPANNumber;
        }
        String expirationDateValue = creditCardDTO.getExpirationDate();
        if (expirationDateValue == null) {
            expirationDate = "";
        } else {
            expirationDate = expirationDateValue;
        }
        String tokenValue = creditCardDTO.getToken();
        if (tokenValue == null) {
            token = "";
        } else {
            token = tokenValue;
        }
        CreditCardBO creditCardBO = new CreditCardBO(code, name, bankBrand, cardNumber, tokenizedReference, obfuscated, expirationDate, token);
        return creditCardBO;
    }

    public static final List<CreditCardBO> toCreditCardBOList(List<CreditCardDTO> creditCardDTOs) {
        // A null list throws instead of producing an empty result.
        Intrinsics.checkNotNullParameter(creditCardDTOs, "<this>");
        Iterable<CreditCardDTO> creditCards = creditCardDTOs;
        // The argument is a List, so the initial capacity is its exact size.
        ArrayList<CreditCardBO> creditCardBOs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(creditCards, 10));
        for (CreditCardDTO creditCardDTO : creditCards) {
            creditCardBOs.add(toCreditCardBO(creditCardDTO));
        }
        return creditCardBOs;
    }
}
