/*
 * Renders one attached document as a card row with three parts: a file-type icon chosen from the
 * document's DocFileType, the file name in two text styles, and a delete icon that calls the
 * caller's callback. DocumentItem draws the card and gives it DocumentItemContent as a remembered
 * composable lambda, so the content reads the same docPreview and onDeleteDocument. The content
 * opens a row node with a column node inside it and closes them in reverse order. Clicks reach the
 * callback only through onDeleteClicked. DocumentItem registers a restart lambda, so Compose can
 * rerun it alone with the arguments it captured.
 */
package app.compose.editmandatoryinfo;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;

import app.composables.ColorTokensKt;

import docs.preview.DocFileType;
import docs.preview.DocumentUtilsKt;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class DocumentItemKt {

    /**
     * Emits the card and returns nothing. docPreview and onDeleteDocument must be non-null,
     * because the Kotlin null checks throw otherwise.
     */
    public static final void DocumentItem(DocPreviewVO docPreview, Function0 onDeleteDocument, Composer $composer, final int $changed) {
        Composer $composer2;
        int $dirty;
        Intrinsics.checkNotNullParameter(docPreview, "docPreview");
        Intrinsics.checkNotNullParameter(onDeleteDocument, "onDeleteDocument");
        $composer2 = $composer.startRestartGroup(1054597944);
        // Bits 1-2 (mask 6) describe docPreview. When the caller leaves them at 0, the composer
        // compares the instance and records 4 if it changed or 2 if it is the same. Any bits the
        // caller did set are kept as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(docPreview) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // The same scheme applies to onDeleteDocument in bits 4-5 (mask 48), where 32 means
        // changed and 16 means same.
        if ((($changed & 48) == 0)) {
            $dirty |= $composer2.changedInstance(onDeleteDocument) ? 32 : 16;
        }

        // Mask 19 covers both 'same' bits plus bit 0, and the body may be skipped only when the
        // masked value equals 18. Example: if both arguments are unchanged, 2|16=18, so it can
        // skip. If docPreview is new, 4|16=20 and 20&19=16, so it runs. When bit 0 is set, the
        // masked value can never be 18.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1054597944, $dirty, -1, "com.example.transitapp.ui.farecard.config.userProfile.editMandatoryInfo.composables.DocumentItem (DocumentItem.kt:30)");
            }

            Modifier modifier = PaddingKt.p(
                    PaddingKt.r(
                            SizeKt.h(
                                    Modifier.Companion, 0.0F, 1, null
                            ), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null
                    ), DimensionsKt.getSpacing16(), 0.0F, 2, null
            );

            // The card gets spacing8 and zero dp as Dp values, plus the content lambda. The lambda
            // key 496508960 is the same key DocumentItemContent uses for tracing. Remembering the
            // lambda keeps one instance across recompositions of this group.
            CardsKt.MaterialCard(
                    modifier,
                    null,
                    null,
                    Dp.d(DimensionsKt.getSpacing8()),
                    Dp.d(Dp.h(0)),
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(496508960, true,
                            (Function2) (composer, changed) -> DocumentItemContent(docPreview, onDeleteDocument, (Composer) composer, (Integer) changed),
                            $composer2, 54),
                    $composer2,
                    100687872,
                    230
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the card emitted in the previous pass is left as it is.
            $composer2.skipToGroupEnd();
        }

        // When a scope is returned, the lambda registered on it lets Compose rerun DocumentItem by
        // itself with the captured docPreview, callback and original flags.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer, changed) -> redrawDocumentItem(docPreview, onDeleteDocument, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Reruns DocumentItem with the original flags plus bit 0, passed through updateChangedFlags.
     * The composer it receives replaces the one from the first call.
     */
    private static final Unit redrawDocumentItem(DocPreviewVO docPreview, Function0 onDeleteDocument, int changed, Composer composer, int integer) {
        DocumentItem(docPreview, onDeleteDocument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the card body and is reached only through the lambda remembered in DocumentItem. It
     * skips only when $changed & 3 equals 2, meaning the 'same' bit is set and bit 0 is clear. It
     * returns Unit to fit the Function2 shape.
     */
    private static final Unit DocumentItemContent(final DocPreviewVO docPreview, final Function0 onDeleteDocument, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(496508960, $changed, -1, "com.example.transitapp.ui.farecard.config.userProfile.editMandatoryInfo.composables.DocumentItem.<anonymous> (DocumentItem.kt:40)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorTokensKt.getBackground(), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row uses start arrangement and centers its children vertically. The key hash,
            // composition locals and materialized modifier are read before the node opens so they
            // can be written into it.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
            Function0 constructorLambdaComp = companion1.getConstructor();
            // A composition without an applier cannot hold layout nodes, so invalidApplier reports
            // this before any node is opened.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // On first composition (inserting), a new node is built from the ComposeUiNode
            // constructor. On later passes the existing node at this position is reused, so the
            // writes below run on both paths.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructorLambdaComp);
            } else {
                $composer.useNode();
            }

            // The measure policy, locals, key hash and modifier each go into the row node through
            // the matching ComposeUiNode setter.
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, measurePolicy, companion1.getSetMeasurePolicy());
            Updater.i(rowUpdater, localMap, companion1.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, keyHash, companion1.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion1.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, materializedModifier, companion1.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The switch picks the drawable: PDF, JPG and PNG each get their own icon, while GIF
            // and OTHER share ic_file_other. The default branch throws
            // NoWhenBranchMatchedException, which happens only if getDocFileType returns a value
            // none of the five cases match.
            DocFileType fileType = DocumentUtilsKt.getDocFileType(docPreview);
            int iconRes;
            switch (fileType) {
                case PDF:
                    iconRes = DrawableIds.ic_file_pdf;
                    break;
                case JPG:
                    iconRes = DrawableIds.ic_file_jpg;
                    break;
                case GIF:
                    iconRes = DrawableIds.ic_file_other;
                    break;
                case PNG:
                    iconRes = DrawableIds.ic_file_png;
                    break;
                case OTHER:
                    iconRes = DrawableIds.ic_file_other;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, $composer, 0);
            Modifier imageModifier = SizeKt.t(
                    PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing8(), 0.0F, DimensionsKt.getSpacing8(), 4, null
                    ), DimensionsKt.getSpacing24());
            int painterStable = Painter.$stable;

            // The file-type icon is drawn with an empty string as its content description. Its
            // size modifier uses spacing24 and its padding uses spacing8.
            ImageKt.Image(
                    iconPainter,
                    "",
                    imageModifier,
                    null,
                    null,
                    0.0F,
                    null,
                    $composer,
                    painterStable | 48, 120);

            // The texts column takes the remaining width of the row
            Modifier columnModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // The column repeats the row's node set-up with top arrangement, start alignment, its
            // own key hash and locals, and the weighted modifier.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0 columnConstructor = companion1.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }

            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, companion1.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, companion1.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, companion1.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion1.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterializedModifier, companion1.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Both texts read getFileName() and use the outline color. They differ only in
            // typography (body medium first, body small second) and padding.
            String fileName = docPreview.getFileName();
            TextStyle fileNameStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyMedium($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
            );

            TextKt.j(fileName, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing8(), 0.0F, 0.0F, 12, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fileNameStyle, $composer, 0, 0, 131068);

            String secondFileName = docPreview.getFileName();
            TextStyle secondFileNameStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmall($composer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
            );

            TextKt.j(secondFileName, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 6, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondFileNameStyle, $composer, 0, 0, 131068);
            // Closes the column node, so the delete icon that follows is a sibling in the row,
            // placed after the weighted column.
            $composer.endNode();

            Painter deletePainter = PainterResources_androidKt.painterResource(DrawableIds.ic_delete, $composer, 0);
            Modifier paddedDeleteModifier = PaddingKt.n(modifierCompanion, DimensionsKt.getSpacing8());
            // The click lambda is cached in the composer's slot. It is rebuilt only on first
            // composition (empty slot) or when onDeleteDocument changes, so recompositions with
            // the same callback pass the same lambda to the click modifier.
            boolean onDeleteChanged = $composer.changed(onDeleteDocument);
            Object onDeleteClick = $composer.rememberedValue();
            if (onDeleteChanged || onDeleteClick == Composer.Companion.getEmpty()) {
                onDeleteClick = (Function0) () -> onDeleteClicked(onDeleteDocument);
                $composer.updateRememberedValue(onDeleteClick);
            }

            Modifier deleteModifier = ClickableKt.p(paddedDeleteModifier, false, null, null, null, (Function0) onDeleteClick, 15, null);
            ImageKt.Image(deletePainter, "", deleteModifier, null, null, 0.0F, null, $composer, painterStable | 48, 120);
            // Closes the row node. Nodes must close in reverse order of opening, column before
            // row, for the tree to stay balanced.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Invokes the caller's delete callback with no arguments. This method removes nothing itself.
     */
    private static final Unit onDeleteClicked(Function0 onDeleteDocument) {
        onDeleteDocument.invoke();
        return Unit.INSTANCE;
    }

}
