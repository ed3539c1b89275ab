/*
 * Lists PersonalIdentification entries as single text rows, each showing an alias and a DNI.
 * AuthorizedActivesAdapter creates one of these for the nested people list inside a large-family
 * row, so its contents are one product's personal identification list. The adapter holds the given
 * list as is: its size sets the row count and rows are read by position at bind time.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.PersonalIdentification;

import java.util.List;

public class AuthorizedActiveLargeFamilyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<PersonalIdentification> identifications;


    public AuthorizedActiveLargeFamilyAdapter(List<PersonalIdentification> identifications) {
        this.identifications = identifications;
    }

    class AuthorizedActiveLargeFamilyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_authorized_active_document_large_family)
        TextView mTvAuthorizedActiveLargeFamilyDocument;

        AuthorizedActiveLargeFamilyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(PersonalIdentification identification) {
            // An entry with alias X and DNI Y is shown as "X: Y"; String.format prints a null
            // value as the text null.
            mTvAuthorizedActiveLargeFamilyDocument.setText(String.format("%s: %s", identification.getAlias(), identification.getDni()));
        }
    }

    @Override
    public int getItemCount() {
        return identifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((AuthorizedActiveLargeFamilyAdapter.AuthorizedActiveLargeFamilyHolder) holder).bind(identifications.get(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_authorized_active_large_family, parent, false);

        return new AuthorizedActiveLargeFamilyAdapter.AuthorizedActiveLargeFamilyHolder(itemView);
    }
}
