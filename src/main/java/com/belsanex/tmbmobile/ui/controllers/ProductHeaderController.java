/*
 * Fills a ticket product header from a Product. It shows the name, type, trips, validity and
 * restrictions, plus an icon that separates physical tickets from other products. from() binds one
 * controller per root view and caches it in the view tag. bind() stores the product and context
 * and calls refreshViews. Every view is an optional binding, so each write is guarded and a layout
 * may carry any subset of them. Texts are looked up per context through the product's language
 * data and its field descriptions.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductFieldDescription;
import com.belsanex.tmbmobile.model.api.ticket.Product;

import java.util.List;

import utils.DateFormatter;

public class ProductHeaderController {

    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;
    @BindView(R.id.tv_ticket_type)
    TextView tvTicketType;
    @BindView(R.id.tv_tickets_trips)
    TextView tvTicketTrips;
    @BindView(R.id.tv_tickets_validity)
    TextView tvTicketValidity;
    @BindView(R.id.layout_product_details)
    LinearLayout layoutDetails;
    @BindView(R.id.layout_extra_info)
    LinearLayout layoutExtraInfo;
    @BindView(R.id.tv_extra_info)
    TextView tvExtraInfo;
    @BindView(R.id.iv_header_ticket)
    ImageView ivTicketIcon;

    private Product product;
    private Context context;

    private void refreshViews() {
        // Nested ternary: a null product gives an empty name, which is written. A product without
        // language data gives null, which leaves the view's previous text untouched.
        String name = product == null ? "" : product.productLanguage(context) != null ? product.productLanguage(context).getName() : null;
        if (tvTicketName != null && name != null ) {
            tvTicketName.setText(name);
        }

        // Everything below needs a product, so a null product only affects the name.
        if(product != null) {
            // Field descriptions are matched by their code below. A null or empty list skips the
            // whole block and leaves the details views as they were.
            List<ParentProductFieldDescription> materials = product.productFieldDescription(context);

            if (materials != null && materials.size() > 0) {
                // The details layout is only made visible here; nothing in this class hides it.
                if (layoutDetails != null)
                    layoutDetails.setVisibility(View.VISIBLE);

                for (ParentProductFieldDescription material : materials) {
                    // Entries with a null description text for this context are skipped, so their
                    // views keep any earlier text.
                    if (material != null && material.descriptionText(context) != null) {
                        // Codes without a case are ignored. Trips and validity go through
                        // DateFormatter.fromHtml, while type and restrictions are set as plain
                        // strings.
                        switch (material.parentProductFieldBasedCode()) {
                            case ParentProductFieldDescriptionCodeType:
                                if (tvTicketType != null)
                                    tvTicketType.setText(material.descriptionText(context));
                                break;
                            case ParentProductFieldDescriptionCodeTrips:
                                if (tvTicketTrips != null)
                                    tvTicketTrips.setText(DateFormatter.fromHtml(material.descriptionText(context)));
                                break;
                            case ParentProductFieldDescriptionValidity:
                                if (tvTicketValidity != null)
                                    tvTicketValidity.setText(DateFormatter.fromHtml(material.descriptionText(context)));
                                break;
                            case ParentProductFieldDescriptionCodeRestrictions:
                                // Restrictions also reveal the extra-info block, but only when
                                // both its layout and its text view exist.
                                if (layoutExtraInfo != null && tvExtraInfo != null) {
                                    layoutExtraInfo.setVisibility(View.VISIBLE);
                                    tvExtraInfo.setText(material.descriptionText(context));
                                }
                                break;
                        }
                    }
                }
            }

            if(ivTicketIcon!= null) {
                // Physical tickets get the ticket icon with a gray SRC_IN tint. Other products get
                // the QR icon, and any previous filter is cleared for them.
                if(product.isPhysicalTicket()) {
                    ivTicketIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_ticket));
                    ivTicketIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_gray_tint_ticket), PorterDuff.Mode.SRC_IN);
                }
                else {
                    ivTicketIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_qr_black));
                    ivTicketIcon.clearColorFilter();
                }
            }
        }
    }

    /**
     * Reuses the controller cached in the tag, so ButterKnife binding runs once per view.
     */
    public static ProductHeaderController from(View rootView) {
        ProductHeaderController controller = (ProductHeaderController) rootView.getTag();

        if(controller == null) {
            controller = new ProductHeaderController();
            ButterKnife.bind(controller, rootView);
            rootView.setTag(controller);
        }

        return controller;
    }

    /**
     * context must be non-null, since the text lookups and the icon drawables and tint all use it.
     */
    public void bind(Product product, Context context) {
        this.product = product;
        this.context = context;

        refreshViews();
    }
}
