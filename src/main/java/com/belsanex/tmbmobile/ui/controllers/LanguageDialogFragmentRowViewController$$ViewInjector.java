/*
 * Binds the single text view of a language dialog row to the mTvRowText field of its controller,
 * and reset clears that field again.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class LanguageDialogFragmentRowViewController$$ViewInjector {
  /**
   * Fails with IllegalStateException when the row layout lacks the text view, rather than leaving
   * the field null.
   */
  public static void inject(ButterKnife.Finder finder, com.belsanex.tmbmobile.ui.controllers.LanguageDialogFragmentRowViewController target, Object source) {
    View view;
    view = finder.findById(source, R.id.tv_row_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624169' for field 'mTvRowText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTvRowText = (TextView) view;
  }
  public static void reset(com.belsanex.tmbmobile.ui.controllers.LanguageDialogFragmentRowViewController target) {
    target.mTvRowText = null;
  }
}
