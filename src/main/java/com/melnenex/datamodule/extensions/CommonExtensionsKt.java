/*
 * Static helpers built from Kotlin extension functions, where the first parameter of each is the
 * receiver. They decode a hex string into bytes and compare dates against the current time. They
 * also turn a result that carries a feature collection into a result that carries only its feature
 * list. None of the helpers keeps state between calls.
 */
package com.melnenex.datamodule.extensions;

import com.melnenex.domain.repositories.models.base.ResultHandler;
import com.melnenex.domain.repositories.models.commonsResponse.FeatureCollectionResponseDTO;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class CommonExtensionsKt {

    @NotNull
    public static final byte[] hexToBytes(@NotNull String $this$hexToBytes) {
        Intrinsics.checkNotNullParameter($this$hexToBytes, "<this>");
        // The length is halved before the odd-length check, so for odd input this array is built
        // and then dropped when the exception is thrown.
        byte[] result = new byte[$this$hexToBytes.length() / 2];
        if (!($this$hexToBytes.length() % 2 == 1)) {
            // The range gives the even indexes 0, 2, 4 and so on below the length. For "0aff" that
            // is first 0, last 2 and step 2.
            IntProgression progression = RangesKt.step(RangesKt.until(0, $this$hexToBytes.length()), 2);
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // For an empty string the range is empty, the loop is skipped, and an empty array is
            // returned.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while(true) {
                    int i = first;
                    // The high nibble is shifted by 4 and then the low nibble is added. For "af"
                    // that is (10 << 4) + 15 = 175, which the byte cast stores as -81.
                    result[i / 2] = (byte)((Character.digit($this$hexToBytes.charAt(i), 16) << 4) + Character.digit($this$hexToBytes.charAt(i + 1), 16));
                    if (i == last) {
                        break;
                    }

                    first += step;
                }
            }

            return result;
        } else {
            throw new IllegalArgumentException("Hex string must have even number of characters");
        }
    }

    public static final boolean isWithinLastDay(@NotNull Date $this$isWithinLastDay) {
        Intrinsics.checkNotNullParameter($this$isWithinLastDay, "<this>");
        long currentTime = java.util.Calendar.getInstance().getTime().getTime();
        long diff = currentTime - $this$isWithinLastDay.getTime();
        // 86,400,000 ms is 24 hours. A date in the future gives a negative diff, so it also counts
        // as within the last day.
        return diff < 86400000L;
    }

    public static final boolean isOlderThanDay(@NotNull Date $this$isOlderThanDay) {
        Intrinsics.checkNotNullParameter($this$isOlderThanDay, "<this>");
        long currentTime = java.util.Calendar.getInstance().getTime().getTime();
        long diff = currentTime - $this$isOlderThanDay.getTime();
        // This is the exact complement of isWithinLastDay. A date exactly 24 hours old counts as
        // older.
        return diff >= 86400000L;
    }

    @NotNull
    public static final ResultHandler toSuccessHandler(@NotNull ResultHandler $this$toSuccessHandler) {
        Intrinsics.checkNotNullParameter($this$toSuccessHandler, "<this>");
        // A Success must carry a FeatureCollectionResponseDTO, or the cast throws
        // ClassCastException. A Success with null features becomes GenericError, the same as any
        // non-Success input.
        if ($this$toSuccessHandler instanceof ResultHandler.Success) {
            ArrayList features = ((FeatureCollectionResponseDTO) ((ResultHandler.Success) $this$toSuccessHandler).getData()).getFeatures();
            return (features != null ? new ResultHandler.Success(features) : (ResultHandler)(new ResultHandler.GenericError()));
        } else {
            return (ResultHandler)(new ResultHandler.GenericError());
        }
    }

    public static final boolean isOlderThanMinutes(@NotNull Date $this$isOlderThanMinutes, @NotNull Date date, int minutes) {
        Intrinsics.checkNotNullParameter($this$isOlderThanMinutes, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        long currentTime = java.util.Calendar.getInstance().getTime().getTime();
        long diff = currentTime - date.getTime();
        // Minutes are turned into milliseconds with int arithmetic, so 5 gives 300,000. An age
        // equal to the limit counts as older.
        return diff >= minutes * 60000;
    }
}
