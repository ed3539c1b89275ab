/*
 * Binds fragment_activation_card's views to typed fields: the activate and read-card buttons, the
 * card view and the status text. inflate builds the layout and passes its root to bind. bind looks
 * the four views up by id in that order, and the first one it cannot find stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.belsanex.tmbmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.NtiuCardView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_activation_card.xml: the views its callers read, looked up once by id.
 */
public final class FragmentActivationCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MaterialButton activateButton;
  public final MaterialButton readCardButton;
  public final NtiuCardView cardView;
  public final TextView statusText;

  private FragmentActivationCardBinding(LinearLayout rootView, MaterialButton activateButton, MaterialButton readCardButton, NtiuCardView cardView, TextView statusText) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.readCardButton = readCardButton;
    this.cardView = cardView;
    this.statusText = statusText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no parent's layout params and is never attached.
   */
  public static FragmentActivationCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivationCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in is cast to LinearLayout when the binding is built, so a root of another
   * type fails with a ClassCastException even when all four children are found.
   */
  public static FragmentActivationCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.activate_button;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.read_card_button;
      MaterialButton readCardButton = ViewBindings.findChildViewById(rootView, id);
      if (readCardButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      NtiuCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new FragmentActivationCardBinding((LinearLayout) rootView, activateButton, readCardButton, cardView, statusText);
    }
    // For example, if card_view is absent, id still holds R.id.card_view, so the message ends with
    // that id's full resource name and status_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
