/*
 * Binds the WebView of the buying terms screen to the activity's webView field and clears it again
 * in unbind, after the base toolbar bindings have been set up.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class BuyingTermsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BuyingTermsActivity target;

  public BuyingTermsActivity_ViewBinding(BuyingTermsActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BuyingTermsActivity_ViewBinding(BuyingTermsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BuyingTermsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // This screen's field is cleared before the base class clears the toolbar bindings.
    super.unbind();
  }
}
