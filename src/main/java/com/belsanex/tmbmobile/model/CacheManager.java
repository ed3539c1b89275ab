/*
 * Tracks when each cached item was last refreshed by storing a millisecond timestamp per key in a
 * private SharedPreferences file, with fallback timestamps read from an XML resource. Callers
 * check isCacheAlive before fetching and call updateLastUpdated after storing fresh data. clear
 * drops the stored stamp, so the next check falls back to the resource default, or fails if the
 * key has none.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.ResourcesAdditions;

import javax.inject.Inject;

public class CacheManager {
	private static final String CACHE_KEYS_FILENAME = "cache_key.prefs";

	public static final long SECOND = 1000;
	public static final long MINUTE = 60*SECOND;
	public static final long HOUR = 60*MINUTE;
	public static final long DAY = 24*HOUR;
	/**
	 * A month is approximated as 30 days.
	 */
	public static final long MONTH = 30*DAY;

	private final Context mContext;
    private final Session mSession;
	private final Bundle mDefaultData;

	@Inject
	public CacheManager(Context context, Session session) {
		mContext = context;
        mSession = session;
		mDefaultData = ResourcesAdditions.getResourcesExtras(mContext.getResources(), R.xml.cache_defaults);
	}

	public SharedPreferences getPreferences() {
		return mContext.getSharedPreferences(CACHE_KEYS_FILENAME, Context.MODE_PRIVATE);
	}

	public boolean isCacheAlive(String cacheKey, long cacheDuration) {
		long now = System.currentTimeMillis();
		long lastUpdated = getLastUpdated(cacheKey);

		// For example, a key updated at 1000 with a duration of 60000 stays alive while now is
		// below 61000. A missing key gives -1, and a stamp of 0 also fails the positive test.
		return lastUpdated > 0 && lastUpdated+cacheDuration > now;
	}

	private long getLastUpdated(String cacheKey) {
		// A stored value wins; otherwise the resource default is used, and -1 when neither exists.
		return getPreferences().getLong(cacheKey, mDefaultData.getLong(cacheKey, -1));
	}

	public void updateLastUpdated(String cacheKey) {
	    SharedPreferences.Editor editCacheKeys = getPreferences().edit();
	    editCacheKeys.putLong(cacheKey, System.currentTimeMillis());
	    // commit writes synchronously, so the new stamp is persisted before this method returns.
	    editCacheKeys.commit();
	}

	public void clear(String cachekey) {
	    SharedPreferences.Editor editCacheKeys = getPreferences().edit();
	    editCacheKeys.remove(cachekey);
	    editCacheKeys.commit();
	}

}
