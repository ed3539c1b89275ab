/*
 * Loads the lines through the transit manager each time the screen resumes and whenever the
 * subscription base asks for fresh data, and feeds them to one adapter created on the first load.
 * Each callback is wrapped in a WeakCallback that is given the activity. A loading dialog covers
 * each request and is dismissed on both success and failure. Taps from the adapter arrive through
 * the listener methods, which open the detail, the special schedule notice or the search, or
 * toggle the favourite.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.ui.adapters.BusLinesRecyclerViewAdapter;

import java.util.List;

import listeners.BusLineListener;
import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * Lists the bus lines by group, with their favourite state; a line opens its detail, its schedule
 * icon the special schedule notice. Reloaded on every resume and after a favourite changes, as
 * the metro lines screen does.
 */
public class BusLinesActivity extends BaseSubscriptionActivity implements BusLineListener {

    /**
     * Both views are looked up in onCreate right after setContentView, so they are null before
     * then.
     */
    RecyclerView mRecyclerview;
    View searchView;

    private List<Bus> buses;

    public static Intent createIntentFromActivity(Activity activity) {
        return new Intent(activity, BusLinesActivity.class);
    }

    public static Intent createIntentFromContext(Context context) {
        return new Intent(context, BusLinesActivity.class);
    }

    @Override
    protected String getName() {
        // Returned as a fixed string, the same in every language.
        return "Línies de bus";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_lines);
        mRecyclerview = findViewById(R.id.rv_bus_lines);
        searchView = findViewById(R.id.search_view);
        searchView.setOnClickListener(view -> onSearchLineClicked());
        setTitle(R.string.bus_lines_title);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up favourite changes made on other screens, at the cost
        // of a request and a loading dialog every time the screen comes back to the front.
        loadBusLines();
    }

    private void loadBusLines() {
        DialogUtils.showLoadingDialog(this);
        TransitManager.getBusLinesWithResume(new WeakCallback<>(new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> response) {
                DialogUtils.dismissLoadingDialog();
                // A null response keeps the list that is already shown.
                if (response != null) {
                    updateBusLines(response);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissLoadingDialog();
                // The message is chosen from the failure code; the error text itself is not shown.
                showGenericError(code);
            }
        }, this));
    }

    /** The adapter keeps the first list; later loads replace its contents and rebuild the rows. */
    private void updateBusLines(List<Bus> busLines) {
        if (buses == null) {
            // The first response list becomes the adapter's backing list, so later loads change it
            // in place instead of replacing the field.
            buses = busLines;
            mRecyclerview.setAdapter(new BusLinesRecyclerViewAdapter(buses, this));
        } else {
            buses.clear();
            buses.addAll(busLines);
            ((BusLinesRecyclerViewAdapter) mRecyclerview.getAdapter()).refresh();
        }
    }

    @Override
    protected void updateSubscriptionData() {
        // A favourite change reloads the whole list, so the star states come from a fresh request.
        loadBusLines();
    }

    /**
     * Row taps and line taps both open the same detail screen.
     */
    public void onBusLineSelected(Bus bus) {
        showBusLine(bus);
    }

    public void onBusSelected(Bus bus) {
        showBusLine(bus);
    }

    public void onSpecialScheduleSelected(Bus bus) {
        startActivity(BusSpecialScheduleMessageActivity.createIntent(this, bus));
        ActivityTransitions.applyDetailTransition(this);
    }

    public void onToggleFavorite(Bus bus) {
        // Delegates to the base class's onToogleFavorite.
        onToogleFavorite(bus);
    }

    public void onSearchLineClicked() {
        startActivity(SearchLinesActivity.createBusIntent(this));
        ActivityTransitions.applyDetailTransition(this);
    }
}
