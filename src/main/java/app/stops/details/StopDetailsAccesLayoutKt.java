package app.stops.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import e1.DividerKt;
import e1.ListItemColors;
import e1.ListItemDefaults;
import e1.ListItemKt;
import e1.TextKt;

import h1.ComposablesKt;
import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.CompositionLocalMap;
import h1.UpdateChangedFlagsKt;
import h1.Composer;
import h1.Updater;

import kotlin.Unit;

import p1.ComposableLambda;
import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import t3.Dp;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.ImageKt;

/**
 * Stop access row: a title, an optional note, fixed icon lambdas, and a divider below.
 */
public abstract class StopDetailsAccesLayoutKt {
    /**
     * z defaults to false. When z is false, the note icon and note text follow the title.
     */
    public static final void StopDetailsAccesLayout(Modifier modifier,
                                                    boolean z,
                                                    Composer composer,
                                                    int i,
                                                    int i2) {
        Modifier modifierH;
        boolean z2 = z;
        int i3;
        Composer composerJ = composer.j(-1785785742);
        int i4 = i2 & 1;
        if (i4 != 0) {
            modifierH = modifier;
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            modifierH = modifier;
            i3 = i | (composerJ.W(modifier) ? 4 : 2);
        } else {
            modifierH = modifier;
            i3 = i;
        }
        // Bit 2 of i2 marks z as defaulted; it then gets the fixed mark 48 instead of a check
        // through a.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerJ.a(z2) ? 32 : 16;
        }
        // 19 masks bit 0 and the low bits 2 and 16 of both slots. The body is replaced by N only
        // when those are set and bit 0 is clear.
        if (composerJ.q((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                modifierH = Modifier.Companion;
            }
            if (i5 != 0) {
                z2 = false;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1785785742, i3, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopdetailsAccesLayoutCO (StopdetailsAccesLayout.kt:32)");
            }
            // Column node holding the list item and the divider
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the width starting from a bare Modifier.Companion. The caller's
            // modifier goes to the ListItem instead.
            Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.n(), Alignment.Companion.k(), composerJ, 0);
            int hashCode = Long.hashCode(ComposablesKt.b(composerJ, 0));
            CompositionLocalMap localMap = composerJ.s();
            Modifier materializedModifier = ComposedModifierKt.f(composerJ, modifierFillMaxWidth);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.b();
            if (composerJ.l() == null) {
                ComposablesKt.d();
            }
            composerJ.J();
            if (composerJ.g()) {
                composerJ.V(constructor);
            } else {
                composerJ.t();
            }
            Composer updater = Updater.c(composerJ);
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.f());
            Updater.i(updater, localMap, composeUiNodeCompanion.h());
            Updater.d(updater, hashCode, composeUiNodeCompanion.c());
            Updater.g(updater, composeUiNodeCompanion.a());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.g());
            // Only the container colour is given; 510 leaves the eight 0L colours at their
            // defaults.
            ListItemColors listItemColors = ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerJ, ListItemDefaults.c << 27, 510);
            // z2 is reassigned above, so the lambda needs an effectively final copy.
            boolean z3 = z2;
            ComposableLambda composableLambdaE = ComposableLambdaKt.e(-1839179106, true, (Function2<Composer, Integer, Unit>) (given0, given1) -> accessInfo(z3, (Composer) given0, (Integer) given1), composerJ, 54);
            StopDetailsAccessLayoutLambdas stopDetailsAccessLayoutLambdas = StopDetailsAccessLayoutLambdas.INSTANCE;
            // (i3 << 3) & 112 moves the modifier bits 1-3 to bits 4-6, ListItem's second slot. 396
            // sets bits 2, 3, 7 and 8, which defaults the two nulls and both 0.0f. 221190 marks
            // slots 0, 4 and 5.
            ListItemKt.f(composableLambdaE, modifierH, null, null, stopDetailsAccessLayoutLambdas.getIconLambda(), stopDetailsAccessLayoutLambdas.getActionIconLambda(), listItemColors, 0.0f, 0.0f, composerJ, ((i3 << 3) & 112) | 221190, 396);
            // The divider sits below the ListItem in the same column, not inside it.
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 2, null), Dp.h(1), ColorsKt.getSurface(), composerJ, 48, 0);
            composerJ.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composerJ.N();
        }
        ScopeUpdateScope scopeUpdateScopeM = composerJ.m();
        if (scopeUpdateScopeM != null) {
            Modifier modifier2 = modifierH;
            // These are effectively final copies holding the resolved defaults, so a restart
            // passes the same modifier and z.
            boolean z4 = z2;
            scopeUpdateScopeM.a((given0, given1) -> accessLayoutContent(modifier2, z4, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Headline row. The title is always shown; the note part appears only when z is false.
     */
    private static final Unit accessInfo(boolean z, Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1839179106, i, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopdetailsAccesLayoutCO.<anonymous>.<anonymous> (StopdetailsAccesLayout.kt:40)");
            }
            // Row node with the title and, when z is false, the extra note
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierH = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.m(), verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, modifierH);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.b();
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
            Updater.i(updater, measurePolicy, composeUiNodeCompanion.f());
            Updater.i(updater, localMap, composeUiNodeCompanion.h());
            Updater.d(updater, hashCode, composeUiNodeCompanion.c());
            Updater.g(updater, composeUiNodeCompanion.a());
            Updater.i(updater, materializedModifier, composeUiNodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 131070 sets bits 1-16, so only the text and the style in slot 17 are explicit.
            TextKt.j(StringResources_androidKt.b(StringIds.stopAccessTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            // Both paths open a group with their own key and share the Q below. Keep that pairing
            // if branches are added.
            if (!z) {
                composer.X(-1974802103);
                // The spacer sits between the title and the note icon.
                SpacerKt.a(RowScope.c(rowScope, SizeKt.i(modifierCompanion, DimensionsKt.getSpacing4()), 1.0f, false, 2, null), composer, 0);
                // 120 sets bits 3-6, so the padding modifier in slot 2 is explicit along with the
                // painter and the null second argument.
                ImageKt.c(PainterResources_androidKt.c(DrawableIds.stopAccessNoteIcon, composer, 0), null, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.g | 48, 120);
                TextKt.j(StringResources_androidKt.b(StringIds.stopAccessNote, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            } else {
                composer.X(-1976744408);
            }
            composer.Q();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It ORs bit 0 into i and passes i2 unchanged.
     */
    private static final Unit accessLayoutContent(Modifier modifier, boolean z, int i, int i2, Composer composer, int i3) {
        StopDetailsAccesLayout(modifier, z, composer, UpdateChangedFlagsKt.a(i | 1), i2);
        return Unit.INSTANCE;
    }

}
