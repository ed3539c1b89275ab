/*
 * Assigns a TMBCard's card, label and icon fields from the views found by id under a source view,
 * and clears those fields on unbind. The one-argument constructor searches the card itself.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TMBCard_ViewBinding implements Unbinder {
  private TMBCard target;

  public TMBCard_ViewBinding(TMBCard target) {
    this(target, target);
  }

  public TMBCard_ViewBinding(TMBCard target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message.
    target.cvCustomButton = Utils.findRequiredViewAsType(source, R.id.cv_custom_button, "field 'cvCustomButton'", CardView.class);
    target.tvCustomButton = Utils.findRequiredViewAsType(source, R.id.tv_custom_button, "field 'tvCustomButton'", TextView.class);
    target.ivCustomButtom = Utils.findRequiredViewAsType(source, R.id.iv_custom_button, "field 'ivCustomButtom'", ImageView.class);
  }

  @Override
  public void unbind() {
    TMBCard target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing target first makes any later unbind throw rather than null the fields a second
    // time.
    this.target = null;

    target.cvCustomButton = null;
    target.tvCustomButton = null;
    target.ivCustomButtom = null;
  }
}
