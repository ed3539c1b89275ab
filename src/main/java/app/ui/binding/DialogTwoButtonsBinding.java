package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for dialog_two_buttons.xml: the views its callers read, looked up once by id.
 */
public final class DialogTwoButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleText;
  public final TextView messageText;
  public final MaterialButton positiveButton;
  public final MaterialButton negativeButton;
  public final TextView firstText;
  public final MaterialButton secondButton;
  public final MaterialButton firstButton;
  public final TextView secondText;
  public final View secondImage;
  public final MaterialButton button;
  public final View firstImage;

  private DialogTwoButtonsBinding(LinearLayout rootView, TextView titleText, TextView messageText, MaterialButton positiveButton, MaterialButton negativeButton, TextView firstText, MaterialButton secondButton, MaterialButton firstButton, TextView secondText, View secondImage, MaterialButton button, View firstImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.firstText = firstText;
    this.secondButton = secondButton;
    this.firstButton = firstButton;
    this.secondText = secondText;
    this.secondImage = secondImage;
    this.button = button;
    this.firstImage = firstImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTwoButtonsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTwoButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTwoButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.second_image;
      View secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.first_image;
      View firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      return new DialogTwoButtonsBinding((LinearLayout) rootView, titleText, messageText, positiveButton, negativeButton, firstText, secondButton, firstButton, secondText, secondImage, button, firstImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
