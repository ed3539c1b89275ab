/*
 * Purchase landing screen with three entries: a DalbeVan support link, the user's vouchers and the
 * purchase history. Once the view exists, it fills the service-alteration card and sets which
 * entries are visible from the login state. Each click logs an analytics event and then starts the
 * matching activity. The vouchers entry first sends a user who is not logged in through the login
 * flow.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.ui.activities.MyTicketsActivity;
import com.belsanex.tmbmobile.ui.activities.TicketPurchaseHistoricActivity;
import com.belsanex.tmbmobile.ui.activities.DalbevanDirectInitActivity;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

import utils.ActivityTransitions;
import utils.AccessLandingNavigator;
import utils.DialogUtils;

public class BuyFragment extends BaseFragment {

    @BindView(R.id.v_alteration_message)
    ServiceAlterationCard viewAlterationsMessage;
    @BindView(R.id.layout_t_mobilitat_support)
    RelativeLayout llDalbeVanSupport;
    @BindView(R.id.layout_vouchers)
    RelativeLayout llVouchers;
    @BindView(R.id.layout_history)
    RelativeLayout llHistory;


    @Override
    protected String getName() {
        return "Buy";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has bound the fields, which both steps below depend on.
        super.onViewCreated(view, savedInstanceState);
        loadDordeNex();
        updateButtonVisibility();
    }

    public static BuyFragment newInstance() {
        return new BuyFragment();
    }

    private void loadDordeNex() {
        GeneralManager.loadDordeNexDialog(viewAlterationsMessage, AccessLandingNavigator.getDordeNexOption(requireContext()));
    }

    /**
     * Shows a progress dialog, starts the login and then applies the login transition, all on the
     * hosting activity; requireActivity throws if the fragment is detached.
     */
    private void startLogin() {
        DialogUtils.showProgressDialog(getActivity(), R.string.login_progress);
        AuthenticationManager.login(requireActivity());
        ActivityTransitions.applyLoginTransition(requireActivity());
    }

    private void updateButtonVisibility() {
        llDalbeVanSupport.setVisibility(View.VISIBLE);
        llVouchers.setVisibility(View.VISIBLE);
        // The history entry is hidden with GONE rather than INVISIBLE, so it takes no space while
        // the user is logged out. The visibility is set only once, when the view is created.
        llHistory.setVisibility(isUserLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @OnClick
    void onClickDalbeVanSupport() {
        googleAnalyticsHelper.trackEvent("DalbeVan_Compres", "Compres", "Anar_DalbeVan", null);
        final Intent intent = DalbevanDirectInitActivity.buildIntent(getActivity());
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(getActivity());
    }

    @OnClick
    void onClickVouchers() {
        googleAnalyticsHelper.trackEvent("ElsMeusBitllets_Compres", "Compres", "Anar_Els_Meus_Bitllets", null);
        // The login state is checked at click time, so a login made after the view was created
        // still opens the tickets directly.
        if (isUserLoggedIn()) {
            openMyTickets();
        } else {
            startLogin();
        }
    }

    @OnClick
    void onClickHistory() {
        googleAnalyticsHelper.trackEvent("HistoricCompres_Compres", "Compres", "Anar_Historic_De_Compres", null);
        // Unlike the other two entries, this one applies no forward transition.
        startActivity(TicketPurchaseHistoricActivity.buildIntent(getActivity()));
    }

    private void openMyTickets() {
        final Intent intent = MyTicketsActivity.buildIntent(getActivity());
        startActivity(intent);
        ActivityTransitions.applyForwardTransition(getActivity());
    }
}
