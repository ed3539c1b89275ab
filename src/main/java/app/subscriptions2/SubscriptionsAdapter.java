/*
 * Shows a list of subscription items in a RecyclerView, one text row per item, with the divider
 * hidden on the last row. The adapter stores the caller's list directly, so moveItem reorders that
 * same list before telling RecyclerView about the move. getSubscriptions returns a new list built
 * from the current order. onCreateViewHolder inflates a binding per row, and onBindViewHolder
 * passes the item at that position to the holder's bind.
 */
package app.subscriptions2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearTextViewBinding;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and changed in place by moveItem. getItemCount and onBindViewHolder read
     * it directly.
     */
    private final List subscriptions;

    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        private final LinearTextViewBinding binding;

        public SubscriptionViewHolder(LinearTextViewBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Writes "description (transportCode)" to the row's text, then sets the divider from the
         * row's position.
         */
        public final void bind(IJotmbeSubscriptionBO subscription) {
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            LinearTextViewBinding binding = this.binding;
            SubscriptionsAdapter subscriptionsAdapter = SubscriptionsAdapter.this;
            binding.text.setText(subscription.getDescription() + " (" + subscription.getTransportCode() + ")");
            // The last row has no divider below it.
            if (getBindingAdapterPosition() == subscriptionsAdapter.getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    public SubscriptionsAdapter(List subscriptions) {
        super();
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        this.subscriptions = subscriptions;
    }

    public final List getSubscriptions() {
        // Returns a snapshot list, so later moves do not change a list a caller already holds.
        return kotlin.collections.CollectionsKt.toList(this.subscriptions);
    }

    /**
     * Moves one element by adjacent swaps, shifting the elements between by one place. For
     * example, on [A,B,C,D], 0 to 2 gives [B,C,A,D]. Equal positions swap nothing, and o() is
     * still reported once.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        // Forward move: the element is carried right one swap at a time. For example, on
        // [A,B,C,D], moving 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            int position = fromPosition;
            while (position < toPosition) {
                Collections.swap(this.subscriptions, position, position + 1);
                position++;
            }
        } else {
            // Backward move: swaps stop once the pair (toPosition + 1, toPosition) has been
            // swapped. For example, moving 3 to 1 on [A,B,C,D] swaps (3,2) then (2,1), giving
            // [A,D,B,C]. A position outside the list makes Collections.swap throw
            // IndexOutOfBoundsException.
            int lastPosition = toPosition + 1;
            if (lastPosition <= fromPosition) {
                int position = fromPosition;
                while (true) {
                    Collections.swap(this.subscriptions, position, position - 1);
                    if (position == lastPosition) {
                        break;
                    } else {
                        position--;
                    }
                }
            }
        }
        // Only the move is reported, so RecyclerView animates it instead of rebinding the whole
        // list.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return this.subscriptions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((SubscriptionViewHolder) holder).bind((IJotmbeSubscriptionBO) this.subscriptions.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        LinearTextViewBinding itemBinding = LinearTextViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new SubscriptionViewHolder(itemBinding);
    }
}
