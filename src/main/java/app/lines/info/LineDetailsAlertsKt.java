/*
 * Builds the alerts section of a line-details screen as Compose UI, choosing what to show from the
 * line's transit namespace and the alert state held in LineDetailsState. lineDetailsAlerts is the
 * entry point: a metro line reads getMetroAlerts, a bus line reads getBusAlerts, and a missing
 * line or any other namespace falls back to a "no alerts" card. Most cards are drawn by
 * baseAlertsLayout, which puts a title row, an optional coloured subtitle bar and an optional
 * detail icon into a MaterialCard. Tapping a card runs a remembered lambda that starts
 * TransportInfoAlterationsActivity with the line's code, name and alerts. Each composable brackets
 * its output in composer groups and registers a restart lambda that calls it again with its last
 * arguments.
 */
package app.lines.info;

import android.app.Activity;
import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.transport.alerts.MetroAlertUtils;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsActivity;
import com.belsanex.tmbmobile.ui.lines.details.DetailsBusAlert;
import com.belsanex.tmbmobile.ui.lines.details.DetailsMetroAlert;
import com.belsanex.tmbmobile.ui.lines.details.LineDetailsState;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.transit.model.TransitInfoType;

import navigation.NavigationKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.transit2.TransportAlertsKt;

/**
 * Holder for the screen's static composable functions and click handlers; being abstract, it is
 * never instantiated.
 */
public abstract class LineDetailsAlertsKt {

