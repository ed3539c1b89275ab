/*
 * Renders one row of the stop-subscriptions lazy list. For a given index it reads the stop from
 * the captured list and works out whether that stop is the last subscription. It then hands
 * SubscriptionsStopsItem two remembered callbacks: a StopDetailClick inside the row modifier and a
 * StopSelectAction as the item's action. Each callback is rebuilt only when an object it captures
 * changes, so unchanged rows reuse the same instances across recompositions.
 */
package app.subscriptions.composables;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsState;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class StopItemContent implements Function4 {
   final List stops;
   final SubscriptionsState state;
   final Activity activity;
   final MutableState flagState;
   final MutableState selectedSubscriptionState;
   final MutableState listState;

   public StopItemContent(List stops, SubscriptionsState state, Activity activity, MutableState flagState, MutableState selectedSubscriptionState, MutableState listState) {
      this.stops = stops;
      this.state = state;
      this.activity = activity;
      this.flagState = flagState;
      this.selectedSubscriptionState = selectedSubscriptionState;
      this.listState = listState;
   }

   public final void renderStopItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      // When a parameter's bits are zero (mask 6 for itemScope, 48 for index), the composer is
      // asked whether that parameter changed. The slot is then filled with 4 or 32 when it
      // changed, and 2 or 16 when it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(itemScope) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // Masking with 147 keeps bits 1, 2, 16 and 128. The row is skipped only when the result is
      // exactly 146: both parameters unchanged (2 and 16), bit 128 set and the low bit 1 clear.
      if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         LineStopBO bo = (LineStopBO)this.stops.get(index);
         composer.startReplaceGroup(367382281);
         // CollectionsKt.last throws on an empty list, so this relies on buildLazyList creating
         // stop rows only for a non-empty list. Equality is by equals, so a stop equal to the last
         // one is also treated as last.
         boolean isNotLast = !Intrinsics.areEqual(bo, CollectionsKt.last(this.state.getStopSubscriptions()));
         Modifier.Companion companion = Modifier.Companion;
         // Remember slots are read in call order, so the click slot must stay ahead of the select
         // slot. A new StopDetailClick is made only when the stop or the activity instance
         // changes.
         boolean inputsChanged = composer.changedInstance(bo) | composer.changedInstance(this.activity);
         Object cached = composer.rememberedValue();
         if (inputsChanged || cached == Composer.Companion.getEmpty()) {
            cached = new StopDetailClick(bo, this.activity);
            composer.updateRememberedValue(cached);
         }

         Modifier modifier = ClickableKt.p(companion, false, null, null, null, (Function0)cached, 15, null);
         // Rebuilt whenever any shared state, the stop or the screen state changes, so the select
         // action never writes to a replaced state object.
         inputsChanged = composer.changed(this.flagState) | composer.changed(this.selectedSubscriptionState) | composer.changedInstance(bo) | composer.changed(this.listState) | composer.changedInstance(this.state);
         cached = composer.rememberedValue();
         if (inputsChanged || cached == Composer.Companion.getEmpty()) {
            StopSelectAction selectAction = new StopSelectAction(bo, this.state, this.flagState, this.selectedSubscriptionState, this.listState);
            composer.updateRememberedValue(selectAction);
            cached = selectAction;
         }

         SubscriptionsStopItemKt.SubscriptionsStopsItem(modifier, bo, isNotLast, (Function0)cached, composer, 0, 0);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      this.renderStopItem((LazyItemScope)itemScope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
