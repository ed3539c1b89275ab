/*
 * Click callback for one stop row. It chooses the stop-detail screen by the stop's transit
 * namespace and starts it through TransitionUtils with an animation. When no activity is available
 * it launches nothing.
 */
package app.subscriptions.composables;

import android.app.Activity;

import app.transit2.StopDetailMappingsKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity;
import com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class StopDetailClick implements Function0 {
   final LineStopBO stop;
   final Activity activity;

   StopDetailClick(LineStopBO stop, Activity activity) {
      this.stop = stop;
      this.activity = activity;
   }

   public final void openStopDetail() {
      // The stop must be non-null, since its namespace is read before any check. A stop in the bad
      // namespace goes to DrabeRexActivity with null as the first extra argument and the stop code
      // as the second.
      if (this.stop.getTransitNamespace() == TransitNamespaceTypeBO.bad) {
         Activity activity = this.activity;
         if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, DrabeRexActivity.Companion.createIntent(activity, null, this.stop.getCode()));
         }
      } else {
         // Any other namespace maps the stop to a StopDetailVO and copies the line code and route
         // id from the stop. This mapping runs before the activity check, so it happens even when
         // nothing is launched.
         StopDetailVO stopDetail = StopDetailMappingsKt.fromLineStop(this.stop);
         LineStopBO stop = this.stop;
         stopDetail.setLineCode(stop.getLineCode());
         stopDetail.setRouteId(stop.getRouteId());
         Activity activity = this.activity;
         if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, StopsDetailsActivity.Companion.createIntent(stopDetail, activity));
         }
      }

   }

   @Override
   public Object invoke() {
      this.openStopDetail();
      return Unit.INSTANCE;
   }
}