    /**
     * Draws one alert card. The defaults mask has one bit per parameter in declaration order: bit
     * 0 modifier, bit 2 icon, bit 3 containerColor, bit 4 subtitle, bit 5 subtitleIcon, bit 6
     * subtitleColor and bit 7 showDetailIcon; title has no default. For example 248 =
     * 8+16+32+64+128, so a caller passing 248 gets the scrim container colour, no subtitle, no
     * subtitle icon, the subtitle-surface colour and no detail icon. The changed argument carries
     * what the caller already knows about each parameter, in the same slot layout that dirty uses
     * below.
     */
    public static final void baseAlertsLayout(Modifier modifier, String title, Integer icon, long containerColor,
            String subtitle, Integer subtitleIcon, long subtitleColor, boolean showDetailIcon, Composer composer,
            int changed, int defaults) {
        // dirty gets one three-bit slot per parameter, starting at bit 1; bit 0 is the force flag
        // copied from changed. A slot is filled only when the caller left it at zero. The smaller
        // value means "same" and the larger means "changed": 2/4 for modifier, 16/32 for title and
        // 128/256 for icon, each pair shifted three bits further than the one before.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1362908478);
        int modifierDefault = defaults & 1;
        // A defaulted modifier gets both bits of its slot (6), so the skip test below treats it as
        // unchanged without asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // Title can't be defaulted, so the only question is whether it changed since the last
        // composition.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer currentIcon;
        if (iconDefault != 0) {
            // 0x180 sets both low bits of the icon slot, which the skip test reads as unchanged;
            // the real default, null, is assigned later inside the defaults block.
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            int containerColorFlag;
            // When containerColor is defaulted, the && means composer.changed is never called and
            // the slot gets 1024, the "same" value. The actual colour is filled in from
            // ColorsKt.getScrim only when defaults are applied.
            if ((defaults & 8) == 0 && restartComposer.changed(containerColor)) {
                containerColorFlag = 2048;
            } else {
                containerColorFlag = 1024;
            }
            dirty |= containerColorFlag;
        }
        int subtitleDefault = defaults & 0x10;
        String currentSubtitle;
        // Subtitle, subtitleIcon, subtitleColor and showDetailIcon follow the same three-way
        // pattern: a defaulted parameter gets both slot bits, an unknown one is compared by the
        // composer, and one the caller already marked is left as it is.
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            currentSubtitle = subtitle;
        } else if ((changed & 0x6000) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        } else {
            currentSubtitle = subtitle;
        }
        int subtitleIconDefault = defaults & 0x20;
        Integer currentSubtitleIcon;
        if (subtitleIconDefault != 0) {
            dirty |= 0x30000;
            currentSubtitleIcon = subtitleIcon;
        } else if ((0x30000 & changed) == 0) {
            currentSubtitleIcon = subtitleIcon;
            dirty |= restartComposer.changed(subtitleIcon) ? 131072 : 65536;
        } else {
            currentSubtitleIcon = subtitleIcon;
        }
        int subtitleColorDefault = defaults & 0x40;
        if (subtitleColorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(subtitleColor) ? 1048576 : 524288;
        }
        int detailIconDefault = defaults & 0x80;
        if (detailIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(showDetailIcon) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        // The mask keeps bit 0 plus the low bit of every slot, and 4793490 is those same slot bits
        // with bit 0 clear. The body may be skipped only when every slot says unchanged or
        // defaulted and the force flag is off. Example: if only the title changed, its slot holds
        // 32, bit 4 stays clear, the comparison fails and the card is redrawn. The dirty & 1
        // argument carries the force flag through.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation so that a restart with
            // still-valid defaults can skip over it and reuse what was stored.
            restartComposer.startDefaults();
            // Bit 0 of changed is set only on the restart path through baseAlertsLayoutWithFlags.
            // If the composer still holds valid defaults, the parameters arrive already resolved
            // and are used unchanged.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clears the three containerColor slot bits, because the "same" mark set above
                    // was recorded before any colour was resolved for this parameter.
                    dirty &= ~0x1c00;
                }
                currentModifier = modifier;
            } else {
                // Apply default values for parameters that were not passed
                currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                // Defaults are assigned only for the parameters whose bit is set in defaults; the
                // remaining parameters keep the values the caller passed.
                if (iconDefault != 0) {
                    currentIcon = null;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted container colour resolves to ColorsKt.getScrim. Its slot is
                    // cleared so no stale change state reaches the card.
                    containerColor = ColorsKt.getScrim();
                    dirty &= ~0x1c00;
                }
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (subtitleIconDefault != 0) {
                    currentSubtitleIcon = null;
                }
                if (subtitleColorDefault != 0) {
                    // A defaulted subtitle colour resolves to ColorTokensKt.getSubtitleSurface;
                    // showDetailIcon then defaults to false.
                    subtitleColor = ColorTokensKt.getSubtitleSurface();
                }
                if (detailIconDefault != 0) {
                    showDetailIcon = false;
                }
            }
            // Java lambdas can capture only effectively final locals. containerColor,
            // subtitleColor, showDetailIcon and the current* values are reassigned above, so their
            // final values are copied here before the content lambda captures them.
            long finalContainerColor = containerColor;
            restartComposer.endDefaults();
            // Tracing runs only while a trace is active. The event uses the same key as
            // startRestartGroup, so it can be matched to this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1362908478, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO (LineDetailsAlerts.kt:232)");
            }
            Dp elevation = shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0));
            Integer contentIcon = currentIcon;
            String contentSubtitle = currentSubtitle;
            long contentSubtitleColor = subtitleColor;
            Integer contentSubtitleIcon = currentSubtitleIcon;
            boolean contentShowDetailIcon = showDetailIcon;
            // The card content is built by metroAlertsScaffold from the resolved values, so
            // defaults chosen above, such as the scrim colour, reach the list item.
            Function2<Composer, Integer, Unit> content = (composer1, changed1) -> metroAlertsScaffold(
                    finalContainerColor, contentIcon, title, contentSubtitle, contentSubtitleColor,
                    contentSubtitleIcon, contentShowDetailIcon, composer1, changed1);
            // dirty & 0xe passes the modifier's slot bits on to MaterialCard. The content is
            // wrapped in rememberComposableLambda under the key that metroAlertsScaffold traces
            // with, so the same lambda instance survives recomposition while its captured values
            // are updated.
            CardsKt.MaterialCard(currentModifier, null, null, null, elevation, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1808711974, true, content, restartComposer, 54), restartComposer,
                    dirty & 0xe | 0x6006000, 238);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the earlier output stays in place. currentModifier still has to be set
            // so the restart lambda below has a value to pass.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda replays the call with the values held here and the original changed and defaults
        // masks.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = currentModifier;
            Integer restartIcon = currentIcon;
            long restartContainerColor = containerColor;
            String restartSubtitle = currentSubtitle;
            Integer restartSubtitleIcon = currentSubtitleIcon;
            long restartSubtitleColor = subtitleColor;
            boolean restartShowDetailIcon = showDetailIcon;
            scopeUpdateScope.updateScope((composer1, changed1) -> baseAlertsLayoutWithFlags(restartModifier, title,
                    restartIcon, restartContainerColor, restartSubtitle, restartSubtitleIcon, restartSubtitleColor,
                    restartShowDetailIcon, changed, defaults, composer1, changed1));
        }
    }

    /**
     * Fills the card's content. The test (changed & 3) != 2 lets the body be skipped only when the
     * two low bits say "unchanged, not forced"; otherwise it draws a list item built from the
     * card's values.
     */
    private static final Unit metroAlertsScaffold(long containerColor, Integer icon, String title, String subtitle,
            long subtitleColor, Integer subtitleIcon, boolean showDetailIcon, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1808711974, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO.<anonymous> (LineDetailsAlerts.kt:238)");
            }
            // A ListItemColors object is built around containerColor and then handed to
            // ListItemKt.f, so the list item takes the card's container colour.
            ListItemColors colors = ListItemDefaults.INSTANCE.b(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                    ListItemDefaults.$stable << 27, 510);
            // Three slot lambdas are passed, each remembered under the key that its target
            // function traces with: alertIconAndText for the icon and title, alertTitleBar for the
            // subtitle, and metroAlertIcon for the detail icon.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-469602376, true,
                    (Function2<Composer, Integer, Unit>) (composer1, changed1) -> alertIconAndText(icon, title,
                            composer1, changed1), composer, 54), null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(681892795, true,
                    (Function2<Composer, Integer, Unit>) (composer1, changed1) -> alertTitleBar(subtitle,
                            subtitleColor, subtitleIcon, composer1, changed1), composer, 54),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(17900477, true,
                    (Function2<Composer, Integer, Unit>) (composer1, changed1) -> metroAlertIcon(showDetailIcon,
                            composer1, changed1),
                    composer, 54), colors, 0.0F, 0.0F, composer, 199686, 406);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the optional icon and the title text in one horizontal row, with content starting
     * at the start edge and centred vertically.
     */
    private static final Unit alertIconAndText(Integer icon, String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469602376, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO.<anonymous>.<anonymous> (LineDetailsAlerts.kt:244)");
            }
            // Row layout emitted inline
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered first, because they are written onto the row node once it exists.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier. Without one, invalidApplier is called before any
            // node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is created from nodeConstructor; on
            // later passes the existing node is reused. Every path must reach the matching endNode
            // after the text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each value gathered above is paired with the matching ComposeUiNode setter, so the
            // reused node picks up new values on recomposition.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null icon still opens and closes an empty group. The two branches use different
            // keys, so switching between icon and no icon replaces the group instead of mixing up
            // slot contents.
            if (icon == null) {
                composer.startReplaceGroup(-2112230165);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2112230164);
                // The icon is loaded with painterResource and given an empty content description.
                ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), "",
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null,
                        null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
                composer.endReplaceGroup();
            }
            // A null title is drawn as an empty string, so the row always contains a text element.
            TextKt.j(text == null ? "" : text, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null),
                    ColorsKt.getAlggWarning(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the subtitle bar, but only when subtitle is non-null. The bar is a surface that is
     * filled with color, uses a shape from RoundedCornerShapeKt.c with getSpacing4, and holds an
     * alertTextRow.
     */
    private static final Unit alertTitleBar(String subtitle, long color, Integer icon, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(681892795, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO.<anonymous>.<anonymous> (LineDetailsAlerts.kt:264)");
            }
            // With no subtitle nothing is emitted apart from an empty keyed group, which keeps the
            // group structure the same on each pass.
            if (subtitle == null) {
                composer.startReplaceGroup(-926948865);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-926948864);
                // The inner lambda is remembered under alertTextRow's trace key. It receives the
                // subtitle icon together with the subtitle, which is known to be non-null in this
                // branch.
                SurfaceKt.c(PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(),
                        0.0F, 0.0F, 13, null), RoundedCornerShapeKt.c(DimensionsKt.getSpacing4()), color, 0L,
                        0.0F, 0.0F, null,
                        ComposableLambdaKt.rememberComposableLambda(-949204286, true,
                        (Function2<Composer, Integer, Unit>) (composer1, changed1) -> alertTextRow(icon, subtitle,
                                composer1, changed1), composer, 54),
                        composer, 12582912, 120);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the subtitle icon, when there is one, and the subtitle text in a row. The text is
     * used without a null check because alertTitleBar calls this only with a non-null subtitle.
     */
    private static final Unit alertTextRow(Integer icon, String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-949204286, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LineDetailsAlerts.kt:272)");
            }
            // Row layout emitted inline
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            // Either branch opens a group under its own key, and the single endReplaceGroup after
            // the if closes whichever one was opened.
            if (icon == null) {
                composer.startReplaceGroup(1735092593);
            } else {
                composer.startReplaceGroup(1735092594);
                ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), "",
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null,
                        null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
            }
            composer.endReplaceGroup();
            // The text gets getSpacing8 through PaddingKt.p. The icon's spacing, by contrast, goes
            // to PaddingKt.r, as in the title row.
            TextKt.j(text, PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 1, null),
                    ColorsKt.getAlggWarning(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131064);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows DrawableIds.detailIcon when visible is true. When it is false, only an empty keyed
     * group is emitted, so flipping the flag swaps groups cleanly.
     */
    private static final Unit metroAlertIcon(boolean visible, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17900477, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.BaseAlertsLayoutCO.<anonymous>.<anonymous> (LineDetailsAlerts.kt:294)");
            }
            if (visible) {
                composer.startReplaceGroup(697256249);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.detailIcon, composer, 0), "",
                        PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null,
                        0.0F, null, composer, Painter.$stable | 0x30, 120);
            } else {
                composer.startReplaceGroup(683054405);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for baseAlertsLayout. updateChangedFlags(changed | 1) sets the force bit,
     * which sends the call through the "defaults already resolved" path. The defaults mask is
     * passed on as it was first given.
     */
    private static final Unit baseAlertsLayoutWithFlags(Modifier modifier, String title, Integer icon,
            long containerColor, String subtitle, Integer subtitleIcon, long subtitleColor, boolean showDetailIcon,
            int changed, int defaults, Composer composer, int changedFlags) {
        baseAlertsLayout(modifier, title, icon, containerColor, subtitle, subtitleIcon, subtitleColor, showDetailIcon,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry point. It picks the alert card for the line's namespace and state, uses the same slot
     * scheme as baseAlertsLayout (modifier in bits 1 to 3, state in bits 4 to 6), and only the
     * modifier can be defaulted (bit 0 of defaults).
     */
    public static final void lineDetailsAlerts(Modifier modifier, LineDetailsState state, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(90844230);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // state is compared with changedInstance, as an object instance, so a new
            // LineDetailsState object counts as a change.
            dirty |= restartComposer.changedInstance(state) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bits of the two slots; 18 = 2 + 16 means both
        // parameters are unchanged and the call is not forced, which is the only case that skips.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default modifier is applied only when the body runs; a skipped pass keeps the
            // value as passed, for the restart lambda.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(90844230, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.LineDetailsAlertsCO (LineDetailsAlerts.kt:47)");
            }
            // The context comes from LocalContext. If it is not an Activity, activity is null and
            // every click handler below does nothing.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = context instanceof Activity ? (Activity) context : null;
            TransitNamespaceTypeBO namespace = null;
            // paddedModifier starts from Modifier.Companion, not from the caller's modifier. The
            // caller's modifier reaches only metroAlertsEmptyLayout.
            Modifier paddedModifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing16());
            // A null line leaves namespace null, which keeps namespaceCase at -1.
            LineBO line = state.getLine();
            if (line != null) {
                namespace = line.getTransitNamespace();
            }
            int namespaceCase = -1;
            if (namespace != null) {
                // WhenMappings maps metro to 1 and bus to 2; any other namespace reads 0. Both 0
                // and -1 fail the two checks below.
                namespaceCase = WhenMappings.$SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO[namespace.ordinal()];
            }
            // 1 leads to the metro branch in the else further down and 2 to the bus branch;
            // everything else draws the plain no-alerts card.
            if (namespaceCase != 1) {
                if (namespaceCase != 2) {
                    restartComposer.startReplaceGroup(520026853);
                    int noAlertsIcon = DrawableIds.noAlertsIcon;
                    // Defaults mask 248 leaves only the modifier, title and icon set by the
                    // caller, so this is a plain card with no subtitle and no detail icon.
                    baseAlertsLayout(paddedModifier,
                            StringResources_androidKt.stringResource(ResourceIds2.noAlertsText, restartComposer, 0), noAlertsIcon,
                            0L, null, null, 0L, false, restartComposer, 0, 248);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(518101412);
                    DetailsBusAlert busAlerts = state.getBusAlerts();
                    // DetailsBusAlert.Empty is a single instance, compared here with areEqual.
                    if (Intrinsics.areEqual(busAlerts, DetailsBusAlert.Empty.INSTANCE)) {
                        restartComposer.startReplaceGroup(518142549);
                        int noAlertsIcon = DrawableIds.noAlertsIcon;
                        baseAlertsLayout(paddedModifier,
                                StringResources_androidKt.stringResource(ResourceIds2.noAlertsText, restartComposer, 0),
                                noAlertsIcon, 0L, null, null, 0L, false, restartComposer, 0, 248);
                        restartComposer.endReplaceGroup();
                    } else if (busAlerts instanceof DetailsBusAlert.BusAlerts) {
                        restartComposer.startReplaceGroup(518548029);
                        // The state is read again and cast; the instanceof check just above makes
                        // the cast hold.
                        List<BusAlertVO> busAlertList = ((DetailsBusAlert.BusAlerts) state.getBusAlerts())
                                .getBusAlerts();
                        boolean hasBusAlert = false;
                        // The scan stops at the first alert whose type is BUS. An empty list, or a
                        // list with no BUS alerts, leads to busAlertEmptyLayout.
                        if (!busAlertList.isEmpty()) {
                            for (BusAlertVO alert : busAlertList) {
                                if (alert.getType() == AlertTypeVO.BUS) {
                                    hasBusAlert = true;
                                    break;
                                }
                            }
                        }
                        if (hasBusAlert) {
                            restartComposer.startReplaceGroup(518751823);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            // The non-short-circuit | makes every changedInstance call run on
                            // every pass, which the composer needs so its recorded comparisons
                            // stay in order. Any change among the list, the state or the activity
                            // rebuilds the click lambda.
                            boolean invalid = restartComposer.changedInstance(busAlertList) | restartComposer.changedInstance(state)
                                    | restartComposer.changedInstance(activity);
                            // The cached lambda is reused unless a key changed or nothing is
                            // stored yet (the Empty marker). That keeps the same instance across
                            // recompositions.
                            Object onClick = restartComposer.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = (Function0<Unit>) () -> openBusLineAlterations(busAlertList, state,
                                        activity);
                                restartComposer.updateRememberedValue(onClick);
                            }
                            // The bus card gets the click lambda through ClickableKt.p on a bare
                            // Modifier.Companion, without the padding used by the other cards.
                            AlertsLayoutsKt.busWithLineAlertsLayout(ClickableKt.p(modifierCompanion, false, null,
                                    null, null, (Function0) onClick, 15, null), restartComposer, 0, 0);
                            restartComposer.endReplaceGroup();
                        } else {
                            restartComposer.startReplaceGroup(519815309);
                            AlertsLayoutsKt.busAlertEmptyLayout(restartComposer, 0);
                            restartComposer.endReplaceGroup();
                        }
                        restartComposer.endReplaceGroup();
                    } else {
                        // Dismissed draws nothing and only leaves an empty group. Any other
                        // subtype closes its group before throwing NoWhenBranchMatchedException,
                        // so the group calls stay paired up to the throw.
                        if (!Intrinsics.areEqual(busAlerts, DetailsBusAlert.Dismissed.INSTANCE)) {
                            restartComposer.startReplaceGroup(1402186694);
                            restartComposer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        restartComposer.startReplaceGroup(1402246634);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                }
            } else {
                restartComposer.startReplaceGroup(511596372);
                DetailsMetroAlert metroAlerts = state.getMetroAlerts();
                // An empty metro alert state gets the same no-alerts card as unknown namespaces,
                // with defaults mask 248.
                if (metroAlerts instanceof DetailsMetroAlert.Empty) {
                    restartComposer.startReplaceGroup(511499125);
                    int noAlertsIcon = DrawableIds.noAlertsIcon;
                    baseAlertsLayout(paddedModifier,
                            StringResources_androidKt.stringResource(ResourceIds2.noAlertsText, restartComposer, 0), noAlertsIcon,
                            0L, null, null, 0L, false, restartComposer, 0, 248);
                    restartComposer.endReplaceGroup();
                } else if (metroAlerts instanceof DetailsMetroAlert.MetroAlerts) {
                    restartComposer.startReplaceGroup(512052134);
                    // The list size picks the layout: 0 goes to metroAlertsEmptyLayout, 1 to a
                    // card chosen by that alert's type, and more than 1 to a card built from flags
                    // over the whole list.
                    int size = ((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts()).getMetroAlerts().size();
                    if (size != 0) {
                        if (size != 1) {
                            restartComposer.startReplaceGroup(515756510);
                            // The card starts from default line and station icons and texts, and
                            // each of these is replaced only if a matching alert type is found.
                            int lineIcon = DrawableIds.lineDefaultIcon;
                            String lineText = StringResources_androidKt.stringResource(ResourceIds2.lineDefaultText,
                                    restartComposer, 0);
                            int stationsIcon = DrawableIds.stationsDefaultIcon;
                            String stationsText = StringResources_androidKt.stringResource(ResourceIds2.stationsDefaultText,
                                    restartComposer, 0);
                            boolean hasLineAlert = false;
                            for (MetroAlertVO alert : ((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts())
                                    .getMetroAlerts()) {
                                if (alert.getType() == AlertTypeVO.METRO) {
                                    hasLineAlert = true;
                                    break;
                                }
                            }
                            // A METRO alert switches the title to the icon and text that
                            // MetroAlertUtils derives from the line; the context is needed to
                            // resolve the text.
                            if (hasLineAlert) {
                                lineIcon = MetroAlertUtils.getLineAlterationIcon(state.getLine());
                                lineText = MetroAlertUtils.getLineAlterationText(state.getLine(), context);
                            }
                            boolean hasStationAlert = false;
                            for (MetroAlertVO alert : ((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts())
                                    .getMetroAlerts()) {
                                if (alert.getType() == AlertTypeVO.METRO_STATION) {
                                    hasStationAlert = true;
                                    break;
                                }
                            }
                            if (hasStationAlert) {
                                // The station texts resolved with stringResource sit inside a
                                // keyed group, because that call is made only in one branch.
                                restartComposer.startReplaceGroup(516532719);
                                stationsIcon = DrawableIds.stationAlertIcon;
                                stationsText = StringResources_androidKt.stringResource(ResourceIds2.stationAlertText,
                                        restartComposer, 0);
                            } else {
                                restartComposer.startReplaceGroup(508860188);
                            }
                            restartComposer.endReplaceGroup();
                            // The click lambda is keyed on activity and state only, because
                            // openMetroAlerts reads the alert list from state when it runs.
                            boolean invalid = restartComposer.changedInstance(activity) | restartComposer.changedInstance(state);
                            Object onClick = restartComposer.rememberedValue();
                            if (invalid || onClick == Composer.Companion.getEmpty()) {
                                onClick = (Function0<Unit>) () -> openMetroAlerts(activity, state);
                                restartComposer.updateRememberedValue(onClick);
                            }
                            // 12582912 is 0xC00000, which sets both bits of the showDetailIcon
                            // slot for the constant true. Defaults mask 72 = 8 + 64 leaves the
                            // container and subtitle colours at their defaults, so a station alert
                            // here keeps the subtitle-surface colour.
                            baseAlertsLayout(ClickableKt.p(paddedModifier, false, null, null, null,
                                    (Function0) onClick, 15, null), lineText, lineIcon, 0L, stationsText,
                                    stationsIcon, 0L, true, restartComposer, 12582912, 72);
                            restartComposer.endReplaceGroup();
                        } else {
                            restartComposer.startReplaceGroup(512239932);
                            // CollectionsKt.first can't fail here, because this branch runs only
                            // when the list size is exactly 1.
                            AlertTypeVO type = ((MetroAlertVO) CollectionsKt.first(
                                    ((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts()).getMetroAlerts()))
                                    .getType();
                            switch (type) {
                                case METRO:
                                    {
                                        // A single line alert gets the title from MetroAlertUtils
                                        // and the default stations subtitle, and tapping it opens
                                        // openMetroLineAlterations.
                                        restartComposer.startReplaceGroup(512471316);
                                        boolean invalid = restartComposer.changedInstance(activity) | restartComposer.changedInstance(state);
                                        Object onClick = restartComposer.rememberedValue();
                                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                                            onClick = (Function0<Unit>) () -> openMetroLineAlterations(activity,
                                                    state);
                                            restartComposer.updateRememberedValue(onClick);
                                        }
                                        Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null,
                                                null, (Function0) onClick, 15, null);
                                        int lineIcon = MetroAlertUtils.getLineAlterationIcon(state.getLine());
                                        String lineText = MetroAlertUtils.getLineAlterationText(state.getLine(),
                                                context);
                                        int stationsIcon = DrawableIds.stationsDefaultIcon;
                                        String stationsText = StringResources_androidKt.stringResource(
                                                ResourceIds2.stationsDefaultText, restartComposer, 0);
                                        baseAlertsLayout(clickableModifier, lineText, lineIcon, 0L, stationsText,
                                                stationsIcon, 0L, true, restartComposer, 12582912, 72);
                                        restartComposer.endReplaceGroup();
                                        break;
                                    }
                                case METRO_STATION:
                                    {
                                        // A single station alert keeps the default line title and
                                        // swaps in the station alert icon and text. Its subtitle
                                        // colour is ColorTokensKt.getStationAlertSurface.
                                        restartComposer.startReplaceGroup(514035824);
                                        boolean invalid = restartComposer.changedInstance(activity) | restartComposer.changedInstance(state);
                                        Object onClick = restartComposer.rememberedValue();
                                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                                            onClick = (Function0<Unit>) () -> openMetroStationAlterations(activity,
                                                    state);
                                            restartComposer.updateRememberedValue(onClick);
                                        }
                                        Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null,
                                                null, (Function0) onClick, 15, null);
                                        int lineIcon = DrawableIds.lineDefaultIcon;
                                        String lineText = StringResources_androidKt.stringResource(ResourceIds2.lineDefaultText,
                                                restartComposer, 0);
                                        int stationsIcon = DrawableIds.stationAlertIcon;
                                        String stationsText = StringResources_androidKt.stringResource(
                                                ResourceIds2.stationAlertText, restartComposer, 0);
                                        long stationsColor = ColorTokensKt.getStationAlertSurface();
                                        // 14155776 is 0xD80000, which sets both bits in the
                                        // subtitleColor and showDetailIcon slots. Defaults mask 8
                                        // defaults only the container colour, so stationsColor is
                                        // used as given.
                                        baseAlertsLayout(clickableModifier, lineText, lineIcon, 0L, stationsText,
                                                stationsIcon, stationsColor, true, restartComposer, 14155776, 8);
                                        restartComposer.endReplaceGroup();
                                        break;
                                    }
                                default:
                                    // Any other type on the single alert, such as BUS, draws
                                    // nothing and only leaves an empty keyed group.
                                    restartComposer.startReplaceGroup(1402104458);
                                    restartComposer.endReplaceGroup();
                                    break;
                            }
                            restartComposer.endReplaceGroup();
                        }
                    } else {
                        restartComposer.startReplaceGroup(511960684);
                        // dirty & 0xe passes the modifier's slot bits along with the caller's
                        // modifier, so metroAlertsEmptyLayout can skip when that modifier is
                        // unchanged.
                        AlertsLayoutsKt.metroAlertsEmptyLayout(currentModifier, 0L, restartComposer, dirty & 0xe, 2);
                        restartComposer.endReplaceGroup();
                    }
                    restartComposer.endReplaceGroup();
                } else {
                    // DetailsMetroAlert subtypes other than Empty and MetroAlerts render nothing
                    // here.
                    restartComposer.startReplaceGroup(1402182122);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda passes the original changed and defaults through
        // lineDetailsAlertsWithFlags.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = currentModifier;
            scopeUpdateScope.updateScope((composer1, changed1) -> lineDetailsAlertsWithFlags(restartModifier, state, changed,
                    defaults, composer1, changed1));
        }
    }

    /**
     * With no Activity this does nothing. Otherwise it opens the alterations screen as
     * METRO_LINE_DETAIL with the line code, the name (or "" when null) and a new ArrayList copy of
     * the metro alerts. The cast needs the state to still hold MetroAlerts when the card is
     * tapped; 224 is the mask createIntent$default takes for its trailing arguments.
     */
    private static final Unit openMetroLineAlterations(Activity activity, LineDetailsState state) {
        if (activity != null) {
            TransportInfoAlterationsActivity.Companion companion = TransportInfoAlterationsActivity.Companion;
            TransitInfoType type = TransitInfoType.METRO_LINE_DETAIL;
            String code = String.valueOf(state.getLine().getCode());
            String name = state.getLine().getName();
            NavigationKt.startActivity(activity,
                    TransportInfoAlterationsActivity.Companion.createIntent$default(companion, activity, type, code,
                    name == null ? "" : name,
                    new ArrayList<>(((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts()).getMetroAlerts()),
                    null, null, null, 224, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * The bus alerts are filtered through removeBusAlertsForLine with the line code ("" when null)
     * before the activity check. The copied result goes in a different argument slot from the
     * metro alert list, under mask 208. getLine is used without a null check; this handler is
     * created only in the bus branch, which needs a non-null line.
     */
    private static final Unit openBusLineAlterations(List<BusAlertVO> alerts, LineDetailsState state,
            Activity activity) {
        String lineCode = state.getLine().getCode();
        ArrayList lineAlerts = new ArrayList<>(TransportAlertsKt.removeBusAlertsForLine(alerts,
                lineCode == null ? "" : lineCode));
        if (activity != null) {
            TransportInfoAlterationsActivity.Companion companion = TransportInfoAlterationsActivity.Companion;
            TransitInfoType type = TransitInfoType.BUS_LINE_DETAIL;
            String code = String.valueOf(state.getLine().getCode());
            String name = state.getLine().getName();
            NavigationKt.startActivity(activity,
                    TransportInfoAlterationsActivity.Companion.createIntent$default(companion, activity, type, code,
                    name == null ? "" : name, null, lineAlerts, null, null, 208, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for lineDetailsAlerts. updateChangedFlags(changed | 1) sets the force bit, and
     * the defaults mask is passed on unchanged.
     */
    private static final Unit lineDetailsAlertsWithFlags(Modifier modifier, LineDetailsState state, int changed,
            int defaults, Composer composer, int changedFlags) {
        lineDetailsAlerts(modifier, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds the same intent as openMetroLineAlterations, including the METRO_LINE_DETAIL type,
     * with the whole metro alert list, for the single station-alert card.
     */
    private static final Unit openMetroStationAlterations(Activity activity, LineDetailsState state) {
        if (activity != null) {
            TransportInfoAlterationsActivity.Companion companion = TransportInfoAlterationsActivity.Companion;
            TransitInfoType type = TransitInfoType.METRO_LINE_DETAIL;
            String code = String.valueOf(state.getLine().getCode());
            String name = state.getLine().getName();
            NavigationKt.startActivity(activity,
                    TransportInfoAlterationsActivity.Companion.createIntent$default(companion, activity, type, code,
                    name == null ? "" : name,
                    new ArrayList<>(((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts()).getMetroAlerts()),
                    null, null, null, 224, null));
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the same METRO_LINE_DETAIL intent as well, for the card shown when there are several
     * metro alerts.
     */
    private static final Unit openMetroAlerts(Activity activity, LineDetailsState state) {
        if (activity != null) {
            TransportInfoAlterationsActivity.Companion companion = TransportInfoAlterationsActivity.Companion;
            TransitInfoType type = TransitInfoType.METRO_LINE_DETAIL;
            String code = String.valueOf(state.getLine().getCode());
            String name = state.getLine().getName();
            NavigationKt.startActivity(activity,
                    TransportInfoAlterationsActivity.Companion.createIntent$default(companion, activity, type, code,
                    name == null ? "" : name,
                    new ArrayList<>(((DetailsMetroAlert.MetroAlerts) state.getMetroAlerts()).getMetroAlerts()),
                    null, null, null, 224, null));
        }
        return Unit.INSTANCE;
    }

    // Ordinal lookup tables for the enum switches
    public abstract static class WhenMappings {
        /**
         * Maps AlertTypeVO ordinals to METRO → 1 and METRO_STATION → 2; every other constant stays
         * 0.
         */
        public static final int[] $SwitchMap$com$belsanex$tmbmobile$models$transportInfo$AlertTypeVO;
        /**
         * Read at the namespace lookup in lineDetailsAlerts, where metro → 1, bus → 2 and any
         * other namespace → 0.
         */
        public static final int[] $SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO;

        static {
            // The array is sized to every constant, so any ordinal can be used as an index. Each
            // store is wrapped so that if a named constant is missing at runtime
            // (NoSuchFieldError), its entry stays 0 and the lookup falls to the default handling.
            int[] alertTypes = new int[AlertTypeVO.values().length];
            try {
                alertTypes[AlertTypeVO.METRO.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                alertTypes[AlertTypeVO.METRO_STATION.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$belsanex$tmbmobile$models$transportInfo$AlertTypeVO = alertTypes;
            // The same construction is used for the namespace table, with metro and bus as the
            // only non-zero entries.
            int[] namespaceTypes = new int[TransitNamespaceTypeBO.values().length];
            try {
                namespaceTypes[TransitNamespaceTypeBO.metro.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                namespaceTypes[TransitNamespaceTypeBO.bus.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO = namespaceTypes;
        }
    }
}
