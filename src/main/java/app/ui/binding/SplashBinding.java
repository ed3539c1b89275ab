/*
 * Holds the splash layout's views: a LinearLayout root with a background ImageView and a
 * LottieAnimationView, both required. inflate defers to bind. bind looks each view up in turn and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.belsanex.tmbmobile.R;

/**
 * View binding for splash.xml: the views its callers read, looked up once by id.
 */
public final class SplashBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivBackground;
  public final LottieAnimationView animationView;

  private SplashBinding(LinearLayout rootView, ImageView ivBackground, LottieAnimationView animationView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.animationView = animationView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the splash root, not the parent, comes back. Attaching is then
   * done by addView, which needs a non-null parent whenever attachToParent is true.
   */
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Checked only after iv_background was found. If both views are missing, the message names
      // iv_background, because that is the first lookup to fail.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new SplashBinding((LinearLayout) rootView, ivBackground, animationView);
    }
    // id still holds whichever of the two lookups broke out, and getResourceName gives its
    // readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
