/*
 * Describes one main-menu entry: icon and title resources, a badge count, a disclosure flag, an
 * analytics tag, and the Fragment class it opens. The other constructors delegate to the one that
 * takes a count and a disclosure flag, and only the Provider variant sets mBundleProvider.
 * buildTargetFragment creates the fragment by reflection, attaches the result of getArguments, and
 * passes the fragment to the callback.
 */
package com.belsanex.tmbmobile.model;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.belsanex.tmbmobile.utils.Logger;

import javax.inject.Provider;

/**
 * Data class that represents an item in the main menu
 */
public class MainMenuItem {

    private int mIcon;
    private int mTitle;
    private int mCount;
    private boolean mDisplayDisclosure;
    private String mAnalyticsTag;

    private Class<? extends Fragment> mTargetFragment;
    private Provider<Bundle> mBundleProvider;

    public MainMenuItem(int icon, int title, String analyticsTag, Class<? extends Fragment> targetFragment, Provider<Bundle> argsProvider) {
        // Uses count 0 and no disclosure; the provider is stored after delegation and is read
        // again on every getArguments call.
        this(icon, title, analyticsTag, targetFragment, 0, false);
        mBundleProvider = argsProvider;
    }

    public MainMenuItem (int icon, int title,  String analyticsTag, Class<? extends Fragment> targetFragment) {
        this(icon, title, analyticsTag, targetFragment, 0, false);
    }


    public MainMenuItem (int icon, int title,  String analyticsTag, Class<? extends Fragment> targetFragment, boolean displayDisclosureIndicator) {
        this(icon, title, analyticsTag, targetFragment, 0, displayDisclosureIndicator);
    }

    public MainMenuItem (int icon, int title,  String analyticsTag, Class<? extends Fragment> targetFragment, int count, boolean displayDisclosureIndicator){
        mIcon = icon;
        mTitle = title;
        mTargetFragment = targetFragment;
        mCount = count;
        mAnalyticsTag = analyticsTag;
        mDisplayDisclosure = displayDisclosureIndicator;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getTitle() {
        return mTitle;
    }

    /**
     * The base count is fixed at construction, and AlertsMainMenuItem overrides this method to
     * read a live value.
     */
    public int getCount() {
        return mCount;
    }

    public boolean getDisplayDisclosure() {
        return mDisplayDisclosure;
    }

    public String getAnalyticsTag() {
        return mAnalyticsTag;
    }

    public Class<? extends Fragment> getTargetFragment() {
        return mTargetFragment;
    }

    /**
     * The fragment class needs a public no-argument constructor. Any exception, including one
     * thrown by the callback, is logged with its cause and message and not rethrown, so on failure
     * the callback is not reached or does not finish.
     */
    public void buildTargetFragment(OnFragmentReadyCallback onFragmentReady) {
        try {
            Fragment target = getTargetFragment().newInstance();
            target.setArguments(getArguments());
            onFragmentReady.onFragmentReady(target);
        } catch (Exception e) {
            Logger.e(e.getCause(), e.getMessage());
        }
    }

    public Bundle getArguments() {
        // Calls the provider each time, so every fragment built can get its own Bundle; with no
        // provider, the shared Bundle.EMPTY is returned.
        return mBundleProvider != null ? mBundleProvider.get() : Bundle.EMPTY;
    }

    public interface OnFragmentReadyCallback {
        void onFragmentReady(Fragment fragment);
    }
}
