/*
 * Renders one real-time station as a selectable card. The card has a header row with the station
 * title, a locate icon and a favourite toggle, followed by one row per waiting time for that
 * station. RealTimeStationItemCO works out the selection and favourite state, emits the outer Box
 * and card, and hands those values to stationCardContent, which lays out the column inside the
 * card. Taps are forwarded to caller-supplied callbacks, and each placement writes the item's
 * vertical position into the shared itemPositions map under the station code. Remembered lambdas
 * and replace groups are read from the composer in a fixed order, so that order must stay the same
 * on every pass.
 */
package ui.realtime.station;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.transit2.TrainTimeDisplayHelper;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cardstyle.CardStyles;

import com.belsanex.tmbmobile.models.realTime.RealTimeStationVO;
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;

import shrunk.androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Groups the station item composable with the static helpers that its lambdas call.
 */
public abstract class RealTimeStationItemKt {
    /**
     * Draws one station card. The changed argument packs caller-known state per parameter in
     * three-bit slots above bit 0, with itemPositions first. The composer argument itself is not
     * tracked. The result is emitted UI only; the method returns nothing.
     */
    public static final void RealTimeStationItemCO(final SnapshotStateMap itemPositions,
                                                   final String selectedOnMapStationId,
                                                   final RealTimeStationVO realTimeStation,
                                                   final Function1<? super RealTimeStationVO, Unit> onStationClick,
                                                   final Function1<? super String, Unit> onLocateStartionOnMap,
                                                   final Function2<? super RealTimeStationVO, ? super Boolean, Unit> onFavoriteClick,
                                                   Composer composer,
                                                   final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(itemPositions, "itemPositions");
        Intrinsics.checkNotNullParameter(realTimeStation, "realTimeStation");
        Intrinsics.checkNotNullParameter(onStationClick, "onStationClick");
        Intrinsics.checkNotNullParameter(onLocateStartionOnMap, "onLocateStartionOnMap");
        Intrinsics.checkNotNullParameter(onFavoriteClick, "onFavoriteClick");
        Composer startRestartGroup = composer.startRestartGroup(-1801327884);

        // When the caller left the itemPositions slot empty, the composer compares it with the
        // previous call and writes 4 (changed) or 2 (same) into that slot. The next five checks do
        // the same for each later parameter, each slot three bits higher, so the selected id uses
        // 32 or 16.
        if ((changed & 6) == 0) {
            i = changed | (startRestartGroup.changed(itemPositions) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= startRestartGroup.changed(selectedOnMapStationId) ? 32 : 16;
        }
        // The station and the three callbacks are compared with changedInstance, which compares by
        // identity. A new station object with equal fields therefore still counts as changed.
        if ((changed & 384) == 0) {
            i |= startRestartGroup.changedInstance(realTimeStation) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= startRestartGroup.changedInstance(onStationClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= startRestartGroup.changedInstance(onLocateStartionOnMap) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= startRestartGroup.changedInstance(onFavoriteClick) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the low bit of each of the six slots. 74898 is those six "same"
        // bits (2+16+128+1024+8192+65536) with bit 0 clear. The body is skipped only when every
        // parameter reports unchanged and no forced run is requested.
        if (startRestartGroup.shouldExecute((74899 & i) != 74898, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1801327884, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationItemCO (RealTimeStationItem.kt:49)");
            }
            // The comparison accepts null on both sides. A null selected id therefore matches only
            // a station whose code is also null. For example, a selected id "A1" and a station
            // code "A1" make the item selected.
            final boolean isSelected = Intrinsics.areEqual(selectedOnMapStationId, realTimeStation.getCode());
            // The Android context is read from the composition and passed down only to build the
            // waiting-time rows.
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final boolean isFavorite = realTimeStation.isFavorite();
            final String stringResource;
            // The label is picked by favourite state and later becomes the favourite icon's
            // content description. Distinct replace-group keys keep the slot contents of the two
            // branches apart.
            if (isFavorite) {
                startRestartGroup.startReplaceGroup(-204259137);
                stringResource = StringResources_androidKt.stringResource(ResourceIds2.favoriteSelectedLabel, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-204256415);
                stringResource = StringResources_androidKt.stringResource(ResourceIds2.favoriteUnselectedLabel, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Builds the outer modifier chain with the background colour from
            // ColorTokensKt.getBackground(). DimensionsKt.getSpacing8() is passed as the fourth
            // edge value, and the other three edge values are zero.
            Modifier paddingEdges = PaddingKt.r(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorTokensKt.getBackground(), null, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            // (i & 14) == 4 holds only when the itemPositions slot reports a change. Combined with
            // a new station instance, this replaces the positioning lambda, so it never writes
            // into an old map or under an old station's code.
            boolean positionInvalid = (i & 14) == 4 | startRestartGroup.changedInstance(realTimeStation);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // rememberedValue returns the Empty marker on first composition, so the lambda is
            // always created then and stored for later passes.
            if (positionInvalid || rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RealTimeStationItemKt.onItemPositioned(realTimeStation, itemPositions, (LayoutCoordinates) obj);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Attaches the positioning callback to the padded, background-coloured Box, so each
            // placement of this node updates the shared map.
            Modifier onGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(paddingEdges, (Function1) rememberedValue);
            // Gives the Box a top-start alignment, with false passed as the second argument.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // These steps emit the layout node. The key hash, composition locals and materialized
            // modifier are gathered first. The node is then created when inserting or reused
            // otherwise, and each value is written through the node updater.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, onGloballyPositioned);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            // invalidApplier raises an error when no applier is attached, since a node cannot be
            // emitted without one.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.c(startRestartGroup);
            Updater.i(nodeComposer, rememberBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, hashCodeCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialize, composeUiNodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Two zero-dp values that are passed unchanged into the card's dimension arguments.
            float rawDp = Dp.h(0.0f);
            float rawDp2 = Dp.h(0.0f);
            long accent = ColorsKt.getAccent();
            // Only the selected item gets a border width and a specified tint. An unselected item
            // gets 0 dp and an unspecified colour.
            float selectedBorderWidth = isSelected ? CardStyles.selectedBorderWidth() : Dp.h(0.0f);
            long selectedTint = isSelected ? ColorTokensKt.getSelectedTint() : ColorsKt.getUnspecified();
            // 57344 masks the onLocateStartionOnMap slot (bits 13 to 15), and 16384 is the value 4
            // (changed) shifted into it. The test is therefore true only when that callback
            // differs from the previous call.
            boolean locateChanged = (57344 & i) == 16384;
            boolean cardClickInvalid = startRestartGroup.changedInstance(realTimeStation) | locateChanged;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (cardClickInvalid || rememberedValue2 == companion.getEmpty()) {
                // A tap anywhere on the card asks the caller to locate the station by its code,
                // which is the same call the locate icon makes.
                rememberedValue2 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return RealTimeStationItemKt.onStationCardClick(onLocateStartionOnMap, realTimeStation);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The content lambda captures the values computed in this pass. Wrapped by
            // rememberComposableLambda under key 66360982, its body is updated in place rather
            // than re-created on each pass.
            Function2<? super Composer, ? super Integer, Unit> function2 = new Function2() {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    return RealTimeStationItemKt.stationCardContent(realTimeStation, context, onStationClick, isSelected, onLocateStartionOnMap, isFavorite, stringResource, onFavoriteClick, (Composer) obj2, ((Integer) obj3).intValue());
                }
            };
            // The card receives the accent colour, the two zero dp values, the selection border
            // width and tint, the card click lambda and the content lambda.
            CardsKt.MaterialCard(ClickableKt.p(modifierCompanion, false, null, null, null, (Function0) rememberedValue2, 15, null), Color.j(accent), null, Dp.d(rawDp2), Dp.d(rawDp), Dp.d(selectedBorderWidth), Color.j(selectedTint), null, ComposableLambdaKt.rememberComposableLambda(66360982, true, function2, startRestartGroup, 54), startRestartGroup, 100690944, 132);
            // Closes the Box node that was started above. It must pair with startReusableNode.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the output from the previous pass is kept as it is.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope lets this item be recomposed on its own. The registered lambda reruns
        // it with the same arguments and the original changed flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return RealTimeStationItemKt.restartStationItem(itemPositions, selectedOnMapStationId, realTimeStation, onStationClick, onLocateStartionOnMap, onFavoriteClick, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Stores the item's vertical position in root coordinates under the station code. A later
     * placement for the same code overwrites the value. Because the map is snapshot state,
     * composables that read it are recomposed. For example, an item placed at root y 300f stores
     * code → 300f.
     */
    private static final Unit onItemPositioned(RealTimeStationVO realTimeStation, SnapshotStateMap itemPositions, LayoutCoordinates layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        // The y coordinate of the packed offset sits in the low 32 bits.
        itemPositions.put(realTimeStation.getCode(), Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInRoot(layoutCoordinates) & 0xffffffffL)));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the card body. The body runs unless the slot value in i & 3 equals 2, which means
     * unchanged and not forced.
     */
    private static final Unit stationCardContent(final RealTimeStationVO realTimeStation, final Context context, final Function1 onStationClick, final boolean isSelected, final Function1 onLocateStartionOnMap, final boolean isFavorite, final String contentDescription, final Function2 onFavoriteClick, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(66360982, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationItemCO.<anonymous>.<anonymous> (RealTimeStationItem.kt:80)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column stacks the header row, an optional divider and the time rows. It is
            // arranged from the top and aligned to the start, with DimensionsKt.getSpacing20()
            // applied around it.
            Modifier paddingSymmetric = PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0f, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, hashCodeCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialize, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            // The header row arranges its children from the start and centres them vertically.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int hashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor2 = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer nodeComposer2 = Updater.c(composer);
            Updater.i(nodeComposer2, measurePolicyRowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer2, hashCodeCurrentCompositeKeyHash2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer2, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer2, materialize2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title joins the name and id with a space. For example, name "Central" and id "7"
            // produce "Central 7".
            String title = realTimeStation.getName() + " " + realTimeStation.getId();
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composer, 0);
            long textColor = ColorsKt.getError();
            // The title's modifier combines DimensionsKt.getSpacing16() and getSpacing12() with a
            // 1.0f factor taken from the row scope.
            Modifier weightModifier = RowScope.c(rowScope, PaddingKt.r(PaddingKt.p(modifierCompanion, 0.0f, DimensionsKt.getSpacing16(), 1, null), 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null), 1.0f, false, 2, null);
            // The name-tap lambda is rebuilt when either the station callback or the station
            // instance changes.
            boolean nameClickInvalid = composer.changed(onStationClick) | composer.changedInstance(realTimeStation);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (nameClickInvalid || rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return RealTimeStationItemKt.onStationNameClick(onStationClick, realTimeStation);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // A tap on the title passes the whole station to onStationClick. The card and locate
            // taps pass only the station code.
            TextKt.j(title, ClickableKt.p(weightModifier, false, null, null, null, (Function0) rememberedValue, 15, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 131064);
            Painter painterResource;
            // The locate icon image reflects whether this station is the one selected on the map.
            if (isSelected) {
                composer.startReplaceGroup(-1950414573);
                painterResource = PainterResources_androidKt.painterResource(DrawableIds.locateSelected, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1950411980);
                painterResource = PainterResources_androidKt.painterResource(DrawableIds.locateUnselected, composer, 0);
                composer.endReplaceGroup();
            }
            // This description is attached to the locate icon.
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.stationIconDescription, composer, 0);
            Modifier paddingEdges = PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            // The locate lambda is rebuilt only when its callback or the station instance changes.
            boolean locateClickInvalid = composer.changed(onLocateStartionOnMap) | composer.changedInstance(realTimeStation);
            Object rememberedValue1 = composer.rememberedValue();
            if (locateClickInvalid || rememberedValue1 == companion.getEmpty()) {
                rememberedValue1 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return RealTimeStationItemKt.onLocateIconClick(onLocateStartionOnMap, realTimeStation);
                    }
                };
                composer.updateRememberedValue(rememberedValue1);
            }
            Modifier locateModifier = ClickableKt.p(paddingEdges, false, null, null, null, (Function0) rememberedValue1, 15, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(painterResource, stringResource, locateModifier, null, null, 0.0f, null, composer, painterStable, 120);
            Painter painterResource2;
            if (isFavorite) {
                composer.startReplaceGroup(-1950392992);
                painterResource2 = PainterResources_androidKt.painterResource(DrawableIds.favoriteOn, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1950389991);
                painterResource2 = PainterResources_androidKt.painterResource(DrawableIds.favoriteOff, composer, 0);
                composer.endReplaceGroup();
            }
            Modifier paddingEdges2 = PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null);
            // The semantics lambda depends only on the favourite label, which the caller already
            // chose from isFavorite.
            boolean invalid = composer.changed(contentDescription);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return RealTimeStationItemKt.favoriteIconSemantics(contentDescription, (SemanticsPropertyReceiver) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier semanticsModifier = SemanticsModifierKt.d(paddingEdges2, false, (Function1) rememberedValue2, 1, null);
            // isFavorite is part of the key, so the value passed on a tap always matches the icon
            // shown. For example, a non-favourite station calls the callback with (station,
            // false).
            boolean z2 = composer.changed(onFavoriteClick) | composer.changedInstance(realTimeStation) | composer.changed(isFavorite);
            Object rememberedValue3 = composer.rememberedValue();
            if (z2 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return RealTimeStationItemKt.onFavoriteIconClick(onFavoriteClick, realTimeStation, isFavorite);
                    }
                };
                composer.updateRememberedValue(rememberedValue3);
            }
            // The image gets an empty description because its spoken label comes from the
            // semantics modifier in its chain.
            ImageKt.Image(painterResource2, "", ClickableKt.p(semanticsModifier, false, null, null, null, (Function0) rememberedValue3, 15, null), null, null, 0.0f, null, composer, painterStable | 48, 120);
            // Closes the header row node. The nodes that follow become direct children of the
            // column.
            composer.endNode();
            // A divider is drawn only when the station has waiting times. Both branches open a
            // replace group under distinct keys, and the empty branch emits nothing, so the
            // endReplaceGroup below matches either branch.
            if (realTimeStation.getCfgStationWaitingTimes().isEmpty()) {
                composer.startReplaceGroup(-1727904286);
            } else {
                composer.startReplaceGroup(-1721930059);
                DividerKt.e(null, Dp.h(1), ColorsKt.getCardBackground(), composer, 48, 1);
            }
            composer.endReplaceGroup();
            // The waiting-time rows sit in their own replace group. buildStationTimeRows turns the
            // station's waiting times, using the context, into rows, and each row gets one
            // RealTimeStationWaitingTimesItem.
            composer.startReplaceGroup(-55538123);
            for (TrainTimeVO trainTime : (List<TrainTimeVO>) TrainTimeDisplayHelper.buildStationTimeRows(realTimeStation.getCfgStationWaitingTimes(), context)) {
                RealTimeStationWaitingTimesItemKt.RealTimeStationWaitingTimesItem(trainTime, 0.0f, 0L, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // Closes the column node that was started at the top of this method.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing in the content changed, so its previous output is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the favourite icon's content description to the label chosen from isFavorite.
     */
    private static final Unit favoriteIconSemantics(String $contentDescription, SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, $contentDescription);
        return Unit.INSTANCE;
    }

    /**
     * Passes the station and the favourite state captured at composition time. What to do with
     * them is left to the callback.
     */
    private static final Unit onFavoriteIconClick(Function2 $onFavoriteClick, RealTimeStationVO $realTimeStation, boolean $isFavorite) {
        $onFavoriteClick.invoke($realTimeStation, $isFavorite);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the whole station to the caller's station-click callback.
     */
    private static final Unit onStationNameClick(Function1 $onStationClick, RealTimeStationVO $realTimeStation) {
        $onStationClick.invoke($realTimeStation);
        return Unit.INSTANCE;
    }

    /**
     * Asks the caller to locate this station on the map by its code.
     */
    private static final Unit onLocateIconClick(Function1 $onLocateStartionOnMap, RealTimeStationVO $realTimeStation) {
        $onLocateStartionOnMap.invoke($realTimeStation.getCode());
        return Unit.INSTANCE;
    }

    /**
     * Has the same effect as onLocateIconClick but serves as the click body for the whole card.
     */
    private static final Unit onStationCardClick(Function1 $onLocateStartionOnMap, RealTimeStationVO $realTimeStation) {
        $onLocateStartionOnMap.invoke($realTimeStation.getCode());
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry. i | 1 sets bit 0, which reaches shouldExecute as the forced flag,
     * so a restart always runs the body instead of skipping it.
     */
    private static final Unit restartStationItem(SnapshotStateMap itemPositions, String selectedOnMapStationId, RealTimeStationVO realTimeStation, Function1 onStationClick, Function1 onLocateStartionOnMap, Function2 onFavoriteClick, int i, Composer composer, int i2) {
        RealTimeStationItemCO(itemPositions, selectedOnMapStationId, realTimeStation, onStationClick, onLocateStartionOnMap, onFavoriteClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
