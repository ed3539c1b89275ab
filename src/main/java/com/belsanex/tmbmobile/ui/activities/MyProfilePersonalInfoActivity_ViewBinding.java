/*
 * Connects MyProfilePersonalInfoActivity's view fields to the views in its layout and routes row
 * clicks to its handlers. The constructor looks up each view by id under a root view, stores it in
 * the activity's field and attaches click listeners. The views that get listeners are also kept
 * here so that unbind can detach them. unbind clears the fields and listeners and can run only
 * once, after which the activity's view fields are null. Base-class views are bound before this
 * class's own and cleared after them.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class MyProfilePersonalInfoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

    /**
     * Set by the constructor and cleared first in unbind; null means the bindings are already
     * gone.
     */
    private MyProfilePersonalInfoActivity target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners again.
     */
    private View idTextClickView;
    private View idArrowClickView;
    private View nameContainerView;
    private View firstSurnameContainerView;
    private View secondSurnameContainerView;
    private View phoneContainerView;
    private View addressContainerView;

    /**
     * Binds against the window's decor view, so any view in the activity's content can be found.
     */
    public MyProfilePersonalInfoActivity_ViewBinding(MyProfilePersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyProfilePersonalInfoActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point any use of the activity's view fields meets null.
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

        // Removing the listeners detaches the anonymous listeners, which hold the activity, from
        // the views.
        idTextClickView.setOnClickListener(null);
        idTextClickView = null;
        idArrowClickView.setOnClickListener(null);
        idArrowClickView = null;
        nameContainerView.setOnClickListener(null);
        nameContainerView = null;
        firstSurnameContainerView.setOnClickListener(null);
        firstSurnameContainerView = null;
        secondSurnameContainerView.setOnClickListener(null);
        secondSurnameContainerView = null;
        phoneContainerView.setOnClickListener(null);
        phoneContainerView = null;
        addressContainerView.setOnClickListener(null);
        addressContainerView = null;

        // The base class clears its bindings last, mirroring the constructor, which binds them
        // first.
        super.unbind();
    }

    public MyProfilePersonalInfoActivity_ViewBinding(final MyProfilePersonalInfoActivity target, View source) {
        // The base class binds its own views before this class binds any.
        super(target, source);

        this.target = target;

        // Fields without a click handler each take a single lookup by id and expected class.
        target.profileNameTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_name, "field 'profileNameTextView'",
                        TextView.class);
        target.profileNameArrowImageView = ViewFinder
                .findViewAsType(source, R.id.iv_profile_name_arrow, "field 'profileNameArrowImageView'",
                        ImageView.class);
        target.profileFirstSurnameTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_first_surname,
                        "field 'profileFirstSurnameTextView'", TextView.class);
        target.profileFirstSurnameArrowImageView = ViewFinder
                .findViewAsType(source, R.id.iv_profile_first_surname_arrow,
                        "field 'profileFirstSurnameArrowImageView'", ImageView.class);
        target.profileSecondSurnameTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_second_surname,
                        "field 'profileSecondSurnameTextView'", TextView.class);
        target.profileSecondSurnameArrowImageView = ViewFinder
                .findViewAsType(source, R.id.iv_profile_second_surname_arrow,
                        "field 'profileSecondSurnameArrowImageView'", ImageView.class);
        target.profilePhoneTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_phone, "field 'profilePhoneTextView'",
                        TextView.class);
        target.profilePhoneArrowImageView = ViewFinder
                .findViewAsType(source, R.id.iv_profile_phone_arrow, "field 'profilePhoneArrowImageView'",
                        ImageView.class);
        target.profileIdTypeSpinner = ViewFinder
                .findViewAsType(source, R.id.spinner_profile_id_type, "field 'profileIdTypeSpinner'",
                        Spinner.class);
        // The id text is both a field and a click target, so the view is found once, kept as a
        // plain View for the listener, and cast for the field.
        View profileIdTextViewClick = ViewFinder
                .findView(source, R.id.tv_profile_id, "field 'profileIdTextView' and method 'onIdClick'");

        target.profileIdTextView = ViewFinder
                .castView(profileIdTextViewClick, R.id.tv_profile_id, "field 'profileIdTextView'",
                        TextView.class);

        idTextClickView = profileIdTextViewClick;
        // Tapping the identification text opens the identification editor through onIdClick.
        profileIdTextViewClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onIdClick();
            }
        });

        target.profileIdHintTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_id_hint, "field 'profileIdHintTextView'",
                        TextView.class);

        View profileIdArrowImageViewClick = ViewFinder
                .findView(source, R.id.iv_profile_id_arrow,
                        "field 'profileIdArrowImageView' and method 'onIdClick'");

        target.profileIdArrowImageView = ViewFinder
                .castView(profileIdArrowImageViewClick, R.id.iv_profile_id_arrow,
                        "field 'profileIdArrowImageView'", ImageView.class);


        idArrowClickView = profileIdArrowImageViewClick;
        // The arrow gets the same onIdClick handler as the text, so the editor also opens from the
        // arrow while it is visible.
        profileIdArrowImageViewClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onIdClick();
            }
        });

        target.profileAddressTextView = ViewFinder
                .findViewAsType(source, R.id.tv_profile_address, "field 'profileAddressTextView'",
                        TextView.class);
        target.profileAddressArrowImageView = ViewFinder
                .findViewAsType(source, R.id.iv_profile_address_arrow, "field 'profileAddressArrowImageView'",
                        ImageView.class);

        // The name, surname, phone and address rows bind no field; their container ids serve only
        // as click targets, so a tap anywhere in the row calls the handler.
        View nameContainerClick = ViewFinder
                .findView(source, R.id.profile_name_container, "method 'onNameClick'");

        nameContainerView = nameContainerClick;
        nameContainerClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onNameClick();
            }
        });

        View firstSurnameContainerClick = ViewFinder
                .findView(source, R.id.profile_first_surname_container,
                        "method 'onFirstSurnameClick'");

        firstSurnameContainerView = firstSurnameContainerClick;
        firstSurnameContainerClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onFirstSurnameClick();
            }
        });

        View secondSurnameContainerClick = ViewFinder
                .findView(source, R.id.profile_second_surname_container,
                        "method 'onSecondSurnameClick'");

        secondSurnameContainerView = secondSurnameContainerClick;
        secondSurnameContainerClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onSecondSurnameClick();
            }
        });

        View phoneContainerClick = ViewFinder
                .findView(source, R.id.profile_phone_container, "method 'onPhoneClick'");

        phoneContainerView = phoneContainerClick;
        phoneContainerClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onPhoneClick();
            }
        });

        View addressContainerClick = ViewFinder
                .findView(source, R.id.profile_address_container, "method 'onAddressClick'");

        addressContainerView = addressContainerClick;
        // The address row calls onAddressClick, which opens the place picker rather than the field
        // editor.
        addressContainerClick.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                target.onAddressClick();
            }
        });
    }
}
