/*
 * Defines four Jetpack Compose card composables that each wrap their content in
 * CardsKt.MaterialCard with the theme card background, a zero Dp value and the theme's medium
 * spacing. EmptyCard, LoadingTitleCard and UnlinkedCard take only a modifier and draw fixed
 * content held by WusCardSingletons. WithTitleCard builds its own content from a title, a status
 * and two counts. Each public composable opens a restart group, folds per-parameter change bits
 * from changed and defaults into a dirty mask, skips its body when nothing changed and no force
 * bit is set, and registers a restart lambda that calls it again with the same arguments.
 * WithTitleCard's content places an icon beside a column holding the title, a progress bar fed by
 * progressFraction and a status label.
 */
package caldatro.card;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ui.card.CardsKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import shrunk.androidx.compose.material3.ProgressIndicatorKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.TextStyle;

import theme.AppColors;
import theme.AppDimensions;
import theme.AppTypography;

import app.composables.ColorTokensKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

/**
 * Holds only static members; being abstract it cannot be instantiated directly.
 */
public abstract class WusCards {

    /**
     * Bit 0 of defaults means the caller omitted modifier, so Modifier.Companion is used instead;
     * bits 1-2 of changed carry what the caller already knows about modifier, and bit 0 is the
     * force flag.
     */
    public static final void EmptyCard(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(456089445);
        int modifierDefault = defaults & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (both slot bits, 6), so on its own it never
            // makes the body run.
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            // The caller gave no change information, so the composer compares against the last
            // composition: 4 means different, 2 means the same.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        // Runs the body unless the modifier slot reads as unchanged and bit 0 is clear; dirty 4
        // gives 4 & 3 = 0 and runs, while dirty 2 or 6 gives 2 and skips unless forced.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is resolved only on a running pass, so a skipped pass keeps the
                // argument as passed and the restart lambda re-applies the default through the
                // unchanged defaults value.
                cardModifier = Modifier.Companion;
            }
            // The trace label is only emitted while a system trace is recording and has no effect
            // on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(456089445, dirty, -1,
                        "com.example.transitapp.ui.menu.main.composables.WusEmptyCardCO (WusCard.kt:122)");
            }
            // The card's content is a shared lambda from WusCardSingletons, so this card shows no
            // caller-supplied data.
            CardsKt.MaterialCard(PaddingKt.p(SizeKt.h(cardModifier, 0.0F, 1, null), 0.0F, AppDimensions.getMediumSpacing(), 1, null),
                    shrunk.androidx.compose.ui.graphics.Color.j(AppColors.getCardBackground()), null, null,
                    shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0)), null, null, null, WusCardSingletons.INSTANCE.getLambda1(), restartComposer, 100687872, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the previous output of the whole group is kept as is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed, in which case no lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Copied into a local because the lambda needs an effectively final value; changed and
            // defaults are passed unchanged so the rerun repeats the same decisions.
            Modifier restartModifier = cardModifier;
            scope.updateScope((restartedComposer, force) ->
                    emptyCardRestart(restartModifier, changed, defaults, (Composer) restartedComposer, (Integer) force));
        }
    }

    /**
     * Reruns EmptyCard with bit 0 set so the skip check is bypassed, letting updateChangedFlags
     * adapt the original change bits for a call made without a parent.
     */
    private static final Unit emptyCardRestart(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        EmptyCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Only bit 0 of changed feeds the skip check; the modifier's change bits are never recorded,
     * unlike in EmptyCard.
     */
    public static final void LoadingTitleCard(Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1176617048);
        int changedBit = changed & 1;
        Modifier cardModifier;
        if (restartComposer.shouldExecute(changedBit != 0, changedBit)) {
            // The default modifier is chosen from bit 0 of defaults on a running pass.
            cardModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176617048, changed, -1,
                        "com.example.transitapp.ui.menu.main.composables.WusLoadingTitleCardCO (WusCard.kt:79)");
            }
            // The content comes from the second shared lambda of WusCardSingletons.
            CardsKt.MaterialCard(PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, AppDimensions.getMediumSpacing(), 1, null),
                    shrunk.androidx.compose.ui.graphics.Color.j(AppColors.getCardBackground()), null, null,
                    shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0)), null, null, null, WusCardSingletons.INSTANCE.getLambda2(), restartComposer, 100687872, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // On a skipped pass the modifier is kept as passed so the restart lambda can hand it
            // back.
            cardModifier = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = cardModifier;
            scope.updateScope((restartedComposer, force) ->
                    loadingTitleCardRestart(restartModifier, changed, defaults, (Composer) restartedComposer, (Integer) force));
        }
    }

    /**
     * Reruns LoadingTitleCard with the force bit set and the same defaults.
     */
    private static final Unit loadingTitleCardRestart(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        LoadingTitleCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same change-tracking steps as EmptyCard, differing only in group key, trace
     * label and content lambda.
     */
    public static final void UnlinkedCard(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1417851534);
        int modifierDefault = defaults & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1417851534, dirty, -1,
                        "com.example.transitapp.ui.menu.main.composables.WusUnlinkedCardCO (WusCard.kt:41)");
            }
            // The content comes from the third shared lambda of WusCardSingletons.
            CardsKt.MaterialCard(PaddingKt.p(SizeKt.h(cardModifier, 0.0F, 1, null), 0.0F, AppDimensions.getMediumSpacing(), 1, null),
                    shrunk.androidx.compose.ui.graphics.Color.j(AppColors.getCardBackground()), null, null,
                    shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0)), null, null, null, WusCardSingletons.INSTANCE.getLambda3(), restartComposer, 100687872, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = cardModifier;
            scope.updateScope((restartedComposer, force) ->
                    unlinkedCardRestart(restartModifier, changed, defaults, (Composer) restartedComposer, (Integer) force));
        }
    }

    /**
     * Reruns UnlinkedCard with the force bit set and the same defaults.
     */
    private static final Unit unlinkedCardRestart(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        UnlinkedCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a three-bit slot in changed: modifier bits 1-2, title 4-5, status 7-8,
     * total 10-11, remaining 13-14, with bit 0 as the force flag; bits 0-4 of defaults mark the
     * same five parameters as omitted, in that order.
     */
    public static final void WithTitleCard(Modifier modifier, String title, String status, int total, int remaining,
                                           Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-757147066);
        int modifierDefault = defaults & 1;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        int titleDefault = defaults & 2;
        String cardTitle;
        if (titleDefault != 0) {
            // A defaulted title is marked static (0x30) so it never triggers a rerun.
            dirty |= 0x30;
            cardTitle = title;
        } else if ((changed & 0x30) == 0) {
            cardTitle = title;
            // 32 marks the title as changed since the last composition and 16 as the same.
            dirty |= restartComposer.changed(title) ? 32 : 16;
        } else {
            cardTitle = title;
        }
        int statusDefault = defaults & 4;
        String cardStatus;
        if (statusDefault != 0) {
            dirty |= 0x180;
            cardStatus = status;
        } else if ((changed & 0x180) == 0) {
            cardStatus = status;
            dirty |= restartComposer.changed(status) ? 256 : 128;
        } else {
            cardStatus = status;
        }
        int totalDefault = defaults & 8;
        // The ints are reassigned in place when defaulted, so no separate local is kept for them
        // here.
        if (totalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(total) ? 2048 : 1024;
        }
        int remainingDefault = defaults & 0x10;
        if (remainingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(remaining) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus the lower bit of every slot; with all five parameters the same
        // the result is 2 | 16 | 128 | 1024 | 8192 = 9362 and the body is skipped, while a changed
        // title (32 instead of 16) gives 9346 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            if (titleDefault != 0) {
                // Omitted strings become empty and omitted counts become 0, but only on a running
                // pass.
                cardTitle = "";
            }
            if (statusDefault != 0) {
                cardStatus = "";
            }
            if (totalDefault != 0) {
                total = 0;
            }
            if (remainingDefault != 0) {
                remaining = 0;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-757147066, dirty, -1,
                        "com.example.transitapp.ui.menu.main.composables.WusWithTitleCardCO (WusCard.kt:181)");
            }
            // The context from LocalContext is passed to the content so it can load the string the
            // status is compared with.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier paddedModifier = PaddingKt.p(SizeKt.h(cardModifier, 0.0F, 1, null), 0.0F, AppDimensions.getMediumSpacing(), 1, null);
            Color background = shrunk.androidx.compose.ui.graphics.Color.j(AppColors.getCardBackground());
            Dp zeroDp = shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(0));
            // Fresh locals are needed because the lambda can only capture effectively final values
            // and title, status, total and remaining may have been reassigned above.
            String contentTitle = cardTitle;
            String contentStatus = cardStatus;
            int contentTotal = total;
            int contentRemaining = remaining;
            // rememberComposableLambda keeps one lambda instance under key 419492958 across
            // recompositions, so MaterialCard is not handed a new content object on each pass.
            CardsKt.MaterialCard(paddedModifier, background, null, null, zeroDp, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(419492958, true,
                    (Function2) (contentComposer, contentChanged) -> withTitleCardContent(contentTitle, contentStatus, context,
                            contentTotal, contentRemaining, (Composer) contentComposer, (Integer) contentChanged),
                    restartComposer, 54), restartComposer, 100687872, 236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = cardModifier;
            // The restart lambda receives the resolved values together with the original defaults,
            // so the same defaults are applied again on the rerun.
            String restartTitle = cardTitle;
            String restartStatus = cardStatus;
            int restartTotal = total;
            int restartRemaining = remaining;
            scope.updateScope((restartedComposer, force) -> withTitleCardRestart(restartModifier, restartTitle, restartStatus,
                    restartTotal, restartRemaining, changed, defaults, (Composer) restartedComposer, (Integer) force));
        }
    }

    /**
     * Emits the card body: a Row holding the icon and a Box, the Box holding a Column, and the
     * Column holding the title, progress bar and status label.
     */
    private static final Unit withTitleCardContent(String title, String status, Context context, int total, int remaining,
                                                   Composer composer, int changed) {
        // Skips when the single slot reports no change and the force bit is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(419492958, changed, -1,
                        "com.example.transitapp.ui.menu.main.composables.WusWithTitleCardCO.<anonymous> (WusCard.kt:192)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(SizeKt.h(companion, 0.0F, 1, null), shrunk.androidx.compose.ui.unit.Dp.h(12), shrunk.androidx.compose.ui.unit.Dp.h(9));
            Alignment.Companion alignments = Alignment.Companion;
            // Row children start at the left and are centred vertically.
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;

            // Row: icon followed by the text and progress column
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            // The composite key hash identifies this position in the composition, letting the node
            // restore saved state when it is reused.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // Node emission needs a UI applier, so a missing one is reported before any node is
            // created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created while inserting for the first time; on later passes the
            // existing node is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node before its children are emitted.
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.wus_icon, composer, 0), null,
                    PaddingKt.r(companion, 0.0F, 0.0F, AppDimensions.getIconSpacing(), 0.0F, 11, null), null, null, 0.0F, null,
                    composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);

            // Box filling the rest of the row
            Modifier boxModifier = SizeKt.h(companion, 0.0F, 1, null);
            // The Box aligns its child to the top start, and the false argument leaves minimum
            // constraints unpropagated.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.c(composer);
            Updater.i(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Column: title, progress bar and status label
            Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
            // Column children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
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
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The theme title style is reused with only its colour replaced by the text colour
            // token.
            TextStyle titleStyle = shrunk.androidx.compose.ui.text.TextStyle.c(AppTypography.getTitleStyle(composer, 0), ColorTokensKt.getTextColor(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            TextKt.j(title, PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, AppDimensions.getMediumSpacing(), 7, null), 0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            // Intrinsics.areEqual compares null-safely; a status equal to the localized highlight
            // string draws the bar in the highlight colour, and any other status, including the
            // default empty one, uses the progress colour.
            long progressColor = Intrinsics.areEqual(status, context.getString(StringIds.wus_status_highlight))
                    ? ColorTokensKt.getHighlightColor() : ColorTokensKt.getProgressColor();
            // The non-short-circuit | makes both changed calls run on every pass, so each one
            // always records its value in the slot table.
            boolean invalid = composer.changed(total) | composer.changed(remaining);
            Object progressProvider = composer.rememberedValue();
            // The provider is rebuilt only when a count changed or nothing was remembered yet;
            // otherwise the stored lambda is reused.
            if (invalid || progressProvider == Composer.Companion.getEmpty()) {
                progressProvider = (Function0) () -> progressFraction(total, remaining);
                composer.updateRememberedValue(progressProvider);
            }
            // The bar receives a function rather than a number, so the fraction is read only when
            // the indicator needs it.
            ProgressIndicatorKt.B((Function0) progressProvider, SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), AppDimensions.getSmallSpacing()),
                    progressColor, 0L, 0, 0.0F, null, composer, 0, 120);
            // The label joins the localized prefix and the status with one space; an empty status
            // leaves a trailing space.
            String label = StringResources_androidKt.stringResource(StringIds.wus_status_label, composer, 0) + " " + status;
            TextStyle labelStyle = AppTypography.getBodyStyle(composer, 0);
            long labelColor = ColorTokensKt.getTextColor();
            TextKt.j(label, PaddingKt.r(companion, 0.0F, AppDimensions.getSmallSpacing(), 0.0F, 0.0F, 13, null), labelColor, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131064);
            // Closes the Column, Box and Row in reverse order of opening, matching the three
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous content when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Share of the total that is no longer remaining, shown by the progress bar.
    private static final float progressFraction(int total, int remaining) {
        // Fraction of the total already used, for example total 10 and remaining 4 gives 6 / 10 =
        // 0.6. A total of 0 gives an empty bar.
        if (total == 0) {
            return 0.0F;
        }
        // The cast happens before dividing so the quotient is fractional; integer division of 6 by
        // 10 would give 0.
        return (float) (total - remaining) / total;
    }

    private static final Unit withTitleCardRestart(Modifier modifier, String title, String status, int total, int remaining,
                                                   int changed, int defaults, Composer composer, int force) {
        // Reruns WithTitleCard with the captured values, the force bit set and the original
        // defaults.
        WithTitleCard(modifier, title, status, total, remaining, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
