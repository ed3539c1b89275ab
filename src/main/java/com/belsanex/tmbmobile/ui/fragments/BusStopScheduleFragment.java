/*
 * Lists the schedules of a bus stop in a RecyclerView with divider lines. newInstance stores the
 * schedules in the fragment arguments, and onCreateView reads them back after binding the view and
 * sets the adapter.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusStopSchedule;
import com.belsanex.tmbmobile.ui.adapters.BusStopScheduleRecyclerViewAdapter;

import decorations.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class BusStopScheduleFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    private void setupRecyclerView() {
        // If no arguments are set, no divider and no adapter are added, so the list stays empty.
        if (getArguments() != null) {
            mRecyclerview.addItemDecoration(new ListDividerDecoration(getContext(),
                    0.0F, false));
            // The cast is unchecked. It holds because newInstance stores an ArrayList of
            // BusStopSchedule under this key. A null result leaves the list without an adapter.
            List<BusStopSchedule> dataset =
                    (List<BusStopSchedule>) getArguments().getSerializable("schedules");
            if (dataset != null) {
                BusStopScheduleRecyclerViewAdapter adapter =
                        new BusStopScheduleRecyclerViewAdapter(dataset);
                mRecyclerview.setAdapter(adapter);
            }
        }
    }

    public static BusStopScheduleFragment newInstance(List<BusStopSchedule> schedules) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because Bundle.putSerializable needs a Serializable
        // value, and the List interface does not guarantee one.
        bundle.putSerializable("schedules", new ArrayList<>(schedules));
        final BusStopScheduleFragment fragment = new BusStopScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_stop_schedule, container, false);
        bindView(view);
        setupRecyclerView();
        return view;
    }

}
