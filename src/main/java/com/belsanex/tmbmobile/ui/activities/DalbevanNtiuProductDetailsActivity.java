/*
 * Shows one DalbeVan support card passed in the launching intent and sends each tap on a product,
 * empty slot, instance or history button to the right screen or dialog. onCreate reads the three
 * intent extras, registers the three login launchers and then fills the card face and the ticket,
 * bonus, sensory-aid and history sections, so the extras must be read before anything is bound.
 * Product taps record the choice in rechargeProduct or purchaseProduct, then go straight to
 * startRechargeFlow or first through a login launcher whose result handler resumes that flow.
 * startRechargeFlow may load the user and then checks for a pending request, and startRecharge
 * picks the checkout or the catalog from whichever product field is set.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.SupportStatus;
import com.belsanex.tmbmobile.model.dalbevan.SusData;
import com.belsanex.tmbmobile.model.dalbevan.SusProfile;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.adapters.DalbevanNtiuBonusAdapter;
import com.belsanex.tmbmobile.ui.adapters.DalbevanNtiuProductAdapter;
import com.belsanex.tmbmobile.ui.custom.CollapsibleRecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * Detail screen for one DalbeVan support. It shows the card face, its loaded titles, valid bonus
 * profiles, sensory aids and a history entry. Recharge and purchase requests go through login, a
 * pending-request check, and then the catalog or checkout.
 */
public class DalbevanNtiuProductDetailsActivity extends BaseAppActivity implements DalbevanNtiuProductAdapter.ProductActionListener {

    /**
     * Card data read from the intent; its passe, atiu, profiles and user supply every section that
     * bindCardDetails fills.
     */
    private SusData susData;
    /**
     * Support read from the intent. Its status gates empty-slot taps and picks the card artwork,
     * and its recharge flag and product are set here before it is handed to the catalog or
     * checkout.
     */
    private DalbeVanSupport support;
    /**
     * May be null when the intent carried none; startRechargeFlow and openHistoric fetch it on
     * demand and keep it here.
     */
    private UserDalbeVan userDalbeVan;

    @BindView(R.id.tickets_content)
    CollapsibleRecyclerView crTickets;

    @BindView(R.id.bonus_content)
    CollapsibleRecyclerView crBonus;

    @BindView(R.id.historic_content)
    CollapsibleRecyclerView crHistoric;

    @BindView(R.id.tv_support_type)
    TextView tvSupportType;

    @BindView(R.id.tv_support_emisor)
    TextView tvSupportEmisor;

    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;

    @BindView(R.id.tv_sensorial_aids)
    TextView tvSensorialAids;

    @BindView(R.id.v_aids_row)
    View vAidsRow;

    @BindView(R.id.v_header_separator)
    View vHeaderSeparator;

    @BindView(R.id.toolbar_logos)
    LinearLayout toolbarLogos;

    @BindView(R.id.layout_card_front)
    LinearLayout layoutCardFront;

    @BindView(R.id.tv_inactive_label)
    TextView tvInactiveLabel;

    /**
     * One launcher per entry point, so each login result handler is tied to the tap that started
     * it. All three are registered in onCreate, as registerForActivityResult must be called before
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> loginLauncherDefault;
    private ActivityResultLauncher<Intent> loginLauncherRecharge;
    private ActivityResultLauncher<Intent> loginLauncherPurchase;

    /**
     * After any product tap at most one of these is non-null: a reload tap sets rechargeProduct, a
     * buy tap sets purchaseProduct, and an empty-slot tap clears both. startRecharge branches on
     * this pair.
     */
    private CatalogProduct rechargeProduct;
    private CatalogProduct purchaseProduct;

