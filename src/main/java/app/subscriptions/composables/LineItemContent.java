/*
 * Renders one row of the line-subscriptions lazy list. For a given index it reads the line from
 * the captured list and works out whether that line is the last subscription. It then hands
 * SubscriptionLineItem two remembered callbacks: a LineDetailClick inside the row modifier and a
 * LineSelectAction as the item's action. Each callback is rebuilt only when an object it captures
 * changes, so unchanged rows keep the same instances across recompositions.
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
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

public final class LineItemContent implements Function4 {
   final List lines;
   final SubscriptionsState state;
   final Activity activity;
   final float iconSize;
   final MutableState flagState;
   final MutableState selectedSubscriptionState;
   final MutableState listState;

   public LineItemContent(List lines, SubscriptionsState state, Activity activity, float iconSize, MutableState flagState, MutableState selectedSubscriptionState, MutableState listState) {
      this.lines = lines;
      this.state = state;
      this.activity = activity;
      this.iconSize = iconSize;
      this.flagState = flagState;
      this.selectedSubscriptionState = selectedSubscriptionState;
      this.listState = listState;
   }

   public final void renderLineItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      // When a parameter's bits are zero (mask 6 for itemScope, 48 for index), the composer is
      // asked whether that parameter changed. The slot is then filled with 4 or 32 when it
      // changed, and 2 or 16 when it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(itemScope) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // Masking with 147 keeps bits 1, 2, 16 and 128. The row is skipped only when the result
      // equals 146: itemScope unchanged (2), index unchanged (16), bit 128 set and the low bit 1
      // clear. Any other value runs the body.
      if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
         }

         LineBO bo = (LineBO)this.lines.get(index);
         composer.startReplaceGroup(-907780804);
         // CollectionsKt.last throws on an empty list, so this relies on buildLazyList creating
         // rows only when the line subscriptions are non-empty. The comparison uses equals, so any
         // element equal to the last one is also drawn as last.
         boolean isNotLast = !Intrinsics.areEqual(bo, CollectionsKt.last(this.state.getLineSubscriptions()));
         Modifier.Companion companion = Modifier.Companion;
         // Remember slots are read in call order, so this click slot must stay before the select
         // slot below. A new LineDetailClick is made only when the activity or the line instance
         // changes.
         boolean inputsChanged = composer.changedInstance(this.activity) | composer.changedInstance(bo);
         Object cached = composer.rememberedValue();
         if (inputsChanged || cached == Composer.Companion.getEmpty()) {
            cached = new LineDetailClick(this.activity, bo);
            composer.updateRememberedValue(cached);
         }

         // The remembered click callback goes into ClickableKt.p on the bare Modifier, and the
         // result becomes the row's modifier.
         Modifier modifier = ClickableKt.p(companion, false, null, null, null, (Function0)cached, 15, null);
         float iconSizePx = this.iconSize;
         // The select action captures the three shared states, the line and the screen state. It
         // is rebuilt when any of them changes, so it always writes to the current state objects.
         inputsChanged = composer.changed(this.flagState) | composer.changed(this.selectedSubscriptionState) | composer.changedInstance(bo) | composer.changed(this.listState) | composer.changedInstance(this.state);
         cached = composer.rememberedValue();
         if (inputsChanged || cached == Composer.Companion.getEmpty()) {
            LineSelectAction selectAction = new LineSelectAction(bo, this.state, this.flagState, this.selectedSubscriptionState, this.listState);
            composer.updateRememberedValue(selectAction);
            cached = selectAction;
         }

         SubscriptionLineItemKt.SubscriptionLineItem(modifier, bo, isNotLast, iconSizePx, (Function0)cached, composer, 0, 0);
         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
      this.renderLineItem((LazyItemScope)itemScope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
