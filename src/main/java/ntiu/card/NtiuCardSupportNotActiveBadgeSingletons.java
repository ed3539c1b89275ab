package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.IconKt;
import e1.TextKt;

import e2.Color;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import kotlin.Unit;

/**
 * Keeps the badge content lambda in a static field. It is built once when the class loads, and
 * every call to the getter returns that same instance.
 */
public final class NtiuCardSupportNotActiveBadgeSingletons {
    public static final NtiuCardSupportNotActiveBadgeSingletons INSTANCE = new NtiuCardSupportNotActiveBadgeSingletons();
    /**
     * The key 367139428 matches the trace call inside the content. The lambda takes only a
     * composer and a change mask, so it has no parameter state bits.
     */
    private static Function2 ntiuCardSupportNotActiveBadgeLambda = ComposableLambdaKt.c(367139428, false, (Function2) (composer, changed) -> ntiuCardSupportNotActiveBadgeContent((Composer) composer, (Integer) changed));

    private static final Unit ntiuCardSupportNotActiveBadgeContent(Composer composer, int $changed) {
        Composer $composer = composer;
        // ($changed & 3) equals 2 only when bit 1 is set and bit 0 is clear. That case takes the
        // else branch, while 0, 1 or 3 draw the badge.
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(367139428, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuCardSupportNotActiveBadgeKt.lambda$367139428.<anonymous> (NtiuCardSupportNotActiveBadge.kt:33)");
            }
            Modifier modifier = PaddingKt.o(Modifier.a_5, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing4());
            MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.m(), Alignment.a.i(), $composer, 48);
            int $changed$iv = Long.hashCode(ComposablesKt.b($composer, 0));
            CompositionLocalMap localMap$iv = $composer.s();
            Modifier boxMeasurePolicy = ComposedModifierKt.f($composer, modifier);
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
            // The icon, spacer and label are emitted in this order, which is their left-to-right
            // order in the row.
            IconKt.d(PainterResources_androidKt.c(DrawableIds.supportNotActiveIcon, $composer, 0), null, SizeKt.t(Modifier.a_5, DimensionsKt.getSpacing16()), Color.b.h(), $composer, Painter.g | 0xc30, 0);
            SpacerKt.a(SizeKt.y(Modifier.a_5, DimensionsKt.getSpacing4()), $composer, 0);
            // The label comes from a string resource and the badge takes no inputs, so it looks
            // the same wherever it is shown.
            TextKt.j(StringResources_androidKt.b(StringIds.supportNotActiveLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodySmallSemiBold($composer, 0), $composer, 0, 24576, 114686);
            $composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }

    public final Function2 getNtiuCardSupportNotActiveBadgeLambda() {
        return ntiuCardSupportNotActiveBadgeLambda;
    }
}
