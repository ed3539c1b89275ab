/*
 * Lets the user create a route subscription from an origin, a destination and an alias, each place
 * chosen on a separate selection screen and shown on the map. originPlace and destinationPlace
 * hold the choices: they are seeded from an edited route in onCreate, replaced by selection
 * results, copied into the form by fillAddressFields and combined by buildRouteSubscription.
 * initViews runs on every resume, so the form and the map listener are set again after the user
 * returns from the selection screen. Saving sends the built route and closes the screen on
 * success.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.maps.GoogleMap;

import utils.ActivityTransitions;
import utils.DialogUtils;

import widgets.WidgetUpdater;

public class AddNewRouteActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener {

    /**
     * Request codes that tell onActivityResult which end of the route a selection is for.
     */
    public static final int FROM_REQUEST_CODE = 200;
    public static final int TO_REQUEST_CODE = 201;

    private BaseMapFragment mapFragment;

    /**
     * Null until loaded from an edited route or chosen; both must be set before
     * buildRouteSubscription may run.
     */
    private PlaceSubscription originPlace;
    private PlaceSubscription destinationPlace;

    /**
     * Set once onMapReady has run, so user location is only enabled on the first ready call with
     * no places.
     */
    private boolean mapReady = false;

    @BindView(R.id.et_input_from_address)
    EditText etInputFromAddress;

    @BindView(R.id.til_input_from_address)
    TextInputLayout tilInputFromAddress;

    @BindView(R.id.et_input_to_address)
    EditText etInputToAddress;

    @BindView(R.id.til_input_to_address)
    TextInputLayout tilInputToAddress;

    @BindView(R.id.et_input_alias)
    EditText etInputAlias;

    @BindView(R.id.til_input_alias)
    TextInputLayout tilInputAlias;

    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Per crear una nova ruta
     */
    public static Intent createIntent(Activity activity) {
        // No extra is attached, so both places start null.
        return new Intent(activity, AddNewRouteActivity.class);
    }

    /**
     * Edició d'una ruta existent
     */
    public static Intent createEditIntent(Activity activity, RouteSubscription extra) {
        // The route is read back as a Serializable in loadRouteSubscription.
        Intent resultIntent = new Intent(activity, AddNewRouteActivity.class);
        resultIntent.putExtra("route_object", extra);
        return resultIntent;
    }

    @Override
    protected String getName() {
        return "Afegir ruta";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_route);

        ButterKnife.bind(this);

        loadRouteSubscription();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; Android delivers onActivityResult before onResume, so the fields
        // show a new selection.
        initViews();
    }

    private void initViews() {
        setTitle(R.string.want_to_go_add_route_title);
        setIconBack(R.drawable.ic_close_white);

        etInputFromAddress.setHint(R.string.want_to_go_add_new_route_address_from_hint);
        etInputToAddress.setHint(R.string.want_to_go_add_new_route_address_to_hint);
        etInputAlias.setHint(R.string.want_to_go_add_route_alias_placeholder);

        fillAddressFields();
        // Validity is evaluated at once, and it is false while either place is missing.
        updateSaveButton();

        mapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);
        if (mapFragment != null) {
            mapFragment.setAnnotationVisible(false);
            // Registered again on each resume.
            mapFragment.setMapReadyListener(this);
        }
    }

    /**
     * En cas d'estem obrint una ruta existent, agafem les dades que afegirem als camps.
     */
    private void loadRouteSubscription() {
        // Each place takes the route's text as its alias and the route's point as its geometry;
        // with no extra both places stay null.
        RouteSubscription route = (RouteSubscription) getIntent().getSerializableExtra("route_object");
        if (route != null) {
            originPlace = new PlaceSubscription();
            originPlace.setAlias(route.getOriginText());
            originPlace.setGeometryObject(route.getOriginPoint());

            destinationPlace = new PlaceSubscription();
            destinationPlace.setAlias(route.getDestinationText());
            destinationPlace.setGeometryObject(route.getDestinationPoint());
        }
    }

    /**
     * Construeix un objecte RouteSubscription a partir dels camps del formulari.
     */
    private RouteSubscription buildRouteSubscription() {
        // Callers must ensure both places are non-null: drawMarkers checks them and isFormValid
        // requires them. The texts come from the form fields, not from the place aliases.
        RouteSubscription newRouteSubscription = new RouteSubscription();
        String originText = etInputFromAddress.getText().toString();
        String destinationText = etInputToAddress.getText().toString();
        String alias = etInputAlias.getText().toString();
        newRouteSubscription.setAlias(alias);
        newRouteSubscription.setOriginText(originText);
        newRouteSubscription.setDestinationText(destinationText);
        newRouteSubscription.setOriginPoint(new FeatureGeometry(originPlace.getLocation()));
        newRouteSubscription.setDestinationPoint(new FeatureGeometry(destinationPlace.getLocation()));
        return newRouteSubscription;
    }

    private void handleDestinationResult(Intent data) {
        // A null selection leaves the destination unchanged.
        PlaceSubscription selectedPlace = (PlaceSubscription) data.getSerializableExtra("extra_selected_address");
        if (selectedPlace != null) {
            destinationPlace = selectedPlace;
            fillAddressFields();
            updateSaveButton();
        }
    }

    private void handleOriginResult(Intent data) {
        // Same as handleDestinationResult, but for the origin.
        PlaceSubscription selectedPlace = (PlaceSubscription) data.getSerializableExtra("extra_selected_address");
        if (selectedPlace != null) {
            originPlace = selectedPlace;
            fillAddressFields();
            updateSaveButton();
        }
    }

    private void fillAddressFields() {

        // Shows each place's alias, or empty text when the place or its alias is missing; these
        // fields have no text watcher, so callers update the save state.
        if (originPlace != null && originPlace.getAlias() != null) {
            etInputFromAddress.setText(originPlace.getAlias());
        } else {
            etInputFromAddress.setText("");
        }

        if (destinationPlace != null && destinationPlace.getAlias() != null) {
            etInputToAddress.setText(destinationPlace.getAlias());
        } else {
            etInputToAddress.setText("");
        }
    }

    private void drawMarkers() {
        // With both places the full route is drawn. With one place the map centres on it and shows
        // marker A for an origin or marker B for a destination. With none, nothing is drawn.
        if (originPlace == null && destinationPlace == null) {
            return;
        }

        if (originPlace != null && destinationPlace != null) {
            RouteSubscription routeSubscription = buildRouteSubscription();
            mapFragment.showRoute(routeSubscription);
        } else {
            // mirem si volem dibuixar només un o els dos punts
            if (originPlace != null) {
                mapFragment.moveToPlace(originPlace);
                mapFragment.showPlace(originPlace, R.drawable.ic_place_a_red_40dp);
            }
            if (originPlace == null && destinationPlace != null) {
                mapFragment.moveToPlace(destinationPlace);
                mapFragment.showPlace(destinationPlace, R.drawable.ic_place_b_red_40dp);
            }
        }
    }

    private void updateSaveButton() {
        btnSave.setEnabled(isFormValid());
    }

    private boolean isFormValid() {
        // Needs non-blank text in all three fields and both places; e.g. with an origin picked but
        // no destination, saving stays disabled.
        return etInputFromAddress.getText().toString().trim().length() > 0 &&
                etInputToAddress.getText().toString().trim().length() > 0 &&
                etInputAlias.getText().toString().trim().length() > 0 &&
                originPlace != null && destinationPlace != null;
    }

    @OnClick(R.id.et_input_from_address)
    public void onClickAddressFromEditText() {
        // The result returns with FROM_REQUEST_CODE and reaches handleOriginResult.
        startActivityForResult(SelectPlaceActivity.newIntent(this, 3), FROM_REQUEST_CODE);
        ActivityTransitions.animateOpen(this);
    }

    @OnClick(R.id.et_input_to_address)
    public void onClickAddressToEditText() {
        startActivityForResult(SelectPlaceActivity.newIntent(this, 3), TO_REQUEST_CODE);
        ActivityTransitions.animateOpen(this);
    }

    @OnClick(R.id.btn_save)
    public void onClickSaveButton() {
        if (isFormValid()) {
            RouteSubscription routeSubscription = buildRouteSubscription();
            DialogUtils.showLoading(this);
            // On success widgets are refreshed and the screen closes; on failure the loading
            // dialog is dismissed and an error is shown. The tracking event below is sent as soon
            // as the request starts, whatever its outcome.
            SubscriptionsManager.addRouteSubscription(routeSubscription, new ApiListener<RouteSubscription>() {
                @Override
                public void onResponse(RouteSubscription response) {
                    DialogUtils.hideLoading();
                    WidgetUpdater.updateWidgets(getApplicationContext());
                    DialogUtils.showTooltip(getApplicationContext(), R.string.want_to_go_add_new_route_tooltip_successful);
                    finish();
                    ActivityTransitions.animateClose(AddNewRouteActivity.this);
                }

                @Override
                public void onFailed(String message, int iconError) {
                    DialogUtils.hideLoading();
                    showGenericError(iconError);
                }
            });

            // Track
            this.googleAnalyticsHelper.trackEvent(
                    "AfeTraj_AfegirTrajecte",
                    "AfegirTrajecte",
                    "Afegir_trajecte",
                    null);
            // -- Fi Track
        }
    }

    @OnTextChanged(value = R.id.et_input_alias, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterAliasInput() {
        updateSaveButton();
    }

    @Override
    public void onBackPressed() {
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

        // Cancelled results and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FROM_REQUEST_CODE:
                    handleOriginResult(data);
                    break;
                case TO_REQUEST_CODE:
                    handleDestinationResult(data);
                    break;
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The top padding equals the save button's height, which is 0 if the button has not been
        // laid out yet.
        googleMap.setPadding(20, btnSave.getHeight(), 20, 20);

        // With any place known, markers are drawn; otherwise user location is enabled only on the
        // first ready call.
        if (originPlace != null || destinationPlace != null) {
            drawMarkers();
        } else {
            if (!mapReady) {
                mapFragment.setLocationEnabled(true);
            }
        }
        mapReady = true;
    }
}
