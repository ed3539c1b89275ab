/*
 * Fetches the authorized active products through TicketsManager and shows them in a vertical list,
 * or shows an empty-state block when there are none. onCreateView binds the views, underlines the
 * empty-state description and starts the load. The progress bar is visible while the request runs.
 * Both the response and the failure callback hide it; a response goes on to showProducts, and a
 * failure goes to showFragmentError with the response code. Tapping the description opens a URL
 * taken from the string resources.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;
import com.belsanex.tmbmobile.ui.adapters.AuthorizedActivesAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.FileOpener;

public class AuthorizedActivesFragment extends BaseFragment {
    @BindView(R.id.ll_authorized_actives)
    LinearLayout mLlAuthorizedActives;
    @BindView(R.id.ll_authorized_empty)
    LinearLayout mLlAuthorizedEmpty;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_authorized_active_empty_description)
    TextView mTvDescription;
    @BindView(R.id.rv_authorized_actives)
    RecyclerView rvAuthorizedActives;

    /**
     * A null response is treated as an empty list. The first call builds the layout manager and
     * the adapter over the list. Later calls reuse the adapter already attached and only notify it
     * of a change.
     */
    private void showProducts(List<AuthorizedActiveProduct> products) {
        if (products == null) {
            products = new ArrayList<>();
        }

        if (rvAuthorizedActives.getAdapter() == null) {
            LinearLayoutManager ll = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            rvAuthorizedActives.setLayoutManager(ll);
            AuthorizedActivesAdapter adapter = new AuthorizedActivesAdapter(products);
            rvAuthorizedActives.setAdapter(adapter);
        } else {
            rvAuthorizedActives.getAdapter().notifyDataSetChanged();
        }

        // Exactly one of the two blocks is visible. With 3 products the list shows and the empty
        // block is GONE; with 0 products (or null) the empty block shows instead.
        if (products.size() > 0) {
            mLlAuthorizedEmpty.setVisibility(View.GONE);
            mLlAuthorizedActives.setVisibility(View.VISIBLE);
        } else {
            mLlAuthorizedEmpty.setVisibility(View.VISIBLE);
            mLlAuthorizedActives.setVisibility(View.GONE);
        }
    }

    private void loadProducts() {
        // Shown before the request starts. Both callbacks set it to INVISIBLE rather than GONE, so
        // it keeps its space in the layout.
        mProgressBar.setVisibility(View.VISIBLE);
        // The listener is wrapped in a WeakCallback together with this fragment.
        TicketsManager.getAuthorizedActiveProduct(new WeakCallback<>(new ApiListener<List<AuthorizedActiveProduct>>() {
            @Override
            public void onResponse(List<AuthorizedActiveProduct> response) {
                mProgressBar.setVisibility(View.INVISIBLE);
                showProducts(response);
            }

            @Override
            public void onFailed(String error, int resCode) {
                mProgressBar.setVisibility(View.INVISIBLE);
                showFragmentError(resCode);
            }
        }, this));
    }

    @Override
    protected String getName() {
        return null;
    }

    @OnClick
    public void onClickBonusInfo() {
        // Opens the URL string resource through FileOpener, using the current activity.
        FileOpener.openUrl(getActivity(), getString(R.string.tickets_profile_authorized_active_empty_description_url));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_authorized_actives, container, false);
        // Binding has to come before the description text is set and before loadProducts touches
        // mProgressBar.
        bindView(rootView);

        // Without a context the description keeps its plain layout text and gets no underline.
        if (getContext() != null) {
            String mensaje = getContext().getString(R.string.tickets_profile_authorized_active_empty_description);
            SpannableString spannableString = new SpannableString(mensaje);

            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The span runs from index 0 to the full length, so the whole description is
            // underlined.
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);

            mTvDescription.setText(spannableString);
        }

        // Called on every onCreateView, so each recreated view fetches the products again.
        loadProducts();
        return rootView;
    }
}
