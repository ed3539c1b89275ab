/*
 * Binds TwitterTMBInfoActivity's list field to its view in the layout and clears it on unbind. The
 * one-argument constructor searches the activity window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ListView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TwitterTMBInfoActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TwitterTMBInfoActivity target;

  public TwitterTMBInfoActivity_ViewBinding(TwitterTMBInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TwitterTMBInfoActivity_ViewBinding(TwitterTMBInfoActivity target, View source) {
    super(target, source);
    this.target = target;

    // Fails with the description text if the view is missing or is not a ListView.
    target.twitterList = ViewFinder.findRequiredViewAsType(source, R.id.twitter_list, "field 'twitterList'", ListView.class
  );
  }

  @Override
  public void unbind() {
    TwitterTMBInfoActivity target = this.target;
    // unbind may run once; because target is then nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twitterList = null;

    super.unbind();
  }
}
