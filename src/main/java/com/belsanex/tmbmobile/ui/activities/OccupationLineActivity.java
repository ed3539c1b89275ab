/*
 * Shows estimated occupation for one metro or bus line in one direction, for a day type and an
 * hour picked from two spinners. onCreate fixes the mode by whether a metro extra was passed.
 * setupDefaultOccupation then derives today's day type and hour, preselects both spinners and
 * loads once. Each later spinner change calls loadOccupation with the other spinner's current
 * item. The TransitManager callback fills either the per-station metro list or the single bus card
 * and hides the other view. The fields metro, bus, direction, isMetro and defaultDayType are set
 * before the first load and read afterwards.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.OccupationDayTypeEnum;
import com.belsanex.tmbmobile.model.OccupationTimeZone;
import com.belsanex.tmbmobile.model.api.MetroStationEstimatedOccupation;
import com.belsanex.tmbmobile.ui.adapters.MetroEstimatedOccupationAdapter;

import java.util.Calendar;
import java.util.List;

import utils.DialogUtils;

public class OccupationLineActivity extends BaseToolbarBackActivity {

    @BindView(R.id.sp_time_zone)
    AppCompatSpinner spTimeZone;
    @BindView(R.id.sp_day_type)
    AppCompatSpinner spDayType;
    @BindView(R.id.rv_metro_occupation)
    RecyclerView rvMetroOccupation;

    @BindView(R.id.cv_bus_occupation)
    CardView cvBusOccupation;
    @BindView(R.id.iv_bus_occupation)
    ImageView ivBusOccupation;
    @BindView(R.id.tv_bus_occupation_description)
    TextView tvBusOccupationDescription;

    /**
     * Each intent builder puts only one of metro and bus, and which one is present decides
     * isMetro.
     */
    private Metro metro;
    private Bus bus;
    /**
     * Direction passed through to every occupation request; 1 when the intent carries none.
     */
    private int direction;
    private boolean isMetro;
    /**
     * Day type computed from today's date, kept so the day type spinner can be preselected once
     * its adapter exists.
     */
    private int defaultDayType;

    /**
     * Builds the bus-mode intent: with no metro extra, onCreate sets isMetro to false. The keys
     * must match the ones read in onCreate.
     */
    public static Intent buildBusIntent(Context context, Bus bus, int direction) {
        Intent intent = new Intent(context, OccupationLineActivity.class);
        intent.putExtra("bus", bus);
        intent.putExtra("direction", direction);
        return intent;
    }

    /**
     * Builds the metro-mode intent; the presence of the metro extra alone switches the screen to
     * metro mode.
     */
    public static Intent buildMetroIntent(Context context, Metro metro, int direction) {
        Intent intent = new Intent(context, OccupationLineActivity.class);
        intent.putExtra("metro", metro);
        intent.putExtra("direction", direction);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_occupation_line);

        setTitle(R.string.occupation_view_title);

        metro = (Metro) getIntent().getSerializableExtra("metro");
        bus = (Bus) getIntent().getSerializableExtra("bus");
        direction = getIntent().getIntExtra("direction", 1);

        // The mode is fixed before setupDefaultOccupation runs, since loadOccupation and the
        // display methods branch on it.
        isMetro = (metro != null);
        setupDefaultOccupation();
    }

    @Override
    protected String getName() {
        // Screen name for the metro or bus mode, chosen by isMetro.
        return (isMetro) ? "Ocupació estimada metro" : "Ocupació estimada bus";
    }

    /**
     * Función que carga por defecto el tipo de día y el tiempo segun día de la semana y hora de la consulta
     */
    private void setupDefaultOccupation() {
        // Calendar counts Sunday as 1 through Saturday as 7. Subtracting one gives Monday 1 to
        // Saturday 6, and Sunday gets the same type as SATURDAY. Example: a Wednesday (4) becomes
        // day type 3.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY) {
            day = OccupationDayTypeEnum.SATURDAY.getType();
        } else {
            day--;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The time zone index is the hour minus 5, clamped to 0. At 08:00 index 3 is preselected;
        // at 03:00 index 0 is.
        int hourIndex = hour - 5;

        // Must be stored before setupTimeZoneSpinner, which reads it to preselect the day type.
        defaultDayType = day;
        setupTimeZoneSpinner((hourIndex < 0) ? 0 : hourIndex);
        // The first load sends the raw current hour, not the start hour of the preselected zone as
        // later loads do.
        loadOccupation(day, hour);
    }

    /**
     * Función que muestra los datos de ocupación del metro
     */
    private void showMetroOccupation(List<MetroStationEstimatedOccupation> metroStationEstimatedOccupationList) {
        cvBusOccupation.setVisibility(View.GONE);
        rvMetroOccupation.setVisibility(View.VISIBLE);

        // Rows are drawn with the metro line's color; this path only runs in metro mode, where
        // metro is set.
        MetroEstimatedOccupationAdapter adapter = new 
                MetroEstimatedOccupationAdapter(metroStationEstimatedOccupationList, metro.getColor());
        rvMetroOccupation.setAdapter(adapter);
    }

    /**
     * Función que muestra los datos de ocupación del bus
     */
    private void showBusOccupation(Integer busOccupation) {
        // Levels 1 to 5 each pick their own icon and text. Any other value shows the level 1 icon
        // with the no-information text. In every case the bus card then replaces the metro list.
        switch (busOccupation) {
            case 1: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_1));
                tvBusOccupationDescription.setText(R.string.occupation_level_1_text);
                break;
            }
            case 2: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_2));
                tvBusOccupationDescription.setText(R.string.occupation_level_2_text);
                break;
            }
            case 3: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_3));
                tvBusOccupationDescription.setText(R.string.occupation_level_3_text);
                break;
            }
            case 4: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_4));
                tvBusOccupationDescription.setText(R.string.occupation_level_4_text);
                break;
            }
            case 5: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_5));
                tvBusOccupationDescription.setText(R.string.occupation_level_5_text);
                break;
            }
            default: {
                ivBusOccupation.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_bus_occupation_level_1));
                tvBusOccupationDescription.setText(R.string.occupation_no_info);
                break;
            }
        }

        cvBusOccupation.setVisibility(View.VISIBLE);
        rvMetroOccupation.setVisibility(View.GONE);
    }

    /**
     * Función que setea el spinner para seleccionar la hora de la consulta
     */
    private void setupTimeZoneSpinner(int selected) {
        // TimeZone
        ArrayAdapter<OccupationTimeZone> timeZoneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TransitManager.getOccupationTimeZoneList());
        // Both spinners are built here. Each listener reads the other spinner's selected item, so
        // a change on either one reloads with the full pair of day type and start hour.
        timeZoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTimeZone.setAdapter(timeZoneAdapter);
        // The selection is set before the listener is attached, without animation.
        spTimeZone.setSelection(selected, false);
        spTimeZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hour sent is the chosen zone's start hour, combined with whatever day type
                // is currently selected.
                OccupationTimeZone selectedTimeZone = (OccupationTimeZone) parent.getItemAtPosition(position);
                OccupationDayTypeEnum selectedDayType = (OccupationDayTypeEnum) spDayType.getSelectedItem();
                loadOccupation(selectedDayType.getType(), selectedTimeZone.getStartHour());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });

        // DayType
        ArrayAdapter<OccupationDayTypeEnum> dayTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, TransitManager.getOccupationDayTypeList());
        dayTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDayType.setAdapter(dayTypeAdapter);
        // The day type starts at the entry matching the day setupDefaultOccupation computed, or at
        // the first entry when none matches.
        int dayTypePosition = 0;
        for (int i = 0; i < dayTypeAdapter.getCount(); i++) {
            if (dayTypeAdapter.getItem(i).getType() == defaultDayType) {
                dayTypePosition = i;
                break;
            }
        }
        // Applies the position found above, or 0 when no entry's type equals defaultDayType.
        spDayType.setSelection(dayTypePosition, false); 
        spDayType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                OccupationTimeZone selectedTimeZone = (OccupationTimeZone) spTimeZone.getSelectedItem();
                OccupationDayTypeEnum selectedDayType = (OccupationDayTypeEnum) parent.getItemAtPosition(position);
                loadOccupation(selectedDayType.getType(), selectedTimeZone.getStartHour());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    /**
     * Función que carga la información de ocupación del metro o del bus según los parámetros pasados
     */
    private void loadOccupation(int dayType, int timeZone) {
        // The progress dialog shown here is dismissed in both callbacks of either branch. timeZone
        // carries an hour of day: the current hour on the first load and a zone start hour
        // afterwards. Failures go to showGenericError with the API's error id.
        DialogUtils.showProgressDialog(this);
        if (isMetro) {
            TransitManager.getMetroLineStationEstimatedOccupation(metro, dayType, timeZone, direction, new ApiListener<List<MetroStationEstimatedOccupation>>() {
                @Override
                public void onResponse(List<MetroStationEstimatedOccupation> metroStationEstimatedOccupationList) {
                    DialogUtils.dismissProgressDialog();
                    showMetroOccupation(metroStationEstimatedOccupationList);
                }

                @Override
                public void onFailed(String apiName, int errorId) {
                    DialogUtils.dismissProgressDialog();
                    showGenericError(errorId);
                }
            });
        } else {
            TransitManager.getBusStopOccupation(bus, dayType, timeZone, direction, new ApiListener<Integer>() {
                @Override
                public void onResponse(Integer busOccupation) {
                    DialogUtils.dismissProgressDialog();
                    showBusOccupation(busOccupation);
                }

                @Override
                public void onFailed(String apiName, int errorId) {
                    DialogUtils.dismissProgressDialog();
                    showGenericError(errorId);
                }
            });
        }
    }
}
