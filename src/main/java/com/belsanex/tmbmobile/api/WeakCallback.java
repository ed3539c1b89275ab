/*
 * Forwards results to a listener only while the screen that started the request is still alive.
 * That Fragment or BaseActivity is held through a weak reference so a pending call does not keep
 * it in memory. Each constructor sets exactly one of the two references. Results for a collected,
 * detached or destroyed screen are dropped without any callback.
 */
package com.belsanex.tmbmobile.api;

import androidx.fragment.app.Fragment;

import com.belsanex.tmbmobile.ui.activities.BaseActivity;

import java.lang.ref.WeakReference;

public class WeakCallback<T> implements ApiListener<T> {

    private final ApiListener<T> mApiListener;
    /**
     * Not final, because only the matching constructor assigns it; the other reference stays null,
     * and which one is set decides the dispatch.
     */
    private WeakReference<Fragment> mReferenceFragment;
    private WeakReference<BaseActivity> mReferenceActivity;

    public WeakCallback(ApiListener<T> apiListener, Fragment fragment) {
        mApiListener = apiListener;
        mReferenceFragment = new WeakReference<>(fragment);
    }

    public WeakCallback(ApiListener<T> apiListener, BaseActivity activity) {
        mApiListener = apiListener;
        mReferenceActivity = new WeakReference<>(activity);
    }

    /**
     * A response is delivered only to a fragment that isAdded, or to an activity that is neither
     * destroyed nor finishing. Nothing happens when the wrapped listener is null.
     */
    @Override
    public void onResponse(T response) {
        if (mApiListener != null) {
            // It's a fragment
            if (mReferenceFragment != null) {
                Fragment fragment = mReferenceFragment.get();
                if (fragment != null && fragment.isAdded()) {
                    mApiListener.onResponse(response);
                }
            }
            // It's an activity
            else if (mReferenceActivity != null) {
                BaseActivity activity = mReferenceActivity.get();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    mApiListener.onResponse(response);
                }
            }
        }
    }

    /**
     * For an activity, failures check only that it is not destroyed. An activity that is finishing
     * but not yet destroyed still gets onFailed, unlike onResponse.
     */
    @Override
    public void onFailed(String error, int code) {
        if (mApiListener != null) {
            // It's a fragment
            if (mReferenceFragment != null) {
                Fragment fragment = mReferenceFragment.get();
                if (fragment != null && fragment.isAdded()) {
                    mApiListener.onFailed(error, code);
                }
            }
            // It's an activity
            else if (mReferenceActivity != null) {
                BaseActivity activity = mReferenceActivity.get();
                if (activity != null && !activity.isDestroyed()) {
                    mApiListener.onFailed(error, code);
                }
            }
        }
    }
}