    /**
     * Stores the support, card data and user as extras under the keys that readIntentArguments
     * reads back with getSerializableExtra, so the keys in both methods must match.
     */
    public static Intent createIntent(Activity source, DalbeVanSupport support, SusData susData, UserDalbeVan user) {
        Intent intent = new Intent(source, DalbevanNtiuProductDetailsActivity.class);

        intent.putExtra("arg.dalbevan.ntiu.support", support);
        intent.putExtra("arg.dalbevan.ntiu.card", susData);
        intent.putExtra("arg.dalbevan.user", user);

        return intent;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void showErrorDialog(int title, int message) {
        // The dialog appears only when both resource ids are non-zero; a 0 for either one
        // suppresses it without any message.
        if (title != 0 && message != 0) DialogUtils.showErrorDialog(this, title, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalbevan_ntiu_product_details);
        TMBApp.getInstance().getComponent().inject(this);
        // ButterKnife.bind must follow setContentView so the views exist, and readIntentArguments
        // must run before bindCardDetails, which dereferences support and susData.
        ButterKnife.bind(this);
        readIntentArguments();
        registerLoginLaunchers();
        bindCardDetails();
    }

    @SuppressLint("SetTextI18n")
    private void bindCardDetails() {
        updateCardBackground();

        toolbarLogos.setVisibility(isDalbeVanSupport() ? View.VISIBLE : View.GONE);
        tvCardNumber.setText(support.getMediumTM().toString());
        tvSupportType.setText(susData.getSus().getTemplateName());
        tvSupportEmisor.setText(susData.getSus().getIssuerName());

        // A passe flagged as having instances without loads gets an empty-state list instead of a
        // product adapter.
        if (susData.getPasse().isInstancesWithoutLoads()) {
            crTickets.setupWithEmptyCheck(
                    getString(R.string.dalbevan_ntiu_details_titols_list_header),
                    getString(R.string.dalbevan_tickets_details_empty_content_title),
                    false);
        } else {
            // When the remote flag TIU_fase_1 is on, instances with no product are removed from
            // the passe's own list in place, so both the adapter and the blocked-instance check
            // further down see the filtered list.
            if (firebaseRemoteConfig.getBoolean("TIU_fase_1")) {
                susData.getPasse().getInstances().removeIf(DalbevanNtiuProductDetailsActivity::isProductMissing);
            }
            // The adapter gets the instances, the atiu validity and whether the support is ACTIVE,
            // and it reports taps back through the ProductActionListener methods of this activity.
            DalbevanNtiuProductAdapter adapter = new DalbevanNtiuProductAdapter(susData.getPasse().getInstances(), null, susData.getAtiu().getIsValid(), support.getSusStatus() == SupportStatus.ACTIVE, this);
            crTickets.setupWithAdapter(getString(R.string.dalbevan_ntiu_details_titols_list_header), adapter, false);
            crTickets.setVisibility(View.VISIBLE);
        }

        // Only profiles that pass isValidProfile are listed. A null profile list, or one with no
        // valid profile, gets the basic section with the empty-content text.
        if (susData.getProfiles() != null && susData.getProfiles().stream().anyMatch(SusProfile::isValidProfile)) {
            crBonus.setVisibility(View.VISIBLE);
            List<SusProfile> validProfiles = susData.getProfiles().stream()
                    .filter(SusProfile::isValidProfile)
                    .collect(Collectors.toList());
            if (validProfiles.isEmpty()) {
                crBonus.setupBasic(
                        getString(R.string.dalbevan_ntiu_details_bonus_title),
                        getString(R.string.dalbevan_ntiu_details_bonus_empty_content),
                        false);
            } else {
                DalbevanNtiuBonusAdapter adapter = new DalbevanNtiuBonusAdapter(validProfiles);
                crBonus.setupWithAdapter(getString(R.string.dalbevan_ntiu_details_bonus_title), adapter, false);
            }
        } else {
            crBonus.setupBasic(
                    getString(R.string.dalbevan_ntiu_details_bonus_title),
                    getString(R.string.dalbevan_ntiu_details_bonus_empty_content),
                    false);
        }

        // Aids are listed only when the count is present and above zero and a description exists.
        // The description is split on single spaces and each token is appended as its own line;
        // otherwise the aids row and header separator are hidden.
        if (susData.getUser().getSensoryAids() !=null && susData.getUser().getSensoryAids() > 0 && susData.getUser().getSensoryAidsDesc() != null) {
            Arrays.asList(susData.getUser().getSensoryAidsDesc().split(" ")).forEach(this::appendSensorialAid);
        } else {
            vAidsRow.setVisibility(View.GONE);
            vHeaderSeparator.setVisibility(View.GONE);
        }
        // Only the first instance is checked. If it is blocked the history section is hidden, and
        // an empty instance list leaves the section visible.
        boolean hasBlockedInstance = false;
        if(!susData.getPasse().getInstances().isEmpty()){
            hasBlockedInstance = susData.getPasse().getInstances().get(0).isBlocked();
        }
        crHistoric.setVisibility(!hasBlockedInstance ? View.VISIBLE : View.GONE);
        crHistoric.setTitle(getString(R.string.dalbevan_historic_details_section_title));
        // The history section is configured even when it is hidden; its button calls openHistoric.
        crHistoric.setupWithAction(
                getString(R.string.dalbevan_historic_details_section_title),
                "",
                getString(R.string.dalbevan_ntiu_historic_button_text),
                this::openHistoric,
                false);
    }

    private void readIntentArguments() {
        support = (DalbeVanSupport) getIntent().getSerializableExtra("arg.dalbevan.ntiu.support");
        susData = (SusData) getIntent().getSerializableExtra("arg.dalbevan.ntiu.card");
        userDalbeVan = (UserDalbeVan) getIntent().getSerializableExtra("arg.dalbevan.user");

        // With either required extra missing the activity is finished, but onCreate still goes on
        // to bind the card.
        if (support == null || susData == null) finish();
    }

    private void updateCardBackground() {
        // Product 4151 uses the T-16 card artwork
        boolean isTSupport = support.getCustomProduct() != null && support.getCustomProduct().getCode().equals("4151");

        // Only INACTIVE and ACTIVE change the artwork. Any other status keeps the layout's default
        // background, and only INACTIVE shows the inactive label.
        if (support.getSusStatus() == SupportStatus.INACTIVE) {
            layoutCardFront.setBackground(isTSupport
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.t_mobilitat_t16_anvers_gris, null)
                    : ResourcesCompat.getDrawable(getResources(), R.drawable.inactive_card_background_front, null));
            tvInactiveLabel.setVisibility(View.VISIBLE);
        } else if (support.getSusStatus() == SupportStatus.ACTIVE) {
            layoutCardFront.setBackground(isTSupport
                    ? ResourcesCompat.getDrawable(getResources(), R.drawable.dalbevan_atm_tiu_t16_front, null)
                    : ResourcesCompat.getDrawable(getResources(), R.drawable.dalbevan_card_front, null));
        }
    }

