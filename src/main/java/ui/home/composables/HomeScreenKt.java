package ui.home.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import e1.g1_2;
import e1.z0_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import animation.ColorsKt;
import animation.DimensionsKt;

import l0.g_2;

import app.presentation.StateProvider;

import p1.m_2;

import kotlin.Unit;

import s10.l_2;
import s10.q_2;

import t10.p_2;

import t3.i_2;

import app.analytics.AnalyticsTracker;

import app.tripplanner.places.TripPlannerContract;

import support.viewmodel.SupportContract;

import app.ui.statusbar.StatusBarColorUtils;

/**
 * Home screen built as a bottom-sheet scaffold, with the sheet body and the main content supplied
 * as lambdas.
 */
public abstract class HomeScreenKt {
   /**
    * Both heights are computed once at class load from the fixed values 194 and 185 and exposed
    * through the getters at the end of the class.
    */
   private static final float sheetPeekHeight = i_2.h(194);
   private static final float sheetFullHeight = i_2.h(185);

   /**
    * viewModel and the four presenters are required. The six callbacks may be omitted through
    * $default, in which case they become remembered no-op lambdas.
    */
   public static final void HomeScreen(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, StateProvider storiesPresenter, TripPlannerContract placesPresenter, SupportContract navigationPresenter, s10.a_2 onStoriesClick, s10.a_2 onNavigationClick, s10.a_2 onAnalyticsClick, l_2 onPlaceClick, l_2 onPlaceAdd, l_2 onPlaceSelected, r_2 $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      p_2.j(viewModel, "viewModel");
      p_2.j(analyticsPresenter, "analyticsPresenter");
      p_2.j(storiesPresenter, "storiesPresenter");
      p_2.j(placesPresenter, "placesPresenter");
      p_2.j(navigationPresenter, "navigationPresenter");
      r_2 composer = $composer.j(-516486142);
      // Changed-flag bookkeeping used by the Compose runtime to skip recomposition
      if (($changed & 6) == 0) {
         $dirty = (composer.E(viewModel) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         // Presenters use three-bit groups: the third bit (0x40, 0x200, 0x1000, 0x8000) selects
         // which of the two comparisons decides the group's value.
         $dirty |= (($changed & 0x40) == 0 ? composer.W(analyticsPresenter) : composer.E(analyticsPresenter)) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= (($changed & 0x200) == 0 ? composer.W(storiesPresenter) : composer.E(storiesPresenter)) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= (($changed & 0x1000) == 0 ? composer.W(placesPresenter) : composer.E(placesPresenter)) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= ((0x8000 & $changed) == 0 ? composer.W(navigationPresenter) : composer.E(navigationPresenter)) ? 16384 : 8192;
      }

      // Bit n of $default stands for parameter n. For example, onStoriesClick is parameter 5,
      // giving 0x20, and onPlaceSelected is parameter 10, giving 0x400.
      int defaultStoriesClick = $default & 0x20;
      s10.a_2 storiesClick;
      if (defaultStoriesClick != 0) {
         // A defaulted parameter gets both bits of its group, which already contains the bit the
         // skip test expects.
         $dirty |= 0x30000;
         storiesClick = onStoriesClick;
      } else if ((0x30000 & $changed) == 0) {
         storiesClick = onStoriesClick;
         $dirty |= composer.E(onStoriesClick) ? 131072 : 65536;
      } else {
         storiesClick = onStoriesClick;
      }

      int defaultNavigationClick = $default & 0x40;
      s10.a_2 navigationClick;
      if (defaultNavigationClick != 0) {
         $dirty |= 0x180000;
         navigationClick = onNavigationClick;
      } else if ((0x180000 & $changed) == 0) {
         navigationClick = onNavigationClick;
         $dirty |= composer.E(onNavigationClick) ? 1048576 : 524288;
      } else {
         navigationClick = onNavigationClick;
      }

      int defaultAnalyticsClick = $default & 0x80;
      if (defaultAnalyticsClick != 0) {
         $dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         $dirty |= composer.E(onAnalyticsClick) ? 8388608 : 4194304;
      }

      int defaultPlaceClick = $default & 0x100;
      if (defaultPlaceClick != 0) {
         $dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         $dirty |= composer.E(onPlaceClick) ? 67108864 : 33554432;
      }

      int defaultPlaceAdd = $default & 0x200;
      if (defaultPlaceAdd != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         $dirty |= composer.E(onPlaceAdd) ? 536870912 : 268435456;
      }

      // Ten three-bit groups plus bit 0 fill $dirty up to onPlaceAdd at 0x30000000. The eleventh
      // parameter would start at bit 31, so its flags go into $dirty1 instead.
      int defaultPlaceSelected = $default & 0x400;
      int $dirty1;
      if (defaultPlaceSelected != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (composer.E(onPlaceSelected) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      s10.a_2 analyticsClick;
      l_2 placeClick;
      l_2 placeAdd;
      l_2 placeSelected;
      // 306783378 is 0x12492492, the lower bit of all ten groups with bit 0 clear. The body is
      // bypassed only if that matches and $dirty1 & 3 equals 2.
      if (composer.q(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
         // Defaulted callbacks are remembered no-op lambdas
         if (defaultStoriesClick != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (s10.a_2) () -> HomeScreen$lambda$6$lambda$0();
               composer.u(remembered);
            }

            storiesClick = (s10.a_2) remembered;
         }

         if (defaultNavigationClick != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (s10.a_2) () -> HomeScreen$lambda$6$lambda$1();
               composer.u(remembered);
            }

            navigationClick = (s10.a_2) remembered;
         }

         if (defaultAnalyticsClick != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (s10.a_2) () -> HomeScreen$lambda$6$lambda$2();
               composer.u(remembered);
            }

            analyticsClick = (s10.a_2) remembered;
         } else {
            analyticsClick = onAnalyticsClick;
         }

         if (defaultPlaceClick != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (l_2) given0 -> HomeScreen$lambda$6$lambda$3((PlaceBO) given0);
               composer.u(remembered);
            }

            placeClick = (l_2) remembered;
         } else {
            placeClick = onPlaceClick;
         }

         if (defaultPlaceAdd != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (l_2) given0 -> HomeScreen$lambda$6$lambda$4((PlaceBO) given0);
               composer.u(remembered);
            }

            placeAdd = (l_2) remembered;
         } else {
            placeAdd = onPlaceAdd;
         }

         if (defaultPlaceSelected != 0) {
            Object remembered = composer.C();
            if (remembered == r_2.a.a()) {
               remembered = (l_2) given0 -> HomeScreen$lambda$6$lambda$5((PlaceBO) given0);
               composer.u(remembered);
            }

            placeSelected = (l_2) remembered;
         } else {
            placeSelected = onPlaceSelected;
         }

         if (c0_2.j()) {
            c0_2.n(-516486142, $dirty, $dirty1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO (HomeScreen.kt:37)");
         }

         // The status bar colour is reapplied every time the body runs.
         StatusBarColorUtils.applyStatusBarColor(ColorsKt.getUnspecified(), composer, 0, 0);
         g1_2 scaffoldState = z0_2.w(null, null, composer, 0, 3);
         float peekHeight = sheetPeekHeight;
         l0.f_2 sheetShape = g_2.e(DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 12, null);
         float sheetShadowElevation = DimensionsKt.getSpacing8();
         long sheetContainerColor = ColorsKt.getWhite();
         p1.f_2 sheetContent = m_2.e(1123732177, true,
                 (q_2) (given0, given1, given2) -> homeSheetContent(viewModel, analyticsPresenter, scaffoldState, (ColumnScope) given0, (r_2) given1,
                 (Integer) given2), composer, 54);
         // Java lambdas capture only effectively final locals, and these callbacks were reassigned
         // above, so fresh copies are made for the content lambda.
         s10.a_2 storiesCallback = storiesClick;
         s10.a_2 navigationCallback = navigationClick;
         s10.a_2 analyticsCallback = analyticsClick;
         l_2 placeClickCallback = placeClick;
         l_2 placeAddCallback = placeAdd;
         l_2 placeSelectedCallback = placeSelected;
         z0_2.k(sheetContent, null, scaffoldState, peekHeight, 0.0F, sheetShape, sheetContainerColor, 0L, 0.0F, sheetShadowElevation, null, false, null, null, 0L, 0L,
                 m_2.e(-395436889, true,
                 (q_2) (given0, given1, given2) -> homeContent(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, storiesCallback, navigationCallback, analyticsCallback, placeClickCallback, placeAddCallback,
                 placeSelectedCallback, (PaddingValues) given0, (r_2) given1, (Integer) given2), composer, 54), composer, 3078, 1572864, 64914);
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         // On the skip path the raw parameters are kept. Defaulted ones are replaced again on
         // restart because $default is forwarded unchanged.
         composer.N();
         analyticsClick = onAnalyticsClick;
         placeClick = onPlaceClick;
         placeSelected = onPlaceSelected;
         placeAdd = onPlaceAdd;
      }

      k4_2 scope = composer.m();
      if (scope != null) {
         // These are copies for the restart lambda. Bit 0 is set only on $changed, which is enough
         // to make the first skip test fail.
         s10.a_2 storiesCallback = storiesClick;
         s10.a_2 navigationCallback = navigationClick;
         s10.a_2 analyticsCallback = analyticsClick;
         l_2 placeClickCallback = placeClick;
         l_2 placeAddCallback = placeAdd;
         l_2 placeSelectedCallback = placeSelected;
         scope.a((given0, given1) -> HomeScreen$lambda$7(viewModel, analyticsPresenter, storiesPresenter, placesPresenter, navigationPresenter, storiesCallback, navigationCallback, analyticsCallback, placeClickCallback, placeAddCallback, placeSelectedCallback, $changed, $changed1, $default,
                 (r_2) given0, (Integer) given1));
      }

   }

