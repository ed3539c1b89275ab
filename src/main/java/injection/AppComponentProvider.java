package injection;

/**
 * What the old generation's screens and services take the application for (they cast
 * getApplication() to it and hand it on, as the beacon scanner's owner): the phone app's
 * Application, TMBApp, which holds the old generation's graph.
 */
public interface AppComponentProvider {
}
