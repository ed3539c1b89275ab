/*
 * Lists the line transfers passed in the intent after sorting them and dropping any without a line
 * description. Taps are routed by operator: bus and metro transfers open their line through
 * inherited helpers, and any other operator shows a message dialog.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.LineTransfer;

import adapters.TransfersAdapter;

import decorations.ListDividerDecoration;

import listeners.TransferClickListener;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;

public class TransfersActivity extends BaseToolbarBackActivity implements TransferClickListener {
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

  /**
   * The list is copied into an ArrayList so it can travel as a Serializable extra under the same
   * key that loadTransfers reads.
   */
  public static Intent createIntent(Activity activity, List<? extends LineTransfer> transfers) {
    Intent intent = new Intent(activity, TransfersActivity.class);
    intent.putExtra("transfers", new ArrayList<>(transfers));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list);
    ButterKnife.bind(this);

    setTitle(R.string.alterations_transfer_list_title);
    loadTransfers();
  }

  private void loadTransfers() {
    // Without the extra, no adapter or divider is set and the list stays empty.
    List<? extends LineTransfer> transfers = (List<? extends LineTransfer>) getIntent().getSerializableExtra("transfers");
    if (transfers != null) {
      // Entries are then removed from the list that sortTransfers returns, so that result is what
      // the adapter shows.
      transfers = TransitManager.sortTransfers(transfers);

      // The loop walks a copy, so removing from transfers does not disturb the iteration. A null
      // or empty description both count as missing.
      for (LineTransfer transfer : new ArrayList<>(transfers)) {
        if (transfer.getLineDescription() == null || transfer.getLineDescription().isEmpty()) {
          transfers.remove(transfer);
        }
      }

      mRecyclerView.addItemDecoration(new ListDividerDecoration(this, 72.0F, false));
      mRecyclerView.setAdapter(new TransfersAdapter(transfers, this));
    }
  }

  @Override
  protected String getName() {
    return "Enllaços";
  }

  @Override
  public void onTransferClicked(LineTransfer lineTransfer) {
    switch (lineTransfer.getOperator()) {
      case BUS:
        showBusLine(lineTransfer.getLineCode());
        break;
      case METRO:
        showMetroLine(lineTransfer.getLineCode());
        break;
      // Every operator other than bus and metro ends here, so only those two open a line screen.
      default:
        DialogUtils.showMessageDialog(this, R.string.alterations_transfer_dialog_not_tmb_title, R.string.alterations_transfer_dialog_not_tmb_message);
        break;
    }
  }
}
