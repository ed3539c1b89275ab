/*
 * Counts pending network tasks announced through ShowLoadingBarEvent on the Otto bus and expands
 * or collapses one ExpandableView to match. Each event adjusts the shared atomic counter, and
 * updateVisibility posts a toggle on the main thread that compares the counter with the view's
 * state when it runs. Nothing is shown until setView supplies the view, which starts collapsed.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.os.Handler;
import android.os.Looper;

import com.belsanex.tmbmobile.model.events.ShowLoadingBarEvent;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.belsanex.tmbmobile.utils.Logger;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ProgressBar Controller
 */
@Singleton
public class LoadingBarController {

    private ExpandableView mProgressBar;

    private Handler mUIHandler;
    private AtomicInteger mNetworkTaskCounter = new AtomicInteger(0);
    private Runnable mToggleRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the counter when it runs, not when it was posted, so a delayed hide still
            // checks whether new tasks have started meanwhile.
            boolean shouldBeExpanded = (mNetworkTaskCounter.get() > 0);
            if (mProgressBar.isExpanded() != shouldBeExpanded) {
                mProgressBar.toggle();
            }
        }
    };

    @Inject
    public LoadingBarController(Bus eventBus) {
        // Bound to the main looper so toggles run on the UI thread even when events arrive from
        // other threads.
        mUIHandler = new Handler(Looper.getMainLooper());
        eventBus.register(this);
    }

    @Subscribe
    public void onShowLoadingBarEvent(ShowLoadingBarEvent e) {
        // Loading adds one and finished subtracts one; an extra finish is clamped, so a count of
        // -1 goes back to 0.
        int numPendingTasks = mNetworkTaskCounter.addAndGet(e.isLoading() ? 1 : -1);
        if (numPendingTasks < 0) {
            mNetworkTaskCounter.set(0);
        }
        updateVisibility();
    }

    public void setView(ExpandableView view) {
        mProgressBar = view;
        mProgressBar.setIsExpanded(false);
        updateVisibility();
    }

    private void updateVisibility() {
        if (mProgressBar != null) {
            Logger.w("%d pending tasks", mNetworkTaskCounter.get());
            boolean shouldBeExpanded = (mNetworkTaskCounter.get() > 0);
            // Cancels any pending toggle so only the latest one runs; for example, a task ending
            // at 0 posts a hide after 1000 ms, and a new task within that second replaces it with
            // an immediate show.
            mUIHandler.removeCallbacks(mToggleRunnable);
            // Show immediately, hide with a delay
            mUIHandler.postDelayed(mToggleRunnable, shouldBeExpanded ? 0 : 1000);
        }
    }
}
