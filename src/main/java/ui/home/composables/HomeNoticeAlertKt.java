package ui.home.composables;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import b3.d_2;
import b3.h_2;

import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertBO;
import com.melnenex.domain.usecase.models.noticeAlert.NoticeAlertTypeBO;

import e1.ai_2;
import e1.v8_2;

import e2.r1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import ui.card.CardKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import p1.m_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import t10.f0_2;
import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

/**
 * Home-screen notice card with a close icon, a clickable title and body text, coloured by the
 * alert's type.
 */
public abstract class HomeNoticeAlertKt {
   /**
    * A set bit 1 in $default means the modifier was omitted and o_2.a_5 is used instead.
    * noticeAlert, onCloseAlert and onTitleClick must be non-null.
    */
   public static final void HomeNoticeAlert(o_2 modifier, NoticeAlertBO noticeAlert, s10.a_2 onCloseAlert, s10.a_2 onTitleClick, r_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      p_2.j(noticeAlert, "noticeAlert");
      p_2.j(onCloseAlert, "onCloseAlert");
      p_2.j(onTitleClick, "onTitleClick");
      r_2 composer = $composer.j(-1280782568);
      int defaultModifier = $default & 1;
      o_2 modifier2;
      // Changed-flag bookkeeping used by the Compose runtime to skip recomposition
      if (defaultModifier != 0) {
         $dirty = $changed | 6;
         modifier2 = modifier;
      } else if (($changed & 6) == 0) {
         modifier2 = modifier;
         $dirty = (composer.W(modifier) ? 4 : 2) | $changed;
      } else {
         modifier2 = modifier;
      }

      // Each parameter owns a two-bit group: modifier 0x6, noticeAlert 0x30, onCloseAlert 0x180,
      // onTitleClick 0xC00. The skip test below looks only at the lower bit of each group (2, 16,
      // 128, 1024).
      if (($changed & 0x30) == 0) {
         $dirty |= composer.E(noticeAlert) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.E(onCloseAlert) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= composer.E(onTitleClick) ? 2048 : 1024;
      }

      // 0x493 keeps bit 0 plus the lower bit of every group. The first argument is false only when
      // the result is exactly 1170 (0x492). For example, $dirty 0x492 gives false, while 0x4A2
      // (noticeAlert marked with 32) gives true.
      if (composer.q(($dirty & 0x493) != 1170, $dirty & 1)) {
         if (defaultModifier != 0) {
            modifier2 = o_2.a_5;
         }

         if (c0_2.j()) {
            c0_2.n(-1280782568, $dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeNoticeAlertCO (HomeNoticeAlert.kt:45)");
         }

         ColorTokensKt.getDefaultTextColor();
         // textColor is captured by the content lambda as a final reference. Its field a is set by
         // the switch before the lambda is built, so the title sees the type-specific colour.
         final f0_2 textColor = new f0_2();
         textColor.a = ColorTokensKt.getDefaultTextColor();
         NoticeAlertTypeBO type = noticeAlert.getType();
         long backgroundColor;
         // Only INFO and CRITICAL are handled; a new NoticeAlertTypeBO constant throws here until
         // it gets a branch. A null type throws NullPointerException from the switch itself.
         switch (type) {
            case INFO:
               backgroundColor = ColorsKt.getScrim();
               textColor.a = ColorTokensKt.getInfoTextColor();
               break;
            case CRITICAL:
               backgroundColor = ColorTokensKt.getCriticalBackgroundColor();
               textColor.a = ColorsKt.getError();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         o_2 cardModifier = PaddingKt.r(PaddingKt.r(PaddingKt.p(SizeKt.h(modifier2, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0.0F, DimensionsKt.getFabSize(), 0.0F, 0.0F, 13, null);
         float cardElevation = DimensionsKt.getSpacing8();
         // The card's content reads textColor.a when it runs, not when this call is made.
         CardKt.MaterialCard(cardModifier, r1_2.j(backgroundColor), null, null, i_2.d(cardElevation), null, null, null,
                 m_2.e(1877924352, true,
                 (s10.p_2) (given0, given1) -> noticeAlertContent(onCloseAlert, noticeAlert, textColor, onTitleClick, (r_2) given0, (Integer) given1), composer,
                 54), composer, 100663296, 236);
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         composer.N();
      }

      k4_2 scope = composer.m();
      if (scope != null) {
         // The restart lambda needs an effectively final copy because modifier2 may have been
         // reassigned above.
         o_2 finalModifier = modifier2;
         // The re-invocation sets bit 0 of $changed, so the masked test can never equal 1170 and
         // the body runs. $default is passed unchanged, so an omitted modifier is defaulted again.
         scope.a((given0, given1) -> HomeNoticeAlert$lambda$0(finalModifier, noticeAlert, onCloseAlert, onTitleClick, $changed, $default, (r_2) given0, (Integer) given1));
      }

   }

   /**
    * Card body: a column with the close icon, the title and the text. The body is bypassed only
    * when changed & 3 equals 2, that is with bit 1 set and bit 0 clear.
    */
   private static final Unit noticeAlertContent(s10.a_2 onCloseAlert, NoticeAlertBO noticeAlert, f0_2 textColor, s10.a_2 onTitleClick, r_2 composer, int changed) {
      if (composer.q((changed & 3) != 2, changed & 1)) {
         if (c0_2.j()) {
            c0_2.n(1877924352, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeNoticeAlertCO.<anonymous> (HomeNoticeAlert.kt:70)");
         }

         o_2.a_2 companion = o_2.a_5;
         o_2 columnModifier = SizeKt.h(companion, 0.0F, 1, null);
         Arrangement.m_2 verticalArrangement = Arrangement.a.n();
         e_2.a_2 alignment = e_2.a;
         p0_2 measurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), composer, 0);
         // Column layout node emitted inline
         int compositeKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
         o0_2 localMap = composer.s();
         o_2 materializedModifier = k_2.f(composer, columnModifier);
         ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.l;
         s10.a_2 factory = nodeCompanion.b();
         if (composer.l() == null) {
            h1.m_2.d();
         }

         composer.J();
         if (composer.g()) {
            composer.V(factory);
         } else {
            composer.t();
         }

         r_2 updater = x5_2.c(composer);
         x5_2.i(updater, measurePolicy, nodeCompanion.f());
         x5_2.i(updater, localMap, nodeCompanion.h());
         x5_2.d(updater, compositeKeyHash, nodeCompanion.c());
         x5_2.g(updater, nodeCompanion.a());
         x5_2.i(updater, materializedModifier, nodeCompanion.g());
         ColumnScope columnScope = ColumnScopeInstance.a;
         Painter noticeAlertIcon = d_2.c(DrawableIds.closeIcon, composer, 0);
         String contentDescription = h_2.b(StringIds.closeIconDescription, composer, 0);
         o_2 closeIconModifier = columnScope.b(PaddingKt.r(PaddingKt.p(PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing8(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing2(), 7, null), alignment.j());
         boolean closeChanged = composer.W(onCloseAlert);
         Object closeClick = composer.C();
         // The click lambda is rebuilt only when onCloseAlert differs or the slot still holds
         // r_2.a.a(). Otherwise the stored instance is reused across recompositions.
         if (closeChanged || closeClick == r_2.a.a()) {
            closeClick = (s10.a_2) () -> invokeCloseAlert(onCloseAlert);
            composer.u(closeClick);
         }

         // The icon tint is decided separately from the switch above: INFO gets the info icon
         // colour, and every other type uses the error colour.
         v8_2.d(noticeAlertIcon, contentDescription, ClickableKt.p(closeIconModifier, false, null, null, null, (s10.a_2) closeClick, 15, null),
                 noticeAlert.getType() == NoticeAlertTypeBO.INFO ? ColorTokensKt.getInfoIconColor() : ColorsKt.getError(), composer,
                 Painter.g, 0);
         // Only the title row is clickable; tapping the card elsewhere does nothing.
         String titleText = noticeAlert.getTitle();
         z3_2 textStyle = TypographyKt.getTitleStyle(composer, 0);
         long titleColor = textColor.a;
         r3.k_2 overflow = r3.k_2.b.d();
         o_2 titleModifier = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null);
         boolean titleChanged = composer.W(onTitleClick);
         Object titleClick = composer.C();
         // This uses the same reuse rule as the close click, keyed on onTitleClick.
         if (titleChanged || titleClick == r_2.a.a()) {
            titleClick = (s10.a_2) () -> invokeTitleClick(onTitleClick);
            composer.u(titleClick);
         }

         ai_2.j(titleText, ClickableKt.p(titleModifier, false, null, null, null, (s10.a_2) titleClick, 15, null), titleColor,
                 null, 0L, null, null, null, 0L, overflow, null, 0L, 0, false, 0, 0, null, textStyle, composer, 805306368, 0, 130552);
         String subtitle = noticeAlert.getText();
         z3_2 subtitleStyle = TypographyKt.getBodyStyle(composer, 0);
         // Body text uses the error colour for every alert type, unlike the title.
         long subtitleColor = ColorsKt.getError();
         ai_2.j(subtitle,
                 SizeKt.h(PaddingKt.r(PaddingKt.o(companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing8()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), 0.0F, 1, null),
                 subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
         composer.w();
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   private static final Unit invokeCloseAlert(s10.a_2 onCloseAlert) {
      onCloseAlert.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit invokeTitleClick(s10.a_2 onTitleClick) {
      onTitleClick.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit HomeNoticeAlert$lambda$0(o_2 $modifier, NoticeAlertBO $noticeAlert, s10.a_2 $onCloseAlert, s10.a_2 $onTitleClick, int $$changed, int $$default, r_2 $composer, int changed) {
      HomeNoticeAlert($modifier, $noticeAlert, $onCloseAlert, $onTitleClick, $composer, o3_2.a($$changed | 1), $$default);
      return Unit.INSTANCE;
   }
}
