/*
 * Shows an itinerary leg in a RecyclerView: the adapter reports one row, binds it to the leg at
 * position 0, and inflates a walking-leg binding for it. Binding fills the origin and destination
 * names and times from the whole itinerary, draws four dotted connector lines, writes the leg's
 * duration and distance into one info line, and nests a second RecyclerView whose LegStepsAdapter
 * lists the leg's steps. The constructor's outbound flag is passed to bindLeg as
 * isVehicleNotAvailable, where it adds a prefix string to the info line and picks the leg icon.
 */
package tripplanner.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.models.tripPlanner.PlanItinararyVO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import java.util.Date;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.tripplanner2.ItineraryUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.ViewUtils;

import app.ui.binding.TprWalkingLegBinding;

import app.text.DateHelper;
import app.tripplanner.format.ItineraryFormatKt;

public final class ItineraryAdapter extends RecyclerView.Adapter {
    private final PlanItinararyVO itinerary;
    private final boolean outbound;

    public ItineraryAdapter(PlanItinararyVO itinerary, boolean outbound) {
        super();
        Intrinsics.checkNotNullParameter(itinerary, "itinararyVO");
        this.itinerary = itinerary;
        this.outbound = outbound;
    }

    @Override
    public int getItemCount() {
        // A fixed count of 1 means onBindViewHolder only ever sees position 0. So only
        // getLegs().get(0) is shown, and legs must hold at least one entry.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((LegViewHolder) holder).bindLeg((PlanItinararyLegBO) this.itinerary.getLegs().get(position), this.itinerary, this.outbound);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to the RecyclerView itself.
        TprWalkingLegBinding binding = TprWalkingLegBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new ItineraryAdapter.LegViewHolder(binding);
    }

    // LegViewHolder
    public static final class LegViewHolder extends RecyclerView.ViewHolder {
        private final TprWalkingLegBinding binding;

        public LegViewHolder(TprWalkingLegBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Only the info line, the steps and nothing else read leg. Names and times come from
         * itinerary, so with several legs the shown times are the whole trip's start and end.
         */
        public final void bindLeg(PlanItinararyLegBO leg, PlanItinararyVO itinerary, boolean isVehicleNotAvailable) {
            Intrinsics.checkNotNullParameter(leg, "leg");
            Intrinsics.checkNotNullParameter(itinerary, "itinararyVO");

            this.binding.k.setText(ItineraryUtils.getOriginAlias(itinerary));
            TextView tvTprWalkingStartTime = this.binding.l;
            Date startTime = itinerary.getStartTime();
            // A missing time becomes an empty string, so a recycled row never keeps the text from
            // an earlier bind.
            String startText = startTime != null ? DateHelper.formatTimeMadrid(startTime) : null;
            tvTprWalkingStartTime.setText(startText != null ? startText : "");
            this.binding.b.b.setVisibility(View.VISIBLE);

            View viewWalkLineDown = this.binding.b.f;
            Intrinsics.checkNotNullExpressionValue(viewWalkLineDown, "viewWalkLineDown");
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ViewUtils.setDottedBackgroundFromTheme(viewWalkLineDown, context);

            this.binding.i.setText(ItineraryUtils.getDestinationAlias(itinerary));
            TextView tvTprWalkingEndTime = this.binding.j;
            Date endTime = itinerary.getEndTime();
            String endText = endTime != null ? DateHelper.formatTimeMadrid(endTime) : null;
            tvTprWalkingEndTime.setText(endText != null ? endText : "");
            this.binding.e.b.setVisibility(View.VISIBLE);

            View viewWalkLineDown2 = this.binding.e.f;
            Intrinsics.checkNotNullExpressionValue(viewWalkLineDown2, "viewWalkLineDown");
            Context context2 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ViewUtils.setDottedBackgroundFromTheme(viewWalkLineDown2, context2);

            View viewWalkLine = this.binding.c.c;
            Intrinsics.checkNotNullExpressionValue(viewWalkLine, "viewWalkLine");
            Context context3 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            ViewUtils.setDottedBackgroundFromTheme(viewWalkLine, context3);

            View viewWalkLine2 = this.binding.d.c;
            Intrinsics.checkNotNullExpressionValue(viewWalkLine2, "viewWalkLine");
            Context context4 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
            ViewUtils.setDottedBackgroundFromTheme(viewWalkLine2, context4);

            TextView tvTprWalkingInfo = this.binding.m;

            StringBuilder sb = new StringBuilder();
            // Example: if the duration formats as "5 min" and the distance as "400 m", the text is
            // "5 min (400 m)". With the flag set, the prefix string and a space come first.
            if (isVehicleNotAvailable) {
                sb.append(this.binding.getRoot().getContext().getString(ResourceIds2.qp))
                    .append(" ");
            }

            Context context5 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
            String legModeText = ItineraryFormatKt.formatLegDuration(leg, context5);
            sb.append(legModeText).append(" (");

            Context context6 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
            tvTprWalkingInfo.setText(sb.append(ItineraryFormatKt.formatLegDistance(leg, context6))
                .append(")")
                .toString());

            RecyclerView rvTprWalkingSteps = this.binding.h;
            Intrinsics.checkNotNullExpressionValue(rvTprWalkingSteps, "rvTprWalkingSteps");
            Context context7 = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            setupStepList(rvTprWalkingSteps, context7);
            // A new LegStepsAdapter and a new layout manager are set on every bind, so a rebound
            // holder shows only the current leg's steps.
            this.binding.h.setAdapter(new LegStepsAdapter(leg.getSteps()));

            this.binding.f.setImageResource(isVehicleNotAvailable ? DrawableIds.R6 : DrawableIds.p6);
        }

        public final void setupStepList(RecyclerView recyclerView, Context context) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            Intrinsics.checkNotNullParameter(context, "context");
            // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps normal order, so the
            // steps run top to bottom in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
    }
}
