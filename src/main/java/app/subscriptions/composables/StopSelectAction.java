/*
 * Select callback for one stop row. When run it sets the shared flag state to true and stores this
 * stop's subscription as the selected one. It then replaces the list state with the subscriptions
 * of every stop in the screen state, in the same order. The sheet's sort action later reads that
 * list.
 */
package app.subscriptions.composables;

import androidx.compose.runtime.MutableState;

import com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsState;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

final class StopSelectAction implements Function0 {
   final LineStopBO bo;
   final SubscriptionsState state;
   final MutableState flagState;
   final MutableState selectedSubscriptionState;
   final MutableState listState;

   StopSelectAction(LineStopBO bo, SubscriptionsState state, MutableState flagState, MutableState selectedSubscriptionState, MutableState listState) {
      this.bo = bo;
      this.state = state;
      this.flagState = flagState;
      this.selectedSubscriptionState = selectedSubscriptionState;
      this.listState = listState;
   }

   public final void selectStop() {
      SubscriptionsScreenKt.setFlagState(this.flagState, true);
      SubscriptionsScreenKt.setSelectedSubscriptionState(this.selectedSubscriptionState, LineStopKt.getIJotmbeSubscription(this.bo));
      MutableState targetState = this.listState;
      Iterable subscriptions = (Iterable)this.state.getStopSubscriptions();
      // Pre-sized to the source size, or 10 when the Iterable is not a Collection. The mapping is
      // one-to-one, so four stops produce four subscriptions in their original order.
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
      Iterator iterator = subscriptions.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         destination.add(LineStopKt.getIJotmbeSubscription((LineStopBO)item));
      }

      SubscriptionsScreenKt.setSubscriptionListState(targetState, (List)destination);
   }

   @Override
   public Object invoke() {
      this.selectStop();
      return Unit.INSTANCE;
   }
}
