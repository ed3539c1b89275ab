/*
 * Draws one row of the last-trip list. It casts the element at the given index of the
 * constructor's list to LastTrip and hands NtiuHistoricItemKt.item a timestamp from
 * DateHelper.formatDateTimeMadrid, a labelled support number, the validation type and the company
 * station. A trip with a null date opens and closes empty groups and draws nothing. The lazy list
 * calls it through invoke, which unboxes its arguments.
 */
package app.lasttrip;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import app.resources.ResourceIds2;
import app.text.DateHelper;
import app.dalbevan.wus.LastTrip;

import ntiu.historic.composables.NtiuHistoricItemKt;

import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    /**
     * This is the same list that LazyItemsCallback reads in buildTripList, and every index passed
     * in must be below its size.
     */
    final List items;

    public LazyItemContent(List list) {
        items = list;
    }

        public final void renderItem(LazyItemScope scope, int index, Composer composer, int changed) {
            int flags;
            // If the caller left the scope's bits under mask 6 blank, the composer is asked
            // whether the scope changed, which adds 4 if it changed or 2 if not. For example,
            // changed 0 with an unchanged scope gives flags 2.
            if ((changed & 6) == 0) {
                flags = changed | (composer.changed(scope) ? 4 : 2);
            } else {
                flags = changed;
            }
            // The index gets the same treatment under mask 48, adding 32 or 16. Continuing the
            // example, an unchanged index gives flags 18.
            if ((changed & 48) == 0) {
                flags |= composer.changed(index) ? 32 : 16;
            }
            // The composer may skip only when (flags & 147) equals 146. For example, flags 18
            // gives 18, so the row is drawn.
            if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                LastTrip trip;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                Composer composer2 = composer;
                // This is an unchecked cast: any element that is not a LastTrip throws
                // ClassCastException.
                trip = (LastTrip) this.items.get(index);
                composer2.startReplaceGroup(1854215582);
                Date dateTime = trip.getDateTime();
                // A null date still opens and closes a replace group, so the group structure
                // matches the non-null branch.
                if (dateTime == null) {
                    composer2.startReplaceGroup(1854241527);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1854241528);
                    String timestamp = DateHelper.formatDateTimeMadrid(dateTime);
                    composer2.startReplaceGroup(-771465928);
                    // The card line is the ResourceIds2.Sm string, then ": ", then the support
                    // number. String concatenation renders a null number as "null".
                    String cardId = StringResources_androidKt.stringResource(ResourceIds2.Sm, composer2, 0) + ": " + trip.getSupportNumber();
                    composer2.endReplaceGroup();
                    String code = trip.getValidationType();
                    NtiuHistoricItemKt.item(null, timestamp, cardId, code, trip.getCompanyStation(),  composer2, 0, 1);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        /**
         * Entry point for the lazy list. It unboxes index and changed from Number, draws the row
         * and returns Unit.
         */
        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
