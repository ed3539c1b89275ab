/*
 * Lists social networks in a RecyclerView and reports a tap on a row to a listener given at
 * construction. Each row is inflated from row_social_network, its fields are filled through
 * ButterKnife, and bind sets the network's name and icon and an external-link marker. The item
 * list is final and kept by reference, and the adapter offers no way to replace it or notify
 * changes.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;

import social.SocialNetwork;

import java.util.List;

public class SocialNetworkAdapter extends RecyclerView.Adapter<SocialNetworkAdapter.SocialNetworkRow> {

    /**
     * Called without a null check, so it must be non-null by the time a row is tapped.
     */
    private final SocialNetworkClickListener listener;
    private final List<SocialNetwork> items;

    public SocialNetworkAdapter(List<SocialNetwork> items, SocialNetworkClickListener listener) {
        super();
        this.listener = listener;
        this.items = items;
    }

    public interface SocialNetworkClickListener{
        public void onItemClick(SocialNetwork network);
    }

    @NonNull
    @Override
    public SocialNetworkRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_social_network,
                parent,
                false);
        return new SocialNetworkRow(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialNetworkRow holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SocialNetworkRow extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_row_social_network)
        LinearLayout llRowSocialNetwork;
        @BindView(R.id.tv_row_social_network)
        TextView tvRowSocialNetwork;
        @BindView(R.id.iv_row_social_network)
        ImageView ivRowSocialNetwork;
        @BindView(R.id.img_external_link)
        ImageView imgExternalLink;

        SocialNetworkRow(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onRowClick(SocialNetwork network, View view) {
            listener.onItemClick(network);
        }

        void bind(final SocialNetwork network) {
            tvRowSocialNetwork.setText(network.getName());
            // getIconResId must resolve to a drawable for this context. An id that does not
            // resolve makes getDrawable throw Resources.NotFoundException.
            ivRowSocialNetwork.setImageDrawable(ContextCompat.getDrawable(
                    itemView.getContext(),
                    network.getIconResId()));

            // A new listener is set on every bind and replaces the one for the holder's previous
            // network, so a recycled row reports the network it now shows.
            llRowSocialNetwork.setOnClickListener((view) -> onRowClick(network, view));

            // Both branches set visibility because rows are recycled. Without the else, a row
            // could keep the marker from an earlier external-link network.
            if (network.isExternalLink()) {
                imgExternalLink.setVisibility(View.VISIBLE);
            } else {
                imgExternalLink.setVisibility(View.GONE);
            }
        }
    }
}
