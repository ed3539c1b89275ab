/*
 * Connects ConfigurationLinkedSocialNetworksActivity to its layout. The constructor stores the two
 * connected labels in the activity, finds the two connect buttons, stores them as TextViews and
 * wires each one's click to the matching handler through a debouncing listener. The button views
 * are also kept here so unbind can remove their listeners. unbind clears the fields and listeners
 * once, then defers to the base binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationLinkedSocialNetworksActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ConfigurationLinkedSocialNetworksActivity target;

  private View view2131296947;

  private View view2131296948;

  @UiThread
  public ConfigurationLinkedSocialNetworksActivity_ViewBinding(ConfigurationLinkedSocialNetworksActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigurationLinkedSocialNetworksActivity_ViewBinding(final ConfigurationLinkedSocialNetworksActivity target,
      View source) {
    // The base class binds its own views before these.
    super(target, source);

    this.target = target;

    View view;
    target.connectedToGoogleTextView = Utils.findRequiredViewAsType(source, R.id.tv_connected_google, "field 'connectedToGoogleTextView'", TextView.class);
    target.connectedToFacebookTextView = Utils.findRequiredViewAsType(source, R.id.tv_connected_facebook, "field 'connectedToFacebookTextView'", TextView.class);
    // Each button is looked up once and used twice: cast for the field and given a click listener.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_connect_with_google, "field 'connectWithGoogleTextView' and method 'onConnectWithGoogleClicked'");
    target.connectWithGoogleTextView = Utils.castView(view, R.id.tv_connect_with_google, "field 'connectWithGoogleTextView'", TextView.class);
    // The Google button is kept in view2131296948 and the Facebook button in view2131296947, and
    // unbind clears them in that same pairing.
    view2131296948 = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectWithGoogleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_connect_with_facebook, "field 'connectWithFacebookTextView' and method 'onConnectWithFacebookClicked'");
    target.connectWithFacebookTextView = Utils.castView(view, R.id.tv_connect_with_facebook, "field 'connectWithFacebookTextView'", TextView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectWithFacebookClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigurationLinkedSocialNetworksActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectedToGoogleTextView = null;
    target.connectedToFacebookTextView = null;
    target.connectWithGoogleTextView = null;
    target.connectWithFacebookTextView = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the activity.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;

    super.unbind();
  }
}
