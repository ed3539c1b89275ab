/*
 * Shows the details of one ticket product passed in the intent: header, description, prices per
 * zone, whether it is digital, and a buy button. Buying forwards the product to the configuration
 * screen, in the mode given by isDalbeVanSupport(). The share menu item and the first link both
 * fetch a detail URL from the server by product code; the first shares it and the second opens it.
 * The other two links open URLs kept as string resources, and each link or purchase also sends an
 * analytics event.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.controllers.ProductHeaderController;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;

public class TicketDetailsActivity extends BaseAppActivity {

    @BindView(R.id.tv_product_descrip) TextView tvProductDescrip;
    @BindView(R.id.btn_buy_product) Button btnBuyProduct;
    @BindView(R.id.llDigitalTicket) LinearLayout llDigitalTicket;
    @BindView(R.id.linearLayoutTicketDescription) LinearLayout pricesPerZoneLayout;
    @BindView(R.id.ticket_data_layout) LinearLayout ticketDataLayout;

    @BindView(R.id.view_green_separator) View toolbarSeparator;
    @BindView(R.id.toolbar_logos) LinearLayout toolbarLogos;

    /**
     * Null when the intent lacks extra_product, in which case onCreate populates no view.
     */
    private Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_details);
        ButterKnife.bind(this);

        if(getIntent().hasExtra("extra_product")){
            product = (Product) getIntent().getSerializableExtra("extra_product");
        }

        if(product != null){
            populateViews();
        }
    }

    private void populateViews() {
        toolbarSeparator.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);

        setTitle(product.productLanguage(this).getName());
        setIconBack(R.drawable.ic_close_white);

        // The header is bound only when the product has at least one description field; a null or
        // empty list hides the whole header area.
        if(product.productFieldDescription(this) != null
                && product.productFieldDescription(this).size() > 0){
            ProductHeaderController
                    .from(ticketDataLayout)
                    .bind(product, this);
        }else{
            ticketDataLayout.setVisibility(View.GONE);
        }
        tvProductDescrip.setText(product.productLanguage(this).getDescription());

        // Variant parents get one price row per child product, and a single catalog product gets a
        // one-element list. Any other Product type shows no price rows.
        if(product instanceof ProductParentVariants){
            showPricesPerZone(((ProductParentVariants) product).getProducts());
        }else if(product instanceof CatalogProduct){
            List<CatalogProduct> catalogProductList = new ArrayList<>();
            catalogProductList.add((CatalogProduct)product);
            showPricesPerZone(catalogProductList);
        }

        // The digital ticket notice is shown only for non-physical products.
        if(product.isPhysicalTicket()){
            llDigitalTicket.setVisibility(View.GONE);
        }else{
            llDigitalTicket.setVisibility(View.VISIBLE);
        }

        btnBuyProduct.setText(
                String.format(
                        getString(R.string.tickets_details_btn_buy),
                        product.productLanguage(this).getName()));
    }

    private void showPricesPerZone(List<CatalogProduct> products){
        // Rows are appended in list order. Inflating with attachToRoot false keeps the container's
        // layout params, and addView then does the actual attach.
        for (int i = 0; i < products.size(); i++) {
            CatalogProduct item = products.get(i);
            View priceLayout = getLayoutInflater()
                    .inflate(R.layout.item_price_per_zone, pricesPerZoneLayout, false);
            TextView tvPrice = priceLayout
                    .findViewById(R.id.tv_ticket_details_price_zone);
            TextView tvZone = priceLayout
                    .findViewById(R.id.tv_ticket_details_num_zone);

            tvZone.setText(item.zoneFormat(this));
            tvPrice.setText(String.format(getString(
                    R.string.tickets_price_format_two_decimals), item.price()));
            pricesPerZoneLayout.addView(priceLayout);
        }
    }

    public static Intent createIntent(Activity activity, Product product){
        Intent intent = new Intent(activity, TicketDetailsActivity.class);
        intent.putExtra("extra_product", product);
        return intent;
    }

    /**
     * Same as createIntent, plus the support object under the arg.dalbevan.support key.
     */
    public static Intent createIntentWithSupport(Activity activity, Product product, DalbeVanSupport dalbeVanSupport){
        Intent intent = new Intent(activity, TicketDetailsActivity.class);
        intent.putExtra("extra_product", product);
        intent.putExtra("arg.dalbevan.support", dalbeVanSupport);
        return intent;
    }

    @Override
    public void onBackPressed() {
        finish();
        ActivityTransitions.finishWithTransition(this);
    }

    @OnClick(R.id.btn_buy_product)
    public void onBuyProductClicked(){
        googleAnalyticsHelper.sendEvent(
                "SolCompBitPart_DetallBitllet",
                "DetallBitllet",
                "Sol\u00b7licitar compra bitllet particular",
                product.productLanguage(this).getName(),
                googleAnalyticsHelper.buildLabelParam(product.productLanguage(this).getName())
        );

        Intent intent;
        // The support object is forwarded only when isDalbeVanSupport() is true.
        if(isDalbeVanSupport()){
            intent = TicketConfigActivity.buildIntentWithSupport(this, product, mDalbeVanSupport);
        }else{
            intent = TicketConfigActivity.buildIntent(this, product);
        }
        // FLAG_ACTIVITY_NO_HISTORY keeps the configuration screen off the back stack once the user
        // leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    @Override
    protected String getName() {
        return "Detall del bitllet";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share does not consume the event; the item is still passed to the parent handler.
        if(item.getItemId() == R.id.menu_share){
            shareTicketUrl();
        }

        return super.onOptionsItemSelected(item);
    }

    private void shareTicketUrl(){
        DialogUtils.showProgress(this);
        // The URL is requested from the server each time. A null or empty answer only dismisses
        // the progress dialog, without sharing.
        TicketsManager.getUrlDetallAbonament(product.getCode(),
                new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String url) {
                DialogUtils.hideProgress();
                if(!TextUtils.isEmpty(url)){
                    FileOpener.share(url, "",
                                getString(R.string.actions_share_choose), TicketDetailsActivity.this, null);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                DialogUtils.hideProgress();
                showGenericError(code);
            }
        }, TicketDetailsActivity.this));
    }

    @OnClick(R.id.tv_link_one)
    public void onClickLinkOne(){
        DialogUtils.showProgress(this);
        // Fetches the same detail URL as the share action. The analytics event is sent only after
        // a non-empty URL arrives, just before the URL is opened.
        TicketsManager.getUrlDetallAbonament(product.getCode(), new WeakCallback<>(new ApiListener<String>() {
            @Override
            public void onResponse(String url) {
                DialogUtils.hideProgress();
                if(!TextUtils.isEmpty(url)){
                    googleAnalyticsHelper.sendEvent(
                            "EE_CarAboATM_DetallBitllet",
                            "DetallBitllet",
                            "Enlla\u00e7 Extern Caracter\u00edstiques abonament ATM",
                            url
                    );
                    FileOpener.open(TicketDetailsActivity.this, url);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                DialogUtils.hideProgress();
                showGenericError(code);
            }
        }, this));
    }

    @OnClick(R.id.tv_link_two)
    public void onClickLinkTwo(){
        // Unlike link one, this URL is a local string resource, so it opens without a request or
        // progress dialog.
        String linkTwoUrl = getString(R.string.tickets_url_tickets_usage);
        googleAnalyticsHelper.sendEvent(
                "EE_ConUsBitllets_DetallBitllet",
                "DetallBitllet",
                "Enlla\u00e7 Extern Condicions \u00fas dels bitllets",
                linkTwoUrl
        );
        FileOpener.open(this, linkTwoUrl);
    }

    @OnClick(R.id.tv_link_three)
    public void onClickLinkThree(){
        // Same pattern as link two, using the zones URL resource.
        String linkThreeUrl = getString(R.string.tickets_url_zones);
        googleAnalyticsHelper.sendEvent(
                "EE_MapaZones_DetallBitllet",
                "DetallBitllet",
                "Enlla\u00e7 Extern Mapa de zones",
                linkThreeUrl
        );
        FileOpener.open(this, linkThreeUrl);
    }
}
