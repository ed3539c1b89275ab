package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PlanManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.PlanResponse;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.belsanex.tmbmobile.ui.adapters.SuggestedRoutesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.custom.FilterChipView;
import com.belsanex.tmbmobile.ui.fragments.WTGOptionsDialogFragment;
import com.belsanex.tmbmobile.ui.fragments.WTGTimeSettingDialogFragment;
import com.belsanex.tmbmobile.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;

/**
 * The routes suggested for a trip (origin, destination, time and options of a WantToGoObject).
 * The trip's fields stay editable at the top; every change searches again. A route opens its
 * details; the trip can be saved as a route.
 */
public class WantToGoSuggestedRoutesActivity extends BaseToolbarBackActivity
        implements SuggestedRoutesRecyclerViewAdapter.OnRouteSelectedListener {

    private static final String EXTRA_WANT_TO_GO = "want_to_go";
    private static final int REQUEST_ORIGIN = 101;
    private static final int REQUEST_DESTINATION = 102;

    FilterChipView filterChipMetro;
    FilterChipView filterChipBus;
    ImageView imgSwitch;
    RelativeLayout relativeSwitchButton;
    TextView txtWantToGoOriginValue;
    LinearLayout linearWantToGoOriginValue;
    TextView txtWantToGoDestinationValue;
    LinearLayout linearWantToGoDestinationValue;
    LinearLayout linearWantToGoTextCollapsed;
    Button btnSearch;
    RelativeLayout rootView;
    LinearLayout linearWantToGoSettings;
    View viewListBackground;
    RelativeLayout relativeTime;
    ImageView imgWantToGoOrigin;
    ImageView imgWantToGoDestination;
    TextView txtWantToGoTimeValue;
    TextView txtWantToGoSettingsValue;
    TextView txtLastSearch;
    LinearLayout relativeSuggestedRoutesResults;
    TextView txtNoSuggestedRoutesResults;
    RecyclerView recyclerViewSuggestedRoutes;
    View layoutBusOnDemand;
    TextView tvBodDialogText;
    TextView tvBodZoneName;
    CardView cardSavePlace;
    TextView btSaveRoute;
    View layoutWaitingTimeService;
    TextView tvWaitingTimeDialogText;
    TextView tvWaitingTimeDialogLink;

    private WantToGoObject wantToGoObject;
    private final List<PlanResponsePlanItinarary> itineraries = new ArrayList<>();

    /** The trip travels as a Serializable extra; a copy is edited here. */
    public static Intent createIntentWithObject(Context context, WantToGoObject wantToGoObject) {
        Intent intent = new Intent(context, WantToGoSuggestedRoutesActivity.class);
        intent.putExtra(EXTRA_WANT_TO_GO, wantToGoObject);
        return intent;
    }

    /** Opened without a trip (from the widget): an empty trip to fill in. */
    public static Intent newIntent(Context context) {
        return new Intent(context, WantToGoSuggestedRoutesActivity.class);
    }

    @Override
    protected String getName() {
        return "Vull anar - Rutes suggerides";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_to_go_suggested_routes);
        ButterKnife.bind(this);
        setTitle(R.string.want_to_go_title);

        WantToGoObject extra = (WantToGoObject) getIntent().getSerializableExtra(EXTRA_WANT_TO_GO);
        wantToGoObject = extra != null ? new WantToGoObject(extra) : new WantToGoObject();

        recyclerViewSuggestedRoutes.setLayoutManager(new LinearLayoutManager(this));
        SuggestedRoutesRecyclerViewAdapter adapter = new SuggestedRoutesRecyclerViewAdapter(this, itineraries);
        adapter.setListener(this);
        recyclerViewSuggestedRoutes.setAdapter(adapter);
        layoutBusOnDemand.setVisibility(View.GONE);
        layoutWaitingTimeService.setVisibility(View.GONE);
        cardSavePlace.setVisibility(isUserLoggedIn() ? View.VISIBLE : View.GONE);
        btSaveRoute.setOnClickListener(view -> onSaveRouteClicked());

        updateInputLabels();
        updateTimeLabel();
        updateSettingsLabel();
        search();
    }

    // region search

    private void search() {
        if (!wantToGoObject.canSearch()) {
            showItineraries(new ArrayList<>());
            return;
        }
        DialogUtils.showLoadingDialog(this);
        PlanManager.getPlan(wantToGoObject, new WeakCallback<>(new ApiListener<PlanResponse>() {
            @Override
            public void onResponse(PlanResponse response) {
                DialogUtils.dismissLoadingDialog();
                List<PlanResponsePlanItinarary> found = response != null && response.getPlan() != null
                        ? response.getPlan().getItinerariesSortedByEndDate() : null;
                showItineraries(found != null ? found : new ArrayList<>());
                if (response != null && response.haveBusOnDemandMetadata()) {
                    layoutBusOnDemand.setVisibility(View.VISIBLE);
                    tvBodZoneName.setText(response.getMetadataZoneName());
                } else {
                    layoutBusOnDemand.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.dismissLoadingDialog();
                showItineraries(new ArrayList<>());
            }
        }, this));
    }

    private void showItineraries(List<PlanResponsePlanItinarary> found) {
        itineraries.clear();
        itineraries.addAll(found);
        recyclerViewSuggestedRoutes.getAdapter().notifyDataSetChanged();
        boolean empty = itineraries.isEmpty();
        txtNoSuggestedRoutesResults.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerViewSuggestedRoutes.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRouteSelected(PlanResponsePlanItinarary route) {
        startActivity(WantToGoRouteDetailsActivity.newIntent(this, route, wantToGoObject, itineraries.indexOf(route)));
        ActivityTransitions.applyDetailTransition(this);
    }

    /** The trip is kept as one of the user's routes. */
    private void onSaveRouteClicked() {
        if (wantToGoObject.canSearch()) {
            startActivity(AddNewRouteActivity.createEditIntent(this, wantToGoObject.getRouteFromOriginAndDestination()));
            ActivityTransitions.applyDetailTransition(this);
        }
    }

    // endregion

    // region trip fields

    public void onClickSwitchPlaces() {
        wantToGoObject.onClickSwitchPlaces();
        updateInputLabels();
        search();
    }

    public void onClickOriginInput() {
        startActivityForResult(SelectPlaceActivity.newIntent(this, 1), REQUEST_ORIGIN);
    }

    public void onClickDestinationInput() {
        startActivityForResult(SelectPlaceActivity.newIntent(this, 2), REQUEST_DESTINATION);
    }

    /** The trip as it now stands is searched again. */
    public void onClickSave() {
        search();
    }

    public void onClickListBackground() {
        viewListBackground.setVisibility(View.GONE);
    }

    public void onTimeClicked() {
        PopupMenu popup = new PopupMenu(this, relativeTime, Gravity.TOP);
        popup.inflate(R.menu.menu_want_to_go_time_popup);
        popup.setOnMenuItemClickListener(this::onTimeMenuItemClicked);
        popup.show();
    }

    public void onSettingsClicked() {
        final WTGOptionsDialogFragment optionsDialog = new WTGOptionsDialogFragment();
        optionsDialog.setOptions(wantToGoObject);
        optionsDialog.setListener(new WTGOptionsDialogFragment.OptionsListener() {
            @Override
            public void onSave(Constants.WantToGoModel transportMode, int transfers, int walkingTime) {
                wantToGoObject.setTransfers(transfers);
                wantToGoObject.setWalkingTime(walkingTime);
                wantToGoObject.setTransportMode(transportMode);
                updateSettingsLabel();
                optionsDialog.dismiss();
                search();
            }

            @Override
            public void onCancel() {
                optionsDialog.dismiss();
            }
        });
        optionsDialog.show(getSupportFragmentManager(), "");
    }

    private boolean onTimeMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.item_start_now) {
            wantToGoObject.setStartNow(true);
            updateTimeLabel();
            search();
        } else if (item.getItemId() == R.id.item_origin_time || item.getItemId() == R.id.item_destination_time) {
            wantToGoObject.setStartNow(false);
            wantToGoObject.setSelectStart(item.getItemId() == R.id.item_origin_time);
            WTGTimeSettingDialogFragment dialogFragment = new WTGTimeSettingDialogFragment();
            dialogFragment.setTimeSetListener(this::onTimeSet);
            dialogFragment.show(getSupportFragmentManager(), "");
        }
        return false;
    }

    private void onTimeSet(Calendar calendar) {
        wantToGoObject.setCalendar(calendar);
        updateTimeLabel();
        search();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        boolean isMyLocation = data.getBooleanExtra("extra_my_location", false);
        PlaceSubscription place = (PlaceSubscription) data.getSerializableExtra("extra_selected_address");
        if (requestCode == REQUEST_ORIGIN) {
            wantToGoObject.setLastInputOrigin();
            wantToGoObject.setPlaceSubscriptionOrigin(place);
            wantToGoObject.setMyLocationOrigin(isMyLocation);
        } else if (requestCode == REQUEST_DESTINATION) {
            wantToGoObject.setLastInputDestination();
            wantToGoObject.setPlaceSubscriptionDestination(place);
            wantToGoObject.setMyLocationDestination(isMyLocation);
        } else {
            return;
        }
        updateInputLabels();
        search();
    }

    private void updateInputLabels() {
        showPlace(txtWantToGoOriginValue, imgWantToGoOrigin, wantToGoObject.isMyLocationOrigin(),
                wantToGoObject.getPlaceSubscriptionOrigin(), R.string.want_to_go_origin_starting_point,
                R.drawable.ic_place_a_black);
        showPlace(txtWantToGoDestinationValue, imgWantToGoDestination, wantToGoObject.isMyLocationDestination(),
                wantToGoObject.getPlaceSubscriptionDestination(), R.string.want_to_go_destination_placeholder,
                R.drawable.ic_place_b_black);
    }

    private void showPlace(TextView label, ImageView icon, boolean myLocation, PlaceSubscription place,
                           int placeholderRes, int iconRes) {
        if (myLocation) {
            label.setText(R.string.want_to_go_add_place_search_default_current_location);
            label.setTextColor(ContextCompat.getColor(this, R.color.color_black));
            icon.setImageResource(R.drawable.ic_location_black);
        } else {
            if (place != null) {
                label.setText(place.getAlias());
                label.setTextColor(ContextCompat.getColor(this, R.color.color_black));
            } else {
                label.setText(placeholderRes);
                label.setTextColor(ContextCompat.getColor(this, R.color.color_gray_hint));
            }
            icon.setImageResource(iconRes);
        }
    }

    private void updateTimeLabel() {
        if (wantToGoObject.isStartNow()) {
            txtWantToGoTimeValue.setText(R.string.want_to_go_time_leave_now);
        } else {
            txtWantToGoTimeValue.setText(String.format(Locale.FRANCE, "%s, %s",
                    DateFormatter.formatRelativeDate(wantToGoObject.getCalendar().getTime(), "dd/MM/yyyy", true, this),
                    DateFormatter.formatDate(wantToGoObject.getCalendar().getTime(), "HH:mm")));
        }
    }

    private void updateSettingsLabel() {
        int advancedSettings = wantToGoObject.advancedSettingsNumber();
        txtWantToGoSettingsValue.setVisibility(advancedSettings > 0 ? View.VISIBLE : View.GONE);
        txtWantToGoSettingsValue.setText(String.format(Locale.FRANCE, "%d", advancedSettings));
    }

    // endregion
}
