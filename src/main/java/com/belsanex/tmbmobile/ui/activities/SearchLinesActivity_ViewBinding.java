/*
 * Binds the search screen's result list and its no-results label into the activity, and nulls both
 * on unbind. The one-argument constructor searches the window's decor view, so it only finds these
 * views once the content view has been set.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SearchLinesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private SearchLinesActivity target;

  public SearchLinesActivity_ViewBinding(SearchLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchLinesActivity_ViewBinding(SearchLinesActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvNoResults = Utils.findRequiredViewAsType(source, R.id.tv_no_search_results, "field 'mTvNoResults'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLinesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvNoResults = null;

    super.unbind();
  }
}
