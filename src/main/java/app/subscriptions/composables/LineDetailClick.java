/*
 * Click callback for one line row: when run with an available activity, it builds a detail intent
 * and starts it through TransitionUtils with an animation. The target screen depends on the line's
 * transit namespace. With no activity it does nothing.
 */
package app.subscriptions.composables;

import android.app.Activity;
import android.content.Intent;

import app.transit2.TransitLineMappingKt;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity;
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LineDetailClick implements Function0 {
   final Activity activity;
   final LineBO bo;

   LineDetailClick(Activity activity, LineBO bo) {
      this.activity = activity;
      this.bo = bo;
   }

   /**
    * The bo field must be non-null whenever an activity is present, because its namespace is read
    * without a check. Lines in the bad namespace go to SoldaTixDetailActivity keyed by their code.
    * Every other namespace goes to LinesDetailsActivity with the line mapped by fromLine. Both
    * branches end in the same animated launch.
    */
   public final void openLineDetail() {
      final Activity activity = this.activity;
      if (activity != null) {
         final LineBO bo = this.bo;
         final Intent intent;
         if (bo.getTransitNamespace() == TransitNamespaceTypeBO.bad) {
            SoldaTixDetailActivity.Launcher launcher = SoldaTixDetailActivity.launcher;
            String code = bo.getCode();
            // A null code is replaced with an empty string, so createIntent always receives a
            // non-null String.
            if (code == null) {
               code = "";
            }

            intent = launcher.createIntent(activity, code);
         } else {
            intent = LinesDetailsActivity.Companion.createIntent(activity, TransitLineMappingKt.fromLine(bo));
         }

         TransitionUtils.startActivityWithAnimation(activity, intent);
      }

   }

   @Override
   public Object invoke() {
      this.openLineDetail();
      return Unit.INSTANCE;
   }
}
