/*
 * Shows the terms and conditions as a list of paragraphs read from a content provider, in the
 * session locale's language. onCreate injects dependencies, queues a background sync job and reads
 * the transparency flag stored by build. onViewCreated starts a cursor loader and builds a cursor
 * adapter; both take their column names from the same locale helpers, so the queried columns match
 * the displayed ones. The loader callbacks hand each new cursor to the adapter and detach it on
 * reset.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.jobs.SyncTermsAndConditionsJob;
import com.belsanex.tmbmobile.provider.DbContract;
import com.path.android.jobqueue.JobManager;

import java.util.Locale;

import javax.inject.Inject;

public class TermsConditionsFragment extends BaseFragment
    implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Arguments key for the transparency flag; because the flag lives in the arguments bundle, it is
   * there again when the fragment is recreated.
   */
  private static final String ARG_BACKGROUND = "arg:background";
  @Inject Session mSession;
  @Inject JobManager mJobManager;
  @InjectView(R.id.lyt_terms) ListView mListView;

  private CursorAdapter mAdapter;
  private boolean mTransparentBackground;

  /**
   * onCreate reads the background choice back from the arguments, so create the fragment through
   * this factory; passing true makes the list background transparent.
   */
  public static TermsConditionsFragment build(boolean transparentBackground) {
    final Bundle args = new Bundle();
    args.putBoolean(ARG_BACKGROUND, transparentBackground);
    final TermsConditionsFragment fragment = new TermsConditionsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    JoTMBe.inject(this);

    // The job is queued in the background without blocking onCreate; the list itself is filled by
    // the loader, not by this job.
    mJobManager.addJobInBackground(new SyncTermsAndConditionsJob(999, true));

    if (getArguments() != null) {
      mTransparentBackground = getArguments().getBoolean(ARG_BACKGROUND, false);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_terms, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.inject(this, view);

    // Starts loader id 0 with this fragment as its callbacks. The adapter below starts with no
    // cursor and receives one in onLoadFinished.
    getLoaderManager().initLoader(0, null, this);

    // CursorAdapter needs an _id column, which the loader's projection includes. The localized
    // title and text columns map to text1 and text2 in each row.
    mAdapter = new SimpleCursorAdapter(getActivity(),
        R.layout.row_terms,
        null,
        new String[] { getLocalizedTitle(mSession.getLocale()), getLocalizedColumn(mSession.getLocale()) },
        new int[] { android.R.id.text1, android.R.id.text2 },
        CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

    mListView.setAdapter(mAdapter);

    if (mTransparentBackground) {
      mListView.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  /**
   * Chooses the text column by language code: "ca" gives text_CA, "en" gives text_EN, and any
   * other language, such as "es" or "fr", falls back to text_ES.
   */
  private String getLocalizedColumn(Locale locale) {
    final String localeString = locale.getLanguage().toLowerCase();
    return localeString.contains("ca") ? "text_CA"
        : localeString.contains("en") ? "text_EN" :
            "text_ES";
  }

  /**
   * Same rule for titles; an English locale, for example, yields title_EN.
   */
  private String getLocalizedTitle(Locale locale) {
    final String localeString = locale.getLanguage().toLowerCase();
    return localeString.contains("ca") ? "title_CA"
        : localeString.contains("en") ? "title_EN" :
            "title_ES";
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
  }

  @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
      // Projects only _id plus the locale's title and text columns, sorted by paragraph_order so
      // the paragraphs appear in sequence.
      final String[] projection = {
          "_id",
          getLocalizedTitle(mSession.getLocale()),
          getLocalizedColumn(mSession.getLocale())
      };

      return new CursorLoader(getActivity(),
              DbContract.TermsParagraphs.CONTENT_URI,
              projection,
              null,
              null,
              "paragraph_order ASC");
  }

  @Override public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
    mAdapter.swapCursor(cursor);
  }

  @Override public void onLoaderReset(Loader<Cursor> cursorLoader) {
    // Swapping in null releases the adapter's hold on the old cursor when the loader resets.
    mAdapter.swapCursor(null);
  }

  @Override String getAnalyticsTag() {
    return "TermesCondicions";
  }
}
