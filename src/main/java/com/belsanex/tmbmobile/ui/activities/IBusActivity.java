/*
 * iBus screen. After each resume it lists the logged-in user's subscribed bus stops, and it offers
 * two searches: by stop code in a custom AlertDialog, or by line through DialogSearchBy. Every
 * path ends in showBusStop. Progress dialogs wrap each network call, and errors go to the generic
 * API error dialog using the error code. A successful code search and a line-search selection also
 * register an IBUS daily-use points event.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.ui.adapters.IBusStopRecyclerViewAdapter;
import com.belsanex.tmbmobile.utils.DialogSearchBy;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;

import java.util.List;

public class IBusActivity extends BaseToolbarBackActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Both builders create the same explicit intent. This one accepts any Context, and the
     * overload below takes an Activity.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, IBusActivity.class);
    }

    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, IBusActivity.class);
    }

    @Override
    protected String getName() {
        return "Ibus";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibus);
        ButterKnife.bind(this);

        setTitle(R.string.ibus_title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscriptions are reloaded on every resume so that changes made on other screens show
        // up. When the user is not logged in, the list keeps whatever visibility it already has.
        if (isUserLoggedIn())
            getBusStopsSubscriptions();
    }

    private void getBusStopsSubscriptions() {
        UtilsDialog.showProgressDialog(this);

        SubscriptionsManager.getBusStopsSubscriptions(new WeakCallback<>(new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> busStopList) {
                UtilsDialog.dismissProgressDialog();
                configureList(busStopList);
            }

            @Override
            public void onFailed(String message, int errorCode) {
                UtilsDialog.dismissProgressDialog();
                // Only the error code is passed on, so the server message from onFailed is not
                // shown here.
                UtilsDialog.showErrorApiGeneric(IBusActivity.this, errorCode);
            }
        }, this), false);
    }

    private void configureList(List<BusStop> busStopList) {

        // A null or empty result hides the list entirely. Otherwise a new adapter replaces any
        // earlier one.
        if (busStopList != null && busStopList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(new IBusStopRecyclerViewAdapter(busStopList, new IBusStopRecyclerViewAdapter.iBusStopListener() {
                @Override
                public void onSelectStop(BusStop busStop) {
                    showBusStop(busStop, null);
                }
            }));
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_search_by_code)
    public void onBtnSearchByCodeClicked() {
        showDialogSearchByCode();
    }

    @OnClick(R.id.btn_search_by_line)
    public void onBtnSearchByLineClicked() {
        // The metro callback is left empty because this screen only acts on bus stops.
        DialogSearchBy dialogSearchBy = new DialogSearchBy(this, 0, new DialogSearchBy.DialogSearchByListener() {
            @Override
            public void onSearchBusStopClickListener(BusStop busStop) {
                showBusStop(busStop, null);
                // Points are registered here for a line-search pick, but not for a pick from the
                // subscriptions list in configureList.
                PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.IBUS);
            }

            @Override
            public void onSearchMetroStationListener(MetroStation metroStation) {
            }
        });

        dialogSearchBy.show();
    }

    private void showDialogSearchByCode() {

        // No parent is given because the AlertDialog provides the container through setView.
        View viewDialog = View.inflate(this, R.layout.view_dialog_search_stop_code, null);

        final EditText etCode = (EditText) viewDialog.findViewById(R.id.et_code);
        TextView tvButtonRight = (TextView) viewDialog.findViewById(R.id.tv_dialog_button_right);
        tvButtonRight.setText(R.string.search);
        TextView tvButtonLeft = (TextView) viewDialog.findViewById(R.id.tv_dialog_button_left);
        tvButtonLeft.setText(R.string.cancel_action);

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(viewDialog)
                .create();

        tvButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        tvButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button and the keyboard's search action both call
                // searchBusStopByCode. The dialog stays open until a result arrives.
                searchBusStopByCode(etCode.getText().toString(), dialog);
            }
        });

        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBusStopByCode(etCode.getText().toString(), dialog);
                    // Returns true to consume the search action. Other actions return false so
                    // their default handling still runs.
                    return true;
                }
                return false;
            }
        });

        // Asks for the soft keyboard to be visible as the dialog opens, so the user can type the
        // code right away.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    private void searchBusStopByCode(String code, final AlertDialog dialog) {
        // An empty code does nothing: there is no request, no toast and no trace.
        if (!TextUtils.isEmpty(code)) {
            UtilsDialog.showProgressDialog(this);

            TransitManager.getBusStops(code, new WeakCallback<>(new ApiListener<List<BusStop>>() {
                @Override
                public void onResponse(List<BusStop> busStopList) {
                    UtilsDialog.dismissProgressDialog();

                    // Only the first matching stop is shown. For example, a response with three
                    // stops opens only the first one.
                    if (busStopList != null && busStopList.size() > 0) {
                        // The dialog closes only when a stop is found, so after no results or an
                        // error the user can correct the code without reopening it.
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();

                        showBusStop(busStopList.get(0), null);
                        PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.IBUS);
                    } else {
                        UtilsDialog.showToast(IBusActivity.this, R.string.ibus_search_by_code_no_results);
                    }
                }

                @Override
                public void onFailed(String message, int errorCode) {
                    UtilsDialog.dismissProgressDialog();
                    UtilsDialog.showErrorApiGeneric(IBusActivity.this, errorCode);
                }
            }, this));

            // The trace is sent as soon as the request starts, whatever its outcome.
            FabricUtils.traceIBus(code);
        }
    }
}
