/*
 * Draws a dismissible notice card from a NoticeAlertBO. HomeNoticeAlert picks the card background
 * and the text colour from the alert type, then hands a remembered content lambda to
 * CardsKt.MaterialCard. noticeAlertContent lays out a column holding a close icon, a clickable
 * underlined title and the body text. The chosen text colour reaches the content through a shared
 * LongRef, and each click lambda is remembered so it keeps the same instance until its callback
 * changes. When a restart scope is returned, it re-enters HomeNoticeAlert with the same arguments.
 */
package ui.home.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO;
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertTypeBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import ui.card.CardsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class HomeNoticeAlertKt {
   /**
    * noticeAlert, onCloseAlert and onTitleClick must be non-null. Bit 0 of $default marks modifier
    * as omitted. $changed packs the caller's change knowledge into two-bit slots: modifier at bits
    * 1–2, noticeAlert at 4–5, onCloseAlert at 7–8 and onTitleClick at 10–11.
    */
   public static final void HomeNoticeAlert(Modifier modifier, NoticeAlertBO noticeAlert, kotlin.jvm.functions.Function0 onCloseAlert, kotlin.jvm.functions.Function0 onTitleClick, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(noticeAlert, "noticeAlert");
      Intrinsics.checkNotNullParameter(onCloseAlert, "onCloseAlert");
      Intrinsics.checkNotNullParameter(onTitleClick, "onTitleClick");
      Composer composer = $composer.startRestartGroup(-1280782568);
      // Non-zero when modifier was omitted. The slot is then set to 6, which the 0x493 mask reads
      // as bit 1 only, the same as "unchanged", so a defaulted modifier never forces
      // recomposition.
      int defaultModifier = $default & 1;
      Modifier modifier2;
      // Changed-flag bookkeeping used by the Compose runtime to skip recomposition
      if (defaultModifier != 0) {
         $dirty = $changed | 6;
         modifier2 = modifier;
      } else if (($changed & 6) == 0) {
         modifier2 = modifier;
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         modifier2 = modifier;
      }

      // noticeAlert and both callbacks are compared by identity, using the same new/same bit pair
      // inside their own slots (32/16, 256/128, 2048/1024).
      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(noticeAlert) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(onCloseAlert) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInstance(onTitleClick) ? 2048 : 1024;
      }

      // The masked bits equal 1170 = 2 + 16 + 128 + 1024 only when all four slots read "same" and
      // bit 0 is clear. Only then may the body be skipped. Bit 0 comes from the restart lambda's
      // $changed | 1.
      if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (defaultModifier != 0) {
            // The default is applied only on an executing pass; the skip path keeps the parameter
            // as given.
            modifier2 = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1280782568, $dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeNoticeAlertCO (HomeNoticeAlert.kt:45)");
         }

         ColorTokensKt.getDefaultTextColor();
         // A mutable holder is needed because the content lambda below captures it and must read
         // the colour the switch picks. Each non-throwing branch overwrites the default set here.
         final LongRef textColor = new LongRef();
         textColor.element = ColorTokensKt.getDefaultTextColor();
         NoticeAlertTypeBO type = noticeAlert.getType();
         long backgroundColor;
         // INFO and CRITICAL are the only handled types. Any other value throws
         // NoWhenBranchMatchedException, and a null type throws NullPointerException from the enum
         // switch, so no card is emitted in either case.
         switch (type) {
            case INFO:
               backgroundColor = ColorsKt.getScrim();
               textColor.element = ColorTokensKt.getInfoTextColor();
               break;
            case CRITICAL:
               backgroundColor = ColorTokensKt.getCriticalBackgroundColor();
               textColor.element = ColorsKt.getError();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         Modifier cardModifier = PaddingKt.r(PaddingKt.r(PaddingKt.p(SizeKt.h(modifier2, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0.0F, DimensionsKt.getFabSize(), 0.0F, 0.0F, 13, null);
         float cardElevation = DimensionsKt.getSpacing8();
         // The card gets backgroundColor and an elevation of spacing8. Its body is a remembered
         // composable lambda that calls noticeAlertContent with the callbacks, the alert and the
         // textColor holder.
         CardsKt.MaterialCard(cardModifier, Color.j(backgroundColor), null, null, Dp.d(cardElevation), null, null, null,
                 ComposableLambdaKt.rememberComposableLambda(1877924352, true,
                 (kotlin.jvm.functions.Function2) (given0, given1) -> noticeAlertContent(onCloseAlert, noticeAlert, textColor, onTitleClick, (Composer) given0, (Integer) given1), composer,
                 54), composer, 100663296, 236);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing changed, so the previously emitted card is kept as is.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Copied for lambda capture. $default is also passed through, so on restart an omitted
         // modifier is again replaced by Modifier.Companion.
         Modifier finalModifier = modifier2;
         scope.updateScope((given0, given1) -> HomeNoticeAlert$lambda$0(finalModifier, noticeAlert, onCloseAlert, onTitleClick, $changed, $default, (Composer) given0, (Integer) given1));
      }

   }

   /**
    * The body is skipped when (changed & 3) == 2 and bit 0 is clear. textColor.element is read at
    * composition time, so the title and body pick up the colour chosen in HomeNoticeAlert.
    */
   private static final Unit noticeAlertContent(kotlin.jvm.functions.Function0 onCloseAlert, NoticeAlertBO noticeAlert, LongRef textColor, kotlin.jvm.functions.Function0 onTitleClick, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1877924352, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeNoticeAlertCO.<anonymous> (HomeNoticeAlert.kt:70)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier columnModifier = SizeKt.h(companion, 0.0F, 1, null);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
         // Column layout node emitted inline
         int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
         // Runs the invalidApplier guard when no applier is attached, before any node is started.
         if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // On first composition (getInserting true) a new node comes from the ComposeUiNode
         // constructor; otherwise the existing node is reused. This start must stay paired with
         // the endNode after the body text.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.c(composer);
         Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
         Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
         Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Painter noticeAlertIcon = PainterResources_androidKt.painterResource(DrawableIds.closeIcon, composer, 0);
         String contentDescription = StringResources_androidKt.stringResource(StringIds.closeIconDescription, composer, 0);
         // The close icon is aligned to the end of the column, and its padding uses spacing8 and
         // spacing2.
         Modifier closeIconModifier = columnScope.align(PaddingKt.r(PaddingKt.p(PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing8(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing2(), 7, null), alignment.getEnd());
         boolean closeChanged = composer.changed(onCloseAlert);
         Object closeClick = composer.rememberedValue();
         // The click lambda is rebuilt only when onCloseAlert differs or the slot still holds
         // Composer.Companion.getEmpty(). Otherwise the stored instance is reused across recompositions.
         if (closeChanged || closeClick == Composer.Companion.getEmpty()) {
            closeClick = (kotlin.jvm.functions.Function0) () -> invokeCloseAlert(onCloseAlert);
            composer.updateRememberedValue(closeClick);
         }

         // INFO alerts get the info icon tint; CRITICAL, the only other type that reaches here,
         // gets the error colour. The remembered closeClick is passed into the icon's modifier.
         IconKt.d(noticeAlertIcon, contentDescription, ClickableKt.p(closeIconModifier, false, null, null, null, (kotlin.jvm.functions.Function0) closeClick, 15, null),
                 noticeAlert.getType() == NoticeAlertTypeBO.INFO ? ColorTokensKt.getInfoIconColor() : ColorsKt.getError(), composer,
                 Painter.$stable, 0);
         String titleText = noticeAlert.getTitle();
         TextStyle textStyle = TypographyKt.getTitleStyle(composer, 0);
         long titleColor = textColor.element;
         // The local is named overflow, but it holds the underline decoration passed to the title
         // text.
         androidx.compose.ui.text.style.TextDecoration overflow = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
         Modifier titleModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null);
         boolean titleChanged = composer.changed(onTitleClick);
         Object titleClick = composer.rememberedValue();
         // Same rule as closeClick: the title lambda is rebuilt only when onTitleClick differs or
         // the slot is still empty.
         if (titleChanged || titleClick == Composer.Companion.getEmpty()) {
            titleClick = (kotlin.jvm.functions.Function0) () -> invokeTitleClick(onTitleClick);
            composer.updateRememberedValue(titleClick);
         }

         TextKt.j(titleText, ClickableKt.p(titleModifier, false, null, null, null, (kotlin.jvm.functions.Function0) titleClick, 15, null), titleColor,
                 null, 0L, null, null, null, 0L, overflow, null, 0L, 0, false, 0, 0, null, textStyle, composer, 805306368, 0, 130552);
         // The body text uses getText with the body style and is passed no click handler.
         String subtitle = noticeAlert.getText();
         TextStyle subtitleStyle = TypographyKt.getBodyStyle(composer, 0);
         // Body text uses the same type-specific colour as the title.
         long subtitleColor = textColor.element;
         TextKt.j(subtitle,
                 SizeKt.h(PaddingKt.r(PaddingKt.o(companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing8()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), 0.0F, 1, null),
                 subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
         // Closes the node opened by startReusableNode; every child emitted above belongs to it.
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
    * Body of the remembered close lambda. It calls the onCloseAlert captured when the lambda was
    * last rebuilt.
    */
   private static final Unit invokeCloseAlert(kotlin.jvm.functions.Function0 onCloseAlert) {
      onCloseAlert.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Body of the remembered title lambda. It forwards to the onTitleClick captured at its last
    * rebuild.
    */
   private static final Unit invokeTitleClick(kotlin.jvm.functions.Function0 onTitleClick) {
      onTitleClick.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Sets bit 0 of $changed before updateChangedFlags; that bit falls inside the 0x493 mask that
    * HomeNoticeAlert checks against 1170. $default is passed through unchanged.
    */
   private static final Unit HomeNoticeAlert$lambda$0(Modifier $modifier, NoticeAlertBO $noticeAlert, kotlin.jvm.functions.Function0 $onCloseAlert, kotlin.jvm.functions.Function0 $onTitleClick, int $$changed, int $$default, Composer $composer, int changed) {
      HomeNoticeAlert($modifier, $noticeAlert, $onCloseAlert, $onTitleClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
