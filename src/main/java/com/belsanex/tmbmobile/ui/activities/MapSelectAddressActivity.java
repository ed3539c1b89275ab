/*
 * Lets the user pick a location by panning a map, and returns the map centre to the caller as an
 * activity result. Once Google Play Services is available, the map fragment is wired up. Then both
 * its annotation and the select menu action call returnSelectedAddress, which packs latitude and
 * longitude into the result and finishes. The home button and the Play Services error dialog close
 * the screen without a location.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.belsanex.tmbmobile.utils.Logger;
import utils.DialogUtils;

public class MapSelectAddressActivity extends BaseToolbarBackActivity
{
    private BaseMapFragment mapFragment;

    /**
     * The caller should start this for a result; the location comes back under the latitude and
     * longitude extra keys set in returnSelectedAddress.
     */
    public static Intent createIntent(Activity activity)
    {
        return new Intent(activity, MapSelectAddressActivity.class);
    }

    /**
     * Runs from onCreate and again from onPlayServicesUpdated, so it must be safe to repeat. If
     * the fragment is not in the layout, no annotation or listener is set, and selecting ends as
     * cancelled.
     */
    private void initMapFragment()
    {

        if(getSupportActionBar()!=null){
        getSupportActionBar().setTitle("");
        }

        mapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null)
        {
            mapFragment.setAnnotationVisible(true);
            mapFragment.setAnnotationListener(this::returnSelectedAddress);
        }
    }

    @Override
    protected String getName()
    {
        return "Ubica al mapa";
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_select_address);
        ButterKnife.bind(this);

        // Without Play Services the map is left unwired here; onPlayServicesUpdated calls
        // initMapFragment later.
        if (!isGooglePlayServicesAvailable())
            return;

        initMapFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //Select button
        getMenuInflater().inflate(R.menu.menu_map_select_address, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.action_select:
                returnSelectedAddress();
                break;
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The parameter only matches the dialog button listener shape. Finishing without setResult
     * leaves the Android default of RESULT_CANCELED.
     */
    private void onCancelClicked(View unused)
    {
        finish();
    }


    /**
     * The picked point is the camera centre, not a tapped spot: a centre at 41.38, 2.17 reaches
     * the caller as those two doubles with RESULT_OK. Every path finishes the activity.
     */
    private void returnSelectedAddress()
    {
        if (mapFragment != null)
        {

            LatLng center = mapFragment.getMapCenter();
            double lat = center.latitude;
            double lon = center.longitude;

            Logger.debug("Returning: LAT=[%f], LON=[%f]", lat, lon);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("map_select_address_activity:extra:latitude", lat);
            resultIntent.putExtra("map_select_address_activity:extra:longitude", lon);

            setResult(RESULT_OK, resultIntent);
        } else
            setResult(RESULT_CANCELED);

        finish();
    }

    @Override
    protected void onPlayServicesUnavailable()
    {
        DialogUtils.showDialog(
                this,
                R.string.stores_google_play_services_error_dialog_title,
                R.string.stores_google_play_services_error_this_section_requires,
                R.string.actions_ok, this::onCancelClicked,
                null, null
        );
    }

    @Override
    protected void onPlayServicesUpdated()
    {
        initMapFragment();
    }
}
