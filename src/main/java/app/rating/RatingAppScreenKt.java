/*
 * Builds a rating screen whose title, image, headline, message and button label come from string
 * and drawable resources chosen by a RatingAppStatus value. RatingAppScreen picks the resource
 * set, then passes two lambdas to ScaffoldKt.f: RatingAppButton for the bottom bar, and
 * RatingAppContent for the body, which receives PaddingValues. The rating and both callbacks flow
 * down unchanged. The star input appears only in the INIT state, and the button gets rating > 0 as
 * its fourth argument. After each pass, the function registers recomposeRatingAppScreen so the
 * runtime can re-run it with the same arguments.
 */
package app.rating;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.composables.ToolBarKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ScaffoldKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

public abstract class RatingAppScreenKt {
   /**
    * changed carries the caller's change bits, one slot per parameter every three bits from bit 1
    * (masks 6, 0x30, 0x180, 0xc00, 0x6000). defaults has bit 2 set when maxRating was omitted.
    */
   public static final void RatingAppScreen(RatingAppStatus ratingAppStatus, int rating, int maxRating, Function1 onRatingChange, Function0 onButtonClick, Composer composer,
         int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(ratingAppStatus, "ratingAppStatus");
      Intrinsics.checkNotNullParameter(onRatingChange, "onRatingChange");
      Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
      // Opens a restart group keyed by a fixed integer. It is closed by endRestartGroup on both
      // the execute path and the skip path.
      Composer restartComposer = composer.startRestartGroup(-708575345);
      // When the caller has left a slot's bits at zero, the composer is asked whether the value
      // changed: 4 means changed, 2 means same. The enum is compared by ordinal, so going from
      // INIT to SUCCESS sets 4.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(ratingAppStatus.ordinal()) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(rating) ? 32 : 16;
      }

      // A defaulted maxRating is marked 0x180. Bit 7 is set, so it masks like an unchanged value
      // and does not force a run by itself.
      int defaultMaxRating = defaults & 4;
      if (defaultMaxRating != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(maxRating) ? 256 : 128;
      }

