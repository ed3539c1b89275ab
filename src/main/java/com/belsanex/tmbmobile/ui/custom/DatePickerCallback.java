package com.belsanex.tmbmobile.ui.custom;

import kotlin.jvm.internal.Intrinsics;

/**
 * DatePickerCallback - Callback intern del selector de data.
 * Escriu la data triada al camp i avisa el listener registrat de la selecció o cancel·lació.
 */
public final class DatePickerCallback implements CustomMaterialDatePicker.DateSelectionListener {

    final CustomMaterialDatePicker picker;

    /**
     * Funció cridada quan la data ha estat seleccionada.
     * @param dateFormatted Text de la data seleccionada amb el format esperat
     */
    @Override
    public void onDateSelected(String dateFormatted) {
        Intrinsics.checkNotNullParameter(dateFormatted, "date");
        // The text is set before the listener is called, so the listener already sees the new date
        // in the field.
        CustomMaterialDatePicker.setDateText(picker, dateFormatted);
        CustomMaterialDatePicker.DateSelectionListener listener = CustomMaterialDatePicker.getListener(picker);
        // Kept null-safe, because the picker's listener field starts as null until attachListener
        // runs.
        if (listener != null) {
            listener.onDateSelected(dateFormatted);
        }
    }

    @Override
    public void onCancel() {
        CustomMaterialDatePicker.DateSelectionListener listener = CustomMaterialDatePicker.getListener(picker);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Package-private: only CustomMaterialDatePicker creates it, once for each picker shown.
     */
    DatePickerCallback(CustomMaterialDatePicker customMaterialDatePicker) {
        this.picker = customMaterialDatePicker;
    }
}
