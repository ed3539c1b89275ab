/*
 * Shows bus predictions in a RecyclerView, one row per BusPrediction, and a presenter passed in
 * decides which parts of each row appear. The adapter inflates row_search_bus_detected_beacon for
 * every row, and the holder fills its view fields through ButterKnife. bind then turns one
 * prediction into visibility changes and a notification text. The constructor also asks the
 * application component to inject into the adapter, so TMBApp must be ready before the first
 * adapter is built. setPredictions swaps the list reference without any notify call.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusPrediction;

import java.util.List;

import presenters.SearchBusBeaconPresenter;

public class SearchBusBeaconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Queried afresh on every bind, so a change in what the presenter returns shows up on each row
     * the next time it is bound.
     */
    private final SearchBusBeaconPresenter displayOptions;
    /**
     * Order gives row positions. It must not be null, because getItemCount calls size on it.
     */
    private List<BusPrediction> predictions;
    public SearchBusBeaconAdapter(List<BusPrediction> predictions, SearchBusBeaconPresenter searchBusDisplayOptions ){
        TMBApp.getInstance().getAppComponent().inject(this);
        this.predictions = predictions;
        this.displayOptions = searchBusDisplayOptions;
    }

    public void setPredictions(List<BusPrediction> predictions){
        this.predictions = predictions;
    }
    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BusBeaconHolder)holder).bind(predictions.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_bus_detected_beacon,
                parent, false);
        return new BusBeaconHolder(v);
    }

    class BusBeaconHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_notification_row_search_bus_detected_beacon)
        ImageView ivNotification;
        @BindView(R.id.iv_adverstiment_row_search_bus_detected_beacon)
        ImageView ivAdverstiment;
        @BindView(R.id.tv_notification_row_search_bus_detected_beacon)
        TextView tvNotificationTitle;
        @BindView(R.id.tv_bus_line_row_search_bus_detected_beacon)
        TextView tvBusLine;
        @BindView(R.id.tv_bus_row_search_bus_detected_beacon)
        TextView tvBus;
        @BindView(R.id.tv_forecast_row_search_bus_detected_beacon)
        TextView tvForecast;
        @BindView(R.id.ll_adverstiment_bus_row_search_bus_detected_beacon)
        LinearLayout llAdverstiment;
        @BindView(R.id.ll_bus_row_search_bus_detected_beacon)
        LinearLayout llBus;
        @BindView(R.id.ll_line_destination_bus_row_search_bus_detected_beacon)
        LinearLayout llBusLine;
        @BindView(R.id.ll_forecast_row_search_bus_detected_beacon)
        LinearLayout llForecast;

        BusBeaconHolder(View view){
            super(view);
            // Fills the BindView fields below. Without this call every view field stays null and
            // bind throws.
            ButterKnife.bind(this,view);
        }

        /**
         * Holders are recycled, so each branch sets visibility explicitly and no state from an
         * earlier prediction carries over. Note that it also changes the prediction's
         * bChangeDoorsText flag as a side effect.
         */
        public void bind(BusPrediction prediction) {
            boolean bShowBus = displayOptions.shouldShowBus();
            boolean bShowLineNumber =  displayOptions.shouldShowLineNumber();
            boolean bShowDestination =displayOptions.shouldShowDestination();
            boolean bShowForecast = displayOptions.shouldShowForecast();
            // Forecast starts hidden. Only the no-signal branch below can show it again, and only
            // when the presenter allows it.
            tvForecast.setVisibility(View.GONE);
            llForecast.setVisibility(View.GONE);

            if(!bShowBus){
                tvBus.setVisibility(View.GONE);
                llBus.setVisibility(View.GONE);
            }
            else{
                tvBus.setVisibility(View.VISIBLE);
                tvBus.setText(String.format("%s%s", itemView.getContext().getString(R.string.beacon_bus_prefix), prediction.getBusNumber()));
                llBus.setVisibility(View.VISIBLE);
            }
            llAdverstiment.requestLayout();
            // Line and destination share tvBusLine. With both flags, line V15 and destination
            // plaça give "<line text> V15   <destination text> PLAÇA", with three spaces between
            // the two parts. If either value is null, the text falls back to "<line text> -
            // <destination text>" with no values.
            if(bShowLineNumber && bShowDestination){
                tvBusLine.setVisibility(View.VISIBLE);
                if(prediction.getDestination()!= null && prediction.getCommercialLine()!=null)
                    tvBusLine.setText(String.format("%s %s   %s %s",
                            itemView.getContext().getString(R.string.beacon_line_text), prediction.getCommercialLine(),
                            itemView.getContext().getString(R.string.beacon_destiny_text), prediction.getDestination().toUpperCase()));
                else
                    tvBusLine.setText(String.format("%s - %s", itemView.getContext().getString(R.string.beacon_line_text),
                            itemView.getContext().getString(R.string.beacon_destiny_text)));

                llBusLine.setVisibility(View.VISIBLE);
                llBusLine.requestLayout();
            } else if(bShowLineNumber){
                tvBusLine.setVisibility(View.VISIBLE);
                if(prediction.getCommercialLine()!=null)
                    tvBusLine.setText(String.format("%s %s", itemView.getContext().getString(R.string.beacon_line_text), prediction.getCommercialLine()));
                else
                    tvBusLine.setText(itemView.getContext().getString(R.string.beacon_line_text));
                llBusLine.setVisibility(View.VISIBLE);
                llBusLine.requestLayout();
            } else if(bShowDestination){
                tvBusLine.setVisibility(View.VISIBLE);
                if(prediction.getDestination()!=null)
                    tvBusLine.setText(String.format("%s %s", itemView.getContext().getString(R.string.beacon_destiny_text), prediction.getDestination().toUpperCase()));
                else
                    tvBusLine.setText(itemView.getContext().getString(R.string.beacon_destiny_text));
                llBusLine.setVisibility(View.VISIBLE);
                llBusLine.requestLayout();
            }
            else{
                tvBusLine.setVisibility(View.GONE);
                llBusLine.setVisibility(View.GONE);
                llBusLine.requestLayout();
            }

            // Built in two steps. First comes the detection state, then an optional suffix from
            // door and movement status is appended.
            String message;
            // A nonzero RSSI takes one of the detected texts: distance 2 gives the far text and
            // any other distance gives the near text. Far rows always hide the warning strip.
            if(prediction.getDistance() == 2 && prediction.getRssi()!=0) {
                message = " " + itemView.getContext().getString(R.string.beacon_bus_detected) + " " + itemView.getContext().getString(R.string.beacon_far).toUpperCase();
                llAdverstiment.setVisibility(View.GONE);
                ivAdverstiment.setVisibility(View.GONE);
                ivNotification.setVisibility(View.VISIBLE);
                llAdverstiment.requestLayout();
            }
            else if(prediction.getRssi()!=0){
                message = " " + itemView.getContext().getString(R.string.beacon_bus_detected) + " " + itemView.getContext().getString(R.string.beacon_near).toUpperCase();
                ivNotification.setVisibility(View.VISIBLE);
                // For a near bus the warning strip shows when movement status is 0 or door status
                // is 1. Otherwise it is hidden.
                if(prediction.getMovementStatus() == 0 || prediction.getDoorStatus() == 1){
                    llAdverstiment.setVisibility(View.VISIBLE);
                    ivAdverstiment.setVisibility((View.VISIBLE));
                }
                else{
                    llAdverstiment.setVisibility(View.GONE);
                    ivAdverstiment.setVisibility((View.GONE));
                }
                llAdverstiment.requestLayout();
            }
            else{
                // With RSSI 0 the row hides both icons and the strip. Its text depends on
                // isHasDetected, and this is the only branch that can show the forecast with the
                // arrival time.
                llAdverstiment.setVisibility(View.GONE);
                ivAdverstiment.setVisibility((View.GONE));
                ivNotification.setVisibility(View.GONE);
                if(prediction.isHasDetected()) {
                    message = " " + itemView.getContext().getResources().getString(R.string.beacon_bus_switch_to_not_detected).toUpperCase();
                }
                else{
                    message = " " + itemView.getContext().getString(R.string.beacon_bus_not_detected).toUpperCase();
                }
                if(bShowForecast){
                    tvForecast.setVisibility(View.VISIBLE);
                    llForecast.setVisibility(View.VISIBLE);
                    tvForecast.setText(String.format("%s: %s", itemView.getContext().getString(R.string.beacon_time_text),
                            prediction.getArrivalTime()));
                }
                else{
                    tvForecast.setVisibility(View.GONE);
                    llForecast.setVisibility(View.GONE);
                }
                llAdverstiment.requestLayout();
            }

            // Door status 1 with movement status 1 appends the no-extra-information text. Door
            // status 1 alone appends the doors-opened text. Otherwise, movement status 0 appends
            // either the closed-doors text or the stopped text, and any other combination appends
            // nothing.
            if(prediction.getDoorStatus() == 1  && prediction.getMovementStatus() == 1){
                message += " " + itemView.getContext().getString(R.string.beacon_without_additional_information).toUpperCase();
                prediction.setbChangeDoorsText(false);
            }
            else if(prediction.getDoorStatus() == 1){
                message += " " + itemView.getContext().getString(R.string.beacon_with_doors_opened).toUpperCase();
                prediction.setbChangeDoorsText(false);
            } else if(prediction.getMovementStatus() == 0){
                // The closed-doors text appears only once per flag setting. For example, door 0,
                // movement 0 and a set flag give the closed-doors text and clear the flag.
                // Rebinding the same prediction then gives the stopped text.
                if(prediction.isbChangeDoorsText()) {
                    prediction.setbChangeDoorsText(false);
                    message += " " + itemView.getContext().getString(R.string.beacon_bus_closed_doors).toUpperCase();
                }
                else{
                    message += " " + itemView.getContext().getString(R.string.beacon_and_stopped).toUpperCase();
                }
            }
            tvNotificationTitle.setText(message);
        }
    }

}
