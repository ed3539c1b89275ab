/*
 * Collects the extra data a ticket order needs before checkout. Ordinary products that require one
 * get a typed identification number, and bonus products get a choice from the user's stored
 * identifications. The order arrives in the intent, then the screen fetches an RSA public key.
 * Only after that request ends, whether it succeeds or fails, are the views filled and the
 * Continue button's rules set up. The text watcher, the spinner listener and the identification
 * request all toggle the same Continue button, and on click the chosen value is written into the
 * order item with the key before the order goes to the checkout screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.api.PersonalIdentification;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProductRequiredItemParameter;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.controllers.ProductHeaderController;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

import adapters.PersonalIdentificationAdapter;

import java.util.List;

import utils.AccessLandingNavigator;
import utils.DialogUtils;

public class TicketConfigExtraDataActivity extends BaseAppActivity {
    @BindView(R.id.tv_ticket_name) TextView tvTicketName;
    @BindView(R.id.tv_ticket_type) TextView tvTicketType;
    @BindView(R.id.tv_tickets_trips) TextView tvTicketTrips;
    @BindView(R.id.tv_tickets_validity) TextView tvTicketValidity;
    @BindView(R.id.layout_tmb_price) TmbAmountLayout tmbLayoutPrice;

    @BindView(R.id.et_user_dni) EditText etUserDni;
    @BindView(R.id.sp_ticket_bonus_config) Spinner spTicketBonusDni;
    @BindView(R.id.ll_ticket_bonus_config) LinearLayout llTicketBonusConfig;
    @BindView(R.id.layout_extra_dni) LinearLayout llExtraDni;
    @BindView(R.id.ticket_data_layout) LinearLayout ticketDataLayout;

    @BindView(R.id.btn_continue) Button btnContinue;

    @BindView(R.id.view_green_separator) View toolbarSeparator;
    @BindView(R.id.toolbar_logos) LinearLayout toolbarLogos;

    private PersonalIdentificationAdapter personalIdentificationAdapter;

    /**
     * Order read from the intent and later handed on to checkout; continueBtnClick mutates its
     * item in place when it sets the identification parameter.
     */
    private TicketsOrder ticketsOrder;
    /**
     * Stays null unless the key request succeeds; continueBtnClick passes it to setParameter
     * either way.
     */
    private String rsaPublicKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_config_extra_data);
        ButterKnife.bind(this);

        // The key matches the one written by buildIntent; without it ticketsOrder stays null and
        // populateTicketViews skips all of its order-dependent work.
        if(getIntent().hasExtra("arg_ticket_order")){
            ticketsOrder = (TicketsOrder) getIntent().getSerializableExtra("arg_ticket_order");
        }

        trackEvent();
        // View population is deferred to the key request's callbacks, so nothing below the toolbar
        // is filled while the progress dialog is shown.
        requestRsaPublicKey();
    }

    private void populateTicketViews() {
        // Toolbar separator and logos are shown only when isDalbeVanSupport() reports true.
        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);

        setTitle(R.string.tickets_title_config_extra_data);
        // Continue starts disabled. It is enabled by a valid DNI typed in the field, by the
        // identification list loading, or when no DNI is required.
        AccessLandingNavigator.setButtonEnabled(false, btnContinue);
        if(ticketsOrder != null){
            tmbLayoutPrice.setPrice(ticketsOrder.getFinalAmount().doubleValue());
            CatalogProduct product = ticketsOrder.ticketOrderItem().getProduct();
            if(product != null){

                ProductHeaderController
                        .from(ticketDataLayout)
                        .bind(product, this);

                // Ordinary product: both panels are hidden first, then the DNI panel is shown
                // again only if a required parameter asks for it, and Continue starts enabled
                // exactly when that panel stays hidden. Example: a product requiring DNI leaves
                // Continue disabled until the watcher sees 6 to 8 digits.
                if(!product.isBonusProduct()){
                    llTicketBonusConfig.setVisibility(View.GONE);
                    llExtraDni.setVisibility(View.GONE);
                    showDniFieldIfRequired(product.getRequiredItemParameters());
                    addDniTextWatcher();
                    AccessLandingNavigator.setButtonEnabled(llExtraDni.getVisibility() != View.VISIBLE, btnContinue);
                }else{
                    llExtraDni.setVisibility(View.GONE);
                    llTicketBonusConfig.setVisibility(View.VISIBLE);
                    loadPersonalIdentifications();
                }
            }else{
                // With no product in the order item there is nothing to collect, so Continue is
                // enabled at once.
                AccessLandingNavigator.setButtonEnabled(true, btnContinue);
            }
        }
    }

    // The views are populated even when the key could not be fetched
    private void requestRsaPublicKey(){
        // The progress dialog is dismissed in both callbacks before the views are populated.
        DialogUtils.showProgress(this);
        TicketsManager.getRSAPublicKey(new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String model) {
                DialogUtils.hideProgress();
                rsaPublicKey = model;
                populateTicketViews();
            }

            @Override
            public void onFailed(String msg, int code) {
                DialogUtils.hideProgress();
                populateTicketViews();
            }
        }, this));
    }

    /**
     * The whole string must be 6 to 8 ASCII digits: "1234567" passes, while "12345" (too short)
     * and "1234567A" (letter) fail. Surrounding spaces also fail because nothing is trimmed here.
     */
    private boolean isValidDni(String data){
        return data.matches("^[0-9]{6,8}$");
    }

    private void addDniTextWatcher() {
        etUserDni.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit, so deleting a digit from a valid 6-digit entry
                // disables Continue again.
                AccessLandingNavigator.setButtonEnabled(isValidDni(s.toString()), btnContinue);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void loadPersonalIdentifications() {
        DialogUtils.showProgress(this);
        UserManager.getPersonalIdentifications(
                ticketsOrder.ticketOrderItem().getProductCode(),
                new WeakCallback<>(new ApiListener<List<PersonalIdentification>>() {
                    @Override
                    public void onResponse(List<PersonalIdentification> model) {
                        DialogUtils.hideProgress();
                        // Enabled up front for the single-entry case; the multi-entry branch below
                        // disables it again straight away.
                        AccessLandingNavigator.setButtonEnabled(true, btnContinue);
                        // With exactly one identification the spinner is locked on it, so that
                        // entry is what continueBtnClick reads as the selected item.
                        if(model.size() == 1){
                            spTicketBonusDni.setEnabled(false);
                        }else{
                            // Placeholder entry so the user has to pick an identification
                            PersonalIdentification pi = new PersonalIdentification();
                            pi.setAlias(getString(R.string.actions_select));
                            // Inserting at index 0 shifts the real identifications to positions 1
                            // and up. With two stored entries the spinner shows three rows, and
                            // Continue is enabled only at positions 1 or 2. An empty response also
                            // lands here and yields only the placeholder row.
                            model.add(0, pi);

                            spTicketBonusDni.setEnabled(true);
                            AccessLandingNavigator.setButtonEnabled(false, btnContinue);
                            spTicketBonusDni.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the placeholder inserted above.
                                    if(position == 0){
                                        AccessLandingNavigator.setButtonEnabled(false, btnContinue);
                                    }else{
                                        AccessLandingNavigator.setButtonEnabled(true, btnContinue);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                        // The adapter is built from the possibly extended list, so its positions
                        // line up with the listener's position checks.
                        personalIdentificationAdapter =
                                new PersonalIdentificationAdapter(TicketConfigExtraDataActivity.this, model);
                        spTicketBonusDni.setAdapter(personalIdentificationAdapter);
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        DialogUtils.hideProgress();
                        // On failure the spinner gets no adapter and Continue stays disabled from
                        // populateTicketViews.
                        showGenericError(code);
                    }
                }, this));
    }

    private void showDniFieldIfRequired(List<CatalogProductRequiredItemParameter> catalogProductRequiredItemParametersList) {
        // Any DNI entry among the required parameters makes the panel visible. Other codes leave
        // its visibility untouched, and an empty list keeps it hidden.
        for (CatalogProductRequiredItemParameter o : catalogProductRequiredItemParametersList) {
            CatalogProductRequiredItemParameter p = o;

            if(p.catalogProductRequiredItemCode() ==
                    CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode.CatalogProductRequiredItemDNI){
                llExtraDni.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the order under the same extra key that onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent buildIntent(Activity activity, TicketsOrder ticketsOrder){
        Intent intent = new Intent(activity, TicketConfigExtraDataActivity.class);
        intent.putExtra("arg_ticket_order", ticketsOrder);
        return intent;
    }

    /**
     * Reads ticketsOrder directly, so it relies on the order having been taken from the intent
     * just before in onCreate.
     */
    private void trackEvent(){
        googleAnalyticsHelper.sendEvent(
                "DadesAdd_DadesAdicionals",
                "DadesAdicionals",
                "Compra - dades addicionals",
                ticketsOrder.ticketOrderItem().getProductName(),
                googleAnalyticsHelper.buildOrderParams(ticketsOrder, false)
        );
    }

    @OnClick(R.id.btn_continue)
    public void continueBtnClick(){
        CatalogProduct product = ticketsOrder.ticketOrderItem().getProduct();

        // The confirmation event is sent on every click, before any parameter is written.
        googleAnalyticsHelper.sendEvent(
                "DadesAddOK_DadesAdicionals",
                "DadesAdicionals",
                "Compra - dades addicionals OK",
                ticketsOrder.ticketOrderItem().getProductName(),
                googleAnalyticsHelper.buildOrderParams(ticketsOrder, false)
        );

        if(product != null){
            if(!product.isBonusProduct()){
                // Every DNI-coded required parameter receives the same trimmed text. An empty
                // field writes nothing, leaving the order item's parameter as it was.
                for (CatalogProductRequiredItemParameter o : product.getRequiredItemParameters()) {
                    CatalogProductRequiredItemParameter p = o;

                    if(p.catalogProductRequiredItemCode() ==
                            CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode.CatalogProductRequiredItemDNI){

                        String dni = etUserDni.getText().toString().trim();
                        if(!TextUtils.isEmpty(dni)){
                            ticketsOrder.ticketOrderItem().setParameter(
                                            CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode.CatalogProductRequiredItemDNI,
                                            dni, rsaPublicKey);
                        }
                    }
                }
            }else{
                // For a single identification this is that entry. Otherwise it is one of positions
                // 1 and up, since Continue stays disabled while the placeholder is selected.
                PersonalIdentification pi = (PersonalIdentification) spTicketBonusDni.getSelectedItem();

                ticketsOrder.ticketOrderItem().setParameter(
                                CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode.CatalogProductRequiredItemDNI,
                                pi.getDni(), rsaPublicKey);
            }
        }
        // The support object is forwarded only when isDalbeVanSupport() is true, so the checkout
        // screen opens in the same mode.
        if (isDalbeVanSupport()) {
            startActivity(CheckoutActivity.buildIntent(this, ticketsOrder, mDalbeVanSupport));
        } else {
            startActivity(CheckoutActivity.buildIntent(this, ticketsOrder));
        }

    }

    @Override
    protected String getName() {
        return "Compra - dades addicionals";
    }
}
