/*
 * Home screen that shows the main actions as a list of paired rows and starts the matching screen
 * when one is tapped. Each onResume rebuilds the rows from a stored preference and a remote config
 * flag. The adapter reports taps back through dispatchDirectInitType to the open* methods, which
 * log an analytics event where they have one, start the target activity and apply the open
 * transition. A login result under LOGIN_REQUEST_CODE can replay an action kept in pendingAction,
 * which goes back to -1 once it has run or the login has failed.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.DirectInitTypeEnum;
import com.belsanex.tmbmobile.model.DoubleMenuItem;
import com.belsanex.tmbmobile.ui.adapters.DirectInitAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * Direct init activity. The user can go to any main action from this activity.
 *
 * @see BaseNavigationDrawerActivity
 * @see DirectInitAdapter
 */
public class DirectInitActivity extends BaseNavigationDrawerActivity {

    /**
     * Request code that onActivityResult matches to pick out the login result; results with other
     * codes go straight to the superclass.
     */
    public static final int LOGIN_REQUEST_CODE = 1200;

    @BindView(R.id.rv_direct_init)
    RecyclerView rvDirectInit;

    /**
     * Action to run after a successful login; -1 means none. runPendingAction and a failed login
     * both set it back to -1.
     */
    private int pendingAction = -1;

    public static Intent newIntent(Activity activity) {
        Intent intent = new Intent(activity, DirectInitActivity.class);
        return intent;
    }

    /** The same intent under the names its other callers use. */
    public static Intent buildIntent(Context context) {
        // buildIntent passes a Context, so this call resolves to the Context overload of
        // newIntent, not the Activity one.
        return newIntent(context);
    }