   private static final Unit HomeScreen$lambda$6$lambda$0() {
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$6$lambda$5(PlaceBO it) {
      p_2.j(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit homeSheetContent(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, g1_2 scaffoldState, ColumnScope $this$BottomSheetScaffold, r_2 composer, int changed) {
      p_2.j($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
      // The sheet body is bypassed only when changed & 0x11 equals 16, that is with bit 4 set and
      // bit 0 clear.
      if (composer.q((changed & 0x11) != 16, changed & 1)) {
         if (c0_2.j()) {
            c0_2.n(1123732177, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO.<anonymous> (HomeScreen.kt:50)");
         }

         HomeBottomSheetContentKt.HomeBottomSheetContent(viewModel, analyticsPresenter, null, scaffoldState.a(), composer, 0, 4);
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   private static final Unit homeContent(HomeMainViewModel viewModel, StateProvider storiesPresenter, TripPlannerContract placesPresenter, AnalyticsTracker analyticsPresenter, SupportContract navigationPresenter, s10.a_2 onStoriesClick, s10.a_2 onNavigationClick,
           s10.a_2 onAnalyticsClick, l_2 onPlaceClick, l_2 onPlaceAdd, l_2 onPlaceSelected, PaddingValues it, r_2 composer, int changed) {
      p_2.j(it, "it");
      if (composer.q((changed & 0x11) != 16, changed & 1)) {
         if (c0_2.j()) {
            c0_2.n(-395436889, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO.<anonymous> (HomeScreen.kt:57)");
         }

         // Only onPlaceClick is wrapped, and the wrapper is rebuilt when onPlaceClick differs or
         // the slot holds r_2.a.a(). onPlaceAdd and onPlaceSelected are passed through directly.
         boolean placeClickChanged = composer.W(onPlaceClick);
         Object placeClickWrapper = composer.C();
         if (placeClickChanged || placeClickWrapper == r_2.a.a()) {
            placeClickWrapper = (l_2) given0 -> forwardPlaceClick(onPlaceClick, (PlaceBO) given0);
            composer.u(placeClickWrapper);
         }

         HomeContentImplKt.HomeContentImpl(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, onStoriesClick, onNavigationClick, onAnalyticsClick, (l_2) placeClickWrapper, onPlaceAdd, onPlaceSelected, composer, 0, 0, 0);
         if (c0_2.j()) {
            c0_2.m();
         }
      } else {
         composer.N();
      }

      return Unit.INSTANCE;
   }

   private static final Unit forwardPlaceClick(l_2 onPlaceClick, PlaceBO it) {
      p_2.j(it, "it");
      onPlaceClick.invoke(it);
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$7(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, StateProvider storiesPresenter, TripPlannerContract placesPresenter, SupportContract navigationPresenter, s10.a_2 onStoriesClick, s10.a_2 onNavigationClick,
           s10.a_2 onAnalyticsClick, l_2 onPlaceClick, l_2 onPlaceAdd, l_2 onPlaceSelected, int $changed, int $changed1, int $default, r_2 $composer, int changed) {
      // This re-enters HomeScreen with the same arguments. Only $changed gets bit 0, while
      // $changed1 is forwarded without it.
      HomeScreen(viewModel, analyticsPresenter, storiesPresenter, placesPresenter, navigationPresenter, onStoriesClick, onNavigationClick, onAnalyticsClick, onPlaceClick, onPlaceAdd, onPlaceSelected, $composer, o3_2.a($changed | 1), o3_2.a($changed1), $default);
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$6$lambda$1() {
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$6$lambda$2() {
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$6$lambda$3(PlaceBO it) {
      p_2.j(it, "it");
      return Unit.INSTANCE;
   }

   private static final Unit HomeScreen$lambda$6$lambda$4(PlaceBO it) {
      p_2.j(it, "it");
      return Unit.INSTANCE;
   }

   public static final float getSheetPeekHeight() {
      return sheetPeekHeight;
   }

   public static final float getSheetFullHeight() {
      return sheetFullHeight;
   }
}
