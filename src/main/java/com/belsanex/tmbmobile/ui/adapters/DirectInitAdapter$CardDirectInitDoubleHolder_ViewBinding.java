/*
 * Attaches the eight views of a two-card row to the holder's fields: an icon, a title, a
 * description and a card for each of the first and second entries. The constructor fills them from
 * the inflated row. unbind() nulls them once, and throws if called again.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DirectInitAdapter$CardDirectInitDoubleHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); being null is how a repeated unbind is detected.
   */
  private DirectInitAdapter.CardDirectInitDoubleHolder target;

  public DirectInitAdapter$CardDirectInitDoubleHolder_ViewBinding(
      DirectInitAdapter.CardDirectInitDoubleHolder target,
      View source) {
    this.target = target;

    // The holder's constructor reads cvDirectInitFirst's layout params right after binding, so
    // that field in particular must be found here. A missing id fails with an error naming the
    // field.
    target.ivIconCardFirst = Utils.findRequiredViewAsType(source, R.id.iv_direct_init_card_first, "field 'ivIconCardFirst'", ImageView.class);
    target.tvTitleFirst = Utils.findRequiredViewAsType(source, R.id.tv_direct_init_card_title_first, "field 'tvTitleFirst'", TextView.class);
    target.tvDescriptionFirst = Utils.findRequiredViewAsType(source, R.id.tv_direct_init_card_description_first, "field 'tvDescriptionFirst'", TextView.class);
    target.cvDirectInitFirst = Utils.findRequiredViewAsType(source, R.id.cv_direct_init_first, "field 'cvDirectInitFirst'", CardView.class);
    target.ivIconCardSecond = Utils.findRequiredViewAsType(source, R.id.iv_direct_init_card_second, "field 'ivIconCardSecond'", ImageView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_direct_init_card_title_second, "field 'tvTitleSecond'", TextView.class);
    target.tvDescriptionSecond = Utils.findRequiredViewAsType(source, R.id.tv_direct_init_card_description_second, "field 'tvDescriptionSecond'", TextView.class);
    target.cvDirectInitSecond = Utils.findRequiredViewAsType(source, R.id.cv_direct_init_second, "field 'cvDirectInitSecond'", CardView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching the fields makes the object single-use.
    DirectInitAdapter.CardDirectInitDoubleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconCardFirst = null;
    target.tvTitleFirst = null;
    target.tvDescriptionFirst = null;
    target.cvDirectInitFirst = null;
    target.ivIconCardSecond = null;
    target.tvTitleSecond = null;
    target.tvDescriptionSecond = null;
    target.cvDirectInitSecond = null;
  }
}
