/*
 * Builds the account settings screen for a UserDalbeVan read from the fragment arguments, hides
 * the account-management rows for managed users and starts a background lookup of the Wus info.
 * Actions that change the account open a confirm dialog first. Its accept callback calls a private
 * method that shows a loading dialog, calls DalbeVanManager or WusManager, then hides the dialog
 * and either navigates or shows a message. Wus unlinking is a chain: it needs the wus field to be
 * filled, then checkWusPairing must succeed before unpairWus runs, and a success result leads to
 * logoutUser. Account deletion and logout both end by starting the app's start intent with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusCardContent;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanPersonalProfileActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanUnlinkAccountSuccessActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserBonusActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserDependentsActivity;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;

/**
 * Account settings screen for the UserDalbeVan passed in the arguments. It covers profile,
 * bonuses, dependents, unlinking, deletion, virtual card sync and Wus unpairing.
 */
public class DalbevanConfigurationAccountFragment extends BaseFragment {

    //region View bindings
    @BindView(R.id.separator_2)
    View separator2;
    @BindView(R.id.separator_3)
    View separator3;
    @BindView(R.id.separator_4)
    View separator4;
    @BindView(R.id.separator_5)
    View separator5;
    @BindView(R.id.separator_6)
    View separator6;
    @BindView(R.id.tv_t_mobilitat_dependents)
    TextView tvDalbeVanDependents;
    @BindView(R.id.tv_t_mobilitat_unlink)
    TextView tvDalbeVanUnlink;
    @BindView(R.id.tv_t_mobilitat_delete_account)
    TextView tvDalbeVanDeleteAccount;
    @BindView(R.id.tv_t_mobilitat_sync_virtual_card)
    TextView tvDalbeVanSyncVirtualCard;
    @BindView(R.id.tv_wus_unlink)
    TextView tvWusUnlink;
    //endregion

    Wus wus;
    /**
     * Filled by initData from the arguments. It stays null if the arguments lack it, and in that
     * case the host activity is asked to finish.
     */
    UserDalbeVan user;

    /**
     * The user is stored under the same key that initData reads back, so the two strings must stay
     * equal.
     */
    public static DalbevanConfigurationAccountFragment newInstance(UserDalbeVan user) {

        Bundle args = new Bundle();
        args.putSerializable("user_dalbevan_request_param", user);

        DalbevanConfigurationAccountFragment fragment = new DalbevanConfigurationAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_account_configuration, container, false);

        // applyManagedUserVisibility below reads the bound separator and row views, so binding
        // must happen before it.
        bindView(view);

        initData();

        // initData only asks the activity to finish when user is missing and then returns
        // normally, so this guard keeps a null user away from applyManagedUserVisibility.
        if (user != null) {
            applyManagedUserVisibility();
        }

