/*
 * Drives a screen that loads a user's electronic wallet state and virtual cards, resolves pairing
 * and pending operations, and starts purchase flows. After login, loadWusData runs six loaders.
 * Their callbacks each write results or error codes into the shared DalbeVanSupport holder and
 * then call updateScreenState. That method acts only once the holder reports the load as OK or
 * finished, and then picks a layout, a dialog or the next step. The OK path goes from the version
 * check through checkPairing and checkPendingOperation to loadVirtualCards, which matches card
 * instances against the cached catalog and builds a snapping horizontal card list. Adapter
 * callbacks store the chosen medium, sus id and profiles in the same holder before catalog,
 * checkout or detail screens open.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserCodeDalbeVanEnum;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.Support;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.SusProfile;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser;
import com.belsanex.tmbmobile.model.dalbevan.DalbevanUserPairing;
import com.belsanex.tmbmobile.model.dalbevan.Wus;
import com.belsanex.tmbmobile.model.dalbevan.WusCardContent;
import com.belsanex.tmbmobile.model.dalbevan.WusPendingOperation;
import com.belsanex.tmbmobile.model.dalbevan.WusVersionState;
import com.belsanex.tmbmobile.model.dalbevan.log.LogCommunicationType;
import com.belsanex.tmbmobile.model.dalbevan.log.LogOperationType;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;
import com.belsanex.tmbmobile.model.dalbevan.log.WusOperationType;
import com.belsanex.tmbmobile.model.dalbevan.response.UserProfile;
import com.belsanex.tmbmobile.model.dalbevan.response.WusPairingResponse;
import com.belsanex.tmbmobile.ui.activities.CatalogProductsActivity;
import com.belsanex.tmbmobile.ui.activities.CheckoutActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserRegistrationMandatoryInfoActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanWusProductDetailsActivity;
import com.belsanex.tmbmobile.ui.adapters.DalbevanWusVirtualCardsAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DateUtils2;
import utils.DialogUtils;
import receivers.ActionReceiver;
import com.belsanex.tmbmobile.utils.Logger;
import constants.BroadcastConstants;

/**
 * T-Mobilitat supports WUS Fragment.
 */
public class DalbevanSupportsWusFragment extends BaseFragment implements DalbevanWusVirtualCardsAdapter.VirtualCardActionListener {

    /**
     * Cards shown in the carousel, taken from cardContent's list and pruned in place by
     * loadVirtualCards and processVirtualCards; the adapter and the indicator dots are both built
     * from this same list.
     */
    List<Support> supportList;
    /**
     * Latest virtual-card response; isOtherSus reads the active sus id from it while the list is
     * filtered, so it must be assigned before filtering starts.
     */
    WusCardContent cardContent;
    @BindView(R.id.rv_support_content)
    RecyclerView rvSupportContent;

    @BindView(R.id.tv_error_title)
    TextView tvErrorTitle;
    @BindView(R.id.tv_error_description)
    TextView tvErrorDescription;
    @BindView(R.id.layout_generic_error)
    View layoutGenericError;
    @BindView(R.id.layout_wus_virtual_card)
    View layoutVirtualCardContent;
    @BindView(R.id.layout_wus_landing)
    LinearLayout layoutWusLanding;
    @BindView(R.id.layout_wus_pending_dalbevan_account)
    ScrollView layoutWusPendingDalbevanAccount;
    @BindView(R.id.layout_wus_not_installed)
    View layoutWusNotInstalled;
    @BindView(R.id.layout_wus_pending_migration)
    View layoutWusPendingMigration;
    @BindView(R.id.layout_wus_pairing_process)
    View layoutWusPairingProcess;
    @BindView(R.id.layout_wus_not_paired)
    View layoutWusNotPaired;
    @BindView(R.id.layout_indicators)
    ViewGroup layoutIndicators;
    @BindView(R.id.layout_empty_sus)
    ViewGroup layoutEmptySus;

    @BindView(R.id.layout_wus_payment_info)
    View layoutWusPaymentInfo;
    @BindView(R.id.layout_wus_pending_operations)
    View layoutWusPendingOperations;

    @BindView(R.id.bt_add_product)
    CardView btBuyVirtualCard;
    @BindView(R.id.wus_progressbar)
    ProgressBar wusProgressbar;
    @BindView(R.id.bt_request_wus_pairing_operations)
    CardView btRequestWusPairingOperations;
    @BindView(R.id.bt_request_wus_pending_operations)
    CardView btRequestWusPendingOperations;
    @BindView(R.id.pb_request)
    ProgressBar pbRequest;

    /**
     * Shared accumulator for every loader's result and error code, consulted by updateScreenState;
     * it is also handed to the catalog, checkout and detail screens as the purchase context, so
     * fields set here before opening them travel along.
     */
    private final DalbeVanSupport dalbevanSupport = new DalbeVanSupport();
    /**
     * Kept as a field so the scroll listener can ask which card position is visible after a snap.
     */
    private GridLayoutManager cardsLayoutManager;
    /** Writes the pending operation into the WUS log, as the app's provided Gson does. */
    private final com.google.gson.Gson gson = new com.google.gson.Gson();
    /**
     * Polling flags for startPairingTimer: a failed pairing fetch sets pairingFailed and ends
     * polling; timerExpired is set by onFinish; pairingPending keeps at most one getUserPairing
     * request in flight per tick.
     */
    boolean pairingFailed = false;
    boolean timerExpired = false;
    boolean pairingPending = false;
    /**
     * Catalog cache: null until the first successful fetch; after that loadCatalog skips the
     * request for as long as this fragment instance lives.
     */
    List<Product> catalogProducts;
    private DalbevanWusVirtualCardsAdapter virtualCardsAdapter;
    /**
     * Set before leaving for the store so onResume reloads everything on return; loadWusInfo
     * clears it at the start of each full load.
     */
    private boolean retryOnResume = false;
    /**
     * True while the stored pending operation is a recharge; it switches the receiver callbacks
     * from showing a retry button to silent rechecks.
     */
    private boolean rechargeOperation = false;
    /**
     * Makes the extra card reload for a pending recharge happen once per loadWusData cycle, which
     * resets it to false.
     */
    private boolean rechargeAlertShown = false;
    private ActivityResultLauncher<Intent> loginLauncher;
    ActionReceiver refreshReceiver;
    /**
     * Created lazily on the first pending-operation broadcast and set back to null in onStop, so
     * the next broadcast after a stop registers a fresh receiver.
     */
    ActionReceiver pendingOperationsReceiver;
    ActionReceiver operationsReceiver;

    /**
     * Use this factory method to create a new instance
     *
     * @return A new instance of fragment DalbevanSupportsWusFragment.
     */
    public static DalbevanSupportsWusFragment newInstance() {
        return new DalbevanSupportsWusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and the login launcher is registered before checkLoginAndLoad, because a
        // logged-out user may start a login right away.
        View view = inflater.inflate(R.layout.fragment_dalbevan_support_wus, container, false);
        bindView(view);
        registerLoginLauncher();
        checkLoginAndLoad();
        return view;
    }

    @Override
    public void onResume() {
        // Only a return from the store sets this flag; resetting the holder's load state forces
        // the full request set instead of reusing the results from before the user left.
        if(retryOnResume) {
            dalbevanSupport.resetInitialLoad();
            loadWusData();
        }
        super.onResume();
    }

    @Override
    protected String getName() {
        return null;
    }

    @OnClick
    void getPendingOperationStatus() {
        showPendingOperationsLoading();
        checkPendingOperation();
    }

    @OnClick
    public void onWusDownloadClicked() {
        // The retry flag is set before the store is opened, so a successful hand-off reloads in
        // onResume; if openStoreDownload returns false, an error dialog is shown instead.
        googleAnalyticsHelper.trackEvent("SolDesCarteraElectronica_PestanyaMobil","PestanyaMobil","Sol·licitar_desc_CarteraElectronica",null);
        retryOnResume = true;
        if (!AccessLandingNavigator.openStoreDownload(requireContext(), "cat.atm.cartera")) {
            DialogUtils.showDialog(requireContext(),
                    getString(R.string.dalbevan_wus_generic_error_screen_title),
                    getString(R.string.dalbevan_google_play_not_installed_dialog_message),
                    R.string.actions_accept, this::onGooglePlayRetryAccepted, null, null, null, false);
        }
    }

