/*
 * Binds the social network list view onto SocialNetworksActivity after the base toolbar binding,
 * and clears it on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class SocialNetworksActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private SocialNetworksActivity target;

  /**
   * Looks views up from the decor view, so the content view must already be set.
   */
  public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocialNetworksActivity_ViewBinding(SocialNetworksActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvSocialNetwork = Utils.findRequiredViewAsType(source, R.id.rv_social_network, "field 'rvSocialNetwork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialNetworksActivity target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSocialNetwork = null;

    super.unbind();
  }
}
