/*
 * Shows stored service alterations in an expandable list and keeps them refreshed through
 * background jobs. onCreate injects the session and job queue, then queues two sync jobs.
 * onViewCreated binds the views; when a current user exists it adds a last-updated footer, hides
 * the register prompt and starts a cursor loader. The loader callbacks feed that cursor into the
 * list adapter. Without a current user the register button leads to the login screen.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.activities.LoginActivity;
import com.belsanex.tmbmobile.ui.adapters.AlertsAdapter;
import com.belsanex.tmbmobile.ui.adapters.AlterationTypesAdapter;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;
import com.path.android.jobqueue.JobManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MyAlertsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    @InjectView(android.R.id.list) ExpandableListView mList;

    @InjectView(android.R.id.empty) View mEmptyView;

    @InjectView(R.id.lbl_register_message) TextView mRegisterMessage;
    @InjectView(R.id.btn_register) Button mRegisterButton;

    @Inject Session mSession;
    @Inject JobManager mJobManager;

    /**
     * Formats the footer timestamp using the default locale's date and time style.
     */
    private DateFormat mDateFormat = SimpleDateFormat.getDateTimeInstance();

    private AlertsAdapter mAlertsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the job queueing below, because mJobManager and mSession stay null
        // until injection runs.
        JoTMBe.inject(this);

        setHasOptionsMenu(true);

        // Alerts refresh
        mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999));
        // This runs on every onCreate, so recreating the fragment queues both jobs again.
        mJobManager.addJobInBackground(new SyncBusAlterationsJob(999));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alerts, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Without a logged-in session no menu is added, so the refresh and info actions never
        // appear.
        if (mSession.isUserLoggedIn()) {
            inflater.inflate(R.menu.menu_alerts, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // Queues the same two jobs as onCreate, but with the extra true argument.
                mJobManager.addJobInBackground(new SyncMetroAlterationsJob(999, true));
                mJobManager.addJobInBackground(new SyncBusAlterationsJob(999, true));
                break;
            case R.id.action_info:
                // Show alteration types info dialog
                AlterationTypesAdapter adapter = new AlterationTypesAdapter(getActivity());
                // No click listener is given, so rows only display information; the dialog is
                // cancelable, so back dismisses it.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setAdapter(adapter, null)
                        .setCancelable(true).create();
                dialog.getListView().setDivider(null);
                dialog.show();
                break;
            default:
                // Unknown items go to the superclass, and its result becomes the return value.
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because every view field used below is null until it is bound.
        ButterKnife.inject(this, view);
        // The footer is added before setAdapter at the end of this method. The loader only starts
        // here, so without a user the adapter keeps a null cursor and the empty view shows.
        if (mSession.getCurrentUser() != null) {
            mList.addFooterView(buildLastUpdatedFooter());

            mRegisterMessage.setVisibility(View.GONE);
            mRegisterButton.setVisibility(View.GONE);

            getLoaderManager().initLoader(0, null, this);
        }

        // The adapter starts with no cursor; rows arrive later through onLoadFinished.
        mAlertsAdapter = new AlertsAdapter(getActivity(), null);

        // The list shows mEmptyView whenever the adapter has no rows, for example before the first
        // load finishes.
        mList.setEmptyView(mEmptyView);
        mList.setAdapter(mAlertsAdapter);

        FabricUtils.traceAlerts();
    }

    private View buildLastUpdatedFooter() {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.RIGHT);
        // With no recorded update time, the footer is left blank rather than showing a
        // placeholder.
        if (mSession.getLastUpdated() != null) {
            String lastUpdatedText = getString(R.string.last_updated,
                    mDateFormat.format(mSession.getLastUpdated()));
            textView.setText(lastUpdatedText);
        } else {
            textView.setText("");
        }

        return textView;
    }

    @OnClick(R.id.btn_register)
    public void onRegisterRequested() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        // The host activity finishes after the login screen starts, so back does not return to
        // this screen.
        getActivity().finish();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Passing null projection, selection and sort order loads all columns and rows in the
        // provider's default order.
        return new CursorLoader(getActivity(), DbContract.Alterations.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> objectLoader, Cursor cursor) {
        // Each new cursor from the loader replaces the adapter's current one.
        mAlertsAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> objectLoader) {
        // Drops the adapter's reference so it no longer reads a cursor the loader is releasing.
        mAlertsAdapter.swapCursor(null);
    }

    @Override
    public String getTitle() {
        return getString(R.string.menu_item_alerts);
    }

    @Override
    String getAnalyticsTag() {
        return "Alertes";
    }

}