    @OnClick
    public void onInitClick() {
        // Logged-in users reload directly; otherwise the login result arrives in onLoginResult,
        // which reloads on success.
        if (isUserLoggedIn()) {
            this.loadWusData();
        } else {
            startLogin(loginLauncher);
        }
    }

    private void startLogin(ActivityResultLauncher<Intent> loginResultActivityResultLauncher) {
        // The progress dialog opened here is dismissed in onLoginResult on every result path.
        DialogUtils.showProgressWithMessage(requireContext(), R.string.login_progress);
        AuthenticationManager.login(requireActivity(), loginResultActivityResultLauncher);
        ActivityTransitions.animateLogin(requireActivity());
    }

    private void registerLoginLauncher(){
        // The result goes to onLoginResult; the launcher is also passed back into
        // handleLoginResponse there.
        loginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLoginResult);
    }

    private void checkLoginAndLoad() {
        // Logged-out users only see the landing layout; nothing is requested until they tap to
        // start.
        if(isUserLoggedIn()) {
            loadWusData();
        }else{
            showWusLanding();
        }
    }

    /**
     * Returns early when detached, because requireActivity throws an IllegalStateException then. A
     * zero id leaves the current title or description text as it was, so the layout default or an
     * earlier message stays on screen. The procedure name is only logged.
     */
    private void showError(int titleId, int descriptionId, String errorProcedure) {
        if (!isAdded()){
            return;
        }
        DialogUtils.dismissProgress();
        Logger.info("Show error for procedure: %s",errorProcedure);
        if (titleId != 0) {
            this.tvErrorTitle.setText(requireActivity().getString(titleId));
        }
        if (descriptionId != 0) {
            this.tvErrorDescription.setText(requireActivity().getString(descriptionId));
        }

        if (layoutGenericError != null) {
            layoutGenericError.setVisibility(View.VISIBLE);
        }

        if (layoutVirtualCardContent != null) {
            layoutVirtualCardContent.setVisibility(View.GONE);
        }

        if (layoutWusLanding != null) {
            layoutWusLanding.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the landing layout; the layouts already on screen are left as they are.
     */
    private void showWusLanding() {
        if (layoutWusLanding != null) {
            layoutWusLanding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the landing layout for the pending-account layout.
     */
    private void showPendingAccount() {
        if (layoutWusLanding != null) {
            layoutWusLanding.setVisibility(View.GONE);
        }
        if (layoutWusPendingDalbevanAccount != null) {
            layoutWusPendingDalbevanAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry state of the pending-operations panel: button visible, spinner hidden;
     * showPendingOperationsLoading is its mirror image.
     */
    private void showPendingOperations() {
        if (layoutWusPendingOperations != null) {
            layoutWusPendingOperations.setVisibility(View.VISIBLE);
        }
        if (btRequestWusPendingOperations != null) {
            btRequestWusPendingOperations.setVisibility(View.VISIBLE);
        }
        if (pbRequest != null) {
            pbRequest.setVisibility(View.GONE);
        }
    }

    /**
     * Spinner state used while a status check or broadcast is in flight.
     */
    private void showPendingOperationsLoading() {
        if (layoutWusPendingOperations != null) {
            layoutWusPendingOperations.setVisibility(View.VISIBLE);
        }
        if (btRequestWusPendingOperations != null) {
            btRequestWusPendingOperations.setVisibility(View.GONE);
        }
        if (pbRequest != null) {
            pbRequest.setVisibility(View.VISIBLE);
        }
    }

    private void hidePendingOperations() {
        if (layoutWusPendingOperations != null) {
            layoutWusPendingOperations.setVisibility(View.GONE);
        }
    }

    private void showPendingMigration() {
        if (layoutWusPendingMigration != null) {
            layoutWusPendingMigration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each flag drives one view independently; for example (true, true, false) shows the panel
     * with its spinner but hides the retry button. The button's listener is set again on every
     * call and always runs loadWusData.
     */
    private void setPairingProcessState(boolean show, boolean showProgress, boolean showButton) {
        if (layoutWusPairingProcess != null) {
            layoutWusPairingProcess.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (wusProgressbar != null) {
            wusProgressbar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        }

        if (btRequestWusPairingOperations != null) {
            btRequestWusPairingOperations.setVisibility(showButton ? View.VISIBLE : View.GONE);
            btRequestWusPairingOperations.setOnClickListener(v -> onLoadWusClicked(v));
        }
    }

    private void loadWusData() {
        // A new cycle lets a pending recharge trigger its one extra card reload again.
        rechargeAlertShown = false;
        if (isAdded()) {
            // This progress dialog stays up across all six asynchronous loaders; the branches of
            // updateScreenState dismiss it.
            DialogUtils.showProgressWithMessage(requireActivity(), R.string.dalbevan_progress_dialog_load_wus);
        }
        // When the holder already reports a completed load, the screen is only re-evaluated and
        // nothing is requested again.
        if(dalbevanSupport.isLoadProcessOK()){
            updateScreenState();
        }else{
            // The six loaders run concurrently and may finish in any order; each callback calls
            // updateScreenState, which does nothing until the holder reports the load as OK or
            // finished.
            this.loadWusInfo(); //GetWusInfo
            this.syncWus();
            this.loadDalbevanUser();
            this.loadWusSubscription();
            this.loadWusVersion();
            this.loadCatalog();
        }
    }

    private void loadCatalog() {
        // Only the first fetch hits the network; later cycles reuse the cached list and report
        // catalog error code 0.
        if (catalogProducts == null) {
           // Start time for the duration log, for example a response after 850 ms logs 850.
           final long timeCatalog = System.currentTimeMillis();
            TicketsManager.getEntireCatalogList(new ApiListener<>() {
                @Override
                public void onResponse(List<Product> responseData) {
                    long timeResponseCatalog = System.currentTimeMillis() - timeCatalog;
                    Logger.info("Catalogo de Dalbevan cargado correctamente Tiempo: %s ms", timeResponseCatalog);
                    catalogProducts = responseData;
                    dalbevanSupport.setCatalogErrorCode(0);
                    updateScreenState();
                }

                @Override
                public void onFailed(String message, int code) {
                    Logger.error("Error al cargar el catálogo de Dalbevan");
                    DialogUtils.dismissProgress();
                    // The failure code is stored so the catalog error branch of updateScreenState
                    // can choose a message, for example 4500 selects the connection message.
                    dalbevanSupport.setCatalogErrorCode(code);
                    updateScreenState();
                }
            });
        }else{
            dalbevanSupport.setCatalogErrorCode(0);
            updateScreenState();
        }
    }

    private void updateScreenState() {
            // The OK branch runs only when attached; detached, it just dismisses progress, because
            // every path below needs a context.
            if (dalbevanSupport.isLoadProcessOK()) {
                if (!isAdded()) {
                    DialogUtils.dismissProgress();
                    return;
                }
                // Mandatory gives continue or update, outdated gives update or cancel, and
                // recommended goes straight on to checkPairing.
                switch (dalbevanSupport.getWusVersionState()) {
                    case MANDATORY_VERSION:
                        DialogUtils.dismissProgress();
                        DialogUtils.showDialog(requireContext(),
                                getString(R.string.t_mobilitat_wus_version_dialog_title),
                                getString(R.string.t_mobilitat_wus_version_dialog_mandatory_version_message),
                                R.string.t_mobilitat_wus_version_dialog_continue_action_button, this::onMandatoryContinueClicked,
                                R.string.t_mobilitat_wus_version_dialog_update_action_button, this::onMandatoryUpdateClicked,
                                null, false);
                        break;
                    case OUTDATED_VERSION:
                        DialogUtils.dismissProgress();
                        DialogUtils.showDialog(requireContext(),
                                getString(R.string.t_mobilitat_wus_version_dialog_title),
                                getString(R.string.t_mobilitat_wus_version_dialog_outdated_version_dialog_message),
                                R.string.t_mobilitat_wus_version_dialog_update_action_button, this::onOutdatedUpdateClicked,
                                R.string.actions_cancel, this::onOutdatedCancelClicked,
                                null, false);
                        break;
                    case RECOMMENDED_VERSION:
                        checkPairing();
                        break;
                }
            } else if (dalbevanSupport.hasLoadFinished()) {
                if (dalbevanSupport.getDalbevanUserErrorCode() != 0) {
                    DialogUtils.dismissProgress();
                    // Codes outside these four cases only dismiss the progress dialog and leave
                    // the layouts unchanged.
                    switch (UserCodeDalbeVanEnum.fromCode(dalbevanSupport.getDalbevanUserErrorCode())) {
                        case NOT_LINKED:
                        case UNSUBSCRIBE:
                            showWusLanding();
                            // Resets the holder's load state, as onResume and transferWallet do
                            // before reloading, and then opens registration.
                            dalbevanSupport.resetInitialLoad();
                            openUserRegistration();
                            break;
                        case LINKED_IN_PROGRESS:
                        case EMAIL_LINK_IN_PROGRESS:
                            showPendingAccount();
                            break;
                        case ERROR_GENERIC:
                            if(isAdded()) {
                                DialogUtils.showAlertDialog(requireActivity(), getString(R.string.error_api_generic), this::onGenericErrorConfirm, false);
                            }
                            break;
                    }
                }else{
                    if(dalbevanSupport.getWusUserSubscriptionErrorCode() != 0){
                        DialogUtils.dismissProgress();
                        // Code 5001 switches the screen to the subscription purchase state; any
                        // other non-zero code shows the generic back-end error text.
                        if(dalbevanSupport.getWusUserSubscriptionErrorCode() == 5001){
                            setSubscriptionState();
                        }else{
                            showError(0, R.string.dalbevan_supports_tab_wus_message_wus_user_info_back_error, "getUserWusSuscriptionInfo");
                        }
                    }else{
                        if(dalbevanSupport.getWusInstalationErrorCode() != 0){
                            DialogUtils.dismissProgress();
                            // Code 400 shows the not-installed layout in place of the card
                            // content; other codes get the generic error screen with its current
                            // text.
                            if(dalbevanSupport.getWusInstalationErrorCode() == 400){
                                if (layoutWusNotInstalled != null) {
                                    layoutWusNotInstalled.setVisibility(View.VISIBLE);
                                }

                                if (layoutVirtualCardContent != null) {
                                    layoutVirtualCardContent.setVisibility(View.GONE);
                                }
                            }else {
                                showError(0, 0, "Get wus info");
                            }
                        }else{
                            // A null catalog at this point means the catalog request failed; 4500
                            // picks the connection message, otherwise 0 keeps the existing
                            // description.
                            if (catalogProducts == null) {
                                DialogUtils.dismissProgress();
                                int msg = 0;
                                if(dalbevanSupport.getCatalogErrorCode() == 4500) {
                                    msg = R.string.dalbevan_connection_error_4500_message;
                                }
                                showError(0, msg, "getDalbeVanCatalogList");
                            }else{
                                // Both loaders that set the version code store 0, so this branch
                                // only runs if the holder reports a non-zero value from elsewhere.
                                if(dalbevanSupport.getWusVersionErrorCode() != 0){
                                    checkPendingOperation();
                                }
                            }
                        }
                    }
                }
            }
    }
    private void checkPendingOperation() {
        // Requires the holder to already contain the user, whose customer id is the preferences
        // key of the stored operation. Without a stored operation, the cards load directly.
        WusPendingOperation pendingOperation = appPreferences.getWusPendingOperation(dalbevanSupport.getDalbevanUser().getCustomerId());
        if (pendingOperation == null) {
            if (isAdded()) {
                loadVirtualCards();
            }
        } else if (isAdded()) {
            rechargeOperation = pendingOperation.isRechargeOperation();
            // A pending recharge reloads the cards once before its status is checked
            if (rechargeOperation && !rechargeAlertShown) {
                loadVirtualCards();
                rechargeAlertShown = true;
            }
            // The status check runs on every call, even right after the one-time card reload
            // above.
            checkWusOperationStatus(pendingOperation);
        }
    }

    private void checkWusOperationStatus(WusPendingOperation pendingOperation) {
        // Only the first id of the operation list is checked, while the broadcast sends the whole
        // list.
        DalbeVanManager.getWusOperationStatus(pendingOperation.getOperationsIdList().get(0), new ApiListener<>() {
            @Override
            public void onResponse(Integer responseData) {
                // Status 1 clears the stored operation and reloads the cards; 103 and 104 clear it
                // and show the refund dialog; any other status asks the other package to execute
                // the pending operations.
                switch (responseData) {
                    case 1:
                        clearPendingOperation();
                        rechargeOperation = false;
                        hidePendingOperations();
                        loadVirtualCards();
                        break;
                    case 103:
                    case 104:
                        clearPendingOperation();
                        DialogUtils.showDialog(requireContext(),
                                getString(R.string.dalbevan_wus_generic_error_screen_title),
                                getString(R.string.dalbevan_wus_refund_dialog_message),
                                R.string.actions_accept, DalbevanSupportsWusFragment.this::onRefundAccepted,
                                null,null, null, false);
                        break;
                    default:
                        sendPendingOperationsBroadcast(pendingOperation);
                        break;
                }
            }
            @Override
            public void onFailed(String message, int code) {
                // Code 5010 reloads the cards and keeps the stored operation; other failures fall
                // back to the broadcast.
                if(code == 5010){
                    loadVirtualCards();
                }else{
                    sendPendingOperationsBroadcast(pendingOperation);
                }
            }
        });
    }

    private void onRefundAccepted(View view) {
        // For a recharge the panel was never shown as loading, so only a non-recharge operation
        // hides it; the card list is reloaded in both cases.
        if(!rechargeOperation) {
            hidePendingOperations();
        }
        rechargeOperation = false;
        loadVirtualCards();
    }

    private void sendPendingOperationsBroadcast(WusPendingOperation pendingOperation) {
        // A recharge runs in the background with no spinner, while other operations swap the
        // progress dialog for the panel's spinner.
        if(!rechargeOperation) {
            DialogUtils.dismissProgress();
            showPendingOperationsLoading();
        }
       if(pendingOperationsReceiver == null) {
           // Registered once and reused; non-recharge results put the retry button back, and
           // recharge failure or cancel schedules a recheck one minute later.
           pendingOperationsReceiver = new ActionReceiver(BroadcastConstants.PENDING_OPERATIONS_EXECUTED_ACTION, new ActionReceiver.ActionListener() {
               @Override
               public void onFailure(int errorCode, String timestamp) {
                   if(!rechargeOperation) {
                       DialogUtils.dismissProgress();
                       showPendingOperations();
                   }else{
                       postDelayedRecheck();
                   }
               }

               @Override
               public void onSuccess(int errorCode, String timestamp) {
                   if(!rechargeOperation) {
                       DialogUtils.dismissProgress();
                       showPendingOperations();
                   }else{
                       // A successful recharge rechecks the stored operation at once and reloads
                       // the cards in parallel.
                       DialogUtils.dismissProgress();
                       checkPendingOperation();
                       loadVirtualCards();
                   }
               }

               @Override
               public void onCancel(int errorCode, String timestamp) {
                   if(!rechargeOperation) {
                       DialogUtils.dismissProgress();
                       showPendingOperations();
                   }else{
                       postDelayedRecheck();
                   }
               }
           });
           // The filter action matches the OnExecuted extra below, which is the action the other
           // package uses to answer.
           IntentFilter filter = new IntentFilter();
           filter.addAction(BroadcastConstants.PENDING_OPERATIONS_EXECUTED_ACTION);
           if (isAdded()) {
               // Registration only happens while attached, and onStop unregisters the receiver
               // again.
               requireActivity().registerReceiver(pendingOperationsReceiver, filter);
           }
       }
        // The explicit package in the intent limits delivery to that one package; the extras carry
        // the sus number, token id and all operation ids of the stored operation.
        final String broadcastAction = "cat.tmob.wus.PENDING_OPERATIONS";
        Intent intent = new Intent();
        intent.setAction(broadcastAction);
        intent.setPackage("cat.atm.cartera");
        intent.putExtra("AppId",  TMBApp.getInstance().getPackageName());
        intent.putExtra("SusNumber", pendingOperation.getSusNumber());
        intent.putExtra("TokenId", pendingOperation.getTokenId());
        intent.putExtra("OperationIdList", pendingOperation.getOperationsIdList());
        intent.putExtra("OnExecuted", BroadcastConstants.PENDING_OPERATIONS_EXECUTED_ACTION);
        // The broadcast and both log entries are skipped when detached, since requireActivity
        // would throw.
        if (isAdded()) {
            requireActivity().sendBroadcast(intent);
            DalbevanLogManager.registerRemoteBroadcastLog(broadcastAction, WusOperationType.refreshPendingOperations, pendingOperation, 0,"");
            DalbevanLogManager.registerWusLog(new DalbeVanLog(LogCommunicationType.BROADCAST, LogOperationType.SEND, broadcastAction, gson.toJson(pendingOperation), 0, "", ""));
        }
    }

    /**
     * Removes the stored operation under the same customer-id key that checkPendingOperation
     * reads.
     */
    private void clearPendingOperation() {
        if (isAdded()) {
            appPreferences.removeWusPendingOperation(dalbevanSupport.getDalbevanUser().getCustomerId());
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadVirtualCards() {
        // Nothing runs when detached; the progress dialog opened here is dismissed on every result
        // path except the non-empty path that goes on into processVirtualCards or the migration
        // layout.
        if (isAdded()) {
            DialogUtils.showProgressWithMessage(requireContext(), R.string.dalbevan_progress_dialog_load_virtual_card);
            WusManager.getVirtualCards(new ApiListener<>() {
                @Override
                public void onResponse(WusCardContent responseData) {
                    cardContent = responseData;
                    // Result 1 with an empty list and result 103 both show the empty layout and
                    // the buy button; any other result code shows the generic error screen.
                    switch (cardContent.getResultcode()) {
                        case 1:
                            if (cardContent == null || cardContent.getSupportList() == null || cardContent.getSupportList().isEmpty()) {
                                DialogUtils.dismissProgress();
                                layoutEmptySus.setVisibility(View.VISIBLE);
                                btBuyVirtualCard.setVisibility(View.VISIBLE);
                            } else {
                                supportList = cardContent.getSupportList();
                                // Keeps only the support whose sus uid equals the active sus id;
                                // for example with active id 7 and supports with uids 7, 9 and
                                // null, only uid 7 stays.
                                supportList.removeIf(support -> isOtherSus(support));
                                AtomicBoolean isOnMigration = new AtomicBoolean(false);
                                supportList.forEach(support -> {
                                    // After the filter every remaining support matches the active
                                    // id, so each gets its active flag set to true.
                                    support.setActiveSus(support.getSusUid() != null &&cardContent.getActiveSusId() == support.getSusUid().longValue());
                                    // Any support under migration shows the migration layout; the
                                    // flag then skips card processing entirely.
                                    if(support.isOnMigration()){
                                        showPendingMigration();
                                        isOnMigration.set(true);
                                    }
                                    // The blocked-operations flag comes from preferences keyed by
                                    // customer id and sus number, and is only looked up when the
                                    // whole sus-number chain is present.
                                    if(support.getSusData() != null && support.getSusData().getSus() != null && support.getSusData().getSus().getNumber() != null){
                                        support.setBlockOperations(appPreferences.hasBlockedOperations(dalbevanSupport.getDalbevanUser().getCustomerId(), support.getSusData().getSus().getNumber()));
                                    }
                                });
                                if(isOnMigration.get()) {
                                    DialogUtils.dismissProgress();
                                    showPendingMigration();
                                }else{
                                processVirtualCards();
                                // The buy button appears only while the remote flag WUS_fase_1 is
                                // false.
                                if(!firebaseRemoteConfig.getBoolean("WUS_fase_1")){
                                    btBuyVirtualCard.setVisibility(View.VISIBLE);
                                }}
                            }
                            break;
                        case 103:
                            DialogUtils.dismissProgress();
                            layoutEmptySus.setVisibility(View.VISIBLE);
                            btBuyVirtualCard.setVisibility(View.VISIBLE);
                            break;
                        default:
                            DialogUtils.dismissProgress();
                            showError(0, 0, "getVirtualCards");
                            break;
                    }
                }

                private boolean isOtherSus(Support support) {
                    // Returns true for a removal, meaning a null uid or a uid different from the
                    // active sus id.
                    return support.getSusUid() == null || support.getSusUid().longValue() != cardContent.getActiveSusId();
                }

                @Override
                public void onFailed(String errorMessage, int code) {
                    DialogUtils.dismissProgress();
                    showError(0, 0, "getVirtualCards");
                }
            });
        }
    }

    private void loadWusVersion() {
        WusManager.getWusVersion(new ApiListener<>() {
            @Override
            public void onResponse(WusVersionState responseData) {
                // A successful response stores whatever state came back; updateScreenState then
                // branches on it.
                dalbevanSupport.setmWusVersionState(responseData);
                dalbevanSupport.setWusVersionErrorCode(0);
                updateScreenState();
                Logger.info("Versión de wus ok");
            }

            @Override
            public void onFailed(String message, int code) {
                // A version failure is treated as the recommended version with error code 0, so
                // loading continues to the pairing check.
                dalbevanSupport.setmWusVersionState(WusVersionState.RECOMMENDED_VERSION);
                dalbevanSupport.setWusVersionErrorCode(0);
                Logger.error("Versión de wus error: %s", code);
                updateScreenState();
            }
        });
    }

    /**
     * Confirming the generic error dialog shows the error screen with its current text.
     */
    private void onGenericErrorConfirm(DialogInterface dialogInterface, int i) {
        showError(0, 0, "");
    }

    private void loadWusInfo() {
        // Starts each full load by clearing the retry flag and hiding the error and not-installed
        // layouts left from an earlier cycle.
        retryOnResume = false;
        if(layoutGenericError != null) {
            layoutGenericError.setVisibility(View.GONE);
        }
        if (layoutWusNotInstalled != null) {
            layoutWusNotInstalled.setVisibility(View.GONE);
        }
        // Marks the holder as a wallet support with no selected medium before any card action can
        // set one.
        dalbevanSupport.setCurrentType(SupportTypeEnum.WUS);
        dalbevanSupport.setMediumTM(null);
        WusManager.getWusInfo(new ApiListener<>() {
            @Override
            public void onResponse(Wus wus) {
                dalbevanSupport.setWus(wus);
                updateScreenState();
            }

            @Override
            public void onFailed(String message, int code) {
                // The failure code is stored as the installation error; updateScreenState shows
                // the not-installed layout for 400.
                dalbevanSupport.setWusInstalationErrorCode(code);
                updateScreenState();
            }
        });
    }

    private void loadWusSubscription() {
        WusManager.getUserWusSuscriptionInfo(new ApiListener<>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(DalbeVanWusUser responseData) {
                Logger.info("Suscripción a wus ok");
                dalbevanSupport.setWusUser(responseData);
                // The life limit is only set when the subscription lists a sus;
                // showForceUnpairConfirm later formats it as a date and time.
                if( dalbevanSupport.getWusUser().getSusList() != null){
                    dalbevanSupport.setLifeLimit(dalbevanSupport.getWusUser().getSusList());
                }
                updateScreenState();
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onFailed(String errorMessage, int code) {
                dalbevanSupport.setWusUserSubscriptionErrorCode(code);
                updateScreenState();
            }
        });
    }

    private void loadDalbevanUser() {
        DalbeVanManager.getUserDalbeVan(new ApiListener<>() {
            @Override
            public void onResponse(UserDalbeVan responseData) {
                // Detached responses are dropped without calling updateScreenState.
                if (isAdded()) {
                    if (responseData != null) {
                        Logger.info("Usuario de Dalbevan ok");
                        if (layoutWusLanding != null) {
                            layoutWusLanding.setVisibility(View.GONE);
                        }
                        dalbevanSupport.settMobilitatUser(responseData);
                    } else {
                        // A null user is recorded as the generic user error, which
                        // updateScreenState turns into an alert dialog.
                        dalbevanSupport.setDalbevanUserErrorCode(UserCodeDalbeVanEnum.ERROR_GENERIC.getCode());
                    }
                    updateScreenState();
                }
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.dismissProgress();
                Logger.error("Usuario de Dalbevan error");
                // The raw failure code is mapped through UserCodeDalbeVanEnum in
                // updateScreenState; unlike onResponse, this path runs even when detached.
                dalbevanSupport.setDalbevanUserErrorCode(code);
                updateScreenState();
            }
        });
    }

    private void transferWallet() {
        googleAnalyticsHelper.trackEvent("TransferirCarElectronica_PestanyaMobil","PestanyaMobil","Transferir cartera electrónica",null);
        DialogUtils.showProgressWithMessage(requireContext(), R.string.dalbevan_reset_wus_progress_dialog_message);
        // On success the holder's load state is reset and everything reloads; on failure the
        // another-owner message is shown.
        WusManager.unpairWusFromUser(new ApiListener<>() {
            @Override
            public void onResponse(Void responseData) {
                DialogUtils.dismissProgress();
                dalbevanSupport.resetInitialLoad();
                loadWusData();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.dismissProgress();
                showError(0, R.string.dalbevan_wus_with_another_owner_message, "Reset Wus");
            }
        });
    }

    private void checkPairing() {
        // Without subscription data there is no user id to check, so the generic error screen is
        // shown.
        if(dalbevanSupport.getWusUser() != null) {
            // Success goes on to pending operations; the failure code decides the pairing recovery
            // path.
            WusManager.checkPairing(dalbevanSupport.getWusUser().getRegistration().getUserId(), new ApiListener<>() {
                @Override
                public void onResponse(Void responseData) {
                    Logger.info("Check Pairing ok");
                    checkPendingOperation();
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.dismissProgress();
                    Logger.error("Check Pairing error: %s", code);
                    // 401 offers the wallet transfer, 400 shows the not-installed layout, and 301
                    // is split three ways below; other codes only dismiss progress and log.
                    switch (code) {
                        case 401:
                            DialogUtils.showDialog(requireContext(),
                                    getString(R.string.dalbevan_wus_generic_error_screen_title),
                                    getString(R.string.dalbevan_reset_wus_notice_message),
                                    R.string.actions_accept, DalbevanSupportsWusFragment.this::onTransferWalletDialogAccepted,
                                    R.string.actions_cancel, DalbevanSupportsWusFragment.this::onAnotherOwnerCancelled,
                                    null, false);
                            break;
                        case  400:
                            layoutWusNotInstalled.setVisibility(View.VISIBLE);
                            break;
                        case 301:
                            // A pairing with no wallet id shows the manual pair prompt; a
                            // different wallet id offers unpairing; an equal wallet id re-sends
                            // the pairing update.
                            if (dalbevanSupport.getWusUser().getPairing() != null &&
                                    dalbevanSupport.getWusUser().getPairing().getWusId() == null) {
                                layoutWusNotPaired.setVisibility(View.VISIBLE);
                            } else if (dalbevanSupport.getWusUser().getPairing() != null &&
                                    dalbevanSupport.getWusUser().getPairing().getWusId() != null &&
                                    dalbevanSupport.getWus() != null &&
                                    !dalbevanSupport.getWusUser().getPairing().getWusId().equals(dalbevanSupport.getWus().getWusId())) {
                                DialogUtils.showDialog(requireContext(), getString(R.string.dalbevan_supports_tab_wus_dialog_non_paired_title),
                                        getString(R.string.dalbevan_supports_tab_wus_dialog_non_paired_message),
                                        R.string.dalbevan_supports_tab_wus_dialog_non_paired_button_text, DalbevanSupportsWusFragment.this::onNonPairedAccepted,
                                        R.string.actions_cancel, DalbevanSupportsWusFragment.this::onNonPairedCancelled,
                                        null, false);
                            } else if (dalbevanSupport.getWusUser().getPairing() != null &&
                                    dalbevanSupport.getWus() != null &&
                                    dalbevanSupport.getWusUser().getPairing().getWusId().equals(dalbevanSupport.getWus().getWusId())) {
                                updatePairing();
                            }
                            break;
                    }
                }
            });
        }else{
            showError(0, 0, "Pairing wus");
        }
    }

    private void onNonPairedAccepted(View view) {
        unpairWusPushed();
    }

    private void unpairWusPushed() {
        // Shows the pairing panel with a spinner and no retry button while the push unpair runs;
        // if the push fails, the user is asked to confirm a forced unpair.
        setPairingProcessState(true, true, false);
        WusManager.unpairWusPush(new ApiListener<>() {
            @Override
            public void onResponse(Void responseData) {
                startPairingTimer();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.dismissProgress();
                showForceUnpairConfirm();
            }
        });
    }

    private void onNonPairedCancelled(View view) {
        // Cancelling leaves the wallet unpaired and shows the generic error screen.
        DialogUtils.dismissProgress();
        showError(0, 0, "checkPairing");
    }

    private void onAnotherOwnerCancelled(View view) {
        DialogUtils.dismissProgress();
        showError(0, R.string.dalbevan_wus_with_another_owner_message, "checkPairing");
    }

    private void onTransferWalletDialogAccepted(View view) {
        // The dialog's progress is cleared before transferWallet opens its own progress dialog.
        DialogUtils.dismissProgress();
        transferWallet();
    }

    private void startPairingTimer() {
        // All three flags are reset, so a second timer run starts polling from a clean state.
        pairingFailed = false;
        timerExpired = false;
        pairingPending = false;
        // Runs for 30 seconds and ticks about every 2 seconds, for roughly 15 ticks; a tick skips
        // the fetch while one is already in flight.
        new CountDownTimer(30000L, 2000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!pairingPending) {
                    fetchUserPairing();
                }
            }

            @Override
            public void onFinish() {
                // When the timer ends without a failed fetch, the user is asked to confirm a
                // forced unpair; after a failure, pairWus has already taken over.
                DialogUtils.dismissProgress();
                timerExpired = true;
                if (!pairingFailed) {
                    showForceUnpairConfirm();
                }
            }
        }.start();
        // The first fetch is sent right away instead of waiting for the first tick.
        fetchUserPairing();
    }

    @SuppressLint("StringFormatInvalid")
    private void showForceUnpairConfirm() {
        if(isAdded()) {
            DialogUtils.showDialog(requireContext(),
                    getString(R.string.dalbevan_supports_tab_wus_dialog_non_paired_title),
                    getString(R.string.dalbevan_supports_tab_wus_dialog_force_unpaired_message, DateUtils2.formatDate(dalbevanSupport.getLifeLimit()), DateUtils2.formatTime(dalbevanSupport.getLifeLimit())),
                    R.string.dalbevan_supports_tab_wus_dialog_non_paired_button_text, this::onForceUnpairConfirmed,
                    R.string.actions_cancel, this::onForceUnpairCancelled,
                    null, false);
        }
    }

    private void onForceUnpairConfirmed(View view) {
        // A successful forced unpair hides the panel and pairs again; a failure hides it and shows
        // the back-end error text.
        setPairingProcessState(true, true, false);
        WusManager.unpairWusForced(new ApiListener<>() {
            @Override
            public void onResponse(Void responseData) {
                setPairingProcessState(false, false, false);
                pairWus();
            }

            @Override
            public void onFailed(String message, int code) {
                setPairingProcessState(false, false, false);
                showError(0, R.string.dalbevan_supports_tab_wus_message_wus_user_info_back_error, "forceUnpairProcess");
            }
        });
    }

    private void onForceUnpairCancelled(View view) {
        // Hides the pairing panel and shows the generic error screen.
        setPairingProcessState(false, false, false);
        showError(0, 0, "cancel forceUnpairProcess");
    }

    private void fetchUserPairing() {
        // Once a fetch has failed or the timer has ended, further ticks send nothing.
        if(!pairingFailed && !timerExpired) {
            pairingPending = true;
            WusManager.getUserPairing(new ApiListener<>() {
                @Override
                public void onResponse(DalbevanUserPairing responseData) {
                    // A successful fetch only frees the in-flight slot, so polling goes on until a
                    // fetch fails or the timer ends.
                    pairingPending = false;
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.dismissProgress();
                    // The first failed fetch stops polling, keeps onFinish from showing its
                    // dialog, and starts pairing.
                    pairingFailed = true;
                    pairWus();
                }
            });
        }

    }

    private void syncWus(){
        WusManager.syncWus(new ApiListener<>() {
            @Override
            public void onResponse(WusCardContent responseData) {
                Logger.info("Sync wus ok");
                dalbevanSupport.setWusSyncErrorCode(0);
                updateScreenState();
            }

            @Override
            public void onFailed(String message, int code) {
                // A sync failure stores 0 like a success, so it never blocks the screen load; it
                // is only logged.
                dalbevanSupport.setWusSyncErrorCode(0);
                updateScreenState();
                Logger.error("Sync wus error");
            }
        });
    }

    /**
     * Runs after a pairing update; whether the sync succeeds or fails, control always continues to
     * checkPendingOperation.
     */
    private void syncWusAfterPairing(){
        WusManager.syncWus(new ApiListener<>() {
            @Override
            public void onResponse(WusCardContent responseData) {
                checkPendingOperation();
            }

            @Override
            public void onFailed(String message, int code) {
                checkPendingOperation();
            }
        });
    }

    private void pairWus(){
        // Needs the loaded wallet data and an attached fragment; otherwise nothing happens and any
        // progress dialog already open stays up.
        if(dalbevanSupport.getWus() != null && isAdded()) {
            DialogUtils.showProgressWithMessage(requireContext(), R.string.dalbevan_supports_tab_wus_pairing_dialg_message);
            WusManager.pairWus(dalbevanSupport.getWus(), new ApiListener<>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(WusPairingResponse responseData) {
                    // A returned pairing replaces the one on the wallet, and updatePairing then
                    // sends the wallet's pairing with the customer id.
                    if(responseData.getWusPairing() != null) {
                        dalbevanSupport.getWus().setWusPairing(responseData.getWusPairing());
                    }
                    updatePairing();
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.dismissProgress();
                    // 5009 restarts the whole load; 4500 shows the connection message; other codes
                    // get the generic error screen.
                    if (code == 5009) {
                        loadWusData();
                    } else {
                        int msg = 0;
                        if(code == 4500) {
                            msg = R.string.dalbevan_connection_error_4500_message;
                        }
                        showError(0, msg, "pairWus");
                    }
                }
            });
        }
    }

    private void updatePairing() {
        // Needs both the wallet and the user in the holder; otherwise it shows the generic error
        // screen.
        if(dalbevanSupport.getWus() != null && dalbevanSupport.getDalbevanUser() != null) {
            WusManager.updatePairing(dalbevanSupport.getDalbevanUser().getCustomerId(), dalbevanSupport.getWus().getWusPairing(), new ApiListener<>() {
                @Override
                public void onResponse(Integer responseData) {
                    // 1 syncs and then checks pending operations; 116 shows a plain message and
                    // stops; other results show the generic error screen.
                    if(responseData == 1) {
                        syncWusAfterPairing();
                    } else if (responseData == 116) {
                        DialogUtils.dismissProgress();
                        DialogUtils.showMessage(requireContext(),
                                getString(R.string.dalbevan_wus_pairing_error_root_device));
                    }else{
                        showError(0, 0, "pairWus");
                    }
                }

                @Override
                public void onFailed(String message, int code) {
                    // A failed update shows both an error notice and the error screen.
                    DialogUtils.showErrorNotice(requireContext());
                    showError(0, 0, "pairWus");
                }
            });
        }else{
            DialogUtils.dismissProgress();
            showError(0, 0, "pairWus");
        }
    }

    private void openUserRegistration() {
       // Skipped when detached, since building the intent needs the activity.
       if(isAdded()){
           startActivity(DalbevanUserRegistrationMandatoryInfoActivity.createIntent(requireActivity()));
           ActivityTransitions.animateOpen(requireActivity());
       }
    }

    private void onLoadWusClicked(View v) {
        // Retry button handler set in setPairingProcessState; it reruns loadWusData, which
        // re-evaluates or reloads depending on the holder's load state.
        loadWusData();
    }

    private void onMandatoryUpdateClicked(View view) {
        checkWalletAppInstalled();
    }

    private void onOutdatedUpdateClicked(View view) {
        checkWalletAppInstalled();
    }

    private void onOutdatedCancelClicked(View v) {
        showError(R.string.t_mobilitat_wus_version_dialog_outdated_version_screen_error_title,
                R.string.t_mobilitat_wus_version_dialog_outdated_version_screen_error_message,
                "WUS VERSION OUTDATED");
    }

    private void onMandatoryContinueClicked(View v) {
        // Continuing despite the mandatory version prompt skips straight to the pairing check,
        // under a plain progress dialog.
        DialogUtils.showProgress(requireContext());
        checkPairing();
    }

    private void checkWalletAppInstalled() {
        // As with the download button, the retry flag is set first so that returning from the
        // store reloads the screen.
        retryOnResume = true;
        if (!AccessLandingNavigator.openStoreUpdate(requireContext(), "cat.atm.cartera")) {
            DialogUtils.showDialog(requireContext(),
                    getString(R.string.dalbevan_wus_generic_error_screen_title),
                    getString(R.string.dalbevan_google_play_not_installed_dialog_message),
                    R.string.actions_accept, this::onGooglePlayErrorAccepted, null, null, null, false);
        }
    }

    /**
     * Accepting the store error dialog shows the generic error screen with its current text.
     */
    private void onGooglePlayErrorAccepted(View v) {
        showError(0, 0, "Google Play verification");
    }

    private void onGooglePlayRetryAccepted(View v) {
        showError(0, 0, "Google Play verification");
    }

    private static boolean isPasseMissing(Support support) {
        // Assumes every support has sus data; any exception from it is caught in
        // processVirtualCards.
        return support.getSusData().getPasse() == null;
    }

    private void processVirtualCards() {
        // Set by matchInstanceProduct when any instance of any support matches a catalog product.
        AtomicBoolean hasProduct = new AtomicBoolean(false);
        try {
            // Supports without a passe are removed first, so the matching steps can read the passe
            // instances directly.
            supportList.removeIf(support -> {
                return isPasseMissing(support);
            });
            supportList.forEach(support -> {
                        matchSupportInstances(hasProduct, support);
                    }
            );
            // With at least one match, supports whose instances all lack a product are dropped;
            // for example A with matched X and unmatched Y stays, B with only unmatched Z goes.
            // With no match at all, the error screen is shown.
            if (hasProduct.get()) {
                supportList.removeIf(DalbevanSupportsWusFragment::allInstancesWithoutProduct);
                setupVirtualCards();
            } else {
                DialogUtils.dismissProgress();
                showError(0, 0,"loadVirtualCardsProductsVO");
            }
        } catch (Exception e) {
            DialogUtils.dismissProgress();
            showError(0, 0,"loadVirtualCardsProductsVO");
        }
    }

    private void setupVirtualCards() {
        // A new adapter is built on every call, so the card list always reflects the latest
        // supportList.
        this.virtualCardsAdapter = new DalbevanWusVirtualCardsAdapter(supportList,dalbevanSupport.getDalbevanUser(), this);
        this.rvSupportContent.setAdapter(virtualCardsAdapter);
        // One horizontal row, so each card fills a page and the snap helper moves one card at a
        // time.
        this.cardsLayoutManager = new GridLayoutManager(
                requireActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        this.rvSupportContent.setLayoutManager(cardsLayoutManager);
        // attachToRecyclerView throws an IllegalStateException if a fling listener is already set,
        // so clearing it lets setup run again on reload.
        this.rvSupportContent.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this.rvSupportContent);
        populateIndicators();
        this.rvSupportContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle after a snap only one card is visible, so the last visible position is
                // the current card; for example, landing on the second of three cards lights dot
                // 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicators(cardsLayoutManager.findLastVisibleItemPosition());
                }
            }
        });
        this.layoutVirtualCardContent.setVisibility(View.VISIBLE);
        // The card content replaces the empty layout, and the load's progress dialog ends here.
        this.layoutEmptySus.setVisibility(View.GONE);
        DialogUtils.dismissProgress();
    }

    private void populateIndicators() {
        // Earlier dots are cleared so a reload does not add to them; one dot is made per support,
        // with the first one active.
        if (layoutIndicators.getChildCount() > 0) {
            layoutIndicators.removeAllViews();
        }
        for (int i = 0; i < supportList.size(); i++) {
            ImageView imageView = new ImageView(requireContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            imageView.setLayoutParams(layoutParams);
            imageView.setContentDescription(null);
            if (i == 0) {
                imageView.setImageResource(R.drawable.ic_icon_wus_active_item_indicator);
            } else {
                imageView.setImageResource(R.drawable.ic_icon_wus_inactive_item);
            }
            layoutIndicators.addView(imageView);
        }
    }

    private void updateIndicators(int position) {
        // Exactly the dot at the given position is set active; all other dots are set inactive.
        for (int i = 0; i < layoutIndicators.getChildCount(); i++) {
            ImageView dot = (ImageView) layoutIndicators.getChildAt(i);
            if (i == position) {
                dot.setImageResource(R.drawable.ic_icon_wus_active_item_indicator);
            } else {
                dot.setImageResource(R.drawable.ic_icon_wus_inactive_item);
            }
        }
    }

    private void matchSupportInstances(AtomicBoolean hasProduct, Support support) {
        // Every instance of the support's passe is matched against the whole catalog.
        support.getSusData().getPasse().getInstances()
                .forEach(instance -> matchCatalogProducts(hasProduct, instance));
    }

    private void matchCatalogProducts(AtomicBoolean hasProduct, Instance instance) {
        // Instances with an empty code are skipped and keep any product they already have.
        if (!DateFormatter.isEmpty(instance.getCode())) {
            Logger.error("Ticket code: %s", instance.getCode());
            // Each catalog product is tried in turn, so when several products match, the last
            // matching one is the product left on the instance.
            catalogProducts.forEach(product -> matchInstanceProduct(instance, hasProduct, product));
        }
    }

    private static void matchInstanceProduct(Instance instance, AtomicBoolean hasProduct, Product product) {
        // Null means this product has no entry for the code; any non-null entry is stored on the
        // instance and marks the match.
        CatalogProduct catalogProduct = product.getDalbevanCatalogProduct(instance.getCode());
        if (catalogProduct != null) {
            instance.setProduct(catalogProduct);
            hasProduct.set(true);
        }
    }

    private static boolean allInstancesWithoutProduct(Support support) {
        // allMatch is true for an empty stream, so a support with no instances counts as having no
        // product and is removed.
        return support.getSusData().getPasse().getInstances().stream()
                .allMatch(DalbevanSupportsWusFragment::hasNoProduct);
    }

    private static boolean hasNoProduct(Instance instance) {
        return instance.getProduct() == null;
    }

    @OnClick
    public void onPairWusClick() {
        googleAnalyticsHelper.trackEvent("SolVincManualCarElec_PestanyaMobil","PestanyaMobil","VincularManualmentCarteraElectronica",null);
        // The prompt is hidden before pairing; pairWus opens its own progress dialog.
        layoutWusNotPaired.setVisibility(View.GONE);
        pairWus();
    }

    @OnClick
    public void onPaymentButtonClicked() {
        googleAnalyticsHelper.trackEvent("SolCompBitPart_PestanyaMobil","PestanyaMobil","Sol·licitar compra bitllet particular","Subscripció T-mobilitat");
        startSubscriptionPayment();
    }

    private void startSubscriptionPayment() {
        // Checkout opens only when a product comes back and the fragment is attached; a null
        // product or a failure shows the error screen.
        DialogUtils.showProgress(requireActivity());
        WusManager.getSuscriptionProduct(new ApiListener<>() {
            @Override
            public void onResponse(CatalogProduct responseData) {
                DialogUtils.dismissProgress();
                if(responseData != null) {
                    // Quantity one; setDalbevanFields copies the holder's purchase context into
                    // the order.
                    TicketsOrder order = new TicketsOrder(responseData, 1);
                    order.setDalbevanFields(dalbevanSupport);
                    if(isAdded()) {
                        startActivity(CheckoutActivity.buildIntent(requireActivity(), order, dalbevanSupport));
                        ActivityTransitions.animateOpen(requireActivity());
                    }
                }else {
                    DialogUtils.dismissProgress();
                    showError(0, 0, "getSuscriptionProduct");
                }
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.dismissProgress();
                int msg = 0;
                if(code == 4500) {
                    msg = R.string.dalbevan_connection_error_4500_message;
                }
                // On failure the payment panel is hidden and the error screen takes its place,
                // with the 4500 connection message when that code comes back.
                if(layoutWusPaymentInfo != null) {
                    layoutWusPaymentInfo.setVisibility(View.GONE);
                }
                showError(0, msg, "getSuscriptionProduct");
            }
        });
    }

    @OnClick
    public void buyClicked() {
        googleAnalyticsHelper.trackEvent("SolCarregaBitllet_PestanyaMobil","PestanyaMobil","Sol·licitar carregar bitllet",null);
        // A plain purchase is not a recharge; openCatalogProducts dismisses the progress dialog
        // opened here.
        dalbevanSupport.setRecharge(false);
        DialogUtils.showProgress(requireContext());
        openCatalogProducts();
    }

    @Override
    public void onStop() {
        Logger.info("T-Mobilitat wus fragment stopped");
        // unregisterReceiver throws an IllegalArgumentException for a receiver that is not
        // registered, which is caught here.
        try {
            if (refreshReceiver != null) {
                requireActivity().unregisterReceiver(refreshReceiver);
            }
        }catch (IllegalArgumentException exception){
            exception.printStackTrace();
        }
        try {
            if (pendingOperationsReceiver != null) {
                requireActivity().unregisterReceiver(pendingOperationsReceiver);
                // Cleared so the next pending-operation broadcast creates and registers a new
                // receiver.
                pendingOperationsReceiver = null;
            }
            if (operationsReceiver != null) {
                requireActivity().unregisterReceiver(operationsReceiver);
            }
        }catch (IllegalArgumentException exception){
            exception.printStackTrace();
        }
        super.onStop();
    }

    private void onLoginResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; any other result resets the single-sign-on attempt and closes
        // the progress opened in startLogin.
        if(result.getResultCode() == -1){
            AuthenticationManager.handleLoginResponse(requireActivity(), loginLauncher, result.getData(), new ApiListener<>() {
                @Override
                public void onResponse(Void responseData) {
                    DialogUtils.dismissProgress();
                    loadWusData();
                }

                @Override
                public void onFailed(String errorMessage, int code) {
                    DialogUtils.dismissProgress();
                    // A failed login response is passed to the base class error display with its
                    // code.
                    showFragmentError(code);
                }
            });
            }else{
                AuthenticationManager.resetSSOTried();
                DialogUtils.dismissProgress();
        }
    }

    @Override
    public void showError(int titleResId, int descriptionResId) {
        // Only acts when both ids are non-zero, and then shows a titled message dialog rather than
        // the error layout.
        if (titleResId != 0 && descriptionResId != 0) {
            DialogUtils.showTitledMessage(requireContext(), titleResId, descriptionResId);
        }
    }

    private void setSubscriptionState() {
        // Puts the holder into subscription-buy mode with recharge null, so it is neither a
        // recharge nor a plain purchase, and shows the payment info panel over the card content.
        dalbevanSupport.setBuyWusSuscription(true);
        dalbevanSupport.setRecharge(null);
        dalbevanSupport.setCurrentType(SupportTypeEnum.SUBSCRIPTION);
        if(layoutWusPaymentInfo != null) {
            layoutWusPaymentInfo.setVisibility(View.VISIBLE);
        }
        if(layoutVirtualCardContent != null) {
            layoutVirtualCardContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBuyProduct(CatalogProduct product, List<SusProfile> susProfiles, Long mediumTM, Long suSUid) {
        // The product's localized name, or an empty string, is only used as the analytics label.
        ParentProductVariantLanguages parentProductVariantLanguages = product.productLanguage(requireContext());
        String title = parentProductVariantLanguages != null ? parentProductVariantLanguages.getName() : "";
        googleAnalyticsHelper.trackEvent("SolCanviarBitPart_PestanyaMobil","PestanyaMobil","Sol·licitar canviar bitllet particular",title);
        DialogUtils.showProgress(requireContext());
        // A pending request on the medium blocks the purchase with a message; otherwise the holder
        // gets the medium, sus id, profiles and product before the catalog opens.
        DalbeVanManager.hasPendingRequestOnSupport(mediumTM.toString(), new ApiListener<>() {
            @Override
            public void onResponse(Boolean responseData) {
              if (responseData){
                  DialogUtils.dismissProgress();
                  DialogUtils.showMessage(requireContext(),
                          getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
              }
              else {
                  dalbevanSupport.setRecharge(false);
                  dalbevanSupport.setMediumTM(mediumTM);
                  dalbevanSupport.setSusId(suSUid);
                  dalbevanSupport.setSusProfiles(susProfiles);
                  dalbevanSupport.setProduct(product);
                  openCatalogProducts();
              }
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.dismissProgress();
                DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_support_pending_requests_error));
            }
        });
    }

    @Override
    public void onReloadProduct(CatalogProduct product,List<SusProfile> susProfiles,Long mediumTM, Long susId) {
        ParentProductVariantLanguages parentProductVariantLanguages = product.productLanguage(requireContext());
        String title = parentProductVariantLanguages != null ? parentProductVariantLanguages.getName() : "";
        googleAnalyticsHelper.trackEvent("SolRecarregarBitPart_PestanyaMobil","PestanyaMobil","Sol·licitar recarrega bitllet particular",title);
        DialogUtils.showProgress(requireContext());
        // The order is fixed: authorized profiles are stored first, then the pending-request check
        // runs, and only then the availability test, which reads those stored profiles.
        DalbeVanManager.getUserAuthorized(dalbevanSupport.getDalbevanUser(), new ApiListener<>() {
            @Override
            public void onResponse(List<UserProfile> responseData) {
                dalbevanSupport.setUserProfiles(responseData);
                DalbeVanManager.hasPendingRequestOnSupport(mediumTM.toString(), new ApiListener<>() {
                    @Override
                    public void onResponse(Boolean responseData) {
                        DialogUtils.dismissProgress();
                        // A pending request, a product not sellable or not allowed, and a product
                        // not available for the user's profiles each end in a different message;
                        // only a product passing all checks reaches checkout as a recharge.
                        if (responseData){
                            DialogUtils.showMessage(requireContext(),
                                    getString(R.string.t_mobilitat_support_pending_requests_dialog_recharge_message));
                        }
                        else if (product.withPermissionToSell() && product.isAllowedForDalbeVan()) {
                            if (TicketsManager.isWusProductAvailableForUser(product, dalbevanSupport.getUserProfiles())) {
                                dalbevanSupport.setRecharge(true);
                                dalbevanSupport.setMediumTM(mediumTM);
                                dalbevanSupport.setSusId(susId);
                                startCheckout(product);
                            } else {
                                DialogUtils.showMessage(requireContext(),
                                        getString(R.string.dalbevan_catalog_product_not_available_for_expired_profile));
                            }
                        } else {
                            DialogUtils.showMessage(requireContext(),
                                    getString(R.string.t_mobilitat_recharge_not_available_product_message));
                        }
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        DialogUtils.dismissProgress();
                        DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_support_pending_requests_error));
                    }
                });
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.dismissProgress();
                if (isAdded()) {
                    // 4500 selects the connection message; any other code shows the remote-config
                    // error description.
                    String msg = code == 4500 ? getString(R.string.dalbevan_connection_error_4500_message) : getString(R.string.dalbevan_error_remoteconfig_description);
                    DialogUtils.showMessage(requireContext(), msg);
                }
            }
        });
    }

    private void startCheckout(CatalogProduct product) {
        // Skipped when detached; otherwise a one-item order is built from the holder, just as for
        // the subscription purchase.
        if(isAdded()) {
            TicketsOrder order = new TicketsOrder(product, 1);
            order.setDalbevanFields(dalbevanSupport);
            startActivity(CheckoutActivity.buildIntent(requireActivity(), order, dalbevanSupport));
            ActivityTransitions.animateOpen(requireActivity());
        }
    }

    @Override
    public void onDetailsClick(View v, Support support) {
       // The support's sus number is stored as the selected medium before the menu opens, so the
       // details screen gets it through the holder.
       dalbevanSupport.setMediumTM(support.getSusData().getSus().getNumber());
       showProductPopupMenu(v, support);
    }

    private void showProductPopupMenu(View v, Support support) {
        PopupMenu popup = new PopupMenu(requireContext(), v);
        popup.inflate(R.menu.menu_popup_wus_product_detail);
        popup.setOnMenuItemClickListener(item -> onProductDetailMenuItem(support, item));
        popup.show();
    }

    private boolean onProductDetailMenuItem(Support support, MenuItem item) {
        // Only the detail item opens a screen; the listener returns false for every item.
        if(item.getItemId() == R.id.menu_wus_product_detail){
            startActivity(DalbevanWusProductDetailsActivity.createIntent(requireActivity(), dalbevanSupport, support));
            ActivityTransitions.animateOpen(requireActivity());
        }
        return false;
    }

    private void openCatalogProducts() {
        // Stores the user's authorized profiles in the holder before the catalog screen opens with
        // it.
        DalbeVanManager.getUserAuthorized(dalbevanSupport.getDalbevanUser(), new ApiListener<>() {
            @Override
            public void onResponse(List<UserProfile> responseData) {
                DialogUtils.dismissProgress();
                dalbevanSupport.setUserProfiles(responseData);
                // Unlike the failure path, this path does not check that the fragment is still
                // attached.
                startActivity(CatalogProductsActivity.createSupportIntent(requireActivity(), dalbevanSupport));
                ActivityTransitions.animateOpen(requireActivity());
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.dismissProgress();
                if(isAdded()) {
                    String msg = code == 4500 ? getString(R.string.dalbevan_connection_error_4500_message) : getString(R.string.dalbevan_error_remoteconfig_description);
                    DialogUtils.showMessage(requireContext(), msg);
                }
            }
        });
    }

    private void postDelayedRecheck() {
        // Runs on the main looper and calls checkPendingOperation again after 60 seconds; it is
        // used for recharge operations whose broadcast failed or was cancelled.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(this::checkPendingOperation, 60000L);
    }
}
