/*
 * Two asynchronous sources feed the map, the zone request and the map fragment's ready callback,
 * and whichever finishes second draws the zones through showZonesOnMap. The zones list is shared
 * with the adapter, so each response clears and refills it before the adapter is notified.
 * Choosing a zone starts a stop request, and its markers are drawn only if the map is ready by
 * then. A favourite change reloads the zones through updateSubscriptionData.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.model.Zone;
import com.belsanex.tmbmobile.model.ZoneStop;
import com.belsanex.tmbmobile.ui.adapters.BusOnDemandZonedapter;
import com.belsanex.tmbmobile.ui.fragments.BusOnDemandMapFragment;
import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;

/**
 * The bus on demand service: its zones on a map and in a list (with their favourite state); a
 * zone chosen in the list shows its stops on the map.
 */
public class BusOnDemandLandingActivity extends BaseSubscriptionActivity
        implements BusOnDemandZonedapter.OnZoneListener, BusOnDemandMapFragment.MapReadyListener {

    RecyclerView rvZones;

    /**
     * Created in onCreate; the flag becomes true only in onMapAvailable and is never reset.
     */
    private BusOnDemandMapFragment mapFragment;
    private boolean mapAvailable;
    /**
     * Final because the adapter holds this exact list; responses change only its contents.
     */
    private final List<Zone> zones = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, BusOnDemandLandingActivity.class);
    }

    @Override
    protected String getName() {
        return "Bus a demanda";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_on_demand_landing);
        rvZones = findViewById(R.id.rv_bus_on_demand_zones);
        setTitle(R.string.bus_on_demand_menu_entry);

        rvZones.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the still empty list and shows rows after the first response.
        rvZones.setAdapter(new BusOnDemandZonedapter(zones, this));

        mapFragment = new BusOnDemandMapFragment();
        // Set before the map is ready: the fragment hooks the listener up only then.
        mapFragment.setMapReadyListener(this);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_bus_on_demand_map, mapFragment)
                .commit();
        // The request may finish before or after the map is ready; showZonesOnMap handles both
        // orders.
        loadZones();
    }

    private void loadZones() {
        DialogUtils.showLoadingDialog(this);
        TransitManager.getBusOnDemandZones(new WeakCallback<>(new ApiListener<List<Zone>>() {
            @Override
            public void onResponse(List<Zone> response) {
                DialogUtils.dismissLoadingDialog();
                // The list is cleared before the null check, so a null response empties both the
                // list and the rows.
                zones.clear();
                if (response != null) {
                    zones.addAll(response);
                }
                rvZones.getAdapter().notifyDataSetChanged();
                // If the map is not ready yet this does nothing, and onMapAvailable draws the
                // zones later.
                showZonesOnMap();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissLoadingDialog();
                // On failure the list keeps its earlier contents and the map is left as it was.
                DialogUtils.showErrorDialog(BusOnDemandLandingActivity.this, error);
            }
        }, this));
    }

    @Override
    public void onMapAvailable(GoogleMap map) {
        mapAvailable = true;
        showZonesOnMap();
    }

    /** Waits for both the map and the zones. */
    private void showZonesOnMap() {
        // For example, if the zones arrive first while the map is not ready, nothing is drawn;
        // when the map then reports ready, this call draws them. An empty zone list draws nothing.
        if (mapAvailable && !zones.isEmpty()) {
            mapFragment.showZones(zones);
        }
    }

    @Override
    public void onZoneSelected(Zone zone) {
        // The zone's line code, as a string, identifies the zone to the stop request; no loading
        // dialog is shown for this request.
        TransitManager.getBusOnDemandZoneStops(String.valueOf(zone.getLineCode()), new WeakCallback<>(new ApiListener<List<ZoneStop>>() {
            @Override
            public void onResponse(List<ZoneStop> response) {
                // Stops that arrive before the map is ready are dropped, not kept for later.
                if (mapAvailable && response != null) {
                    mapFragment.showStopMarkers(response);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.showErrorDialog(BusOnDemandLandingActivity.this, error);
            }
        }, this));
    }

    /**
     * Delegates to the base class's onToogleFavorite.
     */
    public void onToggleFavorite(SubscriptionInterface subscription) {
        onToogleFavorite(subscription);
    }

    @Override
    protected void updateSubscriptionData() {
        loadZones();
    }
}
