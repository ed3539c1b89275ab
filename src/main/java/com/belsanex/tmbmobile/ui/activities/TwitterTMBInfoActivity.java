/*
 * Lists the posts of one Twitter account, leaving out replies and retweets. The caller passes the
 * screen title and the account's screen name as extras through createIntent; onCreate reads them
 * back and feeds a user timeline into a list adapter.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

public class TwitterTMBInfoActivity extends BaseToolbarBackActivity {

	@BindView(R.id.twitter_list)
	ListView twitterList;

  /**
   * The extra keys "title" and "alias" must match the keys onCreate reads.
   */
  public static Intent createIntent(Context context, String title, String alias) {
	  Intent intent = new Intent(context, TwitterTMBInfoActivity.class);
	  intent.putExtra("title", title);
	  intent.putExtra("alias", alias);
	  return intent;
  }

  @Override
	protected String getName() {
		return "TMB Info";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twitter_tmb_info);
		ButterKnife.bind(this);

		// A missing "title" extra gives a null title.
		setTitle(getIntent().getStringExtra("title"));

		// The "alias" extra is used as the account's screen name; replies and retweets are
		// filtered out by the timeline itself.
		UserTimeline userTimeline = new UserTimeline.Builder()
            .screenName(getIntent().getStringExtra("alias"))
            .includeReplies(false)
            .includeRetweets(false)
            .build();
		TweetTimelineListAdapter adapter = new TweetTimelineListAdapter.Builder(this)
            .setTimeline(userTimeline)
            .build();
		twitterList.setAdapter(adapter);
	}
}
