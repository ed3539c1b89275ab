/*
 * Gives typed, final references to the views of the catalog_step layout, whose root is a
 * LinearLayout: a button, a step view, two ComposeViews, a text view and a nested toolbar binding.
 * Callers either inflate a fresh copy through one of the inflate overloads, which pass the new
 * root to bind, or call bind on a view that already holds the layout. bind resolves each child
 * once, in a fixed order. It either returns a fully populated instance or throws, so a returned
 * object never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.belsanex.tmbmobile.ui.custom.CatalogStepView;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class CatalogStepBinding5 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNextStep;

  @NonNull
  public final CatalogStepView catalogStepView;

  @NonNull
  public final ComposeView composeOne;

  @NonNull
  public final ComposeView composeTwo;

  @NonNull
  public final AppBarToolbarBinding stepInfoTitleToolbar;

  @NonNull
  public final TextView tStepText;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private CatalogStepBinding5(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNextStep,
      @NonNull CatalogStepView catalogStepView, @NonNull ComposeView composeOne,
      @NonNull ComposeView composeTwo, @NonNull AppBarToolbarBinding stepInfoTitleToolbar,
      @NonNull TextView tStepText) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.catalogStepView = catalogStepView;
    this.composeOne = composeOne;
    this.composeTwo = composeTwo;
    this.stepInfoTitleToolbar = stepInfoTitleToolbar;
    this.tStepText = tStepText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogStepBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogStepBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set returns the parent
    // rather than the layout root, and bind would then receive the wrong view. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(LayoutIds.catalog_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogStepBinding5 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.btn_next_step;
      MaterialButton btnNextStep = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = ResourceIds.catalog_step_view;
      CatalogStepView catalogStepView = (CatalogStepView) ViewBindings.findChildViewById(rootView, id);
      if (catalogStepView == null) {
        break missingId;
      }

      id = ResourceIds.compose_one;
      ComposeView composeOne = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeOne == null) {
        break missingId;
      }

      id = ResourceIds.compose_two;
      ComposeView composeTwo = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeTwo == null) {
        break missingId;
      }

      id = ResourceIds.step_info_title_toolbar;
      // Kept as a plain View rather than cast to a widget type, because the toolbar is an included
      // layout whose own children are resolved by AppBarToolbarBinding.bind below.
      View stepInfoTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepInfoTitleToolbar == null) {
        break missingId;
      }
      AppBarToolbarBinding binding_stepInfoTitleToolbar = AppBarToolbarBinding.bind(stepInfoTitleToolbar);

      id = ResourceIds.t_step_text;
      TextView tStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tStepText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type gives a
      // ClassCastException here instead of the missing-view error.
      return new CatalogStepBinding5((LinearLayout) rootView, btnNextStep, catalogStepView,
          composeOne, composeTwo, binding_stepInfoTitleToolbar, tStepText);
    }
    // id still holds the last id tried. For example, if btn_next_step was found but
    // catalog_step_view was not, the message names catalog_step_view. getResourceName returns the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
