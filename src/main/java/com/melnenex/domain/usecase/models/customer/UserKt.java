/*
 * Builds display strings for a user: a full address and a full name. getFullAddress appends each
 * address part that is present and non-empty in the order address, number, city, postal code,
 * country, separated by commas without spaces. getFullUserName joins name and surname with spaces
 * and adds the second surname only when it has text.
 */
package com.melnenex.domain.usecase.models.customer;

public final class UserKt {

    /**
     * A user with no address object yields an empty string, because every part check then sees
     * null and is skipped.
     */
    public static final String getFullAddress(UserBO user) {
        StringBuilder builder = new StringBuilder();
        CustomerAddressBO address = user.getAddress();
        // Each part is fetched again through user.getAddress() instead of a saved reference; the
        // null check comes first so isEmpty is never called on a missing part.
        if ((address != null ? address.getAddress() : null) != null) {
            CustomerAddressBO address2 = user.getAddress();
            boolean b = !(address2 != null ? address2.getAddress() : null).isEmpty();
            if (b) {
                StringBuilder stringBuilder = builder;
                CustomerAddressBO address3 = user.getAddress();
                stringBuilder.append(address3 != null ? address3.getAddress() : null).append(",");
            }
        }
        CustomerAddressBO address4 = user.getAddress();
        if ((address4 != null ? address4.getNumber() : null) != null) {
            CustomerAddressBO address5 = user.getAddress();
            boolean b = !(address5 != null ? address5.getNumber() : null).isEmpty();
            if (b) {
                StringBuilder stringBuilder = builder;
                CustomerAddressBO address6 = user.getAddress();
                stringBuilder.append(address6 != null ? address6.getNumber() : null).append(",");
            }
        }
        // City comes before postal code here, unlike the order used by the geocoder formatter.
        CustomerAddressBO address7 = user.getAddress();
        if ((address7 != null ? address7.getCity() : null) != null) {
            CustomerAddressBO address8 = user.getAddress();
            boolean b = !(address8 != null ? address8.getCity() : null).isEmpty();
            if (b) {
                StringBuilder stringBuilder = builder;
                CustomerAddressBO address9 = user.getAddress();
                stringBuilder.append(address9 != null ? address9.getCity() : null).append(",");
            }
        }
        CustomerAddressBO address10 = user.getAddress();
        if ((address10 != null ? address10.getPostalCode() : null) != null) {
            CustomerAddressBO address11 = user.getAddress();
            boolean b = !(address11 != null ? address11.getPostalCode() : null).isEmpty();
            if (b) {
                StringBuilder stringBuilder = builder;
                CustomerAddressBO address12 = user.getAddress();
                stringBuilder.append(address12 != null ? address12.getPostalCode() : null).append(",");
            }
        }
        CustomerAddressBO address13 = user.getAddress();
        if ((address13 != null ? address13.getCountry() : null) != null) {
            CustomerAddressBO address14 = user.getAddress();
            boolean b = !(address14 != null ? address14.getCountry() : null).isEmpty();
            if (b) {
                StringBuilder stringBuilder = builder;
                CustomerAddressBO address15 = user.getAddress();
                // Country is the last part and gets no comma after it. For example, address
                // "Mayor", number "5" and country "ES" with other parts empty give "Mayor,5,ES".
                stringBuilder.append(address15 != null ? address15.getCountry() : null);
            }
        }
        return builder.toString();
    }

    public static final String getFullUserName(UserBO user) {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = builder;
        // Name and surname are each followed by a space, so "Ana", "Ruiz" and second surname "Gil"
        // give "Ana Ruiz Gil".
        stringBuilder.append(user.getName()).append(" ");
        stringBuilder.append(user.getSurname()).append(" ");
        CharSequence secondSurname = user.getSecondSurname();
        // A null or empty second surname is left out.
        boolean b = !(secondSurname == null || secondSurname.length() == 0);
        if (b) {
            builder.append(user.getSecondSurname());
        }
        return builder.toString();
    }

}
