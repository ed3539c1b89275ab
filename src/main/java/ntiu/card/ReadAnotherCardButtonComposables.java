package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import r3.TextAlign;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.Function0;
import s10.Function3;

import t10.Intrinsics;

import animation.DimensionsKt;
import animation.TypographyKt;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

/**
 * Singleton holding the button's row content lambda, built once in a static field so every caller
 * of getButtonLambda gets the same instance.
 */
public final class ReadAnotherCardButtonComposables {
    public static final ReadAnotherCardButtonComposables INSTANCE = new ReadAnotherCardButtonComposables();

    /**
     * The key 969044459 is also passed to the trace call inside buttonContent. Change both
     * together.
     */
    private static Function3 buttonLambda = ComposableLambdaKt.c(969044459, false,
            (Function3) (scope, composer, changed) -> buttonContent((RowScope) scope, (Composer) composer, (Integer) changed));

    // Row content of the button: icon followed by the label.
    private static final Unit buttonContent(RowScope Button, Composer composer, int changed) {
        Intrinsics.j(Button, "$this$Button");
        // The full body runs when bit 0 of changed is set or bit 4 is clear. Only the value 16 in
        // those two bits leads to the else branch.
        if (composer.q((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(969044459, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuReadAnotherCardButtonKt.lambda$969044459.<anonymous> (NtiuReadAnotherCardButton.kt:45)");
            }
            Arrangement.f_2 horizontalArrangement = Arrangement.a.h();
            Alignment.c_2 verticalAlignment = Alignment.a.i();
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Mask 1 on the inner call keeps only its second value (spacing16). Mask 2 on the
            // outer call keeps only its first value (spacing8).
            Modifier paddedModifier = PaddingKt.p(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null), DimensionsKt.getSpacing8(), 0.0F, 2, null);
            MeasurePolicy measurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 constructor = nodeCompanion.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // Mask 11 defaults the first, second and fourth padding values, so only the third one,
            // spacing8, applies. This gives a 24-size icon with a gap of 8 before the label.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.readAnotherCardIcon, composer, 0), null, PaddingKt.r(SizeKt.t(modifierCompanion, DimensionsKt.getSpacing24()), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.g | 0x30, 120);
            String label = StringResources_androidKt.b(ResourceIds2.readAnotherCardText, composer, 0);
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
            TextKt.j(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.f()), 0L, 0, false, 0, 0, null, bodyLargeBold, composer, 0, 0, 130046);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getButtonLambda() {
        return buttonLambda;
    }
}
