/*
 * Stands in for Twitter Kit's tweet-ui list adapter (com.twitter.sdk.android.tweetui.TweetTimelineListAdapter,
 * not served): a list adapter showing a timeline's tweets, one text row each.
 */
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.ArrayAdapter;

public class TweetTimelineListAdapter extends ArrayAdapter<String> {
    TweetTimelineListAdapter(Context context, Timeline<String> timeline) {
        super(context, android.R.layout.simple_list_item_1, timeline.items());
    }

    public static class Builder {
        private final Context context;
        private Timeline<String> timeline;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(Timeline<String> timeline) {
            this.timeline = timeline;
            return this;
        }

        public TweetTimelineListAdapter build() {
            return new TweetTimelineListAdapter(context, timeline);
        }
    }
}
