/*
 * Draws one dependent as a card whose column holds, in order, the full name, a divider, a birthday
 * row, another divider, a profiles header, one DependentsProfileItem per profile, and a row of two
 * buttons. The first button hands the externalActionTarget string to IntentUtils.openUrl, using
 * the local context only when it is an Activity. The second button calls the onSupportClick
 * callback supplied by the caller. Both click handlers are kept in remembered slots and rebuilt
 * only when the values they capture change. The card body is a composable lambda passed to
 * CardsKt.MaterialCard, which runs it with its own composer and flags.
 */
package dependents.composables;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.text.DateHelper;

import app.ui.util.IntentUtils;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.material.TextKt;

/**
 * Holder for the item composable and its two private click helpers; it keeps no fields.
 */
public abstract class DependentsItemKt {
    /**
     * Both dependent and onSupportClick must be non-null. changed carries the caller's
     * per-parameter change bits, with bit 0 as the force bit.
     */
    public static final void DependentsItem(final UserAuthorizedBO dependent, final Function0<Unit> onSupportClick, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        Intrinsics.checkNotNullParameter(onSupportClick, "onSupportClick");
        final Composer temp = composer.startRestartGroup(-850252927);
        // dirty starts from the caller's bits and fills in any parameter the caller left
        // undetermined.
        int dirty = changed;
        // Bits 1-2 belong to dependent. If the caller left them at 0, the composer compares the
        // instance itself and records 4 when it differs or 2 when it is the same.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (temp.changedInstance(dependent) ? 4 : 2));
        }
        // Bits 4-5 do the same for onSupportClick, recording 32 when it differs or 16 when it is
        // the same.
        if ((changed & 0x30) == 0x0) {
            dirty |= (temp.changedInstance(onSupportClick) ? 32 : 16);
        }
        // Masking with 0x13 keeps the force bit and the low bit of each parameter's field, and the
        // body may be skipped only when the result is 18. For example, changed 0 with both inputs
        // unchanged gives dirty 2 | 16 = 18, so it can skip. A new callback instance gives 2 | 32
        // = 34, and 34 & 0x13 = 2, so the body runs.
        if (temp.shouldExecute((dirty & 0x13) != 18, 0x1 & dirty)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-850252927, dirty, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsItemCO (DependentsItem.kt:38)");
            }
            // Reads the local context. When that context is not an Activity, activity stays null
            // and tapping the external-action button does nothing.
            final Object context = temp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Activity activity = (context instanceof Activity) ? ((Activity)context) : null;
            // These spacings and the accent colour are read once and handed to MaterialCard.
            final float spacing4 = DimensionsKt.getSpacing4();
            final float spacing8 = DimensionsKt.getSpacing8();
            final long cardColor = ColorsKt.getAccent();
            // rememberComposableLambda keeps one lambda object for this call site across
            // recompositions. The body reads dependent and onSupportClick through capture rather
            // than as parameters.
            CardsKt.MaterialCard(PaddingKt.o(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8()), Color.j(cardColor), null, Dp.d(spacing8), Dp.d(spacing4), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1060772455, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer cardComposer, final Integer cardChanged) {
                    // Inside the card only bits 0 and 1 of cardChanged matter, and the body is
                    // skipped when they equal 2. For example, cardChanged 2 skips and 3 runs.
                    if (cardComposer.shouldExecute((cardChanged & 0x3) != 2, cardChanged & 0x1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1060772455, cardChanged, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsItemCO.<anonymous> (DependentsItem.kt:50)");
                        }
                        final Modifier modifier = Modifier.Companion;
                        final Modifier modifier2 = SizeKt.h(modifier, 0.0F, 1, null);
                        final Arrangement arrangement = Arrangement.INSTANCE;
                        // The outer column stacks its children from the top, aligned at the start;
                        // the second endNode near the end of this lambda closes it.
                        final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), cardComposer, 0);
                        final int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                        final CompositionLocalMap columnLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier2);
                        final Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                        if (cardComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        // The node is created on first composition and reused afterwards, the same
                        // emission sequence as the column in DependentsEmptyView.
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnFactory);
                        }
                        else {
                            cardComposer.useNode();
                        }
                        final Composer columnUpdater = Updater.c(cardComposer);
                        Updater.i(columnUpdater, columnMeasurePolicy, (Function2)ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.i(columnUpdater, columnLocalMap, (Function2)ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.d(columnUpdater, columnKeyHash, setCompositeKeyHash);
                        Updater.g(columnUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.i(columnUpdater, columnMaterialized, (Function2)ComposeUiNode.Companion.getSetModifier());
                        final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The full name joins three parts with single spaces, so parts A, B and C
                        // give "A B C". Java string concatenation turns a null part into the text
                        // null.
                        final String fullName = dependent.getName() + ' ' + dependent.getLastName() + ' ' + dependent.getSecondLastName();
                        final TextStyle style = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getTitle(cardComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier3 = PaddingKt.r(modifier, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), 0.0f, 8, null);
                        TextKt.i(fullName, modifier3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, cardComposer, 0, 0, 65532);
                        // A spacer and a divider separate the name from the birthday row; the same
                        // pair is repeated after that row.
                        SpacerKt.Spacer(PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), cardComposer, 0);
                        final long veryFaintGray1 = ColorsKt.getVeryFaintGray();
                        DividerKt.e(PaddingKt.p(SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing1()), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, veryFaintGray1, cardComposer, 0, 2);
                        final Modifier modifier8 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                        // The birthday row lays its children out from the start edge and centers
                        // them vertically.
                        final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getCenterVertically(), cardComposer, 48);
                        final int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                        final CompositionLocalMap rowLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier8);
                        final Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                        if (cardComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowFactory);
                        }
                        else {
                            cardComposer.useNode();
                        }
                        final Composer rowUpdater = Updater.c(cardComposer);
                        Updater.i(rowUpdater, rowMeasurePolicy, (Function2)ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.i(rowUpdater, rowLocalMap, (Function2)ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        final Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.d(rowUpdater, rowKeyHash, setCompositeKeyHash2);
                        Updater.g(rowUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.i(rowUpdater, rowMaterialized, (Function2)ComposeUiNode.Companion.getSetModifier());
                        final RowScopeInstance birthdayRowScope = RowScopeInstance.INSTANCE;
                        final String label = StringResources_androidKt.stringResource(ResourceIds2.birthdayLabel, cardComposer, 0);
                        final TextStyle style2 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getCaption(cardComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier10 = PaddingKt.r(RowScope.c(birthdayRowScope, modifier, 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null);
                        TextKt.i(label, modifier10, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, cardComposer, 0, 0, 65532);
                        // The birthday passes through DateHelper.formatDateMadrid before display.
                        // The label and the value share caption typography and ColorsKt.getOutline
                        // colour.
                        final String formatDateMadrid = DateHelper.formatDateMadrid(dependent.getBirthday());
                        final TextStyle style3 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getCaption(cardComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier12 = PaddingKt.r(RowScope.c(birthdayRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null);
                        TextKt.i(formatDateMadrid, modifier12, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, cardComposer, 0, 0, 65532);
                        // Closes the birthday row; the spacer after it belongs to the outer column
                        // again.
                        cardComposer.endNode();
                        SpacerKt.Spacer(PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), cardComposer, 0);
                        final long veryFaintGray2 = ColorsKt.getVeryFaintGray();
                        DividerKt.e(PaddingKt.p(SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing1()), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, veryFaintGray2, cardComposer, 0, 2);
                        // The profiles header is shown whether or not the profile list is null or
                        // empty.
                        final String text = StringResources_androidKt.stringResource(ResourceIds2.profilesTitle, cardComposer, 0);
                        final TextStyle style4 = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getSubtitle(cardComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier14 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                        TextKt.i(text, modifier14, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, cardComposer, 0, 0, 65532);
                        // When the list is non-null, each entry becomes a DependentsProfileItem in
                        // list order, so an empty list emits nothing after the header. A null list
                        // also emits nothing.
                        final List<UserProfileBO> profiles = dependent.getProfiles();
                        if (profiles != null) {
                            // The two branches open replace groups with different keys, so
                            // switching between null and non-null replaces the group's content
                            // instead of reusing it.
                            cardComposer.startReplaceGroup(770332585);
                            // The inner group wraps the loop, and its endReplaceGroup must come
                            // before the outer one.
                            cardComposer.startReplaceGroup(-1222075790);
                            for (final UserProfileBO profile : profiles) {
                                DependentsProfileItemKt.DependentsProfileItem(profile, cardComposer, 0);
                            }
                            cardComposer.endReplaceGroup();
                        }
                        else {
                            cardComposer.startReplaceGroup(770332584);
                        }
                        // Closes the outer replace group from whichever branch opened it; placing
                        // it inside only one branch would leave the other unbalanced.
                        cardComposer.endReplaceGroup();
                        final Modifier modifier16 = PaddingKt.p(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing12(), 1, null);
                        // The buttons row lays its children out from the start edge with top
                        // alignment.
                        final MeasurePolicy buttonsMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), cardComposer, 0);
                        final int buttonsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(cardComposer, 0));
                        final CompositionLocalMap buttonsLocalMap = cardComposer.getCurrentCompositionLocalMap();
                        final Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(cardComposer, modifier16);
                        final Function0<ComposeUiNode> buttonsFactory = ComposeUiNode.Companion.getConstructor();
                        if (cardComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(buttonsFactory);
                        }
                        else {
                            cardComposer.useNode();
                        }
                        final Composer buttonsUpdater = Updater.c(cardComposer);
                        Updater.i(buttonsUpdater, buttonsMeasurePolicy, (Function2)ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.i(buttonsUpdater, buttonsLocalMap, (Function2)ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        final Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.d(buttonsUpdater, buttonsKeyHash, setCompositeKeyHash3);
                        Updater.g(buttonsUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.i(buttonsUpdater, buttonsMaterialized, (Function2)ComposeUiNode.Companion.getSetModifier());
                        final RowScopeInstance buttonsRowScope = RowScopeInstance.INSTANCE;
                        // The first button's target and label are resolved from resources on each
                        // composition.
                        final String actionTarget = StringResources_androidKt.stringResource(ResourceIds2.externalActionTarget, cardComposer, 0);
                        final String text2 = StringResources_androidKt.stringResource(ResourceIds2.externalActionButton, cardComposer, 0);
                        final int actionIcon = DrawableIds.externalActionIcon;
                        final Modifier modifier17 = PaddingKt.r(RowScope.c(buttonsRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing4(), 0.0f, 10, null);
                        // The remembered handler is rebuilt only when the activity instance or the
                        // target string changes. The non-short-circuit | makes both checks run
                        // every time, which keeps the composer's call sequence the same on every
                        // pass.
                        final boolean actionChanged = cardComposer.changedInstance(activity) | cardComposer.changed(actionTarget);
                        // On first composition rememberedValue returns
                        // Composer.Companion.getEmpty(), which is the other case that stores a new
                        // handler.
                        Object rememberedAction = cardComposer.rememberedValue();
                        if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
                            // The handler captures activity and actionTarget, which is why those
                            // two values are the ones checked above.
                            final Function0<Unit> openAction = () -> DependentsItemKt.openExternalAction(activity, actionTarget);
                            cardComposer.updateRememberedValue(openAction);
                            rememberedAction = openAction;
                        }
                        ButtonsKt.AppWhiteRedTextButtonWithIcon((Function0)rememberedAction, modifier17, text2, actionIcon, cardComposer, 0, 0);
                        final String secondaryButtonText = StringResources_androidKt.stringResource(ResourceIds2.supportButton, cardComposer, 0);
                        final Modifier modifier19 = PaddingKt.r(RowScope.c(buttonsRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 10, null);
                        // The support handler captures only the callback, so only that is checked;
                        // a new callback instance from the caller yields a new handler.
                        final boolean supportChanged = cardComposer.changed(onSupportClick);
                        Object rememberedSupport = cardComposer.rememberedValue();
                        if (supportChanged || rememberedSupport == Composer.Companion.getEmpty()) {
                            final Function0<Unit> supportAction = () -> DependentsItemKt.invokeSupportClick(onSupportClick);
                            cardComposer.updateRememberedValue(supportAction);
                            rememberedSupport = supportAction;
                        }
                        ButtonsKt.AppRedButtonWhiteText((Function0)rememberedSupport, modifier19, secondaryButtonText, true, cardComposer, 3072, 0);
                        // These two endNode calls close the buttons row first and then the outer
                        // column, mirroring the order in which the nodes were started.
                        cardComposer.endNode();
                        cardComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        cardComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, temp, 54), temp, 100663296, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // A skipped body still needs skipToGroupEnd so the composer moves past the card call's
            // contents.
            temp.skipToGroupEnd();
        }
        final ScopeUpdateScope scopeUpdateScope = temp.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated.
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // The restart call reuses the captured dependent and callback and sets the force
                // bit.
                DependentsItemKt.DependentsItem(dependent, onSupportClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Does nothing when activity is null, which happens whenever the local context was not an
     * Activity. Otherwise it hands the target string to IntentUtils.openUrl.
     */
    private static final Unit openExternalAction(final Activity activity, final String target) {
        if (activity != null) {
            IntentUtils.openUrl(activity, target);
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the caller's callback directly, giving the remembered handler a function that captures
     * only onSupportClick.
     */
    private static final Unit invokeSupportClick(final Function0<Unit> onSupportClick) {
        onSupportClick.invoke();
        return Unit.INSTANCE;
    }
}
