/*
 * Shows one card row per Support, built from the first product instance in the support's data. The
 * constructor fills the injected analytics field through the app component. bind sets the name and
 * status, dims the buttons when the card is blocked, cancelled or inactive, and fills validity or
 * trip progress through bindLoad using the active load. It also shows either the load count or a
 * last-trip window and wires the buy, reload and details taps. The buy and reload handlers check,
 * in order: cancelled status, blocked operations, managed user, and whether the instance allows
 * the action. Only a card that passes all four reaches the listener.
 */
package com.belsanex.tmbmobile.ui.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.Load;
import com.belsanex.tmbmobile.model.dalbevan.Support;
import com.belsanex.tmbmobile.model.dalbevan.SupportStatus;
import com.belsanex.tmbmobile.model.dalbevan.SusProfile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import utils.DateFormatter;
import utils.DateUtils2;
import utils.ManagedUserHelper;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class DalbevanWusVirtualCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Populated by the inject call in the constructor; null before that call returns.
     */
    @Inject
    GoogleAnalyticsHelper injectedDependency;

    private final VirtualCardActionListener listener;

    /**
     * May be null; the click handlers check for that before asking whether it is a managed user.
     */
    private final UserDalbeVan user;
    private final List<Support> supports;

    private static final int WUS_PRODUCT = 0x01;

    public DalbevanWusVirtualCardsAdapter(List<Support> supports, UserDalbeVan user, VirtualCardActionListener listener) {
        this.supports = supports;
        this.listener = listener;
        this.user = user;
        // Fills the @Inject fields through the application's component, so it must finish before
        // anything reads injectedDependency.
        TMBApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int getItemCount() {
        return supports.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder can ignore the type and
        // onBindViewHolder's cast always holds.
        return WUS_PRODUCT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VirtualCardViewHolder) holder).bind(supports.get(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dalbevan_wus_product, parent, false);
        return new VirtualCardViewHolder(view);
    }

    /**
     * Buy and reload callbacks receive the product together with the support's profiles, its
     * number and its sus uid. showError receives two string resource ids, a title and a message.
     */
    public interface VirtualCardActionListener {
        void onReloadProduct(CatalogProduct product, List<SusProfile> profiles, Long number, Long susUid);

        void onBuyProduct(CatalogProduct product, List<SusProfile> profiles, Long number, Long susUid);

        void showError(int title, int message);

        void onDetailsClick(View view, Support support);
    }

    class VirtualCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_date)
        View rowDate;
        @BindView(R.id.row_travels)
        View rowTravels;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.layout_ticket_name)
        View rowTicketName;
        @BindView(R.id.row_days_left)
        View rowDaysLeft;
        @BindView(R.id.row_last_trip)
        View rowLastTrip;

        @BindView(R.id.tv_wus_product_state)
        TextView tvStatus;
        @BindView(R.id.tv_wus_product_name)
        TextView tvName;
        @BindView(R.id.tv_wus_product_date)
        TextView tvDate;
        @BindView(R.id.tv_wus_product_travels)
        TextView tvTravels;
        @BindView(R.id.tv_wus_product_loads)
        TextView tvLoads;

        @BindView(R.id.bt_buy_product)
        Button btnBuyProduct;
        @BindView(R.id.bt_recharge_product)
        Button btnRechargeProduct;

        @BindView(R.id.tv_wus_product_more_options)
        View detailsView;

        @BindView(R.id.tv_last_trip_init_value)
        TextView tvLastTripInitValue;
        @BindView(R.id.tv_last_trip_end_value)
        TextView tvLastTripEndValue;

        @BindView(R.id.tv_wus_product_days_left)
        TextView tvWusProductDaysLeft;

        final Context context;
        /**
         * The layout's initial text of the travels view, captured before any bind overwrites it,
         * so each bind prefixes the same label instead of stacking earlier counts.
         */
        private final CharSequence travelsLabel;

        VirtualCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();
            travelsLabel = tvTravels.getText();
        }

        /**
         * Bind the data to the load information
         *
         * @param instance The instance information
         * @param load     The load information to bind
         */
        private void bindLoad(Instance instance, Load load) {
            // hasBeenValidated returns a Boolean, so the null check comes first to avoid an
            // unboxing NullPointerException.
            if (load.hasBeenValidated() != null && load.hasBeenValidated()) {
                if (load.getInitDate() != null && load.getEndDate() != null) {
                    rowDaysLeft.setVisibility(VISIBLE);
                    progressBar.setVisibility(VISIBLE);
                    // The bar's maximum is the load's full span and its progress is the days still
                    // left. For example, a 30-day load with 12 days left shows 12 of 30 and the
                    // text "12".
                    int totalDays = DateUtils2.daysBetween(load.getInitDate(), load.getEndDate());
                    int daysLeft = DateUtils2.daysUntil(load.getEndDate());
                    // A load past its end date gets the out-of-date text and zero days left, so
                    // the bar shows empty.
                    if (daysLeft < 1) {
                        tvDate.setText(itemView.getContext().getString(R.string.dalbevan_wus_product_out_of_date));
                        daysLeft=0;
                    } else {
                        tvDate.setText(load.getEndDateTxt());
                    }
                    progressBar.setMax(totalDays);
                    progressBar.setProgress(daysLeft);
                    tvWusProductDaysLeft.setText(String.valueOf(daysLeft));

                } else {
                    rowDaysLeft.setVisibility(GONE);
                    tvDate.setText(itemView.getContext().getString(R.string.dalbevan_wus_product_date_init));
                    if (!instance.isTripBased()) {
                        // Without a validated date range, a time-based product shows a full bar
                        // (10 of 10); trip-based products are drawn below instead.
                        progressBar.setMax(10);
                        progressBar.setProgress(10);
                    }
                }
            } else {
                tvDate.setText(itemView.getContext().getString(R.string.dalbevan_wus_product_date_init));
                if (!instance.isTripBased()) {
                    progressBar.setMax(10);
                    progressBar.setProgress(10);
                }
                rowDaysLeft.setVisibility(GONE);
            }

            // Runs after the date branches and overrides them for trip-based products. It hides
            // days left and uses total travels as the maximum, with progress capped at that total.
            // For example, 12 trips against a total of 10 fills the bar at 10, while the text
            // still reads 12.
            if (instance.isTripBased()) {
                rowDaysLeft.setVisibility(GONE);
                rowTravels.setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                progressBar.setMax(instance.getTotalTravels());

                int currentTrips = instance.getActualTripsWithRegularizations();
                progressBar.setProgress(Math.min(currentTrips, instance.getTotalTravels()));
                // Zero or negative trips replace the count with the exhausted text.
                if (currentTrips < 1) {
                    tvTravels.setText(travelsLabel + " " + itemView.getContext().getString(R.string.dalbevan_support_exhausted_text));
                } else {
                    tvTravels.setText(travelsLabel + " " + currentTrips);
                }
            } else {
                rowTravels.setVisibility(GONE);
            }
        }

        /**
         * On buy button pressed
         */
        private void onBuyClick(boolean isCancelled, Support support, Instance instance, View view) {
            // Blocked cards get their own message; cancelled and inactive cards share the
            // cancelled one.
            if (isCancelled) {
                if (support.getSusStatus() == SupportStatus.BLOCKED) {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_instance_blocked);
                } else {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_instance_cancelled);
                }
            } else if (support.isBlockOperations()) {
                ManagedUserHelper.showBlockedOperationsMessage(itemView.getContext());
            } else if (user != null && user.isManagedUser()) {
                ManagedUserHelper.showManagedUserMessage(itemView.getContext());
            } else {
                // Only when the instance allows a load does the listener receive the product,
                // profiles, sus number and sus uid.
                if (instance.canBeLoad()) {
                    listener.onBuyProduct(instance.getProduct(), support.getSusData().getProfiles(), support.getSusData().getSus().getNumber(), support.getSusUid());
                } else {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_cant_be_buyed);
                }
            }
        }

        /**
         * On recharge button pressed
         */
        private void onReloadClick(boolean isCancelled, Support support, Instance instance, View view) {
            // Same check order as the buy handler; only the final capability check and the
            // callback differ.
            if (isCancelled) {
                if (support.getSusStatus() == SupportStatus.BLOCKED) {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_instance_blocked);
                } else {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_instance_cancelled);
                }
            } else if (support.isBlockOperations()) {
                ManagedUserHelper.showBlockedOperationsMessage(itemView.getContext());
            } else if (user != null && user.isManagedUser()) {
                ManagedUserHelper.showManagedUserMessage(itemView.getContext());
            } else {
                if (instance.canBeReload()) {
                    listener.onReloadProduct(instance.getProduct(), support.getSusData().getProfiles(), support.getSusData().getSus().getNumber(), support.getSusUid());
                } else {
                    listener.showError(R.string.dalbevan_ntiu_read_error_title, R.string.
                            dalbevan_fragment_product_cant_be_reloaded);
                }
            }
        }

        private void onDetailsTap(Support support, View view) {
            // Passes the more-options view rather than the tapped row view.
            listener.onDetailsClick(detailsView, support);
        }

        @SuppressLint("SetTextI18n")
        public void bind(Support support) {
            // Each support must carry at least one instance; only the first one is shown, and the
            // call throws on an empty list.
            List<Instance> instances = support.getSusData().getPasse().getInstances();
            Instance instance = instances.get(0);
            tvName.setText(instance.getProduct().getSupportDalbevanName(itemView.getContext()));
            // Blocked, cancelled and inactive all count as cancelled here, which drives both the
            // button dimming and the tap handlers' error path.
            boolean isCancelled = support.getSusStatus() == SupportStatus.BLOCKED || support.getSusStatus() == SupportStatus.CANCELED || support.getSusStatus() == SupportStatus.INACTIVE;

            // Statuses other than these four leave the status text unchanged.
            switch (support.getSusStatus()) {
                case ACTIVE:
                    tvStatus.setText(R.string.dalbevan_wus_product_state);
                    break;
                case BLOCKED:
                    tvStatus.setText(R.string.dalbevan_wus_product_state_blocked);
                    break;
                case CANCELED:
                case INACTIVE:
                    tvStatus.setText(R.string.dalbevan_wus_product_state_canceled);
                    break;
            }

            // Dimmed buttons stay clickable; their handlers show an error for these cards instead
            // of acting.
            if (isCancelled) {
                btnBuyProduct.setAlpha(0.5f);
                btnRechargeProduct.setAlpha(0.5f);
            } else {
                btnBuyProduct.setAlpha(1f);
                btnRechargeProduct.setAlpha(1f);
            }

            // An exhausted instance shows only the exhausted text. Otherwise only the first load
            // flagged as active is drawn, and with no active load bindLoad is skipped.
            if (instance.isExhausted()) {
                tvDate.setText(itemView.getContext().getString(R.string.dalbevan_support_exhausted_text));
            } else {
                instance.getLoads().stream()
                        .filter(Load::isTheActiveLoad)
                        .findFirst()
                        .ifPresent(load -> bindLoad(instance, load));
            }

            // When operations are blocked, the pending-load text replaces the load count; the
            // label is bolded through HTML.
            tvLoads.setText(support.isBlockOperations()
                    ? DateFormatter.fromHtml("<b>" + itemView.getContext().getString(R.string.dalbevan_wus_product_total_loads) + "</b> "
                    + itemView.getContext().getString(R.string.dalbevan_wus_pending_load_text))
                    : DateFormatter.fromHtml("<b>" + itemView.getContext().getString(R.string.dalbevan_wus_product_total_loads) + "</b> " + instance.getCurrentLoads()));

            // Last trip info
            boolean isAfterLastTripDate = false;
            // Requires a non-null last trip object; only its first-stage time decides whether the
            // window is computed.
            if (support.getSusData().getLastTrip().getFirstStageDatetime() != null) {
                Date lastTripDate = support.getSusData().getLastTrip().getFirstStageDatetime();
                Calendar lastTripDatePlus1HAnd15Min = Calendar.getInstance();
                Date currentDate = new Date();
                lastTripDatePlus1HAnd15Min.setTime(lastTripDate);
                // Adds 1 hour and 15 minutes through set() calls on a lenient Calendar, which
                // normalizes overflow. For example, 10:50 becomes hour 11 and minute 65, which
                // rolls over to 12:05.
                lastTripDatePlus1HAnd15Min.set(Calendar.HOUR, lastTripDatePlus1HAnd15Min.get(Calendar.HOUR) + 1);
                lastTripDatePlus1HAnd15Min.set(Calendar.MINUTE, lastTripDatePlus1HAnd15Min.get(Calendar.MINUTE) + 15);

                if (tvLastTripInitValue != null)
                    tvLastTripInitValue.setText(DateUtils2.formatDateTime(lastTripDate));
                if (tvLastTripEndValue != null)
                    tvLastTripEndValue.setText(DateUtils2.formatDateTime(lastTripDatePlus1HAnd15Min.getTime()));

                // True only strictly inside the window between the last trip's start and 1 hour 15
                // minutes later.
                isAfterLastTripDate = currentDate.after(lastTripDate) && currentDate.before(lastTripDatePlus1HAnd15Min.getTime());
            }

            // Inside the window the last-trip row replaces the load count; outside it, the load
            // count shows and the row is hidden.
            tvLoads.setVisibility(isAfterLastTripDate ? GONE : View.VISIBLE);
            rowLastTrip.setVisibility(isAfterLastTripDate ? View.VISIBLE : GONE);

            Boolean isReadOnly = instance.getProduct().isReadOnly();
            // Read-only products hide both buttons, and below no new listeners are attached to
            // them.
            btnBuyProduct.setVisibility(isReadOnly ? GONE : VISIBLE);
            btnRechargeProduct.setVisibility(isReadOnly ? GONE : VISIBLE);

            if (!isReadOnly) {
                // Listeners are re-attached on every bind so that a recycled holder acts on the
                // support it now shows.
                btnBuyProduct.setOnClickListener(view -> onBuyClick(isCancelled, support, instance, view));
                btnRechargeProduct.setOnClickListener(view -> onReloadClick(isCancelled, support, instance, view));
            }

            if (!isCancelled) {
                rowTicketName.setOnClickListener(view -> onDetailsTap(support, view));
            } else {
                // Removed explicitly so that a recycled row cannot keep a details listener from an
                // earlier active card.
                rowTicketName.setOnClickListener(null);
            }
        }
    }
}
