/*
 * Shows the history of a support whose number comes from the "arg.sus.number" extra. onCreate
 * binds the views and then reads the extra: with no number the activity finishes, otherwise it
 * shows a loading dialog and asks DalbeVanManager for the history asynchronously. A non-empty
 * response is mapped by DalbevanMapper into display items for the RecyclerView, and a null or
 * empty one reveals tvSupportHistoric instead. Any failure hides the loading dialog and shows an
 * alert whose accept button closes the screen.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.HistoricSupportItem;
import com.belsanex.tmbmobile.model.dalbevan.response.MediumHistoricItem;
import com.belsanex.tmbmobile.ui.adapters.DalbevanHistoricAdapter;

import java.util.List;

import utils.DialogUtils;

public class DalbevanNtiuHistoricActivity extends BaseAppActivity {
  @BindView(R.id.rv_content) RecyclerView rvContent;
  @BindView(R.id.tv_support_historic) TextView tvSupportHistoric;
  /**
   * Set only from the intent; null means the screen was opened without a number.
   */
  private String susNumber;

  public static Intent createIntent(Activity activity, String susNumber) {
    Intent intent = new Intent(activity, DalbevanNtiuHistoricActivity.class);
    // This key must match the one read in initFromIntent.
    intent.putExtra("arg.sus.number", susNumber);
    return intent;
  }

  private void initFromIntent() {
    susNumber = getIntent().getStringExtra("arg.sus.number");

    // finish does not return early from onCreate, but this branch skips loadHistoric, so no
    // request goes out without a number.
    if(susNumber == null){
      finish();
    } else {
      loadHistoric();
    }
  }

  private void loadHistoric() {
    setTitle(R.string.dalbevan_wus_historic_screen_title);
    DialogUtils.showLoading(this);

    DalbeVanManager.getMediumHistoric(susNumber, new ApiListener<List<MediumHistoricItem>>() {
      @Override public void onResponse(List<MediumHistoricItem> mediumHistoricItems) {
        // Hidden first on the success path; onFailed does the same, so the dialog is closed
        // whichever way the request ends.
        DialogUtils.hideLoading();

        // Null and empty are both treated as no history: the RecyclerView gets no adapter and only
        // the message view is shown.
        if(mediumHistoricItems == null || mediumHistoricItems.isEmpty()) {
          tvSupportHistoric.setVisibility(View.VISIBLE);
        } else {
          List<HistoricSupportItem> visualHistoric =
              DalbevanMapper.getVisualHistoricFromMediumHistoricItem(mediumHistoricItems);

          rvContent.setAdapter(new DalbevanHistoricAdapter(visualHistoric));

        }
      }

      // Any code other than 4101 falls back to the connection-error text, and in both cases
      // accepting the alert finishes the activity.
      @Override public void onFailed(String errorCode, int errorCodeVolley) {
        DialogUtils.hideLoading();
        // 4101: the support belongs to another owner
        DialogUtils.showAlert(DalbevanNtiuHistoricActivity.this,
            errorCodeVolley == 4101 ?
                R.string.dalbevan_support_with_another_owner_message : R.string.error_connection,
            R.string.actions_accept, v -> finish(), null, null);
      }
    });
  }

  @Override protected String getName() {
    return null;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dalbevan_ntiu_historic);

    TMBApp.getInstance().getAppComponent().inject(this);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, since the response callback writes to the bound views.
    initFromIntent();
  }
}
