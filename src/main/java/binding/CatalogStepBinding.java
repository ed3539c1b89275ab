/*
 * Inflates or wraps the catalog's four-step progress bar, a LinearLayout holding a view for each
 * step plus an indicator and a completed view per step, twelve views found once by id. The three
 * inflate overloads all reach bind, which checks the ids one after another and throws at the first
 * one missing, so a built binding always holds every view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belsanex.tmbmobile.R;

/**
 * View binding for catalog_step.xml: the views its callers read, looked up once by id.
 */
public final class CatalogStepBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * These public fields are the views bind found, fixed at construction; none is null in a built
   * binding.
   */
  public final View stepOneIndicator;
  public final View stepOneCompleted;
  public final View stepOne;
  public final View stepTwo;
  public final View stepThree;
  public final View stepFour;
  public final View stepTwoIndicator;
  public final View stepTwoCompleted;
  public final View stepThreeIndicator;
  public final View stepThreeCompleted;
  public final View stepFourIndicator;
  public final View stepFourCompleted;

  private CatalogStepBinding(LinearLayout rootView, View stepOneIndicator, View stepOneCompleted, View stepOne, View stepTwo, View stepThree, View stepFour, View stepTwoIndicator, View stepTwoCompleted, View stepThreeIndicator, View stepThreeCompleted, View stepFourIndicator, View stepFourCompleted) {
    this.rootView = rootView;
    this.stepOneIndicator = stepOneIndicator;
    this.stepOneCompleted = stepOneCompleted;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.stepFour = stepFour;
    this.stepTwoIndicator = stepTwoIndicator;
    this.stepTwoCompleted = stepTwoCompleted;
    this.stepThreeIndicator = stepThreeIndicator;
    this.stepThreeCompleted = stepThreeCompleted;
    this.stepFourIndicator = stepFourIndicator;
    this.stepFourCompleted = stepFourCompleted;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CatalogStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The step bar inside the view that shows it (CatalogStepView): inflated into it. */
  public static CatalogStepBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // This overload always attaches, so parent must not be null here; the returned root is already
    // a child of parent.
    return inflate(inflater, parent, true);
  }

  public static CatalogStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked, so the same bind
    // runs whether or not it is attached.
    View root = inflater.inflate(R.layout.catalog_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatalogStepBinding bind(View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first null: if step_one is present but
    // step_two is missing, the block breaks with id set to R.id.step_two, the later ids are never
    // looked up, and the message names step_two.
    missingId: {
      id = R.id.step_one_indicator;
      View stepOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIndicator == null) {
        break missingId;
      }

      id = R.id.step_one_completed;
      View stepOneCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCompleted == null) {
        break missingId;
      }

      id = R.id.step_one;
      View stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      View stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.step_three;
      View stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_four;
      View stepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepFour == null) {
        break missingId;
      }

      id = R.id.step_two_indicator;
      View stepTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIndicator == null) {
        break missingId;
      }

      id = R.id.step_two_completed;
      View stepTwoCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoCompleted == null) {
        break missingId;
      }

      id = R.id.step_three_indicator;
      View stepThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIndicator == null) {
        break missingId;
      }

      id = R.id.step_three_completed;
      View stepThreeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeCompleted == null) {
        break missingId;
      }

      id = R.id.step_four_indicator;
      View stepFourIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepFourIndicator == null) {
        break missingId;
      }

      id = R.id.step_four_completed;
      View stepFourCompleted = ViewBindings.findChildViewById(rootView, id);
      if (stepFourCompleted == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new CatalogStepBinding((LinearLayout) rootView, stepOneIndicator, stepOneCompleted, stepOne, stepTwo, stepThree, stepFour, stepTwoIndicator, stepTwoCompleted, stepThreeIndicator, stepThreeCompleted, stepFourIndicator, stepFourCompleted);
    }
    // getResourceName turns the failed id into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same for every id in the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
