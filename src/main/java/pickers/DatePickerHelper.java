package pickers;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The birthday picker of the registration and profile forms: opens on the date the field holds
 * (dd/MM/yyyy; today when it holds none) and hands the chosen date back in the same form.
 */
public final class DatePickerHelper {

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private static final String DATE_FORMAT = "dd/MM/yyyy";

    private DatePickerHelper() {
    }

    public static void showDatePicker(String currentDate, Activity activity, OnDateSelectedListener listener) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        if (currentDate != null && !currentDate.isEmpty()) {
            try {
                Date date = format.parse(currentDate);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (ParseException ignored) {
                // not a date yet: the picker opens on today
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth);
            listener.onDateSelected(format.format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A birthday lies in the past
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