    /**
     * Clears the recharge flag and opens the catalog for the support without setting a product, so
     * any product already stored on the support stays there.
     */
    private void startCatalogWithoutProduct() {
        support.setRecharge(false);
        Intent intent = CatalogProductsActivity.createSupportIntent(this, support);
        startActivity(intent);
        ActivityTransitions.forward(this);
    }

    private void startCatalogWithProduct(CatalogProduct product) {
        // Same as startCatalogWithoutProduct, except that the chosen product is stored on the
        // support and reaches the catalog through that same object.
        support.setRecharge(false);
        support.setProduct(product);
        Intent intent = CatalogProductsActivity.createSupportIntent(this, support);
        startActivity(intent);
        ActivityTransitions.forward(this);
    }

    /**
     * Without a medium the regularizations dialog opens at once with false. Otherwise the lookup's
     * Boolean is passed to it, and a failed lookup also passes false, so on every path the dialog
     * opens for the tapped instance.
     */
    private void checkRegularizationsThenOpen(Instance instance) {
        if (support.getMediumTM() != null) {
            DialogUtils.showProgress(this);
            DalbeVanManager.getSupportsPendingRegularizations(support.getMediumTM(), new ApiListener<>() {
                @Override
                public void onResponse(Boolean response) {
                    DialogUtils.hideProgress();
                    DialogUtils.showRegularizationsDialog(DalbevanNtiuProductDetailsActivity.this, instance, response);
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                    DialogUtils.showRegularizationsDialog(DalbevanNtiuProductDetailsActivity.this, instance, false);
                }
            });
        } else {
            DialogUtils.showRegularizationsDialog(this, instance, false);
        }
    }

    /**
     * Picks one of three destinations from the two product fields. Neither set (empty slot) opens
     * the bare catalog, a recharge product goes through the checks in rechargeProduct, and a
     * purchase product opens the catalog with it set. Example: after onBuyProduct(p),
     * rechargeProduct is null and purchaseProduct is p, so the last branch runs.
     */
    private void startRecharge() {
        if (rechargeProduct == null && purchaseProduct == null) {
            startCatalogWithoutProduct();
        } else if (rechargeProduct != null) {
            rechargeProduct(rechargeProduct);
        } else {
            startCatalogWithProduct(purchaseProduct);
        }
    }

