/*
 * Shows the profile's fields and lets the user edit each one. A tap opens an editor or a place
 * picker with startActivityForResult. onActivityResult applies the returned value to a clone of
 * user, and saveUser sends that clone to UserManager; on success it replaces user and redraws
 * through showProfile. Address results may first need reverse geocoding, so handleAddressResult
 * saves on its own, possibly from an asynchronous callback. The ready flag lets the id-type
 * spinner listener absorb one selection callback after the view is created or any editor returns.
 * user must arrive as the "arg_user" argument, because the field editors read their initial values
 * from it.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.Address;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.places.GooglePlaceDetails;
import com.belsanex.tmbmobile.ui.activities.ProfileEditFieldActivity;
import com.belsanex.tmbmobile.ui.activities.SelectPlaceActivity;

import com.belsanex.tmbmobile.utils.Logger;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.GeocoderUtils;

public class UserDataFragment extends BaseFragment {

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell which field a
     * returned value belongs to, and CODE_FIELD_ADDRESS also selects the separate address save
     * path.
     */
    private static final int CODE_FIELD_NAME = 1;
    private static final int CODE_FIELD_FIRST_SURNAME = 2;
    private static final int CODE_FIELD_SECOND_SURNAME = 3;
    private static final int CODE_FIELD_PHONE = 4;
    private static final int CODE_FIELD_ID_NUMBER = 5;
    private static final int CODE_FIELD_ADDRESS = 6;

    @BindView(R.id.tv_profile_name) TextView profileNameTextView;
    @BindView(R.id.iv_profile_name_arrow) ImageView profileNameArrowImageView;
    @BindView(R.id.tv_profile_first_surname) TextView profileFirstSurnameTextView;
    @BindView(R.id.iv_profile_first_surname_arrow) ImageView profileFirstSurnameArrowImageView;
    @BindView(R.id.tv_profile_second_surname) TextView profileSecondSurnameTextView;
    @BindView(R.id.iv_profile_second_surname_arrow) ImageView profileSecondSurnameArrowImageView;
    @BindView(R.id.tv_profile_phone) TextView profilePhoneTextView;
    @BindView(R.id.iv_profile_phone_arrow) ImageView profilePhoneArrowImageView;
    @BindView(R.id.spinner_profile_id_type) Spinner profileIdTypeSpinner;
    @BindView(R.id.tv_profile_id) TextView profileIdTextView;
    @BindView(R.id.tv_profile_id_hint) TextView profileIdHintTextView;
    @BindView(R.id.iv_profile_id_arrow) ImageView profileIdArrowImageView;
    @BindView(R.id.tv_profile_address) TextView profileAddressTextView;
    @BindView(R.id.iv_profile_address_arrow) ImageView profileAddressArrowImageView;

    /**
     * Profile as passed in the arguments or as last returned by the server. Edits work on a clone,
     * and only saveUser's success callback replaces this reference.
     */
    private User user;
    /**
     * Set true when the view is created and on every activity result. The spinner listener
     * consumes it on its next callback by setting it false, instead of showing the
     * invalid-document error.
     */
    private boolean ready;

    @Override protected String getName() {
        return null;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the result check, so a result other than RESULT_OK also re-arms the flag and
        // the next spinner callback after returning is absorbed.
        ready = true;
        if (resultCode != Activity.RESULT_OK) { //field unchanged, nothing to do
            return;
        }
        //copies user and applies the change
        User newUser = user.clone();
        // Text editors return their value under this extra. For addresses this value goes unused,
        // and handleAddressResult reads its own extras instead.
        String result = data.getStringExtra("profile_edit_field_activity:result:data");
        switch (requestCode) {
            case CODE_FIELD_NAME:
                newUser.setName(result);
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_Edicio", "Edicio", "Editar_dades_de_perfil", "Nom");
                break;
            case CODE_FIELD_FIRST_SURNAME:
                newUser.setFirstSurname(result);
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_Edicio", "Edicio", "Editar_dades_de_perfil",
                    "Primer cognom");
                break;
            case CODE_FIELD_SECOND_SURNAME:
                newUser.setSecondSurname(result);
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_Edicio", "Edicio", "Editar_dades_de_perfil",
                    "Segon cognom");
                break;
            case CODE_FIELD_PHONE:
                newUser.setPhoneNumber(result);
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_ElMeuPerfil", "ElMeuPerfil", "Editar_dades_de_perfil",
                    "Telèfon");
                break;
            case CODE_FIELD_ID_NUMBER:
                newUser.setIdentificationNumber(result);
                //we have to determine the doc type as well
                int position = profileIdTypeSpinner.getSelectedItemPosition();
                // Spinner positions 0, 1 and 2 map to DNI, NIE and PASAPORTE, the same order
                // showIdentification uses when selecting. Any other position leaves the copied
                // document type as it was.
                if (position == 0) {
                    newUser.setDocumentType("DNI");
                } else if (position == 1) {
                    newUser.setDocumentType("NIE");
                } else if (position == 2) {
                    newUser.setDocumentType("PASAPORTE");
                }
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_ElMeuPerfil", "ElMeuPerfil", "Editar_dades_de_perfil",
                    "DNI / NIE");
                break;
            case CODE_FIELD_ADDRESS:
                handleAddressResult(data, newUser);
                googleAnalyticsHelper.trackEvent("EdiDadesPerfil_CercaAdreca", "CercaAdreca", "Editar_dades_de_perfil",
                    "Adreça");
                break;
        }
        // The address path saves inside handleAddressResult, possibly only after reverse geocoding
        // finishes, so saving here would send the copy before its address is filled.
        if (requestCode != CODE_FIELD_ADDRESS) {
            saveUser(newUser);
        }
    }

    @OnClick void onAddressClick() {
        // The picker's result returns to onActivityResult under CODE_FIELD_ADDRESS.
        startActivityForResult(SelectPlaceActivity.newIntent(getActivity(), 0), CODE_FIELD_ADDRESS);
        ActivityTransitions.startModalTransition(getActivity());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_data, container, false);
        this.bindView(view);
        ready = true;
        if (getArguments() != null) {
            // Without this argument user stays null, and showProfile shows a generic error instead
            // of binding fields.
            this.user = (User) getArguments().getSerializable("arg_user");
        }
        this.showProfile();
        return view;
    }

    @OnClick void onFirstSurnameClick() {
        // The last argument is the editor's maxSize: 50 for the name fields, 10 for the id number
        // and 9 for the phone.
        startFieldEdit(CODE_FIELD_FIRST_SURNAME, R.string.profile_label_surname, android.text.InputType.TYPE_CLASS_TEXT,
            user.getFirstSurname(), 50);
    }

    @OnClick void onIdClick() {
        startFieldEdit(CODE_FIELD_ID_NUMBER, R.string.profile_label_nif, android.text.InputType.TYPE_CLASS_TEXT,
            user.getIdentificationNumber(), 10);
    }

    @OnClick void onNameClick() {
        startFieldEdit(CODE_FIELD_NAME, R.string.profile_label_name, android.text.InputType.TYPE_CLASS_TEXT,
            user.getName(), 50);
    }

    @OnClick void onPhoneClick() {
        startFieldEdit(CODE_FIELD_PHONE, R.string.profile_label_phone, android.text.InputType.TYPE_CLASS_PHONE,
            user.getPhoneNumber(), 9);
    }

    @OnClick void onSecondSurnameClick() {
        startFieldEdit(CODE_FIELD_SECOND_SURNAME, R.string.profile_label_second_surname,
            android.text.InputType.TYPE_CLASS_TEXT, user.getSecondSurname(), 50);
    }

    private void showIdentification(User user) {
        String idNumber = user.getIdentificationNumber();
        // The listener is removed while the selection is adjusted and attached again after the
        // document-type checks. A new listener instance replaces the old one on every redraw.
        profileIdTypeSpinner.setOnItemSelectedListener(null);
        // Hint and arrow appear only when there is no id number. For example, null or "" shows
        // both, while any stored number hides them.
        if (TextUtils.isEmpty(idNumber)) {
            profileIdHintTextView.setVisibility(View.VISIBLE);
            profileIdArrowImageView.setVisibility(View.VISIBLE);
        } else {
            profileIdHintTextView.setVisibility(View.GONE);
            profileIdArrowImageView.setVisibility(View.GONE);
        }
        String documentType = user.getIdType();
        // A null type is treated as DNI at position 0, and an unrecognised type leaves the current
        // selection untouched. setSelection runs only when the spinner is not already at the
        // target position, and it runs without animation.
        if (documentType == null || "DNI".equalsIgnoreCase(documentType)) {
            if (profileIdTypeSpinner.getSelectedItemPosition() != 0) {
                profileIdTypeSpinner.setSelection(0, false);
            }
        } else if ("NIE".equalsIgnoreCase(documentType)) {
            if (profileIdTypeSpinner.getSelectedItemPosition() != 1) {
                profileIdTypeSpinner.setSelection(1, false);
            }
        } else if ("PASAPORTE".equalsIgnoreCase(documentType)) {
            if (profileIdTypeSpinner.getSelectedItemPosition() != 2) {
                profileIdTypeSpinner.setSelection(2, false);
            }
        }
        profileIdTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The callback is absorbed, and ready cleared, when ready is set or no id number
                // is shown. Otherwise, changing the type while a number exists shows the
                // invalid-document error. The selection itself is not reverted here.
                if (ready || TextUtils.isEmpty(profileIdTextView.getText())) {
                    ready = false;
                } else {
                    DialogUtils.showErrorMessage(getContext(), getString(R.string.message_error_invalid_document));
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        profileIdTextView.setText(idNumber);
    }

    private void setupIdTypeSpinner() {
        // Entries come from R.array.profile_id_type, and their order must match the 0/1/2 mapping
        // for DNI, NIE and PASAPORTE. A fresh adapter is set on every showProfile call.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.profile_id_type,
            R.layout.view_dropdown_text);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        profileIdTypeSpinner.setAdapter(adapter);
    }

    private void showField(String text, TextView textView, ImageView iconView) {
        // Null or empty text clears the view and shows the arrow; any value hides the arrow.
        if (TextUtils.isEmpty(text)) {
            textView.setText(null);
            iconView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(text);
            iconView.setVisibility(View.GONE);
        }
    }

    private void showUserFields(User user) {
        showField(user.getName(), profileNameTextView, profileNameArrowImageView);
        showField(user.getFirstSurname(), profileFirstSurnameTextView, profileFirstSurnameArrowImageView);
        showField(user.getSecondSurname(), profileSecondSurnameTextView, profileSecondSurnameArrowImageView);
        showField(user.getPhoneNumber(), profilePhoneTextView, profilePhoneArrowImageView);
        // The address line comes from getShowAddress, not from the separate address parts that
        // applyAddress writes.
        showField(user.getShowAddress(), profileAddressTextView, profileAddressArrowImageView);
        showIdentification(user);
    }

    private void showProfile() {
        // Reached from onCreateView and after each successful save. With no user, nothing is bound
        // and only the generic error appears.
        if (this.user == null) {
            DialogUtils.showGenericError(getContext());
        } else {
            this.setupIdTypeSpinner();
            this.showUserFields(user);
        }
    }

    private Address geocodedToAddress(android.location.Address a) {
        // The thoroughfare becomes the street and the subThoroughfare the house number. Any part
        // the geocoder did not provide stays null.
        String postalCode = a.getPostalCode();
        String country = a.getCountryName();
        String city = a.getLocality();
        String street = a.getThoroughfare();
        String number = a.getSubThoroughfare();
        Address address = new Address();
        address.setPostalCode(postalCode);
        address.setCountry(country);
        address.setCity(city);
        address.setStreet(street);
        address.setNumber(number);
        return address;
    }

    private Address placeToAddress(GooglePlaceDetails googleAddress) {
        // Copies the five address parts one by one from the picked place details.
        String city = googleAddress.getCity();
        String country = googleAddress.getCountry();
        String postalCode = googleAddress.getPostalCode();
        String number = googleAddress.getNumber();
        String street = googleAddress.getStreet();
        Address address = new Address();
        address.setCity(city);
        address.setCountry(country);
        address.setPostalCode(postalCode);
        address.setNumber(number);
        address.setStreet(street);
        return address;
    }

    private void handleAddressResult(Intent data, User newUser) {
        // Place details are used directly unless the current location was chosen or no details
        // came back. In those cases the subscription's coordinates are reverse geocoded instead.
        boolean myLocation = data.getBooleanExtra("extra_my_location", false);
        PlaceSubscription subscription = (PlaceSubscription) data.getSerializableExtra("extra_selected_address");
        GooglePlaceDetails googleAddress = (GooglePlaceDetails) data.getSerializableExtra("extra_google_address");
        if (!myLocation && googleAddress != null) {
            Address address = placeToAddress(googleAddress);
            applyAddress(address, newUser);
            // Saves immediately, since no lookup is needed.
            saveUser(newUser);
        } else {
            // This progress covers only the geocoding; saveUser opens its own after the address is
            // applied.
            DialogUtils.showProgress(getContext());
            Location coordinates = subscription.getLocation();
            if (coordinates != null) {
                // The callback captures newUser, so the clone made in onActivityResult is the one
                // saved once an address arrives.
                GeocoderUtils.reverseGeocode(this.getContext(), coordinates.getLatitude(), coordinates.getLongitude(),
                    new GeocoderUtils.AddressCallback() {
                        @Override public void onAddressFound(android.location.Address address) {
                            Address a = geocodedToAddress(address);
                            Logger.debug("Received address: [%s]", a);
                            applyAddress(a, newUser);
                            DialogUtils.hideProgress();
                            saveUser(newUser);
                        }

                        // After a lookup error nothing is saved, and user stays as it was.
                        @Override public void onError(Throwable e) {
                            Logger.error(e, "Error converting LatLon to Address");
                            DialogUtils.hideProgress();
                            DialogUtils.showErrorMessage(getContext(),
                                getString(R.string.want_to_go_select_place_error_obtaining_location));
                        }
                    });
            } else {
                // Without coordinates there is nothing to geocode, so the same location error is
                // shown and no save happens.
                DialogUtils.hideProgress();
                DialogUtils.showErrorMessage(getContext(),
                    getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        }
    }

    private void applyAddress(Address address, User user) {
        // Does nothing if either argument is null. The street is stored as the user's address
        // name.
        if (user != null && address != null) {
            user.setAddressName(address.getStreet());
            user.setAddressCity(address.getCity());
            user.setAddressNumber(address.getNumber());
            user.setAddressPostalCode(address.getPostalCode());
            user.setAddressCountry(address.getCountry());
        }
    }

    private void startFieldEdit(int requestCode, int title, int inputType, String initialValue, int maxSize) {
        // The editor receives the current value, title, input type and maxSize, and its result
        // comes back to onActivityResult under requestCode.
        startActivityForResult(ProfileEditFieldActivity.createIntent(getActivity(), initialValue, title, inputType, maxSize),
            requestCode);
        ActivityTransitions.startTransition(getActivity());
    }

    /**
     * On success the server's user replaces the local one and the screen is redrawn. On failure
     * the progress is hidden, the error message is shown and the previous user stays.
     */
    private void saveUser(User newUser) {
        DialogUtils.showProgress(getContext());
        UserManager.updateUser(newUser, new ApiListener<User>() {
            @Override public void onResponse(User response) {
                DialogUtils.hideProgress();
                // The server's user becomes the new base, so later edits clone it rather than the
                // copy that was sent.
                user = response;
                // Redraws every field and re-selects the spinner from the response.
                showProfile();
                DialogUtils.showMessage(getView(), getString(R.string.profile_save_changes_ok));
            }

            @Override public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(getContext(), message);
            }
        });
    }
}
