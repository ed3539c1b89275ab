package app.rx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.session3.RangeSession;
import collection.ScannedBeacon;

/**
 * A session the scanner pushes into: accept hands the list to those subscribed at that moment
 * (nothing is kept for later subscribers). A relay never ends; a subscriber whose callback throws
 * gets the exception through its error callback and stays subscribed.
 */
public class EventRelay extends RangeSession {
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventRelay create() {
        return new EventRelay();
    }

    public void accept(ArrayList<ScannedBeacon> beacons) {
        for (Subscriber subscriber : subscribers) {
            try {
                subscriber.onNext.accept(beacons);
            } catch (RuntimeException e) {
                subscriber.onError.accept(e);
            }
        }
    }

    @Override
    public Subscription subscribe(Consumer<ArrayList<ScannedBeacon>> onNext, Consumer<Throwable> onError) {
        Subscriber subscriber = new Subscriber(onNext, onError);
        subscribers.add(subscriber);
        return () -> subscribers.remove(subscriber);
    }

    private static final class Subscriber {
        final Consumer<ArrayList<ScannedBeacon>> onNext;
        final Consumer<Throwable> onError;

        Subscriber(Consumer<ArrayList<ScannedBeacon>> onNext, Consumer<Throwable> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }
    }
}
