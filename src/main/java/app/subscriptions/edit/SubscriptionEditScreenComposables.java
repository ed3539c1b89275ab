/*
 * Keeps a single composable lambda, built once in a static field and handed out through INSTANCE,
 * that renders the description label text. The edit screen passes it to its OutlinedTextField, so
 * the same lambda object is reused on every composition rather than being rebuilt.
 */
package app.subscriptions.edit;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import app.resources.ResourceIds2;

public final class SubscriptionEditScreenComposables {
   public static final SubscriptionEditScreenComposables INSTANCE = new SubscriptionEditScreenComposables();
   /**
    * The key 2052272792 matches the trace key in editScreenLabel, and the false flag marks the
    * lambda as not tracked, since its body captures nothing.
    */
   private static Function2 editScreenLambda = ComposableLambdaKt.composableLambdaInstance(2052272792, false,
      (Function2) (composer, changed) -> editScreenLabel((Composer) composer, (Integer) changed));

   public final Function2 getEditScreenLambda() {
      return editScreenLambda;
   }

   private static final Unit editScreenLabel(Composer composer, int changed) {
      // The first argument is true unless the caller's flags report no change. When it is false
      // and skipping is allowed, the else branch jumps to the group end and keeps the previous
      // output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2052272792, changed, -1, "com.belsanex.tmbmobile.ui.subscriptions.edit.composables.ComposableSingletons$SubscriptionEditScreenKt.lambda$2052272792.<anonymous> (SubscriptionEditScreen.kt:142)");
         }

         TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.descriptionLabel, composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
