/*
 * Draws one transport line as a row of the lines list. LineItemCO resolves its defaulted
 * parameters, opens a column node and passes four remembered composable lambdas to a list item
 * call, then adds a divider when asked. The lambdas call private helpers: one draws the line name
 * with an optional info icon, one the line icon, one the favorite toggle, and one the alert chips.
 * Metro lines get a status chip plus an optional extra chip, and bus lines get one chip per
 * distinct alert text. LineItemCO also registers a restart lambda through LineItemCOUpdate so the
 * runtime can call it again with the same arguments.
 */
package ralretro;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;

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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class LineItemKt {
    /**
     * Only line is required. Bits of defaults mark omitted arguments: 1 is modifier, 4 is
     * showDivider, 8 is iconSize and 16 is onFavoriteClick. changed packs one bit-field per
     * parameter after bit 0, which forces a run. Within a field, 2 means unchanged, 4 means
     * changed and 6 means static.
     */
    public static final void LineItemCO(Modifier modifier, final LineBO lineBO, boolean showDivider, float iconSize, Function0<Unit> onFavoriteClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // A null line throws here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(lineBO, "line");
        // This restart group must be closed by endRestartGroup further down on both the executing
        // path and the skipping path.
        Composer startedComposer = composer.startRestartGroup(-31078053);
        int modifierDefaulted = defaults & 1;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is flagged as static (6), so it is never compared with the
            // stored value.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // For example, with changed = 0 and the same modifier as last time, dirty becomes 2. A
            // different modifier gives 4.
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares by identity, so a new but equal LineBO object still counts
            // as changed and triggers a run.
            dirty |= startedComposer.changedInstance(lineBO) ? 32 : 16;
        }
        int dividerDefaulted = defaults & 4;
        if (dividerDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(showDivider) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A defaulted iconSize is reported as unchanged (1024) because its real value is only
            // resolved below.
            dirty |= ((defaults & 8) == 0 && startedComposer.changed(iconSize)) ? 2048 : 1024;
        }
        int clickDefaulted = defaults & 16;
        Function0<Unit> actualOnFavoriteClick;
        if (clickDefaulted != 0) {
            dirty |= 24576;
            actualOnFavoriteClick = onFavoriteClick;
        } else if ((changed & 24576) == 0) {
            actualOnFavoriteClick = onFavoriteClick;
            dirty |= startedComposer.changedInstance(onFavoriteClick) ? 16384 : 8192;
        } else {
            actualOnFavoriteClick = onFavoriteClick;
        }
        // 9363 picks bit 0 and the low bit of each of the five fields, and 9362 is that set
        // without bit 0. So the body is skipped only when every field reads unchanged or static
        // and no run is forced. For example, if line changed, its field holds 32, bit 16 is clear,
        // the masked value differs from 9362, and the body runs.
        if (startedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            startedComposer.startDefaults();
            // On a forced restart with valid defaults, the default-resolution block is skipped and
            // the values passed in are kept as they stand.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears iconSize's bits 10 to 12, so dirty makes no
                    // claim about that argument. The same clearing happens when the default is
                    // applied below.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefaulted != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (dividerDefaulted != 0) {
                    showDivider = false;
                }
                if ((defaults & 8) != 0) {
                    iconSize = DimensionsKt.getSpacing24();
                    dirty &= -7169;
                }
                if (clickDefaulted != 0) {
                    // The no-op default callback is remembered, so every recomposition sees the
                    // same instance. That keeps the changed(onFavoriteClick) check in favoriteIcon
                    // from rebuilding the click lambda each time.
                    Object remembered = startedComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> noOpClick();
                        startedComposer.updateRememberedValue(remembered);
                    }
                    actualOnFavoriteClick = (Function0<Unit>) remembered;
                }
            }
            // A final copy is needed for capture by the leading-content lambda.
            final float resolvedIconSize = iconSize;
            // This closes the startDefaults call above; it must run whichever defaults branch was
            // taken.
            startedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-31078053, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO (LineItem.kt:49)");
            }
            // The Context is read once here and captured by the supporting-content lambda, which
            // needs it to resolve alert texts.
            final Context context = (Context) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillWidthModifier = SizeKt.h(actualModifier, 0.0f, 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, fillWidthModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // No node can be emitted without an applier, so a missing one is reported before the
            // node is started.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // During insertion a new column node is created; on later compositions the existing
            // node at this slot is reused. The pair is closed by endNode after the divider.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ListItemColors colors = ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startedComposer, ListItemDefaults.$stable << 27, 510);
            // Each slot lambda is remembered under its own fixed key, so its identity survives
            // recomposition while the block it runs is replaced with one capturing the current
            // lineBO.
            ComposableLambda headlineContent = ComposableLambdaKt.rememberComposableLambda(-653528145, true,
                    (Function2) (nested, nestedChanged) -> lineName(lineBO, (Composer) nested, (Integer) nestedChanged), startedComposer, 54);
            ComposableLambda supportingContent = ComposableLambdaKt.rememberComposableLambda(-1927727374, true,
                    (Function2) (nested, nestedChanged) -> alertsContent(lineBO, context, (Composer) nested, (Integer) nestedChanged), startedComposer, 54);
            ComposableLambda leadingContent = ComposableLambdaKt.rememberComposableLambda(-920804685, true,
                    (Function2) (nested, nestedChanged) -> lineIcon(lineBO, resolvedIconSize, (Composer) nested, (Integer) nestedChanged), startedComposer, 54);
            final Function0<Unit> favoriteClick = actualOnFavoriteClick;
            ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(86118004, true,
                    (Function2) (nested, nestedChanged) -> favoriteIcon(lineBO, favoriteClick, (Composer) nested, (Integer) nestedChanged), startedComposer, 54);
            actualOnFavoriteClick = favoriteClick;
            // The four lambdas are passed in the headline, supporting, leading and trailing
            // argument positions together with the colors built above.
            ListItemKt.f(headlineContent, null, null, supportingContent, leadingContent, trailingContent, colors, 0.0f, 0.0f, startedComposer, 224262, 390);
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // when showDivider flips between compositions.
            if (showDivider) {
                startedComposer.startReplaceGroup(-1454477581);
                DividerKt.e(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), DimensionsKt.getSpacing1(), ColorTokensKt.getDividerColor(), startedComposer, 384, 0);
            } else {
                startedComposer.startReplaceGroup(-1461338191);
            }
            startedComposer.endReplaceGroup();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved size is written back so the restart lambda captures the value actually
            // used, not the one passed in.
            iconSize = resolvedIconSize;
        } else {
            // Nothing relevant changed and no run was forced, so the previous output of this group
            // is kept unchanged.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be recomposed on its own; in that
        // case there is nothing to register.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier capturedModifier = actualModifier;
            final boolean capturedShowDivider = showDivider;
            final float capturedIconSize = iconSize;
            final Function0<Unit> capturedOnFavoriteClick = actualOnFavoriteClick;
            // The restart lambda passes the captured values together with the original changed and
            // defaults, so defaulted arguments are resolved again on the next run.
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object nestedChanged) {
                    return LineItemKt.LineItemCOUpdate(capturedModifier, lineBO, capturedShowDivider, capturedIconSize, capturedOnFavoriteClick, changed, defaults, (Composer) nestedComposer, ((Integer) nestedChanged).intValue());
                }
            });
        }
    }

    private static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    /**
     * This is the trailing content. It draws nothing when canBeSubscribed is false, and otherwise
     * a clickable filled or empty favorite icon that calls onFavoriteClick.
     */
    private static final Unit favoriteIcon(LineBO lineBO, Function0<Unit> onFavoriteClick, Composer composer, int changed) {
        // The mask 3 keeps the force bit and the low bit of the lambda's own field. A value of 2
        // means the field reads unchanged and no run is forced, so the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(86118004, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous> (LineItem.kt:64)");
            }
            if (LineBOKt.canBeSubscribed(lineBO)) {
                composer.startReplaceGroup(1446047205);
                int iconRes = LineBOKt.isFavorite(lineBO) ? DrawableIds.ic_favorite_on : DrawableIds.ic_favorite_off;
                Modifier paddedModifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getIconSpacing());
                // The click lambda is rebuilt only when onFavoriteClick differs from the stored
                // value or nothing is remembered yet. Otherwise the stored lambda is reused.
                boolean clickChanged = composer.changed(onFavoriteClick);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> invokeFavoriteClick(onFavoriteClick);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) onClick, 15, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, clickableModifier, null, null, 0.0f, null, composer,
                        Painter.$stable | 0x30, 120);
            } else {
                // An empty group with a distinct key keeps the slot table aligned when
                // canBeSubscribed changes between compositions.
                composer.startReplaceGroup(1443291150);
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
     * This adapter lets the remembered click lambda return Unit after calling the callback.
     */
    private static final Unit invokeFavoriteClick(Function0<Unit> onFavoriteClick) {
        onFavoriteClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This is the headline content: a vertically centred row with the line name and, when
     * getShowInfoIcon is true, an info icon after it.
     */
    private static final Unit lineName(LineBO lineBO, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-653528145, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous> (LineItem.kt:82)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String name = lineBO.getName();
            // A null name becomes an empty string, so the text call always receives a non-null
            // value.
            String text = name == null ? "" : name;
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyText(composer, 0), composer,
                    0, 0, 131070);
            if (lineBO.getShowInfoIcon()) {
                composer.startReplaceGroup(2089900586);
                Modifier iconModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getIconSpacing(), 0.0f, 0.0f, 0.0f, 14, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_info, composer, 0), null, iconModifier, null, null, 0.0f, null, composer,
                        Painter.$stable | 0x30, 120);
            } else {
                // This empty branch group pairs with the info-icon group, so toggling
                // getShowInfoIcon does not shift later slots.
                composer.startReplaceGroup(2086254831);
            }
            composer.endReplaceGroup();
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
     * This is the supporting content. A MetroBO gets a flow row of metro chips and a BusBO gets a
     * flow row of deduplicated bus chips. Any other LineBO, and a bus with no alerts, produces
     * only an empty group.
     */
    private static final Unit alertsContent(LineBO lineBO, Context context, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1927727374, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous> (LineItem.kt:98)");
            }
            if (lineBO instanceof MetroBO) {
                composer.startReplaceGroup(-918340207);
                // The text and the int from getMetroAlterationColor are computed once per
                // composition and captured by the chip lambda, which passes that int to AlertItem
                // as its icon argument.
                String alertText = MetroAlertUtils.getLineAlterationText(lineBO, context);
                int alertIcon = MetroAlertUtils.getMetroAlterationColor((MetroBO) lineBO);
                FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing8(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0,
                        ComposableLambdaKt.rememberComposableLambda(-1287231921, true,
                        (Function3) (scope, nested, nestedChanged) -> metroAlertChips(alertText, alertIcon, lineBO, (FlowRowScope) scope, (Composer) nested,
                        (Integer) nestedChanged), composer, 54), composer, 1597824, 42);
                composer.endReplaceGroup();
            } else {
                if (lineBO instanceof BusBO) {
                    composer.startReplaceGroup(-916826539);
                    Iterable<BusAlertBO> alerts = (Iterable) ((BusBO) lineBO).getAlerts();
                    // Deduplication uses the resolved text, not the alert object. For example,
                    // alerts A, B and C with texts "x", "y" and "x" leave distinct list [A, B], in
                    // their original order.
                    HashSet<String> seenTexts = new HashSet<>();
                    ArrayList<BusAlertBO> distinctAlerts = new ArrayList<>();
                    // Keeps only the first alert for each distinct text.
                    for (BusAlertBO alert : alerts) {
                        if (seenTexts.add(BusAlertUtils.getBusAlertText(alert, context))) {
                            distinctAlerts.add(alert);
                        }
                    }
                    // When no alerts remain, the flow row is not emitted at all; only an empty
                    // group takes its place.
                    if (!distinctAlerts.isEmpty()) {
                        composer.startReplaceGroup(-916645592);
                        FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing8(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0,
                                ComposableLambdaKt.rememberComposableLambda(127949523, true,
                                (Function3) (scope, nested, nestedChanged) -> busAlertChips(distinctAlerts, context, (FlowRowScope) scope,
                                (Composer) nested, (Integer) nestedChanged), composer, 54), composer, 1597824, 42);
                    } else {
                        composer.startReplaceGroup(-922507568);
                    }
                    // This closes the inner group chosen by the empty check. The endReplaceGroup
                    // after the else closes the outer bus group.
                    composer.endReplaceGroup();
                } else {
                    // This branch covers a LineBO that is neither metro nor bus; it opens one
                    // empty group, closed by the endReplaceGroup below.
                    composer.startReplaceGroup(-922507568);
                }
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
     * This draws the metro line's status chip and, when hasStationAlerts is true, a second chip
     * with the additional-alert string and icon. It assumes lineBO is a MetroBO, which
     * alertsContent checks before building this lambda.
     */
    private static final Unit metroAlertChips(String alertText, int alertIcon, LineBO lineBO, FlowRowScope flowRowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // For this three-argument lambda, 0x11 keeps bit 0 and bit 4. The body is skipped only
        // when bit 4 is set and bit 0 is clear, that is, when the flags read unchanged and no run
        // is forced.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1287231921, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous>.<anonymous> (LineItem.kt:110)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            LinesListKt.AlertItem(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), alertText, alertIcon, composer, 0, 0);
            if (MetroAlertUtils.hasStationAlerts((MetroBO) lineBO)) {
                composer.startReplaceGroup(1837255244);
                String additionalText = StringResources_androidKt.stringResource(ResourceIds2.additional_alert, composer, 0);
                int additionalIcon = DrawableIds.ic_additional_alert;
                LinesListKt.AlertItem(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), additionalText, additionalIcon, composer, 0, 0);
            } else {
                composer.startReplaceGroup(1832189875);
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
     * This draws one chip per alert in the given list order. Each text is resolved again from
     * context here, after alertsContent resolved it once for deduplication.
     */
    private static final Unit busAlertChips(List<BusAlertBO> alerts, Context context, FlowRowScope flowRowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(127949523, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous>.<anonymous> (LineItem.kt:137)");
            }
            for (BusAlertBO alert : alerts) {
                String alertText = BusAlertUtils.getBusAlertText(alert, context);
                // The icon comes from the alert alone; only the text needs the Context.
                int alertIcon = BusAlertUtils.getBusAlertIconRes(alert);
                LinesListKt.AlertItem(PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), alertText, alertIcon, composer, 0, 0);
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
     * This is the leading content. It forwards lineBO and the resolved size to
     * LinesListKt.LineIcon. The defaults value 9 sets bits 1 and 8, matching the first and fourth
     * arguments, which are passed as null.
     */
    private static final Unit lineIcon(LineBO lineBO, float iconSize, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-920804685, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.main.composables.LineItemCO.<anonymous>.<anonymous> (LineItem.kt:58)");
            }
            LinesListKt.LineIcon(null, lineBO, iconSize, null, composer, 0, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it calls LineItemCO again with bit 0 added to changed, so the body runs
     * instead of being skipped. updatedChanged is not used.
     */
    private static final Unit LineItemCOUpdate(Modifier modifier, LineBO line, boolean showDivider, float iconSize, Function0<Unit> onFavoriteClick, int changed, int defaults, Composer composer, int updatedChanged) {
        LineItemCO(modifier, line, showDivider, iconSize, onFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
