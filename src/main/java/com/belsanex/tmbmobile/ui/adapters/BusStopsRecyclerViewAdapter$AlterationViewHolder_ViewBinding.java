/*
 * Binds the alteration holder's two views from the item's root view when constructed, and clears
 * them on unbind. The constructor runs first, and unbind works only once: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class BusStopsRecyclerViewAdapter$AlterationViewHolder_ViewBinding implements Unbinder {
  private BusStopsRecyclerViewAdapter.AlterationViewHolder target;

  public BusStopsRecyclerViewAdapter$AlterationViewHolder_ViewBinding(
      BusStopsRecyclerViewAdapter.AlterationViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is not a LinearLayout; the quoted text
    // names the field in that error.
    target.LayoutNoAlterations = Utils.findRequiredViewAsType(source, R.id.layout_no_alterations, "field 'LayoutNoAlterations'", LinearLayout.class);
    target.CardAlterations = Utils.findRequiredViewAsType(source, R.id.card_alterations, "field 'CardAlterations'", CardView.class);
  }

  @Override
  public void unbind() {
    BusStopsRecyclerViewAdapter.AlterationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LayoutNoAlterations = null;
    target.CardAlterations = null;
  }
}
