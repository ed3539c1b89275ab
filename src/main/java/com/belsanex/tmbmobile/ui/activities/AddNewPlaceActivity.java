/*
 * Lets the user add or edit a saved place by picking an address on a separate selection screen or
 * by moving the map, then posts it as a place subscription. The intent supplies the place type
 * and, when editing, an existing place. placeSubscription holds the current choice and is replaced
 * whole by each selection or reverse-geocode result. After each replacement, fillAddressFields
 * copies it into the form and updateSaveButton re-checks the form. The save button stays disabled
 * until the map is ready, and saving derives the type again from the alias before sending.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.GeocoderUtils;

import timber.log.Timber;
import widgets.WidgetUpdater;

public class AddNewPlaceActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener, BaseMapFragment.MapCameraListener {

    /**
     * Looked up in initViews; if the layout has no such fragment it stays null and no map
     * listeners are registered.
     */
    private BaseMapFragment mapFragment;

    /**
     * Place being edited; never null after onCreate, because a missing intent extra is replaced by
     * an empty instance.
     */
    private PlaceSubscription placeSubscription;
    /**
     * 1 for the home alias, 2 for the work alias, 3 for anything else; it picks the preset alias
     * and decides whether fillAddressFields may overwrite the alias field.
     */
    private int placeType;

    @BindView(R.id.et_input_address)
    EditText etInputAddress;

    @BindView(R.id.til_input_address)
    TextInputLayout tilInputAddress;

    @BindView(R.id.et_input_alias)
    EditText etInputAlias;

    @BindView(R.id.til_input_alias)
    TextInputLayout tilInputAlias;

    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Intent for a new place: no place object is attached, so onCreate starts from an empty
     * PlaceSubscription.
     */
    public static Intent createIntent(Context context, int placeType) {
        Intent resultIntent = new Intent(context, AddNewPlaceActivity.class);
        resultIntent.putExtra("place_type", placeType);
        return resultIntent;
    }

    /**
     * Intent for editing: the place is attached as a Serializable extra and read back in onCreate.
     */
    public static Intent createEditIntent(Activity activity, int placeType, PlaceSubscription extra) {
        Intent resultIntent = new Intent(activity, AddNewPlaceActivity.class);
        resultIntent.putExtra("place_type", placeType);
        resultIntent.putExtra("place_object", extra);
        return resultIntent;
    }

    @Override
    protected String getName() {
        return "Afegir lloc";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_place);

        ButterKnife.bind(this);

        // A missing type falls back to 3, the generic case.
        placeType = getIntent().getIntExtra("place_type", 3);
        placeSubscription = (PlaceSubscription) getIntent().getSerializableExtra("place_object");
        if (placeSubscription == null) {
            placeSubscription = new PlaceSubscription();
        }

        initViews();
    }

    private void initViews() {
        setTitle(R.string.want_to_go_add_place_title);
        setIconBack(R.drawable.ic_close_white);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeActionContentDescription(getString(R.string.accessibility_close_toolbar));
        }

        etInputAddress.setHint(R.string.want_to_go_add_place_address_placeholder);
        etInputAlias.setHint(R.string.want_to_go_add_place_alias_placeholder);

        // Home and work get a preset alias; type 3 leaves the field empty so the place's own alias
        // can fill it.
        if (placeType == 1) {
            etInputAlias.setText(R.string.want_to_go_home_alias);
        } else if (placeType == 2) {
            etInputAlias.setText(R.string.want_to_go_work_alias);
        }

        fillAddressFields();
        // Disabled after the fields are filled, because setting the alias text fires
        // afterAliasInput, which could enable the button early; onMapReady evaluates it again.
        btnSave.setEnabled(false);

        mapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);
        if (mapFragment != null) {
            mapFragment.setAnnotationVisible(false);
            mapFragment.setMapReadyListener(this);
            // The activity also receives centre and camera updates, which drive reverse geocoding.
            mapFragment.setLocationListener(this);
        }
    }

    /**
     * Detecta el tipus de lloc basat en el nom (Casa, Feina...)
     */
    private int detectPlaceType(String alias) {
        // Matches the home and then the work alias as whole words, case-insensitively, anywhere in
        // the alias; e.g. with a home alias "Home", "my home" gives 1 but "homestead" gives 3
        // because no word boundary follows "home".
        if (alias.toLowerCase().matches(".*\\b" + getString(R.string.want_to_go_home_alias).toLowerCase() + "\\b.*")) {
            return 1;
        } else if (alias.toLowerCase().matches(".*\\b" + getString(R.string.want_to_go_work_alias).toLowerCase() + "\\b.*")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Applies a place returned by the selection screen: the map is recentred and the pin shown
     * only if the place has a location, then the form is refreshed; a null extra leaves everything
     * as it was.
     */
    private void handleSelectedAddress(Intent data) {
        PlaceSubscription selectedPlace = (PlaceSubscription) data.getSerializableExtra("extra_selected_address");
        if (selectedPlace != null) {
            placeSubscription = selectedPlace;

            if (placeSubscription.getLocation() != null) {
                mapFragment.moveToLocation(placeSubscription.getLocation().getLatLng().latitude, placeSubscription.getLocation().getLatLng().longitude);
                mapFragment.setAnnotationVisible(true);
            }

            fillAddressFields();
            updateSaveButton();
        }
    }

    @Override
    public void onCenterUpdate(LatLng position) {
        // Centre updates always trigger a lookup, unlike onCameraUpdate.
        reverseGeocode(position);
    }

    @OnTextChanged(value = R.id.et_input_alias, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterAliasInput() {
        updateSaveButton();
    }

    @Override
    public void onCameraUpdate(LatLng position, boolean isGesture) {

        // Camera moves not made by a gesture only reveal the pin, so they do not overwrite
        // placeSubscription with a geocoded address.
        if (!isGesture) {
            mapFragment.setAnnotationVisible(true);
            return;
        }

        reverseGeocode(position);
    }

    /**
     * Shows a loading dialog that both callbacks dismiss. On success the geocoded address replaces
     * placeSubscription entirely, and the alias field is only rewritten when placeType is 3 and
     * the new place has an alias.
     */
    private void reverseGeocode(LatLng location) {
        mapFragment.setAnnotationVisible(true);

        DialogUtils.showLoading(AddNewPlaceActivity.this);
        GeocoderUtils.getAddressFromLocation(AddNewPlaceActivity.this, location.latitude, location.longitude, new GeocoderUtils.AddressCallback() {
            @Override
            public void onAddressFound(Address address) {
                placeSubscription = GeocoderUtils.toPlaceSubscription(address);
                fillAddressFields();
                updateSaveButton();
                DialogUtils.hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the previous placeSubscription is kept and an error is shown.
                DialogUtils.hideLoading();
                Timber.e(throwable, "Error converting LatLon to Address");
                DialogUtils.showError(AddNewPlaceActivity.this, getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        });
    }

    private void fillAddressFields() {
        // The address field mirrors the place and is cleared when the place has no address.
        if (placeSubscription.getAddress() != null) {
            etInputAddress.setText(placeSubscription.getAddress());
        } else {
            etInputAddress.setText("");
        }

        // Home and work keep their preset alias; a null alias leaves whatever the user typed.
        if (placeType == 3 && placeSubscription.getAlias() != null) {
            etInputAlias.setText(placeSubscription.getAlias());
        }
    }

    private void updateSaveButton() {
        btnSave.setEnabled(isFormValid());
    }

    private boolean isFormValid() {
        // Both fields need non-whitespace text; e.g. an alias of three spaces trims to length 0
        // and the form is invalid.
        return etInputAddress.getText().toString().trim().length() > 0 &&
                etInputAlias.getText().toString().trim().length() > 0;
    }

    @OnClick(R.id.et_input_address)
    public void onClickAddressEditText() {
        // The result comes back to onActivityResult with request code 101.
        startActivityForResult(SelectPlaceActivity.newIntent(this, 3), 101);
        ActivityTransitions.animateOpen(this);
    }

    @OnClick(R.id.btn_save)
    public void onClickSaveButton() {
        // Re-checks the form at click time instead of relying on the button state.
        if (isFormValid()) {
            String address = etInputAddress.getText().toString();
            String alias = etInputAlias.getText().toString();
            // Aliases over 100 characters are rejected with an error and nothing is sent.
            if (alias.length() <= 100) {
                // The type is recomputed from the final alias, so a generic place named with the
                // work alias becomes 2 and is sent as FEINA.
                placeType = detectPlaceType(alias);
                if (placeType == 1) {
                    placeSubscription.setProperties(alias, address, "CASA");
                } else if (placeType == 2) {
                    placeSubscription.setProperties(alias, address, "FEINA");
                } else {
                    placeSubscription.setProperties(alias, address, "ALTRES");
                }
                DialogUtils.showLoading(this);
                // The listener is wrapped with this activity in a WeakCallback. On success widgets
                // are refreshed and the screen closes; on failure the loading dialog is dismissed
                // and an error is shown. The tracking event below is sent as soon as the request
                // starts, whatever its outcome.
                SubscriptionsManager.addPlaceSubscription(placeSubscription, new WeakCallback<>(new ApiListener<PlaceSubscription>() {
                    @Override
                    public void onResponse(PlaceSubscription response) {
                        DialogUtils.hideLoading();
                        WidgetUpdater.updateWidgets(getApplicationContext());
                        DialogUtils.showTooltip(getApplicationContext(), R.string.want_to_go_add_new_place_tooltip_successful);
                        finish();
                        ActivityTransitions.animateClose(AddNewPlaceActivity.this);
                    }

                    @Override
                    public void onFailed(String message, int iconError) {
                        DialogUtils.hideLoading();
                        showGenericError(iconError);
                    }
                }, this));

                // Track
                this.googleAnalyticsHelper.trackEvent(
                        "AfeLloc_AfegirLloc",
                        "AfegirLloc",
                        "Afegir_lloc",
                        null);
                // -- Fi Track
            } else {
                DialogUtils.showError(this, getString(R.string.want_to_go_alias_more_than_100));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the explicit close transition.
        finish();
        ActivityTransitions.animateClose(this);
    }

    @Override
    protected boolean shouldPerformBackAnimationOnFinish() {
        // Returns false; each finish() in this class is followed by its own animateClose call.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                handleSelectedAddress(data);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // A known location centres the camera at zoom 16 with no tilt or bearing and shows the
        // pin. Otherwise the map follows the user's location with the pin hidden until a camera
        // update arrives.
        if (placeSubscription.getLocation() != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(placeSubscription.getLocation().getLatLng(), 16, 0, 0)));
            mapFragment.setAnnotationVisible(true);
        } else {
            mapFragment.setFollowUserLocation(true);
            mapFragment.setLocationEnabled(true);
            mapFragment.setAnnotationVisible(false);
        }
        // Enables saving if the form is already valid, undoing the disable done in initViews.
        updateSaveButton();
    }
}
