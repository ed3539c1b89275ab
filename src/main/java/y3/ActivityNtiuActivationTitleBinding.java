/*
 * Binds the activation title layout. inflate creates the views and hands the root to bind, which
 * finds the animation, the read-card button, the two texts and the included toolbar under that
 * root, in that order, and keeps them in final fields. A binding exists only when all five were
 * found. Otherwise bind throws, naming the first one it missed.
 */
package y3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.tmbmobile.R;
import databinding.IncludeToolbarBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_ntiu_activation_title.xml: the views its callers read, looked up once by id.
 */
public final class ActivityNtiuActivationTitleBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;
  public final LottieAnimationView animationView;
  public final MaterialButton btnNtiuReadCard;
  public final TextView tvNtiuRcTitle;
  public final TextView tvNtiuRcDescription;
  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  public final IncludeToolbarBinding includeToolbar;

  private ActivityNtiuActivationTitleBinding(LinearLayout rootView, LottieAnimationView animationView, MaterialButton btnNtiuReadCard, TextView tvNtiuRcTitle, TextView tvNtiuRcDescription, IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNtiuReadCard = btnNtiuReadCard;
    this.tvNtiuRcTitle = tvNtiuRcTitle;
    this.tvNtiuRcDescription = tvNtiuRcDescription;
    this.includeToolbar = includeToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNtiuActivationTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the parent only supplies layout parameters. When
   * attachToParent is true it is added by hand, which needs a non-null parent.
   */
  public static ActivityNtiuActivationTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ntiu_activation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNtiuActivationTitleBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if tv_ntiu_rc_title is absent, the message ends with that id's full resource name.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_ntiu_read_card;
      MaterialButton btnNtiuReadCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNtiuReadCard == null) {
        break missingId;
      }

      id = R.id.tv_ntiu_rc_title;
      TextView tvNtiuRcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNtiuRcTitle == null) {
        break missingId;
      }

      id = R.id.tv_ntiu_rc_description;
      TextView tvNtiuRcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNtiuRcDescription == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      IncludeToolbarBinding includeToolbar = IncludeToolbarBinding.bind(includeToolbarView);

      // The cast expects this layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityNtiuActivationTitleBinding((LinearLayout) rootView, animationView, btnNtiuReadCard, tvNtiuRcTitle, tvNtiuRcDescription, includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
