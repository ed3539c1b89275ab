/*
 * Configures a ticket purchase before checkout: the user picks a zone variant for a variant group,
 * sets a quantity and sees the price, then continues to the extra-data screen or checkout. The
 * product comes from the intent or, for a repeat purchase, is found by code in the catalog fetched
 * through TicketsManager, and setupProduct then builds the screen. setupProduct chains the
 * order-limit request and then the quantity-limit request; only the latter's callbacks call
 * refreshTicketQuantity, so quantity, buttons and price settle after both replies or failures.
 * updatePrice must follow any change to product, zoneIndex or ticketQuantity, because
 * continueBtnClick checks the limit against the stored totalPrice.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariants;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.controllers.InfoViewWarningController;
import com.belsanex.tmbmobile.ui.controllers.ProductHeaderController;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

import java.util.List;

import utils.DialogUtils;

public class TicketConfigActivity extends BaseAppActivity {
    @BindView(R.id.tv_tickets_quantity)
    TextView tvTicketQuantity;
    @BindView(R.id.ll_info_view_warning)
    LinearLayout llInfoViewWarning;
    @BindView(R.id.layout_tmb_price)
    TmbAmountLayout tmbLayoutPrice;
    @BindView(R.id.layout_add_ticket)
    FrameLayout layoutAddTicket;
    @BindView(R.id.layout_remove_ticket)
    FrameLayout layoutRemoveTicket;
    @BindView(R.id.layout_zones)
    LinearLayout layoutZones;
    @BindView(R.id.layout_zone_numbers)
    LinearLayout layoutZoneNumbers;
    @BindView(R.id.layout_extra_info)
    LinearLayout layoutExtraInfo;
    @BindView(R.id.ticket_data_layout)
    LinearLayout ticketDataLayout;
    @BindView(R.id.img_remove_ticket)
    ImageView imgRemoveTicket;
    @BindView(R.id.img_add_ticket)
    ImageView imgAddTicket;
    @BindView(R.id.view_green_separator)
    public View toolbarSeparator;
    @BindView(R.id.toolbar_logos)
    LinearLayout toolbarLogos;

    /**
     * Last total computed by updatePrice; continueBtnClick compares it with maxAmount, so it is
     * stale until updatePrice runs again.
     */
    private double totalPrice;
    /**
     * Order limit from the server; stays null when the request fails or returns null, and then
     * checkMaxAmount lets any total pass.
     */
    private Float maxAmount;
    private Product product;
    private CatalogProduct catalogProduct;
    /**
     * Starting quantity from newIntent; -1 means none was given, and setupProduct applies it only
     * when above 0 and the product allows more than one ticket.
     */
    private int initialQuantity = -1;
    /**
     * Selected position in the variant list, -1 while none is chosen; the same number is used as
     * the child index in layoutZoneNumbers.
     */
    private int zoneIndex = -1;
    private int ticketQuantity = 1;
    /**
     * Default cap, kept until loadMaxQuantity gets a non-null value.
     */
    private int maxQuantity = 10;

    @Override
    protected String getName() {
        return "Compra - Configuració del bitllet";
    }

    /**
     * Starts the screen with a product already in hand; onCreate reads it under this key and
     * builds the screen at once.
     */
    public static Intent buildIntent(Activity activity, Product product) {
        Intent intent = new Intent(activity, TicketConfigActivity.class);
        intent.putExtra("arg_product", product);

        return intent;
    }

    /**
     * Same as buildIntent but also carries the DalbeVan support under its own key.
     */
    public static Intent buildIntentWithSupport(Activity activity, Product product, DalbeVanSupport support) {
        Intent intent = new Intent(activity, TicketConfigActivity.class);
        intent.putExtra("arg_product", product);
        intent.putExtra("arg.dalbevan.support", support);

        return intent;
    }

    /** Buys the catalog product again, starting from the given quantity. */
    public static Intent newIntent(Activity activity, CatalogProduct product, int quantity) {
        Intent intent = new Intent(activity, TicketConfigActivity.class);
        // onCreate reads these keys; this product only serves to find the matching catalog entry,
        // which then becomes product.
        intent.putExtra("arg_catalog_product", product);
        intent.putExtra("arg_catalog_product_quantity", quantity);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_config);
        ButterKnife.bind(this);

        // The two extras are checked independently; a direct product is set up at once, while a
        // catalog product needs the asynchronous catalog load.
        if (getIntent().hasExtra("arg_product")) {
            product = (Product) getIntent().getSerializableExtra("arg_product");

            setupProduct();
        }

        if (getIntent().hasExtra("arg_catalog_product")) {
            catalogProduct = (CatalogProduct) getIntent().getSerializableExtra("arg_catalog_product");
            // Defaults to 1 when the quantity extra is absent.
            initialQuantity = getIntent().getIntExtra("arg_catalog_product_quantity", 1);

            // A null catalog product cannot be looked up, so the user is told and the confirm
            // callback closes the screen.
            if (catalogProduct == null) {
                DialogUtils.showConfirmDialog(this,
                    getString(R.string.want_to_go_unable_load_information),
                    (d, w) -> onCreateErrorConfirm(d, w),
                    false);
            } else {
                loadCatalog();
            }

        }

        configSeparator();
        // Runs before loadCatalog answers, so on the repeat-purchase path it reports the catalog
        // product's name and code rather than product's.
        trackEvent();
    }

    /**
     * Recomputes totalPrice, which checkMaxAmount reads later. For a variant group zoneIndex picks
     * the unit price, and with no zone selected yet the price is 0. Example: unit price 2.40 with
     * quantity 3 gives 7.20. Any other product type shows 0.
     */
    private void updatePrice() {
        if (product instanceof ProductParentVariants) {
            double unitPrice = zoneIndex > -1
                ? ((CatalogProduct) ((ProductParentVariants) product).getProducts().get(zoneIndex)).price()
                : 0;
            totalPrice = unitPrice * ticketQuantity;
            tmbLayoutPrice.setPrice(totalPrice);
        } else if (product instanceof CatalogProduct) {
            double unitPrice = ((CatalogProduct) product).price();
            totalPrice = unitPrice * ticketQuantity;
            tmbLayoutPrice.setPrice(totalPrice);
        } else {
            totalPrice = 0;
            tmbLayoutPrice.setPrice(totalPrice);
        }
    }

    /**
     * The warning shows only for a non-physical ticket bought more than once; with a null product
     * the current visibility is left as it is.
     */
    private void updateWarningVisibility() {
        if (product != null) {
            if (!product.isPhysicalTicket() && ticketQuantity > 1) {
                llInfoViewWarning.setVisibility(View.VISIBLE);
            } else {
                llInfoViewWarning.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns false and shows an error when the last computed total exceeds the loaded limit; with
     * no limit loaded every total passes. Example: limit 50 and total 52.50 shows the message with
     * 50.00, formatted in the default locale.
     */
    private boolean checkMaxAmount() {
        if (maxAmount != null && totalPrice > maxAmount) {
            DialogUtils.showError(
                this,
                getString(R.string.tickets_max_amount_message, String.format("%.2f", maxAmount))
            );
            return false;
        }

        return true;
    }

    /**
     * Runs from onCreate or after the catalog lookup; with a null product only the title and the
     * remove button change, so no limits are loaded and the quantity is never refreshed.
     */
    private void setupProduct() {
        setTitle(R.string.tickets_title_config);
        // The count starts at 1, so removal stays off until refreshTicketQuantity decides
        // otherwise.
        disableRemoveTicket();

        if (product != null) {
            ProductHeaderController.from(ticketDataLayout).bind(product, this);

            boolean noMultipleConfiguration = false;

            if (product instanceof ProductParentVariants) {
                layoutZones.setVisibility(View.VISIBLE);
                // Zone buttons are built, and one may be preselected, before the quantity is
                // settled below, so the first price uses quantity 1 and is redone by
                // refreshTicketQuantity.
                addZoneNumbers(((ProductParentVariants) product).getProducts(), catalogProduct);
                // Whether extra item data is required decides the single-ticket rule below and the
                // route taken in continueBtnClick.
                noMultipleConfiguration = ((ProductParentVariants) product).hasRequiredItemParameters();
            } else if (product instanceof CatalogProduct) {
                layoutZones.setVisibility(View.GONE);
                noMultipleConfiguration = ((CatalogProduct) product).hasRequiredItemParameters();
            }

            // Products needing extra item data, bonus products and DalbeVan purchases are
            // limited to one ticket. The +/- buttons are hidden but keep their space.
            if (noMultipleConfiguration || product.isBonusProduct() || isDalbeVanSupport()) {
                ticketQuantity = 1;
                layoutAddTicket.setVisibility(View.INVISIBLE);
                layoutRemoveTicket.setVisibility(View.INVISIBLE);
            } else if (initialQuantity > 0) {
                // Only reached when more than one ticket is allowed; values above maxQuantity are
                // clamped later in refreshTicketQuantity.
                ticketQuantity = initialQuantity;
            }

            InfoViewWarningController.from(llInfoViewWarning)
                    .showTextWarning(
                            getString(R.string.digital_ticket_important_info_warning),
                            getString(R.string.digital_tickets_remember_single_ticket), TicketConfigActivity.this);

            updateWarningVisibility();
            // Starts the limit chain, whose end calls refreshTicketQuantity to show the quantity
            // and set the buttons.
            loadMaxAmount();
        }
    }

    /**
     * Clamps only from above; the lower bound comes from making removal unclickable at 1, because
     * substractTicket decrements without a check. Both buttons are enabled first and then disabled
     * by rule. Example: maxQuantity 10 and a repeat quantity of 12 shows 10 with add disabled.
     */
    private void refreshTicketQuantity() {
        if (ticketQuantity > this.maxQuantity) {
            ticketQuantity = this.maxQuantity;
        }
        tvTicketQuantity.setText(String.valueOf(ticketQuantity));

        enableAddTicket();
        enableRemoveTicket();

        updateWarningVisibility();

        if (isDalbeVanSupport()) {
            //Ticket quantity is always 1 with a DalbeVan support.
            disableAddTicket();
            disableRemoveTicket();
        } else {
            if (ticketQuantity == 1) {
                disableRemoveTicket();
            }
            if (ticketQuantity >= this.maxQuantity) {
                disableAddTicket();
            }
        }

        // Repriced last so the clamped quantity is used.
        updatePrice();
    }

    /**
     * Adds one equal-width zone button per variant, in list order, so a button's child index
     * equals its variant index as onZoneSelected expects. The parameter shadows the field of the
     * same name.
     */
    private void addZoneNumbers(List<CatalogProduct> productList, CatalogProduct catalogProduct) {

        if (productList.size() > 0) {
            layoutZones.setVisibility(View.VISIBLE);
        }

        // For a bonus product with an authorized active zone, only that zone may be chosen.
        final Integer bonusZoneNumber = (product.isBonusProduct() && product.getAuthorizedActiveProduct() != null
            && product.getAuthorizedActiveProduct().getZone() != null)
            ? product.getAuthorizedActiveProduct().getZone()
            : null;

        final Integer productsCount = productList.size();
        for (int i = 0; i < productsCount; i++) {
            final View zoneView = createZoneView();

            TextView tvZoneNumber = zoneView.findViewById(R.id.tv_zone_number);
            // With a DalbeVan support, only variants allowed for it that have a DalbeVan
            // ticket code are enabled.
            if (isDalbeVanSupport()) {
                tvZoneNumber.setEnabled(productList.get(i).isAllowedForDalbeVan() && productList.get(i).getDalbevanTicketCode() != null);
            }
            tvZoneNumber.setText(String.valueOf(productList.get(i).getNumberOfZones()));
            final int currentIndex = i;
            // currentIndex is a final copy so each listener keeps its own position.
            tvZoneNumber.setOnClickListener((View view) -> onZoneSelected(tvZoneNumber, currentIndex, view));
            layoutZoneNumbers.addView(zoneView);

            // The bonus zone is compared with the 1-based list position. Example: bonus zone 2
            // with three variants preselects index 1 and disables indices 0 and 2.
            if (bonusZoneNumber != null) {
                if (bonusZoneNumber != i + 1) {
                    tvZoneNumber.setEnabled(false);
                } else {
                    tvZoneNumber.performClick();
                }
            } else if ((this.zoneIndex == -1) && (catalogProduct == null) && tvZoneNumber.isEnabled()) {
                tvZoneNumber.performClick();
            } else if (productList.get(i).equals(catalogProduct)) {
                tvZoneNumber.performClick();
            }
        }
    }

    /**
     * Inflated with no parent, so the layout's own parameters are not applied; width 0 with weight
     * 1 makes all zone buttons share the row equally.
     */
    private View createZoneView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_zone_numbers, null);
        LinearLayout.LayoutParams paramsZoneView = new LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        paramsZoneView.weight = 1;
        view.setLayoutParams(paramsZoneView);
        return view;
    }

    /**
     * Blocks clicks and shows the disabled colours; enableAddTicket is the exact reverse.
     */
    private void disableAddTicket() {
        layoutAddTicket.setClickable(false);
        layoutAddTicket.setFocusable(false);
        imgAddTicket.setColorFilter(ContextCompat.getColor(this, R.color.color_red_tmb_disabled), PorterDuff.Mode.SRC_IN);
        layoutAddTicket.setBackgroundResource(R.drawable.shape_circle_stroke_red_disabled_tmb);
    }

    private void disableRemoveTicket() {
        layoutRemoveTicket.setClickable(false);
        layoutRemoveTicket.setFocusable(false);
        imgRemoveTicket.setColorFilter(ContextCompat.getColor(this, R.color.color_red_tmb_disabled), PorterDuff.Mode.SRC_IN);
        layoutRemoveTicket.setBackgroundResource(R.drawable.shape_circle_stroke_red_disabled_tmb);
    }

    private void enableAddTicket() {
        layoutAddTicket.setClickable(true);
        layoutAddTicket.setFocusable(true);
        imgAddTicket.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
        layoutAddTicket.setBackgroundResource(R.drawable.shape_circle_red_tmb);
    }

    private void enableRemoveTicket() {
        layoutRemoveTicket.setClickable(true);
        layoutRemoveTicket.setFocusable(true);
        imgRemoveTicket.setColorFilter(ContextCompat.getColor(this, R.color.color_white), PorterDuff.Mode.SRC_IN);
        layoutRemoveTicket.setBackgroundResource(R.drawable.shape_circle_red_tmb);
    }

    /**
     * Clears the highlight on the previous button, found by child index, then highlights the
     * tapped one, stores its index and reprices.
     */
    private void onZoneSelected(TextView tvZoneNumber, int currentIndex, View view) {

        if (this.zoneIndex > -1) {
            View lastZoneView = layoutZoneNumbers.getChildAt(this.zoneIndex);
            TextView tvLastZoneNumber = lastZoneView.findViewById(R.id.tv_zone_number);
            tvLastZoneNumber.setBackground(null);
            tvLastZoneNumber.setTextColor(ContextCompat.getColor(this, R.color.color_gray_text));
        }
        tvZoneNumber.setBackgroundResource(R.drawable.shape_circle_red_tmb);
        tvZoneNumber.setTextColor(ContextCompat.getColor(this, R.color.color_white));
        this.zoneIndex = currentIndex;

        updatePrice();

    }

    /**
     * Confirm callback of the load-error dialog; closes the screen.
     */
    private void onCreateErrorConfirm(DialogInterface dialogInterface, int which) {
        finish();
    }

    private void onContinueErrorConfirm(DialogInterface dialogInterface, int which) {
        finish();
    }

    /**
     * Checks run in order: the limit against the last total, then a zone for variant groups, then
     * the null-product dialog. A null product has total 0 and so passes the limit check.
     */
    @OnClick(R.id.btn_continue)
    public void continueBtnClick() {
        if (!checkMaxAmount()) {
            return;
        }
        // A variant group can be ordered only once a zone is selected.
        if (product instanceof ProductParentVariants && zoneIndex == -1) {
            return;
        }

        if (product == null) {
            DialogUtils.showConfirmDialog(this,
                getString(R.string.want_to_go_unable_load_information),
                (d, w) -> onContinueErrorConfirm(d, w),
                false);
        } else {
            boolean noMultipleConfiguration = false;
            // Stays an empty product only when product is neither a variant group nor a catalog
            // product.
            CatalogProduct product2send = new CatalogProduct();
            if (product instanceof ProductParentVariants) {
                noMultipleConfiguration = ((ProductParentVariants) product).hasRequiredItemParameters();
                product2send = ((ProductParentVariants) product).getProducts().get(zoneIndex);
            } else if (product instanceof CatalogProduct) {
                noMultipleConfiguration = ((CatalogProduct) product).hasRequiredItemParameters();
                product2send = ((CatalogProduct) product);
            }

            // Choosing the product already on the DalbeVan support marks the order as a
            // recharge.
            if (isDalbeVanSupport()) {
                // Reset first so a flag from an earlier tap does not carry over.
                mDalbeVanSupport.setRecharge(false);
                if (mDalbeVanSupport.getProduct() != null) {
                    if (mDalbeVanSupport.getProduct().getCode().equals(product2send.getCode())) {
                        mDalbeVanSupport.setRecharge(true);
                    }
                }
            }

            // The order carries the chosen variant, not the group.
            TicketsOrder ticketsOrder = new TicketsOrder(product2send, ticketQuantity);
            // Products with required item parameters go to the extra-data screen first. A
            // DalbeVan support always goes straight to checkout.
            if (noMultipleConfiguration && !isDalbeVanSupport()) {
                startActivity(TicketConfigExtraDataActivity.buildIntent(this, ticketsOrder));
            } else {
                if (isDalbeVanSupport()) {
                    startActivity(CheckoutActivity.buildIntent(this, ticketsOrder, mDalbeVanSupport));
                } else {
                    startActivity(CheckoutActivity.buildIntent(this, ticketsOrder));
                }
            }
        }
    }

    /**
     * No bound check here; refreshTicketQuantity clamps to maxQuantity.
     */
    @OnClick(R.id.layout_add_ticket)
    public void sumTicket() {
        ticketQuantity++;
        refreshTicketQuantity();
    }

    @OnClick(R.id.layout_remove_ticket)
    public void substractTicket() {
        ticketQuantity--;
        refreshTicketQuantity();
    }

    private void configSeparator() {
        // Separator and logos show only with a DalbeVan support.
        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(!isDalbeVanSupport() ? View.GONE : View.VISIBLE);
    }

    /**
     * The catalog product wins when present; otherwise a variant group reports its first variant's
     * code. The name falls back to empty when no language entry is found, and the code when there
     * is no product or no variants.
     */
    private void trackEvent() {
        String name;
        String code;
        if (catalogProduct != null) {
            name = catalogProduct.productLanguage(this) != null ? catalogProduct.productLanguage(this).getName() : "";
            code = catalogProduct.getCode();
        } else {
            code = "";
            if (product != null) {
                name = product.productLanguage(this) != null ? product.productLanguage(this).getName() : "";
                if (product instanceof ProductParentVariants) {
                    ProductParentVariants variants = (ProductParentVariants) product;
                    if (variants.getProducts() != null && !variants.getProducts().isEmpty()) {
                        code = variants.getProducts().get(0).getCode();
                    }
                } else if (product instanceof CatalogProduct) {
                    code = product.getCode();
                }
            } else {
                name = "";
            }
        }

        googleAnalyticsHelper.logEvent("view_item", "ConfiguracioBitllet", "Compra - Configuracio\u0301 del bitllet", name,
                googleAnalyticsHelper.buildItemParams(name, code));
    }

    /**
     * Shows a progress dialog that both callbacks hide. A null or empty catalog leaves product
     * unset and skips setupProduct; a failure hands the HTTP code to showGenericError.
     */
    private void loadCatalog() {
        DialogUtils.showProgress(this);

        TicketsManager.getCatalogList(new ApiListener<List<Product>>() {
            @Override
            public void onResponse(List<Product> response) {
                if (response != null && response.size() > 0) {
                    selectProductFromList(response);
                }

                DialogUtils.hideProgress();
            }

            @Override
            public void onFailed(String errorMessage, int httpCode) {
                DialogUtils.hideProgress();
                showGenericError(httpCode);
            }
        });
    }

    /**
     * Variant groups match on the catalog product's ticket code, single products on its own code;
     * the first match wins. The loop variable shadows the field, hence this.product. setupProduct
     * runs even when nothing matches.
     */
    private void selectProductFromList(List<Product> products) {
        for (Product product : products) {
            if (product instanceof ProductParentVariants) {
                if (catalogProduct.getProductTicketCode() != null && product.getCode().equals(catalogProduct.getProductTicketCode())) {
                    this.product = product;
                    break;
                }
            } else if (product instanceof CatalogProduct) {
                if (product.getCode().equals(catalogProduct.getCode())) {
                    this.product = product;
                    break;
                }
            }
        }

        setupProduct();
    }

    /**
     * A null reply keeps the current cap; both outcomes end in refreshTicketQuantity, so the
     * screen is drawn even when the request fails.
     */
    private void loadMaxQuantity() {
        TicketsManager.getMaxQuantityProduct(new WeakCallback<>(new ApiListener<Integer>() {
            @Override
            public void onResponse(Integer response) {
                if (response != null) {
                    maxQuantity = response;
                }

                refreshTicketQuantity();
            }

            @Override
            public void onFailed(String errorMessage, int httpCode) {
                refreshTicketQuantity();
            }
        }, this));
    }

    /**
     * First link of the limit chain; both outcomes go on to loadMaxQuantity, so the two requests
     * run one after the other.
     */
    private void loadMaxAmount() {
        TicketsManager.getMaxAmountOrder(new WeakCallback<>(new ApiListener<Float>() {
            @Override
            public void onResponse(Float response) {
                if (response != null) {
                    maxAmount = response;
                }

                loadMaxQuantity();
            }

            @Override
            public void onFailed(String errorMessage, int httpCode) {
                loadMaxQuantity();
            }
        }, this));
    }


}
