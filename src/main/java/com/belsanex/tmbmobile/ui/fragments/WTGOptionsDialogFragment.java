/*
 * Edits three route options in a dialog: the transport mode as bus and metro checkboxes, a number
 * of transfers and a walking time. setOptions copies a WantToGoObject into fields, and onResume
 * writes those fields into the views. The plus and minus buttons change the fields in place. The
 * save button turns the checkboxes back into a mode and hands all three values to the
 * OptionsListener, while cancel only calls onCancel. setOptions must supply options with a mode
 * before the dialog resumes, because bindOptions switches on transportMode.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.WantToGoObject;

import com.belsanex.tmbmobile.utils.Constants.WantToGoModel;

public class WTGOptionsDialogFragment extends AppCompatDialogFragment {

    private Unbinder unbinder;
    @BindView(R.id.tv_dialog_button_left) TextView tvDialogButtonLeft;

    @BindView(R.id.tv_dialog_button_right) TextView tvDialogButtonRight;
    @BindView(R.id.checkbox_want_to_go_bus) CheckBox checkboxWantToGoBus;

    @BindView(R.id.checkbox_want_to_go_metro) CheckBox checkboxWantToGoMetro;
    @BindView(R.id.img_want_to_go_transfers_less) ImageView imgWantToGoTransfersLess;

    @BindView(R.id.img_want_to_go_transfers_more) ImageView imgWantToGoTransfersMore;
    @BindView(R.id.txt_want_to_go_transfers_value) TextView txtWantToGoTransfersValue;

    @BindView(R.id.img_want_to_go_walking_less) ImageView imgWantToGoWalkingLess;

    @BindView(R.id.img_want_to_go_walking_more) ImageView imgWantToGoWalkingMore;
    @BindView(R.id.txt_want_to_go_walking_value) TextView txtWantToGoWalkingValue;

    /**
     * May be null, in which case save and cancel do nothing.
     */
    private OptionsListener listener;

    /**
     * decreaseTransfers keeps this at 1 or more; no upper limit is applied.
     */
    private int transfers;
    private WantToGoModel transportMode;
    /**
     * Changed in steps of 10 by the plus and minus buttons; decreaseWalkingTime refuses to go
     * below 0.
     */
    private int walkingTime;

    private void updateTransfersText() {
        String text;
        // Exactly 1 uses the singular string, while 0, 2 and higher use the plural one.
        if (transfers == 1) {
            text = getString(R.string.want_to_go_settings_transfer, transfers);
        } else {
            text = getString(R.string.want_to_go_settings_transfers, transfers);
        }
        txtWantToGoTransfersValue.setText(text);
        // The minus icon looks disabled at the floor of 1, matching decreaseTransfers. A click on
        // it is still handled, and simply refused.
        if (transfers <= 1) {
            imgWantToGoTransfersLess.setImageResource(R.drawable.ic_remove_circle_outline_red_disabled);
        } else {
            //show enabled state
            imgWantToGoTransfersLess.setImageResource(R.drawable.ic_remove_circle_red_enabled);
        }
    }

    private void bindOptions() {
        //bus and metro checkboxes
        switch (transportMode) {
            // A mode other than these three leaves both checkboxes as they were.
            case WANT_TO_GO_MODEL_ALL:
                checkboxWantToGoBus.setChecked(true);
                checkboxWantToGoMetro.setChecked(true);
                break;
            case WANT_TO_GO_MODEL_BUS:
                checkboxWantToGoBus.setChecked(true);
                checkboxWantToGoMetro.setChecked(false);
                break;
            case WANT_TO_GO_MODEL_METRO:
                checkboxWantToGoBus.setChecked(false);
                checkboxWantToGoMetro.setChecked(true);
                break;
        }
        //transfer and walking options
        updateTransfersText();
        updateWalkingText();
        tvDialogButtonLeft.setText(R.string.actions_cancel_action);
        tvDialogButtonRight.setText(R.string.actions_save);
    }

    private void updateWalkingText() {
        txtWantToGoWalkingValue.setText(getString(R.string.want_to_go_settings_walking, walkingTime));
        // The minus icon looks disabled at 0 or below; for example, going from 10 to 0 disables
        // it.
        if (walkingTime <= 0) {
            imgWantToGoWalkingLess.setImageResource(R.drawable.ic_remove_circle_outline_red_disabled);
        } else {
            //show enabled state
            imgWantToGoWalkingLess.setImageResource(R.drawable.ic_remove_circle_red_enabled);
        }
    }

    private void decreaseTransfers() {
        int newTransfers = transfers - 1;
        // Example: 2 becomes 1. From 1 the candidate 0 is refused, and the text is not redrawn.
        if (newTransfers < 1) return;
        transfers = newTransfers;
        updateTransfersText();
    }

    private void increaseTransfers() {
        transfers++;
        updateTransfersText();
    }

    private void decreaseWalkingTime() {
        int newWalkingTime = walkingTime - 10;
        // Example: 10 becomes 0, and from 0 the candidate -10 is refused. A value such as 5 cannot
        // go lower at all, because 5 - 10 is negative.
        if (newWalkingTime < 0) return;
        walkingTime = newWalkingTime;
        updateWalkingText();
    }

    private void increaseWalkingTime() {
        walkingTime = walkingTime + 10;
        updateWalkingText();
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Removes the title bar. A window feature must be requested before content is set,
            // which this early hook allows.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_want_to_go_options, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
    }

    @Override public void onPause() {
        super.onPause();
        // The dialog does not stay open across a pause.
        dismiss();
    }

    @Override public void onResume() {
        super.onResume();
        // Views are refreshed from the fields on every resume, after onCreateView has bound them.
        this.bindOptions();
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full width once the dialog's window exists.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_button_left:
                if (listener != null) listener.onCancel();
                break;
            case R.id.tv_dialog_button_right:
                //save changes
                if (listener != null) {
                    // Both checked maps to ALL. With neither checked, transportMode keeps its
                    // previous value.
                    if (checkboxWantToGoBus.isChecked() && checkboxWantToGoMetro.isChecked()) {
                        transportMode = WantToGoModel.WANT_TO_GO_MODEL_ALL;
                    } else if (checkboxWantToGoBus.isChecked()) {
                        transportMode = WantToGoModel.WANT_TO_GO_MODEL_BUS;
                    } else if (checkboxWantToGoMetro.isChecked()) {
                        transportMode = WantToGoModel.WANT_TO_GO_MODEL_METRO;
                    }
                    // The listener receives the field values; the dialog is not dismissed in this
                    // branch.
                    listener.onSave(transportMode, transfers, walkingTime);
                }
                break;
            case R.id.img_want_to_go_transfers_less:
                decreaseTransfers();
                break;
            case R.id.img_want_to_go_transfers_more:
                increaseTransfers();
                break;
            case R.id.img_want_to_go_walking_less:
                decreaseWalkingTime();
                break;
            case R.id.img_want_to_go_walking_more:
                increaseWalkingTime();
                break;
        }
    }

    public void setListener(OptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Null options are ignored and the previous values kept. Call this before the dialog resumes.
     */
    public void setOptions(WantToGoObject options) {
        if (options != null) {
            transfers = options.getTransfers();
            transportMode = options.getTransportMode();
            walkingTime = options.getWalkingTime();
        }
    }

    /**
     * onSave receives the mode taken from the checkboxes plus the current transfers and walking
     * time; onCancel carries no values.
     */
    public interface OptionsListener {
        void onCancel();

        void onSave(WantToGoModel transportMode, int transfers, int walkingTime);
    }
}
