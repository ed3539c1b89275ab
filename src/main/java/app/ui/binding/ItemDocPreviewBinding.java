/*
 * Binds a document preview row: title and subtitle texts, an icon and a delete button. The inflate
 * overloads inflate item_doc_preview and pass the root to bind, which finds the four views in
 * field order. It stops with an exception at the first absent view. Callers fill in the texts and
 * icon and attach the delete action through the returned fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for item_doc_preview.xml: the views its callers read, looked up once by id.
 */
public final class ItemDocPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView icon;
  public final MaterialButton deleteButton;

  private ItemDocPreviewBinding(LinearLayout rootView, TextView titleText, TextView subtitleText, ImageView icon, MaterialButton deleteButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.deleteButton = deleteButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDocPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDocPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so a parent given here only supplies layout params.
    // Attaching happens below only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDocPreviewBinding bind(View rootView) {
    int id;
    missingId: {
      // title_text is also looked up by DialogTwoButtonsBinding. Each bind searches only under its
      // own root, so the shared id name causes no clash.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new ItemDocPreviewBinding((LinearLayout) rootView, titleText, subtitleText, icon, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
