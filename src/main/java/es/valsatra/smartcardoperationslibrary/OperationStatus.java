/*
 * Lists operation states, each with a fixed integer code, and indexes them by code in a static
 * map.
 */
package es.valsatra.smartcardoperationslibrary;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public enum OperationStatus {

    FINISHED_OK(1),
    WAITING(11),
    EXECUTING(12),
    UNKNOWN_OPERATION(101),
    EXECUTION_ERROR(102),
    FINISHED_ERROR(103),
    CANCEL(104);

    private final int code;

    private static final Map<Integer, OperationStatus> BY_CODE;

    static {
        // Runs after every constant has been constructed, so values() already holds all seven; a
        // repeated code would let the later constant replace the earlier one.
        OperationStatus[] statuses = values();
        // Capacity is sized for the constant count but never set below 16; seven constants come
        // out under 16, so 16 is used.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(statuses.length), 16);
        Map<Integer, OperationStatus> byCode = new LinkedHashMap<>(capacity);
        for (OperationStatus status : statuses) {
            byCode.put(status.code, status);
        }
        BY_CODE = byCode;
    }

    public static final OperationStatus.OperationStatusCompanion COMPANION = new OperationStatus.OperationStatusCompanion((DefaultConstructorMarker)null);

    private OperationStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class OperationStatusCompanion {
        private OperationStatusCompanion() {
        }

        /**
         * Takes a marker argument it ignores and delegates to the private constructor; COMPANION
         * passes null.
         */
        public OperationStatusCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
