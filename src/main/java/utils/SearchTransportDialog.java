/*
 * Shows a dialog that takes a numeric stop code, then searches TransitManager by the type fixed at
 * construction. The dialog's search button passes the trimmed text to search. Search rejects
 * non-digit input at once and then opens a progress dialog. For buses it reports the first stop of
 * the returned list; for metro it parses the code to an int and asks for one station. Every path
 * that opens the progress dialog dismisses it before showing an error or calling the listener.
 */
package utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.MetroStation;

import java.util.List;

/**
 * Asks for a stop's code and looks it up: a bus stop (type 0) or a metro station (type 1). The
 * found stop goes to the listener; an unknown code or a failed search shows an error.
 */
public class SearchTransportDialog {

    /**
     * Any type other than 0 takes the metro branch, both for the dialog title and for the search.
     */
    public static final int TYPE_BUS_STOP = 0;
    public static final int TYPE_METRO_STATION = 1;

    /**
     * Per search, only the method matching the dialog's type is called, and only with a non-null
     * result.
     */
    public interface SearchResultListener {
        void onMetroStationSelected(MetroStation metroStation);

        void onBusStopSelected(BusStop busStop);
    }

    private final Activity activity;
    private final int type;
    private final SearchResultListener listener;

    public SearchTransportDialog(Activity activity, int type, SearchResultListener listener) {
        this.activity = activity;
        this.type = type;
        this.listener = listener;
    }

    public void show() {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(activity)
                .setTitle(type == TYPE_BUS_STOP ? R.string.ibus_title : R.string.ibus_imetro_title)
                .setView(input)
                .setPositiveButton(android.R.string.search_go, (DialogInterface dialog, int which) ->
                        search(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void search(String code) {
        // Example: "1234" passes. "12a" or an empty field shows the code error, and no progress
        // dialog or request follows.
        if (code.isEmpty() || !code.matches("\\d+")) {
            DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_imetro_search_by_code_error));
            return;
        }
        DialogUtils.showProgressDialog(activity);
        if (type == TYPE_BUS_STOP) {
            // The bus lookup sends the code as text, so leading zeros reach the service unchanged.
            TransitManager.getBusStops(code, new ApiListener<List<BusStop>>() {
                @Override
                public void onResponse(List<BusStop> response) {
                    DialogUtils.dismissProgressDialog();
                    if (response == null || response.isEmpty()) {
                        DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_search_by_code_no_results));
                    } else {
                        // Only the first stop of a non-empty list is reported; any further matches
                        // are dropped.
                        listener.onBusStopSelected(response.get(0));
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_imetro_search_by_code_error));
                }
            });
        } else {
            final int stationCode;
            try {
                // Digits alone can still overflow an int. A code such as "99999999999" passes the
                // pattern but throws here, so the progress dialog opened above is closed before
                // the error is shown.
                stationCode = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_imetro_search_by_code_error));
                return;
            }
            TransitManager.getMetroStopSubscription(stationCode, new ApiListener<MetroStation>() {
                @Override
                public void onResponse(MetroStation response) {
                    DialogUtils.dismissProgressDialog();
                    // A null station counts as "no results" and is kept apart from a failed
                    // request, which shows the generic code error instead.
                    if (response == null) {
                        DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_search_by_code_no_results));
                    } else {
                        listener.onMetroStationSelected(response);
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showErrorDialog(activity, activity.getString(R.string.ibus_imetro_search_by_code_error));
                }
            });
        }
    }
}
