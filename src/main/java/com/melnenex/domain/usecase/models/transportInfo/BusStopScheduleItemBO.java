/*
 * A Parcelable schedule entry with the same nine nullable fields as BusStopScheduleBO, minus the
 * colours, so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in exactly that order. The CREATOR
 * field, which Parcelable requires, builds instances through that constructor and also holds an
 * in-place sort helper.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusStopScheduleItemBO implements Parcelable {

    @Nullable
    private final Integer stopCode;

    @Nullable
    private final String text;

    @Nullable
    private final String lineCode;

    @Nullable
    private final Integer familyOrder;

    @Nullable
    private final Integer orderLine;

    @Nullable
    private final Integer dayType;

    @Nullable
    private final Integer literalOrder;

    @Nullable
    private final Integer paquetType;

    @Nullable
    private final String direction;

    public BusStopScheduleItemBO(@Nullable final Integer stopCode, @Nullable final String text, @Nullable final String lineCode, @Nullable final Integer familyOrder, @Nullable final Integer orderLine, @Nullable final Integer dayType, @Nullable final Integer literalOrder, @Nullable final Integer paquetType, @Nullable final String direction) {
        this.stopCode = stopCode;
        this.text = text;
        this.lineCode = lineCode;
        this.familyOrder = familyOrder;
        this.orderLine = orderLine;
        this.dayType = dayType;
        this.literalOrder = literalOrder;
        this.paquetType = paquetType;
        this.direction = direction;
    }

    @Nullable
    public Integer getDayType() {
        return this.dayType;
    }

    @Nullable
    public String getDirection() {
        return this.direction;
    }

    @Nullable
    public Integer getFamilyOrder() {
        return this.familyOrder;
    }

    @Nullable
    public String getLineCode() {
        return this.lineCode;
    }

    @Nullable
    public Integer getOrderLine() {
        return this.orderLine;
    }

    @Nullable
    public Integer getStopCode() {
        return this.stopCode;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<BusStopScheduleItemBO> {
        private CREATOR() {
        }

        /**
         * Sorts the list in place by family order, then line order, then day type, each ascending
         * with null keys first. For example, keys (2, 1, 0) and (1, 9, 9) put the second first on
         * family order alone. The list passed in must be mutable.
         */
        public void sortList(@NotNull final List<BusStopScheduleItemBO> list) {

            CollectionsKt.sortWith(list, ComparisonsKt.compareBy(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return ((BusStopScheduleItemBO) obj).getFamilyOrder();
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return ((BusStopScheduleItemBO) obj).getOrderLine();
                }
            }, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return ((BusStopScheduleItemBO) obj).getDayType();
                }
            }));
        }

        @NotNull
        @Override
        public BusStopScheduleItemBO createFromParcel(@NotNull final Parcel parcel) {
            // Delegates to the Parcel constructor, whose read order must match the write order in
            // writeToParcel.
            return new BusStopScheduleItemBO(parcel);
        }

        @NotNull
        @Override
        public BusStopScheduleItemBO[] newArray(final int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new BusStopScheduleItemBO[i];
        }

    }

    /**
     * Reads the nine fields in the order writeToParcel writes them: stop code, text, line code,
     * family order, line order, day type, literal order, package type, direction. Changing one
     * side without the other shifts every later field.
     */
    public BusStopScheduleItemBO(final Parcel parcel) {
        final Object readValue = parcel.readValue((((int.class)).getClassLoader()));
        // readValue returns Object; a written null, or anything that is not an Integer, becomes
        // null here.
        final Integer stopCode = readValue instanceof Integer ? (Integer) readValue : null;
        final String text = parcel.readString();
        final String lineCode = parcel.readString();
        final Object readValue2 = parcel.readValue((((int.class)).getClassLoader()));
        final Integer familyOrder = readValue2 instanceof Integer ? (Integer) readValue2 : null;
        final Object readValue3 = parcel.readValue((((int.class)).getClassLoader()));
        final Integer orderLine = readValue3 instanceof Integer ? (Integer) readValue3 : null;
        final Object readValue4 = parcel.readValue((((int.class)).getClassLoader()));
        final Integer dayType = readValue4 instanceof Integer ? (Integer) readValue4 : null;
        final Object readValue5 = parcel.readValue((((int.class)).getClassLoader()));
        final Integer literalOrder = readValue5 instanceof Integer ? (Integer) readValue5 : null;
        final Object readValue6 = parcel.readValue((((int.class)).getClassLoader()));
        this.stopCode = stopCode;
        this.text = text;
        this.lineCode = lineCode;
        this.familyOrder = familyOrder;
        this.orderLine = orderLine;
        this.dayType = dayType;
        this.literalOrder = literalOrder;
        // Package type comes from the sixth value read. Direction is read only after it, which
        // keeps it last in the stream.
        this.paquetType = readValue6 instanceof Integer ? (Integer) readValue6 : null;
        this.direction = parcel.readString();
    }

    @Override
    public int describeContents() {
        // The content holds no file descriptors, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull final Parcel parcel, final int n) {
        // writeValue is used for the Integer fields because it records null as well as numbers.
        // The order here fixes the read order in the Parcel constructor.
        parcel.writeValue(this.stopCode);
        parcel.writeString(this.text);
        parcel.writeString(this.lineCode);
        parcel.writeValue(this.familyOrder);
        parcel.writeValue(this.orderLine);
        parcel.writeValue(this.dayType);
        parcel.writeValue(this.literalOrder);
        parcel.writeValue(this.paquetType);
        parcel.writeString(this.direction);
    }

}
