/*
 * Shows the user's saved credit cards in a list and lets them delete one after a confirmation.
 * onCreate binds the views and calls loadCards, which fetches the cards through TicketsManager and
 * stores them in the cards field. updateCardsView then builds the adapter on first use, or
 * notifies it on later calls, and toggles the empty message. A row's delete action goes through
 * confirmDeleteCard and then deleteCard, which on success removes the card from cards and redraws.
 * The progress bar is shown for each request and hidden on success and on failure alike.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.CreditCard;
import com.belsanex.tmbmobile.ui.adapters.PaymentMethodsAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;

public class PaymentMethodActivity extends BaseToolbarBackActivity {

  @BindView(R.id.rv_payment_methods) RecyclerView rvPaymentMethods;
  @BindView(R.id.tv_cards_empty) TextView mTvCardsEmpty;
  @BindView(R.id.progress_bar) ProgressBar mProgressBar;

  /**
   * Holds the cards from the last load. It is null until the first successful response, and this
   * list is handed to the adapter when the adapter is first created.
   */
  private List<CreditCard> cards;

  @Override
  protected String getName() {
    return "Mètodes de pagament";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_payment_method);
    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getString(R.string.profile_payments));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
    }

    loadCards();
  }

  public static Intent createIntent(Activity activity) {
    return new Intent(activity, PaymentMethodActivity.class);
  }

  private void updateCardsView() {
    // A null response leaves cards null, so it becomes an empty list, which shows the empty
    // message instead of failing on size().
    if (cards == null) {
      cards = new ArrayList<>();
    }

    // The adapter is built once, on the first update. Later calls only notify it, so they rely on
    // cards still being the list the adapter was given.
    if (rvPaymentMethods.getAdapter() == null) {
      PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(cards, this::confirmDeleteCard);
      rvPaymentMethods.setAdapter(adapter);
    } else {
      rvPaymentMethods.getAdapter().notifyDataSetChanged();
    }

    // INVISIBLE rather than GONE keeps the empty message's space in the layout.
    mTvCardsEmpty.setVisibility(cards.size() == 0 ? View.VISIBLE : View.INVISIBLE);
  }

  private void deleteCard(CreditCard card) {
    mProgressBar.setVisibility(View.VISIBLE);

    TicketsManager.deleteCreditCard(card, new WeakCallback<>(new ApiListener<CreditCard>() {
      @Override
      public void onResponse(CreditCard newCard) {
        mProgressBar.setVisibility(View.INVISIBLE);
        DialogUtils.showColoredSnackbar(PaymentMethodActivity.this.findViewById(android.R.id.content), R.string.tickets_payment_methos_delete_credit_card_successfull, R.color.color_white, R.color.color_black);
        // On success the card is dropped locally and the list is redrawn, rather than reloading
        // every card from the server.
        cards.remove(card);
        updateCardsView();
      }

      @Override
      public void onFailed(String message, int code) {
        // On failure the card stays in the list, and only the error for the code is shown.
        mProgressBar.setVisibility(View.INVISIBLE);
        showGenericError(code);
      }
    }, this));
  }

  private void loadCards() {
    mProgressBar.setVisibility(View.VISIBLE);

    TicketsManager.getCreditCards(new WeakCallback<>(new ApiListener<List<CreditCard>>() {
      @Override
      public void onResponse(List<CreditCard> cards) {
        mProgressBar.setVisibility(View.INVISIBLE);
        PaymentMethodActivity.this.cards = cards;
        updateCardsView();
      }

      @Override
      public void onFailed(String message, int code) {
        mProgressBar.setVisibility(View.INVISIBLE);
        showGenericError(code);
      }
    }, this));
  }

  /**
   * The clicked view is ignored; only the card is needed to delete it.
   */
  private void onDeleteCardConfirmed(CreditCard card, View v) {
    deleteCard(card);
  }

  private void confirmDeleteCard(CreditCard card) {
    // Nothing is deleted until the user picks the delete action. updateCardsView passes this
    // method to the adapter as the row delete callback.
    DialogUtils.showConfirmDialog(this, getString(R.string.tickets_dialog_delete_card_title),
                    getString(R.string.tickets_dialog_delete_card_msg), R.string.actions_delete,
                    view -> onDeleteCardConfirmed(card, view), R.string.tickets_in_another_time, null, null,
                    true);
  }
}
