/*
 * Builds the home screen as a bottom sheet scaffold. The sheet shows HomeBottomSheetContent, and
 * the main area shows HomeContent. HomeScreen first works out its change flags, then, on an
 * executing pass, replaces any of its six optional callbacks the caller left out with remembered
 * no-op lambdas. The resolved callbacks are captured by the main-area lambda. One remembered
 * scaffold state is shared between the scaffold and the sheet content. When a restart scope is
 * returned, it re-enters HomeScreen with this pass's callback values and the same $default, so
 * omitted callbacks are resolved again.
 */
package ui.home.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.BottomSheetScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import animation.ColorsKt;
import animation.DimensionsKt;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.presentation.StateProvider;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import app.analytics.AnalyticsTracker;

import app.tripplanner.places.TripPlannerContract;

import support.viewmodel.SupportContract;

import shrunk.app.ui.statusbar.StatusBarColorUtils;

public abstract class HomeScreenKt {
   /**
    * Built from 194 by Dp.h. It is passed to the scaffold as the peek height and is also exposed
    * through getSheetPeekHeight.
    */
   private static final float sheetPeekHeight = Dp.h(194);
   /**
    * Built from 185 by Dp.h and read only through getMapBottomPadding.
    */
   private static final float sheetFullHeight = Dp.h(185);

