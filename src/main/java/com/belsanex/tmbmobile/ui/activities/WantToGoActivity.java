/*
 * Hosts the trip-search screen. After binding its views, it checks for Google Play services and,
 * when they are present, places a WantToGoFragment in its container, optionally seeded with a
 * PlaceSubscription passed as an intent extra. The fragment does the work: this activity forwards
 * view clicks and activity results to it, guarding each forward because the fragment stays null
 * until loaded. When services are missing, a dialog appears whose OK button closes the screen; if
 * services are updated later, the fragment is loaded then. A toolbar menu action logs an analytics
 * event and opens a landing screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.ui.fragments.WantToGoFragment;

import utils.AccessLandingNavigator;
import utils.DialogUtils;

public class WantToGoActivity extends BaseToolbarBackActivity {

    /**
     * Null until loadFragment runs, and null for good if Play services never become available;
     * every use checks it first.
     */
    private WantToGoFragment fragment;

    // The trip form's views as this screen's layout holds them (WantToGoActivity_ViewBinding binds
    // them); the hosted fragment draws and fills its own, and the clicks here go on to it.
    @BindView(R.id.img_want_to_go_origin) ImageView imgWantToGoOrigin;
    @BindView(R.id.txt_want_to_go_origin_value) TextView txtWantToGoOriginValue;
    @BindView(R.id.img_want_to_go_destination) ImageView imgWantToGoDestination;
    @BindView(R.id.txt_want_to_go_destination_value) TextView txtWantToGoDestinationValue;
    @BindView(R.id.btn_search) Button btnSearch;
    @BindView(R.id.recycler_want_to_go_places) RecyclerView recyclerWantToGoPlaces;
    @BindView(R.id.txt_want_to_go_settings_value) TextView txtWantToGoSettingsValue;
    @BindView(R.id.relative_want_to_go_time) RelativeLayout relativeTime;
    @BindView(R.id.txt_want_to_go_time_value) TextView txtWantToGoTimeValue;
    @BindView(R.id.relative_want_to_go_map) RelativeLayout relativeWantToGoMap;
    @BindView(R.id.root_view) RelativeLayout rootView;
    @BindView(R.id.img_switch) ImageView imgSwitch;
    @BindView(R.id.relative_switch_button) RelativeLayout relativeSwitchButton;

    /**
     * Java picks this overload over newIntent(Context) whenever the argument's static type is
     * Activity, so both overloads build the same plain intent.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, WantToGoActivity.class);
    }

    /** From a context that is no screen (the trip widget), as {@link #newIntentFromContext}. */
    public static Intent newIntent(Context context) {
        return newIntentFromContext(context);
    }

    public static Intent newIntentFromContext(Context context) {
        return new Intent(context, WantToGoActivity.class);
    }

    /**
     * The subscription travels as a Serializable extra under the key "place_route_from", the same
     * key loadFragment reads back.
     */
    public static Intent newIntentWithSubscription(Activity activity, PlaceSubscription placeSubscription) {
        Intent intent = newIntent(activity);
        intent.putExtra("place_route_from", placeSubscription);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_want_to_go);
        ButterKnife.bind(this);

        // Loads the fragment only when services are available; otherwise the fragment stays
        // unloaded until the updated hook below runs.
        if (isGooglePlayServicesAvailable()) {
            loadFragment();
        }
    }

    @Override
    protected String getName() {
        return "Vull anar";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);
        // A menu item with a custom action view does not send its taps to onOptionsItemSelected,
        // so the click listener is attached to the action view directly.
        menu.findItem(R.id.item_menu_tmbgo).getActionView().setOnClickListener(view -> onGoClick(view));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment gets results only through this explicit call; a result that arrives before
        // the fragment is loaded is dropped.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPlayServicesUnavailable() {
        // Without services no fragment is ever loaded here, so the dialog's only action, OK,
        // closes the screen.
        DialogUtils.showDialog(this, R.string.stores_google_play_services_error_dialog_title,
                R.string.stores_google_play_services_error_this_section_requires,
                R.string.actions_ok, (view) -> onDialogOkClick(view), null, null);
    }

    @Override
    protected void onPlayServicesUpdated() {
        // Loads the fragment late, covering the case where onCreate skipped it.
        loadFragment();
    }

    private void loadFragment() {

        setTitle(R.string.want_to_go_title);

        // An intent built without the extra, such as one from plain newIntent, gives null here and
        // a fragment with no preset origin.
        PlaceSubscription placeSubscription = (PlaceSubscription) getIntent().getSerializableExtra("place_route_from");

        if (placeSubscription != null) {
            // it is for a subscribed place...
            fragment = WantToGoFragment.newInstanceWithOrigin(placeSubscription);
        } else {
            fragment = WantToGoFragment.newInstance();
        }

        // Using replace rather than add means a repeated load swaps the fragment instead of
        // stacking a second one. commitAllowingStateLoss lets the commit go through even after the
        // activity has saved its state, at the cost of that transaction being missing from the
        // saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_want_to_go, fragment).commitAllowingStateLoss();
    }

    /**
     * Each click handler below forwards to the fragment and does nothing before it is loaded.
     */
    @OnClick(R.id.txt_want_to_go_origin_value)
    void onClickOriginInput() {
        if (fragment != null) {
            fragment.onClickOriginInput();
        }
    }

    @OnClick(R.id.txt_want_to_go_destination_value)
    void onClickDestinationInput() {
        if (fragment != null) {
            fragment.onClickDestinationInput();
        }
    }

    @OnClick(R.id.btn_search)
    void onSearchClicked() {
        if (fragment != null) {
            fragment.onSearchClicked();
        }
    }

    @OnClick(R.id.relative_want_to_go_time)
    void onTimeClicked() {
        if (fragment != null) {
            fragment.onTimeClicked();
        }
    }

    @OnClick(R.id.img_switch)
    void onClickSwitchPlaces() {
        if (fragment != null) {
            fragment.onClickSwitchPlaces();
        }
    }

    @OnClick(R.id.relative_want_to_go_settings)
    void onSettingsClicked() {
        if (fragment != null) {
            fragment.onSettingsClicked();
        }
    }

    private void onGoClick(View view) {
        // Records an analytics event with fixed strings; its last argument matches the label
        // getName returns. It then opens the landing screen.
        googleAnalyticsHelper.trackEvent("AccedirLandingTMBGo_Cap\u00e7alera", "Cap\u00e7alera", "Accedir_landing_TMBGo", "Vull anar");
        AccessLandingNavigator.open(this);
    }

    /**
     * OK handler for the unavailable-services dialog.
     */
    private void onDialogOkClick(View view) {
        finish();
    }
}
