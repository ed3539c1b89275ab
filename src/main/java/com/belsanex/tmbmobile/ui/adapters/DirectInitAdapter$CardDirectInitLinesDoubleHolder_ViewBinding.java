/*
 * Attaches the bus lines and metro lines cards of a lines row to the holder's fields, and nulls
 * them on unbind(). A row lacking either id fails at construction with an error naming the field.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DirectInitAdapter$CardDirectInitLinesDoubleHolder_ViewBinding implements Unbinder {
  private DirectInitAdapter.CardDirectInitLinesDoubleHolder target;

  public DirectInitAdapter$CardDirectInitLinesDoubleHolder_ViewBinding(
      DirectInitAdapter.CardDirectInitLinesDoubleHolder target, View source) {
    this.target = target;

    target.cvBusLines = Utils.findRequiredViewAsType(source, R.id.cv_bus_lines, "field 'cvBusLines'", CardView.class);
    target.cvMetroLines = Utils.findRequiredViewAsType(source, R.id.cv_metro_lines, "field 'cvMetroLines'", CardView.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call because the reference was cleared by the first.
    DirectInitAdapter.CardDirectInitLinesDoubleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvBusLines = null;
    target.cvMetroLines = null;
  }
}
