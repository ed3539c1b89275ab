/*
 * Draws one travel entry as a hand-built Compose node tree, in which an outer column holds a
 * content column and a closing spacer. The content column has a top row with the travel icon and
 * an info column (a date line with an optional card, a from row and a to row), followed by a
 * divider and a bottom row with duration and price. drawTravelItem checks its seven parameters
 * against the last composition, skips the body when none changed, and registers
 * renderTravelItemWithFlags to rerun itself. Each startReusableNode is closed by a matching
 * endNode, so the order of those calls is the layout.
 */
package caldatro.travels.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import shrunk.androidx.compose.ui.unit.Dp;

/**
 * Holds the composable entry point and its restart helper; both are static and keep no state
 * beyond the two drawable ids.
 */
public abstract class CaldatroTravelItemKt {
  /**
   * Drawable id passed to painterResource for the icon at the start of the top row.
   */
  private static final int travelIconRes = DrawableIds.ic_travel;
  /**
   * Drawable id for the icon placed before the duration text in the bottom row.
   */
  private static final int arrowIconRes = DrawableIds.ic_travel_duration;

  /**
   * changed carries the caller's per-parameter change bits, three bits per parameter starting at
   * bit 1. Bit 0 of defaultFlags means the caller left modifier at its default.
   */
  public static final void drawTravelItem(
      Modifier modifier,
      boolean hideCard,
      String dateTime,
      String fromText,
      String toText,
      String duration,
      String price,
      Composer composer,
      int changed,
      int defaultFlags) {
    int dirty;
    Modifier currentModifier;
    Modifier scopeModifier;
    // Opens the restart group under a fixed key; endRestartGroup at the end closes it on both the
    // executed and the skipped path.
    Composer restarted = composer.startRestartGroup(-301935490);
    int useDefaultModifier = defaultFlags & 1;
    // A defaulted modifier is marked static with 6 (both bits of its slot), so it never forces
    // this body to run on its own.
    if (useDefaultModifier != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      // When the caller sent no information for modifier (bits 1 and 2 clear), the composer
      // compares it itself: 4 means different and 2 means same.
      dirty = changed | (restarted.changed(modifier) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      // hideCard follows the same rule one slot higher, with 32 for different and 16 for same.
      // Each later parameter moves up three more bits: dateTime uses 256/128, fromText 2048/1024,
      // toText 16384/8192, duration 131072/65536 and price 1048576/524288.
      dirty |= restarted.changed(hideCard) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= restarted.changed(dateTime) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= restarted.changed(fromText) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= restarted.changed(toText) ? 16384 : 8192;
    }
    if ((196608 & changed) == 0) {
      dirty |= restarted.changed(duration) ? 131072 : 65536;
    }
    if ((1572864 & changed) == 0) {
      dirty |= restarted.changed(price) ? 1048576 : 524288;
    }
    // 599186 is the sum of the "same" bit of all seven slots (2+16+128+1024+8192+65536+524288),
    // and 599187 adds bit 0. The body is skipped only when each parameter is reported same or
    // static and bit 0 is clear. Otherwise it runs, for example when a single parameter has 4 in
    // its slot.
    if (restarted.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
      // The caller's modifier is used here for the outer column only.
      currentModifier = useDefaultModifier != 0 ? Modifier.Companion : modifier;
      // The trace calls only run while a Compose trace is active; the key and label identify this
      // composable in that trace.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -301935490,
            dirty,
            -1,
            "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.CaldatroTravelItemCO (CaldatroTravelItem.kt:54)");
      }
      Modifier outerModifier = SizeKt.h(currentModifier, 0.0f, 1, null);
      Arrangement arrangement = Arrangement.INSTANCE;
      MeasurePolicy outerPolicy =
          ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restarted, 0);
      // The composite key hash is a long, and Long.hashCode folds it to the int that the
      // composite-key setter takes.
      int outerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap outerLocals = restarted.getCurrentCompositionLocalMap();
      Modifier outerMaterialized = ComposedModifierKt.materializeModifier(restarted, outerModifier);
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 outerFactory = companion.getConstructor();
      // A composer without an applier cannot attach nodes, so invalidApplier is reached before any
      // node is started.
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      // During first composition a new node comes from the ComposeUiNode constructor; on later
      // passes useNode reuses the node already held in the slot.
      if (restarted.getInserting()) {
        restarted.createNode(outerFactory);
      } else {
        restarted.useNode();
      }
      Composer outerUpdater =
          Updater.c(restarted);
      // Pairs the measure policy, resolved composition locals, key hash and materialized modifier
      // with the matching ComposeUiNode setters. The same five-step block repeats for every node
      // below.
      Updater.i(outerUpdater, outerPolicy, companion.getSetMeasurePolicy());
      Updater.i(outerUpdater, outerLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(outerUpdater, outerKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(outerUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(outerUpdater, outerMaterialized, companion.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The content column's chain carries ColorsKt.getAccent() and DimensionsKt.getSpacing8().
      // The default mask 13 (binary 1101) marks the first, third and fourth float slots as
      // defaulted, so only the second slot, spacing8, is given.
      Modifier contentModifier =
          PaddingKt.r(
              BackgroundKt.d(
                  SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getAccent(), null, 2, null),
              0.0f,
              DimensionsKt.getSpacing8(),
              0.0f,
              0.0f, 13, null);
      MeasurePolicy contentPolicy =
          ColumnKt.columnMeasurePolicy(
              arrangement.getTop(),
              Alignment.Companion.getStart(),
              restarted,
              0);
      int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap contentLocals = restarted.getCurrentCompositionLocalMap();
      Modifier contentMaterialized = ComposedModifierKt.materializeModifier(restarted, contentModifier);
      Function0 contentFactory =
          companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(contentFactory);
      } else {
        restarted.useNode();
      }
      Composer contentUpdater =
          Updater.c(restarted);
      Updater.i(contentUpdater, contentPolicy, companion.getSetMeasurePolicy());
      Updater.i(contentUpdater, contentLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(contentUpdater, contentKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(contentUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(contentUpdater, contentMaterialized, companion.getSetModifier());
      Modifier.Companion companion2 = Modifier.Companion;
      // The top row is inset with DimensionsKt.getSpacing20(), starts its children at the start
      // edge and aligns them to the top.
      Modifier topRowModifier =
          PaddingKt.p(
              SizeKt.h(companion2, 0.0f, 1, null),
              DimensionsKt.getSpacing20(),
              0.0f,
              2, null);
      Alignment.Vertical topRowAlignment = Alignment.Companion.getTop();
      MeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), topRowAlignment, restarted, 48);
      int topRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap topRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier topRowMaterialized = ComposedModifierKt.materializeModifier(restarted, topRowModifier);
      Function0 topRowFactory =
          companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(topRowFactory);
      } else {
        restarted.useNode();
      }
      Composer topRowUpdater =
          Updater.c(restarted);
      Updater.i(topRowUpdater, topRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(topRowUpdater, topRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(topRowUpdater, topRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(topRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(topRowUpdater, topRowMaterialized, companion.getSetModifier());
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The icon painter is loaded from the drawable id through painterResource each time this
      // body runs.
      Painter travelIcon = PainterResources_androidKt.painterResource(travelIconRes, restarted, 6);
      Modifier travelIconModifier =
          PaddingKt.r(
              companion2,
              0.0f,
              0.0f,
              DimensionsKt.getSpacing16(),
              0.0f, 11, null);
      int painterStable = Painter.$stable;
      // The travel icon is passed a null content description.
      ImageKt.Image(
          travelIcon,
          null,
          travelIconModifier,
          null,
          null,
          0.0f,
          null,
          restarted,
          painterStable | 48,
          120);
      Modifier infoModifier =
          RowScope.c(rowScope, companion2, 1.0f, false, 2, null);
      // The info column is the top row's second child, after the icon, and holds the date line and
      // the from and to rows.
      MeasurePolicy infoPolicy =
          ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restarted, 0);
      int infoKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap infoLocals = restarted.getCurrentCompositionLocalMap();
      Modifier infoMaterialized = ComposedModifierKt.materializeModifier(restarted, infoModifier);
      Function0 infoFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(infoFactory);
      } else {
        restarted.useNode();
      }
      Composer infoUpdater =
          Updater.c(restarted);
      Updater.i(infoUpdater, infoPolicy, companion.getSetMeasurePolicy());
      Updater.i(infoUpdater, infoLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(infoUpdater, infoKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(infoUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(infoUpdater, infoMaterialized, companion.getSetModifier());
      Modifier headerRowModifier = SizeKt.h(companion2, 0.0f, 1, null);
      Alignment.Vertical headerRowAlignment = Alignment.Companion.getCenterVertically();
      // SpaceBetween with vertical centering places the date at one end of the header row and the
      // optional card at the other.
      MeasurePolicy headerRowPolicy =
          RowKt.rowMeasurePolicy(
              arrangement.getSpaceBetween(),
              headerRowAlignment, restarted, 54);
      int headerRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap headerRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(restarted, headerRowModifier);
      Function0 headerRowFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(headerRowFactory);
      } else {
        restarted.useNode();
      }
      Composer headerRowUpdater =
          Updater.c(restarted);
      Updater.i(headerRowUpdater, headerRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(headerRowUpdater, headerRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(headerRowUpdater, headerRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(headerRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(headerRowUpdater, headerRowMaterialized, companion.getSetModifier());
      long dateFontSize = TextUnitKt.getSp(12);
      long dateColor = ColorsKt.getOutline();
      // (dirty >> 6) & 14 moves dateTime's slot (bits 7-9) into the first-argument slot of the
      // text call. For example, a changed dateTime sets 256, and 256 >> 6 = 4 reaches the child as
      // "different".
      TextKt.j(dateTime, RowScope.c(rowScope, companion2, 1.0f, false, 2, null), dateColor, null, dateFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, ((dirty >> 6) & 14) | 24576, 0, 262120);
      // The card next to the date is only shown while hideCard is false.
      if (!hideCard) {
        // The two branches open replace groups with different keys, so a change in hideCard makes
        // the composer drop or insert the card's slots rather than match them against the other
        // branch.
        restarted.startReplaceGroup(-817445008);
        Modifier cardModifier = SizeKt.E(companion2, null, false, 3, null);
        CardDefaults cardDefaults = CardDefaults.INSTANCE;
        long containerColor = Color.Companion.i();
        int cardDefaultsStable = CardDefaults.$stable;
        // The card's content comes from getInvalidLabel on the singleton holder, and the card sits
        // next to the date inside the header row.
        CardKt.Card(
            cardModifier,
            null,
            cardDefaults.b(containerColor, 0L, 0L, 0L, restarted, (cardDefaultsStable << 12) | 6, 14),
            cardDefaults.c(Dp.h(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restarted, (cardDefaultsStable << 18) | 6, 62),
            null,
            ComposableSingletons$CaldatroTravelItemKt.INSTANCE.getInvalidLabel(),
            restarted,
            196614,
            18);
      } else {
        // Starting an empty group on this path keeps the single endReplaceGroup below balanced.
        restarted.startReplaceGroup(-821168294);
      }
      restarted.endReplaceGroup();
      // Closes the header row; the date text and the optional card are its only children.
      restarted.endNode();
      // A spacer sized with DimensionsKt.getSpacing8() separates the header row from the from row.
      SpacerKt.Spacer(SizeKt.i(companion2, DimensionsKt.getSpacing8()), restarted, 0);
      Modifier fromRowModifier = SizeKt.h(companion2, 0.0f, 1, null);
      Alignment.Vertical fromRowAlignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy fromRowPolicy =
          RowKt.rowMeasurePolicy(
              arrangement.getStart(),
              fromRowAlignment, restarted, 48);
      int fromRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap fromRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier fromRowMaterialized = ComposedModifierKt.materializeModifier(restarted, fromRowModifier);
      Function0 fromRowFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(fromRowFactory);
      } else {
        restarted.useNode();
      }
      Composer fromRowUpdater =
          Updater.c(restarted);
      Updater.i(fromRowUpdater, fromRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(fromRowUpdater, fromRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(fromRowUpdater, fromRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(fromRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(fromRowUpdater, fromRowMaterialized, companion.getSetModifier());
      // The travel_from_label string is drawn in the label style and fromText in the value style.
      // The label passes 0 as its change flags because its text is read from resources in this
      // call.
      TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.travel_from_label, restarted, 0), RowScope.c(rowScope, companion2, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getLabelStyle(restarted, 0), restarted, 0, 0, 131068);
      // (dirty >> 9) & 14 forwards fromText's slot, which starts at bit 10, into the child's first
      // slot.
      TextKt.j(fromText, RowScope.c(rowScope, companion2, 9.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getValueStyle(restarted, 0), restarted, (dirty >> 9) & 14, 0, 131068);
      restarted.endNode();
      Modifier toRowModifier = SizeKt.h(companion2, 0.0f, 1, null);
      Alignment.Vertical toRowAlignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy toRowPolicy =
          RowKt.rowMeasurePolicy(
              arrangement.getStart(),
              toRowAlignment, restarted, 48);
      int toRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap toRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier toRowMaterialized = ComposedModifierKt.materializeModifier(restarted, toRowModifier);
      Function0 toRowFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(toRowFactory);
      } else {
        restarted.useNode();
      }
      Composer toRowUpdater =
          Updater.c(restarted);
      Updater.i(toRowUpdater, toRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(toRowUpdater, toRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(toRowUpdater, toRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(toRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(toRowUpdater, toRowMaterialized, companion.getSetModifier());
      TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.travel_to_label, restarted, 0), RowScope.c(rowScope, companion2, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getLabelStyle(restarted, 0), restarted, 0, 0, 131068);
      // toText's slot starts at bit 13, hence the shift by 12.
      TextKt.j(toText, RowScope.c(rowScope, companion2, 9.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getValueStyle(restarted, 0), restarted, (dirty >> 12) & 14, 0, 131068);
      // This endNode and the next two close, in order, the to row, the info column and the top
      // row. The divider and bottom row that follow are therefore children of the content column.
      restarted.endNode();
      restarted.endNode();
      restarted.endNode();
      // The divider reuses the top row's DimensionsKt.getSpacing20() inset and passes
      // DimensionsKt.getSpacing8() in the second float slot, with the same mask 13 as the content
      // column.
      Modifier dividerModifier =
          PaddingKt.r(
              PaddingKt.p(
                  companion2,
                  DimensionsKt.getSpacing20(),
                  0.0f, 2, null), 0.0f, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 13, null);
      long dividerColor = ColorsKt.getSurface();
      // Drawn with Dp.h(1) and ColorsKt.getSurface(), between the info rows and the bottom row.
      DividerKt.e(dividerModifier, Dp.h(1), dividerColor, restarted, 48, 0);
      Modifier bottomRowModifier =
          PaddingKt.p(
              PaddingKt.p(
                  SizeKt.h(companion2, 0.0f, 1, null),
                  DimensionsKt.getSpacing20(),
                  0.0f, 2, null),
              0.0f,
              DimensionsKt.getSpacing12(), 1, null);
      Alignment.Vertical bottomRowAlignment = Alignment.Companion.getCenterVertically();
      // SpaceBetween places the duration group at the start of the bottom row and the price text
      // at its end.
      MeasurePolicy bottomRowPolicy =
          RowKt.rowMeasurePolicy(
              arrangement.getSpaceBetween(),
              bottomRowAlignment, restarted, 54);
      int bottomRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap bottomRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(restarted, bottomRowModifier);
      Function0 bottomRowFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(bottomRowFactory);
      } else {
        restarted.useNode();
      }
      Composer bottomRowUpdater =
          Updater.c(restarted);
      Updater.i(bottomRowUpdater, bottomRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(bottomRowUpdater, bottomRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(bottomRowUpdater, bottomRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(bottomRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(bottomRowUpdater, bottomRowMaterialized, companion.getSetModifier());
      Alignment.Vertical durationRowAlignment = Alignment.Companion.getCenterVertically();
      // The duration row is nested inside the bottom row and holds the arrow icon and the duration
      // text.
      Modifier durationRowModifier =
          RowScope.c(rowScope, companion2, 0.7f, false, 2, null);
      MeasurePolicy durationRowPolicy =
          RowKt.rowMeasurePolicy(arrangement.getStart(), durationRowAlignment, restarted, 48);
      int durationRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
      CompositionLocalMap durationRowLocals = restarted.getCurrentCompositionLocalMap();
      Modifier durationRowMaterialized = ComposedModifierKt.materializeModifier(restarted, durationRowModifier);
      Function0 durationRowFactory = companion.getConstructor();
      if (restarted.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      restarted.startReusableNode();
      if (restarted.getInserting()) {
        restarted.createNode(durationRowFactory);
      } else {
        restarted.useNode();
      }
      Composer durationRowUpdater =
          Updater.c(restarted);
      Updater.i(durationRowUpdater, durationRowPolicy, companion.getSetMeasurePolicy());
      Updater.i(durationRowUpdater, durationRowLocals, companion.getSetResolvedCompositionLocals());
      Updater.d(durationRowUpdater, durationRowKeyHash, companion.getSetCompositeKeyHash());
      Updater.g(durationRowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
      Updater.i(durationRowUpdater, durationRowMaterialized, companion.getSetModifier());
      Painter durationIcon = PainterResources_androidKt.painterResource(arrowIconRes, restarted, 6);
      long iconTint =
          ColorsKt.getOutline();
      // The icon is tinted with ColorsKt.getOutline(), the same color used for the date and
      // duration text, and gets no content description.
      IconKt.d(durationIcon, null, PaddingKt.r(companion2, 0.0f, 0.0f, DimensionsKt.getIconSpacing(), 0.0f, 11, null), iconTint, restarted, painterStable | 48, 0);
      long durationFontSize = TextUnitKt.getSp(12);
      // (dirty >> 15) & 14 forwards duration's slot, which starts at bit 16.
      TextKt.j(duration, null, ColorsKt.getOutline(), null, durationFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, ((dirty >> 15) & 14) | 24576, 0, 262122);
      // Closing the duration row here makes the price text the bottom row's second child.
      restarted.endNode();
      long priceFontSize = TextUnitKt.getSp(16);
      FontWeight priceWeight = FontWeight.Companion.getBold();
      // The price is drawn bold at 16 sp, larger than the 12 sp date and duration. (dirty >> 18) &
      // 14 forwards price's slot, which starts at bit 19.
      TextKt.j(price, RowScope.c(rowScope, companion2, 0.3f, false, 2, null), 0L, null, priceFontSize, null, priceWeight, null, 0L, null, TextAlign.h(TextAlign.Companion.b()), 0L, 0, false, 0, 0, null, null, restarted, ((dirty >> 18) & 14) | 1597440, 0, 261036);
      // Closes the bottom row, and the next endNode closes the content column.
      restarted.endNode();
      restarted.endNode();
      // This spacer is the outer column's last child, after the whole content column. It is sized
      // with DimensionsKt.getSpacing8() and given ColorsKt.getScrim().
      SpacerKt.Spacer(BackgroundKt.d(SizeKt.h(SizeKt.i(companion2, DimensionsKt.getSpacing8()), 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null), restarted, 0);
      // Closes the outer column, matching the first startReusableNode.
      restarted.endNode();
      // The restart lambda captures the resolved modifier, which is Modifier.Companion when the
      // caller left it defaulted.
      scopeModifier = currentModifier;
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // The composer keeps the previous output of this group, and the raw modifier argument is
      // kept for the restart lambda.
      restarted.skipToGroupEnd();
      scopeModifier = modifier;
    }
    // endRestartGroup returns null when this group cannot be recomposed on its own, and no restart
    // lambda is registered in that case.
    ScopeUpdateScope updateScope = restarted.endRestartGroup();
    if (updateScope != null) {
      Modifier capturedModifier = scopeModifier;
      // On recomposition the lambda reruns this composable with the arguments captured from this
      // call, including the original changed and defaultFlags.
      updateScope.updateScope(
          (scopeComposer, flags) ->
              renderTravelItemWithFlags(
                  capturedModifier,
                  hideCard,
                  dateTime,
                  fromText,
                  toText,
                  duration,
                  price,
                  changed,
                  defaultFlags,
                  (Composer) scopeComposer,
                  (Integer) flags));
    }
  }

  /**
   * Adapts the restart callback to drawTravelItem's parameters and returns Unit, as the Kotlin
   * function type requires.
   */
  private static final Unit
      renderTravelItemWithFlags(
          Modifier modifier,
          boolean hideCard,
          String dateTime,
          String fromText,
          String toText,
          String duration,
          String price,
          int changed,
          int defaultFlags,
          Composer composer,
          int flags) {
    // updateChangedFlags(changed | 1) sets bit 0, so shouldExecute runs the body on the restart
    // even when every parameter reports same.
    drawTravelItem(
        modifier, hideCard, dateTime, fromText, toText, duration, price, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
    return Unit.INSTANCE;
  }
}
