package ui.realtime.bus;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import e1.TextKt;

import g3.TextStyle;

import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.Updater;
import h1.m_2;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.Modifier;
import x1.k_2;

import y.ImageKt;

/* compiled from: RealTimeBusStopItem.kt */
public final class BusStopItemSingletons {
    /**
     * This single shared holder is created once per class load and reached through INSTANCE.
     */
    public static final BusStopItemSingletons INSTANCE = new BusStopItemSingletons();
    /**
     * The key 2129840715 here must match the trace key inside BusStopItemContent. Change both
     * together.
     */
    private static Function2 busStopItemContentLambda = ComposableLambdaKt.c(2129840715, false, (Function2) (nextComposer, changed) -> BusStopItemContent((Composer) nextComposer, (Integer) changed));

    public final Function2 getBusStopItemContentLambda() {
        return busStopItemContentLambda;
    }

    /**
     * This is the bus stop header row with a leading icon, a label and a trailing icon, emitted in
     * that order.
     */
    private static final Unit BusStopItemContent(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(2129840715, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.ComposableSingletons$RealTimeBusStopItemKt.lambda$2129840715.<anonymous> (RealTimeBusStopItem.kt:147)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getDefaultSpacing());
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.b(arrangement.m(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(m_2.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = k_2.f(composer, rowModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 factory = companion2.b();
            if (composer.l() == null) {
                m_2.d();
            }
            // Children emitted between here and w() belong to the row. Anything emitted after w()
            // would land outside it.
            composer.J();
            if (composer.g()) {
                composer.V(factory);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion2.f());
            Updater.i(updater, localMap, companion2.h());
            Updater.d(updater, compositeKeyHash, companion2.c());
            Updater.g(updater, companion2.a());
            Updater.i(updater, materializedModifier, companion2.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Icons and the label are resolved from DrawableIds and StringIds on every
            // composition.
            Painter headerIcon = PainterResources_androidKt.c(DrawableIds.busStopHeaderIcon, composer, 0);
            Modifier iconModifier = PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getDefaultSpacing(), 0.0f, 11, null);
            // Painter.g is read once and reused for both images.
            int painterStable = Painter.g;
            ImageKt.c(headerIcon, "", iconModifier, null, null, 0.0f, null, composer, painterStable | 48, 120);
            String headerLabel = StringResources_androidKt.b(StringIds.busStopHeaderLabel, composer, 0);
            TextStyle labelStyle = TypographyKt.getLabelStyle(composer, 0);
            long textColor = ColorsKt.getTextColor();
            TextStyle textStyle = labelStyle;
            TextKt.j(headerLabel, r3_2.c(rowScope, companion, 1.0f, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            Painter trailingIcon = PainterResources_androidKt.c(DrawableIds.busStopHeaderTrailingIcon, composer, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            // The trailing icon uses getIconStartSpacing together with getDefaultSpacing, while
            // the leading icon uses only getDefaultSpacing.
            ImageKt.c(trailingIcon, "", PaddingKt.r(companion3, DimensionsKt.getIconStartSpacing(), 0.0f, DimensionsKt.getDefaultSpacing(), 0.0f, 10, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        // Unit is returned whether the content was emitted or skipped.
        return Unit.INSTANCE;
    }
}
