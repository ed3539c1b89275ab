/*
 * Shows the favorite subscriptions in a RecyclerView, or an empty-state view when there are none.
 * The list comes from saved state, the arguments or setSubscriptions. filterFavorites prunes it in
 * place to the entries whose isFavorite is true. updateView then creates the adapter once or tells
 * the existing one that the data changed. The host must implement FavoritesListener; onAttach
 * enforces this, and the listener is passed to the adapter.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.adapters.FavoritesRecyclerViewAdapter;

import com.belsanex.tmbmobile.ui.listeners.FavoritesListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing the favorite subscriptions.
 * <p/>
 * Activities containing this fragment MUST implement the
 * {@link FavoritesListener} interface.
 */
public class FavoritesFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.layout_favorite_empty)
    View mViewEmpty;

    private FavoritesListener listener;
    /**
     * Shared by every path that fills the list; setSubscriptions keeps the same list object and
     * refills it rather than replacing it.
     */
    private List<SubscriptionInterface> subscriptions;

    /**
     * Skipped while the fragment is not added. With no favorites the empty view is shown, and
     * an existing adapter is told that its list changed.
     */
    private void updateView(){
        if(!isAdded()) return;

        if(subscriptions != null && subscriptions.size() > 0) {

            if (mRecyclerview.getAdapter() != null) {
                mRecyclerview.getAdapter().notifyDataSetChanged();
            } else {
                mRecyclerview.setAdapter(new FavoritesRecyclerViewAdapter(subscriptions, listener));
            }
            mViewEmpty.setVisibility(View.INVISIBLE);

        } else {

            if (mRecyclerview.getAdapter() != null) {
                mRecyclerview.getAdapter().notifyDataSetChanged();
            }
            mViewEmpty.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param subscriptions List
     * @return A new instance of fragment FavoritesFragment.
     */
    public static FavoritesFragment newInstance(List<SubscriptionInterface> subscriptions) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList so the argument is Serializable.
        args.putSerializable("subscriptions", new ArrayList<>(subscriptions));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The argument must not be null, since addAll throws on null.
     */
    public void setSubscriptions(List<SubscriptionInterface> subscriptions) {
        if (this.subscriptions == null)
            this.subscriptions = new ArrayList<>();
        else
            this.subscriptions.clear();

        this.subscriptions.addAll(subscriptions);
        filterFavorites();
    }

    public void filterFavorites(){
        if(subscriptions != null) {
            // Walks backwards so that removing index i does not shift entries not yet checked: for
            // [favorite A, B, C] it removes C at 2, then B at 1, leaving [A]; a forward walk would
            // skip the entry after each removal.
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                SubscriptionInterface subscription = subscriptions.get(i);
                if (!subscription.isFavorite()) {
                    subscriptions.remove(i);
                }
            }
        }
        // Runs even when the list is null, so the empty view is still shown.
        updateView();
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host lacks the interface, instead of failing on the first
        // click.
        if (context instanceof FavoritesListener) {
            listener = (FavoritesListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FavoritesListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        bindView(view);

        // Saved state is preferred over the arguments, since it holds the list as it was last
        // filtered.
        if(savedInstanceState != null && savedInstanceState.containsKey("subscriptions")) {
            subscriptions = (List<SubscriptionInterface>) savedInstanceState.getSerializable("subscriptions");
        } else if(getArguments() != null) {
            subscriptions = (List<SubscriptionInterface>) getArguments().getSerializable("subscriptions");
            getArguments().clear();
        }

        // Runs after bindView, so updateView can reach the views.
        filterFavorites();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (subscriptions != null) {
            // Stored under the same key that onCreateView checks, as an ArrayList so the saved
            // value is Serializable.
            outState.putSerializable("subscriptions", new ArrayList<>(subscriptions));
        }
    }

}
