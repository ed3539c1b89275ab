package addresses;

import android.content.Context;

import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;

/**
 * The T-Mobilitat customer's address on one line: city, province and country, the empty parts
 * left out, joined by ", ".
 */
public final class AddressFormatter {

    private AddressFormatter() {
    }

    public static String format(CustomerDalbeVanBO customer, Context context) {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{customer.getCity(), customer.getProvince(), customer.getCountry()}) {
            if (part != null && !part.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
