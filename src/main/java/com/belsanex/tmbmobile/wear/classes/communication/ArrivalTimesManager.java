/*
 * Caches arrival times per stop code and drives their request cycle over the event bus. A lookup
 * returns the cached ArrivalTime after checking it for timeout or staleness. If no entry exists,
 * it stores a REQUESTED placeholder and posts a request event. Replies arrive as
 * StopArrivalTimeReceivedEvent, turn the entry AVAILABLE or FAILED, and are followed by a
 * StopArrivalTimeUpdatedEvent. The manager also subscribes to its own request events; each one
 * reschedules a background sweep 31 seconds later, which re-arms itself while the manager stays
 * registered.
 */
package com.belsanex.tmbmobile.wear.classes.communication;

import android.util.Log;

import com.belsanex.tmbmobile.shared.WearStopLineArrivalTime;
import com.belsanex.tmbmobile.wear.application.TMBwearApplication;
import com.belsanex.tmbmobile.wear.classes.events.RequestStopArrivalTimeEvent;
import com.belsanex.tmbmobile.wear.classes.events.StopArrivalTimeReceivedEvent;
import com.belsanex.tmbmobile.wear.classes.events.StopArrivalTimeUpdatedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ArrivalTimesManager {

    public enum ArrivalTimeStatus{
        AVAILABLE,
        REQUESTED,
        FAILED
    };

    private static final String LOG_TAG = "WearSupportManager";
    private static ArrivalTimesManager mArrivalTimesManager;
    private static final int TIMEOUT_FOR_ERROR_MILISECONDS = 30 * 1000;
    /**
     * 70 000 ms: an AVAILABLE or FAILED entry older than this is refreshed.
     */
    private static final int TIMEOUT_FOR_INVALIDATING_MILISECONDS = TIMEOUT_FOR_ERROR_MILISECONDS + (40 * 1000);
    /**
     * Attempts start at 1 and only fail once the count exceeds this. So four requests go out
     * (attempts 1, 2, 3, 4) and the entry becomes FAILED on the next timeout.
     */
    private static final int MAX_TIME_REQUEST_ATTEMPTS = 3;

    @Inject
    Bus mEventBus;

    /**
     * Static single-thread scheduler shared by all instances; the sweep runs on this thread, which
     * is why it synchronizes on the manager.
     */
    private static final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    private Runnable mCheckForErrorsTask = null;
    private ScheduledFuture mCheckForErrorsScheduledFuture = null;
    /**
     * 31 000 ms, one second past the error timeout, so a sweep after the last request sees that
     * request as timed out.
     */
    private static final int CHECK_FOR_ERRORS_DELAY_TIME = TIMEOUT_FOR_ERROR_MILISECONDS + 1000;

    private HashMap<String,ArrivalTime> mArrivalTimes = new HashMap<String, ArrivalTime>();

    Boolean mEventBusRegistered = false;

    private ArrivalTimesManager()
    {
        // Injection must come first, because mEventBus is null until Dagger fills it and register
        // needs it.
        TMBwearApplication.inject(this);
        mEventBus.register(this);
        mEventBusRegistered = true;
    }

    /**
     * Unregisters from the bus and cancels the next sweep without interrupting one in progress.
     * Because both hold the manager's lock, a running sweep finishes first and the future
     * cancelled here is the latest one. Cached entries are kept.
     */
    public void destroy()
    {
        synchronized (this) {
            if (mEventBus != null && mEventBusRegistered)
            {
                mEventBus.unregister(this);
                mEventBusRegistered = false;
            }

            if (mCheckForErrorsScheduledFuture != null)
            {
                mCheckForErrorsScheduledFuture.cancel(false);
            }
        }
    }

    /**
     * Lazily creates the single instance, and re-registers it if destroy had unregistered it, so
     * getInstance can still be used after destroy.
     */
    public static ArrivalTimesManager getInstance()
    {
        if (mArrivalTimesManager == null)
        {
            mArrivalTimesManager = new ArrivalTimesManager();
        }
        if (!mArrivalTimesManager.mEventBusRegistered) {
            mArrivalTimesManager.mEventBus.register(mArrivalTimesManager);
            mArrivalTimesManager.mEventBusRegistered = true;
        }
        return mArrivalTimesManager;
    }

    /**
     * Drops all cached entries; replies that later arrive for dropped codes are only logged, and
     * the next lookup starts a fresh request.
     */
    public void reset() {
        synchronized (this) {
            if (mArrivalTimes != null) {
                mArrivalTimes.clear();
            }
        }
    }

    /**
     * Returns the map's own entry object, so a caller holding it sees later status changes.
     */
    public ArrivalTime getArrivalTimeForStopCode(String stopCode)
    {
        synchronized (this) {

            ArrivalTime result;

            if (mArrivalTimes.containsKey(stopCode)) {
                result = mArrivalTimes.get(stopCode);
                // An existing entry may be re-requested, marked FAILED or refreshed here before
                // being returned.
                checkForArrivalTimeErrorOrInvalid(stopCode, result);
            } else {
                //WE DO NOT HAVE ARRIVAL TIME FOR THIS STOP
                mEventBus.post(new RequestStopArrivalTimeEvent(stopCode));
                // The placeholder starts at attempt 1 with an empty list until a reply or timeout
                // changes it. The request event also reaches onRequestStopArrivalTimeEvent, which
                // schedules the sweep that later times this request out.
                result = new ArrivalTime();
                result.code = stopCode;
                result.arrivalTimeStatus = ArrivalTimeStatus.REQUESTED;
                result.requestTime = (new Date()).getTime();
                result.arrivalTimes = new ArrayList<WearStopLineArrivalTime>();
                result.requestAttempts = 1;
                mArrivalTimes.put(stopCode, result);
            }
            return result;
        }
    }

    /**
     * Runs with the lock held. A REQUESTED entry older than 30 s is re-requested, or marked FAILED
     * once attempts exceed three; any other status is refreshed after 70 s. Example: an AVAILABLE
     * entry stamped 75 s ago posts a request, resets attempts to 1 and restamps, but keeps its
     * status and old list, so the old data stays until the reply replaces it.
     */
    private void checkForArrivalTimeErrorOrInvalid(String stopCode, ArrivalTime existingArrivalTime)
    {
        long timeSinceRequestInMs = (new Date()).getTime() - existingArrivalTime.requestTime;

        if (existingArrivalTime.arrivalTimeStatus == ArrivalTimeStatus.REQUESTED)
        {
            if (timeSinceRequestInMs > TIMEOUT_FOR_ERROR_MILISECONDS)
            {
                if (existingArrivalTime.requestAttempts > MAX_TIME_REQUEST_ATTEMPTS) {

                    //WE REACHED MAX REQUEST ATTEMPTS
                    existingArrivalTime.arrivalTimeStatus = ArrivalTimeStatus.FAILED;
                    existingArrivalTime.requestTime = (new Date()).getTime();
                    existingArrivalTime.arrivalTimes = new ArrayList<WearStopLineArrivalTime>();

                    mEventBus.post(new StopArrivalTimeUpdatedEvent(stopCode));
                }
                else
                {
                    mEventBus.post(new RequestStopArrivalTimeEvent(stopCode));
                    existingArrivalTime.arrivalTimeStatus = ArrivalTimeStatus.REQUESTED;
                    existingArrivalTime.requestTime = (new Date()).getTime();
                    existingArrivalTime.arrivalTimes = new ArrayList<WearStopLineArrivalTime>();
                    existingArrivalTime.requestAttempts += 1;
                }
            }
        }
        else
        {
            if (timeSinceRequestInMs > TIMEOUT_FOR_INVALIDATING_MILISECONDS)
            {
                //WE NEED TO INVALIDATE THIS ARRIVAL TIME AND REQUEST UPDATED DATA
                mEventBus.post(new RequestStopArrivalTimeEvent(stopCode));
                //WE RESET REQUEST ATTEMPTS
                existingArrivalTime.requestAttempts = 1;
                existingArrivalTime.requestTime = (new Date()).getTime();
            }
        }
    }

    private void checkForGetArrivalTimesErrors()
    {
        synchronized (this) {
            // Applies the same timeout rules as a lookup, so entries nobody is reading still time
            // out or get refreshed.
            for (String stopCode : mArrivalTimes.keySet()) {
                ArrivalTime auxArrivalTime = mArrivalTimes.get(stopCode);
                checkForArrivalTimeErrorOrInvalid(stopCode, auxArrivalTime);
            }
        }
    }

    @Subscribe
    public void onStopArrivalTimeReceivedEvent(StopArrivalTimeReceivedEvent event) {
        synchronized (this) {
            Log.w(LOG_TAG, "onStopArrivalTimeReceivedEvent: " + event);

            if (event.getWearStopArrivalTime() != null) {

                Log.w(LOG_TAG, "onStopArrivalTimeReceivedEvent:code: " + event.getWearStopArrivalTime().getCode());

                // A reply for a code not in the map, for example after reset, is logged and
                // dropped without an update event.
                if (mArrivalTimes.containsKey(event.getWearStopArrivalTime().getCode())) {
                    ArrivalTime arrivalTime = mArrivalTimes.get(event.getWearStopArrivalTime().getCode());

                    // Non-empty lines make the entry AVAILABLE with the new list; a null or empty
                    // list makes it FAILED but keeps whatever list it held.
                    if (event.getWearStopArrivalTime().getLines() != null && event.getWearStopArrivalTime().getLines().size() > 0) {
                        arrivalTime.arrivalTimeStatus = ArrivalTimeStatus.AVAILABLE;
                        arrivalTime.requestTime = (new Date()).getTime();
                        arrivalTime.arrivalTimes = event.getWearStopArrivalTime().getLines();
                    } else {
                        arrivalTime.arrivalTimeStatus = ArrivalTimeStatus.FAILED;
                        arrivalTime.requestTime = (new Date()).getTime();
                    }

                    mEventBus.post(new StopArrivalTimeUpdatedEvent(event.getWearStopArrivalTime().getCode()));
                }
                else
                {
                    Log.w(LOG_TAG, "onStopArrivalTimeReceivedEvent:code: " + event.getWearStopArrivalTime().getCode() + " ARRIVAL TIME NOT FOUND");
                }
            }
        }
    }

    @Subscribe
    public void onRequestStopArrivalTimeEvent(RequestStopArrivalTimeEvent event) {
        // Every request, whether from a lookup, a retry or a refresh, pushes the next sweep back
        // to 31 s from now.
        checkForErrorsOrInvalidTimeDelayed();
    }

    /**
     * Creates the sweep task once, cancels any pending run and schedules a new one. The task
     * re-arms itself after each sweep, giving a loop that stops only when the manager is
     * unregistered.
     */
    private void checkForErrorsOrInvalidTimeDelayed()
    {
        synchronized (this) {
            if (mCheckForErrorsTask == null) {
                mCheckForErrorsTask = new Runnable() {
                    @Override
                    public void run() {
                        Log.w(LOG_TAG, "ArrivalTimesManager:checkForErrorsOrInvalidTimeDelayed");
                        synchronized (ArrivalTimesManager.this) {
                            // Ends the loop after destroy; without this check the sweep would keep
                            // rescheduling itself.
                            if (!mEventBusRegistered) {
                                return;
                            }
                            checkForGetArrivalTimesErrors();
                            checkForErrorsOrInvalidTimeDelayed();
                        }
                    }
                };
            }

            if (mCheckForErrorsScheduledFuture != null) {
                mCheckForErrorsScheduledFuture.cancel(false);
            }

            mCheckForErrorsScheduledFuture = worker.schedule(mCheckForErrorsTask, CHECK_FOR_ERRORS_DELAY_TIME, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Mutable per-stop record shared between the map and callers. requestTime holds epoch
     * milliseconds of the last request or reply, and requestAttempts counts requests since it was
     * last set to 1.
     */
    public class ArrivalTime {
        public String code;
        public ArrivalTimeStatus arrivalTimeStatus;
        public long requestTime;
        public ArrayList<WearStopLineArrivalTime> arrivalTimes;
        public int requestAttempts;
    }


}
