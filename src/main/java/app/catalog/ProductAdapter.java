/*
 * Shows a list of product business objects as RecyclerView rows. Each row gets its own inflated
 * product binding, and binding fills in the name, the description and the final price formatted in
 * euros. Tapping a row's button passes the product and the holder's current position to the
 * supplied callback. The list is stored as given and read on every count and bind.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.money.MoneyFormatter;
import app.ui.binding.ItemProductBinding;

import com.melnenex.domain.usecase.models.catalog.IProductBO;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private final List<IProductBO> products;
    private final Function2<? super IProductBO, ? super Integer, Unit> onProductClicked;

    public ProductAdapter(List<IProductBO> products, Function2<? super IProductBO, ? super Integer, Unit> onProductClicked) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(onProductClicked, "onProductClicked");
        this.products = products;
        this.onProductClicked = onProductClicked;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position falls in 0..size-1 because getItemCount reports the size of this same list;
        // each rebind of a recycled row replaces its listener and texts.
        holder.bind(this.products.get(position));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false leaves attaching to RecyclerView, which adds the row itself; parent is still
        // passed so the row's layout params resolve against it.
        ItemProductBinding binding = ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductViewHolder(binding);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductBinding binding;

        public ProductViewHolder(ItemProductBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(final IProductBO product) {
            Intrinsics.checkNotNullParameter(product, "product");
            final String productName = product.getProductName();
            final String description = product.getDescription();
            final String price = MoneyFormatter.formatEuro(product.getFinalPrice());

            // The position is read when the click happens, not at bind time, so it follows later
            // moves; while the holder is being removed it is RecyclerView.NO_POSITION (-1).
            binding.productButton.setOnClickListener(view -> onProductClicked.invoke(product, getBindingAdapterPosition()));
            //apliquem al binding
            binding.productNameText.setText(productName);
            binding.descriptionText.setText(description);
            binding.priceText.setText(price);
        }
    }
}
