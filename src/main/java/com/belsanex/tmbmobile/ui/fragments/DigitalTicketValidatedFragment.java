/*
 * Confirms that a digital voucher has been validated. onCreateView reads the voucher and a warning
 * flag from the arguments that newInstance set, then bindTicketData fills the activation date,
 * line and turn text, physical ticket details and a QR code. It chooses between the expired and
 * active styles, logs an analytics event and can show an information dialog. The main button and
 * the dialog's first button both lead to btnValidatedDigitalTicketClicked. That method clears the
 * back stack down to home and then opens either ticket purchase or the user's tickets. Tapping the
 * QR opens a detail view only while the voucher has not expired.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.ui.activities.DigitalVoucherQRDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MyTicketsActivity;
import com.belsanex.tmbmobile.ui.activities.TicketConfigActivity;
import com.belsanex.tmbmobile.ui.views.TMBButton;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

public class DigitalTicketValidatedFragment extends BaseFragment {

    @BindView(R.id.btn_validated_digital_ticket)
    TMBButton btnDigitalTicketValidated;
    @BindView(R.id.iv_digital_ticket_validated_icon)
    ImageView ivDigitalTicketValidatedIcon;
    @BindView(R.id.iv_digital_ticket_validated_qr)
    ImageView ivDigitalTicketValidatedQR;
    @BindView(R.id.tv_digital_ticket_validated_date)
    TextView tvDigitalTicketValidatedDate;
    @BindView(R.id.tv_digital_ticket_validated_expired)
    TextView tvDigitalTicketValidatedExpired;
    @BindView(R.id.tv_digital_ticket_validated_line_number)
    TextView tvDigitalTicketValidatedLineNumber;
    @BindView(R.id.tv_digital_ticket_validated_physical_code)
    TextView tvDigitalTicketValidatedPhysicalCode;
    @BindView(R.id.tv_digital_ticket_validated_physical_date)
    TextView tvDigitalTicketValidatedPhysicalDate;
    @BindView(R.id.tv_digital_ticket_validated_physical_name)
    TextView tvDigitalTicketValidatedPhysicalName;
    @BindView(R.id.tv_digital_ticket_validated_title)
    TextView tvDigitalTicketValidatedTitle;
    private DigitalVoucherData voucherData;
    /**
     * Read in onCreateView with Bundle.getBoolean, which returns false when the value is missing
     * or null, so the unboxing in bindTicketData does not fail.
     */
    private Boolean showInfoWarning;

    /**
     * Redraws the bitmap onto a new ARGB_8888 canvas with paint alpha 60 of 255, about 24%
     * opacity, so the QR looks faded.
     */
    private Bitmap applyTransparency(final Bitmap bmpOriginal) {
        final Bitmap transparentBitmap = Bitmap.createBitmap(
            bmpOriginal.getWidth(),
            bmpOriginal.getHeight(),
            Bitmap.Config.ARGB_8888
        );
        final Canvas canvasTransparent = new Canvas(transparentBitmap);
        final Paint paintTransparent = new Paint();
        paintTransparent.setAlpha(60);
        canvasTransparent.drawBitmap(bmpOriginal, 0, 0, paintTransparent);
        return transparentBitmap;
    }

    /**
     * Matches the click-listener signature the dialog expects and ignores the view argument.
     */
    private void onValidateMoreClicked(View v) {
        btnValidatedDigitalTicketClicked();
    }

    private void bindTicketData() {
        // The same activation-time format is used again for the physical ticket line below.
        final String dateText = getString(R.string.digital_tickets_validated_date_title) + " " + DateFormatter.format(voucherData.getActivationDate(), "HH:mm dd/MM/yyyy");
        tvDigitalTicketValidatedDate.setText(dateText);

        //Set line details
        String lineDetails = String.format("%s %s", getString(R.string.digital_tickets_validated_line_title), voucherData.getLineCode());
        String physicalLineDetails = String.format("%s %s", DateFormatter.format(voucherData.getActivationDate(), "HH:mm dd/MM/yyyy"), voucherData.getLineCode());
        // The turn code is added only when it is non-empty. For example, line code V15 with turn M
        // gives "<line title> V15 - <turn title> M" on screen and "<time> V15 M" on the physical
        // ticket.
        if (!DateFormatter.isNullOrEmpty(voucherData.getTurnCode())) {
            lineDetails += String.format(" - %s %s", getString(R.string.digital_tickets_validated_turn_title), voucherData.getTurnCode());
            physicalLineDetails += String.format(" %s", voucherData.getTurnCode());
        }
        tvDigitalTicketValidatedLineNumber.setText(lineDetails);

        //Set physical ticket details
        tvDigitalTicketValidatedPhysicalName.setText(voucherData.getProductName());
        tvDigitalTicketValidatedPhysicalCode.setText(voucherData.getTicketElectronicCode());
        tvDigitalTicketValidatedPhysicalDate.setText(physicalLineDetails);

        // The QR image is generated at 300 by 300 pixels from the voucher's QR code string.
        Bitmap qrBitmap = AccessLandingNavigator.createQrBitmap(voucherData.getCodeQR(), 300, 300);

        //Check if must show the related icons and button states
        boolean showExpirationMessage;
        // An expired voucher gets a grey icon, a buy-another button label, the expiry message and
        // a faded QR. An active one gets a green icon and hides the message.
        if (voucherData.hasExpired()) {
            tvDigitalTicketValidatedTitle.setText(R.string.digital_tickets_validated_expired_title);
            ivDigitalTicketValidatedIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_grey_done_small));
            btnDigitalTicketValidated.setText(R.string.tickets_last_ticket_buy_another);
            showExpirationMessage = true;
            // The faded copy replaces the original before it is set on the ImageView below.
            qrBitmap = applyTransparency(qrBitmap);
        } else {
            tvDigitalTicketValidatedTitle.setText(R.string.digital_tickets_validated_not_expired_title);
            ivDigitalTicketValidatedIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_green_done_small));
            btnDigitalTicketValidated.setText(R.string.digital_tickets_validated_not_expired_button);
            showExpirationMessage = false;
        }
        tvDigitalTicketValidatedExpired.setVisibility(showExpirationMessage ? View.VISIBLE : View.GONE);

        //Set QR Code
        ivDigitalTicketValidatedQR.setImageBitmap(qrBitmap);

        //Track Analytics Event
        trackValidation();

        // The dialog opens on every call to bindTicketData, which runs from onCreateView, so
        // recreating the view shows it again.
        if (showInfoWarning) {
            String infoText = String.format("%s\n\n%s", getString(R.string.digital_ticket_have_more_single_tickets_validate),
                getString(R.string.digital_ticket_non_transferable));
            // The first button runs the same navigation as the main button. The second button has
            // no action and only dismisses the dialog.
            DialogUtils.showTwoButtonDialog(getActivity(),
                    getString(R.string.digital_ticket_important_info_warning),
                    infoText, R.string.digital_ticket_validate_more_tickets,
                    this::onValidateMoreClicked,
                    R.string.digital_ticket_travelling_alone, null, null);
        }
    }

    /**
     * Both values are stored as Serializable under the keys that onCreateView reads back.
     */
    public static DigitalTicketValidatedFragment newInstance(DigitalVoucherData voucherData, Boolean showInfoWarning) {
        DigitalTicketValidatedFragment fragment = new DigitalTicketValidatedFragment();
        Bundle args = new Bundle();
        args.putSerializable("ARG_DIGITAL_VOUCHER", voucherData);
        args.putSerializable("ARG_SHOW_INFO_WARNING", showInfoWarning);
        fragment.setArguments(args);
        return fragment;
    }

    private void trackValidation() {
        final String screen = "ValidacioRealitzada";
        googleAnalyticsHelper.trackEvent("ValidacioRealitzada_ValidacioRealitzada",
                screen, "Validacio realitzada", voucherData.getProductName());
    }

    @OnClick
    void btnValidatedDigitalTicketClicked() {
        Intent intent = FileOpener.buildHomeIntent(appPreferences, getActivity());
        // Going home first with CLEAR_TOP brings home to the top and drops the screens above it.
        // The second startActivity below then puts its screen on top of home.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityTransitions.applyClearTopTransition(getActivity());

        // A purchase screen opens only when the voucher has expired and has a catalog product. In
        // every other case, including expired without a product, the user's tickets open.
        if (voucherData.hasExpired() && voucherData.getCatalogProduct() != null) {
            googleAnalyticsHelper.trackEvent("SolCompBit_BitlletSenzillBus",
                    "BitlletSenzillBus", "Sol·licitar compra bitllet", null);
            intent = TicketConfigActivity.buildIntent(getActivity(), voucherData.getCatalogProduct());
        } else {
            googleAnalyticsHelper.trackEvent("AnarElsMeusBitllets_ValidacioRealitzada",
                    "ValidacioRealitzada", "Anar_els_meus_bitllets", null);
            intent = MyTicketsActivity.buildIntent(getActivity());
        }

        startActivity(intent);
        ActivityTransitions.applyForwardTransition(getActivity());
    }

    @Override
    protected String getName() {
        return "Veure Senzill QR";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_digital_voucher_validated, container, false);
        bindView(v);

        // Assumes the fragment was built with newInstance; without arguments this throws a
        // NullPointerException.
        voucherData = (DigitalVoucherData) getArguments().getSerializable("ARG_DIGITAL_VOUCHER");
        showInfoWarning = getArguments().getBoolean("ARG_SHOW_INFO_WARNING");

        bindTicketData();

        return v;
    }

    @OnClick
    void qrClicked() {
        // Expired vouchers ignore the tap and open no detail screen.
        if (!voucherData.hasExpired()) {
            Intent intent = DigitalVoucherQRDetailActivity.buildIntent(getActivity(), voucherData);
            startActivity(intent);
        }
    }
}
