/*
 * Lists product zones as cards in a RecyclerView and lets the user pick one. ProductZoneViewHolder
 * derives each card's label, colors and selection style from a ProductZoneVO. A click on a
 * selectable card hands the zone's product to the callback, marks that position as selected in the
 * shared list through ProductZoneUtils.selectZone, and then redraws every card. Selection state
 * lives in the list's items, which the adapter and all holders share.
 */
package ui.dalbevan.productzones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes;
import app.dalbevan.zones.ProductZoneUtils;
import app.ui.binding.CardTextBinding;

import kotlin.text.StringsKt;

import com.belsanex.tmbmobile.models.dalbevan.productZones.ProductZoneVO;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProductZoneAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; selectZone changes its items in place, and getItemCount follows its
     * current size.
     */
    private final List productZones;
    /**
     * Receives the clicked zone's product, not the ProductZoneVO itself.
     */
    private final Function1 onProductZoneClicked;

    public ProductZoneAdapter(List productZones, Function1 onProductZoneClicked) {
        Intrinsics.checkNotNullParameter(productZones, "productZones");
        Intrinsics.checkNotNullParameter(onProductZoneClicked, "onProductZoneClicked");
        this.productZones = productZones;
        this.onProductZoneClicked = onProductZoneClicked;
    }

    @Override
    public int getItemCount() {
        return this.productZones.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ProductZoneViewHolder) holder).bind((ProductZoneVO) this.productZones.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attaching to the parent because RecyclerView adds the row view itself.
        CardTextBinding itemBinding = CardTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new ProductZoneViewHolder(itemBinding);
    }

    public final class ProductZoneViewHolder extends RecyclerView.ViewHolder {
        private final CardTextBinding binding;

        public ProductZoneViewHolder(CardTextBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * The callback runs before the selection moves. The position is read at click time, so it
         * reflects where the card is now. notifyDataSetChanged rebinds all cards so that the
         * previously selected card loses its highlight.
         */
        private static final void onCardClicked(ProductZoneAdapter adapter, ProductZoneVO productZone, ProductZoneViewHolder holder, View view) {
            adapter.onProductZoneClicked.invoke(productZone.getProduct());
            ProductZoneUtils.selectZone(adapter.productZones, holder.getBindingAdapterPosition());
            adapter.notifyDataSetChanged();
        }

        public final void bind(final ProductZoneVO productZone) {
            Intrinsics.checkNotNullParameter(productZone, "productZone");
            // One-based fallback label; for example, adapter position 2 gives "3". Without a
            // position (-1) it becomes 0.
            final int displayPosition = getBindingAdapterPosition() + 1;
            CardTextBinding cardTextBinding = this.binding;
            final ProductZoneAdapter productZoneAdapter = ProductZoneAdapter.this;

            // Only products allowed by T-Mobilitat, with a product code and available for the support can be selected
            boolean z = productZone.getProduct().getAllowedByDalbeVan() &&
                    !StringsKt.isBlank(productZone.getProduct().getDalbeVanProductCode()) &&
                    productZone.getAvailableForSupport();

            // A known zone count takes precedence over the position as the card's title.
            Number numberOfZones = productZone.getProduct().getNumberOfZones();
            if (numberOfZones != null) {
                int zoneCount = numberOfZones.intValue();
                cardTextBinding.titleText.setText(String.valueOf(zoneCount));
            } else {
                cardTextBinding.titleText.setText(String.valueOf(displayPosition));
            }
            // Text color depends on availability alone, while enablement below uses the full
            // selectable check.
            if (!productZone.getAvailableForSupport()) {
                cardTextBinding.titleText.setTextColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.textDisabled));
            } else {
                cardTextBinding.titleText.setTextColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.textEnabled));
            }
            itemView.setEnabled(z);
            // A selected card gets a stroke of width 1 and the selected colors; an unselected card
            // has no stroke.
            if (productZone.getSelected()) {
                cardTextBinding.cardView.setStrokeWidth(1);
                cardTextBinding.cardView.setStrokeColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.strokeSelected));
                cardTextBinding.cardView.setCardBackgroundColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.backgroundSelected));
            } else {
                cardTextBinding.cardView.setStrokeWidth(0);
                cardTextBinding.cardView.setStrokeColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.strokeUnselected));
                cardTextBinding.cardView.setCardBackgroundColor(cardTextBinding.getRoot().getContext().getColor(ColorRes.backgroundUnselected));
            }
            // A click listener is attached only to selectable cards.
            if (z) {
                final ProductZoneViewHolder productZoneViewHolder = this;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ProductZoneViewHolder.onCardClicked(productZoneAdapter, productZone, productZoneViewHolder, view);
                    }
                });
            }
        }
    }
}
