/*
 * Binds the incidences screen's list and its label TextView into the activity, on top of the base
 * toolbar bindings. On unbind it nulls them before the base class releases its own bindings.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ServiceIncidencesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ServiceIncidencesActivity target;

  public ServiceIncidencesActivity_ViewBinding(ServiceIncidencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceIncidencesActivity_ViewBinding(ServiceIncidencesActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mIncidenceLabel = Utils.findRequiredViewAsType(source, R.id.tv_incidence_label, "field 'mIncidenceLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceIncidencesActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with an IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIncidenceLabel = null;

    super.unbind();
  }
}
