/*
 * Binds the title and subtitle TextViews of the email-link activity to its fields. It also
 * attaches a debouncing click listener on bt_close_screen that calls closeActivityClicked. unbind
 * clears the fields, detaches the listener and then clears the parent's bindings. A second call to
 * unbind throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanEmailLinkActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanEmailLinkActivity target;

  private View closeButton;

  public DalbevanEmailLinkActivity_ViewBinding(DalbevanEmailLinkActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanEmailLinkActivity_ViewBinding(final DalbevanEmailLinkActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing from the layout or is not a TextView.
    target.tvEmailValidationTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_validation_title, "field 'tvEmailValidationTitle'", TextView.class);
    target.tvEmailValidationSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_validation_subtitle, "field 'tvEmailValidationSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_close_screen, "method 'closeActivityClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanEmailLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmailValidationTitle = null;
    target.tvEmailValidationSubTitle = null;

    // Detaches the listener so the released button no longer refers to the activity.
    closeButton.setOnClickListener(null);
    closeButton = null;

    super.unbind();
  }
}