    /**
     * A stored user skips the lookup; without one, the user is fetched before the pending-request
     * check.
     */
    private void startRechargeFlow() {
        if (userDalbeVan != null) {
            checkPendingRequests();
        } else {
            loadUserThenCheckPending();
        }
    }

    /**
     * A true response stops the flow with the pending-request message, and false continues to
     * startRecharge. A failed call shows an error and does not continue.
     */
    private void checkPendingRequests() {
        DialogUtils.showProgress(this);
        DalbeVanManager.hasPendingRequestOnSupport(support.getMediumTM().toString(), new ApiListener<>() {
            @Override
            public void onResponse(Boolean response) {
                DialogUtils.hideProgress();
                if (response) {
                    DialogUtils.showMessageDialog(
                            DalbevanNtiuProductDetailsActivity.this,
                            getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
                } else {
                    startRecharge();
                }
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showMessageDialog(
                        DalbevanNtiuProductDetailsActivity.this,
                        getString(R.string.t_mobilitat_support_pending_requests_error));
            }
        });
    }

    /**
     * Only a non-null user is stored and then checked for pending requests. A null response or a
     * failed call skips that check and runs startRecharge directly.
     */
    private void loadUserThenCheckPending() {
        DialogUtils.showProgress(this);
        DalbeVanManager.getUserDalbeVan(new ApiListener<>() {
            @Override
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideProgress();
                if (response != null) {
                    userDalbeVan = response;
                    checkPendingRequests();
                } else {
                    startRecharge();
                }
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                startRecharge();
            }
        });
    }

    /**
     * Predicate for the TIU_fase_1 filter in bindCardDetails, dropping instances that have no
     * product.
     */
    private static boolean isProductMissing(Instance instance) {
        return instance.getProduct() == null;
    }

    /**
     * Appends to the text already in the view, so each call adds one mapped aid and a newline. The
     * parameter is one token of the aids description.
     */
    private void appendSensorialAid(String support) {
        tvSensorialAids.setText(tvSensorialAids.getText().toString() + DalbevanMapper.toSensorialAidTxt(this, support) + "\n");
    }

    @Override
    public void onInstanceClicked(Instance instance) {
        // The instance tap goes through the regularizations check before anything is opened.
        checkRegularizationsThenOpen(instance);
    }

    @Override
    public void onReloadProduct(CatalogProduct product) {
        // The analytics label is the product's localized name, or an empty string when
        // productLanguage returns null. After logging, the product becomes the recharge choice,
        // any purchase choice is cleared, and the user passes the login gate.
        String contentName = "";
        ParentProductVariantLanguages language = product.productLanguage(this);
        if (language != null) contentName = language.getName();
        googleAnalyticsHelper.logEvent("SolRecarregaBitPart_PestanyaTargetes", "PestanyaTargetes", "Sol·licitar recarrega bitllet particular", contentName);
        purchaseProduct = null;
        rechargeProduct = product;
        if (isUserLoggedIn()) {
            startRechargeFlow();
        } else {
            launchLogin(loginLauncherRecharge);
        }
    }

    @Override
    public void onEmptySlotClicked() {
        // Ignored unless the support is ACTIVE. Both product fields are cleared so that
        // startRecharge opens the bare catalog.
        if (support.getSusStatus() == SupportStatus.ACTIVE) {
            rechargeProduct = null;
            purchaseProduct = null;
            if (isUserLoggedIn()) {
                startRechargeFlow();
            } else {
                launchLogin(loginLauncherDefault);
            }
        }
    }

    @Override
    public void onBuyProduct(CatalogProduct product) {
        // Mirrors onReloadProduct, but sets the purchase field and uses the purchase launcher if a
        // login is needed.
        String contentName = "";
        ParentProductVariantLanguages language = product.productLanguage(this);
        if (language != null) contentName = language.getName();
        googleAnalyticsHelper.logEvent("SolCompBitPart_PestanyaTargetes", "PestanyaTargetes", "Sol·licitar compra bitllet particular", contentName);
        rechargeProduct = null;
        purchaseProduct = product;
        if (isUserLoggedIn()) {
            startRechargeFlow();
        } else {
            launchLogin(loginLauncherPurchase);
        }
    }

