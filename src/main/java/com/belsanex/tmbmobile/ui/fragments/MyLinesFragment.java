/*
 * Shows the signed-in user's favorite metro lines, bus lines and bus stops in an expandable list
 * fed by a CursorLoader over the favorites provider. Favorites can be opened, multi-selected and
 * deleted; bus stops can also be renamed. Deletes and renames are never written here: they are
 * queued as SaveAsFavoriteJob work on the JobManager, and the list changes only through the
 * loader's cursor. Without a current user in the Session, no loader starts, the options menu stays
 * empty and the register prompt stays visible. A contextual ActionMode, tracked in mMode, turns
 * group taps from opening a profile into toggling selection.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.util.Log;
import android.util.SparseBooleanArray;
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
import butterknife.OnItemLongClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.AlertsUpdatedEvent;
import com.belsanex.tmbmobile.model.events.PublishWearConfigurationEvent;
import com.belsanex.tmbmobile.model.events.ShowBusProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowBusStopProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SaveAsFavoriteJob;
import com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob;
import com.belsanex.tmbmobile.net.jobs.SyncSubscriptionsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.provider.helpers.FavoriteEntityModel;
import com.belsanex.tmbmobile.ui.activities.LoginActivity;
import com.belsanex.tmbmobile.ui.adapters.MyLinesExpandableAdapter;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MyLinesFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, AddLineDialogFragment.AddLineDialogListener, ExpandableListView.OnGroupClickListener, MyLinesExpandableAdapter.OnToggleRequestedListener {

    @InjectView(android.R.id.list)
    ExpandableListView mListView;
    @InjectView(android.R.id.empty) View               mEmptyView;
    @InjectView(R.id.lbl_register_message) TextView mRegisterMessage;
    @InjectView(R.id.btn_register) Button mRegisterButton;

    /**
     * Checked in onCreate, the menu callbacks and onViewCreated; a null current user hides every
     * account-only feature.
     */
    @Inject Session mSession;

    @Inject JobManager mJobManager;
    @Inject Bus mEventBus;

    /**
     * Created in onViewCreated with a null cursor; onLoadFinished gives it data and onLoaderReset
     * takes it away again.
     */
    private MyLinesExpandableAdapter mAdapter;

    /**
     * Non-null only while the contextual selection mode is active; it decides whether a group tap
     * toggles selection or opens a profile.
     */
    private ActionMode mMode;
    /**
     * Captured in onPrepareOptionsMenu only for a signed-in user, disabled when a refresh is
     * requested and re-enabled by onAlertsUpdated.
     */
    private MenuItem mMenuItemRefresh;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the mSession and mJobManager uses below, which would
        // otherwise hit null fields.
        JoTMBe.inject(this);
        setHasOptionsMenu(true);

        if (mSession.getCurrentUser() != null) {
            // Subscriptions are synced only for a signed-in user, while both alteration syncs
            // below are queued for everyone.
            mJobManager.addJobInBackground(new SyncSubscriptionsJob(999));
        }

        mJobManager.addJobInBackground(new SyncBusAlterationsJob(1));
        mJobManager.addJobInBackground(new SyncMetroAlterationsJob(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_lines, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (mSession.getCurrentUser() != null) {
            // Guests get no refresh or add items at all.
            inflater.inflate(R.menu.menu_my_lines, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mSession.getCurrentUser() != null) {
            mMenuItemRefresh = menu.findItem(R.id.action_refresh);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // Kept disabled so refreshes can't pile up until an AlertsUpdatedEvent re-enables
                // it.
                item.setEnabled(false);
                mJobManager.addJobInBackground(new SyncSubscriptionsJob(999, true));
                break;
            case R.id.action_add:
                AddLineDialogFragment dialog = new AddLineDialogFragment();
                dialog.show(getChildFragmentManager(), "AddDialog");
            break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the list is configured below; ButterKnife.reset in
        // onDestroyView undoes this.
        ButterKnife.inject(this, view);

        mAdapter = new MyLinesExpandableAdapter(getActivity(), null);
        mAdapter.setToggleListener(this);

        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        // Multiple choice lets the action mode keep several groups checked; onGroupClick clears
        // the check a plain tap may leave.
        mListView.setChoiceMode(ExpandableListView.CHOICE_MODE_MULTIPLE);
        mListView.setOnGroupClickListener(this);

        if (mSession.getCurrentUser() != null) {
            mRegisterMessage.setVisibility(View.GONE);
            mRegisterButton.setVisibility(View.GONE);

            // Loader id 0 is the only loader here; initLoader reuses an existing one with that id
            // when the view is recreated instead of starting a new query.
            getLoaderManager().initLoader(0, null, this);
        }
    }

    /**
     * Maps the favorite's entity type onto the job's Entity and queues a SaveAsFavoriteJob with
     * its code, a null name and false; any other type queues nothing.
     */
    private void deleteItem(int listPosition) {
        Cursor cursor = mAdapter.getGroup(listPosition);

        FavoriteEntityModel entityModel = FavoriteEntityModel.withCursor(cursor);
        switch (entityModel.getEntityType()) {
            case METRO:
                mJobManager.addJobInBackground(new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.METRO, entityModel.getCode(), null, false));
                break;
            case BUS:
                mJobManager.addJobInBackground(new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.BUS, entityModel.getCode(), null, false));
                break;
            case BUS_STOP:
                mJobManager.addJobInBackground(new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.BUS_STOP, entityModel.getCode(), null, false));
                break;
            default:
                break;
        }
    }

    /**
     * Only a bus stop can be renamed: the dialog opens with its display name, and a chosen name is
     * queued with true; other types do nothing.
     */
    private void renameItem(int listPosition) {
        Cursor cursor = mAdapter.getGroup(listPosition);

        FavoriteEntityModel entityModel = FavoriteEntityModel.withCursor(cursor);
        if (entityModel.getEntityType() == FavoriteEntityModel.EntityType.BUS_STOP) {

            // Copied into a final local because the listener runs later, after the dialog, when
            // the cursor may no longer sit on this row.
            final String stopCode = entityModel.getCode();
            ChooseCustomNameDialogFragment.build(entityModel.getDisplayName()).setOnNameSelectedListener(new ChooseCustomNameDialogFragment.OnNameSelectedListener() {
                @Override
                public void onNameSelected(String newName) {
                    Log.w("renameItem", "name: " + newName);
                    mJobManager.addJobInBackground(new SaveAsFavoriteJob(999, SaveAsFavoriteJob.Entity.BUS_STOP, stopCode, newName, true));
                }
            }).show(getActivity().getSupportFragmentManager(), "CHOOSE_CUSTOM_NAME_TAG");
        }
    }

    @OnClick(R.id.btn_register)
    public void onRegisterRequested() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity means Back from the login screen does not return to this
        // guest view.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        // Null projection, selection and sort order load every column of every favorite row in the
        // provider's default order.
        return new CursorLoader(getActivity(), DbContract.Favorites.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mAdapter.swapCursor(cursor);
        // Posted on every load, including the first, after the adapter already holds the new
        // cursor.
        mEventBus.post(new PublishWearConfigurationEvent());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference so it no longer uses the cursor the loader is releasing.
        mAdapter.swapCursor(null);
    }

    @Override
    public boolean onGroupClick(ExpandableListView listView, View row, int position, long id) {
        if (mMode != null) {
            // Toggles the check, then retitles with the new count and invalidates so the menu is
            // rebuilt, since rename depends on what is checked.
            listView.setItemChecked(position, !listView.isItemChecked(position));
            mMode.setTitle(getItemSelectionString());
            mMode.invalidate();
        } else {
            try {
                // The choice mode may check a tapped row, so the check is cleared before opening
                // the profile.
                mListView.setItemChecked(position, false);
            } catch (Exception e) {
            }

            Cursor cursor = mAdapter.getGroup(position);
            FavoriteEntityModel favoriteEntityModel = FavoriteEntityModel.withCursor(cursor);
            // Every type other than METRO and BUS, BUS_STOP included, opens a bus stop profile.
            switch (favoriteEntityModel.getEntityType()) {
                case METRO:
                    mEventBus.post(new ShowMetroProfileEvent(favoriteEntityModel.getCode()));
                    break;
                case BUS:
                    mEventBus.post(new ShowBusProfileEvent(favoriteEntityModel.getCode(), favoriteEntityModel.getName()));
                    break;
                default:
                    mEventBus.post(new ShowBusStopProfileEvent(favoriteEntityModel.getCode(), favoriteEntityModel.getName()));
                    break;
            }
        }

        // Always consuming the tap means the list never expands a group by itself; expansion comes
        // only through onToggleRequested.
        return true;
    }

    @OnItemLongClick(android.R.id.list)
    public boolean onSelectionStarted(int position) {
        boolean result = true;
        // A long click starts selection with only that group checked; while a mode is already
        // active it returns false, leaving the long click unconsumed.
        if (mMode == null) {

            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                // Clears checks left from earlier; e.g. with 4 groups and position 2, only index 2
                // ends checked.
                mListView.setItemChecked(i, i == position);
            }
            // Checks are set first because the callback builds its menu and title from them.
            mMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new ActionModeCallback());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    String getAnalyticsTag() {
        return "LesMevesLinies";
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_my_lines);
    }

    private String getItemSelectionString() {
        String result = "";

        // Returns an empty title when the list view is gone; otherwise e.g. 2 checked ids give the
        // plural form for 2 with 2 filled in.
        if (mListView == null || mListView.getCheckedItemIds() == null) {
            result = "";
        } else {
            int count = mListView.getCheckedItemIds().length;
            result = getResources().getQuantityString(R.plurals.lines_n_selected, count, count);
        }

        return result;
    }

    @Override
    public void onMetroClicked() {
        // Replaces the content container with the metro list on the back stack, so Back returns
        // here; commitAllowingStateLoss does not throw if state was already saved.
        getFragmentManager().beginTransaction().replace(R.id.content, new MetroListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onBusClicked() {
        getFragmentManager().beginTransaction().replace(R.id.content, new BusListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onToggleRequested(int groupPosition) {
        // The adapter asks for this because onGroupClick consumes taps; the animated expandGroup
        // overload exists only from API 14, so older devices expand without animation.
        if (mListView != null) {
            if (mListView.isGroupExpanded(groupPosition))
                mListView.collapseGroup(groupPosition);
            else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    mListView.expandGroup(groupPosition, true);
                else
                    mListView.expandGroup(groupPosition);
            }
        }
    }

    /**
     * Drives the contextual mode: its menu follows the checked groups, its actions queue delete or
     * rename work, and ending it clears mMode and every check.
     */
    private final class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            inflateMenu(mode, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean result = true;
            switch (item.getItemId()) {
                case R.id.menu_action_delete:
                    SparseBooleanArray checked = mListView.getCheckedItemPositions();
                    // Deletes each checked position; deleteItem only queues a job, so the cursor
                    // is not changed while this loop runs.
                    for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
                        if (checked.get(i)) {
                            deleteItem(i);
                        }
                    }
                    // Finishing the mode leads to onDestroyActionMode, which clears the checks.
                    mode.finish();
                    break;
                case R.id.menu_action_rename:
                    checked = mListView.getCheckedItemPositions();
                    for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
                        if (checked.get(i)) {
                            renameItem(i);
                            // Only the first checked group is renamed, even if more are checked.
                            break;
                        }
                    }
                    mode.finish();
                    break;
                default:
                    result = false;
                    break;
            }

            return result;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            inflateMenu(mode, menu);

            mode.setTitle(getItemSelectionString());

            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Only the tracked mode resets state, so a stale mode ending after a new one started
            // leaves the new selection alone.
            if (mode == mMode) {
                mMode = null;
                for (int i = 0; i < mListView.getCount(); i++) {
                    mListView.setItemChecked(i, false);
                }
            }
        }

        // Bus stops can also be renamed; other favorites can only be deleted
        private void inflateMenu(ActionMode mode, Menu menu) {
            if (menu != null) {
                Boolean hasRename = false;

                int checkedPosition = -1;
                SparseBooleanArray checked = mListView.getCheckedItemPositions();
                // checkedPosition ends as the highest checked position; e.g. with groups 1 and 3
                // checked and 3 a bus stop, rename is offered.
                for (int i = 0; i < mListView.getAdapter().getCount(); i++) {
                    if (checked.get(i)) {
                        checkedPosition = i;
                    }
                }

                if (checkedPosition != -1) {
                    Cursor cursor = mAdapter.getGroup(checkedPosition);

                    FavoriteEntityModel entityModel = FavoriteEntityModel.withCursor(cursor);
                    hasRename = (entityModel.getEntityType() == FavoriteEntityModel.EntityType.BUS_STOP);

                    // Cleared first because both onCreateActionMode and onPrepareActionMode call
                    // this; otherwise items would be added again on every prepare.
                    menu.clear();
                    mode.getMenuInflater().inflate(((hasRename) ? R.menu.menu_contextual_delete_and_rename : R.menu.menu_contextual_delete), menu);
                } else {
                    // With nothing checked the contextual menu is left empty.
                    menu.clear();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so onAlertsUpdated never runs while the fragment is
        // paused.
        mEventBus.register(this);
    }

    @Override
    public void onPause() {
        mEventBus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onAlertsUpdated(AlertsUpdatedEvent event) {
        // Null for a guest or before the options menu is prepared.
        if (mMenuItemRefresh != null) {
            mMenuItemRefresh.setEnabled(true);
        }
    }
}