   /**
    * The five presenters and view model must be non-null. Bits 5–10 of $default (0x20–0x400) mark
    * onStoriesClick through onPlaceSelected as omitted. $changed holds three-bit slots for the
    * first ten parameters, and onPlaceSelected's slot lives at bits 1–2 of $changed1.
    */
   public static final void HomeScreen(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, StateProvider storiesPresenter, TripPlannerContract placesPresenter, SupportContract navigationPresenter, kotlin.jvm.functions.Function0 onStoriesClick, kotlin.jvm.functions.Function0 onNavigationClick, kotlin.jvm.functions.Function0 onAnalyticsClick, Function1 onPlaceClick, Function1 onPlaceAdd, Function1 onPlaceSelected, Composer $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(analyticsPresenter, "analyticsPresenter");
      Intrinsics.checkNotNullParameter(storiesPresenter, "storiesPresenter");
      Intrinsics.checkNotNullParameter(placesPresenter, "placesPresenter");
      Intrinsics.checkNotNullParameter(navigationPresenter, "navigationPresenter");
      Composer composer = $composer.startRestartGroup(-516486142);
      // Changed-flag bookkeeping used by the Compose runtime to skip recomposition
      if (($changed & 6) == 0) {
         // The view model is compared only by identity: 4 means a new instance and 2 the same one.
         $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         // The third bit of the slot (0x40) chooses the comparison. When it is clear, changed
         // compares by equality; when it is set, changedInstance compares by identity. The
         // presenter slots below follow the same pattern with 0x200, 0x1000 and 0x8000.
         $dirty |= (($changed & 0x40) == 0 ? composer.changed(analyticsPresenter) : composer.changedInstance(analyticsPresenter)) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= (($changed & 0x200) == 0 ? composer.changed(storiesPresenter) : composer.changedInstance(storiesPresenter)) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= (($changed & 0x1000) == 0 ? composer.changed(placesPresenter) : composer.changedInstance(placesPresenter)) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= ((0x8000 & $changed) == 0 ? composer.changed(navigationPresenter) : composer.changedInstance(navigationPresenter)) ? 16384 : 8192;
      }

      // An omitted callback gets both bits of its slot set (0x30000), and the 0x12492493 mask
      // reads that the same as "unchanged". The parameter value is kept for now and replaced
      // below.
      int defaultStoriesClick = $default & 0x20;
      kotlin.jvm.functions.Function0 storiesClick;
      if (defaultStoriesClick != 0) {
         $dirty |= 0x30000;
         storiesClick = onStoriesClick;
      } else if ((0x30000 & $changed) == 0) {
         storiesClick = onStoriesClick;
         $dirty |= composer.changedInstance(onStoriesClick) ? 131072 : 65536;
      } else {
         storiesClick = onStoriesClick;
      }

      int defaultNavigationClick = $default & 0x40;
      kotlin.jvm.functions.Function0 navigationClick;
      if (defaultNavigationClick != 0) {
         $dirty |= 0x180000;
         navigationClick = onNavigationClick;
      } else if ((0x180000 & $changed) == 0) {
         navigationClick = onNavigationClick;
         $dirty |= composer.changedInstance(onNavigationClick) ? 1048576 : 524288;
      } else {
         navigationClick = onNavigationClick;
      }

      // Unlike stories and navigation, the analytics, place click, add and selected callbacks are
      // only resolved inside the executing branch. Each branch below assigns them.
      int defaultAnalyticsClick = $default & 0x80;
      if (defaultAnalyticsClick != 0) {
         $dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         $dirty |= composer.changedInstance(onAnalyticsClick) ? 8388608 : 4194304;
      }

      int defaultPlaceClick = $default & 0x100;
      if (defaultPlaceClick != 0) {
         $dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         $dirty |= composer.changedInstance(onPlaceClick) ? 67108864 : 33554432;
      }

      int defaultPlaceAdd = $default & 0x200;
      if (defaultPlaceAdd != 0) {
         $dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         $dirty |= composer.changedInstance(onPlaceAdd) ? 536870912 : 268435456;
      }

      int defaultPlaceSelected = $default & 0x400;
      int $dirty1;
      // onPlaceSelected's flags go into the second word, $dirty1, in the same 6 / 4-or-2 form used
      // for the first slot.
      if (defaultPlaceSelected != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | (composer.changedInstance(onPlaceSelected) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      kotlin.jvm.functions.Function0 analyticsClick;
      Function1 placeClick;
      Function1 placeAdd;
      Function1 placeSelected;
      // 306783378 is 0x12492492, the mask 0x12492493 with bit 0 cleared. It is the "same" bit of
      // all ten slots (2, 16, 128, … 268435456). The body is skipped only when all of those read
      // "same", bit 0 is clear and ($dirty1 & 3) == 2.
      if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
         // Defaulted callbacks are remembered no-op lambdas
         if (defaultStoriesClick != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (kotlin.jvm.functions.Function0) () -> HomeScreen$lambda$6$lambda$0();
               composer.updateRememberedValue(remembered);
            }

            storiesClick = (kotlin.jvm.functions.Function0) remembered;
         }

         if (defaultNavigationClick != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (kotlin.jvm.functions.Function0) () -> HomeScreen$lambda$6$lambda$1();
               composer.updateRememberedValue(remembered);
            }

            navigationClick = (kotlin.jvm.functions.Function0) remembered;
         }

         if (defaultAnalyticsClick != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (kotlin.jvm.functions.Function0) () -> HomeScreen$lambda$6$lambda$2();
               composer.updateRememberedValue(remembered);
            }

            analyticsClick = (kotlin.jvm.functions.Function0) remembered;
         } else {
            analyticsClick = onAnalyticsClick;
         }

