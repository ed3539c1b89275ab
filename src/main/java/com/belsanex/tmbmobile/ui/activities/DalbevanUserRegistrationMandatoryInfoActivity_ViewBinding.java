/*
 * Binds the views of the mandatory-info registration screen into the activity's fields and sends
 * clicks on the birthday field and the continue button to the activity's handlers. The constructor
 * looks up each view by id under the given root and casts it to the expected widget class. unbind
 * undoes all of this and can run only once per binding, because it nulls the activity reference
 * first and throws on a second call.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class DalbevanUserRegistrationMandatoryInfoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanUserRegistrationMandatoryInfoActivity activity;

    /**
     * These two views are kept here so that unbind can later detach the click listeners that the
     * constructor set on them.
     */
    private View birthdayView;
    private View continueButtonView;

    public DalbevanUserRegistrationMandatoryInfoActivity_ViewBinding(DalbevanUserRegistrationMandatoryInfoActivity activity) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    public DalbevanUserRegistrationMandatoryInfoActivity_ViewBinding(final DalbevanUserRegistrationMandatoryInfoActivity activity, View source) {
        super(activity, source);
        this.activity = activity;

        activity.etName = ViewFinder.findRequiredViewAsType(source, R.id.et_name_name, "field 'etName'", EditText.class);
        activity.etSurname = ViewFinder.findRequiredViewAsType(source, R.id.et_name_surname, "field 'etSurname'", EditText.class);
        activity.etSecondSurname = ViewFinder.findRequiredViewAsType(source, R.id.et_name_second_surname, "field 'etSecondSurname'", EditText.class);
        activity.etIdentityDocument = ViewFinder.findRequiredViewAsType(source, R.id.et_identity_document, "field 'etIdentityDocument'", EditText.class);

        // Looks the view up once as a plain View so the same reference can be cast into etBirthday
        // and can also carry the click listener.
        View birthdayView = ViewFinder.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onBirthdayClicked'");
        activity.etBirthday = ViewFinder.castView(birthdayView, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        this.birthdayView = birthdayView;

        birthdayView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View w) {

                activity.onBirthdayClicked();
            }
        });
        activity.profileIdTypeSpinner = ViewFinder.findRequiredViewAsType(source, R.id.spinner_identity_document, "field 'profileIdTypeSpinner'", Spinner.class);

        View continueButtonView = ViewFinder.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'onContinueButtonClicked'");
        activity.btContinue = ViewFinder.castView(continueButtonView, R.id.bt_continue, "field 'btContinue'", Button.class);
        this.continueButtonView = continueButtonView;

        continueButtonView.setOnClickListener(new ClickListener() {

            @Override
            public void doClick(View w) {
                activity.onContinueButtonClicked();
            }
        });

        activity.documentLayout = ViewFinder.findRequiredView(source, R.id.document_layout, "field 'documentLayout'");
    }

    @Override
    public void unbind() {
        final DalbevanUserRegistrationMandatoryInfoActivity target = activity;

        // A null activity means unbind has already run, so a second call fails here instead of
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that any later call hits the check above.
        activity = null;

        target.etName = null;
        target.etSurname = null;
        target.etSecondSurname = null;
        target.etIdentityDocument = null;
        target.etBirthday = null;
        target.profileIdTypeSpinner = null;
        target.btContinue = null;

        target.documentLayout = null;

        // Removing the listener drops the anonymous ClickListener, which still captures the
        // activity.
        birthdayView.setOnClickListener(null);
        birthdayView = null;

        continueButtonView.setOnClickListener(null);
        continueButtonView = null;

        // The parent's unbind runs last, after this subclass has cleared its own fields.
        super.unbind();
    }
}
