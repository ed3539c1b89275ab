package billing;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;
import com.melnenex.domain.usecase.models.orders.BillingdataKt;
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO;

import java.util.Arrays;

/**
 * The invoice form's billing data: whether it can be sent, and the document type and country
 * chosen in its two dropdowns (their labels, in the order of the titles and country_names arrays
 * the form lists) written into the data.
 */
public final class BillingDataHelper {

    private BillingDataHelper() {
    }

    /** The error to show, or "" when the data holds what a full invoice needs. */
    public static String validate(BillingdataBO data, Context context) {
        return BillingdataKt.isInfoOK(data) ? "" : context.getString(R.string.billing_data_incomplete_error);
    }

    /** The first label is a NIF, the second a NIE, any other the remaining document type. */
    public static void applyDocumentType(BillingdataBO data, Context context, String label) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.titles)).indexOf(label);
        data.setDocumentType(index == 0 ? DocumentTypeBO.NIF : index == 1 ? DocumentTypeBO.NIE : DocumentTypeBO.ALTRES);
    }

    /** The country code at the chosen name's place; an unknown name leaves the code as it was. */
    public static void applyCountry(BillingdataBO data, Context context, String name) {
        int index = Arrays.asList(context.getResources().getStringArray(R.array.country_names)).indexOf(name);
        if (index >= 0) {
            data.setCountryCode(context.getResources().getStringArray(R.array.country_codes)[index]);
        }
    }
}
