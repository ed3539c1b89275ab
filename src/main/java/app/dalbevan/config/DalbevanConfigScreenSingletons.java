package app.dalbevan.config;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s4_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import res.PainterResources;
import res.StringResources;

import runtime.Composer;
import runtime.ComposerHelpers;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import kotlin.Unit;

import composable.ComposableLambdaKt;

import functions.Function0;
import functions.Function2;

import layout.MeasurePolicy;

import uicore.Alignment;
import uicore.BoxKt;
import uicore.Modifier;

import foundation.BackgroundKt;
import foundation.ImageComposables;

import components.TextComposables;

/**
 * Holds one composable lambda built once when the class loads. getContent returns that same
 * instance on every call.
 */
public final class DalbevanConfigScreenSingletons {

    public static final DalbevanConfigScreenSingletons INSTANCE = new DalbevanConfigScreenSingletons();

    /**
     * The key passed here is the same one traced at the start of screenContent, so both refer to
     * one lambda.
     */
    private static Function2 content = ComposableLambdaKt.c(
            2052261765,
            false,
            (Function2) (given0, given1) -> screenContent((Composer) given0, (Integer) given1)
    );

    private static final Unit screenContent(Composer composer, int changed) {
        // The first argument is false only when bits 0-1 of changed are exactly 0b10. For example,
        // changed = 2 takes the else branch, while 0, 1 and 3 build the header.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(
                        2052261765,
                        changed,
                        -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.ComposableSingletons$DalbevanConfigScreenKt.lambda$2052261765.<anonymous> (DalbevanConfigScreen.kt:94)"
                );
            }
            Modifier hFill = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.n();
            Alignment.Horizontal topStart = Alignment.INSTANCE.k();
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(top, topStart, composer, 0);
            int hashCompositeKey = Long.hashCode(ComposerHelpers.b(composer, 0));
            CompositionLocalMap pointerInputModifier = composer.s();
            Modifier container = BoxKt.f(composer, hFill);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 composedModifier = composeUiNodeCompanion.b();
            if (composer.l() == null) {
                ComposerHelpers.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(composedModifier);
            } else {
                composer.t();
            }
            Composer emptyComposer = Updater.c(composer);
            Updater.i(emptyComposer, columnMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i(emptyComposer, pointerInputModifier, composeUiNodeCompanion.h());
            Updater.d(emptyComposer, hashCompositeKey, composeUiNodeCompanion.c());
            Updater.g(emptyComposer, composeUiNodeCompanion.a());
            Updater.i(emptyComposer, container, composeUiNodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier sizedModifier = s4_2.e(Modifier.Companion);
            long surfaceColor = ColorTokensKt.getDefaultColor();
            Modifier cardModifier = BackgroundKt.d(sizedModifier, surfaceColor, null, 2, null);
            Arrangement.Horizontal centerHorizontally = Arrangement.INSTANCE.m();
            Alignment.Vertical centerVertically = Alignment.INSTANCE.i();
            MeasurePolicy rowMeasurePolicy = RowKt.b(centerHorizontally, centerVertically, composer, 48);
            // The row computes its own key, local map and modifier instead of reusing the
            // column's. They are taken after the column's node has started.
            int hashCompositeKey2 = Long.hashCode(ComposerHelpers.b(composer, 0));
            CompositionLocalMap rowPointerInputModifier = composer.s();
            Modifier rowModifier = BoxKt.f(composer, cardModifier);
            Function0 rowComposedModifier = composeUiNodeCompanion.b();
            // This is the same null check, J() and V-or-t branch as the column, now for the row
            // nested inside it.
            if (composer.l() == null) {
                ComposerHelpers.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(rowComposedModifier);
            } else {
                composer.t();
            }
            Composer rowEmptyComposer = Updater.c(composer);
            Updater.i(rowEmptyComposer, rowMeasurePolicy, composeUiNodeCompanion.f());
            Updater.i(rowEmptyComposer, rowPointerInputModifier, composeUiNodeCompanion.h());
            Updater.d(rowEmptyComposer, hashCompositeKey2, composeUiNodeCompanion.c());
            Updater.g(rowEmptyComposer, composeUiNodeCompanion.a());
            Updater.i(rowEmptyComposer, rowModifier, composeUiNodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Header row: leading icon, title taking the remaining width, trailing icon
            Painter cardSansBack = PainterResources.c(DrawableIds.headerStartIcon, composer, 0);
            Modifier modifier = PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null);
            // The same flags value, painterStable | 0x30, is used for both header images.
            int painterStable = Painter.g;
            ImageComposables.c(cardSansBack, "", modifier, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            TextComposables.i(
                    StringResources.b(ResourceIds2.headerTitle, composer, 0),
                    PaddingKt.p(r3_2.c(rowScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, DimensionsKt.getSpacingDefault(), 1, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0),
                    composer, 0, 0, 65532
            );
            ImageComposables.c(
                    PainterResources.c(DrawableIds.headerEndIcon, composer, 0),
                    "",
                    PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null),
                    null, null, 0.0F, null, composer, painterStable | 0x30, 120
            );
            // There are two w() calls, one per J() above, in reverse order: the row's first, then
            // the column's.
            composer.w();
            composer.w();
            // Guarded by the same check as the start call, so the two calls always pair.
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContent() {
        return content;
    }
}
