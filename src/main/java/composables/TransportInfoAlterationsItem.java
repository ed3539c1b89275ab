/*
 * Builds the Compose UI for one bus or metro alteration entry by writing layout nodes directly
 * through the Composer. busItem lays out a white column holding a row with the icon and a
 * label-plus-description line, then a divider, the channel text as HTML, and a map link whose tap
 * hands the alert to onClickAlertMap. metroItem builds its label text into a Ref.ObjectRef and
 * passes it to metroItemContent, which renders the same row, divider and HTML pattern inside a
 * MaterialCard. Both public functions register a restart lambda that calls them again, and each
 * startReusableNode is matched by an endNode in nesting order.
 */
package composables;

import android.content.Context;
import android.text.Spanned;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import androidx.compose.ui.res.PainterResources_androidKt;

import ui.card.CardsKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.DisruptionDateBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import app.transport.format.BusAlertFormatter;
import app.transport.format.MetroAlertFormatter;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import ui.composables.html.HtmlTextKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import maps.MapLinkKt;

import utils.DateFormatter;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composables, so the class keeps no state of its own. What persists across
 * compositions goes through the Composer, such as the click lambda that busItem remembers.
 */
public abstract class TransportInfoAlterationsItem {

    /**
     * Represents a bus alteration item.
     *
     * @param busAlert bus alert to be shown
     * @param locale user's locale
     * @param onClickAlertMap action to execute when a map button is clicked
     * @param composer the Composer for this composable function
     * @param changed marks the position in the Composer and the state of input parameters
     */
    public static final void busItem(final BusAlertBO busAlert, final String locale,
        final Function1 onClickAlertMap, Composer composer, int changed) {
        // dirty starts from the caller's flags and gains two bits per parameter: 4 or 2 for
        // busAlert, 32 or 16 for locale, and 256 or 128 for the callback, where the higher bit
        // means changed.
        int dirty = changed;
        // Null arguments fail here, before any restart group is opened, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(busAlert, "busAlert");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onClickAlertMap, "onClickAlertMap");

        Composer restartComposer = composer.startRestartGroup(1491007539);

        // Marks which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // A slot is compared only when the caller left its bits at zero; otherwise the
            // caller's bits are kept as given.
            dirty |= restartComposer.changedInstance(busAlert) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(locale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClickAlertMap) ? 256 : 128;
        }

