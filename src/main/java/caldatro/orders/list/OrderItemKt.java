/*
 * Renders one expandable order card in Jetpack Compose and keeps its expanded state and a
 * pending-copy flag as remembered state across recompositions. CaldatroOrderItem emits a nested
 * tree of layout nodes. The root column holds the card and a separator. The card holds the order
 * number with a copy icon, the purchase date, a divider, the description and price row, a show
 * more/less toggle, and invoice buttons. Taps only flip MutableState flags through the small
 * private helpers. The next composition pass acts on them: it copies to the clipboard and shows a
 * toast, or it shows or hides the invoice buttons. Recomposition re-enters through
 * restartItemLambda and restartItem, and the toggle label is drawn by toggleButtonContent.
 */
package caldatro.orders.list;

import android.content.Context;
import android.widget.Toast;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members and is never instantiated; every composable here reads and writes
 * state through the Composer passed in, so calls must happen inside an active composition.
 */
public abstract class OrderItemKt {
    /**
     * Drawable id for the tappable icon next to the order number; tapping it copies the number, so
     * it is not tied to the invoice buttons despite its name.
     */
    private static final int invoiceIcon;
    /**
     * Drawable shown in the toggle while the card is collapsed; toggleButtonContent swaps it with
     * expandedIcon based on the expanded state.
     */
    private static final int collapsedIcon;
    private static final int expandedIcon;

    static {
        // Resolved once at class load, so every item shares the same three drawable ids.
        invoiceIcon = DrawableIds.ic_copy;
        collapsedIcon = DrawableIds.ic_expand;
        expandedIcon = DrawableIds.ic_collapse;
    }

    /**
     * Public bridge used by the restart lambda registered at the end of CaldatroOrderItem; it
     * forwards every original argument unchanged so recomposition redraws the item with the values
     * of the last full call.
     */
    public static Unit restartItemLambda(Modifier modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            Function0 onDownloadInvoice, Function0 onRequestFullInvoice, int $changed, int $default, Composer composer,
            int recomposeChanged) {
        return restartItem(modifier, orderNumber, productDescription, purchaseDate, price, showDownloadInvoice,
                showFullInvoice, onDownloadInvoice, onRequestFullInvoice, $changed, $default, composer,
                recomposeChanged);
    }

    /**
     * Public bridge used by the remembered composable lambda passed to TextButton, so the button
     * content can read the same expanded state object as the card.
     */
    public static Unit toggleButtonContentLambda(MutableState expanded, RowScope $this$TextButton, Composer composer,
            int changed) {
        return toggleButtonContent(expanded, $this$TextButton, composer, changed);
    }

