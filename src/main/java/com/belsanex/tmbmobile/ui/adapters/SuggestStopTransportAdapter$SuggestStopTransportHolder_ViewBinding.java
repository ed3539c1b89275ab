/*
 * Finds the stop name text view in a suggestion row by id and assigns it to the holder. unbind
 * nulls it again and clears target, so calling unbind twice throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

@SuppressWarnings("all")
public class SuggestStopTransportAdapter$SuggestStopTransportHolder_ViewBinding implements Unbinder {
  private SuggestStopTransportAdapter.SuggestStopTransportHolder target;

  @UiThread
  public SuggestStopTransportAdapter$SuggestStopTransportHolder_ViewBinding(
      SuggestStopTransportAdapter.SuggestStopTransportHolder target, View source) {
    this.target = target;

    // This id must match the BindView id on tvSuggestStopName.
    target.tvSuggestStopName = ViewFinder.findRequiredViewAsType(source, R.id.tv_suggest_stop_name_row, "field 'tvSuggestStopName'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestStopTransportAdapter.SuggestStopTransportHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestStopName = null;
  }
}
