/*
 * Draws three toggle switches and a layered circular alert icon in Jetpack Compose, each function
 * emitting its layout nodes through the Composer. Every switch copies checked into a local
 * BooleanRef that picks the track colour and whether the thumb is aligned to the end or the start;
 * a click lambda inverts the ref and passes the new value to onCheckedChange. redSwitch places a
 * text label before the track in a row, switchNoText draws the track alone, and alertSwitch nests
 * alertBackgroundButton inside its thumb. Each function opens a restart group, works out dirty
 * flags, runs or skips its body, then registers a lambda that re-invokes it.
 */
package app.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.BorderKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import java.util.List;

import animation.TypographyKt;
import animation.DimensionsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.resources.DrawableIds;

/**
 * Holds only static composable functions and their private helpers; the class keeps no fields, so
 * all state lives in the Composer's slots and in the refs each call creates.
 */
public abstract class SwitchKt {
   /**
    * Row with a label and a switch track. $changed holds three flag bits per parameter from the
    * caller (modifier in mask 6, text 48, checked 384, onCheckedChange 3072), and bit 1 of
    * $default means modifier was omitted, in which case Modifier.Companion is used. The caller's
    * modifier goes to the row, not the track.
    */
   public static final void redSwitch(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
      // Opens a restart group keyed by this number; both branches below must reach
      // endRestartGroup, or the group would be left open.
      Composer composer = $composer.startRestartGroup(538092622);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         // OR-ing 6 marks an omitted modifier as known: 6 & 1171 leaves 2, the same bit an
         // unchanged argument contributes, so a default modifier never blocks skipping.
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         // The composer compares against the value stored last time only when the caller sent no
         // bits for this slot, adding 4 when the value differs and 2 when it matches.
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      // Same scheme for text one slot higher: 32 when changed, 16 when equal, and no comparison
      // when the caller already supplied these bits.
      if (($changed & 48) == 0) {
         $dirty |= composer.changed(text) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changed(checked) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         // changedInstance compares the callback by identity, so a new lambda instance from the
         // caller counts as a change even if it behaves the same.
         $dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
      }

      // 1171 keeps bit 0 plus the unchanged bit of each slot (1 + 2 + 16 + 128 + 1024), and 1170
      // is that mask without bit 0. If every argument matched and no forced restart set bit 0, the
      // test is false and the body may be skipped; any changed argument leaves its unchanged bit
      // clear, which makes the test true.
      if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         if (($default & 1) != 0) {
            // The default is applied only inside the executed branch; the skip branch never reads
            // modifier.
            modifier = Modifier.Companion;
         }

         // Trace events are paired: traceEventEnd below runs under the same check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(538092622, $dirty, -1, "com.example.transitapp.ui.baseComposables.RedSwitchCO (Switch.kt:36)");
         }

