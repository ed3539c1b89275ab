/*
 * Holds the data for one WUS screen: which screen mode to show, a support ticket type, a
 * remaining-trips text, and two trip-load counters. Each field is mutable. The String and enum
 * setters and the primary constructor reject null, so equals and hashCode can read every field
 * directly. The Kotlin default-argument constructor fills the arguments selected by a bit mask
 * with defaults. The shared Factory uses that constructor to build a logout state.
 */
package app.dalbevan.wus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WusDalbevanState {
    private int loadsTrip;
    private int maxLoadsTrip;
    private String remainingTrips;
    private WusScreenState state;
    private String supportTicketType;
    /**
     * The single Factory instance through which callers get prebuilt states, such as the logout
     * state.
     */
    public static final Factory Companion = new Factory(null);
    public static final int MAX_SIZE = 8;

    public static final class Factory {
        /**
         * The marker parameter only gives this constructor a separate signature; it delegates to
         * the private no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final WusDalbevanState createLogoutState() {
            // Mask 30 is 2+4+8+16, so the ticket type and remaining trips become "" and both
            // counters become 0. Bit 1 is clear, so LOGOUT is kept instead of the LOADING default.
            return new WusDalbevanState(WusScreenState.LOGOUT, null, null, 0, 0, 30, null);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WusDalbevanState)) {
            return false;
        }
        WusDalbevanState other2 = (WusDalbevanState) other;
        // All five fields take part: the enum is compared by identity, and the two strings by
        // value through areEqual.
        return this.state == other2.state && Intrinsics.areEqual(this.supportTicketType, other2.supportTicketType) && Intrinsics.areEqual(this.remainingTrips, other2.remainingTrips) && this.maxLoadsTrip == other2.maxLoadsTrip && this.loadsTrip == other2.loadsTrip;
    }

    public final int getLoadsTrip() {
        return this.loadsTrip;
    }

    public final int getMaxLoadsTrip() {
        return this.maxLoadsTrip;
    }

    public final String getRemainingTrips() {
        return this.remainingTrips;
    }

    public final WusScreenState getState() {
        return this.state;
    }

    public final String getSupportTicketType() {
        return this.supportTicketType;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the usual multiply-by-31 scheme, so equal
        // states hash alike. It calls hashCode on the strings and state without a null check,
        // which depends on the non-null checks in the constructor and setters.
        return (((((((this.state.hashCode() * 31) + this.supportTicketType.hashCode()) * 31) + this.remainingTrips.hashCode()) * 31) + Integer.hashCode(this.maxLoadsTrip)) * 31) + Integer.hashCode(this.loadsTrip);
    }

    public final void setLoadsTrip(int loadsTrip) {
        this.loadsTrip = loadsTrip;
    }

    public final void setMaxLoadsTrip(int maxLoadsTrip) {
        this.maxLoadsTrip = maxLoadsTrip;
    }

    public final void setRemainingTrips(String remainingTrips) {
        // Rejecting null here keeps hashCode from failing on remainingTrips later.
        Intrinsics.checkNotNullParameter(remainingTrips, "<set-?>");
        this.remainingTrips = remainingTrips;
    }

    public final void setState(WusScreenState wusScreenState) {
        Intrinsics.checkNotNullParameter(wusScreenState, "<set-?>");
        this.state = wusScreenState;
    }

    public final void setSupportTicketType(String supportTicketType) {
        Intrinsics.checkNotNullParameter(supportTicketType, "<set-?>");
        this.supportTicketType = supportTicketType;
    }

    @Override
    public String toString() {
        // The output is labelled WusDalbevanStateVO, not the class name, which matters when
        // searching logs.
        return "WusDalbevanStateVO(state=" + this.state + ", supportTicketType=" + this.supportTicketType + ", remainingTrips=" + this.remainingTrips + ", maxLoadsTrip=" + this.maxLoadsTrip + ", loadsTrip=" + this.loadsTrip + ")";
    }

    public WusDalbevanState(WusScreenState state, String supportTicketType, String remainingTrips, int maxLoadsTrip, int loadsTrip) {
        // These checks are the only guard on the constructor path, so every instance starts with
        // non-null state and strings.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(supportTicketType, "supportTicketType");
        Intrinsics.checkNotNullParameter(remainingTrips, "remainingTrips");
        this.state = state;
        this.supportTicketType = supportTicketType;
        this.remainingTrips = remainingTrips;
        this.maxLoadsTrip = maxLoadsTrip;
        this.loadsTrip = loadsTrip;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public WusDalbevanState(WusScreenState state, String supportTicketType, String remainingTrips, int maxLoadsTrip, int loadsTrip, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects state, 2 ticket type, 4 remaining trips, 8 maxLoadsTrip and 16 loadsTrip.
        // For example, mask 6 keeps the given state and counters but sets both strings to "".
        this((mask & 1) != 0 ? WusScreenState.LOADING : state, (mask & 2) != 0 ? "" : supportTicketType, (mask & 4) != 0 ? "" : remainingTrips, (mask & 8) != 0 ? 0 : maxLoadsTrip, (mask & 16) != 0 ? 0 : loadsTrip);
    }

    // Every argument at its default: LOADING, "", "", 0 and 0.
    public WusDalbevanState() {
        this(null, null, null, 0, 0, 31, null);
    }
}