         if (defaultPlaceClick != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) given0 -> HomeScreen$lambda$6$lambda$3((PlaceBO) given0);
               composer.updateRememberedValue(remembered);
            }

            placeClick = (Function1) remembered;
         } else {
            placeClick = onPlaceClick;
         }

         if (defaultPlaceAdd != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) given0 -> HomeScreen$lambda$6$lambda$4((PlaceBO) given0);
               composer.updateRememberedValue(remembered);
            }

            placeAdd = (Function1) remembered;
         } else {
            placeAdd = onPlaceAdd;
         }

         if (defaultPlaceSelected != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) given0 -> HomeScreen$lambda$6$lambda$5((PlaceBO) given0);
               composer.updateRememberedValue(remembered);
            }

            placeSelected = (Function1) remembered;
         } else {
            placeSelected = onPlaceSelected;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-516486142, $dirty, $dirty1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO (HomeScreen.kt:37)");
         }

         // Applied on every executing pass with the unspecified colour.
         StatusBarColorUtils.applyStatusBarColor(ColorsKt.getUnspecified(), composer, 0, 0);
         // Remembered, so the sheet's state survives recomposition. The same object drives the
         // scaffold and supplies getBottomSheetState to homeSheetContent.
         BottomSheetScaffoldState scaffoldState = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(null, null, composer, 0, 3);
         float peekHeight = sheetPeekHeight;
         // Sheet styling: spacing20 is passed for the first two corner arguments, with spacing8
         // shadow elevation and a white container.
         androidx.compose.foundation.shape.RoundedCornerShape sheetShape = RoundedCornerShapeKt.e(DimensionsKt.getSpacing20(), DimensionsKt.getSpacing20(), 0.0F, 0.0F, 12, null);
         float sheetShadowElevation = DimensionsKt.getSpacing8();
         long sheetContainerColor = ColorsKt.getWhite();
         androidx.compose.runtime.internal.ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(1123732177, true,
                 (Function3) (given0, given1, given2) -> homeSheetContent(viewModel, analyticsPresenter, scaffoldState, (ColumnScope) given0, (Composer) given1,
                 (Integer) given2), composer, 54);
         // Effectively final copies let the main-area lambda capture the callbacks as resolved on
         // this pass.
         kotlin.jvm.functions.Function0 storiesCallback = storiesClick;
         kotlin.jvm.functions.Function0 navigationCallback = navigationClick;
         kotlin.jvm.functions.Function0 analyticsCallback = analyticsClick;
         Function1 placeClickCallback = placeClick;
         Function1 placeAddCallback = placeAdd;
         Function1 placeSelectedCallback = placeSelected;
         // The second remembered lambda supplies the main area. The PaddingValues it receives are
         // only null-checked by homeContent.
         shrunk.androidx.compose.material3.BottomSheetScaffoldKt.k(sheetContent, null, scaffoldState, peekHeight, 0.0F, sheetShape, sheetContainerColor, 0L, 0.0F, sheetShadowElevation, null, false, null, null, 0L, 0L,
                 ComposableLambdaKt.rememberComposableLambda(-395436889, true,
                 (Function3) (given0, given1, given2) -> homeContent(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, storiesCallback, navigationCallback, analyticsCallback, placeClickCallback, placeAddCallback,
                 placeSelectedCallback, (PaddingValues) given0, (Composer) given1, (Integer) given2), composer, 54), composer, 3078, 1572864, 64914);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         // The skip path leaves the callbacks as given, so the restart lambda receives the
         // caller's own values.
         analyticsClick = onAnalyticsClick;
         placeClick = onPlaceClick;
         placeSelected = onPlaceSelected;
         placeAdd = onPlaceAdd;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         kotlin.jvm.functions.Function0 storiesCallback = storiesClick;
         kotlin.jvm.functions.Function0 navigationCallback = navigationClick;
         kotlin.jvm.functions.Function0 analyticsCallback = analyticsClick;
         Function1 placeClickCallback = placeClick;
         Function1 placeAddCallback = placeAdd;
         Function1 placeSelectedCallback = placeSelected;
         // Passes $changed | 1 through updateChangedFlags, which sets bit 0 inside the 0x12492493
         // mask. $changed1 is passed through updateChangedFlags unchanged.
         scope.updateScope((given0, given1) -> HomeScreen$lambda$7(viewModel, analyticsPresenter, storiesPresenter, placesPresenter, navigationPresenter, storiesCallback, navigationCallback, analyticsCallback, placeClickCallback, placeAddCallback, placeSelectedCallback, $changed, $changed1, $default,
                 (Composer) given0, (Integer) given1));
      }

   }

   /**
    * Default for onStoriesClick; it does nothing.
    */
   private static final Unit HomeScreen$lambda$6$lambda$0() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onPlaceSelected. It checks the place is non-null and does nothing else.
    */
   private static final Unit HomeScreen$lambda$6$lambda$5(PlaceBO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Sheet body. It is skipped when (changed & 0x11) == 16, that is, bit 4 is set and bit 0 is
    * clear. The null argument comes with $default 4, which under the bit convention used in this
    * file marks the third parameter of HomeBottomSheetContent as omitted.
    */
   private static final Unit homeSheetContent(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, BottomSheetScaffoldState scaffoldState, ColumnScope $this$BottomSheetScaffold, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1123732177, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO.<anonymous> (HomeScreen.kt:50)");
         }

         HomeBottomSheetContentKt.HomeBottomSheetContent(viewModel, analyticsPresenter, null, scaffoldState.getBottomSheetState(), composer, 0, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Main-area body, with the same (changed & 0x11) skip rule as the sheet. The scaffold padding
    * it receives is checked for null and otherwise unused.
    */
   private static final Unit homeContent(HomeMainViewModel viewModel, StateProvider storiesPresenter, TripPlannerContract placesPresenter, AnalyticsTracker analyticsPresenter, SupportContract navigationPresenter, kotlin.jvm.functions.Function0 onStoriesClick, kotlin.jvm.functions.Function0 onNavigationClick,
           kotlin.jvm.functions.Function0 onAnalyticsClick, Function1 onPlaceClick, Function1 onPlaceAdd, Function1 onPlaceSelected, PaddingValues it, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-395436889, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.HomeScreenCO.<anonymous> (HomeScreen.kt:57)");
         }

         // Only onPlaceClick is wrapped, and the wrapper is rebuilt when onPlaceClick differs or
         // the slot holds Composer.Companion.getEmpty(). onPlaceAdd and onPlaceSelected are passed through directly.
         boolean placeClickChanged = composer.changed(onPlaceClick);
         Object placeClickWrapper = composer.rememberedValue();
         if (placeClickChanged || placeClickWrapper == Composer.Companion.getEmpty()) {
            placeClickWrapper = (Function1) given0 -> forwardPlaceClick(onPlaceClick, (PlaceBO) given0);
            composer.updateRememberedValue(placeClickWrapper);
         }

         // All change flags are passed as 0, so HomeContent compares every argument itself rather
         // than relying on knowledge from this caller.
         HomeContentKt.HomeContent(viewModel, storiesPresenter, placesPresenter, analyticsPresenter, navigationPresenter, onStoriesClick, onNavigationClick, onAnalyticsClick, (Function1) placeClickWrapper, onPlaceAdd, onPlaceSelected, composer, 0, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * A null place throws NullPointerException in the check, before onPlaceClick runs.
    */
   private static final Unit forwardPlaceClick(Function1 onPlaceClick, PlaceBO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      onPlaceClick.invoke(it);
      return Unit.INSTANCE;
   }

   /**
    * The restart body forwards every argument together with the adjusted flags to HomeScreen.
    */
   private static final Unit HomeScreen$lambda$7(HomeMainViewModel viewModel, AnalyticsTracker analyticsPresenter, StateProvider storiesPresenter, TripPlannerContract placesPresenter, SupportContract navigationPresenter, kotlin.jvm.functions.Function0 onStoriesClick, kotlin.jvm.functions.Function0 onNavigationClick,
           kotlin.jvm.functions.Function0 onAnalyticsClick, Function1 onPlaceClick, Function1 onPlaceAdd, Function1 onPlaceSelected, int $changed, int $changed1, int $default, Composer $composer, int changed) {
      HomeScreen(viewModel, analyticsPresenter, storiesPresenter, placesPresenter, navigationPresenter, onStoriesClick, onNavigationClick, onAnalyticsClick, onPlaceClick, onPlaceAdd, onPlaceSelected, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Default for onNavigationClick; it does nothing.
    */
   private static final Unit HomeScreen$lambda$6$lambda$1() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onAnalyticsClick; it does nothing.
    */
   private static final Unit HomeScreen$lambda$6$lambda$2() {
      return Unit.INSTANCE;
   }

   /**
    * Default for onPlaceClick. It checks the place is non-null and ignores it.
    */
   private static final Unit HomeScreen$lambda$6$lambda$3(PlaceBO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Default for onPlaceAdd. It checks the place is non-null and ignores it.
    */
   private static final Unit HomeScreen$lambda$6$lambda$4(PlaceBO it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Returns the same peek height the scaffold uses.
    */
   public static final float getSheetPeekHeight() {
      return sheetPeekHeight;
   }

   /**
    * Returns sheetFullHeight, not the peek height.
    */
   public static final float getMapBottomPadding() {
      return sheetFullHeight;
   }
}
