/*
 * Formats a geocoded address as one line by joining its non-empty parts with ", " in the order
 * address, number, postal code, city, country.
 */
package com.melnenex.domain.usecase.models.geocoder;

public final class GeoAddressBOKt {
    public static final String getFormatAddress(GeoAddressBO geoAddress) {
        StringBuilder builder = new StringBuilder();
        // first stays true until a part is written, so no separator comes before the first part or
        // stands in for a skipped one. For example, address "Gran Via", empty number, postal code
        // "28013", city "Madrid" and empty country give "Gran Via, 28013, Madrid".
        boolean first = true;
        // Every part is read with length(), so all five getters must return non-null strings.
        boolean hasAddress = geoAddress.getAddress().length() > 0;
        if (hasAddress) {
            builder.append(geoAddress.getAddress());
            first = false;
        }
        boolean hasNumber = geoAddress.getNumber().length() > 0;
        if (hasNumber) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(geoAddress.getNumber());
            first = false;
        }
        boolean hasPostalCode = geoAddress.getPostalCode().length() > 0;
        if (hasPostalCode) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(geoAddress.getPostalCode());
            first = false;
        }
        boolean hasCity = geoAddress.getCity().length() > 0;
        if (hasCity) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(geoAddress.getCity());
            first = false;
        }
        boolean hasCountry = geoAddress.getCountry().length() > 0;
        if (hasCountry) {
            if (!first) {
                builder.append(", ");
            }
            // Country is the last part, so first is not updated after it.
            builder.append(geoAddress.getCountry());
        }
        String sb = builder.toString();
        return sb;
    }

}
