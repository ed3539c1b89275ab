/*
 * Finds the history screen's empty-history text view and RecyclerView in the given root and
 * assigns them to the activity's fields; unbind nulls those fields and then hands over to the
 * parent. No click listeners are set here, so unbind only has references to clear.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanNtiuHistoricActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanNtiuHistoricActivity activity;

  public DalbevanNtiuHistoricActivity_ViewBinding(DalbevanNtiuHistoricActivity activity) {
    // Uses the window's decor view as the root for both lookups.
    this(activity, activity.getWindow().getDecorView());
  }

  public DalbevanNtiuHistoricActivity_ViewBinding(DalbevanNtiuHistoricActivity activity,
                                                    View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    activity.tvSupportHistoric = Utils.findRequiredViewAsType(source, R.id.tv_support_historic, "field 'tvSupportHistoric'", TextView.class);
    activity.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override public void unbind() {
    DalbevanNtiuHistoricActivity activity = this.activity;
    // A null activity means the bindings were already cleared, so a second unbind throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing the fields drops the activity's references to these views.
    activity.tvSupportHistoric = null;
    activity.rvContent = null;

    super.unbind();
  }
}
