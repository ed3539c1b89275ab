/*
 * Shows bus lines from the content provider in a list, switches to search results as the user
 * types in the action bar search view, and posts Otto events when a row is tapped. onCreate
 * injects dependencies and queues a background sync job, and onViewCreated binds the list and
 * starts the lines loader. onQueryTextChange stores the search text and a stops-only flag, which
 * onCreateLoader reads to build the search URI, so they must be set before the search loader
 * restarts. Both loaders feed the same adapter through onLoadFinished.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.ShowBusProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowBusStopProfileEvent;
import com.belsanex.tmbmobile.net.jobs.SyncBusLinesAndStopsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.ui.adapters.BusListAdapter;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Fragment used to show the bus lines tab
 */
public class BusListFragment extends BaseFragment
    implements LoaderManager.LoaderCallbacks<Cursor>,
               SearchView.OnQueryTextListener, SearchView.OnCloseListener {

  /**
   * Loader ids that onCreateLoader switches on; any other id gets a null loader.
   */
  private static final int LOADER_BUS_LINES = 0;
  private static final int LOADER_SEARCH = 1;

  @InjectView(android.R.id.list) ListView mListView;

  @Inject JobManager mJobManager;
  @Inject Bus mBus;

  private BusListAdapter mAdapter;

  private SearchView mSearchView;
  private String mCurrentSearchQuery;
  private boolean mOnlyStopsMode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before the next line, since mJobManager is null until injection.
    JoTMBe.inject(this);
    mJobManager.addJobInBackground(new SyncBusLinesAndStopsJob(999, false));
    // Without this the fragment's onCreateOptionsMenu is never called and no search view exists.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bus, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.inject(this, view);

    // Starts with no cursor; rows appear once onLoadFinished swaps one in.
    mAdapter = new BusListAdapter(getActivity(), null);
    mListView.setAdapter(mAdapter);
    getLoaderManager().initLoader(LOADER_BUS_LINES, null, this);
  }

  @OnItemClick(android.R.id.list)
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Cursor cursor = (Cursor) parent.getItemAtPosition(position);

    String source;
    int sourceIndex = cursor.getColumnIndex("source");
    // Rows that have a source column at an index above 0 are routed by its value, while other rows
    // are read as bus lines through bus_code and bus_name.
    if(sourceIndex > 0 ) {
      String code = cursor.getString(cursor.getColumnIndex("bus_code"));
      String name = cursor.getString(cursor.getColumnIndex("name"));

      source = cursor.getString(sourceIndex);
      // Case-insensitive, so "bus" also opens the bus profile; any other value, including null,
      // opens a bus stop profile.
      if ("BUS".equalsIgnoreCase(source)) {
        mBus.post(new ShowBusProfileEvent(code, name));
      } else {
        mBus.post(new ShowBusStopProfileEvent(code, name));
      }
    } else {
      String code = cursor.getString(cursor.getColumnIndex("bus_code"));
      String name = cursor.getString(cursor.getColumnIndex("bus_name"));

      // A row with a null or empty code posts nothing.
      if(!TextUtils.isEmpty(code)) {
        mBus.post(new ShowBusProfileEvent(code, name));
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_bus_list, menu);

    MenuItem searchItem = menu.findItem(R.id.action_search);
    mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    // The hint is wrapped in a font tag so it renders white.
    mSearchView.setQueryHint(
            Html.fromHtml("<font color = #ffffff>" +
                    getString(R.string.search_hint) + "</font>"));
    mSearchView.setIconifiedByDefault(true);
    mSearchView.setOnQueryTextListener(this);
    mSearchView.setOnCloseListener(this);

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears mListView so the fragment holds no reference to the destroyed view.
    ButterKnife.reset(this);
  }

  @Override
  String getAnalyticsTag() {
    return "Bus";
  }

  @Override
  public String getTitle() {
    return getString(R.string.menu_item_bus);
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Checked on the raw text before trimming, so "0012" sets stops-only mode even though the
    // query becomes "12".
    mOnlyStopsMode = newText.length() == 4;
    // Cut only the first 0s, not all of them
    String formattedText = newText.replaceFirst("^0+(?!$)", "").replaceAll("'", "");

    // A query that is empty after trimming returns to the bus lines list; initLoader builds a new
    // lines loader if onLoadFinished destroyed the old one.
    if(TextUtils.isEmpty(formattedText) && isAdded()) {
      // Restart bus lines mode
      mCurrentSearchQuery = null;
      getLoaderManager().initLoader(LOADER_BUS_LINES, null, this);
    } else if (mCurrentSearchQuery == null || !mCurrentSearchQuery.equals(formattedText)) {
      mCurrentSearchQuery = formattedText;
      // Start/restart search loader
      if(isAdded()) {
        getLoaderManager().restartLoader(LOADER_SEARCH, null, this);
      }
    }

    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    InputMethodManager imm = (InputMethodManager)
        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard before the search reruns.
    imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);

    // Restart search loader
    getLoaderManager().restartLoader(LOADER_SEARCH, null, this);
    return true;
  }

  @Override
  public boolean onClose() {
    if(!TextUtils.isEmpty(mSearchView.getQuery())) {
      // Clearing the text reaches onQueryTextChange with an empty string, which brings back the
      // bus lines list.
      mSearchView.setQuery(null, true);
    }
    // Returning true tells SearchView the close was handled, so it skips its default
    // clear-and-collapse.
    return true;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    CursorLoader cursorLoader = null;
    switch (id) {
      case LOADER_BUS_LINES:
        String whereClause = "bus_direction = ?";
        // The direction is passed as a bound argument, so only rows whose bus_direction is 0 are
        // listed.
        String [] whereArgs = new String[]{String.valueOf(0)};
        cursorLoader = new CursorLoader(getActivity(), DbContract.Buses.CONTENT_URI, null, whereClause, whereArgs, null);
        break;

      case LOADER_SEARCH:
        // Reads the query and the stops-only flag that onQueryTextChange stored just before the
        // restart.
        cursorLoader = new CursorLoader(getActivity(), DbContract.Search.getSearchUri(mCurrentSearchQuery, mOnlyStopsMode),
                                        null, null, null, null);
        break;
    }

    return cursorLoader;
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    if(loader.getId() == LOADER_SEARCH) {
      // Once search results arrive, the lines loader is dropped so a reload from it cannot replace
      // them in the shared adapter.
      getLoaderManager().destroyLoader(LOADER_BUS_LINES);
    }
    mAdapter.swapCursor(data);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    // Drops the adapter's hold on the cursor that the loader is about to release.
    mAdapter.swapCursor(null);
  }
}
