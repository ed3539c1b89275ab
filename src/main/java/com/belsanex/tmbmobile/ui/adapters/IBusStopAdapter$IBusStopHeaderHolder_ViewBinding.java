/*
 * Finds the bus stop list's header TextView in its row and stores it on the header holder; unbind
 * clears it and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopAdapter$IBusStopHeaderHolder_ViewBinding implements Unbinder {
  private IBusStopAdapter.IBusStopHeaderHolder target;

  public IBusStopAdapter$IBusStopHeaderHolder_ViewBinding(IBusStopAdapter.IBusStopHeaderHolder target,
      View source) {
    this.target = target;

    // A required lookup: if the row has no tv_stop_header, this throws, and the message names the
    // field.
    target.tvStopHeader = Utils.findRequiredViewAsType(source, R.id.tv_stop_header, "field 'tvStopHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    IBusStopAdapter.IBusStopHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStopHeader = null;
  }
}
