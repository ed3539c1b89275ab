/*
 * Shows the metro line list, reloading it every time the activity resumes, and sends taps to the
 * detail, map and search screens. loadMetroLines shows a loading dialog and asks TransitManager
 * for the lines through a WeakCallback around a listener. A successful response goes to
 * updateMetroLines, which stores it in metros and calls refreshAdapter. That method creates the
 * adapter on the first data and afterwards only notifies it. sortAndRefresh sorts the same metros
 * list in place and then goes through refreshAdapter too. After the first load, later loads clear
 * and refill that list object instead of replacing it.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.adapters.MetroLinesRecyclerViewAdapter;

import java.util.List;

import listeners.MetroClickListener;
import utils.ActivityTransitions;
import utils.DialogUtils;

public class MetroLinesActivity extends BaseToolbarBackActivity implements MetroClickListener {

    @BindView(R.id.rv_metro_lines)
    RecyclerView mRecyclerview;
    @BindView(R.id.iv_map_metro)
    ImageView mIvMapMetro;
    @BindView(R.id.search_view)
    View searchView;

    /**
     * Null until the first non-null response; from then on it is the list handed to the adapter.
     */
    private List<Metro> metros;

    public static Intent intentForContext(Context context){
        return new Intent(context, MetroLinesActivity.class);
    }

    public static Intent intentForActivity(Activity activity) {
        return new Intent(activity, MetroLinesActivity.class);
    }


    /**
     * The loading dialog is dismissed in both callbacks; a null response just closes it and keeps
     * the current list.
     */
    private void loadMetroLines() {
        DialogUtils.showLoadingDialog(this);
        TransitManager.getMetroLinesWithResume(new WeakCallback<List<Metro>>(new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> response) {
                DialogUtils.dismissLoadingDialog();
                if (response != null)
                    updateMetroLines(response);
            }

            @Override
            public void onFailed(String e, int code) {
                DialogUtils.dismissLoadingDialog();
                showGenericError(code);
            }
        }, this));
    }

    private void updateMetroLines(List<Metro> metroLines) {
        // The first load adopts the response list as is; later loads copy its items into the
        // existing list so the adapter built over it sees the change.
        if (metros == null) {
            this.metros = metroLines;
        } else {
            this.metros.clear();
            this.metros.addAll(metroLines);
        }

        refreshAdapter();
    }

    private void refreshAdapter() {
        if (metros != null) {
            // The first call with data creates the adapter and later calls only notify it; while
            // metros is still null (e.g. a sort before any load) nothing happens.
            if (mRecyclerview.getAdapter() == null) {
                mRecyclerview.setAdapter(new MetroLinesRecyclerViewAdapter(metros, this));
            } else {
                mRecyclerview.getAdapter().notifyDataSetChanged();
            }
        }
    }

    // Re-sorts the loaded lines and refreshes the list
    @Override
    protected void sortAndRefresh() {
        // Sorts metros in place, so the existing adapter only needs a refresh.
        Metro.sortList(metros);
        refreshAdapter();
    }

    @Override
    protected String getName() {
        return "Línies de metro";
    }

    @Override
    public void onMetroSelected(Metro metro) {
        startActivity(MetroDetailActivity.createIntent(this, metro));
        ActivityTransitions.applyDetailTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_metro_lines);
        ButterKnife.bind(this);

        TMBApp.getInstance().getAppComponent().inject(this);

        setTitle(R.string.metro_lines_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_lines, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info item opens the legend dialog, and the item is still passed to super afterwards.
        if (item.getItemId() == R.id.menu_info)
            DialogUtils.showLayoutDialog(this, R.layout.dialog_metro_lines_legend);

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list each time the user comes back
        // from another screen.
        loadMetroLines();
    }

    @OnClick(R.id.iv_map_metro)
    public void onViewClicked() {
        startActivity(VelvaDexActivity.createVelvaDexIntent(this));
        ActivityTransitions.applyMapTransition(this);
    }

    @OnClick(R.id.search_view)
    public void onSearchLineClicked() {
        startActivity(SearchLinesActivity.createMetroIntent(this));
        ActivityTransitions.applyDetailTransition(this);
    }
}
