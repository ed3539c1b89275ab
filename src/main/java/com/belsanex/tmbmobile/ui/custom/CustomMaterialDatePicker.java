/*
 * A text field that opens a MaterialDatePicker when it gains focus, once attachListener has stored
 * a listener and installed the focus handler. The current text, read as day/month/year separated
 * by slashes, preselects a date, and an empty field preselects today. A confirmed date goes to a
 * DatePickerCallback, which writes the formatted text into this field and forwards it to the
 * stored listener; the negative button forwards onCancel instead. setup adapts an
 * OnDateSelectedListener onto the same path and maps cancel to onDismiss.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import app.text.DateHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.ui.util.InputViewUtils;

/**
 * CustomMaterialDatePicker - EditText personalitzat que mostra un selector de data Material Design.
 * Permet establir una data inicial, escoltar esdeveniments de selecció i cancel·lació.
 */
public final class CustomMaterialDatePicker extends TextInputEditText {

    /**
     * Set only by attachListener; DatePickerCallback reads it through getListener and checks it
     * for null.
     */
    private DateSelectionListener listener;


    /**
     * These static accessors let DatePickerCallback, a separate class, reach the private listener
     * and setDate.
     */
    public static final DateSelectionListener getListener(CustomMaterialDatePicker picker) {
        return picker.listener;
    }

    public static final void setDateText(CustomMaterialDatePicker picker, String date) {
        picker.setDate(date);
    }

    /**
     * Each call replaces any earlier focus listener, so the picker is bound to the latest activity
     * passed.
     */
    private void setupComponent(FragmentActivity activity) {
        setOnFocusChangeListener((v, hasFocus) -> setupComponent$lambda$0(this, activity, v, hasFocus));
    }

    private static final void setupComponent$lambda$0(CustomMaterialDatePicker customMaterialDatePicker, FragmentActivity fragmentActivity, View view, boolean hasFocus) {
        // Only gaining focus opens the picker; losing focus does nothing.
        if (hasFocus) {
            // The keyboard is hidden so it does not cover the dialog.
            InputViewUtils.hideKeyboard(customMaterialDatePicker);
            customMaterialDatePicker.showDatePicker(String.valueOf(customMaterialDatePicker.getText()), fragmentActivity, new DatePickerCallback(customMaterialDatePicker));
            // Clearing focus lets the next tap gain focus again and reopen the picker; a field
            // that stayed focused would fire no further focus change.
            customMaterialDatePicker.clearFocus();
        }
    }

    /**
     * Mostra el MaterialDatePicker amb la data seleccionada prèviament (si n'hi ha).
     *
     * @param selectedDate Data actual en format String (dd/MM/yyyy).
     * @param listener     Interf Callbacks per rebre la data o cancel·lació.
     */
    private void showDatePicker(String selectedDate, FragmentActivity activity, DateSelectionListener listener) {
        MaterialDatePicker.Builder<Long> datePicker = MaterialDatePicker.Builder.datePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker(...)");
        // An empty field preselects today at midnight UTC.
        if (selectedDate.length() == 0) {
            datePicker.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        } else {
            // Text in the form dd/MM/yyyy splits into day, month and year at indexes 0, 1 and 2.
            // Fewer than three parts throw ArrayIndexOutOfBoundsException, and a non-numeric part
            // throws NumberFormatException.
            String[] arrPattern = (String[]) new Regex("/").split(selectedDate, 0).toArray(new String[0]);
            String[] array = arrPattern;
            Calendar calendarInstance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // clear() zeroes every field, so the current hour, minute and milliseconds do not leak
            // into the selection.
            calendarInstance.clear();
            // The month is zero-based in Calendar, so "03" becomes 2. Only year, month and day are
            // set, at midnight UTC as the picker expects.
            calendarInstance.set(Integer.parseInt(array[2]), Integer.parseInt(array[1]) - 1, Integer.parseInt(array[0]));
            datePicker.setSelection(calendarInstance.getTimeInMillis());
        }
        MaterialDatePicker<Long> materialDatePicker = datePicker.build();
        Intrinsics.checkNotNullExpressionValue(materialDatePicker, "build(...)");
        String tag = "DATE_PICKER";
        // Shown through the activity's support fragment manager under the tag DATE_PICKER.
        materialDatePicker.show(activity.getSupportFragmentManager(), tag);
        // Quan es confirma la data seleccionada
        Function1 selectionCallback = selection -> notifyDateSelected(listener, (Long) selection);
        // A positive click passes the selected UTC milliseconds, as a Long, through
        // selectionCallback to notifyDateSelected.
        materialDatePicker.addOnPositiveButtonClickListener(selection -> invokeCallback(selectionCallback, selection));
        // Only the negative button is wired to onCancel here.
        materialDatePicker.addOnNegativeButtonClickListener(view -> notifyCancel(listener, view));
    }

    /**
     * checkNotNull throws for a null selection. The milliseconds go into a Calendar in the default
     * time zone, and the resulting Date is formatted by DateHelper.formatDateMadrid.
     */
    private static final Unit notifyDateSelected(DateSelectionListener dateSelectionListener, Long value) {
        Calendar calendarInstance = Calendar.getInstance();
        Intrinsics.checkNotNull(value);
        calendarInstance.setTimeInMillis(value);
        Date date = calendarInstance.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
        dateSelectionListener.onDateSelected(DateHelper.formatDateMadrid(date));
        return Unit.INSTANCE;
    }
    /**
     * Bridges the positive-button listener to the stored Function1.
     */
    private static final void invokeCallback(Function1 store, Object arg) {
        store.invoke(arg);
    }
    private static final void notifyCancel(DateSelectionListener dateSelectionListener, View view) {
        dateSelectionListener.onCancel();
    }

    /**
     * Writes the formatted date as the field's text.
     */
    private void setDate(String date) {
        setText(date);
    }

    /**
     * Interfaç per manejar la selecció o cancel·lació de la data.
     */
    public interface DateSelectionListener {
        void onDateSelected(String date);
        void onCancel();
    }

    /**
     * The listener is stored before setupComponent runs, so the callback finds it when a date is
     * chosen.
     */
    public final void attachListener(FragmentActivity activity, DateSelectionListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        setupComponent(activity);
    }

    /** The view forms' listener: a date picked, or the picker closed without one. */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
        void onDismiss();
    }

    /** attachListener in the view forms' form. */
    public final void setup(FragmentActivity activity, final OnDateSelectedListener listener) {
        // Each call builds a new adapter that replaces any earlier listener; onCancel is forwarded
        // as onDismiss.
        attachListener(activity, new DateSelectionListener() {
            @Override
            public void onDateSelected(String date) {
                listener.onDateSelected(date);
            }

            @Override
            public void onCancel() {
                listener.onDismiss();
            }
        });
    }

    /**
     * Throws for a null attributeSet, so the view needs attrs, as it gets when inflated from XML.
     * No picker opens until attachListener or setup has been called.
     */
    public CustomMaterialDatePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
