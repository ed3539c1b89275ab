/*
 * Collects field rules in the order they are declared and runs them when check is called. Each
 * builder method appends an anonymous Validation that captures its field and error message
 * resource, then returns this for chaining. check walks the list and reports the first failing
 * rule to the listener, clearing errors on fields whose rules passed before it. The list is never
 * cleared, so rules added on later calls pile up on top of earlier ones.
 */
package com.belsanex.tmbmobile.utils;

import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class to perform fields validation in forms.
 *
 * Usage:
 *
 *     FormValidator validator = ...;
 *     validator.requiredField(mNameField, R.string.error_invalid_name)
 *              .requiredField(mPasswordField, R.string.error_invalid_name)
 *              .minLenght(mNameField, 2, R.string.error_min_length)
 *              .maxLenght(mNameField, 20, R.string.error_max_length)
 *              .check(new ValidationListener() {
 *                  ...
 *              });
 */
public class FormValidator {

    public static final int MAX_NAME_LENGTH = 20;
    public static final int MIN_PASS_LENGTH = 4;

    public interface ValidationListener {
        public void onValidationSuccess();
        public void onValidationFailure(int errorMessage, TextView target);
    }

    /**
     * Pairs a target view with an error message resource id. fails returns true when the rule is
     * broken.
     */
    private static abstract class Validation {

        public Validation(TextView target, int errorMessage) {
            mErrorMessage = errorMessage;
            mField = target;
        }

        public int getErrorMessage() {
            return mErrorMessage;
        }

        public TextView getTarget() {
            return mField;
        }

        public abstract boolean fails();

        private int mErrorMessage;
        private TextView mField;
    }

    private List<Validation> mValidations = new ArrayList<>();

    @Inject
    public FormValidator() { }

    public FormValidator requiredField(final TextView field, int errorMessage) {
        mValidations.add(new Validation(field, errorMessage) {
            @Override
            public boolean fails() {
                // The text is trimmed first, so a field holding only spaces counts as empty.
                return field == null || getString(field).isEmpty();
            }
        });
        return this;
    }

    public FormValidator minLenght(final TextView field, final int minLength, int errorMessage) {
        mValidations.add(new Validation(field, errorMessage) {
            @Override
            public boolean fails() {
                // Length is measured on the trimmed text, so "  ab " has length 2 and fails a
                // minimum of 3.
                return field == null || getString(field).length() < minLength;
            }
        });
        return this;
    }

    public FormValidator maxLenght(final TextView field, final int maxLength, int errorMessage) {
        mValidations.add(new Validation(field, errorMessage) {
            @Override
            public boolean fails() {
                return field == null || getString(field).length() > maxLength;
            }
        });
        return this;
    }

    public FormValidator areEqual(final TextView field1, final TextView field2,
            int errorMessage) {
        // The failure is reported against field2, so the second field is the one that shows the
        // error.
        mValidations.add(new Validation(field2, errorMessage) {
            @Override public boolean fails() {
                return !getString(field1).equals(getString(field2));
            }
        });
        return this;
    }

    public FormValidator isEmail(final TextView field, int errorMessage) {
        mValidations.add(new Validation(field, errorMessage) {
            @Override public boolean fails() {
                // Matches the trimmed text against Android's Patterns.EMAIL_ADDRESS.
                return field == null || !Patterns.EMAIL_ADDRESS.matcher(getString(field)).matches();
            }
        });
        return this;
    }

    public FormValidator requireChecked(final CheckBox field, int errorMessage) {
        mValidations.add(new Validation(field, errorMessage) {
            @Override public boolean fails() {
                return !field.isChecked();
            }
        });
        return this;
    }

    /**
     * A null listener means no rule runs. Example: with rules A (passes), B (fails) and C, A's
     * error is cleared, B is reported, and C is neither evaluated nor cleared.
     */
    public void check(ValidationListener listener) {
        if (listener != null) {
            for (Validation validation: mValidations) {
                if (validation.fails()) {
                    listener.onValidationFailure(validation.getErrorMessage(), validation.getTarget());
                    return;
                } else
                    validation.getTarget().setError(null);
            }
            // Reached only when every rule passed, so every target has had its error cleared.
            listener.onValidationSuccess();
        }
    }

    private String getString(TextView field) {
        // Leading and trailing whitespace are dropped before any rule compares or measures the
        // text.
        return field.getText().toString().trim();
    }

}
