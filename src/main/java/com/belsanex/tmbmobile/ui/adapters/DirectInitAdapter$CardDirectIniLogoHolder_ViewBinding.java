/*
 * Attaches the card, image and text views of a logo row to the holder's fields when the holder is
 * created, and nulls them on unbind(). Each lookup fails with an error naming the field if the row
 * lacks the id or holds another view type.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DirectInitAdapter$CardDirectIniLogoHolder_ViewBinding implements Unbinder {
  private DirectInitAdapter.CardDirectIniLogoHolder target;

  public DirectInitAdapter$CardDirectIniLogoHolder_ViewBinding(
      DirectInitAdapter.CardDirectIniLogoHolder target,
      View source) {
    this.target = target;

    target.cvLogo = Utils.findRequiredViewAsType(source, R.id.cv_row_logo, "field 'cvLogo'", CardView.class);
    target.ivRowLogo = Utils.findRequiredViewAsType(source, R.id.iv_row_logo, "field 'ivRowLogo'", ImageView.class);
    target.tvRowLogo = Utils.findRequiredViewAsType(source, R.id.tv_row_logo, "field 'tvRowLogo'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectInitAdapter.CardDirectIniLogoHolder target = this.target;
    // A second unbind finds the reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvLogo = null;
    target.ivRowLogo = null;
    target.tvRowLogo = null;
  }
}
