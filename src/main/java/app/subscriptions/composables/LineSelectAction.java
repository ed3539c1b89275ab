/*
 * Select callback for one line row. When run it sets the shared flag state to true and stores this
 * line's subscription as the selected one. It then replaces the list state with the subscriptions
 * of every line in the screen state, in the same order. The sheet's sort action later reads that
 * list.
 */
package app.subscriptions.composables;

import androidx.compose.runtime.MutableState;

import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsState;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

final class LineSelectAction implements Function0 {
   final LineBO bo;
   final SubscriptionsState state;
   final MutableState flagState;
   final MutableState selectedSubscriptionState;
   final MutableState listState;

   LineSelectAction(LineBO bo, SubscriptionsState state, MutableState flagState, MutableState selectedSubscriptionState, MutableState listState) {
      this.bo = bo;
      this.state = state;
      this.flagState = flagState;
      this.selectedSubscriptionState = selectedSubscriptionState;
      this.listState = listState;
   }

   public final void selectLine() {
      SubscriptionsScreenKt.setFlagState(this.flagState, true);
      SubscriptionsScreenKt.setSelectedSubscriptionState(this.selectedSubscriptionState, LineBOKt.getIJotmbeSubscription(this.bo));
      MutableState targetState = this.listState;
      Iterable subscriptions = (Iterable)this.state.getLineSubscriptions();
      // The ArrayList is pre-sized to the source size, or 10 when the Iterable is not a
      // Collection. Each line maps to exactly one entry, so three lines give a three-element list.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
      Iterator iterator = subscriptions.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         destination.add(LineBOKt.getIJotmbeSubscription((LineBO)item));
      }

      SubscriptionsScreenKt.setSubscriptionListState(targetState, (List)destination);
   }

   @Override
   public Object invoke() {
      this.selectLine();
      return Unit.INSTANCE;
   }
}
