/*
 * Looks up the RecyclerView with id rv_direct_init under the given root view and stores it in the
 * activity's rvDirectInit, after the superclass binds its own views. The one-argument constructor
 * uses the window's decor view as that root. unbind clears the field and throws
 * IllegalStateException when it is called a second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DirectInitActivity_ViewBinding extends BaseNavigationDrawerActivity_ViewBinding {
	private DirectInitActivity activity;

	public DirectInitActivity_ViewBinding(DirectInitActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		final DirectInitActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.activity = null;

		activity.rvDirectInit = null;

		super.unbind();
	}

	public DirectInitActivity_ViewBinding(DirectInitActivity activity, View source) {
		super(activity, source);
		this.activity = activity;
		activity.rvDirectInit = Utils.findRequiredViewAsType(source, R.id.rv_direct_init, "field 'rvDirectInit'", RecyclerView.class);
	}
}
