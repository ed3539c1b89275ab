/*
 * Connects a historic-row holder to the five views of its inflated row and later clears them. The
 * constructor looks each view up by id and stores it in the holder's fields, so it must run before
 * the holder's bind touches them. unbind undoes the assignment and works once only.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class DalbevanHistoricAdapter$HistoricItemViewHolder_ViewBinding implements Unbinder {
  private DalbevanHistoricAdapter.HistoricItemViewHolder target;

  @UiThread
  public DalbevanHistoricAdapter$HistoricItemViewHolder_ViewBinding(
      DalbevanHistoricAdapter.HistoricItemViewHolder target, View source) {
    this.target = target;

    // layoutBase is fetched as a plain View because its field type is View. Each lookup fails with
    // the quoted field name if the id is missing from the row.
    target.layoutBase = Utils.findRequiredView(source, R.id.layout_base, "field 'layoutBase'");
    target.ivItemType = Utils.findRequiredViewAsType(source, R.id.iv_item_type, "field 'ivItemType'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", TextView.class);
    target.tvItemDate = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'tvItemDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DalbevanHistoricAdapter.HistoricItemViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes any second unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBase = null;
    target.ivItemType = null;
    target.tvItemTitle = null;
    target.tvItemDescription = null;
    target.tvItemDate = null;
  }
}
