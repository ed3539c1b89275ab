/*
 * Assigns the station row's name TextView, looked up by id in the inflated row, to
 * IMetroStationHolder.tvIMetroStationName. unbind clears that field and the held holder, and
 * because the cleared holder marks completion, a second unbind throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IMetroStationAdapter$IMetroStationHolder_ViewBinding implements Unbinder {
  private IMetroStationAdapter.IMetroStationHolder target;

  public IMetroStationAdapter$IMetroStationHolder_ViewBinding(
      IMetroStationAdapter.IMetroStationHolder target, View source) {
    this.target = target;

    target.tvIMetroStationName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name_row, "field 'tvIMetroStationName'", TextView.class);
  }

  @Override
  public void unbind() {
    IMetroStationAdapter.IMetroStationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIMetroStationName = null;
  }
}
