/*
 * Builds the transport emissions card and its footnote with Jetpack Compose.
 * TransportEmissionsLayoutCO resolves its three optional parameters, turns the value and unit
 * strings into styled text with buildEmissionsText, and emits a column holding an outer card
 * followed by EmissionInfoText. The outer card's content, transportEmissionsCOContent, lays out an
 * icon, a title and an inner card whose content, transportEmissionsStatefulContent, passes both
 * annotated strings to EmissionsRowContent inside a ConstraintLayout. EmissionInfoText builds a
 * tappable footnote whose tap handler opens a URL through openLink. Each restartable function
 * registers a restart lambda that calls it again with the same arguments and the force bit added
 * to its flags.
 */
package wl;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.kotlin.text.StringsKt;

import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.collections.MapsKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import shrunk.androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Map;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.text.font.FontWeight;

import ui.card.CardsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.util.IntentUtils;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class TransportEmissionsLayout {

    public static final void EmissionInfoText(Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(649206115);
        // There are no parameters, so changed is only a set of caller flags; zero gives
        // shouldExecute no reason to run, and the composer's own skipping state then decides.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(649206115, changed, -1, "com.belsanex.tmbmobile.ui.tripPlanner.details.composables.EmissionInfoText (TransportEmissionsLayout.kt:217)");
            }
            // The leading "* " mirrors the asterisk in the "CO2*" suffix that buildEmissionsText
            // appends after each amount.
            String item = "* " + StringResources_androidKt.stringResource(ResourceIds2.emissionInfo, $composer, 0);
            final String linkText = StringResources_androidKt.stringResource(ResourceIds2.emissionInfoLink, $composer, 0);
            final String url = StringResources_androidKt.stringResource(ResourceIds2.emissionInfoUrl, $composer, 0);
            Activity activity = null;
            AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
            // The text before the link comes from StringsKt.V0 applied to the full footnote and
            // the link text; the link text itself is appended afterwards inside its own span.
            builder.append(StringsKt.V0(item, linkText, null, 2, null));
            long linkColor = ColorTokensKt.getLinkColor();
            TextDecoration linkDecoration = TextDecoration.Companion.getUnderline();
            FontWeight linkWeight = FontWeight.Companion.getSemiBold();
            // The link span carries the link color, an underline and semibold weight; its index is
            // kept so the finally block closes exactly this span even if an append throws.
            int spanIndex = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(linkColor, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, linkDecoration, null, null, null, 61434, null));
            try {
                // The URL annotation is pushed inside the style span and closed by the plain pop()
                // after the icon, so it covers both the link text and the icon placeholder; pop()
                // closes the most recently pushed item, which here is the annotation.
                builder.pushStringAnnotation("URL", url);
                builder.append(linkText);
                // The id "externalIcon" must equal the key of the inline content map built below,
                // or no icon composable is found for this placeholder; "[icon]" is the alternate
                // text written into the string.
                InlineTextContentKt.appendInlineContent(builder, "externalIcon", "[icon]");
                builder.pop();
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(spanIndex);
            }
            // Called only after both pops, so no span or annotation is left open in the result.
            AnnotatedString annotatedString = builder.toAnnotatedString();
            Object context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only an Activity context is kept; any other context leaves activity null, and
            // openLink then ignores taps.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            // The icon takes a 16 sp by 16 sp placeholder, and its composable comes from
            // TransportEmissionsSingletons.
            Map inlineContent = MapsKt.mapOf(TuplesKt.to("externalIcon",
                    new InlineTextContent(shrunk.androidx.compose.ui.text.Placeholder.Placeholder(TextUnitKt.getSp(16), TextUnitKt.getSp(16), PlaceholderVerticalAlign.Companion.e(), null), TransportEmissionsSingletons.INSTANCE.getExternalIconContent())));
            Modifier.Companion companion = Modifier.Companion;
            float spacing12 = DimensionsKt.getSpacing12();
            Modifier paddedModifier = PaddingKt.o(companion, DimensionsKt.getSpacing4(), spacing12);
            // The click handler is cached and rebuilt only when the activity instance, compared by
            // identity through changedInstance, or the url string changes; the non-short-circuit
            // OR keeps both slot checks running on every pass.
            boolean invalid = $composer.changedInstance(activity) | $composer.changed(url);
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                Activity currentActivity = activity;
                // currentActivity is a separate final copy because activity is reassigned above,
                // and a lambda may only capture effectively final locals.
                onClick = (Function0<Unit>) () -> openLink(currentActivity, url);
                $composer.updateRememberedValue(onClick);
            }
            // The cached onClick goes into the padded column's modifier, not into the URL
            // annotation span.
            Modifier clickableModifier = ClickableKt.p(paddedModifier, false, null, null, null, (Function0) onClick, 15, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // From here to endNode a column node is emitted by hand: key hash and composition
            // locals are captured first, the node is created on first composition or reused later,
            // then the measure policy, locals, key hash and modifier are written into it. Each
            // startReusableNode needs its own endNode.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorTokensKt.getDefaultTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.k(annotatedString, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, textStyle, $composer, 0, 0, 196606);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group has no recompose scope to update, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed value and adds the force bit in
            // restartEmissionInfoText.
            endRestartGroup.updateScope((c, flags) -> restartEmissionInfoText(changed, (Composer) c, (Integer) flags));
        }
    }

    /**
     * Taps do nothing when no Activity was found; otherwise the activity and the URL string are
     * handed to IntentUtils.openCustomTab.
     */
    private static final Unit openLink(Activity activity, String url) {
        if (activity != null) {
            IntentUtils.openCustomTab(activity, url);
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartEmissionInfoText(int changed, Composer composer, int flags) {
        // The force bit (changed | 1) makes the body run on restart, and the flags pass through
        // updateChangedFlags before being reused.
        EmissionInfoText(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void TransportEmissionsLayoutCO(Modifier modifier, String transportEmissionsValue, String transportEmissionUnit, Composer composer, final int changed, final int defaults) {
        // dirty starts as the caller's flags and gains two bits per parameter: 0x6 for the
        // modifier, 0x30 for the value and 0x180 for the unit. Within each pair the lower bit (2,
        // 16 or 128) means the argument equals the last pass and the higher bit (4, 32 or 256)
        // means it differs.
        int dirty = changed;
        Composer $composer = composer.startRestartGroup(797088483);
        // Bits 1, 2 and 4 of defaults mark the modifier, value and unit as omitted by the caller;
        // an omitted argument gets its whole pair set (6, 0x30 or 0x180), and its default is
        // substituted inside the execute branch below.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int valueDefault = defaults & 2;
        String value;
        if (valueDefault != 0) {
            dirty |= 0x30;
            value = transportEmissionsValue;
        } else if ((changed & 0x30) == 0) {
            value = transportEmissionsValue;
            dirty |= $composer.changed(transportEmissionsValue) ? 32 : 16;
        } else {
            value = transportEmissionsValue;
        }
        int unitDefault = defaults & 4;
        String unit;
        if (unitDefault != 0) {
            dirty |= 0x180;
            unit = transportEmissionUnit;
        } else if ((changed & 0x180) == 0) {
            unit = transportEmissionUnit;
            dirty |= $composer.changed(transportEmissionUnit) ? 256 : 128;
        } else {
            unit = transportEmissionUnit;
        }
        String resolvedUnit;
        // 0x93 keeps the force bit and the low bit of each pair, and 146 is 2 + 16 + 128. With all
        // three arguments equal and no force the masked value is 146, so nothing counts as
        // changed. A changed value puts 32 in its pair instead of 16, the mask gives 130, and the
        // body runs. A defaulted pair (6, 0x30, 0x180) masks to 2, 16 or 128, so omitted arguments
        // count as unchanged.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // resolvedUnit starts empty and takes the passed unit only when the unit was not
            // defaulted; the value and the modifier fall back to "" and Modifier.Companion in the
            // same way.
            resolvedUnit = "";
            if (valueDefault != 0) {
                value = "";
            }
            if (unitDefault == 0) {
                resolvedUnit = unit;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797088483, dirty, -1, "com.belsanex.tmbmobile.ui.tripPlanner.details.composables.TransportEmissionsLayoutCO (TransportEmissionsLayout.kt:61)");
            }
            // Both strings go through buildEmissionsText, so the unit string also gets "kg CO2*"
            // appended: value "2.5" and unit "3" become "2.5kg CO2*" and "3kg CO2*".
            AnnotatedString emissionsValue = buildEmissionsText(value);
            AnnotatedString emissionsUnit = buildEmissionsText(resolvedUnit);
            // The caller's modifier is used three times: for this outer column, for the outer
            // card, and through contentModifier for the inner card built in
            // transportEmissionsCOContent.
            Modifier columnModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier cardModifier = SizeKt.h(currentModifier, 0.0F, 1, null);
            float spacing8 = DimensionsKt.getSpacing8();
            long highlight = ColorsKt.getHighlight();
            float zero = Dp.h(0);
            float one = Dp.h(1);
            long iconTint = ColorsKt.getIconTint();
            Modifier contentModifier = currentModifier;
            // The content lambda captures contentModifier and both annotated strings;
            // rememberComposableLambda under a fixed key keeps one lambda instance across passes
            // and swaps in the new captures instead of creating a new composable.
            CardsKt.MaterialCard(cardModifier, Color.j(highlight), null, Dp.d(spacing8), Dp.d(zero), Dp.d(one), Color.j(iconTint), null,
                    ComposableLambdaKt.rememberComposableLambda(415179541, true,
                            (Function2) (c, flags) -> transportEmissionsCOContent(contentModifier, emissionsValue, emissionsUnit, (Composer) c, (Integer) flags), $composer, 54),
                    $composer, 100884480, 132);
            // EmissionInfoText sits below the card in the same column and gets zero flags, so
            // whether it runs rests on the composer's skipping state alone.
            EmissionInfoText($composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, resolvedUnit takes the raw unit argument so the restart
            // lambda replays the original inputs; defaults is passed along too, so defaulted
            // arguments are resolved again on that pass.
            resolvedUnit = unit;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = currentModifier;
            String restartValue = value;
            String restartUnit = resolvedUnit;
            endRestartGroup.updateScope((c, flags) -> restartTransportEmissionsLayoutCO(restartModifier, restartValue, restartUnit, changed, defaults, (Composer) c, (Integer) flags));
        }
    }

    /** Formats an emissions amount as a bold "&lt;amount&gt;kg " followed by a smaller "CO2*". */
    private static final AnnotatedString buildEmissionsText(String text) {
        AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
        FontWeight.Companion weights = FontWeight.Companion;
        int spanIndex = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, weights.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
        try {
            // The bold span covers the amount, "kg" and the trailing space; an empty amount still
            // yields "kg CO2*".
            builder.append(text + "kg ");
            Unit unit = Unit.INSTANCE;
        } finally {
            // Popping by index closes the bold span before the suffix's span is pushed, so the two
            // styles never overlap.
            builder.pop(spanIndex);
        }
        FontWeight unitWeight = weights.getMedium();
        // 0.7 em sizes the "CO2*" suffix relative to the surrounding font size rather than to a
        // fixed size.
        long unitFontSize = TextUnitKt.getEm(0.7);
        int unitSpanIndex = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, unitFontSize, unitWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
        try {
            builder.append("CO2*");
        } finally {
            builder.pop(unitSpanIndex);
        }
        return builder.toAnnotatedString();
    }

    private static final Unit transportEmissionsCOContent(Modifier modifier, AnnotatedString transportEmissionsValue, AnnotatedString transportEmissionUnit, Composer composer, int changed) {
        // Runs unless the low two flag bits equal exactly 2; only those bits matter because the
        // modifier and texts arrive as captured values, not as tracked parameters.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(415179541, changed, -1, "com.belsanex.tmbmobile.ui.tripPlanner.details.composables.TransportEmissionsLayoutCO.<anonymous>.<anonymous> (TransportEmissionsLayout.kt:96)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            // Same manual node emission as in EmissionInfoText, here for a row with start
            // arrangement and centered vertical alignment.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compoundKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Row children in order: the emissions icon with an empty content description, a
            // spacer built from spacing8, then a column whose modifier is made with RowScope.c and
            // the weight 1.0.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.emissionsIcon, composer, 0), "", null, null, null, 0.0F, null, composer,
                    Painter.$stable | 0x30, 124);
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getSpacing8()), composer, 0);
            Modifier weightedModifier = RowScope.c(rowScope, companion, 1.0F, false, 2, null);
            float spacing12 = DimensionsKt.getSpacing12();
            Modifier columnModifier = PaddingKt.o(weightedModifier, DimensionsKt.getSpacing8(), spacing12);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            // The nested column's key hash and locals are captured after the row node has started,
            // so they belong to the column's own position inside the row.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedColumnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(ResourceIds2.emissionsTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getTitleMediumSemiBold(composer, 0);
            TextKt.j(title,
                    SizeKt.h(PaddingKt.r(PaddingKt.p(companion, DimensionsKt.getSpacing8(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), 0.0F, 1, null),
                    0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 130044);
            // The inner card is built on the modifier received from TransportEmissionsLayoutCO,
            // not on Modifier.Companion, so whatever the caller passed also shapes this nested
            // card.
            Modifier cardModifier = PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            float spacing8 = DimensionsKt.getSpacing8();
            long highlight = ColorsKt.getHighlight();
            float zero = Dp.h(0);
            float one = Dp.h(1);
            long iconTint = ColorsKt.getIconTint();
            CardsKt.MaterialCard(cardModifier, Color.j(highlight), null, Dp.d(spacing8), Dp.d(zero), Dp.d(one), Color.j(iconTint), null,
                    ComposableLambdaKt.rememberComposableLambda(110495971, true,
                            (Function2) (c, flags) -> transportEmissionsStatefulContent(transportEmissionsValue, transportEmissionUnit, (Composer) c, (Integer) flags), composer, 54),
                    composer, 100884480, 132);
            // The first endNode closes the column holding the title and the inner card, the second
            // closes the row; the count must match the two startReusableNode calls above.
            composer.endNode();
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
     * ConstraintLayout hosting the value/separator/unit row.
     */
    private static final Unit transportEmissionsStatefulContent(AnnotatedString transportEmissionsValue, AnnotatedString transportEmissionUnit, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(110495971, changed, -1, "com.belsanex.tmbmobile.ui.tripPlanner.details.composables.TransportEmissionsLayoutCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransportEmissionsLayout.kt:135)");
            }
            // A new EmissionsRowContent is built with the current strings on every pass; the fixed
            // key given to rememberComposableLambda keeps one lambda instance whose block is
            // replaced.
            Modifier layoutModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            // ConstraintLayout (optimization level 257, no change animation) remembers its scope and
            // measurer itself and hands the scope to the row content on each pass.
            ConstraintLayoutKt.ConstraintLayout(layoutModifier, 257, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-819894182, true,
                            new EmissionsRowContent(6, transportEmissionsValue, transportEmissionUnit), composer, 54),
                    composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restartTransportEmissionsLayoutCO(Modifier modifier, String transportEmissionsValue, String transportEmissionUnit, int changed, int defaults, Composer composer, int flags) {
        // The restart replays the last arguments with the force bit set and the original defaults
        // mask, so defaulted parameters are resolved again rather than taken from the captured
        // values.
        TransportEmissionsLayoutCO(modifier, transportEmissionsValue, transportEmissionUnit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
