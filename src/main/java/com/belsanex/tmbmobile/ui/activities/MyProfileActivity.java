/*
 * Shows the user's profile and routes to its sub-screens. Each onResume calls loadUser, which
 * shows a progress dialog, fetches the user through UserManager, stores it in the user field and
 * then runs populateProfile. populateProfile binds the header and DalbeVan views, requests points
 * info from PointsManager only for users subscribed to the points program, and rebuilds the option
 * list. The user field is also saved to and restored from the instance-state bundle, and
 * openPersonalInfo reads it. A failed fetch or a null user ends in an error dialog whose dismissal
 * finishes the activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.MainProfileOptionEnum;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.api.points.PointsInfoContainer;
import com.belsanex.tmbmobile.ui.adapters.MainProfileOptionsAdapter;
import com.belsanex.tmbmobile.ui.controllers.UserLevelsController;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

/**
 * Profile screen: shows the user's name and initials, the DalbeVan link state, the
 * points-program entry points and the profile option list. The user is fetched again on every
 * resume.
 */
public class MyProfileActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_level)
    TextView mTvUserLevel;
    @BindView(R.id.layout_user_levels)
    LinearLayout mLayoutUserLevels;
    @BindView(R.id.tv_initials)
    TextView tvInitials;
    @BindView(R.id.tv_dalbevan_link)
    TextView tvDalbevanLink;
    @BindView(R.id.tv_dalbevan_alert)
    TextView tvDalbevanAlert;
    @BindView(R.id.cv_dalbevan)
    CardView cvDalbevanButton;
    @BindView(R.id.rv_profile_options)
    RecyclerView rvProfileOptions;
    @BindView(R.id.cv_points_link)
    CardView cvPointsLink;
    @BindView(R.id.tv_points_link)
    TextView tvPointsLink;

    /**
     * Bundle key under which onSaveInstanceState stores the serialized User and
     * onRestoreInstanceState reads it back.
     */
    private static final String BUNDLE_USER = "my_profile_activity:user";

    /**
     * Last user received; null until a fetch succeeds or a saved one is restored, and
     * openPersonalInfo does nothing while it is null.
     */
    private User user;

    /**
     * Text the layout gives tv_dalbevan_link. bindUserInfo may overwrite that view with the
     * pending-registration header, so this copy is what lets a linked user get the original text
     * back.
     */
    private CharSequence dalbevanLinkText;

    @Override
    protected String getName() {
        return null;
    }

    public static Intent createIntent(final Activity activity){
        return new Intent(activity,MyProfileActivity.class);
    }

    /**
     * Fills the points label with the user's points and level id, underlines all of it and makes
     * it open MyPointsActivity for this container, then passes the master levels and user level to
     * UserLevelsController. A null user level is formatted as 0, so 120 points with no level fills
     * R.string.points_label_points_level with 120 and 0.
     */
    private void showUserLevel(final PointsInfoContainer pointsInfoContainer){
       final String userPoints = getString(R.string.points_label_points_level,
                pointsInfoContainer.getUserPoints(),pointsInfoContainer.getUserLevel() != null ? pointsInfoContainer.getUserLevel().getId() : 0 );
        final SpannableString spannableString = new SpannableString(userPoints);
        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),0);
        mTvUserLevel.setText(spannableString);
        mTvUserLevel.setOnClickListener(view -> openPointsDetail(pointsInfoContainer,view));

        UserLevelsController.fromView(mLayoutUserLevels).showLevels(pointsInfoContainer.getMasterLevels(),pointsInfoContainer.getUserLevel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, which is what sets tvDalbevanLink, and before any
        // bindUserInfo call can change its text.
        this.dalbevanLinkText = this.tvDalbevanLink.getText();
        setTitle(getString(R.string.profile_personal_data));

    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The user is replaced only when the key is present; loadUser in onResume replaces it
        // again once a fetch succeeds.
        if (savedInstanceState.containsKey(BUNDLE_USER)) {
            this.user = (User) savedInstanceState.getSerializable(BUNDLE_USER);
        }
    }

    @Override
    protected void onResume() {
        // loadUser runs before super.onResume on every resume, so coming back from a sub-screen
        // refetches the user and rebinds the whole profile.
        loadUser();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null user is stored as well, and restoring it sets user back to null.
        outState.putSerializable(BUNDLE_USER, this.user);
    }

    @OnClick(R.id.cv_dalbevan)
    public void onDalbevanClick() {
        // Sends an analytics event before starting the DalbeVan link flow.
        this.googleAnalyticsHelper.sendEvent("VincularDalbeVan_DadesPersonals", "DadesPersonals", "VincularDalbeVan_DadesPersonals", null);
        startActivity(DalbevanDirectInitActivity.createIntent(this));
        ActivityTransitions.animateForward(this);
    }

    /**
     * Sets the initials and display name, then picks one of three DalbeVan states: linked shows
     * the saved link text, pending registration shows the pending header in the same view, and
     * otherwise the link card and alert are shown instead of the text.
     */
    private void bindUserInfo(final User user) {
        this.tvInitials.setText(user.getInitials());
        this.tvUsername.setText(user.getShowName());

        // The bold phrase inside the alert string is replaced by its DateFormatter.makeBold form
        // and the result is rendered as HTML; replace changes every occurrence and leaves the text
        // as is if the phrase is absent.
        final String dalbevanAlertText = getString(R.string.dalbevan_main_profile_dalbevan_alert)
                .replace(getString(R.string.dalbevan_main_profile_dalbevan_alert_bold_text),
                        DateFormatter.makeBold(getString(R.string.dalbevan_main_profile_dalbevan_alert_bold_text)));
        this.tvDalbevanAlert.setText(DateFormatter.fromHtml(dalbevanAlertText));

        if (user.isDalbeVanLinked()) {
            this.tvDalbevanLink.setText(this.dalbevanLinkText);
            this.tvDalbevanLink.setVisibility(View.VISIBLE);
            this.cvDalbevanButton.setVisibility(View.GONE);
            this.tvDalbevanAlert.setVisibility(View.GONE);
        }
        else {
            if (user.isDalbeVanPendingRegister()) {
                this.tvDalbevanLink.setVisibility(View.VISIBLE);
                this.tvDalbevanLink.setText(getString(R.string.dalbevan_pending_registration_header_text));
                this.cvDalbevanButton.setVisibility(View.GONE);
                this.tvDalbevanAlert.setVisibility(View.GONE);
            } else {
                this.tvDalbevanLink.setVisibility(View.GONE);
                this.cvDalbevanButton.setVisibility(View.VISIBLE);
                this.tvDalbevanAlert.setVisibility(View.VISIBLE);
            }
        }

        // cvPointsLink shows for linked users not yet subscribed or for any pending registration,
        // tvPointsLink only when none of the three flags is set, and the level views only for
        // subscribed users. For example, a pending and subscribed user sees the card and the level
        // views but not the text link.
        cvPointsLink.setVisibility((!user.isPointsProgramSubscribed() && user.isDalbeVanLinked()) || user.isDalbeVanPendingRegister() ? View.VISIBLE : View.GONE);
        tvPointsLink.setVisibility(!user.isPointsProgramSubscribed() && !user.isDalbeVanLinked() && !user.isDalbeVanPendingRegister() ? View.VISIBLE : View.GONE);
        mTvUserLevel.setVisibility(user.isPointsProgramSubscribed() ? View.VISIBLE : View.GONE);
        mLayoutUserLevels.setVisibility(user.isPointsProgramSubscribed() ? View.VISIBLE : View.GONE);

        // Both points entry points lead to the same web page; the listeners are set again on every
        // bind.
        cvPointsLink.setOnClickListener(this::onPointsLinkClick);
        tvPointsLink.setOnClickListener(view -> onPointsLinkTextClick(view));
    }

    /**
     * Runs after each successful fetch. A null payload shows an error dialog instead of binding
     * anything, and dismissing it finishes the activity.
     */
    private void populateProfile() {
        if (this.user == null) {
            DialogUtils.showErrorDialog(this, -1, this::onUserErrorDismissed);
            return;
        }
        bindUserInfo(user);

        // Points info is requested only for subscribed users, the same condition under which
        // bindUserInfo shows the level views.
        if (user.isPointsProgramSubscribed()){
            loadPointsInfo();
        }

        setupProfileOptions();
    }

    /**
     * A new adapter and layout manager are created on every populate, replacing the previous ones.
     */
    private void setupProfileOptions() {
        final MainProfileOptionsAdapter adapter = new MainProfileOptionsAdapter(buildProfileOptions(),option -> onProfileOptionClick(option));
        this.rvProfileOptions.setLayoutManager(new LinearLayoutManager(this));
        this.rvProfileOptions.setAdapter(adapter);
    }

    /**
     * The order of the adds is the order the options appear in the list.
     */
    private List<MainProfileOptionEnum> buildProfileOptions() {
        final List<MainProfileOptionEnum> options = new ArrayList<>();
        options.add(MainProfileOptionEnum.PERSONAL_INFO);
        options.add(MainProfileOptionEnum.PAYMENT_METHODS);
        options.add(MainProfileOptionEnum.BILLING_INFO);
        options.add(MainProfileOptionEnum.BONUS);
        return options;
    }

    private void loadPointsInfo() {
        // The listener goes through WeakCallback together with this activity, as in loadUser.
        PointsManager.getPointsInfo(new WeakCallback<>(new ApiListener<PointsInfoContainer>() {
            @Override
            public void onResponse(PointsInfoContainer resultPayload) {
                showUserLevel(resultPayload);
            }

            // On failure the level label and level layout keep whatever they showed before.
            @Override
            public void onFailed(String message, int code) {
                //Do nothing
            }
        },this));
    }

    private void loadUser() {
        // The progress dialog is hidden first in both callbacks before anything else happens.
        DialogUtils.showProgress(this);
        UserManager.getUser(new WeakCallback<>(new ApiListener<User>() {
            @Override
            public void onResponse(User resultPayload) {
                DialogUtils.hideProgress();
                setUser(resultPayload);
                populateProfile();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                // Dismissing the error dialog finishes the activity, so a failed load never leaves
                // an empty profile on screen.
                DialogUtils.showErrorDialogCancelable(MyProfileActivity.this, code, this::onErrorDismissed, false);
            }

            private void onErrorDismissed(final DialogInterface dialog, final int which) {
                finish();
            }

        }, this));
    }

    private void onProfileOptionClick(MainProfileOptionEnum option) {
        // BONUS opens the authorized actives list; any other value is ignored.
        switch (option) {
            case PERSONAL_INFO:
                openPersonalInfo();
                break;
            case PAYMENT_METHODS:
                openPaymentMethods();
                break;
            case BILLING_INFO:
                openBillingInfo();
                break;
            case BONUS:
                openAuthorizedActives();
                break;
            default:
                break;
        }
    }

    private void onPointsLinkClick(View view){
        openUserPointsWebView();
    }

    private void onPointsLinkTextClick(final View view) {
        openUserPointsWebView();
    }

    private void onUserErrorDismissed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Opens MyPointsActivity with the same container that produced the label.
     */
    private void openPointsDetail(final PointsInfoContainer pointsInfoContainer,final View view){
        startActivity(MyPointsActivity.newIntent(this,pointsInfoContainer));
        ActivityTransitions.animateForward(this);
    }

    private void openBillingInfo() {
        startActivity(MyProfileBillingInfoActivity.createIntent(this));
        ActivityTransitions.animateForward(this);
    }

    private void openAuthorizedActives() {
        startActivity(MyProfileAuthorizedActivesActivity.createIntent(this));
        ActivityTransitions.animateForward(this);
    }

    private void openPaymentMethods() {
        startActivity(PaymentMethodActivity.createIntent(this));
        ActivityTransitions.animateForward(this);
    }

    private void openPersonalInfo() {
        if (this.user != null) {
            Intent intentPersonalInfo = MyProfilePersonalInfoActivity.newIntent(this, this.user);
            startActivity(intentPersonalInfo);
            ActivityTransitions.animateForward(this);
        }
    }

    private void openUserPointsWebView(){
        // The URL comes from resources; both points links end here.
        FileOpener.openInWebView(this,getString(R.string.user_points_webview_url));
    }

    private void setUser(final User user) {
        this.user = user;
    }

}
