package app.session3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import collection.ScannedBeacon;

/**
 * What a bound beacon scanner hands out: each list of fresh beacons it publishes reaches every
 * subscriber. An exception thrown while a subscriber takes a list goes to that subscriber's error
 * callback. Disposing a subscription ends its deliveries.
 */
public abstract class RangeSession {

    /** One subscriber's hold on the session. */
    public interface Subscription {
        void dispose();
    }

    public abstract Subscription subscribe(Consumer<ArrayList<ScannedBeacon>> onNext, Consumer<Throwable> onError);

    /** Runs the posted work on the main thread. */
    public static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** The same session, with each list (and error) handed to the subscriber through executor. */
    public RangeSession observeOn(Executor executor) {
        RangeSession upstream = this;
        return new RangeSession() {
            @Override
            public Subscription subscribe(Consumer<ArrayList<ScannedBeacon>> onNext, Consumer<Throwable> onError) {
                boolean[] disposed = {false};
                Subscription inner = upstream.subscribe(
                        beacons -> executor.execute(() -> {
                            if (disposed[0]) {
                                return;
                            }
                            try {
                                onNext.accept(beacons);
                            } catch (RuntimeException e) {
                                onError.accept(e);
                            }
                        }),
                        error -> executor.execute(() -> {
                            if (!disposed[0]) {
                                onError.accept(error);
                            }
                        }));
                return () -> {
                    disposed[0] = true;
                    inner.dispose();
                };
            }
        };
    }
}
