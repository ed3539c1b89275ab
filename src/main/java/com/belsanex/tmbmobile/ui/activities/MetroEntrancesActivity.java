/*
 * Lists the entrances of one metro station and returns the entrance the user taps to the caller as
 * an activity result. The station arrives in the intent. fetchEntrances either shows entrances
 * already stored on the station, or fetches them by group code, stores them on the station and
 * shows them. The info menu opens a legend dialog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;

import adapters.EntrancesAdapter;

import java.util.List;

import utils.DialogUtils;

public class MetroEntrancesActivity extends BaseToolbarBackActivity
{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private MetroStation station;

    /**
     * The station travels as a Serializable extra, and onCreate reads it back under the same key.
     */
    public static Intent createIntent(Activity activity, MetroStation p_metroStation)
    {
        Intent intent = new Intent(activity, MetroEntrancesActivity.class);
        intent.putExtra("metro_station", p_metroStation);
        return intent;
    }

    @Override
    protected String getName()
    {
        return "Accessos";
    }

    private void fetchEntrances()
    {
        // With no station from the intent, nothing is shown.
        if (station == null) return;

        // An empty list counts as not loaded and triggers a fetch.
        if (station.getEntrances() != null && station.getEntrances().size() > 0)
        {
            showEntrances();
        } else
        {
            DialogUtils.showProgress(this);
            ApiListener<List<MetroEntrance>> listener = new ApiListener<List<MetroEntrance>>()
            {
                @Override
                public void onResponse(List<MetroEntrance> response)
                {
                    DialogUtils.hideProgress();
                    // The fetched list is kept on the station and shown from there.
                    station.setEntrances(response);
                    showEntrances();
                }

                @Override
                public void onFailed(String message, int errorCode)
                {
                    DialogUtils.hideProgress();

                    showGenericError(errorCode);
                }
            };
            // Entrances are requested by the station's group code rather than by the station
            // itself.
            TransitManager.getMetroStationGroupEntrances(station.getGroupCode(), new WeakCallback<List<MetroEntrance>>(listener, this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        setTitle(R.string.metro_station_entrances_title);

        // getExtras() must not be null here, so this screen expects to be opened through
        // createIntent.
        station = (MetroStation) getIntent().getExtras().getSerializable("metro_station");
        fetchEntrances();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_info:
                //Show entrances legend dialog
                DialogUtils.showLayoutDialog(R.layout.dialog_entrance_legend, this);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showEntrances()
    {
        // A fetch that answered null leaves the list without an adapter.
        if (station.getEntrances() != null)
        {
            mRecyclerView.setAdapter(new EntrancesAdapter(station.getEntrances(), this::onEntranceSelected));
        }
    }

    /**
     * The chosen entrance is returned under the metro_entrance extra with RESULT_OK, and the
     * screen closes.
     */
    private void onEntranceSelected(MetroEntrance entrance)
    {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("metro_entrance", entrance);
        setResult(RESULT_OK, resultIntent);

        finish();
    }
}
