/*
 * Connects UserDataFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches click listeners that call the fragment's
 * handlers; unbind clears those fields and detaches the listeners. Views that carry a listener are
 * also kept here, so unbind can still reach them after the fragment's fields are nulled. The id
 * text and the id arrow both lead to onIdClick, while the name, surname, phone and address rows
 * reach their handlers through container views the fragment never stores. unbind may run only once
 * per binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class UserDataFragment_ViewBinding implements Unbinder {
    private UserDataFragment target;

    /**
     * Views with click listeners, kept so unbind can remove listeners even from containers that
     * have no field in the fragment.
     */
    private View viewIdText;
    private View viewIdArrow;
    private View viewNameContainer;
    private View viewFirstSurnameContainer;
    private View viewSecondSurnameContainer;
    private View viewPhoneContainer;
    private View viewAddressContainer;

    public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a view of the wrong type throws, with the
        // quoted field description in the message.
        target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'profileNameTextView'", TextView.class);
        target.profileNameArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_name_arrow, "field 'profileNameArrowImageView'", ImageView.class);
        target.profileFirstSurnameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_first_surname, "field 'profileFirstSurnameTextView'", TextView.class);
        target.profileFirstSurnameArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_first_surname_arrow, "field 'profileFirstSurnameArrowImageView'", ImageView.class);
        target.profileSecondSurnameTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_second_surname, "field 'profileSecondSurnameTextView'", TextView.class);
        target.profileSecondSurnameArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_second_surname_arrow, "field 'profileSecondSurnameArrowImageView'", ImageView.class);
        target.profilePhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_phone, "field 'profilePhoneTextView'", TextView.class);
        target.profilePhoneArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_phone_arrow, "field 'profilePhoneArrowImageView'", ImageView.class);
        target.profileIdTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_profile_id_type, "field 'profileIdTypeSpinner'", Spinner.class);
        // Looked up once as a plain view, so the same instance both fills profileIdTextView and
        // receives the onIdClick listener.
        view = Utils.findRequiredView(source, R.id.tv_profile_id, "field 'profileIdTextView' and method 'onIdClick'");
        target.profileIdTextView = Utils.castView(view, R.id.tv_profile_id, "field 'profileIdTextView'", TextView.class);
        viewIdText = view;
        // The debouncing listener drops further clicks until the next frame after one is handled,
        // so a quick double tap starts one editor rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIdClick();
            }
        });
        target.profileIdHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_id_hint, "field 'profileIdHintTextView'", TextView.class);
        // The arrow shares onIdClick with the text, so tapping either one opens the id editor.
        view = Utils.findRequiredView(source, R.id.iv_profile_id_arrow, "field 'profileIdArrowImageView' and method 'onIdClick'");
        target.profileIdArrowImageView = Utils.castView(view, R.id.iv_profile_id_arrow, "field 'profileIdArrowImageView'", ImageView.class);
        viewIdArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIdClick();
            }
        });
        target.profileAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_profile_address, "field 'profileAddressTextView'", TextView.class);
        target.profileAddressArrowImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_address_arrow, "field 'profileAddressArrowImageView'", ImageView.class);
        // Row containers have no fragment field; only their listener and this class's reference
        // tie them to onNameClick and the other handlers.
        view = Utils.findRequiredView(source, R.id.profile_name_container, "method 'onNameClick'");
        viewNameContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_first_surname_container, "method 'onFirstSurnameClick'");
        viewFirstSurnameContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFirstSurnameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_second_surname_container, "method 'onSecondSurnameClick'");
        viewSecondSurnameContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondSurnameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_phone_container, "method 'onPhoneClick'");
        viewPhoneContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_address_container, "method 'onAddressClick'");
        viewAddressContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserDataFragment target = this.target;
        // A second unbind throws. The target reference is cleared first, so the check holds on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field, so the fragment holds no views once bindings are cleared.
        target.profileNameTextView = null;
        target.profileNameArrowImageView = null;
        target.profileFirstSurnameTextView = null;
        target.profileFirstSurnameArrowImageView = null;
        target.profileSecondSurnameTextView = null;
        target.profileSecondSurnameArrowImageView = null;
        target.profilePhoneTextView = null;
        target.profilePhoneArrowImageView = null;
        target.profileIdTypeSpinner = null;
        target.profileIdTextView = null;
        target.profileIdHintTextView = null;
        target.profileIdArrowImageView = null;
        target.profileAddressTextView = null;
        target.profileAddressArrowImageView = null;

        // Removing the listeners drops the views' references to the fragment.
        viewIdText.setOnClickListener(null);
        viewIdText = null;
        viewIdArrow.setOnClickListener(null);
        viewIdArrow = null;
        viewNameContainer.setOnClickListener(null);
        viewNameContainer = null;
        viewFirstSurnameContainer.setOnClickListener(null);
        viewFirstSurnameContainer = null;
        viewSecondSurnameContainer.setOnClickListener(null);
        viewSecondSurnameContainer = null;
        viewPhoneContainer.setOnClickListener(null);
        viewPhoneContainer = null;
        viewAddressContainer.setOnClickListener(null);
        viewAddressContainer = null;
    }
}
