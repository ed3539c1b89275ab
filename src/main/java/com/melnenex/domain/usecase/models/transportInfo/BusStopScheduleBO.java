/*
 * Holds one schedule entry for a bus stop. The stop code, text, line code, ordering keys, day
 * type, package type and direction are fixed at construction; colour and text colour may be set
 * afterwards. The companion offers two list helpers, and neither changes its input: one keeps only
 * certain package-type and direction pairs, the other orders entries by family order, line order
 * and day type.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusStopScheduleBO implements Serializable {

    /**
     * Shared holder for the list helpers; its private constructor keeps this the only instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();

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

    /**
     * Checked against 1 and 2, together with direction, in filterDoubleDirection.
     */
    @Nullable
    private final Integer paquetType;

    @Nullable
    private final String direction;

    /**
     * The colours are the only mutable fields; they stay null until set.
     */
    @Nullable
    private Integer color;

    @Nullable
    private Integer textColor;

    public BusStopScheduleBO(@Nullable final Integer stopCode,
                             @Nullable final String text,
                             @Nullable final String lineCode,
                             @Nullable final Integer familyOrder,
                             @Nullable final Integer orderLine,
                             @Nullable final Integer dayType,
                             @Nullable final Integer literalOrder,
                             @Nullable final Integer paquetType,
                             @Nullable final String direction) {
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
    public Integer getColor() {
        return this.color;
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
    public Integer getLiteralOrder() {
        return this.literalOrder;
    }

    @Nullable
    public Integer getOrderLine() {
        return this.orderLine;
    }

    @Nullable
    public Integer getPaquetType() {
        return this.paquetType;
    }

    @Nullable
    public Integer getStopCode() {
        return this.stopCode;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Nullable
    public Integer getTextColor() {
        return this.textColor;
    }

    public void setColor(@Nullable final Integer color) {
        this.color = color;
    }

    public void setTextColor(@Nullable final Integer textColor) {
        this.textColor = textColor;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public List<BusStopScheduleBO> filterDoubleDirection(@NotNull final List<BusStopScheduleBO> list) {
            // Keeps an entry only when its package type and direction form one of three pairs: 1
            // with "A", 1 with "T", or 2 with "T". So type 2 with "A" is dropped, and so is any
            // entry with a null type or direction. Objects.equals avoids unboxing a null package
            // type, and putting the literal first avoids calling equals on a null direction. The
            // result is a new list in the input's order.
            return (List<BusStopScheduleBO>) list.stream().filter(busStopSchedule -> Objects.equals(busStopSchedule.getPaquetType(), 1) && "A".equals(busStopSchedule.getDirection()) || Objects.equals(busStopSchedule.getPaquetType(), 2) && "T".equals(busStopSchedule.getDirection()) || Objects.equals(busStopSchedule.getPaquetType(), 1) && "T".equals(busStopSchedule.getDirection())
            ).collect(Collectors.toList());
        }

        @NotNull
        public List<BusStopScheduleBO> sortList(@NotNull final List<BusStopScheduleBO> list) {
            // Returns a new sorted list by family order, then line order, then day type; each
            // later key only breaks ties in the earlier ones, and null keys come before any
            // number. Example: keys (1, 2, 0) and (1, 1, 5) share family order 1, so the second
            // comes first because its line order 1 is lower. The input list is not reordered.
            return CollectionsKt.sortedWith((Iterable) list, ComparisonsKt.compareBy(new Function1<BusStopScheduleBO, Comparable<?>>() {
                @Nullable
                @Override
                public final Comparable<?> invoke(@NotNull BusStopScheduleBO it) {
                    return it.getFamilyOrder();
                }
            }, new Function1<BusStopScheduleBO, Comparable<?>>() {
                @Nullable
                @Override
                public final Comparable<?> invoke(@NotNull BusStopScheduleBO it) {
                    return it.getOrderLine();
                }
            }, new Function1<BusStopScheduleBO, Comparable<?>>() {
                @Nullable
                @Override
                public final Comparable<?> invoke(@NotNull BusStopScheduleBO it) {
                    return it.getDayType();
                }
            }));
        }

    }


}
