/*
 * Draws a Material 3 switch whose eight thumb and track colours, enabled flag, checked flag and
 * change callback are passed straight through. It follows the Compose compiler's calling
 * convention: `changed`/`changed1` hold three bits per argument saying whether it changed,
 * `defaults` has one bit per argument that should take its default, and the body is skipped when
 * nothing changed. The callback is wrapped in a remembered lambda, and a restart lambda re-runs
 * the same call when the composition asks for it.
 */
package animation;

import androidx.compose.material3.SwitchColors;
import shrunk.androidx.compose.material3.SwitchDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class SwitchKt {
    /**
     * Remembered callback used when `onCheckedChange` is defaulted (bit 1024 of `defaults`), so
     * toggling does nothing.
     */
    private static final Unit Switch$lambda$2(boolean checked) {
        return Unit.INSTANCE;
    }

    /**
     * Wrapper that hands the material switch's new state to the caller's callback.
     */
    private static final Unit Switch$lambda$3(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: re-invokes Switch with the arguments of the last call; `changed | 1` sets the
     * force bit so the body runs instead of being skipped.
     */
    private static final Unit Switch$lambda$4(boolean enabled, boolean checked, long checkedThumbColor,
            long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor,
            long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledUncheckedThumbColor,
            long disabledUncheckedTrackColor, Function1 onCheckedChange, int changed, int changed1, int defaults,
            Composer composer, int force) {
        Switch(enabled, checked, checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor,
                disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor,
                disabledUncheckedTrackColor, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }

    public static final void Switch(boolean enabled, boolean checked, long checkedThumbColor, long checkedTrackColor,
            long uncheckedThumbColor, long uncheckedTrackColor, long disabledCheckedThumbColor,
            long disabledCheckedTrackColor, long disabledUncheckedThumbColor, long disabledUncheckedTrackColor,
            Function1 onCheckedChange, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer restartedComposer = composer.startRestartGroup(795245256);
        // Bit 1 of `defaults` means `enabled` was omitted; its slot is then marked static (6) and
        // it becomes true below.
        int enabledDefault = defaults & 1;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Slot value 4 means the argument differs from the last composition, 2 means it is the
            // same; each later check uses the next three-bit slot.
            dirty = (restartedComposer.changed(enabled) ? 4 : 2) | changed;
        }
        int checkedDefault = defaults & 2;
        if (checkedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(checkedThumbColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(checkedTrackColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changed(uncheckedThumbColor) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= restartedComposer.changed(uncheckedTrackColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= restartedComposer.changed(disabledCheckedThumbColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartedComposer.changed(disabledCheckedTrackColor) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= restartedComposer.changed(disabledUncheckedThumbColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartedComposer.changed(disabledUncheckedTrackColor) ? 536870912 : 268435456;
        }
        // Bit 1024 is argument index 10, the callback, whose change bits live in `changed1`
        // because `changed` holds only ten slots.
        int onCheckedChangeDefault = defaults & 1024;
        int dirty1;
        if (onCheckedChangeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartedComposer.changedInstance(onCheckedChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function1 resultOnCheckedChange;
        // Skips the body when no argument has changed since the last composition.
        if (restartedComposer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            enabled = enabledDefault != 0 ? true : enabled;
            checked = checkedDefault != 0 ? true : checked;
            Function1 defaultedOnCheckedChange;
            if (onCheckedChangeDefault != 0) {
                Object emptyCallback = restartedComposer.rememberedValue();
                if (emptyCallback == Composer.Companion.getEmpty()) {
                    emptyCallback = (Function1) value -> Switch$lambda$2((Boolean) value);
                    restartedComposer.updateRememberedValue(emptyCallback);
                }
                defaultedOnCheckedChange = (Function1) emptyCallback;
            } else {
                defaultedOnCheckedChange = onCheckedChange;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(795245256, dirty, dirty1, "com.belsanex.ui.composables.base.SwitchCO (Switch.kt:34)");
            }
            SwitchDefaults switchDefaults = SwitchDefaults.INSTANCE;
            int shiftedDirty = dirty << 6;
            int colorsChanged1 = dirty >> 18 & 8064 | SwitchDefaults.$stable << 18;
            Function1 callback = defaultedOnCheckedChange;
            // The eight 0L arguments sit at indices 2, 3, 6, 7, 10, 11, 14 and 15, exactly the
            // bits of 52428 (0xCCCC), so they are marked defaulted and take the library's own
            // values; the change masks shift each colour's slot to its position in this call.
            SwitchColors colors = switchDefaults.b(checkedThumbColor, checkedTrackColor, 0L, 0L, uncheckedThumbColor,
                    uncheckedTrackColor, 0L, 0L, disabledCheckedThumbColor, disabledCheckedTrackColor, 0L, 0L,
                    disabledUncheckedThumbColor, disabledUncheckedTrackColor, 0L, 0L, restartedComposer,
                    dirty >> 6 & 126 | dirty & 57344 | 458752 & dirty | 234881024 & shiftedDirty
                            | shiftedDirty & 1879048192,
                    colorsChanged1, 52428);
            // True only when `changed1` reported a new callback instance, which forces a fresh
            // wrapper below.
            boolean callbackChanged = (dirty1 & 14) == 4;
            Object checkedChangeCallback = restartedComposer.rememberedValue();
            if (callbackChanged || checkedChangeCallback == Composer.Companion.getEmpty()) {
                checkedChangeCallback = (Function1) value -> Switch$lambda$3(callback, (Boolean) value);
                restartedComposer.updateRememberedValue(checkedChangeCallback);
            }
            // The change flags move `checked` (slot 1) to slot 0 and `enabled` (slot 0) to slot 4
            // to match this call's parameter order; 76 sets bits 2, 3 and 6, defaulting the three
            // null arguments.
            shrunk.androidx.compose.material3.SwitchKt.Switch(checked, (Function1) checkedChangeCallback, null, null, enabled, colors, null,
                    restartedComposer, dirty >> 3 & 14 | dirty << 12 & 57344, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            resultOnCheckedChange = callback;
        } else {
            // Keeps the previously composed switch unchanged.
            restartedComposer.skipToGroupEnd();
            resultOnCheckedChange = onCheckedChange;
        }
        // When a scope is returned, the restart lambda captures the values after defaulting so a
        // rerun reuses them.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            boolean finalEnabled = enabled;
            boolean finalChecked = checked;
            Function1 finalOnCheckedChange = resultOnCheckedChange;
            scope.updateScope((nextComposer, force) -> Switch$lambda$4(finalEnabled, finalChecked, checkedThumbColor,
                    checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor, disabledCheckedThumbColor,
                    disabledCheckedTrackColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
                    finalOnCheckedChange, changed, changed1, defaults, (Composer) nextComposer, (Integer) force));
        }
    }
}
