/*
 * Binds the documents fragment's views from a root view. It looks up the documents list and the
 * two buttons by id and stores them into the fragment's fields, then routes each button's clicks
 * to a fragment method through a debouncing listener. The constructor needs the inflated layout,
 * and unbind undoes everything only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserEditDocumentsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second unbind call can be detected.
   */
  private DalbevanUserEditDocumentsFragment target;

  /**
   * Kept so unbind can still detach the listener after the fragment's button field is cleared.
   */
  private View scanDocumentView;

  private View continueView;

  public DalbevanUserEditDocumentsFragment_ViewBinding(final DalbevanUserEditDocumentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvDocuments = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rvDocuments'", RecyclerView.class);

    // If the id is absent from the layout, the required lookup throws an exception naming both the
    // field and the method, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.bt_scan_document, "field 'btScan' and method 'getDocumentButtonClicked'");
    target.btScan = Utils.castView(view, R.id.bt_scan_document, "field 'btScan'", Button.class);
    scanDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getDocumentButtonClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'btContinue' and method 'continueButtonCLicked'");
    target.btContinue = Utils.castView(view, R.id.bt_continue, "field 'btContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.continueButtonCLicked();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanUserEditDocumentsFragment target = this.target;
    // A second call fails here instead of working on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocuments = null;
    target.btScan = null;
    target.btContinue = null;

    // The anonymous listeners capture the fragment, so detaching them drops that reference.
    scanDocumentView.setOnClickListener(null);
    scanDocumentView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
