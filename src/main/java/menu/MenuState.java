/*
 * Holds 19 values as one immutable object: login flag and userName, the dalbevan account response,
 * customer and state, the caldatro subscription, rental and blocked flag, wusDalbevanState, trip
 * and load counts, supportTicketType, mustShowLogs, userUuid, wusUser and the line and stop
 * subscription lists. An instance is never changed after construction. copy builds a new instance
 * from a full set of values. copy$default merges chosen fields of an existing state with new
 * arguments by bit mask, and the mask constructor fills in defaults the same way. equals and
 * hashCode both walk all 19 fields in declaration order.
 */
package menu;

import app.dalbevan.wus.WusDalbevanState;

import com.melnenex.domain.usecase.models.AppResultHandler;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final, so the instanceof test in equals cannot admit a subclass with fields it
 * would not compare.
 */
public final /* data */ class MenuState {
    /**
     * isLoading, dalbevanAccountResponse, remainingTrips, loadsTrip, maxLoadsTrip,
     * supportTicketType and userUuid have no getter here. Within this class they are read only by
     * copy$default, toString, hashCode and equals.
     */
    private final boolean isLoading;
    private final boolean isLogged;
    private final String userName;
    /**
     * May be null. equals compares it with areEqual, so two null values match.
     */
    private final com.melnenex.domain.usecase.models.AppResultHandler dalbevanAccountResponse;
    private final com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO customerDalbeVan;
    private final com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan dalbevanState;
    private final boolean caldatroSubscribed;
    private final com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO caldatroRental;
    private final boolean isCaldatroUserBlocked;
    private final app.dalbevan.wus.WusDalbevanState wusDalbevanState;
    /**
     * remainingTrips is text, while loadsTrip and maxLoadsTrip are boxed Integers. All three may
     * be null, and equals compares the Integers by value through areEqual, not by reference.
     */
    private final String remainingTrips;
    private final Integer loadsTrip;
    private final Integer maxLoadsTrip;
    private final String supportTicketType;
    private final boolean mustShowLogs;
    private final String userUuid;
    private final boolean wusUser;
    /**
     * Raw lists, stored as the exact reference the constructor receives. If that list is changed
     * later, this state's equals and hashCode change with it.
     */
    private final List lineSubscriptions;
    private final List stopSubscriptions;

    /**
     * userName, dalbevanState and userUuid must not be null, because hashCode dereferences them
     * without a check and would throw NullPointerException. Every other reference field may be
     * null and hashes to 0.
     */
    public MenuState(boolean isLoading, boolean isLogged, String userName, com.melnenex.domain.usecase.models.AppResultHandler dalbevanAccountResponse, com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO customerDalbeVan, com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan dalbevanState, boolean caldatroSubscribed, com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO caldatroRental, boolean isCaldatroUserBlocked, app.dalbevan.wus.WusDalbevanState wusDalbevanState, String remainingTrips, Integer loadsTrip, Integer maxLoadsTrip, String supportTicketType, boolean mustShowLogs, String userUuid, boolean wusUser, List lineSubscriptions, List stopSubscriptions) {
        super();
        // The three checks run before any field is assigned, so a failing call never leaves a
        // partly built instance.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(dalbevanState, "dalbevanState");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // Each parameter goes into its field one for one, with no conversion or normalising.
        this.isLoading = isLoading;
        this.isLogged = isLogged;
        this.userName = userName;
        this.dalbevanAccountResponse = dalbevanAccountResponse;
        this.customerDalbeVan = customerDalbeVan;
        this.dalbevanState = dalbevanState;
        this.caldatroSubscribed = caldatroSubscribed;
        this.caldatroRental = caldatroRental;
        this.isCaldatroUserBlocked = isCaldatroUserBlocked;
        this.wusDalbevanState = wusDalbevanState;
        this.remainingTrips = remainingTrips;
        this.loadsTrip = loadsTrip;
        this.maxLoadsTrip = maxLoadsTrip;
        this.supportTicketType = supportTicketType;
        this.mustShowLogs = mustShowLogs;
        this.userUuid = userUuid;
        this.wusUser = wusUser;
        this.lineSubscriptions = lineSubscriptions;
        this.stopSubscriptions = stopSubscriptions;
    }

    /**
     * Each of the 19 fields has one getter that returns the stored value as is. Boolean fields
     * named with is keep that name as the getter, and the rest gain a get prefix.
     */
    public final boolean isLoading() {
        return this.isLoading;
    }

    public final AppResultHandler getDalbevanAccountResponse() {
        return this.dalbevanAccountResponse;
    }

    public final String getRemainingTrips() {
        return this.remainingTrips;
    }

    public final Integer getLoadsTrip() {
        return this.loadsTrip;
    }

    public final Integer getMaxLoadsTrip() {
        return this.maxLoadsTrip;
    }

    public final String getSupportTicketType() {
        return this.supportTicketType;
    }

    public final String getUserUuid() {
        return this.userUuid;
    }

    public final boolean isLogged() {
        return this.isLogged;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO getCustomerDalbeVan() {
        return this.customerDalbeVan;
    }

    public final com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan getDalbevanState() {
        return this.dalbevanState;
    }

    public final boolean getCaldatroSubscribed() {
        return this.caldatroSubscribed;
    }

    public final com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO getCaldatroRental() {
        return this.caldatroRental;
    }

    public final boolean isCaldatroUserBlocked() {
        return this.isCaldatroUserBlocked;
    }

    public final app.dalbevan.wus.WusDalbevanState getWusDalbevanState() {
        return this.wusDalbevanState;
    }

    public final boolean getMustShowLogs() {
        return this.mustShowLogs;
    }

    public final boolean getWusUser() {
        return this.wusUser;
    }

    /**
     * Returns the stored list itself, not a copy, so any change made through it is visible in this
     * state.
     */
    public final List getLineSubscriptions() {
        return this.lineSubscriptions;
    }

    public final List getStopSubscriptions() {
        return this.stopSubscriptions;
    }

    /**
     * Every field must be passed, so copy alone cannot keep a value from the receiver;
     * copy$default is the path that keeps selected fields. The receiver is never read and stays
     * unchanged.
     */
    public final MenuState copy(boolean isLoading, boolean isLogged, String userName, com.melnenex.domain.usecase.models.AppResultHandler dalbevanAccountResponse, com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO customerDalbeVan, com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan dalbevanState, boolean caldatroSubscribed, com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO caldatroRental, boolean isCaldatroUserBlocked, app.dalbevan.wus.WusDalbevanState wusDalbevanState, String remainingTrips, Integer loadsTrip, Integer maxLoadsTrip, String supportTicketType, boolean mustShowLogs, String userUuid, boolean wusUser, List lineSubscriptions, List stopSubscriptions) {
        // These are the same three checks as the constructor, so copy fails on the same parameters
        // before building anything.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(dalbevanState, "dalbevanState");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        return new MenuState(isLoading, isLogged, userName, dalbevanAccountResponse, customerDalbeVan, dalbevanState, caldatroSubscribed, caldatroRental, isCaldatroUserBlocked, wusDalbevanState, remainingTrips, loadsTrip, maxLoadsTrip, supportTicketType, mustShowLogs, userUuid, wusUser, lineSubscriptions, stopSubscriptions);
    }

    /**
     * Copy current state and allows edit some fields
     */
    public static MenuState copy$default(MenuState state, boolean isLoading, boolean isLogged, String userName, AppResultHandler dalbevanAccountResponse, CustomerDalbeVanBO customerDalbeVan, StateCustomerDalbeVan dalbevanState, boolean caldatroSubscribed, CaldaTroRentalBO caldatroRental, boolean isCaldatroUserBlocked, WusDalbevanState wusDalbevanState, String remainingTrips, Integer loadsTrip, Integer maxLoadsTrip, String supportTicketType, boolean mustShowLogs, String userUuid, boolean wusUser, List lineSubscriptions, List stopSubscriptions, int mask, Object marker) {
        // Each local ends up holding either the field of state or the matching argument. Every if
        // has an else, so none is left unassigned.
        boolean isLoading2;
        boolean isLogged2;
        String userName2;
        AppResultHandler dalbevanAccountResponse2;
        CustomerDalbeVanBO customerDalbeVan2;
        StateCustomerDalbeVan dalbevanState2;
        boolean caldatroSubscribed2;
        CaldaTroRentalBO caldatroRental2;
        boolean isCaldatroUserBlocked2;
        WusDalbevanState wusDalbevanState2;
        String remainingTrips2;
        Integer loadsTrip2;
        Integer maxLoadsTrip2;
        String supportTicketType2;
        boolean mustShowLogs2;
        String userUuid2;
        boolean wusUser2;
        List lineSubscriptions2;
        List stopSubscriptions2;
        // Bit n of mask (value 1 << n) stands for the nth parameter, counting from isLoading as 0.
        // A set bit keeps the value from state; a clear bit takes the argument. For example, mask
        // 36 (4 | 32) keeps userName and dalbevanState and takes every other field from the
        // arguments.
        if ((mask & 1) != 0) {
            // To change only isLoading, pass 0x7FFFF minus 1, which is 524286. Bit 0 is clear, so
            // isLoading comes from the argument, and the other 18 fields come from state.
            isLoading2 = state.isLoading;
        } else {
            isLoading2 = isLoading;
        }
        if ((mask & 2) != 0) {
            isLogged2 = state.isLogged;
        } else {
            isLogged2 = isLogged;
        }
        if ((mask & 4) != 0) {
            userName2 = state.userName;
        } else {
            userName2 = userName;
        }
        if ((mask & 8) != 0) {
            dalbevanAccountResponse2 = state.dalbevanAccountResponse;
        } else {
            dalbevanAccountResponse2 = dalbevanAccountResponse;
        }
        if ((mask & 16) != 0) {
            customerDalbeVan2 = state.customerDalbeVan;
        } else {
            customerDalbeVan2 = customerDalbeVan;
        }
        if ((mask & 32) != 0) {
            dalbevanState2 = state.dalbevanState;
        } else {
            dalbevanState2 = dalbevanState;
        }
        if ((mask & 64) != 0) {
            caldatroSubscribed2 = state.caldatroSubscribed;
        } else {
            caldatroSubscribed2 = caldatroSubscribed;
        }
        if ((mask & 128) != 0) {
            caldatroRental2 = state.caldatroRental;
        } else {
            caldatroRental2 = caldatroRental;
        }
        if ((mask & 256) != 0) {
            isCaldatroUserBlocked2 = state.isCaldatroUserBlocked;
        } else {
            isCaldatroUserBlocked2 = isCaldatroUserBlocked;
        }
        if ((mask & 512) != 0) {
            wusDalbevanState2 = state.wusDalbevanState;
        } else {
            wusDalbevanState2 = wusDalbevanState;
        }
        if ((mask & 1024) != 0) {
            remainingTrips2 = state.remainingTrips;
        } else {
            remainingTrips2 = remainingTrips;
        }
        if ((mask & 2048) != 0) {
            loadsTrip2 = state.loadsTrip;
        } else {
            loadsTrip2 = loadsTrip;
        }
        if ((mask & 4096) != 0) {
            maxLoadsTrip2 = state.maxLoadsTrip;
        } else {
            maxLoadsTrip2 = maxLoadsTrip;
        }
        if ((mask & 8192) != 0) {
            supportTicketType2 = state.supportTicketType;
        } else {
            supportTicketType2 = supportTicketType;
        }
        if ((mask & 16384) != 0) {
            mustShowLogs2 = state.mustShowLogs;
        } else {
            mustShowLogs2 = mustShowLogs;
        }
        // From bit 15 on, the constant is written first, which tests the same bit.
        if ((32768 & mask) != 0) {
            userUuid2 = state.userUuid;
        } else {
            userUuid2 = userUuid;
        }
        if ((65536 & mask) != 0) {
            wusUser2 = state.wusUser;
        } else {
            wusUser2 = wusUser;
        }
        if ((131072 & mask) != 0) {
            lineSubscriptions2 = state.lineSubscriptions;
        } else {
            lineSubscriptions2 = lineSubscriptions;
        }
        // 262144 is 1 << 18, the bit of the 19th and last parameter. Mask bits above it are never
        // read.
        if ((262144 & mask) != 0) {
            stopSubscriptions2 = state.stopSubscriptions;
        } else {
            stopSubscriptions2 = stopSubscriptions;
        }
        // The merged values still go through copy, so the result must hold non-null userName,
        // dalbevanState and userUuid like any other instance.
        return state.copy(isLoading2, isLogged2, userName2, dalbevanAccountResponse2, customerDalbeVan2, dalbevanState2, caldatroSubscribed2, caldatroRental2, isCaldatroUserBlocked2, wusDalbevanState2, remainingTrips2, loadsTrip2, maxLoadsTrip2, supportTicketType2, mustShowLogs2, userUuid2, wusUser2, lineSubscriptions2, stopSubscriptions2);
    }

    /**
     * Fields appear in declaration order as name=value pairs. Null references print as null
     * through string concatenation, and the lists use their own toString.
     */
    public String toString() {
        return "MenuState(isLoading=" + this.isLoading + ", isLogged=" + this.isLogged + ", userName=" + this.userName + ", dalbevanAccountResponse=" + this.dalbevanAccountResponse + ", customerDalbeVan=" + this.customerDalbeVan + ", dalbevanState=" + this.dalbevanState + ", caldatroSubscribed=" + this.caldatroSubscribed + ", caldatroRental=" + this.caldatroRental + ", isCaldatroUserBlocked=" + this.isCaldatroUserBlocked + ", wusDalbevanState=" + this.wusDalbevanState + ", remainingTrips=" + this.remainingTrips + ", loadsTrip=" + this.loadsTrip + ", maxLoadsTrip=" + this.maxLoadsTrip + ", supportTicketType=" + this.supportTicketType + ", mustShowLogs=" + this.mustShowLogs + ", userUuid=" + this.userUuid + ", wusUser=" + this.wusUser + ", lineSubscriptions=" + this.lineSubscriptions + ", stopSubscriptions=" + this.stopSubscriptions + ')';
    }

    /**
     * Folds the fields in declaration order as result * 31 + field hash, with Boolean.hashCode
     * giving 1231 for true and 1237 for false. Example: isLoading false and isLogged true give
     * 1237 * 31 + 1231 = 39578 after two steps. Larger totals wrap around in int arithmetic
     * without error.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isLogged);
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + (this.dalbevanAccountResponse == null ? 0 : this.dalbevanAccountResponse.hashCode());
        result = result * 31 + (this.customerDalbeVan == null ? 0 : this.customerDalbeVan.hashCode());
        // Like userName above, dalbevanState and userUuid are hashed without a null check.
        result = result * 31 + this.dalbevanState.hashCode();
        result = result * 31 + Boolean.hashCode(this.caldatroSubscribed);
        result = result * 31 + (this.caldatroRental == null ? 0 : this.caldatroRental.hashCode());
        result = result * 31 + Boolean.hashCode(this.isCaldatroUserBlocked);
        result = result * 31 + (this.wusDalbevanState == null ? 0 : this.wusDalbevanState.hashCode());
        result = result * 31 + (this.remainingTrips == null ? 0 : this.remainingTrips.hashCode());
        result = result * 31 + (this.loadsTrip == null ? 0 : this.loadsTrip.hashCode());
        result = result * 31 + (this.maxLoadsTrip == null ? 0 : this.maxLoadsTrip.hashCode());
        result = result * 31 + (this.supportTicketType == null ? 0 : this.supportTicketType.hashCode());
        result = result * 31 + Boolean.hashCode(this.mustShowLogs);
        result = result * 31 + this.userUuid.hashCode();
        result = result * 31 + Boolean.hashCode(this.wusUser);
        // List.hashCode depends on the elements, so lists with equal contents add the same amount
        // here, in line with the areEqual test in equals.
        result = result * 31 + (this.lineSubscriptions == null ? 0 : this.lineSubscriptions.hashCode());
        result = result * 31 + (this.stopSubscriptions == null ? 0 : this.stopSubscriptions.hashCode());
        return result;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. areEqual
     * treats two nulls as equal and otherwise calls equals on the left value.
     */
    public boolean equals(Object other) {
        // The same instance returns true without checking any field.
        if (this == other) {
            return true;
        }
        // This also covers null: instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MenuState)) {
            return false;
        }
        MenuState menuState = (MenuState) other;
        // Booleans are compared directly with !=.
        if (this.isLoading != menuState.isLoading) {
            return false;
        }
        if (this.isLogged != menuState.isLogged) {
            return false;
        }
        // userName is compared by content, so two different String objects with the same text
        // match.
        if (!Intrinsics.areEqual(this.userName, menuState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalbevanAccountResponse, menuState.dalbevanAccountResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerDalbeVan, menuState.customerDalbeVan)) {
            return false;
        }
        // dalbevanState is compared by reference, not through equals. Two states match here only
        // when they hold the very same instance, such as the NOT_LINKED constant used as the
        // default.
        if (this.dalbevanState != menuState.dalbevanState) {
            return false;
        }
        if (this.caldatroSubscribed != menuState.caldatroSubscribed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caldatroRental, menuState.caldatroRental)) {
            return false;
        }
        if (this.isCaldatroUserBlocked != menuState.isCaldatroUserBlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wusDalbevanState, menuState.wusDalbevanState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingTrips, menuState.remainingTrips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadsTrip, menuState.loadsTrip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLoadsTrip, menuState.maxLoadsTrip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportTicketType, menuState.supportTicketType)) {
            return false;
        }
        if (this.mustShowLogs != menuState.mustShowLogs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userUuid, menuState.userUuid)) {
            return false;
        }
        if (this.wusUser != menuState.wusUser) {
            return false;
        }
        // An empty list and null do not match, in either order.
        if (!Intrinsics.areEqual(this.lineSubscriptions, menuState.lineSubscriptions)) {
            return false;
        }
        // The last field's comparison is returned directly as the result.
        return Intrinsics.areEqual(this.stopSubscriptions, menuState.stopSubscriptions);
    }

    /**
     * Fields whose bit is set in the mask take their default value.
     */
    public MenuState(boolean isLoading, boolean isLogged, String userName, AppResultHandler dalbevanAccountResponse, CustomerDalbeVanBO customerDalbeVan, StateCustomerDalbeVan dalbevanState, boolean caldatroSubscribed, CaldaTroRentalBO caldatroRental, boolean isCaldatroUserBlocked, WusDalbevanState wusDalbevanState, String remainingTrips, Integer loadsTrip, Integer maxLoadsTrip, String supportTicketType, boolean mustShowLogs, String userUuid, boolean wusUser, List lineSubscriptions, List stopSubscriptions, int mask, DefaultConstructorMarker marker) {
        // A set bit replaces the argument with a default: false for booleans, an empty string for
        // userName and userUuid, StateCustomerDalbeVan.NOT_LINKED for dalbevanState, and null
        // for everything else. The bits match copy$default, written here in hex (0x10 = 16 up to
        // 0x40000 = 262144). Mask 0x7FFFF sets all 19 bits, so every field takes its default. The
        // userUuid test is written as == 0 with the branches swapped, which gives the same result.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isLogged, (mask & 4) != 0 ? "" : userName,
                (mask & 8) != 0 ? null : dalbevanAccountResponse, (mask & 0x10) != 0 ? null : customerDalbeVan,
                (mask & 0x20) != 0 ? StateCustomerDalbeVan.NOT_LINKED : dalbevanState,
                (mask & 0x40) != 0 ? false : caldatroSubscribed, (mask & 0x80) != 0 ? null : caldatroRental,
                (mask & 0x100) != 0 ? false : isCaldatroUserBlocked, (mask & 0x200) != 0 ? null : wusDalbevanState,
                (mask & 0x400) != 0 ? null : remainingTrips, (mask & 0x800) != 0 ? null : loadsTrip,
                (mask & 0x1000) != 0 ? null : maxLoadsTrip, (mask & 0x2000) != 0 ? null : supportTicketType,
                (mask & 0x4000) != 0 ? false : mustShowLogs, (mask & 0x8000) == 0 ? userUuid : "",
                (mask & 0x10000) != 0 ? false : wusUser, (mask & 0x20000) != 0 ? null : lineSubscriptions,
                (mask & 0x40000) != 0 ? null : stopSubscriptions);
    }
}
