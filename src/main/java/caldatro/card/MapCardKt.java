/*
 * Draws a map card as one image that fills its bounds with crop scaling, painted from
 * Drawables.mapCard and described to accessibility services by the text in
 * Strings.mapCardDescription. MapCard works out which inputs changed, skips its body when nothing
 * did, and otherwise builds a semantics modifier that merges the image's descendants and gives it
 * the Button role. After each pass it registers updateMapCard with the restart scope, so Compose
 * can run MapCard again on its own with the same modifier and flags.
 */
package caldatro.card;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import resources.Drawables;
import resources.Strings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class MapCardKt {
    /**
     * Bit 0 of $changed forces the body to run. Bits 1 and 2 say whether the modifier is the same
     * (2), different (4) or static (6). When those bits are 0, the composer is asked to decide.
     */
    public static final void MapCard(Modifier modifier, Composer composer, final int $changed, final int $default) {
        int i3;
        int $dirty;
        // The key identifies this restart group. endRestartGroup must close it on both the run and
        // the skip paths.
        Composer $composer = composer.startRestartGroup(-152618954);
        // Bit 0 of $default marks the modifier as omitted. An omitted modifier counts as static (6), so
        // changed() is not called for it.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            if ($composer.changed(modifier)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            $dirty = i3 | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when $dirty & 3 equals 2, meaning the modifier was reported the
        // same and the force bit is clear. For example, $dirty 2 skips, but $dirty 3 (forced) or 4
        // (changed) runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-152618954, $dirty, -1, "com.belsanex.tmbmobile.ui.menu.main.composables.MapCardCO (MapCard.kt:18)");
            }
            // The semantics block reads no parameters, so it is created once and reused. Later
            // passes then pass the same function instance to semantics().
            Object it$iv = $composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return MapCardKt.setButtonSemantics((SemanticsPropertyReceiver) obj);
                    }
                };
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // Passing true merges the image's own semantics into this node, so it is announced as
            // a single button.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, true, (Function1) it$iv);
            // In the flags, 24576 marks ContentScale as static, and 104 marks alignment, alpha and
            // colorFilter as defaulted.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.mapCard, $composer, 0), StringResources_androidKt.stringResource(Strings.mapCardDescription, $composer, 0), semanticsModifier, null, ContentScale.Companion.getCrop(), 0.0f, null, $composer, Painter.$stable | 24576, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The original $changed and $default are passed back, so an omitted modifier
                    // is resolved to Modifier.Companion again on restart.
                    return MapCardKt.updateMapCard(modifier2, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    private static final Unit updateMapCard(Modifier modifier, int $changed, int $default, Composer composer, int i$iv) {
        // Setting bit 0 before passing the flags on forces the body to run instead of skipping on
        // restart.
        MapCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit setButtonSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.setRole($this$semantics, Role.Companion.getButton());
        return Unit.INSTANCE;
    }
}
