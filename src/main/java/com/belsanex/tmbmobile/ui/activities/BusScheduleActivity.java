package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.ui.adapters.BusScheduleRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.ShareHelper;

/**
 * The schedule of a bus line in the direction chosen on the line's screen (its tab: 0 the
 * first direction, 1 the second), one row per day type; the line can be shared.
 */
public class BusScheduleActivity extends BaseToolbarBackActivity {

    private static final String EXTRA_BUS = "bus";
    private static final String EXTRA_DIRECTION = "direction";

    @BindView(R.id.recyclerview_schedule)
    RecyclerView rvBusSchedule;
    @BindView(R.id.schedule_bus_info)
    LinearLayout scheduleBusInfo;

    private Bus bus;
    private int direction;

    public static Intent newIntent(Activity activity, Bus bus, int direction) {
        Intent intent = new Intent(activity, BusScheduleActivity.class);
        intent.putExtra(EXTRA_BUS, bus);
        intent.putExtra(EXTRA_DIRECTION, direction);
        return intent;
    }

    @Override
    protected String getName() {
        return "Horaris línia bus";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_schedule);
        ButterKnife.bind(this);
        setTitle(R.string.bus_schedule_title);

        bus = (Bus) getIntent().getSerializableExtra(EXTRA_BUS);
        direction = getIntent().getIntExtra(EXTRA_DIRECTION, 0);
        if (bus == null) {
            finish();
            return;
        }
        rvBusSchedule.setLayoutManager(new LinearLayoutManager(this));
        loadSchedule();
    }

    /**
     * The line's schedules are kept for the chosen direction (direction ids count from 1) and
     * sorted by day type; the info block shows only while there is none.
     */
    private void loadSchedule() {
        DialogUtils.showLoadingDialog(this);
        TransitManager.getBusSchedule(bus.getCode(), new WeakCallback<>(new ApiListener<List<BusSchedule>>() {
            @Override
            public void onResponse(List<BusSchedule> response) {
                DialogUtils.dismissLoadingDialog();
                List<BusSchedule> schedules = new ArrayList<>();
                if (response != null) {
                    for (BusSchedule schedule : response) {
                        if (schedule.getDirectionId() == direction + 1) {
                            schedules.add(schedule);
                        }
                    }
                }
                BusSchedule.sortScheduleList(schedules);
                rvBusSchedule.setAdapter(new BusScheduleRecyclerViewAdapter(schedules));
                scheduleBusInfo.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissLoadingDialog();
                DialogUtils.showErrorDialog(BusScheduleActivity.this, error);
            }
        }, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            ShareHelper.shareBus(bus, this, googleAnalyticsHelper);
        }
        return super.onOptionsItemSelected(item);
    }
}