        return view;
    }
    //endregion

    //region Private methods
    private void applyManagedUserVisibility() {
        // A managed user loses the dependents, unlink, delete and sync rows plus separators 2, 3,
        // 5 and 6. separator4 and the Wus unlink row keep their layout visibility.
        tvDalbeVanDependents.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        tvDalbeVanUnlink.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        tvDalbeVanDeleteAccount.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        tvDalbeVanSyncVirtualCard.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        separator2.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        separator3.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        separator5.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
        separator6.setVisibility(user.isManagedUser() ? View.GONE : View.VISIBLE);
    }

    private void deleteDalbeVanAccount() {
        DialogUtils.showLoading(this.requireContext());

        // On success the app restarts from its start intent with CLEAR_TOP. On failure the message
        // depends on the error code.
        DalbeVanManager.deleteDalbeVanAccount(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                DialogUtils.hideLoading();
                Intent intent = FileOpener.getStartIntent(appPreferences, requireActivity());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.hideLoading();
                // For example, errorCode 4502 shows the unlink-user message, and any other code
                // such as 500 shows the generic request error.
                String errorMessage = errorCode == 4502
                        ? getString(R.string.t_mobilitat_edit_error_unlink_user)
                        : getString(R.string.t_mobilitat_edit_request_error_generic);
                DialogUtils.showMessage(requireContext(), errorMessage);
            }
        });
    }

    private void logoutUser() {
        // If the host activity is not a BaseActivity, nothing happens and no feedback is shown.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).logout(new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    // This follows the same restart path as a successful account deletion.
                    Intent intent = FileOpener.getStartIntent(appPreferences, requireActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                @Override
                public void onFailed(String message, int errorCode) {
                    DialogUtils.showGenericError(requireContext());
                }
            });
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            user = (UserDalbeVan) bundle.getSerializable("user_dalbevan_request_param");
        }

        // The lookup is asynchronous, so wus stays null until a response arrives. A failure leaves
        // it null, and openWusUnlinkDialog treats null as the Wus app not being installed.
        WusManager.getWusInfo(new ApiListener<Wus>() {
            @Override
            public void onResponse(Wus response) {
                wus = response;
            }

            @Override
            public void onFailed(String message, int errorCode) {

            }
        });

        // finish() only schedules the activity's end; onCreateView still continues and returns the
        // view.
        if (bundle == null || user == null) {
            requireActivity().finish();
        }
    }

    /**
     * The onXConfirmed methods take a View only so they fit the dialog callback used through
     * method references. Each one ignores it and starts its action.
     */
    private void onWusUnlinkConfirmed(View view) {
        logoutUser();
    }

    private void onDeleteAccountConfirmed(View view) {
        deleteDalbeVanAccount();
    }

    private void onSyncVirtualCardConfirmed(View view) {
        syncVirtualCard();
    }

    private void onUnlinkConfirmed(View view) {
        unlinkAccount();
    }

    /**
     * Confirming the unpair does not call unpairWus directly; it first checks the pairing.
     */
    private void onWusUnpairConfirmed(View view) {
        checkWusPairing();
    }

    private void syncVirtualCard() {
        DialogUtils.showLoading(requireContext());

        WusManager.syncWus(new ApiListener<WusCardContent>() {
            @Override
            public void onResponse(WusCardContent response) {
                DialogUtils.hideLoading();

                // A result code of 1 or 103 shows the OK message. For example, code 2 shows the KO
                // message.
                int resultCode = response.getResultcode();
                int messageResource = resultCode == 1 || resultCode == 103
                        ? R.string.settings_t_mobilitat_sync_virtual_card_message_ok
                        : R.string.settings_t_mobilitat_sync_virtual_card_message_ko;
                // This dialog has only an accept button and no callbacks, so it just closes.
                DialogUtils.showDialog(
                        requireContext(),
                        null,
                        getString(messageResource),
                        R.string.actions_accept,
                        null,
                        null,
                        null,
                        null,
                        true
                );
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.hideLoading();
                // Every failure shows the same fixed text, whatever errorCode is.
                DialogUtils.showMessage(requireContext(), "Wus app no instalada");
            }
        });
    }

    private void unlinkAccount() {
        DialogUtils.showLoading(requireContext());

        // On success the unlink-success activity opens and the host activity finishes. On failure
        // a message is shown and the user stays on this screen.
        DalbeVanManager.unlinkDalbeVanAccount(new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                DialogUtils.hideLoading();
                startActivity(DalbevanUnlinkAccountSuccessActivity.newIntent(requireActivity()));
                ActivityTransitions.animateForward(requireActivity());
                requireActivity().finish();
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.hideLoading();
                DialogUtils.showMessage(requireContext(), getString(R.string.settings_t_mobilitat_account_unlink_failure_title));
            }
        });
    }

    private void unpairWus() {
        // This dereferences both user and wus. The wus null check happens only in
        // openWusUnlinkDialog, before this path is offered.
        WusManager.unpairWus(user.getCustomerId(), wus.getWusId(), new ApiListener<Integer>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Integer response) {
                notifyUnpairResult(response);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String message, int errorCode) {
                // The failure errorCode goes into the same switch as a successful result code, so
                // both paths hide the loading dialog started in checkWusPairing.
                notifyUnpairResult(errorCode);
            }
        });
    }

    private void notifyUnpairResult(int resultCode) {
        DialogUtils.hideLoading();
        // 1 shows a success alert whose accept button logs the user out, 116 shows the
        // rooted-device message, and any other code (for example 5) shows the generic error.
        switch (resultCode) {
            case 1:
                DialogUtils.showAlert(
                        requireContext(),
                        R.string.settings_wus_unlink_success_title,
                        R.string.actions_accept,
                        this::onWusUnlinkConfirmed,
                        null,
                        null
                );
                break;
            case 116:
                DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_wus_pairing_error_root_device));
                break;
            default:
                DialogUtils.showGenericError(requireContext());
                break;
        }
    }

    /**
     * The loading dialog shown here stays open across both checkPairing and unpairWus. It is
     * hidden either in the failure branch below or in notifyUnpairResult.
     */
    public void checkWusPairing() {
        googleAnalyticsHelper.trackEvent("ConfDesvCarElectronica_CompteDalbeVan", "CompteDalbeVan",
                "Confirmar desvin cartera electronica", null);

        DialogUtils.showLoading(requireContext());
        WusManager.checkPairing(user.getCustomerId(), new ApiListener<Void>() {
            @Override
            public void onResponse(Void response) {
                unpairWus();
            }

            @Override
            public void onFailed(String message, int errorCode) {
                DialogUtils.hideLoading();
                DialogUtils.showMessage(requireContext(), getString(R.string.settings_wus_without_owner_message));
            }
        });
    }
    //endregion

    //region OnClick
    @OnClick
    void openDeleteAccountDialog() {

        // Accept runs onDeleteAccountConfirmed; cancel closes the dialog with no callback. The
        // same pattern applies to the other confirm dialogs.
        DialogUtils.showDialog(requireContext(), null,
                getString(R.string.settings_t_mobilitat_account_delete_message), R.string.actions_accept,
                this::onDeleteAccountConfirmed,
                R.string.actions_cancel, null, null, true);
    }

    @OnClick
    void openSyncVirtualCardDialog() {

        DialogUtils.showDialog(requireContext(), null,
                getString(R.string.settings_t_mobilitat_sync_virtual_card_message), R.string.actions_accept,
                this::onSyncVirtualCardConfirmed,
                R.string.actions_cancel, null, null, true);
    }

    @OnClick
    void openDalbevanBonus() {
        googleAnalyticsHelper.trackEvent("BonifPerfilsBonificats_CompteDalbeVan", "CompteDalbeVan",
                "Bonificacions_perfils_bonificats", null);

        // The current user is handed to the bonus screen; the dependents and profile screens get
        // no user.
        startActivity(DalbevanUserBonusActivity.newIntent(requireActivity(), user));
        ActivityTransitions.animateForward(requireActivity());
    }

    @OnClick
    void openDalbevanDependents() {
        googleAnalyticsHelper.trackEvent("PersonesACarrec_CompteDalbeVan", "CompteDalbeVan",
                "Persones_a_carrec", null);

        startActivity(DalbevanUserDependentsActivity.newIntent(requireActivity()));
        ActivityTransitions.animateForward(requireActivity());
    }

    @OnClick
    void openDalbevanPersonalInfo() {
        startActivity(DalbevanPersonalProfileActivity.createIntent(requireActivity()));
        ActivityTransitions.animateForward(requireActivity());
    }

    @OnClick
    void openDalbevanUnlinkDialog() {
        googleAnalyticsHelper.trackEvent("SolDesvDalbeVan_CompteDalbeVan", "CompteDalbeVan",
                "Sol·licitar desvincular DalbeVan", null);

        DialogUtils.showDialog(requireContext(), getString(R.string.settings_t_mobilitat_account_unlink),
                getString(R.string.settings_t_mobilitat_account_unlink_dialog_text), R.string.actions_accept,
                this::onUnlinkConfirmed,
                R.string.actions_cancel, null, null, true);
    }

    @OnClick
    void openWusUnlinkDialog() {
        googleAnalyticsHelper.trackEvent("SolDesvCarElectronica_CompteDalbeVan", "CompteDalbeVan",
                "Sol·licitar desvin cartera electronica", null);

        // wus is null while the lookup from initData has not answered, or after it failed.
        if (wus == null) {
            DialogUtils.showMessage(requireContext(), getString(R.string.settings_wus_not_installed_message));
            return;
        }

        DialogUtils.showDialog(requireContext(), getString(R.string.settings_t_mobilitat_wus_unlink),
                getString(R.string.settings_wus_unlink_dialog_text), R.string.actions_accept,
                this::onWusUnpairConfirmed,
                R.string.actions_cancel, null, null, true);
    }

    @OnClick
    public void tvDalbeVanInfo() {
        // Both link rows open a URL from string resources and play the open transition rather than
        // the forward one.
        FileOpener.openUrl(requireContext(), getString(R.string.dalbevan_dalbevan_info_link_url));
        ActivityTransitions.animateOpen(requireActivity());
    }

    @OnClick
    public void tvDalbeVanSupportRequest() {
        FileOpener.openUrl(requireContext(), getString(R.string.dalbevan_dalbevan_request_support_link));
        ActivityTransitions.animateOpen(requireActivity());
    }
    //endregion

    //region Misc
    @Override
    protected String getName() {
        // An empty string is returned for this screen's name.
        return "";
    }
    //endregion
}
