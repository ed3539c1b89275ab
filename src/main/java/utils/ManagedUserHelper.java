package utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.text.TextKt;

/**
 * The checks and messages of a managed (T-Mobilitat) user: which orders are T-Mobilitat ones, the
 * document number check of the registration forms, and the dialogs told to a user whose
 * operations another user manages.
 */
public final class ManagedUserHelper {

    private ManagedUserHelper() {
    }

    /**
     * An order is a T-Mobilitat one when its first item is a NTIU or WUS product, or the WUS
     * subscription whose product code is given ("" when unknown).
     */
    public static boolean isDalbeVanOrder(String subscriptionProductCode, TicketsOrder order,
                                          FirebaseRemoteConfig firebaseRemoteConfig) {
        if (order == null || order.getItems() == null || order.getItems().isEmpty()
                || order.getItems().get(0) == null) {
            return false;
        }
        if (order.hasTiuProduct() || order.hasWusProduct()) {
            return true;
        }
        String productCode = order.getItems().get(0).getProductCode();
        return subscriptionProductCode != null && !subscriptionProductCode.isEmpty()
                && subscriptionProductCode.equals(productCode);
    }

    /**
     * The last order can't be bought again from the tickets screen when it is a T-Mobilitat one.
     */
    public static boolean isOrderBlocked(String subscriptionProductCode, TicketsOrder order,
                                         FirebaseRemoteConfig firebaseRemoteConfig) {
        return isDalbeVanOrder(subscriptionProductCode, order, firebaseRemoteConfig);
    }

    /**
     * Checks a document number for its type: "" when it is valid, else the message to show.
     * Only DNI/NIF and NIE numbers have a form to check.
     */
    public static String validateDocumentNumber(Context context, String number, DocumentType type) {
        String value = number == null ? "" : number.trim().toUpperCase();
        if (value.isEmpty()) {
            return context.getString(R.string.message_error_invalid_document);
        }
        if (type == DocumentType.DNI || type == DocumentType.NIF) {
            return TextKt.isDniFormat(value) && TextKt.isValidDni(value)
                    ? "" : context.getString(R.string.message_error_invalid_document);
        }
        if (type == DocumentType.NIE) {
            return TextKt.isValidNie(value) ? "" : context.getString(R.string.message_error_invalid_document);
        }
        return "";
    }

    public static void showManagedUserDialog(Activity activity) {
        showMessage(activity, R.string.managed_user_message);
    }

    public static void showManagedUserMessage(Context context) {
        showMessage(context, R.string.managed_user_message);
    }

    public static void showBlockedOperationsMessage(Context context) {
        showMessage(context, R.string.managed_user_blocked_operations_message);
    }

    private static void showMessage(Context context, int messageRes) {
        new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
