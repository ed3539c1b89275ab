/*
 * Shows a card-type transport support that the user reads over NFC, then lets them buy or recharge
 * products for it. A landing view starts tag listening; a detected card is read into SusData,
 * copied into the shared `support` object, and one of several views is chosen by its status. For
 * ACTIVE and INACTIVE cards the whole catalog is loaded, each instance on the card is matched to a
 * catalog product, and the list goes to a RecyclerView adapter. Buy, recharge and empty-slot taps
 * record a target product, pass through login, a user fetch and a pending-request check, and end
 * in continueAfterLogin. Activation results either deliver a new SusData or ask for a fresh NFC
 * read.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.NtiuManager;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.UserDalbeVan;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ParentProductVariantLanguages;
import com.belsanex.tmbmobile.model.api.ticket.Product;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.model.dalbevan.Instance;
import com.belsanex.tmbmobile.model.dalbevan.NtiuMode;
import com.belsanex.tmbmobile.model.dalbevan.SupportStatus;
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum;
import com.belsanex.tmbmobile.model.dalbevan.SusData;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;
import com.belsanex.tmbmobile.ui.activities.CatalogProductsActivity;
import com.belsanex.tmbmobile.ui.activities.CheckoutActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanNtiuProductDetailsActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanSupportActivationActivity;
import com.belsanex.tmbmobile.ui.adapters.DalbevanNtiuProductAdapter;

import tooltip.AnchorTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import p3.AccessibilityHelper;
import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DateUtils2;
import utils.DialogUtils;
import utils.FileOpener;
import p3.ImageLoader;

import com.belsanex.tmbmobile.utils.Logger;

public class DalbevanSupportsNtiuFragment extends BaseFragment implements DalbevanNtiuProductAdapter.ProductActionListener {

    /**
     * True while the back face is showing; flipCard reads it to pick which face turns out and then
     * toggles it.
     */
    private boolean flipped = false;
    /**
     * Single support object that every read and activation updates, and that is handed to the
     * catalog, checkout, activation and detail screens. It is created up front and never
     * reassigned in this class, so handlers can touch it before any card has been read.
     */
    private DalbeVanSupport support = new DalbeVanSupport();
    /**
     * Set when a tag listener is registered, so onPause removes the listener only if one was
     * added.
     */
    private boolean nfcListening = false;
    private boolean ssoLoginDone = false;
    /**
     * Set once the user starts a read; onResume re-registers the tag listener only when this and
     * resumePending are both true.
     */
    private boolean readRequested = false;
    /**
     * Set in onPause so onResume can tell it is returning from a pause rather than running for the
     * first time.
     */
    private boolean resumePending = false;

    /**
     * Product to buy. onBuyProduct sets it and clears selectedProduct, so continueAfterLogin opens
     * the catalog with this product.
     */
    private CatalogProduct pendingProduct;
    private ActivityResultLauncher<Intent> loginForPurchaseLauncher;

    /**
     * Product to recharge. onReloadProduct sets it and clears pendingProduct; continueAfterLogin
     * checks it first.
     */
    private CatalogProduct selectedProduct;
    private ActivityResultLauncher<Intent> activationLauncher;
    private ActivityResultLauncher<Intent> loginForActivationLauncher;
    private ActivityResultLauncher<Intent> loginForRechargeLauncher;

    /**
     * Two animators reused for both flip directions; flipCard only swaps their targets before
     * starting them.
     */
    private AnimatorSet frontFlipOutAnimator;
    private AnimatorSet backFlipInAnimator;

    /**
     * Raw instances read from the card. products holds the catalog; filteredInstances is the list
     * handed to the adapter and is rebuilt on every buildInstanceList.
     */
    private List<Instance> instances;
    private List<Product> products;
    private List<Instance> filteredInstances;

    /**
     * Cached after the first successful fetch, so loadUserState skips the network call on later
     * buy or recharge taps.
     */
    UserDalbeVan userDalbeVan;
    /**
     * Latest card data, from either an NFC read or an activation result; the state views read the
     * user, passe and atiu data from it.
     */
    private SusData susData;

    /**
     * Implemented by the host to receive the landing's accessibility anchors, in order: close
     * button first, then the link.
     */
    public interface LandingAccessibilityListener {
        void applyAnchors(java.util.List<AnchorTarget> anchors);
    }

    @BindView(R.id.cv_physical_support)
    CardView cvPhysicalSupport;

    @BindView(R.id.layout_support)
    public View layoutSupport;

    /**
     * Container for both card faces; visible for ACTIVE and INACTIVE cards and hidden for blocked
     * or cancelled ones.
     */
    @BindView(R.id.frame_cards)
    FrameLayout layoutUnblockedCard;

    @BindView(R.id.layout_blocked_support)
    View layoutBlockedSupport;

    @BindView(R.id.layout_landing)
    View layoutLanding;

    /**
     * Shown while waiting for or reading a card; showEmptyReadcard and showPhysicalCard toggle it.
     */
    @BindView(R.id.layout_empty_read)
    View layoutEmptyReadcard;

    /**
     * Error panel; showErrorReadcard shows it and hides the support layout; it is hidden again
     * once instances are rendered.
     */
    @BindView(R.id.layout_error_read)
    View layoutErrorReadcard;

    @BindView(R.id.layout_header)
    View layoutHeader;

    @BindView(R.id.rv_support_content)
    RecyclerView rvSupportContent;

    @BindView(R.id.v_blocked_product_header)
    View layoutBlockedProductHeader;

    @BindView(R.id.bt_support_activation)
    public CardView btActivateSupport;

    @BindView(R.id.bt_landing_close)
    public CardView btLandingClose;

    @BindView(R.id.tv_inactive_label)
    public LinearLayout layoutInactiveLabel;
    @BindView(R.id.tv_card_number)
    public TextView tvCardNumber;

    @BindView(R.id.tv_card_number_blocked)
    public TextView tvCardNumberBlocked;

    @BindView(R.id.iv_ntiu_card_details)
    public ImageView ivNtiuCardDetails;

    @BindView(R.id.tv_card_name_blocked)
    public TextView tvCardNameBlocked;

    /**
     * Front and back faces. flipCard rotates them, setCardCameraDistance gives them depth, and
     * matchCardBackHeight keeps their heights equal.
     */
    @BindView(R.id.card_front)
    public View mCardFrontLayout;

    @BindView(R.id.layout_card_front_active)
    public LinearLayout layoutActiveCardFront;

    @BindView(R.id.card_back)
    public View mCardBackLayout;

    @BindView(R.id.layout_card_back_active)
    public LinearLayout layoutCardBack;

    /**
     * Given a semi-transparent white foreground for INACTIVE cards to dim the product list; the
     * foreground is cleared otherwise.
     */
    @BindView(R.id.constraint_layout_recycler)
    public ConstraintLayout layoutRecycler;

    @BindView(R.id.tv_blocked_yellow_description)
    public TextView tvBlockedYellowDescription;

    @BindView(R.id.tv_blocked_yellow_header)
    public TextView tvBlockedYellowHeader;

    @BindView(R.id.tv_ntiu_landing_link)
    public TextView tvNtiuLandingLink;

    @BindView(R.id.dalbevan_ntiu_gif)
    public ImageView ivNfcGif;

    @BindView(R.id.tv_nfc_read_subtitle)
    TextView tvNfcReadSubTitle;

    @BindView(R.id.tv_emisor)
    TextView tvEmisor;

    @BindView(R.id.tv_language)
    TextView tvLanguage;

    @BindView(R.id.tv_card_sensorial_aids)
    TextView tvSensorialAids;

    @BindView(R.id.tv_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_title_exp_date)
    TextView tvTitleExpDate;

    @BindView(R.id.tv_support_language)
    TextView tvSupportLanguage;

    @BindView(R.id.tv_sensorial_aids_field)
    TextView tvSensorialAidsField;
    private DalbevanSupportsNtiuFragment.LandingAccessibilityListener landingAccessibilityListener;

    /**
     * Runs on every global layout pass (registered in onCreateView). It returns early until the
     * host has set a listener and both views are bound, then rebuilds the anchor list each time.
     */
    private void applyLandingLinkAccessibility() {
        if (landingAccessibilityListener == null || btLandingClose == null || tvNtiuLandingLink == null) {
            return;
        }
        java.util.List<AnchorTarget> anchors = new java.util.ArrayList<>();
        anchors.add(AccessibilityHelper.anchorForButton(btLandingClose));
        anchors.add(AccessibilityHelper.anchorForLink(tvNtiuLandingLink));
        landingAccessibilityListener.applyAnchors(anchors);
    }


    /**
     * Uses the same layout as the blocked state but replaces the yellow header and description
     * with cancelled texts. susData and its passe and user must be non-null here.
     */
    private void showCancelledState() {
        DialogUtils.hideProgress();

        layoutHeader.setVisibility(View.GONE);
        layoutUnblockedCard.setVisibility(View.GONE);
        rvSupportContent.setVisibility(View.GONE);
        layoutBlockedProductHeader.setVisibility(View.VISIBLE);
        layoutBlockedSupport.setVisibility(View.VISIBLE);

        // A holder is needed because the lambda below can only capture effectively final
        // variables. The expiry date comes from the first instance that has one; if none does, the
        // label is set to an empty string.
        final AtomicReference<String> expDateUnparsed = new AtomicReference<>("");
        if(susData.getPasse().getInstances() != null && !susData.getPasse().getInstances().isEmpty())
            susData.getPasse()
                    .getInstances().stream()
                    .filter(instance -> instance.getExpDate() != null)
                    .findFirst()
                    .ifPresent(instance -> expDateUnparsed.set(DateUtils2.formatDate(instance.getExpDate())));

        tvTitleExpDate.setText(expDateUnparsed.get());
        tvSupportLanguage.setText(susData.getUser().getLanguageDesc());
        tvSensorialAidsField.setText(susData.getUser().getSensoryAidsDesc());

        if (tvBlockedYellowHeader != null) {
            tvBlockedYellowHeader.setText(getString(R.string.dalbevan_ntiu_cancelled_product_head_text_title));
        }
        if (tvBlockedYellowDescription!= null) {
            tvBlockedYellowDescription.setText(getString(R.string.dalbevan_ntiu_cancelled_product_card_text_title));

        }
    }

    /**
     * Every view is null-checked, so this can run from async callbacks even when binding has not
     * happened.
     */
    private void showErrorReadcard() {
        if(layoutSupport != null)
            layoutSupport.setVisibility(View.GONE);
        if(layoutEmptyReadcard != null)
            layoutEmptyReadcard.setVisibility(View.GONE);
        if(layoutErrorReadcard != null)
            layoutErrorReadcard.setVisibility(View.VISIBLE);
    }


    public static DalbevanSupportsNtiuFragment newInstance() {
        return new DalbevanSupportsNtiuFragment();
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * A tap on a product row opens the regularization dialog for that instance.
     */
    @Override
    public void onInstanceClicked(Instance instance) {
        requestRegularization(instance);
    }

    @Override
    public void onReloadProduct(CatalogProduct product) {
        // The analytics label falls back to an empty name when the product has no language variant
        // for the current context.
        ParentProductVariantLanguages parentProduct
                = product.productLanguage(requireContext());

        String productName = "";
        if (parentProduct != null) productName = parentProduct.getName();
        googleAnalyticsHelper.trackEvent("SolRecarregaBitPart_PestanyaTargetes", "PestanyaTargetes", "Sol·licitar recarrega bitllet particular", productName);
        // Clearing pendingProduct makes continueAfterLogin take the recharge branch for
        // selectedProduct.
        pendingProduct = null;
        selectedProduct = product;
        if (isUserLoggedIn()) {
            loadUserState();
        } else {
            launchLogin(loginForRechargeLauncher);
        }
    }

    public void setLandingAccessibilityListener(DalbevanSupportsNtiuFragment.LandingAccessibilityListener listener) {
        this.landingAccessibilityListener = listener;
    }

    /**
     * Only ACTIVE cards react. Both targets are cleared, so the flow after login ends in
     * openCatalog with no preselected product.
     */
    @Override
    public void onEmptySlotClicked() {
        if (support.getSusStatus() == SupportStatus.ACTIVE) {
            selectedProduct = null;
            pendingProduct = null;
            if (isUserLoggedIn()) {
                loadUserState();
            } else {
                launchLogin(loginForActivationLauncher);
            }
        }
    }

    @Override
    public void onBuyProduct(CatalogProduct product) {
        ParentProductVariantLanguages parentProduct
                = product.productLanguage(requireContext());
        String productName = "";
        if (parentProduct != null) productName = parentProduct.getName();
        googleAnalyticsHelper.trackEvent("SolCompBitPart_PestanyaTargetes", "PestanyaTargetes", "Sol·licitar compra bitllet particular", productName);
        selectedProduct = null;
        pendingProduct = product;
        if (isUserLoggedIn()) {
            loadUserState();
        } else {
            launchLogin(loginForPurchaseLauncher);
        }
    }

    /**
     * The progress dialog shown here is hidden by whichever login-result handler the given
     * launcher was registered with.
     */
    private void launchLogin(ActivityResultLauncher<Intent> launcher) {
        DialogUtils.showProgressMessage(requireContext(), R.string.login_progress);
        AuthenticationManager.login(requireActivity(), launcher);
        ActivityTransitions.animateLogin(requireActivity());
    }

    /**
     * Clears the recharge flag so the catalog treats this as a purchase rather than a recharge.
     */
    private void openCatalog() {
        support.setRecharge(Boolean.FALSE);
        startActivity(CatalogProductsActivity.createSupportIntent(requireActivity(), support));
        ActivityTransitions.animateOpen(requireActivity());
    }

    private void openCatalogWithProduct(CatalogProduct product) {
        support.setRecharge(Boolean.FALSE);
        support.setProduct(product);
        startActivity(CatalogProductsActivity.createSupportIntent(requireActivity(), support));
        ActivityTransitions.animateOpen(requireActivity());
    }

    /**
     * Two gates run before checkout: the product must be sellable and allowed for this support
     * type, and TicketsManager must accept it for this support's allowed code, which
     * loadEntireCatalog computed earlier. Either failure shows a message and stops.
     */
    private void rechargeProduct(CatalogProduct product) {
        if (!product.withPermissionToSell() || !product.isAllowedForDalbeVan()) {
            DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_recharge_not_available_product_message));
            return;
        }

        if (!TicketsManager.isNtiuProductAvailableForSupport(product, support, support.getProductAllowedCode())) {
            DialogUtils.showMessage(requireContext(), getString(R.string.dalbevan_catalog_product_not_available_on_support));
            return;
        }

        support.setRecharge(true);
        openCheckout(product);
    }

    /**
     * May be reached from async login callbacks, so a detached fragment returns early instead of
     * letting requireActivity throw. The order always has quantity 1.
     */
    private void openCheckout(CatalogProduct product) {
        if (!isAdded()) {
            return;
        }
        TicketsOrder ticketsOrder = new TicketsOrder(product, 1);
        ticketsOrder.setDalbevanFields(support);

        Intent intent = CheckoutActivity.buildIntent(requireActivity(), ticketsOrder, support);
        startActivity(intent);
        ActivityTransitions.animateOpen(requireActivity());
    }

    /**
     * The dialog's flag is the server's pending-regularization answer; a failed call or a support
     * without a medium number falls back to false.
     */
    private void requestRegularization(Instance instance) {
        if(support.getMediumTM() != null) {
            DialogUtils.showProgress(requireContext());
            DalbeVanManager.getSupportsPendingRegularizations(support.getMediumTM(), new ApiListener<Boolean>() {
                @Override
                public void onResponse(Boolean response) {
                    DialogUtils.hideProgress();
                    DialogUtils.showInstanceDialog(requireContext(), instance, response);
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.hideProgress();
                    DialogUtils.showInstanceDialog(requireContext(), instance, false);
                }
            });
        }
        else DialogUtils.showInstanceDialog(requireContext(), instance, false);
    }

    /**
     * ACTIVE and INACTIVE share the card view and start the async catalog load, which later fills
     * the list. Blocked and cancelled cards show a static panel with no catalog request.
     */
    @SuppressLint("SetTextI18n")
    private void showStateForSupport() {
        switch (support.getSusStatus()) {
            case INACTIVE:
            case ACTIVE:
                if (tvCardNumberBlocked != null)
                    tvCardNumber.setText(support.getMediumTM().toString());
                showCardState();
                loadEntireCatalog();
                break;
            case BLOCKED:
                showBlockedState();
                if (tvCardNumberBlocked != null)
                    tvCardNumberBlocked.setText(support.getMediumTM().toString());
                break;
            case CANCELED:
                showCancelledState();
                if (tvCardNumberBlocked != null)
                    tvCardNumberBlocked.setText(support.getMediumTM().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Same animators, swapped targets. First tap: front turns out, back turns in, flipped becomes
     * true. Second tap: back turns out, front turns in, flipped becomes false.
     */
    @OnClick
    @Optional
    public void flipCard(View view) {
        if (!flipped) {
            frontFlipOutAnimator.setTarget(mCardFrontLayout);
            backFlipInAnimator.setTarget(mCardBackLayout);
            frontFlipOutAnimator.start();
            backFlipInAnimator.start();
            flipped = true;
        } else {
            frontFlipOutAnimator.setTarget(mCardBackLayout);
            backFlipInAnimator.setTarget(mCardFrontLayout);
            frontFlipOutAnimator.start();
            backFlipInAnimator.start();
            flipped = false;
        }
    }

    /**
     * INACTIVE gets the greyed backgrounds, the activate button, the inactive label and a dimmed
     * list, and loses the details icon. Any other status here, in practice ACTIVE, reverses each
     * of these.
     */
    private void showCardState() {
        if (support.getSusStatus() == SupportStatus.INACTIVE) {
            if (layoutActiveCardFront != null)
                layoutActiveCardFront.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.inactive_card_background_front, null));
            if (layoutCardBack != null)
                layoutCardBack.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.inactive_card_background_reverse, null));
            if (btActivateSupport != null) {
                btActivateSupport.setVisibility(View.VISIBLE);
            }
            if (layoutInactiveLabel != null) {
                layoutInactiveLabel.setVisibility(View.VISIBLE);
            }
            ivNtiuCardDetails.setVisibility(View.GONE);
            layoutRecycler.setForeground(ResourcesCompat.getDrawable(getResources(), R.color.white_semi_transparent, null));
        } else {
            if (layoutActiveCardFront != null)
                layoutActiveCardFront.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dalbevan_card_front, null));
            if (layoutCardBack != null)
                layoutCardBack.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.dalbevan_card_back, null));
            if (btActivateSupport != null) {
                btActivateSupport.setVisibility(View.GONE);
            }
            if (layoutInactiveLabel != null) {
                layoutInactiveLabel.setVisibility(View.GONE);
            }
            ivNtiuCardDetails.setVisibility(View.VISIBLE);
            layoutRecycler.setForeground(null);
        }
        layoutUnblockedCard.setVisibility(View.VISIBLE);
    }

    /**
     * Records that a read was requested so the listener is re-armed after a pause, then swaps the
     * landing for the waiting view before listening.
     */
    @OnClick
    void startCardReading() {
        readRequested = true;
        layoutLanding.setVisibility(View.GONE);
        cvPhysicalSupport.setVisibility(View.GONE);
        layoutEmptyReadcard.setVisibility(View.VISIBLE);
        startTagListening();
    }

    /**
     * Only changes views and the subtitle; it registers no tag listener itself.
     */
    void showReadPhysicalCardPrompt() {
        layoutLanding.setVisibility(View.GONE);
        cvPhysicalSupport.setVisibility(View.GONE);
        layoutEmptyReadcard.setVisibility(View.VISIBLE);
        showStatusMessage(R.string.dalbevan_ntiu_fragment_message_waiting_read_physical_card);
    }

    /**
     * Posted to the UI thread so NFC and API callbacks can call it. It is skipped once the
     * fragment is detached, because requireActivity would throw.
     */
    private void showErrorReadcardOnMain() {
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(this::showErrorReadcard);
    }

    /**
     * The link text from the layout is re-rendered as underlined HTML, and a tap opens the landing
     * URL.
     */
    private void setupLandingView() {
        ImageLoader.loadGif(R.drawable.ntiu_read_gif, R.drawable.ntiu_read_gif, ivNfcGif);
        tvNtiuLandingLink.setText(DateFormatter.fromHtml(DateFormatter.underline(tvNtiuLandingLink.getText().toString())));
        tvNtiuLandingLink.setOnClickListener(this::openLandingLink);
    }

    private void openLandingLink(View view) {
        FileOpener.openUrl(requireContext(), getString(R.string.t_mobilitat_ntiu_landing_link_url));
    }

    /**
     * A zero message or button id means no dialog is shown.
     */
    @Override
    public void showErrorDialog(int messageId, int buttonId) {
        if (messageId != 0 && buttonId != 0)
            DialogUtils.showDialog(requireContext(), messageId, buttonId);
    }

    private void hideErrorReadcard() {
        if(layoutErrorReadcard != null)
            layoutErrorReadcard.setVisibility(View.GONE);
    }

    /**
     * bindView must run first, because every setup step below touches bound views. Launchers are
     * registered here, before the fragment starts, as registerForActivityResult requires. The
     * support type is set to NTIU before any read can fill it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_support_ntiu, container, false);

        bindView(view);

        setupLandingView();
        setupHeaderClick();
        registerActivityLaunchers();
        setCurrentTypeNtiu();
        loadAnimators();
        setCardCameraDistance();

        view.getViewTreeObserver().addOnGlobalLayoutListener(this::applyLandingLinkAccessibility);
        return view;
    }

    /**
     * Drops the tag listener and the NFC reader while in the background; resumePending lets
     * onResume restore listening.
     */
    @Override
    public void onPause() {
        if (nfcListening) NtiuManager.removeTagListener();
        if (AccessLandingNavigator.isNfcAvailable()) NtiuManager.disabledNFC(requireActivity());
        resumePending = true;
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reader is re-enabled on every resume, but the tag listener returns only when a read
        // had been requested before the pause.
        if (AccessLandingNavigator.isNfcAvailable()) NtiuManager.enabledReaderNFC(requireActivity());

        if (resumePending && readRequested) {
            startTagListening();
            resumePending = false;
        }
    }

    /**
     * The activity's answer comes back through handleActivationResult.
     */
    @OnClick
    void openActivationScreen() {
        activationLauncher.launch(DalbevanSupportActivationActivity.newIntent(requireActivity(), support, userDalbeVan));
        ActivityTransitions.animateOpen(requireActivity());
        googleAnalyticsHelper.trackEvent("SolActSuport_SuportsDalbeVan", "SuportsDalbeVan", "Sol·licitar activar suport", null);

    }
    /**
     * Common entry point after login, or right away when already logged in. A cached user goes
     * straight to the pending-request check.
     */
    private void loadUserState() {

        if (userDalbeVan != null) checkPendingRequests();
        else loadUserDalbeVan();
    }

    /**
     * When the user cannot be fetched (null or failure), the flow continues without the
     * pending-request check.
     */
    private void loadUserDalbeVan() {
        DialogUtils.showProgress(requireContext());
        DalbeVanManager.getUserDalbeVan(new ApiListener<UserDalbeVan>() {
            @Override
            public void onResponse(UserDalbeVan response) {
                DialogUtils.hideProgress();
                if (response != null) {
                    userDalbeVan = response;
                    checkPendingRequests();
                } else continueAfterLogin();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                continueAfterLogin();
            }
        });
    }

    /**
     * Needs a card that has been read, since it uses the support's medium number. A true answer
     * shows a message and ends the flow; a failed call also ends it, with an error message.
     */
    private void checkPendingRequests() {
        DialogUtils.showProgress(requireContext());
        DalbeVanManager.hasPendingRequestOnSupport(support.getMediumTM().toString(), new ApiListener<Boolean>() {
            @Override
            public void onResponse(Boolean response) {
                DialogUtils.hideProgress();
                if (response) {
                    DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_support_pending_requests_dialog_charge_message));
                } else {
                    continueAfterLogin();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showMessage(requireContext(), getString(R.string.t_mobilitat_support_pending_requests_error));

            }
        });
    }

    /**
     * Recharges the selected product, opens the catalog with the product to buy, or opens the whole catalog.
     */
    private void continueAfterLogin() {
        // selectedProduct has priority. Example: after onReloadProduct(P), selected=P and
        // pending=null, so P is recharged. After onBuyProduct(P), selected=null and pending=P, so
        // the catalog opens with P. After onEmptySlotClicked, both are null and the plain catalog
        // opens.
        CatalogProduct product = selectedProduct;
        if (product == null && pendingProduct == null) {
            openCatalog();
        } else if (product != null) {
            rechargeProduct(product);
        } else {
            openCatalogWithProduct(pendingProduct);
        }
    }

    /**
     * The clicked view (the header) is ignored; the menu is anchored to the details icon.
     */
    private void onCardDetailsClicked(View view) {
        showCardPopupMenu(ivNtiuCardDetails);
    }

    /**
     * Only ACTIVE cards get the menu; for any other status the tap does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private void showCardPopupMenu(View view) {
        if (support.getSusStatus() == SupportStatus.ACTIVE) {
            PopupMenu popupMenu = new PopupMenu(requireContext(), view);
            popupMenu.inflate(R.menu.menu_popup_ntiu_product_detail);

            popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemSelected);

            popupMenu.show();
        }
    }

    /**
     * Returns false for every item, including the two it handles.
     */
    private boolean onPopupMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ntiu_product_detail)
            openProductDetails();
        else if (item.getItemId() == R.id.menu_ntiu_card_read)
            showReadPhysicalCardPrompt();
        return false;
    }

    private void openProductDetails() {
        startActivity(DalbevanNtiuProductDetailsActivity.createIntent(requireActivity(), support, susData, userDalbeVan));
        ActivityTransitions.animateOpen(requireActivity());

    }

    /**
     * The show, hide and empty wrappers below post their view changes to the UI thread for callers
     * running off it.
     */
    private void hidePhysicalCardOnMain() {
        requireActivity().runOnUiThread(this::hidePhysicalCard);

    }

    private void hideErrorReadcardOnMain() {
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(this::hideErrorReadcard);
    }

    private void showPhysicalCardOnMain() {
        requireActivity().runOnUiThread(this::showPhysicalCard);
    }

    private void showEmptyReadcardOnMain() {
        requireActivity().runOnUiThread(this::showEmptyReadcard);

    }

    private void showEmptyReadcard() {
        if(layoutErrorReadcard != null)
            layoutErrorReadcard.setVisibility(View.GONE);
        if(layoutEmptyReadcard != null)
            layoutEmptyReadcard.setVisibility(View.VISIBLE);
    }

    private void showPhysicalCard() {
        if(cvPhysicalSupport != null)
            cvPhysicalSupport.setVisibility(View.VISIBLE);
        if(layoutEmptyReadcard != null)
            layoutEmptyReadcard.setVisibility(View.GONE);
    }

    private void hidePhysicalCard() {
        if(cvPhysicalSupport != null)
            cvPhysicalSupport.setVisibility(View.GONE);
    }


    private void setupHeaderClick() {
        layoutHeader.setOnClickListener(this::onCardDetailsClicked);
    }

    private void setCurrentTypeNtiu() {
        support.setCurrentType(SupportTypeEnum.NTIU);
    }

    /**
     * The product is stored on support before the view check, so it is kept even when the faces
     * are not bound. ACTIVE cards get the t16 pair when the code matches the fixed value, and the
     * default pair otherwise. INACTIVE cards get a grey t16 or inactive front, always the inactive
     * back, and the inactive controls. Other statuses only store the product.
     */
    private void applyCustomProductCard(CatalogProduct customProduct) {

        support.setCustomProduct(customProduct);
        boolean isT16 = customProduct != null && customProduct.getCode().equals("4151");

        if (layoutActiveCardFront == null || layoutCardBack == null) return;

        if (support.getSusStatus() == SupportStatus.ACTIVE) {

            if (isT16) {
                layoutActiveCardFront.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.dalbevan_atm_tiu_t16_front,
                                null));
                layoutCardBack.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.dalbevan_atm_tiu_t16_back,
                                null));
            } else {
                layoutActiveCardFront.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.dalbevan_card_front,
                                null));
                layoutCardBack.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.dalbevan_card_back,
                                null));
            }

        } else if (support.getSusStatus() == SupportStatus.INACTIVE) {

            if (isT16) {
                layoutActiveCardFront.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.t_mobilitat_t16_anvers_gris,
                                null));
            } else {
                layoutActiveCardFront.setBackground(
                        ResourcesCompat.getDrawable(
                                getResources(),
                                R.drawable.inactive_card_background_front,
                                null));
            }
            layoutCardBack.setBackground(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            R.drawable.inactive_card_background_reverse,
                            null));

            if (btActivateSupport != null) {
                btActivateSupport.setVisibility(View.VISIBLE);
            }

            if (layoutInactiveLabel != null) {
                layoutInactiveLabel.setVisibility(View.VISIBLE);
            }

            ivNtiuCardDetails.setVisibility(View.GONE);

            layoutRecycler.setForeground(
                    ResourcesCompat.getDrawable(
                            getResources(),
                            R.color.white_semi_transparent,
                            null));

        }
    }

    /**
     * Only instances with a matched product are counted, and the first of them sets the card
     * artwork. Example: 3 instances, 1 matched, gives the singular title; with the remote flag
     * TIU_fase_1 on, the 2 empty ones are removed, leaving one row. With 0 matched, only indexes
     * up to 1 stay, so indexes 0,1,2,3 become 0,1.
     */
    private void showUnblockedInstances() {

        if (!isAdded()) return;

        int totalInstances = (int) filteredInstances.stream()
                .filter(instance -> instance.getProduct() != null)
                .count();

        filteredInstances.stream()
                .filter(instance -> instance.getProduct() != null)
                .findFirst()
                .ifPresent(this::applyInstanceProductCard);

        if (totalInstances == 1) {

            tvMainTitle.setText(getString(R.string.dalbevan_ntiu_main_head_text_title,
                    totalInstances));

            if (firebaseRemoteConfig.getBoolean("TIU_fase_1"))
                filteredInstances.removeIf(instance -> instance.getProduct() == null);

        } else if (totalInstances == 0) {

            filteredInstances.removeIf(instance -> instance.getIndex() > 1);
            tvMainTitle.setText(getString(R.string.dalbevan_ntiu_main_head_text_no_titles));

        } else {

            tvMainTitle.setText(getString(R.string.dalbevan_ntiu_main_head_text_titles,
                    totalInstances));

        }

        hideErrorReadcardOnMain();

        // The adapter gets the last trip, the atiu validity, and whether rows may act as on an
        // ACTIVE card; this fragment receives the row callbacks.
        DalbevanNtiuProductAdapter adapter =
                new DalbevanNtiuProductAdapter(
                        filteredInstances,
                        susData.getLastTrip(),
                        susData.getAtiu().getIsValid(),
                        support.getSusStatus() == SupportStatus.ACTIVE,
                        this
                );

        rvSupportContent.setAdapter(adapter);
        rvSupportContent.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Runs after the adapter is set, so the back face takes the front's current height for the
        // flip.
        matchCardBackHeight();

        DialogUtils.hideProgress();

        layoutUnblockedCard.setVisibility(View.VISIBLE);

        showPhysicalCardOnMain();
    }
    /**
     * Same layout as the cancelled state, but the yellow texts keep their layout defaults and the
     * physical card view is shown afterwards.
     */
    private void showBlockedState() {
        DialogUtils.hideProgress();

        layoutHeader.setVisibility(View.GONE);
        layoutUnblockedCard.setVisibility(View.GONE);
        rvSupportContent.setVisibility(View.GONE);
        layoutBlockedProductHeader.setVisibility(View.VISIBLE);
        layoutBlockedSupport.setVisibility(View.VISIBLE);

        final AtomicReference<String> expDateUnparsed = new AtomicReference<>("");
        if(susData.getPasse().getInstances() != null && !susData.getPasse().getInstances().isEmpty())
            susData.getPasse()
                    .getInstances().stream()
                    .filter(instance -> instance.getExpDate() != null)
                    .findFirst()
                    .ifPresent(instance -> expDateUnparsed.set(DateUtils2.formatDate(instance.getExpDate())));

        tvTitleExpDate.setText(expDateUnparsed.get());
        tvSupportLanguage.setText(susData.getUser().getLanguageDesc());
        tvSensorialAidsField.setText(susData.getUser().getSensoryAidsDesc());

        showPhysicalCardOnMain();
    }

    /**
     * Copies the front face's measured height into the back's layout params; if the front has not
     * been measured yet, this copies 0.
     */
    private void matchCardBackHeight() {
        ViewGroup.LayoutParams params = mCardBackLayout.getLayoutParams();
        params.height = mCardFrontLayout.getHeight();
        mCardBackLayout.setLayoutParams(params);
    }

    /**
     * Each instance is matched to catalog products and kept. A null or empty list shows the read
     * error instead of an empty list.
     */
    private void buildInstanceList() {
        filteredInstances = new ArrayList<>();
        if (instances != null && !instances.isEmpty()) {
            instances.forEach(this::addInstance);
            if (filteredInstances.isEmpty()) DialogUtils.hideProgress();
            else showUnblockedInstances();
        }
        else {
            showErrorReadcardOnMain();
            DialogUtils.hideProgress();
        }
    }

    private void loadEntireCatalog() {
        TicketsManager.getEntireCatalogList(new ApiListener<List<Product>>() {
            @Override
            public void onResponse(List<Product> response) {
                // The allowed code must be computed before the list is built, because
                // rechargeProduct later checks products against it.
                products = response;
                support.setProductAllowedCode(TicketsManager.getSupportAllowedCode(products, support));
                buildInstanceList();
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                Logger.error("Error on catalog %s", message);
                showErrorReadcardOnMain();
            }
        });
    }

    /**
     * The card number is used both as the medium number and as the support id, and the status
     * comes from the atiu section. The progress shown here is hidden by whichever state path
     * follows; a null instance list goes to the error view instead.
     */
    @SuppressLint("SetTextI18n")
    private void bindSupportData() {
        DialogUtils.showProgress(requireActivity());
        support.setCurrentType(SupportTypeEnum.NTIU);
        Long mediumTM = susData.getSus().getNumber();
        tvEmisor.setText(susData.getSus().getIssuerName());
        tvLanguage.setText(susData.getUser().getLanguageDesc());
        tvSensorialAids.setText(susData.getUser().getSensoryAidsDesc());
        support.setMediumTM(mediumTM);
        support.setSusId(mediumTM);
        support.setSusStatus(susData.getAtiu().getStatus());
        instances = susData.getPasse().getInstances();

        if (instances == null)
        {
            DialogUtils.hideProgress();
            showErrorReadcardOnMain();
        }

        else showStateForSupport();
    }

    /**
     * Four separate launchers let each login flow resume into its own handler; each login launcher
     * is passed back to handleLoginResponse.
     */
    private void registerActivityLaunchers() {
        activationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivationResult
        );
        loginForActivationLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivationLoginResult
        );
        loginForRechargeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleRechargeLoginResult
        );
        loginForPurchaseLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handlePurchaseLoginResult
        );
    }

    /**
     * Results other than RESULT_OK are ignored. A returned SusData takes priority and replaces the
     * current card. Otherwise a returned boolean hides the card and listens for a new tag so it
     * can be read again.
     */
    private void handleActivationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                if (data.getSerializableExtra("param_returned_card_from_activation") != null) {
                    if (data.getSerializableExtra("param_returned_card_from_activation") instanceof SusData) {
                        applyActivationResult((SusData) data.getSerializableExtra("param_returned_card_from_activation"));
                    }
                } else if (data.getSerializableExtra("param_returned_boolean_from_activation") != null) {
                    hidePhysicalCardOnMain();
                    startTagListening();
                }
            }
        }
    }

    /**
     * Reached from onEmptySlotClicked; both targets were cleared there, so a successful login ends
     * in openCatalog.
     */
    private void handleActivationLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Login success sets ssoLoginDone and resumes the flow with the targets chosen before
            // login. On failure the progress is hidden and the error is shown; on cancel the
            // progress is hidden and the SSO attempt is reset.
            AuthenticationManager.handleLoginResponse(requireActivity(), loginForActivationLauncher, result.getData(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    ssoLoginDone = true;
                    loadUserState();
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.hideProgress();
                    showFragmentError(code);
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }

    /**
     * selectedProduct is still set from onReloadProduct, so a successful login ends in
     * rechargeProduct.
     */
    private void handleRechargeLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            AuthenticationManager.handleLoginResponse(requireActivity(), loginForRechargeLauncher, result.getData(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    ssoLoginDone = true;
                    loadUserState();
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.hideProgress();
                    showFragmentError(code);
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }
    /**
     * pendingProduct is still set from onBuyProduct, so a successful login opens the catalog with
     * that product.
     */
    private void handlePurchaseLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            AuthenticationManager.handleLoginResponse(requireActivity(), loginForPurchaseLauncher, result.getData(), new ApiListener<Void>() {
                @Override
                public void onResponse(Void response) {
                    DialogUtils.hideProgress();
                    ssoLoginDone = true;
                    loadUserState();
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.hideProgress();
                    showFragmentError(code);
                }
            });
        } else {
            AuthenticationManager.resetSSOTried();
            DialogUtils.hideProgress();
        }
    }


    /**
     * This method applies the activation result, it sets all the card info.
     *
     * @param susData The card info on the card created by the product activation.
     */
    private void applyActivationResult(SusData susData) {
        showPhysicalCardOnMain();
        // Mirrors the success path of readPhysicalCard. susData is assigned before bindSupportData
        // because that method reads the field rather than a parameter.
        this.susData = susData;
        support.setSusProfiles(susData.getProfiles());
        support.setIssuer(this.susData.getSus().getIssuer());
        support.setTemplateId(this.susData.getSus().getTemplateId());
        bindSupportData();
    }

    private void setCardCameraDistance() {
        // Distance scales with screen density so the 3D flip looks the same across devices;
        // density 2.0 gives 16000 px.
        float scale = getResources().getDisplayMetrics().density * 8000;
        mCardFrontLayout.setCameraDistance(scale);
        mCardBackLayout.setCameraDistance(scale);
    }

    private void loadAnimators() {
        // The casts assume each animator resource has a set at its root.
        frontFlipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(requireContext(), R.animator.out_animation);
        backFlipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(requireContext(), R.animator.in_animation);
    }

    /**
     * Registers two callbacks. The mode callback starts a full read on READ_PHYSICAL_CARD; any
     * other mode shows the removed-card message and ends the read session. The byte callback
     * stores the tag id on support, and its failures are ignored.
     */
    private void startTagListening() {
        nfcListening = true;
        NtiuManager.addTagListener(new ApiListener<NtiuMode>() {
            @Override
            public void onResponse(NtiuMode ntiuMode) {
                if (ntiuMode == NtiuMode.READ_PHYSICAL_CARD) {
                    readPhysicalCard();
                } else {
                    showStatusMessage(R.string.dalbevan_ntiu_fragment_message_removed_physical_card);
                    NtiuManager.finishRead();
                }
            }

            @Override
            public void onFailed(String message, int code) {
                Logger.error(message);
                showErrorReadcardOnMain();
            }
        }, new ApiListener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                if (support != null && response != null) support.setNtiuIdTag(response);
            }

            @Override
            public void onFailed(String message, int code) {
            }
        });
    }

    /**
     * Null-checked because status updates can arrive after the views are gone.
     */
    private void setNfcSubTitle(int resId) {
        if (tvNfcReadSubTitle != null)
            tvNfcReadSubTitle.setText(resId);
    }

    /**
     * Switches to the waiting view and shows the reading message before the async read. On success
     * the card data fills support, then bindSupportData picks the view; a null response or failure
     * shows the read error.
     */
    private void readPhysicalCard() {
        showEmptyReadcardOnMain();

        showStatusMessage(R.string.dalbevan_ntiu_fragment_message_reading_physical_card);

        NtiuManager.readPhysicalCard(new ApiListener<SusData>() {
            @Override
            public void onResponse(SusData response) {
                // A detached fragment would make requireActivity inside the state methods throw,
                // so late results are dropped.
                if (!isAdded()) {
                    return;
                }
                if (response != null) {
                    showPhysicalCardOnMain();
                    susData = response;
                    support.setSusProfiles(susData.getProfiles());
                    support.setIssuer(susData.getSus().getIssuer());
                    support.setTemplateId(susData.getSus().getTemplateId());
                    bindSupportData();
                } else {
                    showErrorReadcardOnMain();
                }
            }

            @Override
            public void onFailed(String message, int code) {

                showErrorReadcardOnMain();

            }
        });


    }

    /**
     * Posted to the UI thread because it is called from NFC callbacks; dropped once the fragment
     * is detached.
     */
    private void showStatusMessage(int message) {
        if (isAdded())
            requireActivity().runOnUiThread(() -> setNfcSubTitle(message));
    }

    /**
     * Runs only after loadEntireCatalog has set products. An occupied container with a non-empty
     * code is checked against every catalog product, and since the loop never stops early the last
     * match wins. The instance is added either way, so unmatched instances still appear as rows.
     */
    private void addInstance(Instance instance) {
        if (!instance.isContainerFree() && !DateFormatter.isEmpty(instance.getCode())) {
            products.forEach(product -> {
                CatalogProduct catalogProduct = product.getDalbevanCatalogProduct(instance.getCode());
                if (catalogProduct != null){
                    instance.setProduct(catalogProduct);
                }
            });
        }
        filteredInstances.add(instance);
    }

    /**
     * Method-reference adapter so the first matched instance's product can drive the card artwork.
     */
    private void applyInstanceProductCard(Instance instance) {
        applyCustomProductCard(instance.getProduct());
    }

}
