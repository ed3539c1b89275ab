/*
 * Searchable list of either bus or metro lines, chosen by the mode extra that createBusIntent or
 * createMetroIntent sets. loadLines fetches all lines of that mode through TransitManager and
 * sorts them. The list only appears once the search view reports query text, when filterLines
 * copies matching lines into a filtered list that backs the RecyclerView adapter. A failed load
 * shows an error dialog that finishes the screen, and closing the search view leaves through back
 * navigation. Line clicks arrive through the listener interfaces and go to showBusLine or
 * showMetroLine.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.adapters.BusLinesSearchRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.MetroLinesSearchRecyclerViewAdapter;

import listeners.BusLineListener2;
import listeners.BusLineListener;
import listeners.MetroLineListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;

public class SearchLinesActivity extends BaseToolbarBackActivity implements BusLineListener2, MetroLineListener, BusLineListener {

    private static final String EXTRA_MODE = "mode";
    /**
     * With any mode other than these two, loadLines and filterLines do nothing and the list stays
     * empty.
     */
    private static final int MODE_BUS = 1;
    private static final int MODE_METRO = 2;
    
    /**
     * Read once in onCreate, defaulting to MODE_BUS when the extra is missing.
     */
    private int mode;

    /**
     * The full lists stay null until the load answers. The filtered lists are created by the first
     * filter and then reused.
     */
    private List<Bus> busLines;
    private List<Bus> filteredBusLines;
    private List<Metro> metroLines;
    private List<Metro> filteredMetroLines;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.tv_no_results)
    TextView mTvNoResults;


    public static Intent createBusIntent(Activity origin) {
        Intent intent = new Intent(origin, SearchLinesActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_BUS);

        return intent;
    }

    public static Intent createMetroIntent(Activity origin) {
        Intent intent = new Intent(origin, SearchLinesActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_METRO);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_lines);
        ButterKnife.bind(this);

        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_BUS);

        loadLines();
    }

    /**
     * Does nothing until updateBusResults or updateMetroResults has set an adapter.
     */
    protected void refreshAdapter() {
        if (mRecyclerview.getAdapter() != null) {
            mRecyclerview.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_searchview, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        setupSearchView(searchView);
        return true;
    }

    private void setupSearchView(final SearchView searchView) {
        // Expands the search field straight away, so it is open for typing as soon as the menu is
        // built.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String keyword) {
                filterLines(keyword);
                return false;
            }
        });
        searchView.setQueryHint(getString(R.string.metro_line_search_hint));
        searchView.requestFocus();
        // onSearchClosed returns true, which consumes the close event, and the screen is left
        // through onBackPressed instead of collapsing the field.
        searchView.setOnCloseListener(() -> onSearchClosed());
        // search_close_btn is AppCompat's id for the clear button. If it is not found, the default
        // description stays.
        ImageView mCloseButton = searchView.findViewById(R.id.search_close_btn);
        if(mCloseButton!=null) {
            mCloseButton.setContentDescription(getString(R.string.accessibility_clear_search_line));
        }
    }


    private boolean onSearchClosed() {
        onBackPressed();
        return true;
    }

    private void filterLines(String keyword) {
        // Keyword and line fields are both lowercased, so matching ignores case. An empty keyword
        // matches every line, since any string contains the empty string. For example, typing "H1"
        // keeps a bus numbered "H12" and any line whose name contains "h1".
        keyword = keyword.toLowerCase();

        // Filter bus lines
        if (mode == MODE_BUS && busLines != null) {
            // Text typed before the bus lines arrive is ignored because busLines is still null.
            // The same list object is cleared and refilled rather than replaced, because
            // updateBusResults hands it to the adapter only once and afterwards just calls
            // notifyDataSetChanged.
            if (filteredBusLines == null) {
                filteredBusLines = new ArrayList<>();
            } else {
                filteredBusLines.clear();
            }

            for (Bus line : busLines) {
                if (line.getNumber().toLowerCase().contains(keyword)
                        || line.getName().toLowerCase().contains(keyword)) {
                    filteredBusLines.add(line);
                }
            }

            updateBusResults();
        } else if (mode == MODE_METRO && metroLines != null) {
            // The metro branch follows the same null check and list-reuse rule as the bus branch.
            if (filteredMetroLines == null) {
                filteredMetroLines = new ArrayList<>();
            } else {
                filteredMetroLines.clear();
            }

            for (Metro line : metroLines) {
                if (line.getNumber().toLowerCase().contains(keyword)
                        || line.getName().toLowerCase().contains(keyword)) {
                    filteredMetroLines.add(line);
                }
            }

            updateMetroResults();
        }
    }

    private void updateBusResults() {
        // The first result creates the adapter, passing this activity as both listeners, and later
        // results only redraw. The no-results label is visible exactly when the filter kept
        // nothing.
        if (mRecyclerview.getAdapter() == null) {
            mRecyclerview.setAdapter(new BusLinesSearchRecyclerViewAdapter(filteredBusLines, this, this));
        } else {
            mRecyclerview.getAdapter().notifyDataSetChanged();
        }

        mTvNoResults.setVisibility(filteredBusLines.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void updateMetroResults() {
        if (mRecyclerview.getAdapter() == null) {
            mRecyclerview.setAdapter(new MetroLinesSearchRecyclerViewAdapter(filteredMetroLines, this, this));
        } else {
            mRecyclerview.getAdapter().notifyDataSetChanged();
        }

        mTvNoResults.setVisibility(filteredMetroLines.size() > 0 ? View.GONE : View.VISIBLE);
    }

    private void loadLines() {
        // Each mode builds its own ApiListener and wraps it in a WeakCallback with this activity
        // before calling TransitManager.
        if (mode == MODE_BUS) {
            ApiListener<List<Bus>> listener = new ApiListener<List<Bus>>() {
                @Override
                public void onResponse(List<Bus> result) {
                    busLines = result;
                    // Sorts the stored list in place. Nothing is displayed until the next query
                    // change runs filterLines.
                    Bus.sortList(busLines);
                }

                @Override
                public void onFailed(String error, int code) {
                    // Only the code is passed to the error dialog, and its button finishes the
                    // screen.
                    DialogUtils.showErrorDialog(SearchLinesActivity.this, code,
                            (dialogInterface, i) -> dismissAndFinish(dialogInterface, i), false);
                }

                private void dismissAndFinish(DialogInterface dialogInterface, int i) {
                   finish();
                }
            };

            TransitManager.getBusLinesWithResume(new WeakCallback<>(listener, this));
        } else if (mode == MODE_METRO) {
            ApiListener<List<Metro>> listener = new ApiListener<List<Metro>>() {
                @Override
                public void onResponse(List<Metro> result) {
                    metroLines = result;
                    Metro.sortList(metroLines);
                }

                @Override
                public void onFailed(String error, int code) {
                    DialogUtils.showErrorDialog(SearchLinesActivity.this, code, (dialogInterface, i) -> dismissAndFinish(dialogInterface, i), false);
                }

                private void dismissAndFinish(DialogInterface dialogInterface, int i) {
                    finish();
                }
            };

            TransitManager.getMetroLinesWithResume(new WeakCallback<>(listener, this));
        }
    }

    @Override
    public void onBusLineClicked(Bus b) {
        showBusLine(b);
    }

    /**
     * Highlight events are ignored on this screen.
     */
    @Override
    public void onBusLineHighlighted(Bus b) { /* no-op */ }

    @Override
    public void onMetroLineClicked(Metro m) {
        showMetroLine(m);
    }

    @Override
    protected String getName() {
        return "Cerca de línies";
    }

    @Override
    protected void loadData() {
        // Reloads the lines of the current mode. The filtered list is rebuilt only on the next
        // query change.
        loadLines();
    }
}
