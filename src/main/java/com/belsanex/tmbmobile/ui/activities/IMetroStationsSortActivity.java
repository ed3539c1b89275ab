/*
 * Screen for reordering the user's favourite metro stations by drag and drop, in the same way as
 * the bus-stop sort screen. createIntent serializes the list into an extra, and setupList reads
 * it, shows it through IMetroStationSortAdapter and attaches an ItemTouchHelper. Each drag step
 * swaps two entries in metroStations, tells the adapter the item moved, and hands the whole order
 * to TransitSubscriptionsController. If the extra is missing, the activity finishes.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.adapters.IMetroStationSortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IMetroStationsSortActivity extends BaseToolbarBackActivity {
    @Override
    protected String getName() {
        return "Sort IMetro Stations";
    }

    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.rv_lines)
    RecyclerView rvLines;
    IMetroStationSortAdapter adapter;
    /**
     * Reordered in place by the drag callback.
     */
    private List<MetroStation> metroStations;
    /**
     * Created only when the extra is present; receives every new station order.
     */
    private TransitSubscriptionsController subscriptionsController;

    /**
     * The ArrayList copy makes the extra Serializable, so MetroStation items must be serializable
     * as well.
     */
    public static Intent createIntent(Context context, List<MetroStation> metroStations) {
        Intent intent = new Intent(context, IMetroStationsSortActivity.class);
        intent.putExtra("arg_metro", new ArrayList<>(metroStations));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibus_imetro_sort_favourites);
        ButterKnife.bind(this);
        setupList();
    }

    private void setupList() {
        setTitle(R.string.imetro_sort_screen_toolbar_title);

        tvSortTitle.setText(getString(R.string.imetro_sort_screen_title));

        // Unchecked cast of the serialized extra; null means no list was passed, and the activity
        // finishes.
        metroStations = (List<MetroStation>) getIntent().getSerializableExtra("arg_metro");
        if (metroStations == null) {
            finish();
        } else {
            subscriptionsController = new TransitSubscriptionsController(this);
            adapter = new IMetroStationSortAdapter(metroStations);
            rvLines.setAdapter(adapter);

            // Drag up, down, start and end; no swipe
            ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                    new ItemTouchHelper.SimpleCallback(51, 0) {
                        @Override
                        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                            // Called once per row the dragged item passes. For example, dragging
                            // from position 3 up to 1 gives swaps (3,2) then (2,1), and each step
                            // saves the full order.
                            final int fromPos = source.getAdapterPosition();
                            final int toPos = target.getAdapterPosition();

                            Collections.swap(metroStations, fromPos, toPos);
                            Objects.requireNonNull(recyclerView.getAdapter()).notifyItemMoved(fromPos, toPos);
                            subscriptionsController.updateMetroStationsPositions(metroStations);
                            return false;
                        }

                        @Override
                        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                            //no-op
                        }
                    };

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(rvLines);

        }
    }
}
