/*
 * Shows the tickets tab. On each resume it asks the server whether sales are open and, for a
 * logged-in user, loads the first page of unspent vouchers. It then swaps a child fragment into
 * the ticket container to show those vouchers, a sales-closed notice, an empty state or the last
 * order. Results pass through chained asynchronous callbacks, from checkSalesChannel to
 * loadVouchers to handleVouchers, which may go on to call loadLastOrder. salesOpen and message
 * carry the status between these steps and into openSalesChannel after a login result.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.api.managers.WusManager;
import com.belsanex.tmbmobile.model.api.Voucher;
import com.belsanex.tmbmobile.model.api.ticket.StatusSalesChannelResponse;
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder;
import com.belsanex.tmbmobile.ui.activities.CatalogProductsActivity;
import com.belsanex.tmbmobile.ui.activities.MyTicketsActivity;
import com.belsanex.tmbmobile.ui.activities.SellClosedActivity;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

import java.util.List;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.ManagedUserHelper;

public class TicketsFragment extends BaseFragment {

    private String pageName;
    /**
     * Starts true, so openSalesChannel opens the catalog if no status response has arrived yet;
     * each checkSalesChannel result overwrites it, and a failure sets it to false.
     */
    private boolean salesOpen = true;
    /**
     * Closed-sales text shown by showSellClosed and passed to SellClosedActivity; it comes from
     * the server response or, on failure, from a local error string.
     */
    private String message;
    private boolean fromMyTickets;

    @BindView(R.id.view_alterations_message)
    ServiceAlterationCard viewAlterationsMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets, container, false);
        bindView(view);

        fromMyTickets = getActivity() instanceof MyTicketsActivity;

        showNoTickets();        // First look

        // getString falls back to the empty default when the key is missing or holds null, so
        // getName returns null only when no arguments were set at all.
        if (getArguments() != null) {
            pageName = getArguments().getString("ARG_PAGE_NAME", "");
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the catalog or from login refreshes the sales
        // status and the vouchers.
        checkSalesChannel();
    }

    private void checkSalesChannel() {
        DialogUtils.showProgress(getActivity());

        TicketsManager.getStatusSalesChannel(new WeakCallback<>(new ApiListener<StatusSalesChannelResponse>() {
            @Override
            public void onResponse(StatusSalesChannelResponse object) {
                // An open or closed status both go on to load vouchers, and loadVouchers hides the
                // progress itself.
                salesOpen = object.isOpen();
                message = object.getMessage();
                loadVouchers();
            }

            @Override
            public void onFailed(String message, int code) {
                salesOpen = false;
                // The qualified name is needed because the callback's message parameter hides the
                // field; the server's failure text is replaced by a fixed string.
                TicketsFragment.this.message = getString(R.string.closed_ecommerce_server_message_error);
                // With salesOpen now false and no vouchers, handleVouchers shows the sales-closed
                // content and loads the alerts card without asking for vouchers.
                handleVouchers(false, null);
                DialogUtils.hideProgress();
            }
        }, this));
    }

    private void loadVouchers() {
        if (isUserLoggedIn()) {
            // Progress is normally still on from checkSalesChannel; this reopens it only when it
            // was closed, so a second dialog is not stacked.
            if (!DialogUtils.isProgressShowing()) DialogUtils.showProgress(getActivity());

            // Only page 1 is requested here; the list fragment receives the hasNextPage flag
            // computed below.
            TicketsManager.getOrdersWithProducts(1, new WeakCallback<>(new ApiListener<List<Voucher>>() {
                @Override
                public void onResponse(List<Voucher> object) {
                    boolean hasNextPage = false;
                    // A result of 10 or more counts as a full page, so 10 vouchers give
                    // hasNextPage true and 9 give false; a null list counts as empty.
                    if (object != null && object.size() >= 10) {
                        hasNextPage = true;
                    }
                    DialogUtils.hideProgress();
                    handleVouchers(hasNextPage, object);
                }

                @Override
                public void onFailed(String message, int code) {
                    DialogUtils.hideProgress();
                    showFragmentError(code);
                }
            }, this));
        } else {
            // Logged-out users keep the empty tickets view from onCreateView, and both
            // handleVouchers and the alerts card load are skipped.
            DialogUtils.hideProgress();
        }
    }

    private void handleVouchers(boolean hasNextPage, List<Voucher> vouchers) {
        // Null and empty lists are treated alike; only when there are no vouchers does the sales
        // status choose between the closed notice and the empty view.
        if (vouchers != null && vouchers.size() > 0) {
            showUnspentVouchers(hasNextPage, vouchers);
        } else {
            if (!salesOpen) {
                showSellClosed();
            } else {
                showNoTickets();
                // The empty view goes in first and stays unless the last order arrives and is not
                // blocked.
                loadLastOrder();
            }
        }

        // Runs for every outcome of this method, after the content swap.
        loadDordeNex();
    }

    private void loadLastOrder() {
        TicketsManager.getLastOrder(new WeakCallback<>(new ApiListener<TicketsOrder>() {
            @Override
            public void onResponse(TicketsOrder object) {
                // Nothing is shown unless the order has at least one item and its first item has a
                // product.
                if (!object.getItems().isEmpty() && object.getItems().get(0).getProduct() != null) {
                    WusManager.getSuscriptionProductCode(new ApiListener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A null subscription code becomes "" before the block check, and the
                            // failure path below uses the same fallback, so a failed lookup still
                            // lets an unblocked order show.
                            if (!ManagedUserHelper.isOrderBlocked(response != null ? response : "", object, firebaseRemoteConfig)){
                                showLastOrder(object);
                            }
                        }

                        @Override
                        public void onFailed(String message, int code) {
                            if (!ManagedUserHelper.isOrderBlocked("", object, firebaseRemoteConfig)){
                                showLastOrder(object);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String message, int code) {
                // Nothing to do, the empty tickets view stays
            }
        }, this));
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1200 is handled here. A successful login opens the sales channel, a
        // failed login shows an error, and any other result resets the SSO attempt.
        if (requestCode == 1200) {
            // Progress is hidden for every result of this request, before the login outcome is
            // handled.
            DialogUtils.hideProgress();

            if (resultCode == Activity.RESULT_OK) {
                AuthenticationManager.handleLoginResponse(getActivity(), data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void object) {
                        openSalesChannel();
                    }

                    @Override
                    public void onFailed(String message, int code) {
                        showFragmentError(code);
                    }
                });
            } else {
                AuthenticationManager.resetSSOTried();
            }
        }
        // The base class receives every result, including 1200.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void openSalesChannel() {

        // Uses the salesOpen and message left by the latest checkSalesChannel; when sales are
        // closed it opens SellClosedActivity with a backward transition instead of the catalog.
        if (salesOpen) {
            startActivity(CatalogProductsActivity.createIntent(getActivity()));
            ActivityTransitions.forward(getActivity());
        } else {
            startActivity(SellClosedActivity.createIntent(getActivity(), message));
            ActivityTransitions.backward(getActivity());
        }
    }

    private void showLastOrder(TicketsOrder order) {
        replaceTicketContent(TicketsLastPurchaseFragment.newInstance(order));
    }

    private void showUnspentVouchers(boolean hasNextPage, List<Voucher> vouchers) {
        // The alerts card is hidden whenever vouchers are listed; loadDordeNex runs right
        // after this.
        if (viewAlterationsMessage != null) viewAlterationsMessage.setVisibility(View.GONE);
        replaceTicketContent(TicketsUnspentFragment.newInstance(hasNextPage, vouchers));
    }

    private void showSellClosed() {
        replaceTicketContent(TicketsSellClosedFragment.newInstance(message));
    }

    private void showNoTickets() {
        replaceTicketContent(EmptyTicketsFragment.newInstance());
    }

    private void replaceTicketContent(Fragment fragment) {
        // Async callbacks may arrive after the fragment is detached, and getChildFragmentManager
        // throws when not attached, so the swap is skipped then. commitAllowingStateLoss allows a
        // commit after state was saved, but the change may be lost on restore.
        if (isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frame_ticket_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    private void loadDordeNex() {
        // requireContext throws if the fragment is no longer attached when this runs from a
        // callback.
        GeneralManager.loadDordeNexDialog(viewAlterationsMessage, AccessLandingNavigator.getAccess(requireContext()));
    }

    @Override
    public String getName() {
        return pageName;
    }

    /**
     * The key written here must match the one read in onCreateView.
     */
    public static TicketsFragment newInstance(String pageName) {
        TicketsFragment ticketsFragment = new TicketsFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PAGE_NAME", pageName);
        ticketsFragment.setArguments(args);
        return ticketsFragment;
    }
}
