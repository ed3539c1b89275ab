/*
 * Draws one alert subscription as a Jetpack Compose card: a full-width white column holding a
 * header row, a divider, a column of alert intervals, then either a weekday row or a single
 * all-time label, and finally a filled spacer. SubscriptionItem builds each layout node directly
 * through the Composer, so every startReusableNode must be matched by an endNode in nested order.
 * The weekday row is passed to FlowRow as a lambda that calls subscriptionDaysContent with the
 * subscription read at the start. A click on the edit icon goes through onEditClicked to the
 * caller's onEdit with the same subscription object. The semantics helpers attach spoken
 * descriptions to short visible texts, and restartSubscriptionItem lets the runtime rerun
 * SubscriptionItem alone.
 */
package app.miterel;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertIntervalBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.transport.format.TransitIconMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.ui.lines.TextIconKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members, so callers use it as a namespace for the card composable and
 * the lambdas it builds.
 */
public abstract class SubscriptionItemKt {
    /**
     * Both object arguments are checked for null at once and throw if missing. changed carries the
     * caller's per-argument change bits; they are folded into dirty, which decides whether the
     * card is rebuilt or the previous output is kept.
     */
    public static final void SubscriptionItem(final IJotmbeSubscriptionBO jotmbeSubscriptionBO, final Function1<? super IJotmbeSubscriptionBO, Unit> onEdit, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionBO, "jotmbeSubscriptionBO");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        // Opens this call's restart group. Both the run and skip paths must reach endRestartGroup
        // at the bottom so the group stays balanced.
        Composer startRestartGroup = composer.startRestartGroup(110436199);
        // Bits 2 and 4 (mask 6) describe the subscription. If the caller left them 0, the instance
        // is compared with the stored one, and 4 is ORed in when it differs or 2 when it matches.
        // Example: changed = 0 with a new object gives dirty = 4.
        int dirty = (changed & 6) == 0 ? changed | (startRestartGroup.changedInstance(jotmbeSubscriptionBO) ? 4 : 2) : changed;
        // onEdit uses the same scheme in bits 16 and 32 (mask 48): 32 means changed, 16 means
        // unchanged.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onEdit) ? 32 : 16;
        }
        // dirty & 19 keeps bits 1, 2 and 16. It equals 18 only when both arguments are known
        // unchanged and bit 1 is clear. Example: dirty = 2 | 16 = 18 lets the runtime skip, while
        // dirty = 4 | 16 = 20 forces the body to run.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Tracing is paired: traceEventStart here and traceEventEnd at the end of the run
            // branch, each only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(110436199, dirty, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.SubscriptionItem (SubscriptionItem.kt:52)");
            }
            // Read once and reused for the description, the interval list and the day-row lambda.
            // It may be null, and each of those uses then falls back to an empty string, no
            // intervals or all days disabled.
            JotmbeSubscriptionBO jotmbeSubscription = jotmbeSubscriptionBO.getJotmbeSubscription();
            Modifier.Companion companion = Modifier.Companion;
            // The outer card fills the width and paints a white background behind every child.
            Modifier backgroundModifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getCenterHorizontally(), startRestartGroup, 0);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node exists and are written into it by the setters below.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, backgroundModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // Without an applier there is nothing to attach nodes to, so the runtime is told the
            // applier is invalid before any node work starts.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Matched by the last endNode in the method. The header row and the interval column
            // open and close their own nodes between the two calls, so the nesting order must stay
            // as written.
            startRestartGroup.startReusableNode();
            // A node is created only on first composition, while inserting. On recomposition the
            // existing node is reused, and only the setters below refresh it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Updater writes each value to the node only on insert or when it differs from the
            // last one, so a reused node keeps an up-to-date measure policy, locals, key hash and
            // modifier.
            Composer columnUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.setImpl(columnUpdater, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.initImpl(columnUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(columnUpdater, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // Header row: line/stop icon, description and edit button.
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            // Header padding is spacing20 horizontally and spacing16 vertically across the full
            // width.
            Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16());
            // Header children are placed from the start edge and centered vertically, so the
            // graphic, text and edit icon line up.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, startRestartGroup, 48);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The header row node opens here and closes at the endNode right after the edit icon,
            // nested inside the outer column.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.setImpl(rowUpdater, currentCompositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.initImpl(rowUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(rowUpdater, materializeModifier2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Only LINE and STOP subscriptions get a leading graphic. Any other subtype takes the
            // empty branch, so the header starts with the description.
            if (jotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.LINE) {
                // Each branch runs in its own replaceable group with a distinct key. This keeps
                // the runtime from matching a badge's slots against an image's slots when the
                // subtype changes between compositions.
                startRestartGroup.startReplaceableGroup(-1163531550);
                IJotmbeSubscriptionBO.LINE line = (IJotmbeSubscriptionBO.LINE) jotmbeSubscriptionBO;
                // Bus lines get a circular badge, and every other namespace gets a square one.
                TextIconType type = line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bus ? TextIconType.CIRCLE : TextIconType.SQUARE;
                String number = line.getLine().getNumber();
                // A missing line number becomes an empty label rather than a null.
                if (number == null) {
                    number = "";
                }
                Integer color = line.getLine().getColor();
                // A missing color falls back to 0, an ARGB value with zero alpha. The text color
                // below is treated the same way.
                long lineColor = ColorKt.Color(color != null ? color.intValue() : 0);
                Integer textColor = line.getLine().getTextColor();
                long lineTextColor = ColorKt.Color(textColor != null ? textColor.intValue() : 0);
                // Set only for the bad namespace and passed to TextIcon as-is.
                boolean isBad = line.getLine().getTransitNamespace() == TransitNamespaceTypeBO.bad;
                TextIconKt.TextIcon(null, number, type, isBad, lineTextColor, lineColor, 0.0f, null, startRestartGroup, 0, 193);
                startRestartGroup.endReplaceableGroup();
            } else if (jotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.STOP) {
                startRestartGroup.startReplaceableGroup(-1162878504);
                // The stop's namespace picks the icon through TransitIconMapper. The icon is drawn
                // at icon-button size with an empty content description.
                ImageKt.Image(PainterResources_androidKt.painterResource(TransitIconMapper.getTransitIconRes(((IJotmbeSubscriptionBO.STOP) jotmbeSubscriptionBO).getStop().getTransitNamespace()), startRestartGroup, 0), "", SizeKt.size(companion, DimensionsKt.getIconButtonSize()), null, null, 0.0f, null, startRestartGroup, Painter.$stable | 48, 120);
                startRestartGroup.endReplaceableGroup();
            } else {
                // The empty group still runs for other subtypes, so the header's group layout has
                // a slot for every case.
                startRestartGroup.startReplaceableGroup(-1166580927);
                startRestartGroup.endReplaceableGroup();
            }
            // A null subscription and a null description both end as an empty string, so the text
            // below always gets a non-null value.
            String description = jotmbeSubscription != null ? jotmbeSubscription.getDescription() : "";
            if (description == null) {
                description = "";
            }
            // The description style starts from bodyTextStyle with the error color. The interval,
            // all-time and enabled-day styles use the same pattern with other base styles.
            TextStyle descriptionStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.bodyTextStyle(startRestartGroup, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // A row weight of 1.0 lets the description take the width left between the leading
            // graphic and the edit icon. It gets spacing16 of start padding.
            TextKt.i(description, RowScope.weight$default(rowScopeInstance, PaddingKt.padding$default(companion, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 0.0f, 14, null), 1.0f, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, startRestartGroup, 0, 0, 65532);
            // Content description for the edit icon, so accessibility services announce the action
            // rather than an unlabeled image.
            String modifyDescription = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_modify, startRestartGroup, 0);
            Painter editPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_edit_info, startRestartGroup, 0);
            Modifier editPadding = PaddingKt.padding(companion, DimensionsKt.getSpacing8());
            // True only when bits 16 and 32 of dirty show onEdit as changed, as set above.
            boolean onEditChanged = (dirty & 112) == 32;
            // The click lambda is rebuilt when the subscription instance or onEdit differs.
            // Otherwise the remembered instance is reused, and the clickable modifier sees the
            // same lambda.
            boolean invalid = startRestartGroup.changedInstance(jotmbeSubscriptionBO) | onEditChanged;
            Object onEditClick = startRestartGroup.rememberedValue();
            // Empty means nothing was stored yet, as on first composition.
            if (invalid || onEditClick == Composer.Companion.getEmpty()) {
                // Captures the current onEdit and subscription. Keeping an old lambda would invoke
                // an outdated callback or pass an outdated subscription.
                onEditClick = (Function0) () -> onEditClicked(onEdit, jotmbeSubscriptionBO);
                startRestartGroup.updateRememberedValue(onEditClick);
            }
            // Clickable is applied after the spacing8 padding, so the touch area includes that
            // padding around the icon.
            ImageKt.Image(editPainter, modifyDescription, ClickableKt.clickable$default(editPadding, false, null, null, null, (Function0) onEditClick, 15, null), null, null, 0.0f, null, startRestartGroup, Painter.$stable, 120);
            // Closes the header row node opened before the subtype branch.
            startRestartGroup.endNode();
            // The divider is spacing1 thick, in the card-background color, and inset by spacing20
            // on both sides.
            DividerKt.HorizontalDivider(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), 0.0f, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getCardBackground(), startRestartGroup, 0, 0);

            // Alert intervals column.
            Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            float intervalsStart = DimensionsKt.getSpacing20();
            float intervalsEnd = DimensionsKt.getSpacing20();
            // The interval column gets spacing20 at start and end, spacing16 on top and no bottom
            // padding.
            Modifier intervalsModifier = PaddingKt.padding$default(fillMaxWidth$default2, intervalsStart, DimensionsKt.getSpacing16(), intervalsEnd, 0.0f, 8, null);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getCenterHorizontally(), startRestartGroup, 0);
            int currentCompositeKeyHash3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, intervalsModifier);
            Function0<ComposeUiNode> constructor3 = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the interval column node, which the endNode after the interval loop closes.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer intervalsUpdater = Updater.constructorImpl(startRestartGroup);
            Updater.setImpl(intervalsUpdater, columnMeasurePolicy2, companion2.getSetMeasurePolicy());
            Updater.setImpl(intervalsUpdater, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Updater.setImpl(intervalsUpdater, currentCompositeKeyHash3, companion2.getSetCompositeKeyHash());
            Updater.initImpl(intervalsUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(intervalsUpdater, materializeModifier3, companion2.getSetModifier());
            // Intervals are read only when a subscription exists. A null result takes the empty
            // group and leaves the column with no children.
            List<JotmbeSubscriptionAlertIntervalBO> intervals = jotmbeSubscription != null ? JotmbeSuscriptionKt.getIntervals(jotmbeSubscription) : null;
            if (intervals == null) {
                // Separate keys for the null and non-null cases keep the group layout stable when
                // the list appears or disappears between compositions.
                startRestartGroup.startReplaceableGroup(1379756237);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(1379756238);
                // Each interval adds one text. An empty list adds nothing, and the column stays
                // present with its padding.
                for (JotmbeSubscriptionAlertIntervalBO interval : intervals) {
                    // The visible text joins start and end with " > ". For start 8 and end 10 it
                    // reads "8 > 10".
                    String intervalText = interval.getStartInterval() + " > " + interval.getEndInterval();
                    startRestartGroup.startReplaceableGroup(-1756598937);
                    // The spoken form places the same text between the from string and the suffix
                    // string, separated by single spaces, so screen readers get a full phrase
                    // instead of the arrow form.
                    String intervalDescription = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_from, startRestartGroup, 0) + " " + intervalText + " " + StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_interval_suffix, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                    TextStyle intervalStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMediumBold(startRestartGroup, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    // The semantics lambda is stored again whenever this interval's spoken text
                    // changes. These slots sit inside the loop without keys, so they match
                    // intervals by list position.
                    boolean intervalChanged = startRestartGroup.changed(intervalDescription);
                    Object intervalSemantics = startRestartGroup.rememberedValue();
                    if (intervalChanged || intervalSemantics == Composer.Companion.getEmpty()) {
                        intervalSemantics = (Function1) receiver -> semanticsInterval(intervalDescription, (SemanticsPropertyReceiver) receiver);
                        startRestartGroup.updateRememberedValue(intervalSemantics);
                    }
                    // The visible text stays short, and the semantics modifier supplies the longer
                    // content description built above.
                    TextKt.i(intervalText, SemanticsModifierKt.semantics$default(companion, false, (Function1) intervalSemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, intervalStyle, startRestartGroup, 0, 0, 65532);
                }
                startRestartGroup.endReplaceableGroup();
                Unit unit = Unit.INSTANCE;
            }
            // Closes the interval column node.
            startRestartGroup.endNode();
            // The subscription is fetched again here. A null result counts as not all-time, so the
            // day row is still drawn and subscriptionDaysContent shows every day disabled.
            JotmbeSubscriptionBO jotmbeSubscription2 = jotmbeSubscriptionBO.getJotmbeSubscription();
            if (jotmbeSubscription2 == null || !JotmbeSuscriptionKt.isScheduleAllTime(jotmbeSubscription2)) {
                startRestartGroup.startReplaceableGroup(2038226998);
                // FlowRow spans the width with spacing20 horizontal and spacing12 vertical
                // padding. Its content lambda is remembered under a fixed key and calls
                // subscriptionDaysContent with the subscription read at the top, not the one
                // fetched just above.
                FlowLayoutKt.FlowRow(PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing12()), null, null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(591885926, true, (Function3) (scope, rowComposer, rowChanged) -> subscriptionDaysContent(jotmbeSubscription, (FlowRowScope) scope, (Composer) rowComposer, (Integer) rowChanged), startRestartGroup, 54), startRestartGroup, 1572864, 62);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(2037604456);
                // On an all-time schedule, the day row is replaced by one label taken from the
                // all_time string resource.
                String allTime = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_all_time, startRestartGroup, 0);
                TextStyle allTimeStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.bodyTextStyle(startRestartGroup, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                float allTimeStart = DimensionsKt.getSpacing20();
                float allTimeEnd = DimensionsKt.getSpacing20();
                // The inner padding gives spacing20 at start and end, spacing8 on top and
                // spacing16 below. The outer call then adds a further spacing12 at the end.
                TextKt.i(allTime, PaddingKt.padding$default(PaddingKt.padding(companion, allTimeStart, DimensionsKt.getSpacing8(), allTimeEnd, DimensionsKt.getSpacing16()), 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, allTimeStyle, startRestartGroup, 0, 0, 65532);
                startRestartGroup.endReplaceableGroup();
            }
            // The card ends with a full-width spacer of height spacing16 filled with the border
            // color.
            SpacerKt.Spacer(BackgroundKt.background$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), DimensionsKt.getSpacing16()), ColorsKt.getBorder(), null, 2, null), startRestartGroup, 0);
            // Closes the outer column node opened at the top. It must be the last endNode, after
            // the header row and interval column have closed.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Both arguments are unchanged, so the runtime keeps this group's earlier output
            // without running any of the body.
            startRestartGroup.skipToGroupEnd();
        }
        // When the runtime returns a scope, a lambda is stored that reruns this function with the
        // same arguments and the original changed value.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> restartSubscriptionItem(jotmbeSubscriptionBO, onEdit, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Forwards the click to the caller's onEdit with the subscription captured when the click
     * lambda was last remembered. It returns Unit to fit the Function0 shape.
     */
    private static final Unit onEditClicked(Function1<? super IJotmbeSubscriptionBO, Unit> onEdit, IJotmbeSubscriptionBO jotmbeSubscriptionBO) {
        onEdit.invoke(jotmbeSubscriptionBO);
        return Unit.INSTANCE;
    }

    // Weekday abbreviations, styled by whether the alert is active on that day.
    private static final Unit subscriptionDaysContent(JotmbeSubscriptionBO subscription, FlowRowScope flowRowScope, Composer composer, int changed) {
        // The FlowRow scope must be non-null. It is checked here but not used otherwise.
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(591885926, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.SubscriptionItem.<anonymous>.<anonymous> (SubscriptionItem.kt:153)");
            }
            // A day counts as enabled only when isDayEnabled returns TRUE. A null subscription,
            // FALSE or a null result all leave it disabled. The keys passed are lowercase weekday
            // names.
            boolean mondayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "monday"), Boolean.TRUE);
            boolean tuesdayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "tuesday"), Boolean.TRUE);
            boolean wednesdayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "wednesday"), Boolean.TRUE);
            boolean thursdayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "thursday"), Boolean.TRUE);
            boolean fridayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "friday"), Boolean.TRUE);
            boolean saturdayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "saturday"), Boolean.TRUE);
            boolean sundayEnabled = subscription != null && Intrinsics.areEqual(JotmbeSuscriptionKt.isDayEnabled(subscription, "sunday"), Boolean.TRUE);
            // Enabled days use the small bold body style in the error color. Disabled days use the
            // small body style in the placeholder color, so the two states differ in both weight
            // and color.
            TextStyle enabledStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmallBold(composer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextStyle disabledStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall(composer, 0), ColorTokensKt.getPlaceholder(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            String mondayDescription;
            // Each day's spoken text is its full name, a space, then the enabled or disabled
            // string. Each outcome runs in its own keyed group, so the runtime can tell the states
            // apart between compositions.
            if (mondayEnabled) {
                composer.startReplaceableGroup(2033688455);
                mondayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Monday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2033937509);
                mondayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Monday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String tuesdayDescription;
            if (tuesdayEnabled) {
                composer.startReplaceableGroup(2034252934);
                tuesdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Tuesday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2034502980);
                tuesdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Tuesday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String wednesdayDescription;
            if (wednesdayEnabled) {
                composer.startReplaceableGroup(2034822404);
                wednesdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Wednesday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2035074434);
                wednesdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Wednesday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String thursdayDescription;
            if (thursdayEnabled) {
                composer.startReplaceableGroup(2035394757);
                thursdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Thursday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2035645795);
                thursdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Thursday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String fridayDescription;
            if (fridayEnabled) {
                composer.startReplaceableGroup(2035961127);
                fridayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Friday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2036210181);
                fridayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Friday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String saturdayDescription;
            if (saturdayEnabled) {
                composer.startReplaceableGroup(2036527621);
                saturdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Saturday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2036778659);
                saturdayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Saturday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            String sundayDescription;
            if (sundayEnabled) {
                composer.startReplaceableGroup(2037093991);
                sundayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Sunday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Enabled, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(2037343045);
                sundayDescription = StringResources_androidKt.stringResource(StringResourceIds.generic_Sunday, composer, 0) + " " + StringResources_androidKt.stringResource(StringResourceIds.generic_Disabled, composer, 0);
                composer.endReplaceableGroup();
            }
            // Days are drawn Monday first and Sunday last. Each shows its abbreviation as visible
            // text and its full description as the content description.
            String mondayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_monday, composer, 0);
            TextStyle mondayStyle = mondayEnabled ? enabledStyle : disabledStyle;
            Modifier.Companion companion = Modifier.Companion;
            // Each label gets spacing12 of end padding, which separates it from the next label and
            // lets FlowRow wrap them.
            Modifier mondayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            // The semantics lambda is rebuilt only when this day's description changes, for
            // example when Monday turns from disabled to enabled.
            boolean mondayChanged = composer.changed(mondayDescription);
            Object mondaySemantics = composer.rememberedValue();
            if (mondayChanged || mondaySemantics == Composer.Companion.getEmpty()) {
                mondaySemantics = (Function1) receiver -> semanticsMonday(mondayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(mondaySemantics);
            }
            TextKt.i(mondayLabel, SemanticsModifierKt.semantics$default(mondayPadding, false, (Function1) mondaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mondayStyle, composer, 0, 0, 65532);
            // Tuesday through Sunday repeat the Monday steps with their own abbreviation, style,
            // description and remembered slot.
            String tuesdayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_tuesday, composer, 0);
            TextStyle tuesdayStyle = tuesdayEnabled ? enabledStyle : disabledStyle;
            Modifier tuesdayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean tuesdayChanged = composer.changed(tuesdayDescription);
            Object tuesdaySemantics = composer.rememberedValue();
            if (tuesdayChanged || tuesdaySemantics == Composer.Companion.getEmpty()) {
                tuesdaySemantics = (Function1) receiver -> semanticsTuesday(tuesdayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(tuesdaySemantics);
            }
            TextKt.i(tuesdayLabel, SemanticsModifierKt.semantics$default(tuesdayPadding, false, (Function1) tuesdaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tuesdayStyle, composer, 0, 0, 65532);
            String wednesdayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_wednesday, composer, 0);
            TextStyle wednesdayStyle = wednesdayEnabled ? enabledStyle : disabledStyle;
            Modifier wednesdayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean wednesdayChanged = composer.changed(wednesdayDescription);
            Object wednesdaySemantics = composer.rememberedValue();
            if (wednesdayChanged || wednesdaySemantics == Composer.Companion.getEmpty()) {
                wednesdaySemantics = (Function1) receiver -> semanticsWednesday(wednesdayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(wednesdaySemantics);
            }
            TextKt.i(wednesdayLabel, SemanticsModifierKt.semantics$default(wednesdayPadding, false, (Function1) wednesdaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, wednesdayStyle, composer, 0, 0, 65532);
            String thursdayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_thursday, composer, 0);
            TextStyle thursdayStyle = thursdayEnabled ? enabledStyle : disabledStyle;
            Modifier thursdayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean thursdayChanged = composer.changed(thursdayDescription);
            Object thursdaySemantics = composer.rememberedValue();
            if (thursdayChanged || thursdaySemantics == Composer.Companion.getEmpty()) {
                thursdaySemantics = (Function1) receiver -> semanticsThursday(thursdayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(thursdaySemantics);
            }
            TextKt.i(thursdayLabel, SemanticsModifierKt.semantics$default(thursdayPadding, false, (Function1) thursdaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thursdayStyle, composer, 0, 0, 65532);
            String fridayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_friday, composer, 0);
            TextStyle fridayStyle = fridayEnabled ? enabledStyle : disabledStyle;
            Modifier fridayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean fridayChanged = composer.changed(fridayDescription);
            Object fridaySemantics = composer.rememberedValue();
            if (fridayChanged || fridaySemantics == Composer.Companion.getEmpty()) {
                fridaySemantics = (Function1) receiver -> semanticsFriday(fridayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(fridaySemantics);
            }
            TextKt.i(fridayLabel, SemanticsModifierKt.semantics$default(fridayPadding, false, (Function1) fridaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fridayStyle, composer, 0, 0, 65532);
            String saturdayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_saturday, composer, 0);
            TextStyle saturdayStyle = saturdayEnabled ? enabledStyle : disabledStyle;
            Modifier saturdayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean saturdayChanged = composer.changed(saturdayDescription);
            Object saturdaySemantics = composer.rememberedValue();
            if (saturdayChanged || saturdaySemantics == Composer.Companion.getEmpty()) {
                saturdaySemantics = (Function1) receiver -> semanticsSaturday(saturdayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(saturdaySemantics);
            }
            TextKt.i(saturdayLabel, SemanticsModifierKt.semantics$default(saturdayPadding, false, (Function1) saturdaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saturdayStyle, composer, 0, 0, 65532);
            String sundayLabel = StringResources_androidKt.stringResource(StringResourceIds.menu_profile_miterel_alert_treatment_day_daily_abbr_sunday, composer, 0);
            TextStyle sundayStyle = sundayEnabled ? enabledStyle : disabledStyle;
            Modifier sundayPadding = PaddingKt.padding$default(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            boolean sundayChanged = composer.changed(sundayDescription);
            Object sundaySemantics = composer.rememberedValue();
            if (sundayChanged || sundaySemantics == Composer.Companion.getEmpty()) {
                sundaySemantics = (Function1) receiver -> semanticsSunday(sundayDescription, (SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(sundaySemantics);
            }
            TextKt.i(sundayLabel, SemanticsModifierKt.semantics$default(sundayPadding, false, (Function1) sundaySemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sundayStyle, composer, 0, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because FlowRow takes its content as a Function3 that returns a value.
        return Unit.INSTANCE;
    }

    /**
     * Sets the spoken description on the Monday label's semantics receiver. Each day helper does
     * the same for its own label.
     */
    private static final Unit semanticsMonday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Tuesday description captured when the lambda was remembered.
     */
    private static final Unit semanticsTuesday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Wednesday description captured when the lambda was remembered.
     */
    private static final Unit semanticsWednesday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Thursday description captured when the lambda was remembered.
     */
    private static final Unit semanticsThursday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Friday description captured when the lambda was remembered.
     */
    private static final Unit semanticsFriday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Saturday description captured when the lambda was remembered.
     */
    private static final Unit semanticsSaturday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Applies the Sunday description captured when the lambda was remembered.
     */
    private static final Unit semanticsSunday(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Gives one interval text its longer spoken form, so accessibility services read the phrase
     * instead of the bare "start > end" text.
     */
    private static final Unit semanticsInterval(String description, SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
        return Unit.INSTANCE;
    }

    // Called by the runtime to recompose this item.
    private static final Unit restartSubscriptionItem(IJotmbeSubscriptionBO jotmbeSubscriptionBO, Function1<? super IJotmbeSubscriptionBO, Unit> onEdit, int changed, Composer composer, int recomposeChanged) {
        // Sets bit 1 of the stored changed value before updateChangedFlags adjusts it. The flags
        // value passed in by the runtime is not used.
        SubscriptionItem(jotmbeSubscriptionBO, onEdit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
