/*
 * Shows a list of product instances in a RecyclerView, with one row per Instance. An instance with
 * a product gets a full product row, and an instance with no product gets a buy row.
 * getItemViewType chooses the row type from getProduct, and onBindViewHolder repeats that test to
 * choose the holder cast, so the two tests must agree. Each product row shows an expiry date, the
 * days or trips left, a load count and a last-trip window, and it sends button taps through gate
 * checks to the ProductActionListener. lastTrip, rechargeAllowed and showActions are fixed for
 * each adapter and shared by all rows.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.LastTrip;
import com.belsanex.tmbmobile.model.dalbevan.Load;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import utils.DateUtils2;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class DalbevanNtiuProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in, not copied, so the caller and this adapter share one list.
     */
    private final List<Instance> instances;
    /**
     * May be null, and then every row hides the last-trip row and keeps the loads line visible.
     */
    private final LastTrip lastTrip;
    /**
     * When false and actions are shown, both buttons answer a tap with the recharge-denied dialog,
     * unless the instance is blocked.
     */
    private final boolean rechargeAllowed;
    /**
     * When false, the state label is hidden, both button handlers do nothing, and the balance icon
     * and ticket-name tap are never enabled.
     */
    private final boolean showActions;
    private final ProductActionListener listener;

    @Inject GoogleAnalyticsHelper productRepository;


    public DalbevanNtiuProductAdapter(List<Instance> instances, LastTrip lastTrip, boolean rechargeAllowed, boolean showActions, ProductActionListener listener) {
        this.instances = instances;
        this.lastTrip = lastTrip;
        this.rechargeAllowed = rechargeAllowed;
        this.showActions = showActions;
        this.listener = listener;
        // Fills the @Inject field through the application's component, so every adapter is
        // injected during construction.
        TMBApp.getInstance().getComponent().inject(this);

    }

    @Override
    public int getItemCount() {
        // Empty slots are counted too, because they are Instances with no product.
        return instances.size();
    }

    @Override
    public int getItemViewType(int position) {
        Instance instance = instances.get(position);
        // A null product makes the row an empty slot, and onBindViewHolder must use this same test
        // or its holder cast would throw ClassCastException.
        if (instance.getProduct() != null) {
            return 1;
        } else {
            return 2; // Tipus per l'slot buit
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Instance instance = instances.get(position);
        if (instance.getProduct() != null) {
            ((NtiuProductViewHolder) holder).bind(instances.get(position));
        } else {
            ((EmptySlotViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type other than 1 falls through to the empty-slot layout, and this includes
        // type 2.
        if (viewType == 1) {
            // Inflating with attachToRoot false applies the parent's layout params, while
            // RecyclerView attaches the view itself later.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dalbevan_ntiu_product, parent, false);
            return new NtiuProductViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dalbevan_ntiu_empty_slot, parent, false);
            return new EmptySlotViewHolder(view);
        }
    }

    /**
     * The product row caches its view references and the layout's label texts once. bind then
     * rewrites the views that depend on the instance, because a recycled holder still shows its
     * previous item.
     */
    class NtiuProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ntiu_product_name) TextView tvName;
        @BindView(R.id.tv_ntiu_product_date) TextView tvDate;
        @BindView(R.id.tv_ntiu_product_travels) TextView tvTravels;
        @BindView(R.id.tv_ntiu_product_left_days) TextView tvNtiuProductLeftDays;
        @BindView(R.id.tv_ntiu_product_loads) TextView tvLoads;
        @BindView(R.id.progressBar) ProgressBar progressBar;
        @BindView(R.id.bt_recharge_product) Button btnRechargeProduct;
        @BindView(R.id.bt_change_title) Button btnChangeProduct;
        @BindView(R.id.tv_ntiu_product_state) TextView tvNtiuProductStatus;
        @BindView(R.id.tv_last_trip_init_value) TextView tvLastTripInitValue;
        @BindView(R.id.tv_last_trip_end_value) TextView tvLastTripEndValue;
        @BindView(R.id.row_last_trip) View rowLastTrip;
        @BindView(R.id.iv_ntiu_product_balance_alert) ImageView ivMoreOptionsBalance;
        @BindView(R.id.layout_ticket_name) LinearLayout llTicketName;

        final Context context;
        private final CharSequence dateLabel;
        private final CharSequence leftDaysLabel;
        private final CharSequence travelsLabel;

        NtiuProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
            // The layout's first texts are kept as prefixes, and bind writes the label, a space
            // and the value. Reading getText again on a recycled row would instead stack a second
            // value onto the first.
            dateLabel = tvDate.getText();
            leftDaysLabel = tvNtiuProductLeftDays.getText();
            travelsLabel = tvTravels.getText();
        }

        /**
         * The change button passes through its gates in order. Hidden actions do nothing, a
         * blocked instance gets the blocked dialog, and a denied recharge gets the denied dialog.
         * Only after these does canBeLoad choose between onBuyProduct and the cannot-be-bought
         * dialog.
         */
        private void onChangeProductClicked(boolean viewBlocked, Instance instance, View v) {
            if (showActions) {
                if (viewBlocked) {
                    listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_instance_blocked);
                } else {
                    if (!rechargeAllowed) {
                        listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_recharge_denied_text);
                    } else {
                        if (instance.canBeLoad()) {
                            listener.onBuyProduct(instance.getProduct());
                        } else {
                            listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_cant_be_buyed);
                        }
                    }
                }
            }
        }

        /**
         * Uses the same gate order as the change button, but the last check is canBeReload and a
         * success calls onReloadProduct.
         */
        private void onRechargeProductClicked(boolean viewBlocked, Instance instance, View v) {
            if (showActions) {
                if (viewBlocked) {
                    listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_instance_blocked);
                } else {
                    if (!rechargeAllowed) {
                        listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_recharge_denied_text);
                    } else {
                        if (instance.canBeReload()) {
                            listener.onReloadProduct(instance.getProduct());
                        } else {
                            listener.showErrorDialog(R.string.dalbevan_ntiu_read_error_title, R.string.dalbevan_fragment_product_cant_be_reloaded);
                        }
                    }
                }
            }
        }

        /**
         * This is attached only to trip-based, unblocked instances while actions are shown, and
         * bind clears it at the start of every rebind.
         */
        private void onTicketNameClicked(Instance instance, View view) {
            listener.onInstanceClicked(instance);
        }

        /**
         * bind calls this only for a non-exhausted instance, passing its first active load. A
         * validated load with both dates gets a day-based bar. Otherwise the date line shows the
         * initial-date text, and a non-trip product gets a full bar. Trip-based products then
         * replace the bar with their trip count, whatever the state of the load.
         */
        private void bindLoadInfo(Instance instance, boolean viewBlocked, Load activeLoad) {
            // hasBeenValidated returns a Boolean that may be null, and the null check lets a null
            // mean the same as false without unboxing it.
            if (activeLoad.hasBeenValidated() != null && activeLoad.hasBeenValidated()) {
                if (activeLoad.getInitDate() != null && activeLoad.getEndDate() != null) {
                    // Example: if daysBetween gives 30 and daysUntil gives 12, the bar has max 30
                    // and progress 12, so it shows the days remaining, not the days used.
                    int totalDaysToLoad = DateUtils2.daysBetween(activeLoad.getInitDate(), activeLoad.getEndDate());
                    int daysLeftToLoadFinish = DateUtils2.daysUntil(activeLoad.getEndDate());
                    // A result below 1 is clamped to 0, so neither the bar nor the days label
                    // shows a negative value. The date line then shows the out-of-date text
                    // instead of the end date.
                    if (daysLeftToLoadFinish < 1) {
                        daysLeftToLoadFinish = 0;
                        tvDate.setText(dateLabel + " " + itemView.getContext().getString(R.string.dalbevan_wus_product_out_of_date));
                    } else {
                        tvDate.setText(dateLabel + " " + activeLoad.getEndDateTxt());
                    }
                    progressBar.setMax(totalDaysToLoad);
                    progressBar.setProgress(daysLeftToLoadFinish);
                    tvNtiuProductLeftDays.setText(leftDaysLabel + " " + daysLeftToLoadFinish);
                    tvNtiuProductLeftDays.setVisibility(View.VISIBLE);
                    ivMoreOptionsBalance.setVisibility(View.GONE);
                } else {
                    // A validated load that lacks a date takes the same fallback as a load that
                    // was never validated.
                    tvDate.setText(itemView.getContext().getString(R.string.dalbevan_wus_product_date_init));
                    ivMoreOptionsBalance.setVisibility(View.GONE);
                    tvNtiuProductLeftDays.setVisibility(View.GONE);
                    if (!instance.isTripBased()) {
                        // A non-trip product gets a full bar of 10 out of 10, and a trip-based
                        // product gets its bar from the trip block below.
                        progressBar.setMax(10);
                        progressBar.setProgress(10);
                    }
                }
            } else {
                tvDate.setText(itemView.getContext().getString(R.string.dalbevan_wus_product_date_init));
                ivMoreOptionsBalance.setVisibility(View.GONE);
                tvNtiuProductLeftDays.setVisibility(View.GONE);
                if (!instance.isTripBased()) {
                    progressBar.setMax(10);
                    progressBar.setProgress(10);
                }
            }

            // Si el producte es basa en viatges
            if (instance.isTripBased()) {
                // This block runs after both load branches, so for trip-based products it
                // overrides the bar and the days label they set.
                tvNtiuProductLeftDays.setVisibility(View.GONE);
                progressBar.setMax((instance.getTotalTravels()));
                int trips = instance.getActualTripsWithRegularizations();
                // Progress is capped at the total. For example, 12 trips against 10 total shows a
                // bar of 10 out of 10, while the label still reads 12.
                progressBar.setProgress(Math.min(trips, instance.getTotalTravels()));
                tvTravels.setVisibility(View.VISIBLE);
                // A count below 1, such as 0 or a negative balance, shows the exhausted text
                // instead of a number.
                if (trips < 1) {
                    tvTravels.setText(travelsLabel + " " + itemView.getContext().getString(R.string.dalbevan_support_exhausted_text));
                } else {
                    tvTravels.setText(travelsLabel + " " + trips);
                }

                // The balance icon and the ticket-name tap are enabled only for unblocked
                // instances while actions are shown.
                if (!viewBlocked && showActions) {
                    ivMoreOptionsBalance.setVisibility(View.VISIBLE);
                    llTicketName.setOnClickListener(view -> onTicketNameClicked(instance, view));
                }
            } else {
                ivMoreOptionsBalance.setVisibility(View.GONE);
                tvTravels.setVisibility(View.GONE);
            }
        }

        /**
         * Requires a non-null product, which the view type guarantees because a null product gets
         * the empty-slot holder.
         */
        @SuppressLint("SetTextI18n")
        public void bind(Instance instance) {
            tvName.setText(instance.getProduct().getSupportDalbevanName(itemView.getContext()));

            boolean viewBlocked = instance.isBlocked();
            tvNtiuProductStatus.setText(viewBlocked ? itemView.getContext().getString(R.string.dalbevan_wus_product_state_blocked) : // Blocked
                    itemView.getContext().getString(R.string.dalbevan_wus_product_state)); // Active

            tvNtiuProductStatus.setVisibility(showActions ? View.VISIBLE : View.GONE);

            // A blocked instance keeps its buttons clickable but at half opacity, and a tap on
            // them opens the blocked dialog.
            if (viewBlocked) {
                btnChangeProduct.setAlpha(0.5f);
                btnRechargeProduct.setAlpha(0.5f);
            } else {
                btnChangeProduct.setAlpha(1f);
                btnRechargeProduct.setAlpha(1f);
            }
            // Cleared on every bind because a recycled holder keeps the previous item's listener,
            // and only bindLoadInfo sets it again.
            llTicketName.setOnClickListener(null);
            // Comprovem si el producte està exhaurit
            if (instance.isExhausted()) {
                tvDate.setText(dateLabel + " " + itemView.getContext().getString(R.string.dalbevan_support_exhausted_text));
            } else {
                // An exhausted instance shows the exhausted text and skips the load info.
                // Otherwise only the first load marked active is used, and if no load is active
                // bindLoadInfo is not called.
                instance.getLoads().stream()
                        .filter(Load::isTheActiveLoad)
                        .findFirst()
                        .ifPresent(activeLoad -> bindLoadInfo(instance, viewBlocked, activeLoad));
            }

            // The count is appended right after the string, with no separator added here.
            tvLoads.setText(context.getString(R.string.dalbevan_wus_product_total_loads) + instance.getCurrentLoads());

            // The window runs from the first stage time to that time plus 1 hour 15 minutes. While
            // the current time is inside it, the last-trip row replaces the loads line.
            boolean isTheLastValidatedTravel = false;
            if (lastTrip != null && lastTrip.getFirstStageDatetime() != null) {
                Date currentDate;
                Calendar c;
                currentDate = new Date();
                Date loadDate = lastTrip.getFirstStageDatetime();
                c = Calendar.getInstance();
                c.setTime(loadDate);
                // Example: a first stage at 10:50 has HOUR 10, which is set to 11, and then MINUTE
                // 50, which is set to 65. The lenient Calendar rolls this over to 12:05.
                int hours = c.get(Calendar.HOUR);
                c.set(Calendar.HOUR, hours + 1);
                int minutes = c.get(Calendar.MINUTE);
                c.set(Calendar.MINUTE, minutes + 15);
                // Both value views may be null, and the window is still computed and used for
                // visibility without them.
                if (tvLastTripInitValue != null) {
                    tvLastTripInitValue.setText(DateUtils2.formatDateTime(loadDate));
                }
                if (tvLastTripEndValue != null) {
                    tvLastTripEndValue.setText(DateUtils2.formatDateTime(c.getTime()));
                }
                // Both bounds are strict, so a current time equal to the start or the end counts
                // as outside the window.
                isTheLastValidatedTravel = currentDate.after(loadDate) && currentDate.before(c.getTime());
            }

            tvLoads.setVisibility(isTheLastValidatedTravel ? View.GONE : View.VISIBLE);
            rowLastTrip.setVisibility(isTheLastValidatedTravel ? View.VISIBLE : View.GONE);
            // This value is unboxed in the conditions below, so the product must return a non-null
            // value here.
            Boolean isReadOnly = instance.getProduct().isReadOnly();
            btnChangeProduct.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
            btnRechargeProduct.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
            // Listeners are set only while the buttons are visible, and each one captures this
            // bind's viewBlocked and instance.
            if (!isReadOnly) {
                btnChangeProduct.setOnClickListener(v -> onChangeProductClicked(viewBlocked, instance, v));
                btnRechargeProduct.setOnClickListener(v -> onRechargeProductClicked(viewBlocked, instance, v));
            }
        }
    }

    /**
     * The empty-slot row has a single buy button that reports to the listener and carries no
     * instance data.
     */
    class EmptySlotViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bt_buy_new_product) Button btnbuyNewProduct;
        final Context context;

        EmptySlotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        private void onBuyClick(View v) {
            // A null listener turns the tap into a no-op.
            if (listener != null) {
                listener.onEmptySlotClicked();
            }
        }

        public void bind() {
            // The handler does not depend on position, so setting it again on each rebind changes
            // nothing.
            btnbuyNewProduct.setOnClickListener(this::onBuyClick);
        }
    }

    /**
     * The host implements these callbacks. Error dialogs take string resource ids for their title
     * and message, and buy or reload receive the instance's catalog product, not the instance.
     */
    public interface ProductActionListener {
        void onInstanceClicked(Instance instance);

        void onReloadProduct(CatalogProduct product);

        void onEmptySlotClicked();

        void onBuyProduct(CatalogProduct product);

        void showErrorDialog(@StringRes int titleResId, @StringRes int messageResId);
    }
}
