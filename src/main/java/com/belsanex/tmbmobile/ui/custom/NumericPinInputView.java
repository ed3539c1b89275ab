package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.R;

/**
 * A PIN typed one digit a box (up to six boxes, et_text_1 to et_text_6). Each digit moves the
 * focus to the next box; the listener hears, after every change, whether all the boxes in use
 * hold a digit, and the PIN typed so far.
 */
public class NumericPinInputView extends LinearLayout {

    /** Told after every change: valid once every box in use holds a digit. */
    public interface OnPinChangedListener {
        void onPinChanged(boolean isValid, String pin);
    }

    /** The same listener, under the name the card activation screen implements. */
    public interface PinChangeListener extends OnPinChangedListener {
    }

    private static final int MAX_LENGTH = 6;
    private static final int[] IDS = {R.id.et_text_1, R.id.et_text_2, R.id.et_text_3,
            R.id.et_text_4, R.id.et_text_5, R.id.et_text_6};

    EditText etText1;
    EditText etText2;
    EditText etText3;
    EditText etText4;
    EditText etText5;
    EditText etText6;

    private OnPinChangedListener mListener;
    private int mPinLength = MAX_LENGTH;

    public NumericPinInputView(Context context) {
        super(context);
        init();
    }

    public NumericPinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumericPinInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < MAX_LENGTH; i++) {
            EditText box = new EditText(getContext());
            box.setId(IDS[i]);
            box.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        new NumericPinInputView_ViewBinding(this);
        EditText[] boxes = boxes();
        for (int i = 0; i < boxes.length; i++) {
            final int next = i + 1;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0 && next < mPinLength) {
                        boxes()[next].requestFocus();
                    }
                    notifyListener();
                }
            });
        }
    }

    private EditText[] boxes() {
        return new EditText[]{etText1, etText2, etText3, etText4, etText5, etText6};
    }

    /** Shows the PIN given (empty for none) and reports each change from then on. */
    public void setOnPinChangeListener(String pin, OnPinChangedListener listener) {
        mListener = null;
        setPin(pin);
        mListener = listener;
    }

    public void configure(String pin, OnPinChangedListener listener) {
        setOnPinChangeListener(pin, listener);
    }

    public void setup(String pin, OnPinChangedListener listener) {
        setOnPinChangeListener(pin, listener);
    }

    /** Uses the first pinLength boxes (one to six) and hides the rest. */
    public void setup(int pinLength, OnPinChangedListener listener) {
        mPinLength = Math.max(1, Math.min(MAX_LENGTH, pinLength));
        EditText[] boxes = boxes();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setVisibility(i < mPinLength ? View.VISIBLE : View.GONE);
        }
        setOnPinChangeListener("", listener);
    }

    public void setPin(String pin) {
        EditText[] boxes = boxes();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(pin != null && i < pin.length() && i < mPinLength
                    ? String.valueOf(pin.charAt(i)) : "");
        }
        notifyListener();
    }

    public String getPin() {
        StringBuilder sb = new StringBuilder();
        EditText[] boxes = boxes();
        for (int i = 0; i < mPinLength; i++) {
            sb.append(boxes[i].getText());
        }
        return sb.toString();
    }

    private void notifyListener() {
        if (mListener != null) {
            String pin = getPin();
            mListener.onPinChanged(pin.length() == mPinLength && pin.matches("[0-9]+"), pin);
        }
    }
}
