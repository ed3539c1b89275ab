/*
 * Shows the signed-in user's subscribed bus and metro lines in one RecyclerView, or an empty panel
 * that offers login when nobody is signed in. Each onResume either requests the subscriptions or
 * only updates the empty state. A successful response refills busLines and metroLines, sorts them
 * and calls refreshAdapter, which creates the adapter on first use and then runs updateEmptyState.
 * Row and card taps open detail or list activities with an open transition, and favourite toggles
 * go to a TransitSubscriptionsController. A login started from the empty panel returns through
 * onActivityResult, which reloads the list on success.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.activities.AlertServiceActivity;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusLinesActivity;
import com.belsanex.tmbmobile.ui.activities.BusOnDemandLandingActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity;
import com.belsanex.tmbmobile.ui.adapters.LinesSubscriptionRecyclerViewAdapter;

import listeners.BusLineListener;
import listeners.FavouriteToggleListener;
import listeners.MetroLineListener;

import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * The fragment serves as its own row, metro and favourite callbacks; onCreate stores it as
 * listener and favouriteListener, which refreshAdapter hands to the adapter.
 */
public class LinesFragment extends BaseFragment implements BusLineListener, MetroLineListener, FavouriteToggleListener {

    @BindView(R.id.lines_subscription_recyclerview)
    RecyclerView rvLinesSuscription;

    @BindView(R.id.lines_subscription_empty)
    LinearLayout lLinesEmpty;

    @BindView(R.id.tv_favourite_lines_login_description)
    TextView tvFavouriteLinesLogin;

    @BindView(R.id.ll_favourite_lines_login)
    LinearLayout llFavouriteLinesLogin;

    @BindView(R.id.tv_without_login_lines_empty_subtitle)
    TextView tvWithoutLoginEmptySubtitle;

    @BindView(R.id.cv_bus_on_demand)
    CardView cvBusOnDemand;

    private TransitSubscriptionsController subscriptionsController;
    /**
     * Both lists stay null until the first successful load; updateEmptyState treats null as empty,
     * and removeNonFavourites skips a null list.
     */
    private List<Bus> busLines;
    private List<Metro> metroLines;
    private BusLineListener listener;
    private MetroLineListener favouriteListener;

