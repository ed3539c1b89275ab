/*
 * Lets the user type a 4-character voucher code and submits it to
 * TicketsManager.validateDigitalVoucher, together with the voucher's electronic code taken from
 * the fragment arguments. The submit button stays disabled until the text is exactly 4 characters
 * long, and the keyboard's search action checks the same rule and shows a message otherwise. A
 * successful response is handed to the hosting DigitalVoucherValidationActivity's showValidation;
 * a failure goes to showFragmentError with the returned code. The voucher must be placed in the
 * arguments through newInstance, since onCreateView reads it from there.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.ui.activities.DigitalVoucherValidationActivity;
import com.belsanex.tmbmobile.ui.views.TMBButton;

import utils.DialogUtils;

public class DigitalVoucherManualValidationFragment extends BaseFragment {
    @BindView(R.id.et_validate_manual_digital_voucher)
    EditText etValidateManualDigitalVoucher;
    @BindView(R.id.btn_validate_manual_digital_voucher)
    TMBButton btnValidateManualDigitalVoucher;

    /**
     * Read from the arguments in onCreateView; validateVoucher needs its electronic code, so it
     * must be set before any submission.
     */
    private DigitalVoucherData digitalVoucher;

    public static DigitalVoucherManualValidationFragment newInstance(DigitalVoucherData digitalVoucher) {
        DigitalVoucherManualValidationFragment fragment = new DigitalVoucherManualValidationFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_DIGITAL_VOUCHER", digitalVoucher);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True only for exactly 4 characters: "123" and "12345" give false, "1234" gives true.
     */
    private Boolean isCodeComplete(){
        return !etValidateManualDigitalVoucher.getText().toString().isEmpty() &&
               etValidateManualDigitalVoucher.getText().toString().length() == 4;
    }

    /**
     * Only the search action is handled and consumed by returning true; any other action returns
     * false and keeps the editor's default behavior.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            if (isCodeComplete()){
                validateVoucher();
            }
            else{
                DialogUtils.showMessage(getContext(), getString(R.string.digital_tickets_must_enter_4_digits));
            }
            return true;
        }
        return false;
    }

    /**
     * No length check here, because the button is only enabled while isCodeComplete holds.
     */
    private void onValidateClicked(View view){
        validateVoucher();
    }

    private void validateVoucher(){
        // The progress dialog is hidden in both callbacks, so each request outcome closes it.
        DialogUtils.showProgress(getActivity());
        if(getView() != null) {
            hideKeyboard(getView());
        }
        // Captured as a final local before the asynchronous call, so the request uses the text as
        // it was at submission.
        final String displayedCode = etValidateManualDigitalVoucher.getText().toString();
        TicketsManager.validateDigitalVoucher(digitalVoucher.getTicketElectronicCode(), displayedCode, new ApiListener<DigitalVoucherData>() {
            @Override
            public void onResponse(DigitalVoucherData response) {
                // The host activity must be a DigitalVoucherValidationActivity; the cast that
                // follows fails otherwise.
                DialogUtils.hideProgress();
                ((DigitalVoucherValidationActivity)getActivity()).showValidation(response);
            }
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                showFragmentError(code);
            }
        });
    }

    public void hideKeyboard(View view) {
        // Skipped when the fragment has no context, for example after it is detached.
        if(getContext() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_voucher_manual_validation, container, false);
        bindView(view);

        // Must run after bindView and before any listener can fire, since validateVoucher
        // dereferences digitalVoucher.
        digitalVoucher = (DigitalVoucherData)( getArguments().getSerializable("ARG_DIGITAL_VOUCHER") );

        etValidateManualDigitalVoucher.setOnEditorActionListener((t, a, k)-> onEditorAction(t, a,k));

        etValidateManualDigitalVoucher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-evaluated on every edit, so deleting one character from "1234" disables the
                // button again.
                btnValidateManualDigitalVoucher.setEnabled(isCodeComplete());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Asks for the soft keyboard to be shown when the window gets focus, so the user can type
        // right away.
        if(getActivity() != null) {getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);}
        // Starts disabled because the field begins empty; the watcher above enables it once 4
        // characters are entered.
        btnValidateManualDigitalVoucher.setEnabled(false);
        btnValidateManualDigitalVoucher.setOnClickListener(v -> onValidateClicked(v));

        return view;
    }

}
