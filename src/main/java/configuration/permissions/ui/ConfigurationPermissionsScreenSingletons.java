/*
 * Holds one composable lambda, created when the class loads, that draws a white toolbar titled
 * with the permissions screen string. Handing out that single instance through
 * getPermissionsScreenLambda keeps its identity the same on every use.
 */
package configuration.permissions.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ToolBarKt;
import app.resources.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurationPermissionsScreenSingletons {
   public static final ConfigurationPermissionsScreenSingletons INSTANCE = new ConfigurationPermissionsScreenSingletons();
   /**
    * The key ties the lambda to its own group in the composition, and false creates it untracked,
    * as its body captures no values.
    */
   private static Function2 permissionsScreenLambda = ComposableLambdaKt.composableLambdaInstance(
      1099977584, false, (Function2) (composer, changed) -> permissionsScreenToolbar((Composer) composer, (Integer) changed)
   );

   private static final Unit permissionsScreenToolbar(Composer $composer, int $changed) {
      // The lambda has no parameters of its own, so it runs only when the composer reports a
      // change or skipping isn't allowed.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1099977584, $changed, -1, "com.belsanex.tmbmobile.ui.configuration.permissions.composables.ComposableSingletons$ConfigurationPermissionsScreenKt.lambda$1099977584.<anonymous> (ConfigurationPermissionsScreen.kt:94)");
         }

         // Only the title is given; its string is looked up in the current composition, so it
         // follows the active locale resources.
         ToolBarKt.whiteToolBar(
            StringResources_androidKt.stringResource(ResourceIds.permissionsScreenTitle, $composer, 0),
            null,
            null,
            null,
            false,
            null,
            null,
            $composer,
            0,
            126
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Function2 getPermissionsScreenLambda() {
      return permissionsScreenLambda;
   }
}
