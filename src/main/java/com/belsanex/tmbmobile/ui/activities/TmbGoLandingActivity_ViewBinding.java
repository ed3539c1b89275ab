/*
 * Connects TmbGoLandingActivity to its layout using ButterKnife. The download button is looked up
 * by id in the source view, which is the window's decor view by default, stored on the activity,
 * and given a debounced click listener that calls onDownloadClicked. unbind clears the field and
 * the listener and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TmbGoLandingActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TmbGoLandingActivity target;

  private View downloadView;

  public TmbGoLandingActivity_ViewBinding(TmbGoLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TmbGoLandingActivity_ViewBinding(final TmbGoLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if btn_download_app is missing from the layout or is not a Button.
    View view = Utils.findRequiredView(source, R.id.btn_download_app, "field 'btnDownload' and method 'onDownloadClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_download_app, "field 'btnDownload'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDownloadClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TmbGoLandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDownload = null;

    // The listener is removed through the saved view because target.btnDownload was already
    // cleared above.
    downloadView.setOnClickListener(null);
    downloadView = null;

    super.unbind();
  }
}
