/*
 * Extension helpers that fill and check a DeliveryAddressBO. They compose the address line, format
 * flat and door, check required fields and the postal code pattern, and set a fixed country.
 * fillAddress and setCountry change the object in place, while the other helpers only read it.
 */
package com.melnenex.domain.usecase.models.orders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DeliveryAddressBOKt {

    public static final void fillAddress(DeliveryAddressBO deliveryAddressBO) {
        Intrinsics.checkNotNullParameter(deliveryAddressBO, "<this>");
        // String concatenation writes a null part as the word null. For example, road type Calle,
        // street Mayor and number 5 give Calle Mayor 5.
        deliveryAddressBO.setAddress(deliveryAddressBO.getRoadType() + " " + deliveryAddressBO.getStreet() + " " + deliveryAddressBO.getNumber());
    }

    public static final String getFlatAndDoorFormatted(DeliveryAddressBO deliveryAddressBO) {
        Intrinsics.checkNotNullParameter(deliveryAddressBO, "<this>");
        // Equal values, including both being null, collapse to a single value. For example, flat 2
        // and door 2 give 2, and both null give an empty string.
        if (Intrinsics.areEqual(deliveryAddressBO.getFlat(), deliveryAddressBO.getDoor())) {
            String flat = deliveryAddressBO.getFlat();
            if (flat == null) {
                return "";
            }
            return flat;
        }
        StringBuilder sb = new StringBuilder();
        String flat2 = deliveryAddressBO.getFlat();
        StringBuilder flatPart = sb.append(flat2 == null ? "" : flat2).append(", ");
        String door = deliveryAddressBO.getDoor();
        // Different values are joined as flat, comma, door and then trimmed. Flat 3 and door B
        // give "3, B", a null door gives "3,", and a null flat gives ", B".
        return StringsKt.trim(flatPart.append(door == null ? "" : door).toString()).toString();
    }

    /**
     * Province, road type, street, city and postal code must be non-null and non-empty. Number,
     * flat and door are not checked.
     */
    public static final boolean isInfoFilled(DeliveryAddressBO deliveryAddressBO) {
        Intrinsics.checkNotNullParameter(deliveryAddressBO, "<this>");
        CharSequence province = deliveryAddressBO.getProvince();
        if (province != null && province.length() != 0) {
            CharSequence roadType = deliveryAddressBO.getRoadType();
            if (roadType != null && roadType.length() != 0) {
                CharSequence street = deliveryAddressBO.getStreet();
                if (street != null && street.length() != 0) {
                    CharSequence city = deliveryAddressBO.getCity();
                    if (city != null && city.length() != 0) {
                        CharSequence postalCode = deliveryAddressBO.getPostalCode();
                        if (postalCode != null && postalCode.length() != 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean isValidSpanishPostalCode(DeliveryAddressBO deliveryAddressBO) {
        Intrinsics.checkNotNullParameter(deliveryAddressBO, "<this>");
        // Matches five digits whose first two lie between 01 and 52. So 08001 and 52001 match,
        // while 00123, 53000 and 0800 do not. A null code is tested as empty and fails.
        Regex regex = new Regex("^(0[1-9]|[1-4][0-9]|5[0-2])\\d{3}$");
        String postalCode = deliveryAddressBO.getPostalCode();
        return regex.matches(postalCode == null ? "" : postalCode);
    }

    public static final void setCountry(DeliveryAddressBO deliveryAddressBO) {
        Intrinsics.checkNotNullParameter(deliveryAddressBO, "<this>");
        // Overwrites any existing country with this fixed value, whatever the rest of the address
        // holds.
        deliveryAddressBO.setCountry("Espa\u00f1a");
    }
}
