package util;

/**
 * The trip planner's ("Vull anar") route options as the options dialog sets them and the route
 * request reads them (WantToGoObject turns the mode into the planner's mode list).
 */
public final class WantToGoSettings {

    /** The means of transport a route may take: any, bus only, or metro only. */
    public enum TransportMode {
        WANT_TO_GO_MODEL_ALL,
        WANT_TO_GO_MODEL_BUS,
        WANT_TO_GO_MODEL_METRO
    }

    private WantToGoSettings() {
    }
}