    /**
     * This only ever hides the card. It stays visible when the remote flag is true or when the
     * host is not a BaseActivity. It must run after the views are bound.
     */
    private void hideBusOnDemandIfDisabled() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (!baseActivity.getFirebaseRemoteConfig().getBoolean("bad_enabled")) {
                cvBusOnDemand.setVisibility(View.GONE);
            }
        }
    }

    private void loadSubscriptions() {

        // The progress dialog opened here is closed by whichever of onResponse or onFailed runs.
        DialogUtils.showProgress(getActivity());
        ApiListener<TransitSubscriptionsContainer> callback =
                new ApiListener<TransitSubscriptionsContainer>() {
                    @Override
                    public void onResponse(TransitSubscriptionsContainer subscriptions) {
                        DialogUtils.hideProgress();

                        onSubscriptionsLoaded(subscriptions);
                    }

                    @Override
                    public void onFailed(String message, int errorCode) {
                        DialogUtils.hideProgress();

                        showFragmentError(errorCode);
                    }


                };
        SubscriptionsManager.getLinesSubscriptionWithAlterations(new WeakCallback<>(callback, this));
    }

    private void updateEmptyState() {
        // The list shows only when both lists exist and at least one has items. For example, zero
        // buses and two metro lines shows the list, while a null metroLines shows the empty panel
        // even if buses are loaded.
        if (busLines != null && metroLines != null && (busLines.size() > 0 || metroLines.size() > 0)) {
            rvLinesSuscription.setVisibility(View.VISIBLE);
            lLinesEmpty.setVisibility(View.GONE);
        } else {
            rvLinesSuscription.setVisibility(View.GONE);
            lLinesEmpty.setVisibility(View.VISIBLE);

            if (!isUserLoggedIn()) {
                // The underline covers the whole string, from 0 to its length, and the text is
                // rebuilt from the resource on every call.
                SpannableString description = new SpannableString(getString(R.string.custom_init_signup_login));
                description.setSpan(new UnderlineSpan(), 0, description.length(), 0);
                tvFavouriteLinesLogin.setText(description);

                llFavouriteLinesLogin.setVisibility(View.VISIBLE);
                tvWithoutLoginEmptySubtitle.setVisibility(View.GONE);
            } else {
                llFavouriteLinesLogin.setVisibility(View.GONE);
                tvWithoutLoginEmptySubtitle.setVisibility(View.VISIBLE);
            }
        }
    }

    public static LinesFragment newInstance() { return new LinesFragment(); }

    private void onSubscriptionsLoaded(TransitSubscriptionsContainer subscriptions) {
        // On the first load the fields take the container's lists directly. Later loads clear and
        // refill the existing lists, so the fields keep pointing at the same objects that were
        // handed to the adapter when it was created.
        if (metroLines == null) {
            metroLines = subscriptions.getMetroLines();
        } else {
            metroLines.clear();
            metroLines.addAll(subscriptions.getMetroLines());
        }
        if (busLines == null) {
            busLines = subscriptions.getBusLines();
        } else {
            busLines.clear();
            busLines.addAll(subscriptions.getBusLines());
        }

        Metro.sortList(metroLines);
        Bus.sortList(busLines);

        refreshAdapter();
    }

    private void refreshAdapter() {
        // The adapter is built once with the current list references and both listeners; later
        // calls only ask it to refresh, and either path ends in updateEmptyState.
        if (rvLinesSuscription.getAdapter() == null) {
            rvLinesSuscription
                    .setAdapter(
                            new LinesSubscriptionRecyclerViewAdapter(
                                    busLines,
                                    metroLines,
                                    listener,
                                    favouriteListener));
        } else {
            ((LinesSubscriptionRecyclerViewAdapter) rvLinesSuscription.getAdapter()).refresh();
        }
        updateEmptyState();
    }

    @Override
    public void removeNonFavourites() {
        if (busLines != null) {
            // Walking from the end keeps unvisited indices valid after a removal. With [favourite,
            // non-favourite, non-favourite], i=2 and i=1 are removed and i=0 is kept, whereas a
            // forward walk would skip the element that shifts into a removed slot.
            for (int i = busLines.size() - 1; i >= 0; i--) {
                Bus bus = busLines.get(i);
                if (!bus.isFavorite()) {
                    busLines.remove(i);
                }
            }
        }
        if (metroLines != null) {
            for (int j = metroLines.size() - 1; j >= 0; j--) {
                Metro metro = metroLines.get(j);
                if (!metro.isFavorite()) {
                    metroLines.remove(j);
                }
            }
        }
        // refreshAdapter also re-runs updateEmptyState, so removing the last favourite switches to
        // the empty panel.
        refreshAdapter();
    }

    @Override
    public void onBusUpdated(Bus bus) {
    }

    @Override
    public void onBusSelected(Bus bus) {
        // Family code 10 is the bus-on-demand service
        if (bus.getFamilyCode() == 10) {
            startActivity(BusOnDemandLandingActivity.newIntent(getActivity()));
        } else {
            startActivity(BusDetailActivity.createIntent(getActivity(), bus));
        }
        // One open transition is applied after whichever activity either branch started.
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    @Override
    public String getName() {
        return "Inici personalitzat | Opció Línies";
    }

    @Override
    public void onMetroSelected(Metro metro) {
        startActivity(MetroDetailActivity.createIntent(getActivity(), metro));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1200 is the login request code
        if (requestCode == 1200) {
            // The progress shown before login is closed whatever the result. A handled login
            // reloads the subscriptions, and a failure while handling the response shows an error.
            DialogUtils.hideProgress();
            if (resultCode == Activity.RESULT_OK) {
                AuthenticationManager.handleLoginResponse(getActivity(), data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        loadSubscriptions();
                    }

                    @Override
                    public void onFailed(String message, int errorCode) {
                        showFragmentError(errorCode);
                    }
                });
            } else {
                // Any result other than RESULT_OK, cancel included, skips response handling and
                // only calls resetSSOTried.
                AuthenticationManager.resetSSOTried();
            }
        }
    }

    @OnClick
    void onBusOnDemandCLick() {
        startActivity(BusOnDemandLandingActivity.newIntent(requireActivity()));
        ActivityTransitions.applyOpenTransition(requireActivity());
    }

    @OnClick
    public void onClickAlertService() {
        // The analytics event is sent before the activity is started.
        googleAnalyticsHelper.trackEvent("AvisosServei_Inici", "Inici", "Avisos_Servei", "Inici personalitzat");
        startActivity(AlertServiceActivity.newIntent(getActivity()));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    @OnClick
    public void onClickBusLines() {
        startActivity(BusLinesActivity.createIntentFromActivity(getActivity()));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    @OnClick
    public void onClickMetroLines() {
        startActivity(MetroLinesActivity.intentForActivity(getActivity()));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listener fields must be set before refreshAdapter first builds the adapter;
        // onCreate runs before onResume, where loading begins, so this holds.
        listener = this;
        favouriteListener = this;
        if (getActivity() instanceof BaseActivity) {
            // The controller exists only under a BaseActivity host, which is why
            // onDestroy and onToggleFavorite check it for null.
            subscriptionsController = new TransitSubscriptionsController(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_lines_subscription, container, false);
        bindView(currentView);

        hideBusOnDemandIfDisabled();

        return currentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptionsController != null) {
            subscriptionsController.clearListener();
        }
    }

    @OnClick
    void onFavouriteIBusLoginClicked() {
        // The progress opened here stays up across the login screen; only the hideProgress calls
        // in onActivityResult or in the subscription callbacks close it.
        DialogUtils.showProgressMessage(getActivity(), R.string.login_progress);
        AuthenticationManager.login(getActivity());
        ActivityTransitions.applyLoginTransition(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, so returning from login or a detail screen refetches; when
        // signed out no request is made and only the empty state is updated.
        if (isUserLoggedIn()) {
            loadSubscriptions();
        } else {
            updateEmptyState();
        }
    }

    @Override
    public void onToggleFavorite(SubscriptionInterface subscription) {
        if (subscriptionsController != null) {
            subscriptionsController.onToggleFavorite(subscription);
        }
    }

}