    public static Intent createIntent(Context context) {
        return newIntent(context);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DirectInitActivity.class);
        return intent;
    }

    /**
     * {@link Intent} constructor to reload the current activity when configuration changed.
     *
     * @param activity The current activity
     * @return Brand-new intent to start a new activity from {@code activity}
     */
    public static Intent newConfigChangedIntent(final Activity activity) {
        Intent intent = new Intent(activity, DirectInitActivity.class);
        intent.putExtra("show_config_changed", true);
        // The two flags clear the current task and start this activity as its new root, so no
        // earlier screen stays on the back stack after the reload; the boolean extra travels with
        // the intent for the new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onDefaultScreenRequested() {
        // Recreating rebuilds the activity in place, which reruns onCreate and onResume and so
        // rebuilds the menu rows too.
        recreate();
    }

    @Override
    protected String getName() {
        return "Inici senzill";
    }

    /**
     * Action: go to alerts of service
     */
    public void openAlertsOfService() {
        // One tap sends two events, with different actions and labels.
        googleAnalyticsHelper.sendEvent("AvisosServei_Inici", "Inici",
                "Avisos_Servei", "Inici simple");
        googleAnalyticsHelper.sendEvent("AvisosServei_Inici", "Inici",
                "Anar_Avisos_Servei", null);
        startActivity(AlertServiceActivity.newIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to bus lines
     */
    public void openBusLines() {
        googleAnalyticsHelper.sendEvent("LiniesBus_Inici", "Inici",
                "Anar_Linies_Bus", null);
        startActivity(BusLinesActivity.createIntentFromActivity(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to Bus on Demand service
     */
    public void openBusOnDemand() {
        startActivity(BusOnDemandLandingActivity.newIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Runs from the action view of the header menu item set up in onCreateOptionsMenu; the view
     * argument is not used.
     */
    private void onAccessLandingClicked(final View view) {
        googleAnalyticsHelper.sendEvent(
                "AccedirLandingTMBGo_Capçalera",
                "Capçalera",
                "Accedir_landing_TMBGo",
                "Menú de navegació"
        );

        AccessLandingNavigator.openLanding(this);
    }

    /**
     * Action: go to iBus + Metro
     */
    public void openIBusMetro() {
        googleAnalyticsHelper.sendEvent("IBusIMetro_Inici", "Inici",
                "Anar_IBusIMetro", "Inici senzill");
        startActivity(IBusMetroActivity.intentForActivity(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to Metro lines
     */
    public void openMetroLines() {
        googleAnalyticsHelper.sendEvent("LiniesMetro_Inici", "Inici",
                "Anar_Linies_Metro", null);
        startActivity(MetroLinesActivity.intentForActivity(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == LOGIN_REQUEST_CODE) {
            // 1111 marks a pending T-Mobilitat action
            if (resultCode == RESULT_OK && pendingAction == 1111) {
                AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(final Void response) {
                        DialogUtils.hideProgressDialog();
                        // On success the screen is recreated and then the pending action runs;
                        // with 1111 stored, runPendingAction opens DalbeVan and clears the marker.
                        onDefaultScreenRequested();
                        executePendingAction(DirectInitActivity.this);
                    }

                    @Override
                    public void onFailed(final String error, final int errorResponse) {
                        DialogUtils.hideProgressDialog();
                        // A failed login drops the pending action so that a later login does not
                        // replay it.
                        setPendingAction(DirectInitActivity.this, -1);
                    }
                });
            } else {
                // Resets the SSO attempt state and closes any progress dialog.
                AuthenticationManager.resetSSOTried();
                DialogUtils.hideProgressDialog();
            }
        }
        // The superclass sees every result, the login one included, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up rv_direct_init in it.
        setContentView(R.layout.activity_direct_init);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);
        showConfigChangedMessage();
        handleNotificationIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);

        MenuItem menuItemTMBGo = menu.findItem(R.id.item_menu_tmbgo);
        // A menu item with an action view does not deliver clicks through onOptionsItemSelected,
        // so the listener is set on the view itself.
        menuItemTMBGo.getActionView().setOnClickListener(v -> onAccessLandingClicked(v));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here, not only in onCreate, lets the rows pick up changes to the
        // accessibility preference or the remote config flag when the user returns to this screen.
        setupAdapter();
    }

    /**
     * Action: go to Want to go
     */
    public void onWantToGoClicked() {
        googleAnalyticsHelper.sendEvent("VullAnar_Inici", "Inici",
                "Anar_Vull_Anar", "Inici senzill");
        startActivity(WantToGoActivity.newIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to DalbeVan
     */
    public void openDalbeVan() {
        googleAnalyticsHelper.sendEvent("DalbeVan_Inici", "Inici", "Anar_DalbeVan", "Inici senzill");
        startActivity(DalbevanDirectInitActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to tickets
     */
    public void openTickets2() {
        googleAnalyticsHelper.sendEvent("Bitllets_Inici", "Inici",
                "Anar_Bitllets", "Inici senzill");
        startActivity(BuyActivity.createIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    /**
     * Action: go to Where I am
     */
    public void openWhereIAm() {
        googleAnalyticsHelper.sendEvent("OnSoc_Inici", "Inici",
                "Anar_On_Soc", "Inici senzill");
        startActivity(WhereIAmActivity.createDefaultIntent(this));
        ActivityTransitions.applyOpenTransition(this);
    }

    private void dispatchDirectInitType(final DirectInitTypeEnum directInitType) {
        // Maps the tapped type to its action; T_MOBILITAT opens DalbeVan. Types without a case,
        // LINES among them, reach default and start nothing from here.
        switch (directInitType) {
            case WANT_TO_GO:
                onWantToGoClicked();
                break;
            case T_MOBILITAT:
                openDalbeVan();
                break;
            case WHERE_I_AM:
                openWhereIAm();
                break;
            case IBUS:
                openIBusMetro();
                break;
            case TICKETS:
                openTickets2();
                break;
            case METRO_LINES:
                openMetroLines();
                break;
            case BUS_LINES:
                openBusLines();
                break;
            case ALERTS_OF_SERVICE:
                openAlertsOfService();
                break;
            case BUS_ON_DEMAND:
                openBusOnDemand();
                break;
            default:
                break;
        }
    }

    private void setupAdapter() {
        // A new adapter is built on each call, with a lambda that routes every tapped type to
        // dispatchDirectInitType.
        final DirectInitAdapter directInitAdapter = new DirectInitAdapter(
                buildMenuItems(),
                directInitType -> dispatchDirectInitType(directInitType)
        );
        rvDirectInit.setAdapter(directInitAdapter);
    }

    private List<DoubleMenuItem> buildMenuItems() {
        // Builds rows of two types each; the second slot is null for a single-entry row. Example:
        // with the accessibility preference off and "bad_enabled" on, the rows are
        // T_MOBILITAT|TICKETS, WANT_TO_GO|WHERE_I_AM, IBUS|ALERTS_OF_SERVICE, LINES|null and
        // BUS_ON_DEMAND|null, five in all; with the flag off the list stops at four.
        final List<DoubleMenuItem> directInitTypes = new ArrayList<>();
        // The accessibility guide preference, false when unset, only regroups the same six types
        // into different pairs.
        if (mPreferences.getBoolean("preferences:guide_accessibility_configuration", false)) {
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.IBUS, DirectInitTypeEnum.T_MOBILITAT));
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.TICKETS, DirectInitTypeEnum.WANT_TO_GO));
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.WHERE_I_AM, DirectInitTypeEnum.ALERTS_OF_SERVICE));
        } else {
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.T_MOBILITAT, DirectInitTypeEnum.TICKETS));
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.WANT_TO_GO, DirectInitTypeEnum.WHERE_I_AM));
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.IBUS, DirectInitTypeEnum.ALERTS_OF_SERVICE));
        }
        // LINES always follows the three pairs, alone in its row.
        directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.LINES, null));

        // Bus on demand is added only when the remote config key "bad_enabled" is true.
        if (firebaseRemoteConfig.getBoolean("bad_enabled")) {
            directInitTypes.add(new DoubleMenuItem(DirectInitTypeEnum.BUS_ON_DEMAND, null));
        }

        return directInitTypes;
    }

    /**
     * Utility method to launch the pending action.
     *
     * @param directInitActivity Instance of the current activity that requested the action
     */
    static void executePendingAction(final DirectInitActivity directInitActivity) {
        // Called from the login listener in onActivityResult to run the stored action on the given
        // instance.
        directInitActivity.runPendingAction();
    }

    /**
     * Utility method to set the action to be launched after login.
     *
     * @param directInitActivity Instance of the current activity that requested the action
     * @param pendingAction      Last action that requires Login to be performed.
     */
    static void setPendingAction(final DirectInitActivity directInitActivity, final int pendingAction) {
        // Writes the instance field directly; -1 clears it.
        directInitActivity.pendingAction = pendingAction;
    }

    private void runPendingAction() {
        // Only 1111 has its own action; any other value, -1 included, recreates the screen through
        // onDefaultScreenRequested.
        switch (pendingAction) {
            case 1111:
                openDalbeVan();
                break;
            default:
                onDefaultScreenRequested();
        }
        // Cleared after running so that a later call does not repeat the same action.
        pendingAction = -1;
    }
}