         // A fresh ref is made on every run of the body, so the colours and thumb position follow
         // the checked argument. If the caller never passes an updated value and nothing
         // recomposes, the click lambda keeps the same ref, so successive clicks report !checked,
         // then checked, then !checked.
         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         // Children are laid out from the start and centred vertically.
         MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         // The 64-bit composite key hash is folded to an int because the node's key-hash setter
         // takes an int.
         int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         // Composed modifier elements are resolved against this composition before being stored on
         // the node.
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 rowFactory = node.getConstructor();
         // A node can only be emitted when the composer has an applier; without one the call below
         // fails instead of emitting into nothing.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the row node: when inserting at this position a new node is built with the
         // factory, otherwise the existing node is reused. It stays open until the second endNode
         // below, so the label and track become its children.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowNode = Updater.c(composer);
         // Measure policy, composition locals, key hash and modifier are pushed to the node
         // through the ComposeUiNode setters named in each call, on every run, so new values reach
         // a reused node too.
         Updater.i(rowNode, rowMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(rowNode, rowLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(rowNode, rowKeyHash, node.getSetCompositeKeyHash());
         Updater.g(rowNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(rowNode, rowModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The label gets the body-large style. $dirty >> 3 & 14 moves the text bits into the
         // first-parameter slot: a changed text gives 32 >> 3 = 4, an unchanged one 16 >> 3 = 2,
         // so the text call can skip its own comparison.
         TextKt.j(text, PaddingKt.r(RowScope.c(rowScope, companion, 1.0F, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing32(), 0.0F, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, $dirty >> 3 & 14, 0, 131068);
         // The track starts from an empty Modifier because the caller's modifier already went to
         // the row; 60, 34 and the corner value 17 (half of 34) are fixed here.
         Modifier switchModifier = ClipKt.clip(SizeKt.i(SizeKt.y(companion, Dp.h(60)), Dp.h(34)), RoundedCornerShapeKt.c(Dp.h(17)));
         // Clicking the track flips the local state and reports the new value.
         Modifier clickableModifier = ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleRed(checkedState, onCheckedChange), 15, null);
         // One border width shared by the track and the thumb.
         float borderWidth = 1;
         Modifier trackModifier = BorderKt.h(clickableModifier, Dp.h(borderWidth), ColorTokensKt.getBorderColor(), RoundedCornerShapeKt.getCircleShape());
         // Box policy for the track: children default to centre-start, and minimum constraints are
         // not passed on to them.
         MeasurePolicy trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedTrack = ComposedModifierKt.materializeModifier(composer, trackModifier);
         Function0 trackFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the track node nested inside the still-open row; it is closed by the first
         // endNode below.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(trackFactory);
         } else {
            composer.useNode();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(trackNode, trackLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(trackNode, trackKeyHash, node.getSetCompositeKeyHash());
         Updater.g(trackNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(trackNode, materializedTrack, node.getSetModifier());
         // The thumb moves by alignment only: centre-end when the ref is true, centre-start
         // otherwise. It uses the base colour with the same border colour and width as the track,
         // and receives 30 and 2 as fixed values.
         Modifier thumbModifier = PaddingKt.n(BorderKt.h(BackgroundKt.c(BoxScopeInstance.INSTANCE.align(SizeKt.t(companion, Dp.h(30)), checkedState.element ? alignment.getCenterEnd() : alignment.getCenterStart()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.getCircleShape()), Dp.h(borderWidth), ColorTokensKt.getBorderColor(), RoundedCornerShapeKt.getCircleShape()), Dp.h(2));
         // Leaf box with no content; it emits and closes its own node, so it needs no endNode
         // here.
         BoxKt.Box(thumbModifier, composer, 0);
         // Closes the track, then the row, in reverse of the order they were opened.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         // Skipping keeps the nodes emitted last time; nothing in the body runs, including the
         // default modifier assignment.
         composer.skipToGroupEnd();
      }

      // Reached after either the body or the skip. A null scope means the runtime has nothing to
      // restart here, so no lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Copied to a new local because modifier may have been reassigned above, and a Java
         // lambda can only capture effectively final variables.
         Modifier restartModifier = modifier;
         // On restart the original flags are passed back, so the default bit still applies
         // Modifier.Companion.
         scope.updateScope((scopeComposer, force) -> redSwitchRestart(restartModifier, text, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   /**
    * The assignment both flips the ref and yields its new value, which the callback receives: a
    * ref holding true becomes false and the callback gets false. Unit is returned to satisfy the
    * lambda's Kotlin function type.
    */
   private static final Unit toggleRed(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   /**
    * Re-enters redSwitch with bit 0 of $changed set, which reaches shouldExecute as its second
    * argument and forces the body to run; $force is not read.
    */
   private static final Unit redSwitchRestart(Modifier modifier, String text, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      redSwitch(modifier, text, checked, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Switch track without a label; here the caller's modifier is applied to the track itself. Flag
    * slots: modifier 6, checked 48, onCheckedChange 384.
    */
   public static final void switchNoText(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
      Composer composer = $composer.startRestartGroup(470528044);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(checked) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
      }

      // Same skip test with three slots: 146 = 2 + 16 + 128 is the all-unchanged pattern, and 147
      // adds the forced bit 0.
      if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(470528044, $dirty, -1, "com.example.transitapp.ui.baseComposables.SwitchNoTextCO (Switch.kt:92)");
         }

         // Same per-run ref as in redSwitch: the drawing follows checked, and the click lambda
         // flips the captured copy.
         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Modifier switchModifier = ClipKt.clip(SizeKt.i(SizeKt.y(modifier, Dp.h(60)), Dp.h(34)), RoundedCornerShapeKt.c(Dp.h(17)));
         // Unlike redSwitch, the border width comes from getSpacing2 and the border uses the
         // checked colour in both states.
         Modifier trackModifier = BorderKt.h(ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleNoText(checkedState, onCheckedChange), 15, null), DimensionsKt.getSpacing2(), ColorTokensKt.getCheckedColor(), RoundedCornerShapeKt.getCircleShape());
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedTrack = ComposedModifierKt.materializeModifier(composer, trackModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 trackFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // This function opens only one node; its single endNode follows the thumb.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(trackFactory);
         } else {
            composer.useNode();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(trackNode, trackLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(trackNode, trackKeyHash, node.getSetCompositeKeyHash());
         Updater.g(trackNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(trackNode, materializedTrack, node.getSetModifier());
         // The thumb is placed as in redSwitch, with getSpacing2 as its border width and final
         // value and the checked colour for its border.
         Modifier thumbModifier = PaddingKt.n(BorderKt.h(BackgroundKt.c(BoxScopeInstance.INSTANCE.align(SizeKt.t(Modifier.Companion, Dp.h(30)), checkedState.element ? alignment.getCenterEnd() : alignment.getCenterStart()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.getCircleShape()), DimensionsKt.getSpacing2(), ColorTokensKt.getCheckedColor(), RoundedCornerShapeKt.getCircleShape()), DimensionsKt.getSpacing2());
         BoxKt.Box(thumbModifier, composer, 0);
         // Closes the track; the thumb Box already closed its own node.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Effectively final copy for the lambda, as in redSwitch.
         Modifier restartModifier = modifier;
         scope.updateScope((scopeComposer, force) -> switchNoTextRestart(restartModifier, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   private static final Unit toggleNoText(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   private static final Unit switchNoTextRestart(Modifier modifier, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      switchNoText(modifier, checked, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Switch whose thumb carries the alert icon from alertBackgroundButton. Flag slots match
    * switchNoText (modifier 6, checked 48, onCheckedChange 384), and the caller's modifier goes to
    * the track.
    */
   public static final void alertSwitch(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
      Composer composer = $composer.startRestartGroup(-1246716660);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= composer.changed(checked) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
      }

      // Skips when all three arguments are unchanged and no restart forced bit 0: 146 is 2 + 16 +
      // 128.
      if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1246716660, $dirty, -1, "com.example.transitapp.ui.baseComposables.AlertSwitchNoTextCO (Switch.kt:134)");
         }

         Ref.BooleanRef checkedState = new Ref.BooleanRef();
         checkedState.element = checked;
         Modifier widthModifier = SizeKt.y(modifier, Dp.h(60));
         // Shared by the track call here and the thumb below, so both receive the same value.
         float size = 36;
         // The clip shape's corner comes from getSpacing16 instead of a literal.
         Modifier switchModifier = ClipKt.clip(SizeKt.i(widthModifier, Dp.h(size)), RoundedCornerShapeKt.c(DimensionsKt.getSpacing16()));
         // The border colour reads the checked argument directly rather than the ref; both hold
         // the same value here because the ref was just set from checked. Checked uses the checked
         // colour, unchecked a separate unchecked-border colour.
         Modifier trackModifier = BorderKt.h(ClickableKt.p(BackgroundKt.d(switchModifier, checkedState.element ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getBaseColor(), null, 2, null), false, null, null, null, () -> toggleAlert(checkedState, onCheckedChange), 15, null), DimensionsKt.getSpacing2(), checked ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getUncheckedBorderColor(), RoundedCornerShapeKt.getCircleShape());
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy trackMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
         int trackKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap trackLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedTrack = ComposedModifierKt.materializeModifier(composer, trackModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 trackFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(trackFactory);
         } else {
            composer.useNode();
         }

         Composer trackNode = Updater.c(composer);
         Updater.i(trackNode, trackMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(trackNode, trackLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(trackNode, trackKeyHash, node.getSetCompositeKeyHash());
         Updater.g(trackNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(trackNode, materializedTrack, node.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // Thumb aligned to the end when checked and to the start otherwise, with the same
         // state-dependent border colour as the track. Unlike in the other switches, it is a
         // container node, opened below, so it can hold the icon.
         Modifier thumbModifier = BorderKt.h(BackgroundKt.c(boxScope.align(SizeKt.t(companion, Dp.h(size)), checkedState.element ? alignment.getCenterEnd() : alignment.getCenterStart()), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.getCircleShape()), DimensionsKt.getSpacing2(), checked ? ColorTokensKt.getCheckedColor() : ColorTokensKt.getUncheckedBorderColor(), RoundedCornerShapeKt.getCircleShape());
         // Top-start default alignment for the thumb's content; the icon below overrides it with
         // an explicit centre alignment.
         MeasurePolicy thumbMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int thumbKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap thumbLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedThumb = ComposedModifierKt.materializeModifier(composer, thumbModifier);
         Function0 thumbFactory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // Opens the thumb node inside the still-open track node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(thumbFactory);
         } else {
            composer.useNode();
         }

         Composer thumbNode = Updater.c(composer);
         Updater.i(thumbNode, thumbMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(thumbNode, thumbLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(thumbNode, thumbKeyHash, node.getSetCompositeKeyHash());
         Updater.g(thumbNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(thumbNode, materializedThumb, node.getSetModifier());
         // Passes 0 for both flag words: a modifier is supplied, so the default bit is clear, and
         // with no caller bits alertBackgroundButton compares the modifier itself.
         alertBackgroundButton(boxScope.align(companion, alignment.getCenter()), composer, 0, 0);
         // Closes the thumb first, then the track, matching the two opens above.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier restartModifier = modifier;
         // The restart lambda captures the copied modifier together with the original flag words.
         scope.updateScope((scopeComposer, force) -> alertSwitchRestart(restartModifier, checked, onCheckedChange, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   private static final Unit toggleAlert(Ref.BooleanRef $checkedState, Function1 $onCheckedChange) {
      $onCheckedChange.invoke($checkedState.element = !$checkedState.element);
      return Unit.INSTANCE;
   }

   /**
    * Forces a re-run of alertSwitch by setting bit 0 of $changed; $force is ignored.
    */
   private static final Unit alertSwitchRestart(Modifier modifier, boolean checked, Function1 onCheckedChange, int $changed, int $default, Composer $composer, int $force) {
      alertSwitch(modifier, checked, onCheckedChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Circular alert icon built from layered circles taken from a fixed colour list, then two
    * circles sized 28, then the alert drawable. Its only parameter is modifier, in flag slot 6,
    * which defaults to Modifier.Companion when bit 1 of $default is set.
    */
   public static final void alertBackgroundButton(Modifier modifier, Composer $composer, int $changed, int $default) {
      Composer composer = $composer.startRestartGroup(1223936903);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | (composer.changed(modifier) ? 4 : 2);
      }

      // With a single parameter the skip test needs only bits 0 and 1: a masked value of 2 means
      // the modifier is unchanged and no restart forced execution.
      if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223936903, $dirty, -1, "com.example.transitapp.ui.baseComposables.AlertBackgroundButton (Switch.kt:175)");
         }

         // Four entries, one per background circle drawn by the loop below; the list is rebuilt on
         // every run of the body.
         List colorStops = CollectionsKt.listOf(new Color[]{shrunk.androidx.compose.ui.graphics.Color.j(ColorKt.Color(281857228)), shrunk.androidx.compose.ui.graphics.Color.j(ColorKt.Color(550292684)), shrunk.androidx.compose.ui.graphics.Color.j(ColorKt.Color(818728140)), shrunk.androidx.compose.ui.graphics.Color.j(ColorKt.Color(1355599052))});
         Alignment contentAlignment = Alignment.Companion.getCenter();
         // The value 40 is added to the caller's modifier, which becomes the outer box's modifier.
         Modifier sizeModifier = SizeKt.t(modifier, Dp.h(40));
         MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
         int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, sizeModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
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

         Composer boxNode = Updater.c(composer);
         Updater.i(boxNode, boxMeasurePolicy, node.getSetMeasurePolicy());
         Updater.i(boxNode, boxLocalMap, node.getSetResolvedCompositionLocals());
         Updater.d(boxNode, boxKeyHash, node.getSetCompositeKeyHash());
         Updater.g(boxNode, node.getApplyOnDeactivatedNodeAssertion());
         Updater.i(boxNode, materializedBox, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The loop's children are wrapped in their own replace group, which is closed right after
         // the loop.
         composer.startReplaceGroup(1863535367);
         // Layered circles, each inset one step further than the previous one.
         int index = 0;
         // With four entries, index runs from 0 to 3 and inset from 1 to 4, so the first circle
         // receives 1 and the last receives 4. Each Box also gets a fill value and the circle
         // shape, and later circles draw over earlier ones.
         for (Object item : colorStops) {
            int inset = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE; with four entries it
            // never triggers.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            long color = shrunk.androidx.compose.ui.graphics.Color.x((Color) item);
            BoxKt.Box(BackgroundKt.c(PaddingKt.n(SizeKt.f(Modifier.Companion, 0.0F, 1, null), Dp.h(inset)), color, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            index = inset;
         }

         composer.endReplaceGroup();
         Modifier.Companion companion = Modifier.Companion;
         // Shared by both solid circles and the icon, so all three coincide in the centred box.
         float size = 28;
         Modifier circleModifier = SizeKt.t(companion, Dp.h(size));
         shrunk.androidx.compose.ui.graphics.Color.Companion colors = shrunk.androidx.compose.ui.graphics.Color.Companion;
         // The first circle uses a Color.Companion value, then a base-colour circle of the same
         // size is drawn over it.
         BoxKt.Box(BackgroundKt.c(circleModifier, colors.i(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
         BoxKt.Box(BackgroundKt.c(SizeKt.t(companion, Dp.h(size)), ColorTokensKt.getBaseColor(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
         // Loads the alert drawable by its resource id.
         Painter icon = PainterResources_androidKt.painterResource(DrawableIds.alertIcon, composer, 0);
         long iconTint = colors.h();
         // The icon gets the shared size plus 8 in the inner call and a tint from another
         // Color.Companion value.
         IconKt.d(icon, null, PaddingKt.n(SizeKt.t(companion, Dp.h(size)), Dp.h(8)), iconTint, composer, Painter.$stable | 3504, 0);
         // Closes the outer box opened above; all the circles and the icon are its children.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Modifier restartModifier = modifier;
         // Registers the re-invocation with the copied modifier and the original flag words.
         scope.updateScope((scopeComposer, force) -> alertBackgroundButtonRestart(restartModifier, $changed, $default, (Composer) scopeComposer, (Integer) force));
      }
   }

   /**
    * Forces a re-run of alertBackgroundButton by setting bit 0 of $changed; $force is ignored.
    */
   private static final Unit alertBackgroundButtonRestart(Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      alertBackgroundButton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
