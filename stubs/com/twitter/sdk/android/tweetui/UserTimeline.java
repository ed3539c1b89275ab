/*
 * Stands in for Twitter Kit's tweet-ui user timeline (com.twitter.sdk.android.tweetui.UserTimeline,
 * not served; Twitter Kit is retired): the timeline of one account, whose tweets come from
 * Twitter's API, which can't be reached here, so it holds none.
 */
package com.twitter.sdk.android.tweetui;

import java.util.Collections;
import java.util.List;

public class UserTimeline implements Timeline<String> {
    final String screenName;
    final boolean includeReplies;
    final boolean includeRetweets;

    UserTimeline(String screenName, boolean includeReplies, boolean includeRetweets) {
        this.screenName = screenName;
        this.includeReplies = includeReplies;
        this.includeRetweets = includeRetweets;
    }

    @Override
    public List<String> items() {
        return Collections.emptyList();
    }

    public static class Builder {
        private String screenName;
        private boolean includeReplies = true;
        private boolean includeRetweets = true;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public Builder includeReplies(Boolean includeReplies) {
            this.includeReplies = includeReplies;
            return this;
        }

        public Builder includeRetweets(Boolean includeRetweets) {
            this.includeRetweets = includeRetweets;
            return this;
        }

        public UserTimeline build() {
            return new UserTimeline(screenName, includeReplies, includeRetweets);
        }
    }
}
