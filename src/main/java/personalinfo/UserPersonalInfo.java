/*
 * Mutable holder for a user's name, address, document number and phone number, all kept as
 * non-null strings. equals, hashCode and toString are built from the same four fields, so two
 * instances with equal text compare equal. Because every field has a setter, an instance used as a
 * hash key must not be changed while it is stored.
 */
package personalinfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserPersonalInfo {
    private String name;

    private String address;

    private String dni;

    private String phoneNumber;

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getDni() {
        return this.dni;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setAddress(@NotNull String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setDni(@NotNull String dni) {
        Intrinsics.checkNotNullParameter(dni, "<set-?>");
        this.dni = dni;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPersonalInfo)) {
            return false;
        }
        UserPersonalInfo userPersonalInfo = (UserPersonalInfo) obj;
        // All four fields are compared. areEqual tolerates null, though neither the constructors
        // nor the setters ever store one.
        if (Intrinsics.areEqual(this.name, userPersonalInfo.name) && Intrinsics.areEqual(this.address, userPersonalInfo.address) && Intrinsics.areEqual(this.dni, userPersonalInfo.dni) && Intrinsics.areEqual(this.phoneNumber, userPersonalInfo.phoneNumber)) {
            return true;
        }
        return false;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPhoneNumber(@NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public int hashCode() {
        // Uses the usual multiplier of 31 over name, address, dni and phoneNumber in that order.
        // It calls hashCode directly, relying on the fields being non-null.
        return (((((this.name.hashCode() * 31) + this.address.hashCode()) * 31) + this.dni.hashCode()) * 31) + this.phoneNumber.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label is a fixed string and is not taken from the class name.
        return "UserPersonalInfoDataVO(name=" + this.name + ", address=" + this.address + ", dni=" + this.dni + ", phoneNumber=" + this.phoneNumber + ')';
    }

    /**
     * Every argument is checked before any field is assigned, so a null argument leaves no partly
     * built object.
     */
    public UserPersonalInfo(@NotNull String name, @NotNull String address, @NotNull String dni, @NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(dni, "dni");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.name = name;
        this.address = address;
        this.dni = dni;
        this.phoneNumber = phoneNumber;
    }

    /** All four values empty (the mask constructor with every bit set). */
    public UserPersonalInfo() {
        this(null, null, null, null, 15, null);
    }

    // Each bit of the mask replaces the matching argument with an empty string
    public UserPersonalInfo(String name, String address, String dni, String phoneNumber, int defaultsMask, DefaultConstructorMarker marker) {
        // Arguments whose bit is clear pass through to the four-argument constructor, which
        // rejects null. For example, mask 6 keeps name and phoneNumber and blanks address and dni.
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : address, (defaultsMask & 4) != 0 ? "" : dni, (defaultsMask & 8) != 0 ? "" : phoneNumber);
    }
}
