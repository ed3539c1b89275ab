/*
 * Binds the spinner_form layout differently from the other bindings: its views are inflated
 * straight into a required parent, and the parent itself becomes the root. The inflate method
 * checks parent, inflates with attaching, then calls bind on the parent. The bind method resolves
 * the text input, spinner and input layout in that order, throwing NullPointerException with the
 * first missing id's name. There is no getRoot, and the root is kept only as a plain View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SpinnerFormBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout inputLayout;

  private SpinnerFormBinding(@NonNull View rootView, @NonNull TextInputEditText textInput,
      @NonNull Spinner spinner, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.spinner = spinner;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails up front with the message "parent", before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups that follow
    // search the parent's whole subtree.
    inflater.inflate(LayoutIds.spinner_form, parent);
    return bind(parent);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is text_input, spinner, input_layout. For example, if text_input is present but
    // spinner is not, the message names spinner even when input_layout is also missing.
    missingId: {
      id = ResourceIds.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = ResourceIds.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = ResourceIds.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // No cast is applied, so any View works as the root, including the parent passed in by
      // inflate.
      return new SpinnerFormBinding(rootView, textInput, spinner, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
