/*
 * Holds typed handles to the steps_details views, filled once in the constructor by findViewById
 * on the LinearLayout root. Unlike the bind-based bindings alongside it, it does not implement
 * ViewBinding and has no bind method. It makes no presence check, so each field is exactly what
 * findViewById returned. The only entry point is the three-argument inflate, which inflates
 * detached, optionally adds the root to the parent, and wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the views of the steps_details layout (an itinerary's steps, StepsDetailsFragment),
 * in the plain generated form.
 */
public final class StepsDetailsBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final ComposeView composeView;
  @NonNull
  public final ImageView iconFirst;
  @NonNull
  public final ImageView iconSecond;
  @NonNull
  public final ImageView ivEcoIcon;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelThree;
  @NonNull
  public final TextView labelFour;
  @NonNull
  public final TextView labelFive;
  @NonNull
  public final TextView labelSix;
  @NonNull
  public final LinearLayout llAlertBikeSteps;
  @NonNull
  public final RecyclerView rvTripplannerWalkingDetails;
  @NonNull
  public final NestedScrollView scrollContainer;
  @NonNull
  public final LinearLayout sectionThree;

  /**
   * findViewById searches the root and its whole subtree, so each id is found at any depth of the
   * layout. The fields are set once here and are final afterwards.
   */
  private StepsDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.actionButton = rootView.findViewById(R.id.action_button);
    this.composeView = rootView.findViewById(R.id.compose_view);
    this.iconFirst = rootView.findViewById(R.id.icon_first);
    this.iconSecond = rootView.findViewById(R.id.icon_second);
    this.ivEcoIcon = rootView.findViewById(R.id.iv_eco_icon);
    this.labelOne = rootView.findViewById(R.id.label_one);
    this.labelThree = rootView.findViewById(R.id.label_three);
    this.labelFour = rootView.findViewById(R.id.label_four);
    this.labelFive = rootView.findViewById(R.id.label_five);
    this.labelSix = rootView.findViewById(R.id.label_six);
    this.llAlertBikeSteps = rootView.findViewById(R.id.ll_alert_bike_steps);
    this.rvTripplannerWalkingDetails = rootView.findViewById(R.id.rv_tripplanner_walking_details);
    this.scrollContainer = rootView.findViewById(R.id.scroll_container);
    this.sectionThree = rootView.findViewById(R.id.section_three);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout, so steps_details must have a LinearLayout at its top.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static StepsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. parent is still passed so layout
    // params for the root can be generated from it.
    View root = inflater.inflate(R.layout.steps_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new StepsDetailsBinding((LinearLayout) root);
  }
}
