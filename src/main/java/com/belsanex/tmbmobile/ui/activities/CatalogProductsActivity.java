/*
 * Shows the ticket catalogue and routes the user to details, configuration or checkout for a
 * product. onCreate logs a view event, injects dependencies, prepares the list and calls
 * loadCatalog. The load takes one of two paths depending on isDalbeVanSupport: the
 * support-specific catalogue, or the general catalogue plus an alterations message. Both paths
 * refill the shared products list that the adapter displays. The adapter reports taps back through
 * onViewDetail and onBuyProduct, which also branch on support mode.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.adapters.CatalogProductRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;

public class CatalogProductsActivity extends BaseAppActivity implements CatalogProductRecyclerViewAdapter.ProductActionListener {

    /*
     * Dependency Injection
     */

    @Inject Gson gson;

    /*
     * Interface
     */

    @BindView(R.id.rv_catalog_product) RecyclerView rvCatalogProduct;
    @BindView(R.id.view_green_separator) View toolbarSeparator;
    @BindView(R.id.toolbar_logos) LinearLayout toolbarLogos;
    @BindView(R.id.v_alteration_message) ServiceAlterationCard viewAlterationsMessage;

    private CatalogProductRecyclerViewAdapter adapter;
    /**
     * The adapter is given this same list instance, so updates clear and refill it and then notify
     * the adapter rather than replacing it.
     */
    private final List<Product> products = new ArrayList<>();

    /*
     * Intent
     */

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, CatalogProductsActivity.class);
    }

    /**
     * Adds the support under the key arg.dalbevan.support. createIntent carries no support.
     */
    public static Intent createSupportIntent(Activity activity, DalbeVanSupport dalbeVanSupport) {
        Intent intent = new Intent(activity, CatalogProductsActivity.class);
        intent.putExtra("arg.dalbevan.support", dalbeVanSupport);
        return intent;
    }

    /*
     * Lifecycle
     */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog_product);
        ButterKnife.bind(this);
        googleAnalyticsHelper.logEvent("VeuCatBit_CatalegBitllets", "CatalegBitllets", "Veure cata\u0300leg de bitllets", null);
        // Injection runs before setupViews and loadCatalog.
        TMBApp.getInstance().getAppComponent().inject(this);
        setupViews();
        loadCatalog();
    }

    /*
     * UI
     */

    private void setupViews() {
        setTitle(R.string.tickets_title_catalog_product);
        // The green separator and the logos are shown only in support mode.
        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);

        adapter = new CatalogProductRecyclerViewAdapter(products, this);
        rvCatalogProduct.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCatalogProduct.setLayoutManager(layoutManager);
    }

    private void purchaseProduct(CatalogProduct product) {
        // A direct purchase always orders a quantity of 1 and copies the support's fields into the
        // order.
        final TicketsOrder ticketsOrder = new TicketsOrder(product, 1);
        ticketsOrder.setDalbevanFields(mDalbeVanSupport);
        startActivity(CheckoutActivity.buildIntent(this, ticketsOrder, mDalbeVanSupport));
        ActivityTransitions.applyCheckoutTransition(this);
    }

    /*
     * Data
     */

    private void loadCatalog() {
        DialogUtils.showProgress(this);
        if (isDalbeVanSupport()) {
            TicketsManager.getDalbeVanCatalogList(mDalbeVanSupport, new ApiListener<List<Product>>() {

                private void onEmptyCatalogDismissed(View v) {
                    CatalogProductsActivity.this.finish();
                }

                @Override
                public void onResponse(List<Product> response) {
                    DialogUtils.hideProgress();
                    // The list is cleared before the check, so a null or empty response leaves it
                    // empty. The accept button of the dialog then finishes the activity.
                    products.clear();
                    if (response != null && response.size() > 0) {
                        products.addAll(response);
                        adapter.notifyDataSetChanged();
                    } else {
                        DialogUtils.showActionDialog(CatalogProductsActivity.this, getString(R.string.dalbevan_support_without_catalog_title),
                                getString(R.string.dalbevan_support_without_catalog_description), R.string.actions_accept,
                                v -> onEmptyCatalogDismissed(v), null, null, null, true);
                    }
                }

                @Override
                public void onFailed(String errorMsg, int responseCode) {
                    DialogUtils.hideProgress();
                    showGenericError(responseCode);
                }

            });
        } else {
            TicketsManager.getCatalogList(new ApiListener<List<Product>>() {

                @Override
                public void onResponse(List<Product> response) {
                    // In general mode an empty or null response just shows an empty list, and the
                    // adapter is notified in either case.
                    products.clear();
                    if (response != null && response.size() > 0)
                        products.addAll(response);
                    adapter.notifyDataSetChanged();
                    DialogUtils.hideProgress();
                }

                @Override
                public void onFailed(String errorMsg, int responseCode) {
                    DialogUtils.hideProgress();
                    showGenericError(responseCode);
                }

            });
            // Starts right after the catalogue request is sent, without waiting for its response,
            // and only in general mode.
            loadDordeNex();
        }
    }

    private void loadDordeNex() {
        GeneralManager.loadDordeNexDialog(viewAlterationsMessage, AccessLandingNavigator.getAlertsScope(this));
    }

    /*
     * Callbacks
     */

    @Override
    public void onViewDetail(Product product) {
        // In support mode the detail screen also receives the support object.
        if (isDalbeVanSupport()) {
            startActivity(TicketDetailsActivity.createIntentWithSupport(this, product, mDalbeVanSupport));
        } else {
            startActivity(TicketDetailsActivity.createIntent(this, product));
        }
        ActivityTransitions.applyEnterTransition(this);
    }

    @Override
    public void onBuyProduct(Product product) {
        if (isDalbeVanSupport()) {
            // Takes a shortcut only when the tapped item is a CatalogProduct whose code matches
            // the support's own product. That case marks the order as a recharge and goes straight
            // to checkout with the support's product, skipping configuration. Every other
            // support-mode product opens the configuration screen with the support.
            if (product instanceof CatalogProduct
                    && mDalbeVanSupport.getProduct() != null
                    && mDalbeVanSupport.getProduct().getCode().equals(product.getCode())) {
                mDalbeVanSupport.setRecharge(Boolean.TRUE);
                purchaseProduct(mDalbeVanSupport.getProduct());
            } else
                startActivity(TicketConfigActivity.buildIntentWithSupport(this, product, mDalbeVanSupport));
        } else {
            startActivity(TicketConfigActivity.buildIntent(this, product));
        }
        // The enter transition is applied after whichever activity was started.
        ActivityTransitions.applyEnterTransition(this);
    }

    /*
     * Implementation
     */

    @Override
    protected String getName() {
        return "Veure cat\u00e0leg de bitllets";
    }

}
