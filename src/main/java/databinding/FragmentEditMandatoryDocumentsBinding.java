/*
 * Binds fragment_edit_mandatory_documents to its add-document and continue buttons, a FrameLayout
 * for the empty view and a RecyclerView of documents, under a LinearLayout root. inflate creates
 * the layout and passes the root to bind. bind resolves the four ids in order and either returns a
 * complete instance or throws naming the first missing id. Because both the empty view and the
 * list are required, the layout must contain both at once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_edit_mandatory_documents.xml: the views its callers read, looked up once by id.
 */
public final class FragmentEditMandatoryDocumentsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton btnAddDocument;
  public final MaterialButton btnContinue;
  public final FrameLayout emptyDocumentsView;
  public final RecyclerView rvTmDocuments;

  /**
   * The two MaterialButtons share a type, so their order in this call is what keeps add-document
   * and continue apart.
   */
  private FragmentEditMandatoryDocumentsBinding(LinearLayout rootView, MaterialButton btnAddDocument, MaterialButton btnContinue, FrameLayout emptyDocumentsView, RecyclerView rvTmDocuments) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnContinue = btnContinue;
    this.emptyDocumentsView = emptyDocumentsView;
    this.rvTmDocuments = rvTmDocuments;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEditMandatoryDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditMandatoryDocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_mandatory_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditMandatoryDocumentsBinding bind(View rootView) {
    int id;
    missingId: {
      // Buttons are checked before the empty view and the list. A layout missing both btn_continue
      // and rv_tm_documents reports btn_continue.
      id = R.id.btn_add_document;
      MaterialButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.empty_documents_view;
      FrameLayout emptyDocumentsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocumentsView == null) {
        break missingId;
      }

      id = R.id.rv_tm_documents;
      // The result is assigned to RecyclerView, so a different class under rv_tm_documents throws
      // ClassCastException instead of the missing-id error.
      RecyclerView rvTmDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvTmDocuments == null) {
        break missingId;
      }

      return new FragmentEditMandatoryDocumentsBinding((LinearLayout) rootView, btnAddDocument, btnContinue, emptyDocumentsView, rvTmDocuments);
    }
    // The message carries the name of the id that failed, resolved from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