      // Lambdas are compared by instance with changedInstance: 2048 or 16384 means a new object,
      // 1024 or 8192 the same one.
      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changedInstance(onRatingChange) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changedInstance(onButtonClick) ? 16384 : 8192;
      }

      // Mask 0x2493 (9363) keeps bit 0 and the low bit of each of the five slots. If every slot
      // reads "same", the masked value is 2+16+128+1024+8192 = 9362 and the body may skip. A
      // changed rating gives 2|32|128|1024|8192, which masks to 9346, so the body runs. Bit 0 is
      // also passed on its own to force a run.
      if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (defaultMaxRating != 0) {
            // The default of 5 is applied only here, so a skipped pass keeps maxRating as
            // received.
            maxRating = 5;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-708575345, dirty, -1, "com.example.transit.ui.rating.composables.RatingAppScreenCO (RatingAppScreen.kt:45)");
         }

         String title;
         Painter image;
         String headline;
         String message;
         String buttonText;
         // Each state reads its five resources inside its own replace group with a distinct key,
         // so switching state swaps the whole group instead of mixing slots. The default branch
         // throws, and is reached only if RatingAppStatus has a constant not listed here.
         switch (ratingAppStatus) {
            case INIT:
               restartComposer.startReplaceGroup(596592032);
               title = StringResources_androidKt.stringResource(ResourceIds2.ratingInitTitle, restartComposer, 0);
               image = PainterResources_androidKt.painterResource(DrawableIds.ratingInitImage, restartComposer, 0);
               headline = StringResources_androidKt.stringResource(ResourceIds2.ratingInitHeadline, restartComposer, 0);
               message = StringResources_androidKt.stringResource(ResourceIds2.ratingInitMessage, restartComposer, 0);
               buttonText = StringResources_androidKt.stringResource(ResourceIds2.ratingInitButton, restartComposer, 0);
               restartComposer.endReplaceGroup();
               break;
            case SUCCESS:
               restartComposer.startReplaceGroup(597030651);
               title = StringResources_androidKt.stringResource(ResourceIds2.ratingSuccessTitle, restartComposer, 0);
               image = PainterResources_androidKt.painterResource(DrawableIds.ratingSuccessImage, restartComposer, 0);
               headline = StringResources_androidKt.stringResource(ResourceIds2.ratingSuccessHeadline, restartComposer, 0);
               message = StringResources_androidKt.stringResource(ResourceIds2.ratingSuccessMessage, restartComposer, 0);
               buttonText = StringResources_androidKt.stringResource(ResourceIds2.ratingSuccessButton, restartComposer, 0);
               restartComposer.endReplaceGroup();
               break;
            default:
               restartComposer.startReplaceGroup(1958906302);
               restartComposer.endReplaceGroup();
               throw new NoWhenBranchMatchedException();
         }

         String bottomButtonText = buttonText;
         // The bottom bar lambda is remembered under the same key that RatingAppButton traces
         // with. It captures onButtonClick, the chosen button text and the rating.
         ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-697804246, true,
               (Function2<Composer, Integer, Unit>) (barComposer, barChanged) -> RatingAppButton(onButtonClick, bottomButtonText, rating, barComposer, barChanged),
               restartComposer, 54);
         // Copies the resolved values into locals captured by the body lambda. contentMaxRating is
         // already 5 when maxRating was defaulted.
         String contentTitle = title;
         Painter contentImage = image;
         String contentHeadline = headline;
         String contentMessage = message;
         int contentMaxRating = maxRating;
         // bottomBar goes in the third position and the body lambda in the tenth; the remaining
         // leading arguments are null or zero. The body lambda forwards the PaddingValues it
         // receives, together with every resolved value, to RatingAppContent.
         ScaffoldKt.f(null, null, bottomBar, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(1629314080, true,
                     (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, contentComposer, contentChanged) -> RatingAppContent(contentTitle, contentImage,
                           contentHeadline, contentMessage, ratingAppStatus, rating, contentMaxRating, onRatingChange, paddingValues, contentComposer, contentChanged),
                     restartComposer, 54),
               restartComposer, 805306752, 507);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing relevant changed, so the previous output of this group is kept.
         restartComposer.skipToGroupEnd();
      }

      // When the runtime returns a scope, it gets a lambda that calls recomposeRatingAppScreen
      // with the original changed and defaults. This means a defaulted maxRating is defaulted
      // again on restart.
      ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
      if (scopeUpdateScope != null) {
         int restartMaxRating = maxRating;
         scopeUpdateScope.updateScope((scopeComposer, scopeFlags) -> recomposeRatingAppScreen(ratingAppStatus, rating, restartMaxRating, onRatingChange, onButtonClick,
               changed, defaults, scopeComposer, scopeFlags));
      }
   }

   /**
    * Bottom bar body. (changed & 3) != 2 runs it unless the caller reports no change with bit 0
    * clear: changed = 2 skips, while 3 or 0 runs.
    */
   private static final Unit RatingAppButton(Function0 onButtonClick, String buttonText, int rating, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697804246, changed, -1, "com.example.transit.ui.rating.composables.RatingAppScreenCO.<anonymous> (RatingAppScreen.kt:73)");
         }

         // The click wrapper is remembered. It is rebuilt only when onButtonClick is a different
         // object, or on first composition while the slot is still empty, so the button gets the
         // same lambda between passes.
         boolean clickChanged = composer.changed(onButtonClick);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0<Unit>) () -> onButtonClicked(onButtonClick);
            composer.updateRememberedValue(onClick);
         }

         // The modifier chain is SizeKt.h on Modifier.Companion, PaddingKt.n with spacing8,
         // PaddingKt.p with spacing24, then navigationBarsPadding. The fourth argument is rating >
         // 0: rating 0 passes false, rating 3 passes true.
         ButtonsKt.AppRedButtonWhiteText((Function0) onClick,
               WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.p(PaddingKt.n(SizeKt.h(Modifier.Companion, 0.0F, 1, null), DimensionsKt.getSpacing8()), DimensionsKt.getSpacing24(), 0.0F, 2, null)),
               buttonText, rating > 0, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Adapts the caller's Function0 to the remembered click lambda and returns Unit.
    */
   private static final Unit onButtonClicked(Function0 onButtonClick) {
      onButtonClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Body of the screen. Only paddingValues arrives as an argument; every other value is captured
    * by the lambda in RatingAppScreen, which is why only paddingValues is checked for change.
    */
   private static final Unit RatingAppContent(String title, Painter image, String headline, String message, RatingAppStatus ratingAppStatus, int rating, int maxRating,
         Function1 onRatingChange, PaddingValues paddingValues, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
      if ((changed & 6) == 0) {
         changed |= composer.changed(paddingValues) ? 4 : 2;
      }

      // Mask 0x13 keeps bits 0, 1 and 4. changed = 18 (padding same) skips, while 20 (padding
      // changed) masks to 16 and runs.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1629314080, changed, -1, "com.example.transit.ui.rating.composables.RatingAppScreenCO.<anonymous> (RatingAppScreen.kt:85)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The outer column modifier is SizeKt.f on Modifier.Companion, then the received
         // paddingValues, then ScrollKt.i with a scroll state remembered from position 0.
         Modifier columnModifier = ScrollKt.i(PaddingKt.padding(SizeKt.f(modifierCompanion, 0.0F, 1, null), paddingValues), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null,
               false, 14, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         // Top arrangement with start alignment gives the outer column's measure policy.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer, 0);
         int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 columnConstructor = nodeCompanion.getConstructor();
         // Building a layout node needs an applier; invalidApplier is called when none is present.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new layout node is created from the constructor; on later passes
         // the existing node is reused. Each startReusableNode in this method is paired with an
         // endNode at its end, inner node first.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnConstructor);
         } else {
            composer.useNode();
         }

         // Pushes the measure policy, composition locals, composite key hash and materialized
         // modifier into the node through ComposeUiNode's setters. This must happen after the node
         // is created or reused and before its children are emitted.
         Composer columnUpdater = Updater.c(composer);
         Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // ToolBar is the outer column's first child. It sits above the inner column and outside
         // that column's spacing24 modifier.
         ToolBarKt.ToolBar(title, null, null, null, false, null, null, composer, 0, 126);
         Modifier innerModifier = PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing24(), 0.0F, 2, null);
         Alignment.Horizontal innerAlignment = alignmentCompanion.getCenterHorizontally();
         // The inner column centres its children horizontally and goes through the same
         // create-or-reuse node steps as the outer one.
         MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), innerAlignment, composer, 48);
         int innerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
         Function0 innerConstructor = nodeCompanion.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(innerConstructor);
         } else {
            composer.useNode();
         }

         Composer innerUpdater = Updater.c(composer);
         Updater.i(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(innerUpdater, innerLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(innerUpdater, innerKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(innerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(innerUpdater, innerMaterialized, nodeCompanion.getSetModifier());
         // Image for the current state, with PaddingKt.n and spacing24 on its modifier.
         ImageKt.Image(image, "", PaddingKt.n(modifierCompanion, DimensionsKt.getSpacing24()), null, null, 0.0F, null, composer,
               Painter.$stable | 0x30, 120);
         TextStyle headlineStyle = TypographyKt.getHeadlineSmallBold(composer, 0);
         // Headline and message are both aligned to the centre of the inner column and pass
         // TextAlign.h(textAlignCompanion.a()). The message differs by body style and the
         // secondary text colour.
         Modifier headlineModifier = columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally());
         TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         TextKt.j(headline, headlineModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, headlineStyle,
               composer, 0, 0, 130044);
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing16()), composer, 0);
         TextStyle messageStyle = TypographyKt.getBodyMedium(composer, 0);
         long messageColor = ColorsKt.getTextSecondary();
         TextKt.j(message, columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally()), messageColor, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0,
               null, messageStyle, composer, 0, 0, 130040);
         // The star input and a spacer exist only in INIT. SUCCESS opens an empty replace group
         // with a different key, and both paths share the endReplaceGroup below.
         if (ratingAppStatus == RatingAppStatus.INIT) {
            composer.startReplaceGroup(567738077);
            // StarRating gets rating, maxRating and onRatingChange directly. This is the only use
            // of onRatingChange in the screen.
            StarRatingKt.StarRating(rating, maxRating, onRatingChange, composer, 0, 0);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing16()), composer, 0);
         } else {
            composer.startReplaceGroup(563154262);
         }

         composer.endReplaceGroup();
         // Closes the inner column node, then the outer one, in reverse order of opening.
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
    * Restart entry. It ORs bit 0 into changed before updateChangedFlags, which forces the next
    * pass to run the body.
    */
   private static final Unit recomposeRatingAppScreen(RatingAppStatus ratingAppStatus, int rating, int maxRating, Function1 onRatingChange, Function0 onButtonClick,
         int changed, int defaults, Composer composer, int scopeFlags) {
      RatingAppScreen(ratingAppStatus, rating, maxRating, onRatingChange, onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
