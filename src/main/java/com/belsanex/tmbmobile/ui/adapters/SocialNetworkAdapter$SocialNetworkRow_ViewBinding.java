/*
 * Connects the four views of a social network row to a SocialNetworkRow and later releases them.
 * The constructor looks each view up in source by id, with its widget class, and stores it in the
 * row's field. unbind nulls the same four fields. target also acts as a one-shot guard, so a
 * second unbind throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

@SuppressWarnings("all")
public class SocialNetworkAdapter$SocialNetworkRow_ViewBinding implements Unbinder {
  private SocialNetworkAdapter.SocialNetworkRow target;

  @UiThread
  public SocialNetworkAdapter$SocialNetworkRow_ViewBinding(
      SocialNetworkAdapter.SocialNetworkRow target, View source) {
    this.target = target;

    // These ids must match the BindView ids declared on SocialNetworkRow.
    target.llRowSocialNetwork = ViewFinder.findRequiredViewAsType(source, R.id.ll_row_social_network, "field 'llRowSocialNetwork'", LinearLayout.class);
    target.tvRowSocialNetwork = ViewFinder.findRequiredViewAsType(source, R.id.tv_row_social_network, "field 'tvRowSocialNetwork'", TextView.class);
    target.ivRowSocialNetwork = ViewFinder.findRequiredViewAsType(source, R.id.iv_row_social_network, "field 'ivRowSocialNetwork'", ImageView.class);
    target.imgExternalLink = ViewFinder.findRequiredViewAsType(source, R.id.img_external_link, "field 'imgExternalLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialNetworkAdapter.SocialNetworkRow target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRowSocialNetwork = null;
    target.tvRowSocialNetwork = null;
    target.ivRowSocialNetwork = null;
    target.imgExternalLink = null;
  }
}
