/*
 * Renders a fixed screen by passing the deleteAccount title, icon, text, button and secondary-text
 * resource ids to SimpleScreenWithIconAndButtonCO, together with a remembered wrapper around the
 * caller's action. DeleteAccountScreen records whether the action changed in bit flags and
 * substitutes a remembered no-op when the default flag is set. It then registers restart so the
 * composer can run it again with the same arguments.
 */
package deleteaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.ui.screens.SimpleScreenWithIconAndButtonKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pantalla d'eliminació del compte.
 * Wrapper sense estat que renderitza el layout reutilitzable [app.ui.screens.SimpleScreenWithIconAndButton]
 * amb els textos i la icona específics del delete.
 */
public abstract class DeleteAccountScreenKt {

    /**
     * When bit 0 of $default is set, the passed action is ignored and a remembered no-op is used instead.
     * $changed and $dirty hold the action's state in bits 1 to 3.
     */
    public static final void DeleteAccountScreen(Function0<Unit> action, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Function0<Unit> action2 = action;
        Composer $composer2 = $composer.startRestartGroup(-1926240038);
        int actionDefault = $default & 1;
        if (actionDefault != 0) {
            // With the default, bits 1 and 2 are both set, so no instance comparison runs and the
            // later ($dirty & 14) == 4 check never rebuilds the wrapper.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Compares only when the caller left bits 1-2 empty: 4 marks a different action
            // instance and 2 the same one. For example, a new lambda on each call gives $dirty =
            // $changed | 4.
            $dirty = ($composer2.changedInstance(action2) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Runs the body unless bit 1 is set while bit 0 is clear, meaning the action is known to
        // be unchanged and no forced run was asked for; otherwise skipToGroupEnd keeps the
        // previous output.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (actionDefault != 0) {
                // rememberedValue hands out slots in call order, so this default lambda takes the
                // slot before the wrapper's; getEmpty() marks a slot that is being filled for the
                // first time.
                Object rememberedDefault = $composer2.rememberedValue();
                Object obj = Composer.Companion.getEmpty();
                if (rememberedDefault == obj) {
                    rememberedDefault = (Function0<Unit>) () -> emptyAction();
                    $composer2.updateRememberedValue(rememberedDefault);
                }
                action2 = (Function0<Unit>) rememberedDefault;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1926240038, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.composables.DeleteAccountScreenCO (DeleteAccountScreen.kt:10)");
            }
            int titleText = ResourceIds2.deleteAccountTitle;
            int iconRes = DrawableIds.deleteAccountIcon;
            int text = ResourceIds2.deleteAccountText;
            int buttonText = ResourceIds2.deleteAccountButton;
            int secondaryText = ResourceIds2.deleteAccountSecondaryText;
            // True only when the comparison above reported a different instance (4 within mask
            // 14); a value of 2, or the default's 6, keeps the old wrapper.
            boolean actionChanged = ($dirty & 14) == 4;
            Object rememberedValue = $composer2.rememberedValue();
            if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                Function0<Unit> action3 = action2;
                // The wrapper captures the action at this point, which is why it must be replaced
                // whenever the action changes.
                rememberedValue = (Function0<Unit>) () -> invokeAction(action3);
                $composer2.updateRememberedValue(rememberedValue);
            }
            // $default of 65 sets bits 0 and 6, the positions of the null first argument and the
            // false seventh argument, so the callee takes its own defaults there; $changed of 0
            // leaves every argument to be compared.
            SimpleScreenWithIconAndButtonKt.SimpleScreenWithIconAndButtonCO(null, titleText, iconRes, text, buttonText, secondaryText, false, (Function0<Unit>) rememberedValue, $composer2, 0, 65);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means there is nothing to register for re-entry.
        if (endRestartGroup != null) {
            Function0<Unit> action5 = action2;
            // Re-entry passes the caller's original $changed and $default, so the default is resolved
            // again on every re-run.
            endRestartGroup.updateScope((wrappedChanged, wrappedChanged2) -> {
                return restart(action5, $changed, $default, (Composer) wrappedChanged, (Integer) wrappedChanged2);
            });
        }
    }

    /**
     * Body of the remembered default: it does nothing and returns Unit.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Forwards each invocation of the wrapper to the action captured when the wrapper was built.
     */
    private static final Unit invokeAction(Function0 $action) {
        $action.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restart(Function0 $action, int $changed, int $default, Composer s, int changed1) {
        // OR-ing 1 sets bit 0, which shouldExecute receives, so the restarted call runs its body
        // rather than skipping.
        DeleteAccountScreen($action, s, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
