/*
 * Looks up six required child views by resource ID in a source object and stores each one, cast to
 * its field's type, on a StopTimesCardFragment. reset clears those same six fields. Each finder
 * call gets a description that names the target field.
 */
package com.belsanex.tmbmobile.wear.ui.fragments;

import android.view.View;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.wear.R;

public class StopTimesCardFragment$$ViewInjector<T extends com.belsanex.tmbmobile.wear.ui.fragments.StopTimesCardFragment> implements ButterKnife.Injector<T> {
  /**
   * The view local is reused for each pair. A view is fetched under one ID, then cast under that
   * same ID and description before the next lookup overwrites it.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textview_title, "field 'title'");
    target.title = finder.castView(view, R.id.textview_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.textview_error_message, "field 'mTextViewErrorMessage'");
    target.mTextViewErrorMessage = finder.castView(view, R.id.textview_error_message, "field 'mTextViewErrorMessage'");
    view = finder.findRequiredView(source, R.id.list_stops, "field 'mStopsLinearLayout'");
    target.mStopsLinearLayout = finder.castView(view, R.id.list_stops, "field 'mStopsLinearLayout'");
    view = finder.findRequiredView(source, R.id.view_group_loading, "field 'mLoadingGroup'");
    target.mLoadingGroup = finder.castView(view, R.id.view_group_loading, "field 'mLoadingGroup'");
    view = finder.findRequiredView(source, R.id.view_group_error, "field 'mErrorGroup'");
    target.mErrorGroup = finder.castView(view, R.id.view_group_error, "field 'mErrorGroup'");
    view = finder.findRequiredView(source, R.id.progressbar_loading_indicator, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressbar_loading_indicator, "field 'mProgressBar'");
  }

  /**
   * Nulls exactly the fields that inject sets, so the target holds no view references after a
   * reset.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.mTextViewErrorMessage = null;
    target.mStopsLinearLayout = null;
    target.mLoadingGroup = null;
    target.mErrorGroup = null;
    target.mProgressBar = null;
  }
}
