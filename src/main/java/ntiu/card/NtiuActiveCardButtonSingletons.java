package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import java.util.Locale;

import app.resources.StringIds;

import p1.ComposableLambdaKt;

import r3.TextAlign;

import s10.Function0;
import s10.Function3;

import t10.Intrinsics;

import kotlin.Unit;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

/**
 * Keeps the button content lambda in a static field. It is built once when the class loads, and
 * every call to the getter returns that same instance.
 */
public final class NtiuActiveCardButtonSingletons {
    public static final NtiuActiveCardButtonSingletons INSTANCE = new NtiuActiveCardButtonSingletons();
    /**
     * The key 1644015603 is the same one given to the trace call inside the content. The three
     * untyped arguments are cast back to row scope, composer and change mask.
     */
    private static Function3 ntiuActiveCardButtonLambda = ComposableLambdaKt.c(1644015603, false, (Function3) (rowScope, composer, changed) -> ntiuActiveCardButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));

    private static final Unit ntiuActiveCardButtonContent(RowScope $this$Button, Composer composer, int $changed) {
        Composer $composer = composer;
        // $this$Button must not be null, even though the content never reads it.
        Intrinsics.j($this$Button, "$this$Button");
        // Mask 17 checks bit 0 and bit 4 only, so the row scope's state bits are ignored. $changed
        // 16 takes the else branch, while 0 or 17 draws the content.
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1644015603, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuActiveCardButtonKt.lambda$1644015603.<anonymous> (NtiuActiveCardButton.kt:41)");
            }
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.h(), Alignment.a.i(), $composer, 54);
            int $changed$iv = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap$iv = $composer.s();
            Modifier columnModifier = PaddingKt.p(PaddingKt.p(Modifier.a_5, 0.0f, DimensionsKt.getSpacing16(), 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null);
            Modifier boxMeasurePolicy = ComposedModifierKt.f($composer, columnModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.l;
            Function0 factory$iv = composeUiNodeCompanion.b();
            // A layout node can only be emitted while an applier is present
            if ($composer.l() == null) {
                ComposablesKt.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv);
            } else {
                $composer.t();
            }
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, rowMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.h());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.c());
            Updater.g($composer$iv, composeUiNodeCompanion.a());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            String capitalToUpperCase = StringResources_androidKt.b(StringIds.activeCardButtonLabel, $composer, 0);
            // Locale.ROOT makes the upper-case text independent of the device's default locale, so
            // letters such as i map the same way on every device.
            String str = capitalToUpperCase.toUpperCase(Locale.ROOT);
            Intrinsics.i(str, "toUpperCase(...)");
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold($composer, 0);
            TextKt.j(str, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.f()), 0L, 0, false, 0, 0, null, bodyLargeBold, $composer, 0, 0, 130046);
            $composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }

    public final Function3 getNtiuActiveCardButtonLambda() {
        return ntiuActiveCardButtonLambda;
    }
}
