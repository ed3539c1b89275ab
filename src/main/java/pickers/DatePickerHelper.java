package pickers;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date (a birthday) starting at the one a field already shows, and hands it back written
 * as the forms write dates, dd/MM/yyyy. Other spellings (i3.DatePickerHelper) point at it.
 */
public final class DatePickerHelper {

    public static final String DATE_PATTERN = "dd/MM/yyyy";

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private DatePickerHelper() {
    }

    /** An empty or unreadable current text starts the picker today. */
    public static void showDatePicker(String currentDate, Context context, final OnDateSelectedListener listener) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        if (currentDate != null && !currentDate.isEmpty()) {
            try {
                calendar.setTime(format.parse(currentDate));
            } catch (ParseException ignored) {
                // Starts today
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            listener.onDateSelected(format.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
