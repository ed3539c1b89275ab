/*
 * Binds ViewPlaceDetailActivity's title, address and go-to button fields and routes the button's
 * click to onWantToGoClicked. The button's view is kept so unbind can detach its listener before
 * the fields are cleared.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class ViewPlaceDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ViewPlaceDetailActivity target;

  private View goToView;

  public ViewPlaceDetailActivity_ViewBinding(ViewPlaceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPlaceDetailActivity_ViewBinding(final ViewPlaceDetailActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.placeTitleTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_place_title, "field 'placeTitleTextView'", TextView.class);
    target.placeAddressTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_place_address, "field 'placeAddressTextView'", TextView.class);
    // The button is found once as a plain View for the click listener, then cast to Button for the
    // field, so the description names both uses.
    view = ViewFinder.findRequiredView(source, R.id.button_go_to, "field 'goToButton' and method 'onWantToGoClicked'");
    target.goToButton = ViewFinder.castView(view, R.id.button_go_to, "field 'goToButton'", Button.class);
    goToView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWantToGoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ViewPlaceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeTitleTextView = null;
    target.placeAddressTextView = null;
    target.goToButton = null;

    // Removing the listener stops clicks from reaching an activity whose bindings are gone.
    goToView.setOnClickListener(null);
    goToView = null;

    super.unbind();
  }
}
