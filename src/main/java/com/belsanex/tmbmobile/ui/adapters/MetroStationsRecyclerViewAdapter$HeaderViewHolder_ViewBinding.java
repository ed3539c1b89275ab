/*
 * Connects the header row of a line's station list to its holder. It looks up the two "no
 * alterations" layouts and the two alteration cards by id, and attaches click listeners to four
 * cards that call the holder's click methods. Each card view is kept in this object so that unbind
 * can detach its listener later. unbind works once: after the first call the target is null, and a
 * second call throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class MetroStationsRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private MetroStationsRecyclerViewAdapter.HeaderViewHolder target;
    /**
     * Card views kept only so their click listeners can be removed in unbind; the schedule and
     * occupation cards have no holder field, so these are the only references to them.
     */
    private View cardLineAlterationsView;
    private View cardStationAlterationsView;
    private View cardOccupationView;
    private View cardScheduleView;

    public MetroStationsRecyclerViewAdapter$HeaderViewHolder_ViewBinding(MetroStationsRecyclerViewAdapter.HeaderViewHolder target, View source) {
        this.target = target;
        target.mLayoutNoLineAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_line_alterations, "field 'mLayoutNoLineAlterations'", LinearLayout.class);
        // One lookup serves both the field and the click handler, so the error message names both
        // uses.
        View view = Utils.findRequiredView(source, R.id.card_line_alterations, "field 'mCardLineAlterations' and method 'onCardAlterationsClicked'");
        target.mCardLineAlterations = Utils.castView(view, R.id.card_line_alterations, "field 'mCardLineAlterations'", CardView.class);
        this.cardLineAlterationsView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardAlterationsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_station_alterations, "field 'mCardStationAlterations' and method 'onCardStopsAlterationsClicked'");
        target.mCardStationAlterations = Utils.castView(view, R.id.card_station_alterations, "field 'mCardStationAlterations'", CardView.class);
        this.cardStationAlterationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardStopsAlterationsClicked();
            }
        });
        target.mLayoutNoStationAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_station_alterations, "field 'mLayoutNoStationAlterations'", LinearLayout.class);
        // The schedule card has no field in the holder; only its click is bound, so the message
        // names the method alone.
        view = Utils.findRequiredView(source, R.id.card_schedule, "method 'onCardScheduleClicked'");
        this.cardScheduleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardScheduleClicked();
            }
        });
        // Like the schedule card, the occupation card is bound for its click only.
        view = Utils.findRequiredView(source, R.id.card_occupation, "method 'onCardOccupationClicked'");
        this.cardOccupationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCardOccupationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MetroStationsRecyclerViewAdapter.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes any later call fail the null check above.
            this.target = null;
            target.mLayoutNoLineAlterations = null;
            target.mCardLineAlterations = null;
            target.mCardStationAlterations = null;
            target.mLayoutNoStationAlterations = null;
            // Each listener is detached before its reference is dropped, so the cards no longer
            // hold callbacks into the holder.
            this.cardLineAlterationsView.setOnClickListener(null);
            this.cardLineAlterationsView = null;
            this.cardStationAlterationsView.setOnClickListener(null);
            this.cardStationAlterationsView = null;
            this.cardScheduleView.setOnClickListener(null);
            this.cardScheduleView = null;
            this.cardOccupationView.setOnClickListener(null);
            this.cardOccupationView = null;
        }
    }
}
