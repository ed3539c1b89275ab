/*
 * Lists the user's saved credit cards and lets them delete one after a confirmation dialog. Every
 * resume runs fetchCards, whose result goes through configureList into the single mCards list
 * shown by the adapter created on first load. Deletion empties that list and sends the request,
 * then either refetches or puts the old rows back through configureList.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.ui.adapters.PaymentMethodsAdapter;
import com.belsanex.tmbmobile.utils.UtilsDialog;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment extends BaseFragment {

  @BindView(R.id.rv_payment_methods)
  RecyclerView rvPaymentMethods;
  @BindView(R.id.tv_cards_empty)
  TextView mTvCardsEmpty;
  @BindView(R.id.progress_bar)
  ProgressBar mProgressBar;


  private List<CreditCard> mCards;


  // #############################################################################################
  // LIFECYCLE
  // #############################################################################################

  public static PaymentMethodsFragment newInstance() {
    return new PaymentMethodsFragment();
  }


  @Override
  protected String getName() {
    // No screen name is given for this fragment.
    return null;
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_payment_methods, container, false);
    bindView(layout);

    return layout;
  }


  @Override
  public void onResume() {
    super.onResume();
    fetchCards();
  }


  // #############################################################################################
  // INTERACTION
  // #############################################################################################


  private void fetchCards() {
    // Both callbacks hide the bar again; only failure shows an error dialog.
    mProgressBar.setVisibility(View.VISIBLE);

    // Fetch cards from API
    TicketsManager.getCreditCards(new WeakCallback<>(new ApiListener<List<CreditCard>>() {
      @Override
      public void onResponse(List<CreditCard> cards) {
        mProgressBar.setVisibility(View.INVISIBLE);
        configureList(cards);
      }


      @Override
      public void onFailed(String msg, int errorCode) {
        mProgressBar.setVisibility(View.INVISIBLE);
        UtilsDialog.showErrorApiGeneric(getContext(), errorCode);
      }
    }, this));
  }


  private void configureList(List<CreditCard> cards) {
    // A null response counts as no cards, so the empty label appears.
    if (cards == null) {
      cards = new ArrayList<>();
    }
    // The adapter keeps the list it was built with, so later loads replace the contents of mCards
    // in place rather than the reference.
    if (mCards == null) {
      mCards = cards;
    } else {
      mCards.clear();
      mCards.addAll(cards);
    }

    if (rvPaymentMethods.getAdapter() == null) {
      PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(mCards, new PaymentMethodsAdapter.CreditCardItemListener() {
        @Override
        public void onClickDelete(CreditCard card) {
          // Only the delete button carries a listener; the other button is passed null, so
          // choosing it runs no deletion.
          UtilsDialog.showCustomDialog(getContext(), getString(R.string.dialog_delete_card_title), getString(R.string.dialog_delete_card_msg), R.string.delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              deleteCreditCard(card);
            }
          }, R.string.in_another_time, null, null, true);
        }
      });
      rvPaymentMethods.setAdapter(adapter);
    } else {
      rvPaymentMethods.getAdapter().notifyDataSetChanged();
    }

    // The label is hidden with INVISIBLE, so it keeps its space in the layout even when cards
    // exist.
    mTvCardsEmpty.setVisibility(mCards.size() == 0 ? View.VISIBLE : View.INVISIBLE);
  }


  private void deleteCreditCard(CreditCard card) {
    // Rows are cleared before the request. After success, fetchCards reloads the list; on failure
    // the previous rows are restored.
    final List<CreditCard> previousCards = new ArrayList<>(mCards);
    // Clearing in place empties the very list the adapter shows, which is why a copy is taken
    // first.
    mCards.clear();
    // The adapter is always set here, since deletion is reached only from its item listener.
    rvPaymentMethods.getAdapter().notifyDataSetChanged();

    mProgressBar.setVisibility(View.VISIBLE);

    TicketsManager.deleteCreditCard(card, new WeakCallback<>(new ApiListener<CreditCard>() {
      @Override
      public void onResponse(CreditCard object) {
        mProgressBar.setVisibility(View.INVISIBLE);
        fetchCards();
      }


      @Override
      public void onFailed(String msg, int errorCode) {
        mProgressBar.setVisibility(View.INVISIBLE);
        // configureList copies the saved rows back into mCards and notifies the adapter.
        configureList(previousCards);
        UtilsDialog.showErrorApiGeneric(getContext(), errorCode);
      }
    }, this));
  }
}
