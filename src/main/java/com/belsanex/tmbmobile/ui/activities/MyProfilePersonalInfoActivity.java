/*
 * Shows the profile of a user passed in as an intent extra, lets the user edit one field at a time
 * in a separate editor screen, and sends each change to the server through UserManager. onCreate
 * reads the user and calls populateViews, which fills every row, and each row click starts an
 * editor with its own request code. onActivityResult applies the returned value to a clone of the
 * shown user and saves it. The address is the exception: its result goes through
 * handleAddressResult, which may reverse geocode first. A successful save replaces the user field
 * and rebinds all views, which also resets the id type spinner guard.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.Address;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.places.GooglePlaceDetails;

import com.belsanex.tmbmobile.utils.Logger;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.GeocoderUtils;

public class MyProfilePersonalInfoActivity extends BaseToolbarBackActivity {

    /**
     * Request codes tell onActivityResult which editor returned; as the click handlers show, code
     * 2 edits the first surname and code 3 the second surname.
     */
    private static final int REQUEST_CODE_CHANGE_FIRST_NAME = 1;
    private static final int REQUEST_CODE_CHANGE_MIDDLE_NAME = 2;
    private static final int REQUEST_CODE_CHANGE_LAST_NAME = 3;
    private static final int REQUEST_CODE_CHANGE_PHONE = 4;
    private static final int REQUEST_CODE_CHANGE_IDENTIFICATION = 5;
    private static final int REQUEST_CODE_CHANGE_ADDRESS = 6;

    @BindView(R.id.tv_profile_name)
    TextView profileNameTextView;

    @BindView(R.id.iv_profile_name_arrow)
    ImageView profileNameArrowImageView;

    @BindView(R.id.tv_profile_first_surname)
    TextView profileFirstSurnameTextView;

    @BindView(R.id.iv_profile_first_surname_arrow)
    ImageView profileFirstSurnameArrowImageView;

    @BindView(R.id.tv_profile_second_surname)
    TextView profileSecondSurnameTextView;

    @BindView(R.id.iv_profile_second_surname_arrow)
    ImageView profileSecondSurnameArrowImageView;

    @BindView(R.id.tv_profile_phone)
    TextView profilePhoneTextView;

    @BindView(R.id.iv_profile_phone_arrow)
    ImageView profilePhoneArrowImageView;

    @BindView(R.id.spinner_profile_id_type)
    Spinner profileIdTypeSpinner;

    @BindView(R.id.tv_profile_id)
    TextView profileIdTextView;

    @BindView(R.id.tv_profile_id_hint)
    TextView profileIdHintTextView;

    @BindView(R.id.iv_profile_id_arrow)
    ImageView profileIdArrowImageView;

    @BindView(R.id.tv_profile_address)
    TextView profileAddressTextView;

    @BindView(R.id.iv_profile_address_arrow)
    ImageView profileAddressArrowImageView;

    /**
     * The profile being shown; edits are made on clones, and only a successful save replaces this
     * value.
     */
    private User user;
    // The first id type selection event after binding is not treated as a user change.
    private boolean idTypeSelectionPending = true;

    /**
     * The user travels as a Serializable extra under "arg_user", the same key onCreate reads back.
     */
    public static Intent newIntent(Activity activity, User user) {
        Intent intent = new Intent(activity, MyProfilePersonalInfoActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("arg_user", user);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Shows the identification number and sets the id type spinner from the user's id type,
     * keeping programmatic selection changes from raising the invalid-document message.
     */
    private void bindIdentification(User user) {
        final String userId = user.getIdentificationNumber();

        // Detaching the listener and re-arming the pending flag first means neither the selection
        // set below nor the first selection event after the listener is attached again counts as
        // the user changing the type.
        profileIdTypeSpinner.setOnItemSelectedListener(null);
        idTypeSelectionPending = true;

        // An empty number shows both the hint and the arrow, and a non-empty one hides both; the
        // text and the arrow both open the editor.
        if (TextUtils.isEmpty(userId)) {
            profileIdHintTextView.setVisibility(View.VISIBLE);
            profileIdArrowImageView.setVisibility(View.VISIBLE);
        } else {
            profileIdHintTextView.setVisibility(View.GONE);
            profileIdArrowImageView.setVisibility(View.GONE);
        }

        // Type to position, compared ignoring case: null or DNI gives 0, NIE gives 1, PASAPORTE
        // gives 2. Any other value leaves the spinner where it is. onActivityResult maps positions
        // back in the same order, so the two places have to match.
        String idType = user.getIdType();
        if (idType == null || "DNI".equalsIgnoreCase(idType)) {
            // setSelection is called only when the position differs, and without animation.
            if (profileIdTypeSpinner.getSelectedItemPosition() != 0) {
                profileIdTypeSpinner.setSelection(0, false);
            }
        } else if ("NIE".equalsIgnoreCase(idType)) {
            if (profileIdTypeSpinner.getSelectedItemPosition() != 1) {
                profileIdTypeSpinner.setSelection(1, false);
            }
        } else if ("PASAPORTE".equalsIgnoreCase(idType)) {
            if (profileIdTypeSpinner.getSelectedItemPosition() != 2) {
                profileIdTypeSpinner.setSelection(2, false);
            }
        }

        profileIdTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        // Once the first event has cleared the flag, changing the type while a
                        // number is shown only shows the invalid-document message. The spinner
                        // keeps the new position and nothing is saved until the number is edited.
                        // With no number shown, the event just clears the flag.
                        if (!idTypeSelectionPending
                                && !TextUtils.isEmpty(profileIdTextView.getText())) {
                            DialogUtils.showMessage(MyProfilePersonalInfoActivity.this,
                                    getString(R.string.message_error_invalid_document));
                        } else {
                            idTypeSelectionPending = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        profileIdTextView.setText(userId);
    }

    /**
     * populateViews calls this before each bind, so every rebind after a save starts from a new
     * adapter built from the profile_id_type array.
     */
    private void setupIdTypeSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.profile_id_type, R.layout.view_dropdown_text);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        profileIdTypeSpinner.setAdapter(adapter);
    }

    /**
     * A null or empty value clears the text and shows the arrow; any other value is shown and the
     * arrow is hidden.
     */
    private void setFieldOrHint(String value, TextView textView, ImageView arrowImageView) {
        if (TextUtils.isEmpty(value)) {
            textView.setText(null);
            arrowImageView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(value);
            arrowImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The address row shows getShowAddress, not the separate street, city and number fields that
     * applyAddress writes.
     */
    private void bindUser(User user) {
        setFieldOrHint(user.getName(), profileNameTextView, profileNameArrowImageView);
        setFieldOrHint(user.getFirstSurname(), profileFirstSurnameTextView,
                profileFirstSurnameArrowImageView);
        setFieldOrHint(user.getSecondSurname(), profileSecondSurnameTextView,
                profileSecondSurnameArrowImageView);
        setFieldOrHint(user.getPhoneNumber(), profilePhoneTextView, profilePhoneArrowImageView);
        bindIdentification(user);
        setFieldOrHint(user.getShowAddress(), profileAddressTextView, profileAddressArrowImageView);
    }

    /**
     * A null user, as when the extras lack "arg_user", shows the user error dialog and binds
     * nothing.
     */
    private void populateViews() {
        if (user == null) {
            DialogUtils.showUserError(this);
        } else {
            setupIdTypeSpinner();
            bindUser(user);
        }
    }

    /**
     * Maps geocoder fields onto the app model: thoroughfare becomes street, subThoroughfare
     * becomes number and locality becomes city, along with postal code and country. Any of them
     * may be null and is copied as it is.
     */
    private Address fromLocationAddress(android.location.Address address) {
        String postalCode = address.getPostalCode();
        String country = address.getCountryName();
        String city = address.getLocality();
        String streetName = address.getThoroughfare();
        String streetNumber = address.getSubThoroughfare();

        Address addressModel = new Address();
        addressModel.setPostalCode(postalCode);
        addressModel.setCountry(country);
        addressModel.setCity(city);
        addressModel.setStreet(streetName);
        addressModel.setNumber(streetNumber);

        return addressModel;
    }

    private Address fromPlaceDetails(GooglePlaceDetails administrativeAreas) {
        String city = administrativeAreas.getCity();
        String country = administrativeAreas.getCountry();
        String postalCode = administrativeAreas.getPostalCode();
        String adrNumber = administrativeAreas.getNumber();
        String adrName = administrativeAreas.getStreet();

        Address address = new Address();
        address.setCity(city);
        address.setCountry(country);
        address.setPostalCode(postalCode);
        address.setNumber(adrNumber);
        address.setStreet(adrName);

        return address;
    }

    /**
     * Writes the place picker's result into address fields on the given clone and saves it. When
     * the place came from the device location, or no place details came back, the place's
     * coordinates are reverse geocoded; otherwise the details are used at once. Either successful
     * path ends in updateUser, which is why onActivityResult does not save the address itself.
     */
    private void handleAddressResult(final Intent data, final User user) {
        final boolean isGpsPlace = data.getBooleanExtra("extra_my_location", false);
        final PlaceSubscription place = (PlaceSubscription) data
                .getSerializableExtra("extra_selected_address");

        GooglePlaceDetails administrativeAreas = (GooglePlaceDetails) data
                .getSerializableExtra("extra_google_address");

        if (isGpsPlace || administrativeAreas == null) {
            // Progress covers the geocoding wait and is hidden on each of its exits: missing
            // location, address found and error.
            DialogUtils.showProgress(this);
            Location point = place.getLocation();
            if (point == null) {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(this, getString(R.string.want_to_go_select_place_error_obtaining_location));
                return;
            }
            GeocoderUtils.reverseGeocode(this,
                    point.getLatitude(), point.getLongitude(),
                    new GeocoderUtils.AddressCallback() {
                        @Override
                        public void onAddressFound(android.location.Address address) {
                            Address addr = fromLocationAddress(address);
                            Logger.info("Received address: [%s]", addr);
                            applyAddress(addr, user);
                            // The geocoding progress is hidden before updateUser shows its own
                            // progress for the save.
                            DialogUtils.hideProgress();
                            updateUser(user);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Logger.error(throwable, "Error converting LatLon to Address");
                            DialogUtils.hideProgress();
                            DialogUtils.showMessage(MyProfilePersonalInfoActivity.this,
                                    getString(R.string
                                            .want_to_go_select_place_error_obtaining_location));
                        }
                    });
        } else {
            // No geocoding is needed on this path, so the save starts straight away.
            Address address = fromPlaceDetails(administrativeAreas);
            applyAddress(address, user);
            updateUser(user);
        }
    }

    /**
     * Writes only the five address parts; nothing happens when either argument is null.
     */
    private void applyAddress(Address address, User user) {
        if (user != null && address != null) {
            user.setAddressName(address.getStreet());
            user.setAddressCity(address.getCity());
            user.setAddressNumber(address.getNumber());
            user.setAddressPostalCode(address.getPostalCode());
            user.setAddressCountry(address.getCountry());
        }
    }

    /**
     * The editor receives the current value, a title resource, an input type and a maximum length,
     * and its result returns to onActivityResult under requestCode.
     */
    private void startFieldEdit(int requestCode, int headerTitle, int inputType, String fieldValue,
            int maxLength) {
        final Intent intent = ProfileEditFieldActivity
                .createIntent(this, fieldValue, headerTitle, inputType, maxLength);
        startActivityForResult(intent, requestCode);
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * On success, the reply replaces the shown user and all views are rebound. On failure, the
     * progress is hidden and the error is shown, so the edited copy is dropped and the views keep
     * the old values.
     */
    private void updateUser(final User user) {
        DialogUtils.showProgress(this);
        UserManager.updateUser(user, new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideProgress();
                // The reply, not the clone that was sent, becomes the shown user.
                MyProfilePersonalInfoActivity.this.user = user;
                // populateViews also rebuilds the spinner adapter and re-arms the id type guard.
                populateViews();
                DialogUtils.showSnackbar(findViewById(android.R.id.content),
                        getString(R.string.profile_save_changes_ok));
            }

            @Override
            public void onFailed(String error, int responseCode) {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(MyProfilePersonalInfoActivity.this, error);
            }
        });
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled editor changes nothing. The clone keeps the
        // shown user as it was unless the save succeeds.
        if (resultCode == RESULT_OK) {
            User updatedUser = user.clone();
            String updatedValue = data.getStringExtra(
                    "profile_edit_field_activity:result:data");
            switch (requestCode) {
                case REQUEST_CODE_CHANGE_FIRST_NAME:
                    updatedUser.setName(updatedValue);
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_Edicio",
                            "Edicio", "Editar_dades_de_perfil", "Nom");
                    break;
                case REQUEST_CODE_CHANGE_MIDDLE_NAME:
                    updatedUser.setFirstSurname(updatedValue);
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_Edicio",
                            "Edicio", "Editar_dades_de_perfil", "Primer cognom");
                    break;
                case REQUEST_CODE_CHANGE_LAST_NAME:
                    updatedUser.setSecondSurname(updatedValue);
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_Edicio",
                            "Edicio", "Editar_dades_de_perfil", "Segon cognom");
                    break;
                case REQUEST_CODE_CHANGE_PHONE:
                    updatedUser.setPhoneNumber(updatedValue);
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_ElMeuPerfil",
                            "ElMeuPerfil", "Editar_dades_de_perfil", "Telèfon");
                    break;
                case REQUEST_CODE_CHANGE_IDENTIFICATION:
                    updatedUser.setIdentificationNumber(updatedValue);
                    // The document type comes from the spinner position at the moment the number
                    // returns, using the same 0, 1, 2 order as bindIdentification.
                    int selectedType = profileIdTypeSpinner.getSelectedItemPosition();
                    if (selectedType == 0) {
                        updatedUser.setDocumentType("DNI");
                    } else if (selectedType == 1) {
                        updatedUser.setDocumentType("NIE");
                    } else if (selectedType == 2) {
                        updatedUser.setDocumentType("PASAPORTE");
                    }
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_ElMeuPerfil",
                            "ElMeuPerfil", "Editar_dades_de_perfil", "DNI / NIE");
                    break;
                case REQUEST_CODE_CHANGE_ADDRESS:
                    // The event is logged before the save started by handleAddressResult finishes,
                    // since that save may wait on geocoding.
                    handleAddressResult(data, updatedUser);
                    googleAnalyticsHelper.trackCustomEvent("EdiDadesPerfil_CercaAdreca",
                            "CercaAdreca", "Editar_dades_de_perfil", "Adreça");
                    break;
            }

            // handleAddressResult has already called updateUser or will call it from the geocoding
            // callback, so saving here as well would send the address change twice.
            if (requestCode != REQUEST_CODE_CHANGE_ADDRESS) {
                updateUser(updatedUser);
            }
        }
    }

    /**
     * The address row opens the place picker as a modal instead of the field editor, and its
     * result comes back under REQUEST_CODE_CHANGE_ADDRESS.
     */
    @OnClick
    void onAddressClick() {
        startActivityForResult(SelectPlaceActivity.newIntent(this, 0),
                REQUEST_CODE_CHANGE_ADDRESS);
        ActivityTransitions.applyOpenModalTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_personal_info);
        // Binding has to follow setContentView so the annotated fields exist before populateViews
        // uses them. With no extras at all the views stay empty and no error shows.
        ButterKnife.bind(this);

        setTitle(getString(R.string.dalbevan_main_profile_option_personal_info));

        if (getIntent().getExtras() != null) {
            user = (User) getIntent().getExtras().getSerializable("arg_user");
            populateViews();
        }
    }

    /**
     * The row handlers differ only in code, title, input type and limit: 50 characters for the
     * name and surnames, 10 for the identification number, and 9 for the phone, which also uses
     * the phone input type.
     */
    @OnClick
    void onFirstSurnameClick() {
        startFieldEdit(REQUEST_CODE_CHANGE_MIDDLE_NAME, R.string.profile_label_surname,
                InputType.TYPE_CLASS_TEXT, user.getFirstSurname(), 50);
    }

    @OnClick
    void onIdClick() {
        startFieldEdit(REQUEST_CODE_CHANGE_IDENTIFICATION, R.string.profile_label_nif,
                InputType.TYPE_CLASS_TEXT, user.getIdentificationNumber(), 10);
    }

    @OnClick
    void onNameClick() {
        startFieldEdit(REQUEST_CODE_CHANGE_FIRST_NAME, R.string.profile_label_name,
                InputType.TYPE_CLASS_TEXT, user.getName(), 50);
    }

    @OnClick
    void onPhoneClick() {
        startFieldEdit(REQUEST_CODE_CHANGE_PHONE, R.string.profile_label_phone,
                InputType.TYPE_CLASS_PHONE, user.getPhoneNumber(), 9);
    }

    @OnClick
    void onSecondSurnameClick() {
        startFieldEdit(REQUEST_CODE_CHANGE_LAST_NAME, R.string.profile_label_second_surname,
                InputType.TYPE_CLASS_TEXT, user.getSecondSurname(), 50);
    }
}
