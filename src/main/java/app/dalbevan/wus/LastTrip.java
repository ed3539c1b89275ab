/*
 * Holds the details of one last trip as an immutable value: station, time, validation type and
 * support number, with equality, hashing and text output built from all four.
 */
package app.dalbevan.wus;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LastTrip {
    private String companyStation;
    private Date dateTime;
    /**
     * This is the only field declared final, but the others have no setters either, so no field
     * changes after construction.
     */
    private final String validationType;
    private String supportNumber;

    /**
     * Throws on a null companyStation or validationType; dateTime and supportNumber may be null.
     */
    public LastTrip (String companyStation, Date dateTime, String validationType, String supportNumber) {
        Intrinsics.checkNotNullParameter(companyStation, "companyStation");
        Intrinsics.checkNotNullParameter(validationType, "validationType");
        this.companyStation = companyStation;
        this.dateTime = dateTime;
        this.validationType = validationType;
        this.supportNumber = supportNumber;
    }

    public final String getCompanyStation () {
        return this.companyStation;
    }

    public final Date getDateTime () {
        return this.dateTime;
    }

    public final String getSupportNumber () {
        return this.supportNumber;
    }

    public final String getValidationType () {
        return this.validationType;
    }

    /**
     * Compares all four fields with null-aware equality, so two trips with null dates and equal
     * other fields are equal.
     */
    public boolean equals (Object object) {
        if (this == object) return true;
        if (! (object instanceof LastTrip)) return false;
        LastTrip lastTrip = (LastTrip) object;
        if (!Intrinsics.areEqual(this.companyStation, lastTrip.companyStation)) return false;
        if (!Intrinsics.areEqual(this.dateTime, lastTrip.dateTime)) return false;
        if (!Intrinsics.areEqual(this.validationType, lastTrip.validationType)) return false;
        if (!Intrinsics.areEqual(this.supportNumber, lastTrip.supportNumber)) return false;
        return true;
    }

    /**
     * Combines field hashes with the multiplier 31 in declaration order, using 0 for a null date
     * or support number. With hashes a, b, c and d this gives ((a*31 + b)*31 + c)*31 + d. The
     * station and validation type are dereferenced directly because the constructor rejects null
     * for them.
     */
    public int hashCode () {
        int hashCode = this.companyStation.hashCode() * 31;
        Date date = this.dateTime;
        int combined = (((hashCode + (date == null ? 0 : date.hashCode())) * 31) + this.validationType.hashCode()) * 31;
        String number = this.supportNumber;
        return combined + (number != null ? number.hashCode() : 0);
    }

    /**
     * Values are joined by string concatenation, so null fields print as the text null.
     */
    public String toString () {
        return "LastTripVO(companyStation=" + this.companyStation + ", " + "dateTimeLastTrip=" + this.dateTime + ", validationType=" + this.validationType + ", supportNumber=" + this.supportNumber + ")";
    }
}
