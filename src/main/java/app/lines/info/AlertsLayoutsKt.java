/*
 * Renders the placeholder and notice layouts for the alerts part of a line details screen.
 * busAlertEmptyLayout and busWithLineAlertsLayout both hand off to
 * LineDetailsAlertsKt.baseAlertsLayout. They differ in the string, drawable, background color and
 * boolean they pass, and only the second lets the caller supply a modifier. metroAlertsEmptyLayout
 * builds its own MaterialCard whose ListItem headline is one row: an icon and text, a divider,
 * then a second icon and text. Its color is threaded down through two nested content lambdas.
 * Every public entry records which inputs changed, skips its body when it can, and registers a
 * restart lambda that replays the call on recomposition.
 */
package app.lines.info;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class AlertsLayoutsKt {
    /**
     * Takes no parameters of its own, so i carries nothing but the force bit. Any nonzero i, such
     * as the 1 added by the restart lambda, makes the body run. When i is 0 the composer decides
     * whether to skip.
     */
    public static final void busAlertEmptyLayout(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(265504181);
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(265504181, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.BusAlertEmptyLayoutCO (AlertsLayouts.kt:99)");
            }
            // The modifier chain starts from Modifier.Companion, so callers cannot change
            // placement here. The scrim background and the false flag set this call apart from
            // busWithLineAlertsLayout, which passes the surface color and true.
            LineDetailsAlertsKt.baseAlertsLayout(PaddingKt.p(PaddingKt.r(Modifier.Companion, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), StringResources_androidKt.stringResource(StringIds.bus_alert_empty, startRestartGroup, 0), DrawableIds.ic_bus_alert_empty, ColorsKt.getScrim(), null, null, ColorTokensKt.getOnSurfaceVariant(), false, startRestartGroup, 14376960, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the slots written by the last run in place, so the UI from the
            // previous composition stays as it was.
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no recompose scope to update, and then no
        // restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlertsLayoutsKt.busAlertEmptyLayout$lambda$1(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replays the call with bit 1 ORed into the original flags, so a restart always runs the body.
     * The lambda's own int argument is ignored.
     */
    private static final Unit busAlertEmptyLayout$lambda$1(int i, Composer composer, int i2) {
        busAlertEmptyLayout(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of i2 means the caller omitted modifier, which then falls back to Modifier.Companion.
     * In i, bits 2 and 4 record modifier as unchanged or changed, and bit 1 forces the body to
     * run.
     */
    public static final void busWithLineAlertsLayout(Modifier modifier, Composer composer, final int i, final int i2) {
        int changed = i;
        Composer startRestartGroup = composer.startRestartGroup(522220908);
        int i3 = i2 & 1;
        Modifier modifier2;
        // An omitted modifier gets both bits (6) without any comparison, because its default is
        // the same constant on every call.
        if (i3 != 0) {
            changed = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changed = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        // Runs unless the low two bits equal 2. For example, changed = 2 (modifier unchanged, not
        // forced) skips, while changed = 3 or 4 runs.
        if (startRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (i3 != 0) {
                // The default is resolved only inside the executing branch. A skipped call
                // therefore never needs the resolved value.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(522220908, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.BusWithLineAlertsLayoutCO (AlertsLayouts.kt:118)");
            }
            // Same padding and string-resource pattern as busAlertEmptyLayout, but with the
            // surface background and true, and built on the caller's modifier.
            LineDetailsAlertsKt.baseAlertsLayout(PaddingKt.p(PaddingKt.r(modifier2, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), StringResources_androidKt.stringResource(StringIds.bus_with_line_alerts, startRestartGroup, 0), DrawableIds.ic_bus_line_alerts, ColorTokensKt.getSurface(), null, null, ColorTokensKt.getOnSurfaceVariant(), true, startRestartGroup, 14380032, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier after defaults are resolved. i2 is replayed unchanged, so an
            // omitted modifier still resolves to Modifier.Companion on restart.
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlertsLayoutsKt.busWithLineAlertsLayout$lambda$0(modifier3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Bit 1 is ORed into changed so the replay runs the body. defaults is passed through so
     * omitted parameters resolve the same way again, and force is ignored.
     */
    private static final Unit busWithLineAlertsLayout$lambda$0(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        busWithLineAlertsLayout(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * color is a color packed into a long. Bit 2 of i2 means the caller omitted it, and the scrim
     * color is used instead.
     */
    public static final void metroAlertsEmptyLayout(Modifier modifier, long color, Composer composer, final int i, final int i2) {
        // modifier uses bits 2/4 of changed and color uses bits 16/32; 6 and 48 are the two-bit
        // masks for each.
        Modifier modifier2;
        int changed;
        Composer startRestartGroup = composer.startRestartGroup(-1910752517);
        int i3 = i2 & 1;
        if (i3 != 0) {
            changed = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changed = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            changed = i;
        }
        // The caller left color's bits empty, so they are filled in here. An omitted color is
        // recorded as unchanged (16) without comparison, and a supplied one is compared with the
        // stored slot.
        if ((i & 48) == 0) {
            int i4;
            if ((i2 & 2) == 0 && startRestartGroup.changed(color)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            changed |= i4;
        }
        // 19 = force bit (1) + the "same" bits of modifier (2) and color (16). A result of 18 means
        // both are unchanged and nothing forced a run.
        if (startRestartGroup.shouldExecute((changed & 19) != 18, changed & 1)) {
            // startDefaults and endDefaults bracket default resolution, so the composer can tell
            // whether the stored defaults are still valid on the next run.
            startRestartGroup.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped. modifier and
            // color keep the values the restart lambda passed in, which were resolved on the
            // earlier run.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    // Clearing color's bits (112) marks it uncertain, because its value now comes from
                    // the restart capture, not from a fresh comparison.
                    changed &= ~112;
                }
            } else {
                // On first composition, or when defaults are invalid, any omitted modifier or
                // color is resolved now.
                modifier2 = i3 != 0 ? Modifier.Companion : modifier2;
                if ((i2 & 2) != 0) {
                    color = ColorsKt.getScrim();
                    changed &= ~112;
                }
            }
            // Despite its name, scrim holds whatever color was resolved: the caller's value, or
            // the scrim color when it was omitted. It is final so the card content lambda can
            // capture it.
            final long scrim = color;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1910752517, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.MetroAlertsEmptyLayoutCO (AlertsLayouts.kt:40)");
            }
            // rememberComposableLambda keyed by -734112493 keeps one lambda instance across
            // recompositions and refreshes its captured color. MaterialCard therefore sees a
            // stable content parameter.
            CardsKt.MaterialCard(PaddingKt.p(modifier2, DimensionsKt.getSpacing20(), 0.0f, 2, null), null, null, null, Dp.d(Dp.h(0)), null, null, null, ComposableLambdaKt.rememberComposableLambda(-734112493, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlertsLayoutsKt.metroAlertsEmptyLayout$lambda$0(scrim, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, startRestartGroup, 54), startRestartGroup, 100687872, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved value back makes the restart lambda below replay with the scrim
            // color when the caller omitted it.
            color = scrim;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // Captured as finals for the restart lambda. When the body was skipped, color is still
            // the value this call received.
            final long j2 = color;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlertsLayoutsKt.metroAlertsEmptyLayout$lambda$6(modifier3, j2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Card content. Its skip check uses only its own flags, because the color is captured rather
     * than passed as a parameter. It builds ListItemColors with color as the container color and
     * places the row lambda in the ListItem headline slot.
     */
    private static final Unit metroAlertsEmptyLayout$lambda$0(final long color, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-734112493, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.MetroAlertsEmptyLayoutCO.<anonymous> (AlertsLayouts.kt:46)");
            }
            // Only containerColor is given a real value, so the list item background matches the
            // row background drawn from the same color.
            ListItemColors colors = ListItemDefaults.INSTANCE.colors(color, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27, 510);
            ListItemKt.ListItem(ComposableLambdaKt.rememberComposableLambda(1705713009, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return AlertsLayoutsKt.metroAlertsEmptyLayout$lambda$0$0(color, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, null, null, null, null, colors, 0.0f, 0.0f, composer, 6, 446);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Headline content: one row drawn directly as a layout node, holding start icon and text, a
     * divider, then end icon and text.
     */
    private static final Unit metroAlertsEmptyLayout$lambda$0$0(final long color, Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1705713009, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.MetroAlertsEmptyLayoutCO.<anonymous>.<anonymous> (AlertsLayouts.kt:51)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's height comes from the intrinsic minimum of its children, and color is
            // applied to the same modifier chain.
            Modifier rowModifier = BackgroundKt.d(IntrinsicKt.height(companion, IntrinsicSize.Min), color, null, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children start at the left edge and are centered vertically, which keeps the icons
            // aligned with their text.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // The composer must have an applier before a UI node is created or reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting is true on first composition, so a new node is built from ComposeUiNode's
            // constructor. On later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            // The setters from ComposeUiNode.Companion attach the measure policy, the current
            // composition locals, the key hash and the materialized modifier to the node.
            Updater.i(nodeComposer, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // painterStable is shared by both images' flags, and both icons get an empty content
            // description.
            Painter startIcon = PainterResources_androidKt.painterResource(DrawableIds.ic_metro_alert_start, composer, 0);
            Modifier startIconModifier = PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(startIcon, "", startIconModifier, null, null, 0.0f, null, composer, painterStable | 48, 120);
            // startTextModifier and endTextModifier are built the same way with weight 1.0f, so
            // the two texts are treated alike within the row.
            Modifier startTextModifier = RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null);
            // Both texts use the error color and bodyMedium typography. Each reads a separate
            // string resource.
            TextKt.Text(StringResources_androidKt.stringResource(StringIds.metro_alert_start_text, composer, 0), startTextModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            Modifier dividerModifier = SizeKt.d(companion, 0.0f, 1, null);
            long dividerColor = ColorsKt.getSurface();
            // The divider uses the surface color and sits between the start and end halves of the
            // row.
            DividerKt.h(dividerModifier, Dp.h(1), dividerColor, composer, 54, 0);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_metro_alert_end, composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
            Modifier endTextModifier = RowScope.c(rowScopeInstance, companion, 1.0f, false, 2, null);
            TextKt.Text(StringResources_androidKt.stringResource(StringIds.metro_alert_end_text, composer, 0), endTextModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            // Closes the node opened by startReusableNode. Every child above must be emitted
            // before this call.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Replays the call with bit 1 ORed in so the body runs. The passed-through defaults let an
     * omitted modifier or color resolve the same way again.
     */
    private static final Unit metroAlertsEmptyLayout$lambda$6(Modifier modifier, long color, int changed, int defaults, Composer composer, int force) {
        metroAlertsEmptyLayout(modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
