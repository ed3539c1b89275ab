/*
 * Checks that form inputs are filled and stops at the first empty one. The failure is reported
 * with a toast and, if one is registered, an error on a radio button. Both validate methods walk
 * the views in order: EditTexts must be non-empty, Spinners are checked by selected position, and
 * other view types are ignored.
 */
package com.belsanex.tmbmobile.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.belsanex.tmbmobile.R;

public class ValidatorGeneric {

    private Context mContext = null;
    private RadioButton mRadioButton;

    public ValidatorGeneric(Context context){
        mContext = context;
    }

    public boolean validateFields(View... views) {

        for (View view : views) {
            // Por cada vista de EditText o Spinner se valida
            if (view instanceof Spinner) {
                // Position 0 is rejected, so the first spinner item acts as an unselected
                // placeholder.
                if (((Spinner)view).getSelectedItemPosition() == 0) {
                    // Muestra el error
                    showError();
                    return false;
                }
            } else if (view instanceof EditText) {
                if (TextUtils.isEmpty(((EditText)view).getText())) {
                    // Muestra el error
                    showError();
                    return false;
                }
            }
        }

        // Also reached with no views at all, which counts as valid.
        return true;
    }

    public boolean validateFieldsAllowingFirstIndex(View... views) {

        for (View view : views) {
            // Por cada vista de EditText o Spinner se valida
            if (view instanceof Spinner) {
                // Only a negative position fails, which means no selection
                // (AdapterView.INVALID_POSITION), so the first item is accepted here.
                if (((Spinner)view).getSelectedItemPosition() < 0) {
                    // Muestra el error
                    showError();
                    return false;
                }
            } else if (view instanceof EditText) {
                if (TextUtils.isEmpty(((EditText)view).getText())) {
                    // Muestra el error
                    showError();
                    return false;
                }
            }
        }

        return true;
    }

    private void showError() {

        if (mRadioButton != null) {
            mRadioButton.setError(mContext.getString(R.string.error_fields_required));
        }

        Toast.makeText(mContext, mContext.getString(R.string.error_fields_required), Toast.LENGTH_SHORT).show();
    }

    /**
     * The error on the previous radio button is cleared before it is replaced, so its message does
     * not linger. Passing null unregisters the button.
     */
    public void setRadioButton(RadioButton radioButton) {

        if (mRadioButton != null) {
            mRadioButton.setError(null);
        }

        mRadioButton = radioButton;
    }
}
