/*
 * Registers a receiver for the language-updated broadcast for as long as the calling composable
 * stays in composition. HomeContentBroadcastReceiver reads the current Context and keeps one
 * LanguageChangeReceiver built from onLanguageChanged. It runs a DisposableEffect keyed on that
 * context; the effect's setup registers the receiver on the Activity and returns a
 * BroadcastReceiverDisposable that unregisters it. Both registration and unregistration happen
 * only when the context is an Activity.
 */
package ui.home.composables;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeContentBroadcastReceiverKt {
    public static final void HomeContentBroadcastReceiver(final Function0<Unit> onLanguageChanged, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onLanguageChanged, "onLanguageChanged");
        Composer $composer2 = $composer.startRestartGroup(394960480);
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onLanguageChanged) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (!$composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(394960480, $dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeContentBroadcastReceiver (HomeContentBroadcastReceiver.kt:16)");
            }
            // Read from LocalContext; activity stays null when that context is not an Activity,
            // and then nothing gets registered.
            final Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            Object value = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Remembered with no keys, so the receiver is created once and keeps the
            // onLanguageChanged it was first given, even if later calls pass another function.
            if (value == composerCompanion.getEmpty()) {
                value = new LanguageChangeReceiver(onLanguageChanged);
                $composer2.updateRememberedValue(value);
            }
            final LanguageChangeReceiver receiver = (LanguageChangeReceiver) value;
            // The setup lambda is rebuilt when the activity, receiver or context instance changes,
            // so the effect uses current values.
            boolean require = $composer2.changedInstance(activity) | $composer2.changedInstance(receiver) | $composer2.changedInstance(context);
            Object value2 = $composer2.rememberedValue();
            if (require || value2 == composerCompanion.getEmpty()) {
                value2 = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return HomeContentBroadcastReceiverKt.registerLanguageReceiver(activity, receiver, context, (DisposableEffectScope) obj);
                    }
                };
                $composer2.updateRememberedValue(value2);
            }
            // Keyed on context only: when the context changes, the old result is disposed
            // (unregistering) before the new setup runs, and dispose also runs when leaving
            // composition.
            EffectsKt.DisposableEffect(context, (Function1) value2, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope end = $composer2.endRestartGroup();
        if (end != null) {
            end.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return HomeContentBroadcastReceiverKt.recomposeBroadcastReceiver(onLanguageChanged, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final DisposableEffectResult registerLanguageReceiver(Activity activity, LanguageChangeReceiver $receiver, Context $context, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        // TIRAMISU is API 33; from there registerReceiver gets the extra flags argument 2, and
        // earlier versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity != null) {
                activity.registerReceiver($receiver, new IntentFilter("action.language.updated"), 2);
            }
        } else if (activity != null) {
            activity.registerReceiver($receiver, new IntentFilter("action.language.updated"));
        }
        // A disposable is returned even when activity is null; its dispose then skips
        // unregistering, because the same context fails its Activity check.
        return new BroadcastReceiverDisposable($context, $receiver);
    }

    /**
     * index carries the original $changed; OR-ing 1 forces the restarted call to run.
     */
    private static final Unit recomposeBroadcastReceiver(Function0 onLanguageChanged, int index, Composer composer, int flags) {
        HomeContentBroadcastReceiver(onLanguageChanged, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
        return Unit.INSTANCE;
    }
}
