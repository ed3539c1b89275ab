/*
 * Shows authorized active ticket products in two row kinds, chosen per item by subsidy type.
 * Products whose type is "ATURAT", in any letter case, get a simple row, and all others get a
 * large-family row. getItemViewType returns 1 or 0, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder casts by the holder's view type before binding. Both
 * holders build labelled strings from application-context resources and pass the dd/MM/yyyy
 * pattern to DateFormatter for the end date. Large-family rows also nest an
 * AuthorizedActiveLargeFamilyAdapter for the product's people list.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;

import java.util.List;

import utils.DateFormatter;

public class AuthorizedActivesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AuthorizedActiveProduct> products;


    public AuthorizedActivesAdapter(List<AuthorizedActiveProduct> products) {
        this.products = products;
    }

    class AuthorizedActiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_authorized_active_type)
        TextView mTvAuthorizedActiveType;
        @BindView(R.id.tv_authorized_active_until_date)
        TextView mTvAuthorizedActiveUntilDate;
        @BindView(R.id.tv_row_authorized_active_number_document)
        TextView mTvAuthorizedActiveNumberDocument;
        @BindView(R.id.tv_row_authorized_active_document)
        TextView mTvAuthorizedActiveDocument;
        @BindView(R.id.rv_authorized_actives_people)
        RecyclerView mRvAuthorizedActivesPeople;
        @BindView(R.id.view_row_authorized_active_line)
        View viewLine;
        @BindView(R.id.view_row_authorized_active_large_line)
        View viewLargeLine;

        AuthorizedActiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position comes from onBindViewHolder and is used only to decide whether this is the last
         * row, which hides its separator.
         */
        void bind(AuthorizedActiveProduct product, int position) {
            mTvAuthorizedActiveType.setText(R.string.tickets_authorized_active_row_type_large_family);
            // The label and the formatted date are joined by one space. Strings come from the
            // application context, not the row view's context.
            String endDate = TMBApp.getInstance().getApplicationContext().getString(R.string.tickets_authorized_active_row_until_date)
                    + " " + DateFormatter.format(product.getEndDate(), "dd/MM/yyyy");
            mTvAuthorizedActiveUntilDate.setText(endDate);
            String numberDocument = TMBApp.getInstance().getApplicationContext().getString(R.string.tickets_authorized_active_row_number_document_title) 
                    + " " + product.getFamilyNumber();
            mTvAuthorizedActiveNumberDocument.setText(numberDocument);
            String document = TMBApp.getInstance().getApplicationContext().getString(R.string.tickets_authorized_active_row_document_title)
                    + " " + product.getDni();
            mTvAuthorizedActiveDocument.setText(document);
            // A null or empty people list hides both the nested list and its line; the null check
            // runs first so isEmpty is never called on null.
            if (product.getPersonalIdentificationList() ==  null || product.getPersonalIdentificationList().isEmpty()) {
                mRvAuthorizedActivesPeople.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
            else {
                mRvAuthorizedActivesPeople.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                // A new layout manager and a new nested adapter are set on every bind, so a
                // recycled holder shows the current product's people rather than those of the
                // previous product.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(TMBApp.getInstance().getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                mRvAuthorizedActivesPeople.setLayoutManager(mLayoutManager);
                AuthorizedActiveLargeFamilyAdapter adapter = new AuthorizedActiveLargeFamilyAdapter(product.getPersonalIdentificationList());
                mRvAuthorizedActivesPeople.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Only the last product hides the separator, using INVISIBLE so the space it takes
            // stays. With 4 products, position 3 hides it and positions 0 to 2 show it; both
            // branches are set because holders are recycled.
            if (position == products.size() - 1) {
                viewLargeLine.setVisibility(View.INVISIBLE);
            } else {
                viewLargeLine.setVisibility(View.VISIBLE);
            }

        }
    }

    class AuthorizedActiveSimpleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_authorized_active_type)
        TextView mTvAuthorizedActiveType;
        @BindView(R.id.tv_authorized_active_until_date)
        TextView mTvAuthorizedActiveUntilDate;
        @BindView(R.id.tv_row_authorized_active_document)
        TextView mTvAuthorizedActiveDocument;
        @BindView(R.id.view_row_authorized_active_line)
        View mViewLine;

        AuthorizedActiveSimpleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(AuthorizedActiveProduct product, int position) {
            mTvAuthorizedActiveType.setText(R.string.tickets_authorized_active_row_type_unemployed);
            String endDate = TMBApp.getInstance().getApplicationContext().getString(R.string.tickets_authorized_active_row_until_date)
                    + " " + DateFormatter.format(product.getEndDate(), "dd/MM/yyyy");
            mTvAuthorizedActiveUntilDate.setText(endDate);
            String document = TMBApp.getInstance().getApplicationContext().getString(R.string.tickets_authorized_active_row_document_title)
                    + " " + product.getDni();
            mTvAuthorizedActiveDocument.setText(document);
            // Same last-row rule as the large-family row, applied to this row's single line.
            if (position == products.size() - 1) {
                mViewLine.setVisibility(View.INVISIBLE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, so "aturat" also selects the simple row. The subsidy type
        // must not be null, since equalsIgnoreCase is called on it.
        if(products.get(position).getSubsidyType().equalsIgnoreCase("ATURAT")) {
            return 1; // SIMPLE
        }
        return 0; // LARGE FAMILY
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type matches getItemViewType for this position, because
        // onCreateViewHolder built the holder for that type; the two casts depend on that pairing.
        if (holder.getItemViewType() == 0)
            ((AuthorizedActiveHolder)holder).bind(products.get(position), position);
        else
            ((AuthorizedActiveSimpleHolder)holder).bind(products.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than 1 gets the large-family layout, which matches the default of 0
        // returned by getItemViewType.
        if (viewType == 1) {
            itemView = inflater.inflate(
                    R.layout.list_item_authorized_active_simple, parent, false);

            return new AuthorizedActiveSimpleHolder(itemView);
        } else {
            itemView = inflater.inflate(
                    R.layout.list_item_authorized_active, parent, false);

            return new AuthorizedActiveHolder(itemView);
        }
    }
}
