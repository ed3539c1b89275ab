/*
 * Part of the Twitter tweet-ui stand-in (see UserTimeline): a timeline's tweets.
 */
package com.twitter.sdk.android.tweetui;

import java.util.List;

public interface Timeline<T> {
    List<T> items();
}
