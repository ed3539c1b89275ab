/*
 * Shows a paged list of unspent vouchers. The first page arrives through the arguments. The
 * adapter's load-more callback calls loadMoreVouchers, which fetches the next page from
 * TicketsManager by offset, appends it to the shared vouchers list and hands the list back to the
 * adapter. hasNextPage and nextOffset together decide whether another request is made and where it
 * starts. Clicking a digital voucher opens its validation screen; a ticket code opens
 * TicketCodeActivity.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.Voucher;
import com.belsanex.tmbmobile.model.api.ticket.DigitalVoucherData;
import com.belsanex.tmbmobile.ui.activities.DigitalVoucherValidationActivity;
import com.belsanex.tmbmobile.ui.activities.TicketCodeActivity;
import com.belsanex.tmbmobile.ui.adapters.TicketsUnspentAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class TicketsUnspentFragment extends BaseFragment {

    //region View bindings
    @BindView(R.id.recyclerview_consumible_tickets) RecyclerView rvTicketsUnspent;
    //endregion

    private static final String ARG_INITIAL_VOUCHER_LIST = "ARG_INITIAL_VOUCHER_LIST";
    private static final String ARG_HAS_NEXT_PAGE = "ARG_HAS_NEXT_PAGE";

    private TicketsUnspentAdapter adapter;
    private List<Voucher> vouchers;
    /**
     * This is the offset of the next page request; it only matters while hasNextPage is true.
     */
    private int nextOffset;
    private boolean hasNextPage;

    /**
     * The list is copied into an ArrayList so it can go into the bundle as Serializable. A null
     * list throws a NullPointerException in that copy.
     */
    public static TicketsUnspentFragment newInstance(boolean hasNextPage, List<Voucher> vouchers) {
        TicketsUnspentFragment fragment = new TicketsUnspentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_INITIAL_VOUCHER_LIST, new ArrayList<>(vouchers));
        bundle.putBoolean(ARG_HAS_NEXT_PAGE, hasNextPage);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tickets_unspent, container, false);
        bindView(view);

        hasNextPage = getArguments() != null && getArguments().getBoolean(ARG_HAS_NEXT_PAGE);
        vouchers = (List<Voucher>) getArguments().getSerializable(ARG_INITIAL_VOUCHER_LIST);
        if (hasNextPage) {
            // When more pages exist, the first extra request starts at 11, and each full page then
            // adds 10, giving 11, 21, 31 and so on.
            nextOffset = 11;
        }

        setupAdapter();

        return view;
    }

    //region Private methods
    private void setupAdapter() {
        // The first call creates the adapter, its click and load-more callbacks, and the layout
        // manager. Later calls from loadMoreVouchers only give the grown list to the existing
        // adapter.
        if (rvTicketsUnspent.getAdapter() == null) {
            adapter = new TicketsUnspentAdapter(vouchers, new TicketsUnspentAdapter.OnDigitalVoucherClickListener() {
                @Override
                public void onDigitalVoucherClick(DigitalVoucherData data) {
                    startActivity(DigitalVoucherValidationActivity.buildIntent(getActivity(), data, null));
                    ActivityTransitions.animateOpen(getActivity());
                }
            }, () -> this.loadMoreVouchers(), ticketCode -> this.openTicketCode(ticketCode));

            rvTicketsUnspent.setAdapter(adapter);
            rvTicketsUnspent.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            adapter.setVouchers(vouchers);
        }
    }

    private void openTicketCode(String ticketCode) {
        startActivity(TicketCodeActivity.newIntent(getActivity(), ticketCode));
        ActivityTransitions.animateOpen(getActivity());
    }

    private void loadMoreVouchers() {
        // Without a next page this does nothing, so load-more triggers after the last page make no
        // request.
        if (hasNextPage) {
            DialogUtils.showLoading(getActivity());
            TicketsManager.getOrdersWithProducts(nextOffset, new WeakCallback<>(new ApiListener<List<Voucher>>() {
                @Override
                public void onResponse(List<Voucher> vouchersResponse) {
                    if (vouchersResponse != null) {
                        vouchers.addAll(vouchersResponse);

                        // A page of fewer than 10 items counts as the last one. For example, 7
                        // items set hasNextPage to false, while 10 items move nextOffset from 11
                        // to 21.
                        if (vouchersResponse.size() < 10) {
                            // We have reached the end.
                            hasNextPage = false;
                        } else {
                            // We still have vouchers to get in future requests.
                            hasNextPage = true;
                            nextOffset += 10;
                        }
                    } else {
                        // A null response is treated as the end of the list.
                        hasNextPage = false;
                    }

                    setupAdapter();

                    DialogUtils.hideLoading();
                }

                @Override
                public void onFailed(String message, int errorCode) {
                    DialogUtils.hideLoading();
                    // A failure leaves hasNextPage and nextOffset unchanged, so the next trigger
                    // retries the same offset.
                    showFragmentError(errorCode);
                }
            }, this));
        }
    }
    //endregion

}
