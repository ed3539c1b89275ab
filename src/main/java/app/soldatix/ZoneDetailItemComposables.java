package app.soldatix;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.ComposerKt;
import h1.Composer;
import h1.CompositionLocalMap;
import h1.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

import z0.TextKt;

public final class ZoneDetailItemComposables {

    public static final ZoneDetailItemComposables INSTANCE = new ZoneDetailItemComposables();

    /**
     * The key 1692956733 also appears in the ComposerKt.n call inside content. Keep the two
     * numbers equal whenever either one changes. The lambda is built once, at class
     * initialization, and getItem hands out that same instance every time.
     */
    private static Function2 item = ComposableLambdaKt.c(1692956733, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailItemComposables::content);

    // Row with a leading icon followed by a text
    private static final Unit content(Composer composer, int changed) {
        // Worked bits: changed = 2 gives (2 & 3) == 2, so the first argument is false and the else
        // branch can run. changed = 0, 1 or 3 gives true. The low bit is passed on as its own
        // argument.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1692956733, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailItemKt.lambda$1692956733.<anonymous> (SoldaTixDetailItem.kt:110)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier modifier = PaddingKt.n(companion, DimensionsKt.getItemPadding());
            Alignment.Vertical alignment = Alignment.a.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.a.m(), alignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)), which is
            // the width Updater.d takes.
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.s();
            Modifier boxModifier = ComposedModifierKt.f(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.l;
            Function0 factory = composeUiNode.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, measurePolicy, composeUiNode.f());
            Updater.i(composer1, compositionLocalMap, composeUiNode.h());
            Updater.d(composer1, hashCode, composeUiNode.c());
            Updater.g(composer1, composeUiNode.a());
            Updater.i(composer1, boxModifier, composeUiNode.g());
            RowScopeInstance columnScope = RowScopeInstance.a;
            // Mask 11 is binary 1011. Only bit 2, the third float, is clear, and that is the one
            // argument given a nonzero value. If a different padding argument is set, the mask
            // must change with it.
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.zoneItemIcon, composer, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getItemPadding(), 0.0F, 11, null), null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.g | 0x30, 120);
            String text = StringResources_androidKt.b(ResourceIds2.zoneItemText, composer, 0);
            TextStyle textStyle = TypographyKt.getItemTextStyle(composer, 0);
            // 65530 is 0xFFFA. Bits 0 and 2 are clear, matching the text and the explicit color.
            // Every other argument, including the null modifier, keeps its default.
            TextKt.i(text, null, ColorsKt.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // The icon and the text must stay between composer.J() and this call, because that
            // pair brackets the row's children.
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.a;
    }

    public final Function2 getItem() {
        return item;
    }
}