    private void handleDefaultLoginResult(ActivityResult result) {
        // On RESULT_OK the login response is handled, and on success startRechargeFlow resumes
        // with the product fields left by the tap. The progress shown by launchLogin is hidden on
        // each outcome, and a cancelled login calls resetSSOTried.
        if (result.getResultCode() == RESULT_OK) {
            AuthenticationManager.handleLoginResponse(this, loginLauncherDefault, result.getData(), new ApiListener<>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    startRechargeFlow();
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    private void handleRechargeLoginResult(ActivityResult result) {
        // Same handling as handleDefaultLoginResult, with this handler's own launcher passed to
        // handleLoginResponse.
        if (result.getResultCode() == RESULT_OK) {
            AuthenticationManager.handleLoginResponse(this, loginLauncherRecharge, result.getData(), new ApiListener<>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    startRechargeFlow();
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    private void handlePurchaseLoginResult(ActivityResult result) {
        // Same handling as handleDefaultLoginResult, with the purchase launcher passed to
        // handleLoginResponse.
        if (result.getResultCode() == RESULT_OK) {
            AuthenticationManager.handleLoginResponse(this, loginLauncherPurchase, result.getData(), new ApiListener<>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    startRechargeFlow();
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.hideProgress();
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    private void launchLogin(ActivityResultLauncher<Intent> launcher) {
        // The login progress dialog stays up until one of the login result handlers hides it.
        DialogUtils.showProgress(this, R.string.login_progress);
        AuthenticationManager.login(this, launcher);
        ActivityTransitions.toLogin(this);
    }

    private void registerLoginLaunchers() {
        loginLauncherDefault = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleDefaultLoginResult);
        loginLauncherRecharge = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleRechargeLoginResult);
        loginLauncherPurchase = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handlePurchaseLoginResult);
    }

    private void startCheckout(CatalogProduct product) {
        // The quantity is fixed at 1, and the support's DalbeVan fields are copied onto the
        // order.
        TicketsOrder ticketsOrder = new TicketsOrder(product, 1);
        ticketsOrder.setDalbevanFields(support);
        // The support goes along with the order and carries the recharge flag that rechargeProduct
        // set to true just before.
        Intent intent = CheckoutActivity.buildIntent(this, ticketsOrder, support);
        startActivity(intent);
        ActivityTransitions.forward(this);
    }

    private void openHistoric() {
        // Three cases: logged in with a stored user opens the history, not logged in shows an
        // error, and logged in without a user loads the user first.
        if (isUserLoggedIn() && userDalbeVan != null) {
            openHistoricScreen();
        } else if (!isUserLoggedIn()) {
            DialogUtils.showMessageDialog(this, getString(R.string.dalbevan_support_unlogged_user_history_error));
        } else if (userDalbeVan == null) {
            loadUserHistoric();
        }
    }

    private void openHistoricScreen() {
        // The history screen is keyed by the support's medium as a string.
        startActivity(DalbevanNtiuHistoricActivity.createIntent(this, support.getMediumTM().toString()));
        ActivityTransitions.forward(this);
    }

    /**
     * There are two gates: the product must be sellable and allowed for DalbeVan, then available
     * for this support's allowed code. Each failure has its own message, and only success sets
     * recharge to true.
     */
    private void rechargeProduct(CatalogProduct product) {
        if (product.withPermissionToSell() && product.isAllowedForDalbeVan()) {
            // The allowed code is taken from the support itself, so the same product can pass this
            // check on one support and fail it on another.
            if (TicketsManager.isNtiuProductAvailableForSupport(product, support, support.getProductAllowedCode())) {
                support.setRecharge(true);
                startCheckout(product);
            } else {
                DialogUtils.showMessageDialog(this, getString(R.string.dalbevan_catalog_product_not_available_on_support));
            }
        } else {
            DialogUtils.showMessageDialog(this, getString(R.string.t_mobilitat_recharge_not_available_product_message));
        }
    }

    private void loadUserHistoric() {
        DialogUtils.showProgress(this);
        // On success the response is stored and the history opens; a failed call shows the
        // unlinked-user message instead.
        DalbeVanManager.getUserDalbeVan(new ApiListener<>() {
            @Override
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideProgress();
                userDalbeVan = response;
                openHistoricScreen();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showMessageDialog(
                        DalbevanNtiuProductDetailsActivity.this,
                        getString(R.string.dalbevan_support_unlinked_user_history_error));
            }
        });
    }
}
