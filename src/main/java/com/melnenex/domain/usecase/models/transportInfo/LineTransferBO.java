/*
 * A serializable transfer entry that holds an operator code, a line code, a name and description,
 * colours, and two ordering numbers. The operator is not stored: getOperator resolves it from the
 * operator code on each call, and isTMBTransfer and the companion helpers depend on that result.
 * The companion removes repeated operator/line pairs and sorts transfers by operator and then by
 * the two ordering numbers. It also reports whether any transfer belongs to an operator other than
 * BUS, and the static hasNonBusTransfers delegates to it.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LineTransferBO implements Serializable {
    public static final String OPERATOR_METRO = "metro";
    private Integer color;
    /**
     * Both ordering fields start at 0 and are the second and third sort keys in sortTransfers;
     * setters can set them to null.
     */
    private Integer familyOrder = 0;
    private Integer order = 0;
    private Integer textColor;
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point so that Java callers can use the check without going through Companion.
     */
    public static boolean hasNonBusTransfers(List<? extends LineTransferBO> list) {
        return Companion.hasNonBusTransfers(list);
    }

    private String operatorCode = "";

    private Integer lineCode = 0;

    private String lineName = "";

    private String lineDescription = "";

    public void setLineCode(Integer num) {
        this.lineCode = num;
    }

    public void setOperatorCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.operatorCode = str;
    }

    public String getLineName() {
        return this.lineName;
    }

    public Integer getLineCode() {
        return this.lineCode;
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public final String getLineDescription() {
        return this.lineDescription;
    }

    public void setLineName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lineName = str;
    }

    public final void setLineDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lineDescription = str;
    }

    public OperatorBO getOperator() {
        // The operator is looked up again from the current code on every call, so changing
        // operatorCode changes the result at once.
        return OperatorBO.Companion.fromCode(getOperatorCode());
    }

    public boolean isTMBTransfer() {
        return getOperator() == OperatorBO.METRO || getOperator() == OperatorBO.BUS;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final void setColor(Integer num) {
        this.color = num;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(Integer num) {
        this.textColor = num;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final void setOrder(Integer num) {
        this.order = num;
    }

    public final Integer getFamilyOrder() {
        return this.familyOrder;
    }

    public final void setFamilyOrder(Integer num) {
        this.familyOrder = num;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Drops repeated operator/line pairs, then sorts by operator, family order and order.
        public final <T extends LineTransferBO> List<T> sortTransfers(List<? extends T> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            List<T> uniqueTransfers = new ArrayList<>();
            List<String> seenKeys = new ArrayList<>();
            for (T transfer : list) {
                // The key is the operator code followed by the line code as text, and a null line
                // code becomes "null". The first transfer with a given key is kept and later ones
                // are dropped. For example, metro/1, metro/1, bus/7 keeps the first metro/1 and
                // bus/7.
                String key = transfer.getOperatorCode() + transfer.getLineCode();
                if (!seenKeys.contains(key)) {
                    uniqueTransfers.add(transfer);
                    seenKeys.add(key);
                }
            }
            // Operators compare in the enum's declaration order, then family order, then order,
            // with null values first; the sort is stable, so full ties keep the order in which
            // they were first seen.
            return CollectionsKt.sortedWith(uniqueTransfers, ComparisonsKt.<LineTransferBO>compareBy(
                    transfer -> transfer.getOperator(),
                    transfer -> transfer.getFamilyOrder(),
                    transfer -> transfer.getOrder()));
        }

        public final boolean hasNonBusTransfers(List<? extends LineTransferBO> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            for (LineTransferBO lineTransfer : list) {
                // Null entries are skipped, and the loop stops at the first transfer whose
                // operator is not BUS. An empty list, or one with only BUS transfers or nulls,
                // returns false.
                if (lineTransfer != null && lineTransfer.getOperator() != OperatorBO.BUS) {
                    return true;
                }
            }
            return false;
        }
    }
}
