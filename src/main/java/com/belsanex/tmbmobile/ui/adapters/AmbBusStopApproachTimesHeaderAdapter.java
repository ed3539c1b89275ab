/*
 * Supplies a single fixed header row for the AMB bus approach times section, using the header
 * layout that BusStopLineItemController provides. Its only state is showDivider, chosen at
 * construction, which decides whether the head divider is shown; the title always comes from the
 * same string resource.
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
import com.belsanex.tmbmobile.ui.controllers.BusStopLineItemController;

public class AmbBusStopApproachTimesHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime; showing or hiding the divider later needs a new adapter.
     */
    private final boolean showDivider;

    public AmbBusStopApproachTimesHeaderAdapter(boolean showDivider) {
        this.showDivider = showDivider;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_head)
        View viewDividerHead;

        @BindView(R.id.tv_header_title)
        TextView tvHeaderTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            viewDividerHead.setVisibility(showDivider ? View.VISIBLE : View.GONE);
            tvHeaderTitle.setText(itemView.getContext().getString(R.string.amb_bus_times_section_title));
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one item, so onBindViewHolder ignores position and there is only ever one
        // header holder.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                BusStopLineItemController.getHeaderLayoutId(), parent, false);

        return new HeaderViewHolder(itemView);
    }

}
