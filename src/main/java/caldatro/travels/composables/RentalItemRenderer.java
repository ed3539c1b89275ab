/*
 * Turns one rental into display values (a cancelled flag, start date text, duration text, places
 * and euro price) and hands them to CaldatroTravelItemKt.drawTravelItem. The date text, the
 * duration and the click action are cached in the composer and recomputed only when their inputs
 * change, while the price is formatted again on every run.
 */
package caldatro.travels.composables;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.money.MoneyFormatter;
import app.text.DateHelper;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Draws the rental at a given index of rentals as a travel item. It is registered as the items
 * content in CaldatroTravelsListKt.
 */
public final class RentalItemRenderer implements Function4 {
    final List rentals;
    final Function1 onTravelClick;
    final Context context;

    public RentalItemRenderer(final List rentals, final Function1 onTravelClick, final Context context) {
        this.rentals = rentals;
        this.onTravelClick = onTravelClick;
        this.context = context;
    }


    /**
     * index selects the rental. $changed carries the caller's flags for the item scope and the
     * index, and this method fills them in here when the caller left them unknown.
     */
    public final void renderRental(final LazyItemScope $this$items, int index, final Composer $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 0x92 is the two 'unchanged' bits (0x80 and 0x10, with 0x2 for the scope), so the row is
        // skipped only when the scope and the index are both reported unchanged; a different index
        // always redraws.
        if ($composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            CaldaTroRentalBO rental = (CaldaTroRentalBO) rentals.get(index);
            // The replace group must be closed by endReplaceGroup before the trace ends.
            // Remembered slots inside it are matched by position, so the three remember blocks
            // below must keep their order.
            $composer.startReplaceGroup(937557593);

            // Only ANULLAT marks a rental as cancelled, and every other status is drawn as not
            // cancelled.
            boolean isNotCancelled = rental.getStatus() != CaldaTroRentalTripStatusBO.ANULLAT;

            // A blank end station means the rental is still open, and in that case endPlace stays
            // empty.
            boolean isRentalActive = StringsKt.isBlank(rental.getEndPlaceStation());

            // The start date text is recomputed only when getStartDate changes. A null date or a
            // null formatter result gives "", so startDateStr is never null.
            boolean startDateStrExisting = $composer.changed(rental.getStartDate());
            Object startDateValue = $composer.rememberedValue();
            String timeStr = "";
            if (startDateStrExisting || startDateValue == Composer.Companion.getEmpty()) {
                Date startDate = rental.getStartDate();
                String dateTimeShort;
                if (startDate != null && (dateTimeShort = DateHelper.formatDateTimeShort(startDate)) != null) {
                    startDateValue = dateTimeShort;
                } else {
                    startDateValue = "";
                }
                $composer.updateRememberedValue(startDateValue);
            }
            String startDateStr = (String) startDateValue;

            // The duration is keyed on both dates. With an end date it runs from start to end, and
            // without one it runs to the current time at the moment it is computed. That text is
            // then kept until a date changes. A null start date gives null, which becomes an empty
            // timeStr.
            boolean timeValueExists = $composer.changed(rental.getStartDate()) | $composer.changed(rental.getEndDate());
            Object timeValueFromRental = $composer.rememberedValue();
            if (timeValueExists || timeValueFromRental == Composer.Companion.getEmpty()) {
                Date startDate = rental.getStartDate();


                // start of calculate time
                if (startDate != null) {
                    timeValueFromRental = rental.getEndDate() != null ? DateHelper.minutesBetween(rental.getEndDate(), startDate, context) : DateHelper.minutesBetween(new Date(), startDate, context);
                } else {
                    timeValueFromRental = null;
                }
                // end of calculate time
                $composer.updateRememberedValue(timeValueFromRental);
            }

            String timeValue = (String) timeValueFromRental;

            String startPlace = rental.getStartPlaceStation();

            String endPlace = "";
            if (!isRentalActive) {
                endPlace = rental.getEndPlaceStation();
            }

            if (timeValue != null) {
                timeStr = timeValue;
            }

            // The price is not remembered, so it is formatted again on every run of this row.
            String priceValue = MoneyFormatter.formatEuro(rental.getPricing());
            // The click action is rebuilt when onTravelClick or the rental instance changes, so a
            // click always reports the rental now shown at this index.
            boolean onClickCallback = $composer.changed(onTravelClick) | $composer.changedInstance(rental);
            Object onClickListener = $composer.rememberedValue();
            if (onClickCallback || onClickListener == Composer.Companion.getEmpty()) {
                onClickListener = new RentalClickAction(onTravelClick, rental);
                $composer.updateRememberedValue(onClickListener);
            }

            // Apart from isNotCancelled, every value is passed as an already formatted string, and
            // the row's click runs the remembered RentalClickAction.
            CaldatroTravelItemKt.drawTravelItem(ClickableKt.p(Modifier.Companion, false, null, null, null, (Function0) onClickListener, 15, null), isNotCancelled, startDateStr, startPlace, endPlace, timeStr, priceValue, $composer, 0, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object $this$items, Object index, Object $composer, Object $changed) {
        // The lazy list passes the index and the flags as Number objects, which are unboxed here
        // before drawing.
        renderRental((LazyItemScope) $this$items, ((Number) index).intValue(), (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
