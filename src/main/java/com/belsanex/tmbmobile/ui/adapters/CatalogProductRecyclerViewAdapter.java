/*
 * Shows ticket products in a RecyclerView: the first row uses a header layout and every later row
 * uses the product layout. The holder's bind fills each row from the product at that position. It
 * shows the name and description in the language chosen for the holder's context, the price, and
 * the digital and bonus markers. Taps on the info area and the buy button send an analytics event
 * and then call the listener. The analytics helper is injected in the constructor, before any row
 * can be bound.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariants;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

public class CatalogProductRecyclerViewAdapter extends RecyclerView.Adapter<CatalogProductRecyclerViewAdapter.ViewHolder> {

    /**
     * Filled by the application component's inject call in the constructor; both click handlers
     * rely on it.
     */
    @Inject
    GoogleAnalyticsHelper analytics;

    /**
     * Kept as given, not copied; one row is shown for each element, position 0 included.
     */
    private final List<Product> products;
    private final ProductActionListener listener;

    public interface ProductActionListener {
        void onViewDetail(Product product);
        void onBuyProduct(Product product);
    }

    public CatalogProductRecyclerViewAdapter(List<Product> products, ProductActionListener listener) {
        this.products = products;
        this.listener = listener;
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position 0 has the header view type but is still bound here with the first product.
        Product product = products.get(position);
        holder.bind(product);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 for every position after the first. Any other value, which is
        // 2 for position 0, gets the header message layout. Both layouts go into the same holder
        // class.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_catalog_product, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_catalog_header_message, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;

        @BindView(R.id.tv_ticket_description)
        TextView tvTicketDescription;

        @BindView(R.id.lbl_price_from)
        TextView tvLblPriceFrom;

        /**
         * Taken from the row view and passed to productLanguage to pick the product's language
         * entry.
         */
        final Context context;

        @BindView(R.id.layout_product_price)
        TmbAmountLayout layoutProductPrice;

        @BindView(R.id.info_view)
        FrameLayout infoView;

        @BindView(R.id.btn_buy_product)
        Button btnBuyProduct;

        @BindView(R.id.tv_bonus_ticket)
        TextView tvBonusTicket;

        @BindView(R.id.iv_digital_ticket)
        ImageView ivDigitalTicket;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = view.getContext();
        }

        private void onViewDetailClick(Product product, View view) {
            ParentProductVariantLanguages language = product.productLanguage(context);
            if (language != null) {
                analytics.sendEvent("VeureDetBit_CatalegBitllets",
                        "CatalegBitllets", "Veure detall bitllet", language.getName(),
                        analytics.getEventValue(language.getName()));
            }

            // A null listener is allowed: the analytics event is still sent when the product has a
            // language and nothing else happens.
            if (listener != null) {
                listener.onViewDetail(product);
            }
        }

        private void onBuyClick(Product product, View view) {
            ParentProductVariantLanguages language = product.productLanguage(context);
            if (language != null) {
                analytics.sendEvent("SolCompBitPart_CatalegBitllets",
                        "CatalegBitllets", "Sol\u00b7licitar compra bitllet particular", language.getName(),
                        analytics.getEventValue(language.getName()));
            }

            if (listener != null) {
                listener.onBuyProduct(product);
            }
        }

        public void bind(final Product product) {
            ParentProductVariantLanguages language = product.productLanguage(context);
            // Name and description are only set when the product has a language entry for this
            // context; otherwise the texts keep what they held before.
            if (language != null && tvTicketName != null) {
                tvTicketName.setText(language.getName());
            }

            if (language != null && tvTicketDescription != null) {
                tvTicketDescription.setText(language.getDescription());
            }

            Double price = null;
            // Products with variants show the value of lowestPrice with the "from" label visible.
            // A plain catalog product shows its own price and hides the label with INVISIBLE,
            // which keeps the label's space in the layout.
            if (product instanceof ProductParentVariants) {
                ProductParentVariants productVariants = (ProductParentVariants) product;
                price = productVariants.lowestPrice();
                tvLblPriceFrom.setVisibility(View.VISIBLE);

            } else if (product instanceof CatalogProduct) {
                CatalogProduct catalogProduct = (CatalogProduct) product;
                price = catalogProduct.price();
                tvLblPriceFrom.setVisibility(View.INVISIBLE);
            }

            // The digital ticket icon is shown only for products not flagged as physical tickets.
            if (product.isPhysicalTicket()) {
                ivDigitalTicket.setVisibility(View.GONE);
            } else {
                ivDigitalTicket.setVisibility(View.VISIBLE);
            }

            // The price layout is only updated when one of the two product types above supplied a
            // price.
            if (price != null) {
                layoutProductPrice.setPrice(price);
            }

            if (product.isBonusProduct()) {
                tvBonusTicket.setVisibility(View.VISIBLE);
            } else {
                tvBonusTicket.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so that a reused holder reports the product it
            // now shows, not the one it showed before.
            infoView.setOnClickListener(view -> onViewDetailClick(product, view));

            btnBuyProduct.setOnClickListener(view -> onBuyClick(product, view));

        }
    }

    // The first row shows the header message, the rest are products.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Must stay different from 1, the value onCreateViewHolder checks for the product
            // layout.
            return 2;
        } else {
            return 1;
        }
    }
}