        // With all three parameters unchanged, dirty is 2|16|128 = 146, and 146 & 147 = 146, so
        // the first argument is false. If only busAlert changed, dirty is 4|16|128 = 148, and 148
        // & 147 = 144, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1491007539, dirty, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsBusItem (TransportInfoAlterationsItem.kt:44)");
            }

            // The Context comes from the composition locals so that the formatters and utils below
            // can resolve resources.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            String description = BusAlertFormatter.describeBusAlert(busAlert, context);
            String busAlertText = BusAlertUtils.getBusAlertText(busAlert, context);
            // The label is wrapped in <b> tags and joined to the description with " - ". The
            // combined string is then parsed by DateFormatter.fromHtml.
            Spanned text = DateFormatter.fromHtml("<b>" + busAlertText + "</b> - " + description);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = BackgroundKt.d(
                PaddingKt.r(SizeKt.C(modifierCompanion, null, false, 3, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getSpacing24(), 7, null),
                ColorsKt.getWhite(), null, 2, null);

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The column stacks its children from the top with start alignment. The policy is
            // computed before the node exists so that it can be applied as soon as the node is
            // created or reused.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(key ^ (key >>>
            // 32)).
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(restartComposer, background);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A node can only be emitted into a composition that has an applier; otherwise
            // invalidApplier is called before any node work.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Opens the column node. It stays open until the last endNode in this body, so the
            // row, divider, HTML text and map link all become its children.
            restartComposer.startReusableNode();
            // On first composition the node is built from the constructor; on recomposition the
            // node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }

            // The measure policy, resolved composition locals, key hash and materialized modifier
            // computed above are each passed with their matching ComposeUiNode setter.
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, hash, companion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, modifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // This padding chain is identical to the row modifier in metroItemContent, so bus and
            // metro rows line up.
            Modifier rowModifier = PaddingKt.r(
                PaddingKt.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing8(), 5, null);

            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Children are placed from the start and centred vertically, so the icon sits at the
            // middle of a multi-line text.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, restartComposer, 48);
            int hash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 factory = companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Opens the row as a child of the column; it is closed by the endNode right after the
            // text.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }

            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, measurePolicy2, companion.getSetMeasurePolicy());
            Updater.i(rowUpdater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, hash2, companion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, modifier2, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The icon resource is chosen from the alert itself, independent of locale.
            int icon = BusAlertUtils.getBusAlertIconRes(busAlert);
            ImageKt.Image(
                PainterResources_androidKt.painterResource(icon, restartComposer, 0),
                "",
                PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
                null,
                null,
                0.0F,
                null,
                restartComposer,
                0x30 | androidx.compose.ui.graphics.painter.Painter.$stable,
                120
            );

            String textStr = text.toString();
            TextStyle bodyMedium = TypographyKt.getBodyMedium(restartComposer, 0);
            // Displays the combined label and description built above, in the theme's bodyMedium
            // style.
            shrunk.androidx.compose.material3.TextKt.j(
                textStr,
                null,
                ColorsKt.getUnspecified(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                restartComposer,
                0,
                0,
                131066
            );
            // Closes the row before the divider is emitted, so the divider becomes a sibling of
            // the row inside the column rather than a third row child.
            restartComposer.endNode();

            // Unlike the divider in metroItemContent, this modifier is wrapped in an extra
            // PaddingKt.p with getHorizontalSpacing.
            DividerKt.e(
                PaddingKt.p(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing1()),
                    DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F,
                ColorTokensKt.getDivider(),
                restartComposer,
                384,
                2
            );

            // The channel text depends on locale, which is why locale has its own changed bits in
            // dirty.
            String channelText = BusAlertFormatter.getChannelText(busAlert, locale);

            TextStyle htmlStyle = shrunk.androidx.compose.ui.text.TextStyle.c(
                TypographyKt.getBodyMedium(restartComposer, 0),
                ColorsKt.getUnspecified(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            );

            // The channel string goes through HtmlText rather than a plain text call, so markup in
            // it is interpreted.
            HtmlTextKt.HtmlText(
                channelText,
                PaddingKt.r(
                    PaddingKt.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                    0.0F, DimensionsKt.getSpacing12(), 0.0F, DimensionsKt.getSpacing16(), 5, null),
                htmlStyle,
                restartComposer,
                0,
                0
            );

            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The link is a fixed base path followed by the alert code; String.format prints a
            // null code as "null".
            String linkUrl = String.format("%s%s",
                Arrays.copyOf(new Object[]{"https://apps.transit.example/alteracions/preview/maps/notice/code/",
                    busAlert.getCode()}, 2));
            Intrinsics.checkNotNullExpressionValue(linkUrl, "format(...)");

            Modifier modifier3 = PaddingKt.n(
                PaddingKt.p(modifierCompanion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                DimensionsKt.getSpacing16());

            // True only when the callback's bits are exactly 256, meaning changedInstance saw a
            // new callback or the caller passed that bit. 128 or any other mix of bits 128 to 512
            // gives false.
            boolean invalidate = (dirty & 896) == 256;

            // A new busAlert instance also forces a new lambda, because the lambda captures the
            // alert as well as the callback.
            boolean keyChanged = invalidate | restartComposer.changedInstance(busAlert);

            // Remembered click callback, recreated only when its inputs change
            Object newValue = restartComposer.rememberedValue();
            // A new lambda is stored only when a key changed or the stored value is the Composer.Companion.getEmpty()
            // marker. Otherwise the earlier Function0 instance is reused, so the clickable
            // modifier receives the same callback across recompositions.
            if (keyChanged || newValue == Composer.Companion.getEmpty()) {
                // Captures the current callback and alert; invokeAlertClick then passes this
                // item's alert to the caller.
                newValue = (Function0) () -> invokeAlertClick(onClickAlertMap, busAlert);
                restartComposer.updateRememberedValue(newValue);
            }

            // The remembered lambda becomes the click action on the map link's modifier. Because
            // it is reused when nothing changed, the modifier keeps receiving the same instance.
            Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(modifier3, false, null, null, null,
                (Function0) newValue, 15, null);
            // Receives both the built link and the clickable modifier, so a tap on the link runs
            // the remembered lambda.
            MapLinkKt.MapLink(linkUrl, "", null, null, clickableModifier, null, restartComposer, 3504, 32);

            // Closes the column opened first. The two endNode calls match the two
            // startReusableNode calls, inner row first.
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed and skipping is allowed, the group's earlier output is kept and
            // none of the layout code runs.
            restartComposer.skipToGroupEnd();
        }

        // Must pair with startRestartGroup on every path, including the skip path.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();

        // Lets the runtime recompose this item with the same arguments
        if (scope != null) {
            // The lambda captures the original changed value, not dirty, and updateBusItem sets
            // bit 0 before calling busItem again.
            scope.updateScope((composerArg, flagsArg) -> updateBusItem(
                busAlert,
                locale,
                onClickAlertMap,
                changed,
                (Composer) composerArg,
                (Integer) flagsArg));
        }
    }

    /**
     * Returns Unit so it fits the Function0 shape the clickable modifier takes.
     */
    private static final Unit invokeAlertClick(final Function1 onClickAlertMap, final BusAlertBO busAlert) {
        onClickAlertMap.invoke(busAlert);
        return Unit.INSTANCE;
    }

    private static final Unit updateBusItem(final BusAlertBO busAlert, final String locale,
        final Function1 onClickAlertMap, final int changed, final Composer composer, final int changedFlags) {
        // changed | 1 sets bit 0. For example, changed = 0 becomes 1 before updateChangedFlags,
        // and busItem forwards that bit to shouldExecute as dirty & 1.
        busItem(busAlert, locale, onClickAlertMap, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composable for displaying information related to a metro alteration.
     *
     * @param metroAlert metro alert to be shown
     * @param locale user's locale
     * @param showStatus whether the status should be shown
     * @param composer the Composer for this composable function
     * @param changed marks the position in the Composer and the state of input parameters
     */
    public static final void metroItem(final MetroAlertBO metroAlert, final String locale, final boolean showStatus,
        Composer composer, int changed) {
        // Same two-bit scheme as busItem: 4 or 2 for metroAlert, 32 or 16 for locale, and 256 or
        // 128 for showStatus.
        int dirty = changed;

        // Null checks run before the restart group is opened; showStatus is a primitive and needs
        // none.
        Intrinsics.checkNotNullParameter(metroAlert, "metroAlert");
        Intrinsics.checkNotNullParameter(locale, "locale");

        Composer restartComposer = composer.startRestartGroup(-1114156270);

        // Marks which parameters changed since the last composition
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(metroAlert) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(locale) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The boolean is compared by value with changed, not by instance.
            dirty |= restartComposer.changed(showStatus) ? 256 : 128;
        }

        // Same test as in busItem: 146 (all three unchanged, bit 0 clear) is the only masked value
        // that gives false.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114156270, dirty, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsMetroItem (TransportInfoAlterationsItem.kt:106)");
            }
            // The Context is needed to format the disruption date and the alert text.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A Ref.ObjectRef lets the card content lambda read the text assigned below. Both
            // branches set it before MaterialCard invokes that lambda.
            Ref.ObjectRef text = new Ref.ObjectRef();

            List<DisruptionDateBO> dates = metroAlert.getDisruptionDates();

            // Null or empty dates produce the bold label alone, with no " - " and no date text. Any
            // non-empty list goes through s_2.e0.
            if (dates != null && !dates.isEmpty()) {
                // Only the first disruption date is described; a list of three dates shows the
                // first one alone.
                DisruptionDateBO firstDate = (DisruptionDateBO) CollectionsKt.first(dates);
                String dateText = MetroAlertFormatter.describeDisruptionDates(firstDate, context);
                // showStatus reaches the body only through getMetroAlertText, in both branches;
                // metroItemContent never receives it.
                String alertText = MetroAlertUtils.getMetroAlertText(metroAlert, context, showStatus);
                text.element = DateFormatter.fromHtml("<b>" + alertText + "</b> - " + dateText);
            } else {
                String alertText = MetroAlertUtils.getMetroAlertText(metroAlert, context, showStatus);
                text.element = DateFormatter.fromHtml("<b>" + alertText + "</b>");
            }

            float radius = shrunk.androidx.compose.ui.unit.Dp.h(0);
            // The card colour is white, wrapped with Color.j before being passed to the card.
            long cardColor = ColorsKt.getWhite();

            // The content lambda is created through rememberComposableLambda with the restart
            // composer. It reads metroAlert, locale and the text ref, but not showStatus.
            CardsKt.MaterialCard(
                PaddingKt.r(
                    SizeKt.C(Modifier.Companion, null, false, 3, null),
                    0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null),
                Color.j(cardColor),
                null,
                null,
                shrunk.androidx.compose.ui.unit.Dp.d(radius),
                null,
                null,
                null,
                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1050113018, true,
                    (Function2) (contentComposer, contentFlags) -> metroItemContent(metroAlert, locale, text,
                        (Composer) contentComposer, (Integer) contentFlags),
                    restartComposer, 54),
                restartComposer,
                100687872,
                236
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed and skipping is allowed, the card and its content keep their
            // earlier output.
            restartComposer.skipToGroupEnd();
        }

        // Pairs with startRestartGroup on both the execute and skip paths.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();

        // Lets the runtime recompose this item with the same arguments
        if (scopeUpdateScope != null) {
            // As in busItem, the lambda keeps the original changed value, and updateMetroItem adds
            // bit 0.
            scopeUpdateScope.updateScope((composerArg, flagsArg) -> updateMetroItem(
                metroAlert,
                locale,
                showStatus,
                changed,
                (Composer) composerArg,
                (Integer) flagsArg));
        }
    }

    /**
     * Runs as the card's content with the card's composer. Its flags are the card's, not
     * metroItem's dirty value.
     */
    private static final Unit metroItemContent(final MetroAlertBO metroAlert, final String locale,
        final Ref.ObjectRef text, final Composer composer, final int changed) {
        // The body runs unless the low two bits of changed are exactly 2. For example, changed = 2
        // gives 2 & 3 = 2, so it may skip; changed = 3 gives 3, so it runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1050113018, changed, -1,
                    "com.belsanex.tmbmobile.ui.lines.alterations.composables.TransportInfoAlterationsMetroItem.<anonymous> (TransportInfoAlterationsItem.kt:124)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingKt.r(
                PaddingKt.p(companion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                0.0F,
                DimensionsKt.getSpacing16(),
                0.0F,
                DimensionsKt.getSpacing8(),
                5,
                null);

            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized before the node exists, so it is ready when the setters
            // are applied.
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);

            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();

            // An applier is required before a node can be emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row node, which holds only the icon and the text; it is closed before the
            // divider.
            composer.startReusableNode();

            // The row is created on first composition and reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are each paired with
            // their ComposeUiNode setter.
            Composer composerUpdater = Updater.c(composer);
            Updater.i(composerUpdater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(composerUpdater, map, node.getSetResolvedCompositionLocals());
            Updater.d(composerUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(composerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerUpdater, modifierMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The icon is picked from the alert by MetroAlertUtils.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(MetroAlertUtils.getMetroAlertIconRes(metroAlert), composer, 0),
                "",
                PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null),
                null,
                null,
                0.0F,
                null,
                composer,
                androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
                120
            );

            // String.valueOf turns the held Spanned into a String for the text call. text.element
            // is always assigned in metroItem before this point.
            String contentText = String.valueOf(text.element);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            shrunk.androidx.compose.material3.TextKt.j(
                contentText,
                null,
                ColorsKt.getUnspecified(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyMedium,
                composer,
                0,
                0,
                131066
            );

            // Closes the row, so the divider and HTML text below become card content rather than
            // row children.
            composer.endNode();

            // Unlike busItem's divider, this modifier has no horizontal padding wrapper.
            DividerKt.e(
                SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing1()),
                0.0F,
                ColorTokensKt.getDivider(),
                composer,
                384,
                2
            );

            // The publication text can be null; finalLink then stays the empty string, so HtmlText
            // always gets a non-null value.
            String publicationText = MetroAlertFormatter.getPublicationText(metroAlert, locale);
            String finalLink = "";
            if (publicationText != null) {
                finalLink = publicationText;
            }

            TextStyle bodyMediumStyle = TypographyKt.getBodyMedium(composer, 0);
            // Uses bodyMedium as the base of the style passed to HtmlText, matching the style used
            // for busItem's channel text.
            TextStyle htmlStyle = shrunk.androidx.compose.ui.text.TextStyle.c(
                bodyMediumStyle,
                ColorsKt.getUnspecified(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            );

            // Uses the same padding chain as busItem's channel text.
            HtmlTextKt.HtmlText(
                finalLink,
                PaddingKt.r(
                    PaddingKt.p(companion, DimensionsKt.getHorizontalSpacing(), 0.0F, 2, null),
                    0.0F,
                    DimensionsKt.getSpacing12(),
                    0.0F,
                    DimensionsKt.getSpacing16(),
                    5,
                    null),
                htmlStyle,
                composer,
                0,
                0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier row, divider and HTML text.
            composer.skipToGroupEnd();
        }
        // Returns Unit to fit the Function2 shape of the card content.
        return Unit.INSTANCE;
    }

    private static final Unit updateMetroItem(final MetroAlertBO metroAlert, final String locale,
        final boolean showStatus, final int changed, final Composer composer, final int changedFlags) {
        // As in updateBusItem, setting bit 0 with changed | 1 reaches shouldExecute as dirty & 1
        // when metroItem runs again.
        metroItem(metroAlert, locale, showStatus, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