    /**
     * The $changed word holds the caller's knowledge about each parameter in 3-bit slots: bit 0
     * forces execution, then modifier at bits 1-3, orderNumber at 4-6, and so on up to
     * onRequestFullInvoice at 25-27. $default bit 0 marks an omitted modifier.
     */
    public static final void CaldatroOrderItem(Modifier modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            Function0 onDownloadInvoice, Function0 onRequestFullInvoice, Composer $composer, int $changed, int $default) {
        // Starts from the caller's bits and fills in every slot the caller left undecided, so the
        // skip test below sees a verdict for all nine parameters.
        int $dirty = $changed;
        // Kotlin null checks fail fast with an exception before any group is opened; modifier is
        // not checked here because it may be defaulted.
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(productDescription, "productDescription");
        Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(onDownloadInvoice, "onDownloadInvoice");
        Intrinsics.checkNotNullParameter(onRequestFullInvoice, "onRequestFullInvoice");
        // The restart group key must stay paired with endRestartGroup at the bottom; both the
        // executing and the skipping path reach it.
        Composer composer = $composer.startRestartGroup(315603456);
        int modifierDefaulted = $default & 1;
        Modifier $modifier2;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets both bits 1 and 2 set (6), so it never counts as changed
            // and composer.changed is not consulted for it.
            $dirty = $changed | 6;
            $modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $modifier2 = modifier;
            // Only asks the composer when the caller left the slot as 0; 4 marks the value as
            // different from last time and 2 marks it as the same.
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $modifier2 = modifier;
        }
        // Same pattern for orderNumber one slot up: 32 means changed and 16 means unchanged; every
        // later parameter repeats this with its mask shifted by 3 bits.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(orderNumber) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(productDescription) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(purchaseDate) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(price) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changed(showDownloadInvoice) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changed(showFullInvoice) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            // Lambdas are compared with changedInstance, that is by identity, so a caller that
            // builds a new lambda each pass makes this slot report a change.
            $dirty |= composer.changedInstance(onDownloadInvoice) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= composer.changedInstance(onRequestFullInvoice) ? 67108864 : 33554432;
        }
        // The mask picks bit 0 plus the "same" bit of each of the nine slots, and 38347922 is that
        // mask without bit 0. Example: if every parameter is unchanged and nothing is forced, the
        // masked value is 38347922, the comparison is false and the body is skipped. Any changed
        // parameter or a set bit 0 makes it true.
        if (composer.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                $modifier2 = Modifier.Companion;
            }
            // Trace events are emitted only while a trace is running, and traceEventEnd near the
            // bottom closes the one opened here.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(315603456, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderItemCO (CaldatroOrderItem.kt:68)");
            }
            // Remembered slots are read in call order, so the order expanded, copyRequested, copy
            // click, toggle click must stay fixed; getEmpty() marks the first composition, where a
            // fresh false state is stored.
            Object rememberedExpanded = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedExpanded == composerCompanion.getEmpty()) {
                rememberedExpanded = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            // The second flag is created the same way. Tapping the copy icon sets it, and the
            // block below clears it in the same composition that handles it.
            Object rememberedCopy = composer.rememberedValue();
            if (rememberedCopy == composerCompanion.getEmpty()) {
                rememberedCopy = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedCopy);
            }
            MutableState copyRequested = (MutableState) rememberedCopy;
            // Copies the order number to the clipboard once the copy icon was tapped.
            if (isCopyRequested(copyRequested)) {
                // Distinct replace-group keys for the two branches let the slot table tell the
                // copy pass from a normal pass, because the copy branch reads extra composition
                // locals.
                composer.startReplaceGroup(459647404);
                ((ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager())).setText(shrunk.androidx.compose.ui.text.AnnotatedString.AnnotatedString(orderNumber, null, 2, null));
                // The flag is cleared before the toast is shown, so a later recomposition does not
                // copy and toast again; the state write also schedules one more pass, where this
                // branch is not taken.
                setCopyRequested(copyRequested, false);
                // The toast uses the Context and the localized message read from composition
                // locals during this pass, and it is shown with Toast.LENGTH_LONG.
                Toast.makeText((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                        StringResources_androidKt.stringResource(ResourceIds2.order_number_copied, composer, 0), Toast.LENGTH_LONG).show();
            } else {
                composer.startReplaceGroup(456480258);
            }
            // Closes whichever replace group the branch above opened, keeping start and end calls
            // balanced.
            composer.endReplaceGroup();
            // The root column's modifier is derived from the caller's modifier, so callers can
            // size or position the whole item, including the separator beneath the card.
            Modifier rootModifier = SizeKt.h($modifier2, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical rootArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Top arrangement and start alignment give a plain vertical stack for the card
            // followed by the separator spacer.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootArrangement, alignment.getStart(), composer, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all captured before the node is emitted, because the setters below write them
            // into that node.
            int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rootFactory = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; invalidApplier reports misuse when this runs
            // outside a UI composition.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new node is built with the factory; on later passes the
            // existing node is reused, so setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            // The setters fix measure policy, locals, key hash and modifier on the node just
            // opened. The same block repeats for every nested layout below, and each one is closed
            // by a matching endNode.
            Composer rootUpdater = Updater.c(composer);
            Updater.i(rootUpdater, rootPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rootUpdater, rootLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rootUpdater, rootHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rootUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rootUpdater, rootMaterialized, nodeCompanion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The card modifier chain uses the item spacing, card background colour and horizontal
            // padding tokens, so visual spacing changes belong in DimensionsKt and ColorsKt rather
            // than here.
            Modifier cardModifier = PaddingKt.p(shrunk.androidx.compose.foundation.BackgroundKt.d(PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 0.0F, 0.0F, 13, null), ColorsKt.getCardBackground(), null, 2, null),
                    DimensionsKt.getHorizontalPadding(), 0.0F, 2, null);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int cardHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 cardFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = Updater.c(composer);
            Updater.i(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(cardUpdater, cardHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(cardUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header column groups the order-number title, the number row, the purchase date
            // and the divider, spaced from the card's top edge by the section spacing token.
            Modifier headerModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSectionSpacing(), 0.0F, 0.0F,
                    13, null);
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int headerHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.c(composer);
            Updater.i(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(headerUpdater, headerHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(headerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(headerUpdater, headerMaterialized, nodeCompanion.getSetModifier());
            // The title comes from string resources, so it follows the device locale; the 0 for
            // changed bits lets Text compare the string itself.
            String orderNumberTitle = StringResources_androidKt.stringResource(ResourceIds2.order_number_title, composer, 0);
            TextStyle titleStyle = TypographyKt.getLabelStyle(composer, 0);
            TextKt.j(orderNumberTitle, null, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            Modifier numberRowModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSmallSpacing(), 0.0F, 0.0F,
                    13, null);
            androidx.compose.ui.Alignment.Vertical numberRowAlignment = alignment.getCenterVertically();
            // The number row places the order number and copy icon side by side, vertically
            // centred and separated by the small spacing token.
            MeasurePolicy numberRowPolicy = RowKt.rowMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, DimensionsKt.getSmallSpacing()), numberRowAlignment,
                    composer, 48);
            int numberRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap numberRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier numberRowMaterialized = ComposedModifierKt.materializeModifier(composer, numberRowModifier);
            Function0 numberRowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(numberRowFactory);
            } else {
                composer.useNode();
            }
            Composer numberRowUpdater = Updater.c(composer);
            Updater.i(numberRowUpdater, numberRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(numberRowUpdater, numberRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(numberRowUpdater, numberRowHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(numberRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(numberRowUpdater, numberRowMaterialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            TextStyle numberStyle = TypographyKt.getValueStyle(composer, 0);
            // The state object is bound to a local here so the remembered click lambda below
            // captures it directly.
            MutableState copyState = copyRequested;
            // $dirty >> 3 & 0xe moves orderNumber's slot (bits 4-6) into Text's first slot (bits
            // 1-3). For example, a "changed" bit 32 becomes 4, which lets Text skip its own
            // comparison.
            TextKt.j(orderNumber, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    numberStyle, composer, $dirty >> 3 & 0xe, 0, 131070);
            // The painter is loaded from the invoiceIcon drawable id; the 24 below is the value
            // given for the icon's size.
            Painter copyPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(invoiceIcon, composer, 6);
            Modifier copyIconModifier = SizeKt.t(modifierCompanion, shrunk.androidx.compose.ui.unit.Dp.h(24));
            // The click lambda is created once and remembered, so the icon keeps the same callback
            // object across recompositions and requestCopy always targets the remembered flag.
            Object copyClick = composer.rememberedValue();
            if (copyClick == composerCompanion.getEmpty()) {
                copyClick = (Function0) () -> requestCopy(copyState);
                composer.updateRememberedValue(copyClick);
            }
            // The icon has no content description (null), and the click handler is attached
            // through the modifier rather than a button.
            IconKt.d(copyPainter, null, ClickableKt.p(copyIconModifier, false, null, null, null, (Function0) copyClick, 15,
                    null), 0L, composer, Painter.$stable | 0x30, 8);
            // Closes the number row; the date and divider that follow are children of the header
            // column again.
            composer.endNode();
            Modifier dateModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSmallSpacing(), 0.0F, 0.0F, 13,
                    null);
            TextStyle dateStyle = TypographyKt.getLabelStyle(composer, 0);
            // $dirty >> 9 & 0xe forwards purchaseDate's bits 10-12 as Text's first-parameter bits
            // 1-3.
            TextKt.j(purchaseDate, dateModifier, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, dateStyle, composer, $dirty >> 9 & 0xe, 0, 131064);
            Modifier dividerModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getHorizontalPadding(), 0.0F,
                    0.0F, 13, null);
            long dividerColor = ColorsKt.getDividerColor();
            // A divider of 1 in the divider colour separates the header from the detail row,
            // spaced by the horizontal padding token.
            DividerKt.e(dividerModifier, shrunk.androidx.compose.ui.unit.Dp.h(1), dividerColor, composer, 48, 0);
            // Closes the header column; the detail row is added as the next child of the card.
            composer.endNode();
            // The detail row puts the description on the left and the price column on the right,
            // both vertically centred.
            Modifier detailRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getSectionSpacing(), 0.0F, 0.0F, 13, null);
            androidx.compose.ui.Alignment.Vertical detailRowAlignment = alignment.getCenterVertically();
            MeasurePolicy detailRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), detailRowAlignment, composer, 48);
            int detailRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap detailRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailRowMaterialized = ComposedModifierKt.materializeModifier(composer, detailRowModifier);
            Function0 detailRowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailRowFactory);
            } else {
                composer.useNode();
            }
            Composer detailRowUpdater = Updater.c(composer);
            Updater.i(detailRowUpdater, detailRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(detailRowUpdater, detailRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(detailRowUpdater, detailRowHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(detailRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(detailRowUpdater, detailRowMaterialized, nodeCompanion.getSetModifier());
            // The description modifier is built through the row scope with 1.0F, so its width is
            // tied to the space the price column leaves in the row.
            Modifier descriptionModifier = shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            TextStyle descriptionStyle = TypographyKt.getBodyStyle(composer, 0);
            // $dirty >> 6 & 0xe forwards productDescription's bits 7-9.
            TextKt.j(productDescription, descriptionModifier, ColorsKt.getSecondaryText(), null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, $dirty >> 6 & 0xe, 0,
                    131064);
            androidx.compose.ui.Alignment.Horizontal priceAlignment = alignment.getEnd();
            // The price column aligns its children to the end, so the title and amount sit flush
            // with the row's trailing side.
            MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), priceAlignment, composer, 48);
            int priceHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap priceLocals = composer.getCurrentCompositionLocalMap();
            // This column has no modifier of its own, so the bare Modifier.Companion is
            // materialized.
            Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 priceFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(priceFactory);
            } else {
                composer.useNode();
            }
            Composer priceUpdater = Updater.c(composer);
            Updater.i(priceUpdater, pricePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(priceUpdater, priceLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(priceUpdater, priceHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(priceUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(priceUpdater, priceMaterialized, nodeCompanion.getSetModifier());
            String priceTitle = StringResources_androidKt.stringResource(ResourceIds2.price_title, composer, 0);
            TextStyle priceTitleStyle = TypographyKt.getLabelStyle(composer, 0);
            TextKt.j(priceTitle, null, ColorsKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, priceTitleStyle, composer, 0, 0, 131066);
            // $dirty >> 12 & 0xe forwards price's bits 13-15.
            TextKt.j(price, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getValueStyle(composer, 0), composer, $dirty >> 12 & 0xe, 0, 131070);
            // The first endNode closes the price column and the second closes the detail row,
            // returning to the card column.
            composer.endNode();
            composer.endNode();
            // The toggle row is aligned to the end of the card through the column scope, with item
            // spacing above and below it.
            Modifier toggleRowModifier = columnScope.align(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getItemSpacing(), 5, null), alignment.getEnd());
            MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), composer, 54);
            int toggleRowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap toggleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier toggleRowMaterialized = ComposedModifierKt.materializeModifier(composer, toggleRowModifier);
            Function0 toggleRowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(toggleRowFactory);
            } else {
                composer.useNode();
            }
            Composer toggleRowUpdater = Updater.c(composer);
            Updater.i(toggleRowUpdater, toggleRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(toggleRowUpdater, toggleRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(toggleRowUpdater, toggleRowHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(toggleRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(toggleRowUpdater, toggleRowMaterialized, nodeCompanion.getSetModifier());
            // The toggle callback is remembered once, like the copy callback, and captures the
            // remembered expanded state.
            Object toggleClick = composer.rememberedValue();
            if (toggleClick == composerCompanion.getEmpty()) {
                MutableState toggleState = expanded;
                toggleClick = (Function0) () -> toggleExpanded(toggleState);
                composer.updateRememberedValue(toggleClick);
            }
            Function0 onToggle = (Function0) toggleClick;
            // Zero content padding keeps the text button's label flush with the row's end edge.
            PaddingValues togglePadding = PaddingKt.e(shrunk.androidx.compose.ui.unit.Dp.h(0));
            MutableState contentState = expanded;
            // The button content is a remembered composable lambda whose key matches the trace key
            // in toggleButtonContent; it receives the same expanded state, so label and icon
            // switch together when the state flips.
            ButtonKt.TextButton(onToggle, null, false, null, null, null, null, togglePadding, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1129616708, true,
                    (Function3) (scope, contentComposer, contentChanged) -> toggleButtonContentLambda(contentState,
                            (RowScope) scope, (Composer) contentComposer, (Integer) contentChanged),
                    composer, 54), composer, 817889286, 382);
            // Closes the toggle row; the optional invoice section follows inside the card.
            composer.endNode();
            // Invoice actions are only shown while the item is expanded.
            if (isExpanded(expanded) && (showDownloadInvoice || showFullInvoice)) {
                // Each branch of the expansion check opens a replace group with its own key, and
                // the endReplaceGroup after the if-else closes whichever was opened.
                composer.startReplaceGroup(606331015);
                // The buttons column gets bottom spacing from the section spacing token and stacks
                // the invoice buttons in order.
                Modifier buttonsModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                        DimensionsKt.getSectionSpacing(), 7, null);
                MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                int buttonsHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                Function0 buttonsFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                Composer buttonsUpdater = Updater.c(composer);
                Updater.i(buttonsUpdater, buttonsPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(buttonsUpdater, buttonsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(buttonsUpdater, buttonsHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(buttonsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(buttonsUpdater, buttonsMaterialized, nodeCompanion.getSetModifier());
                // The download button passes the caller's onDownloadInvoice directly as its click
                // handler; its label content comes from CaldatroOrderItemSingletons.
                if (showDownloadInvoice) {
                    composer.startReplaceGroup(1680311238);
                    // $dirty >> 21 & 0xe forwards onDownloadInvoice's bits 22-24 as the button's
                    // first-parameter bits.
                    ButtonKt.Button(onDownloadInvoice, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                            ButtonDefaults.INSTANCE.b(ColorTokensKt.getButtonContainer(), ColorTokensKt.getButtonContent(), 0L, 0L,
                                    composer, shrunk.androidx.compose.material3.ButtonDefaults.$stable << 12 | 0x36, 12), null, null, null,
                            null, CaldatroOrderItemSingletons.INSTANCE.getLambda$1402183352$app_productionRelease(), composer,
                            $dirty >> 21 & 0xe | 0x30000030, 492);
                    // The spacer follows the download button even when no full-invoice button is
                    // shown, leaving a gap before the section's bottom spacing.
                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getItemSpacing()), composer, 0);
                } else {
                    composer.startReplaceGroup(1671959807);
                }
                composer.endReplaceGroup();
                // Unlike the download branch, both sides here close their own replace group
                // instead of sharing one endReplaceGroup.
                if (showFullInvoice) {
                    composer.startReplaceGroup(1680987007);
                    // $dirty >> 24 & 0xe forwards onRequestFullInvoice's bits 25-27.
                    ButtonKt.Button(onRequestFullInvoice, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, null,
                            ButtonDefaults.INSTANCE.b(ColorTokensKt.getButtonContainer(), ColorTokensKt.getButtonContent(), 0L, 0L,
                                    composer, shrunk.androidx.compose.material3.ButtonDefaults.$stable << 12 | 0x36, 12), null, null, null,
                            null, CaldatroOrderItemSingletons.INSTANCE.getLambda$577326175$app_productionRelease(), composer,
                            $dirty >> 24 & 0xe | 0x30000030, 492);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1671959807);
                    composer.endReplaceGroup();
                }
                // Closes the buttons column, which exists only while the invoice section is shown.
                composer.endNode();
            } else {
                // A collapsed item, or one with both invoice flags false, still opens an empty
                // group so the slot layout stays consistent between passes.
                composer.startReplaceGroup(598170606);
            }
            composer.endReplaceGroup();
            // Closes the card column; the separator spacer after it belongs to the root column.
            composer.endNode();
            // The separator spacer uses the item spacing token and separator colour, visually
            // splitting consecutive items in a list.
            SpacerKt.Spacer(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.h(SizeKt.i(modifierCompanion, DimensionsKt.getItemSpacing()), 0.0F, 1, null),
                    ColorsKt.getSeparatorColor(), null, 2, null), composer, 0);
            // Closes the root column, so every node opened in this body has now been ended.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previously emitted nodes and remembered state untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // re-invokes the item with the captured arguments when state read here, such as expanded
        // or copyRequested, changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = $modifier2;
            // The arguments are captured as they were on this call, including the original
            // $changed and $default, so restartItem can rebuild the call exactly.
            scope.updateScope((restartComposer, restartChanged) -> restartItemLambda(restartModifier, orderNumber,
                    productDescription, purchaseDate, price, showDownloadInvoice, showFullInvoice, onDownloadInvoice,
                    onRequestFullInvoice, $changed, $default, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * The state always starts as Boolean.FALSE and is written only with booleans here, so the
     * unboxing cast does not meet null.
     */
    private static final boolean isExpanded(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Reads the current value and writes its negation. The write invalidates every scope that read
     * the state, so the card and the toggle label both recompose.
     */
    private static final Unit toggleExpanded(MutableState expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    /**
     * Draws the toggle label and arrow inside the TextButton's row; it reads expanded twice in one
     * pass, so the text and icon always agree.
     */
    private static final Unit toggleButtonContent(MutableState expanded, RowScope $this$TextButton, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skips only when the RowScope slot reports unchanged (bit 4 set) and bit 0 does not force
        // a run. For example, changed = 16 gives 16 & 0x11 = 16, so the content is skipped.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1129616708, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.orders.composables.CaldatroOrderItemCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroOrderItem.kt:179)");
            }
            // The label switches between the show_less and show_more string resources based on the
            // current expansion.
            String label = StringResources_androidKt.stringResource(isExpanded(expanded) ? ResourceIds2.show_less : ResourceIds2.show_more, composer, 0);
            TextStyle labelStyle = TypographyKt.getLabelStyle(composer, 0);
            TextKt.j(label, null, ColorTokensKt.getToggleText(), null, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 1573248, 0, 131002);
            SpacerKt.Spacer(SizeKt.y(Modifier.Companion, DimensionsKt.getItemSpacing()), composer, 0);
            // The icon is picked the same way as the label: expandedIcon while open, collapsedIcon
            // while closed.
            IconKt.d(androidx.compose.ui.res.PainterResources_androidKt.painterResource(isExpanded(expanded) ? expandedIcon : collapsedIcon, composer, 0), null, null,
                    ColorTokensKt.getToggleIcon(), composer, Painter.$stable | 0xc30, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only raises the flag. The copy and the toast happen in the next composition pass of
     * CaldatroOrderItem.
     */
    private static final Unit requestCopy(MutableState copyRequested) {
        setCopyRequested(copyRequested, true);
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 in $changed forces the body to run. For example, a $changed whose "same" bits
     * all match becomes one whose masked value differs from 38347922, so the skip test in
     * CaldatroOrderItem is false and the item is redrawn.
     */
    private static final Unit restartItem(Modifier modifier, String orderNumber, String productDescription,
            String purchaseDate, String price, boolean showDownloadInvoice, boolean showFullInvoice,
            Function0 onDownloadInvoice, Function0 onRequestFullInvoice, int $changed, int $default, Composer composer,
            int recomposeChanged) {
        CaldatroOrderItem(modifier, orderNumber, productDescription, purchaseDate, price, showDownloadInvoice,
                showFullInvoice, onDownloadInvoice, onRequestFullInvoice, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Writing the snapshot state is what triggers recomposition; toggleExpanded is its caller.
     */
    private static final void setExpanded(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Read during composition, so a later write to this flag schedules the card to recompose and
     * handle the copy.
     */
    private static final boolean isCopyRequested(MutableState copyRequested) {
        return (Boolean) copyRequested.getValue();
    }

    /**
     * Called with true from requestCopy and with false from the copy branch, which keeps one copy
     * per tap.
     */
    private static final void setCopyRequested(MutableState copyRequested, boolean value) {
        copyRequested.setValue(value);
    }
}
