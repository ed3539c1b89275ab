/*
 * Hosts the home screen as a Compose fragment. The constructor sets up four Lazy view model
 * holders, each owned by this fragment and resolved through Koin, and renderContent passes them,
 * along with the analytics tracker, into HomeScreen. Taps on the screen come back as cached
 * callbacks. These callbacks start AddPlaceActivity or TripPlannerActivity, or open a confirm
 * dialog whose accept step runs deletePlace. Several callbacks report to the object behind
 * homeViewModel before navigating, and onResume calls onDismiss on that object on every resume.
 */
package com.belsanex.tmbmobile.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import app.places2.AddPlaceMode;
import app.presentation.MenuViewModelType;
import app.presentation.StateProvider;
import app.resources.ResourceIds2;
import app.tripplanner.places.SavedPlacesPresenter;
import app.tripplanner.places.TripPlannerContract;
import app.ui.util.DialogUtils;
import app.ui.util.TransitionUtils;
import app.ui.window.WindowUtils;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity;
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import support.viewmodel.SupportContract;
import support.viewmodel.SupportViewModel;

import ui.home.composables.HomeScreenKt;

import java.util.List;

public final class HomeMainFragment extends BaseComposeFragment {

    /**
     * The class each holder asks Koin for differs from the type its getter casts to. For example,
     * homeViewModel is requested as SavedPlacesPresenter and read as TripPlannerContract, and
     * placesViewModel is requested as MenuViewModelType and read as StateProvider. The resolved
     * object must therefore implement both types, or the getter throws ClassCastException.
     */
    private final Lazy homeViewModel;
    private final Lazy placesViewModel;
    private final Lazy bannerViewModel;
    private final Lazy contentViewModel;

    public HomeMainFragment() {
        // Each of the four blocks pairs a provider that returns this fragment with a store
        // provider and a Koin factory creator. As a result every view model lives in this
        // fragment's ViewModelStore. The qualifier and the parameters are null, so Koin resolves
        // by class alone.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        homeViewModel = FragmentViewModelLazyKt.a(this,  Reflection.getOrCreateKotlinClass(SavedPlacesPresenter.class),
                new HomeViewModelStoreProvider(ownerProducer), new HomeViewModelCreator(ownerProducer, null, null, scope));

        ParentFragmentProvider ownerProducer1 = new ParentFragmentProvider(this);
        org.koin.core.scope.Scope scope1 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        placesViewModel = FragmentViewModelLazyKt.a(this,  Reflection.getOrCreateKotlinClass(MenuViewModelType.class),
                new PlacesViewModelStoreProvider(ownerProducer1), new PlacesViewModelCreator(ownerProducer1, null, null, scope1));

        OwnerFragmentProvider ownerProducer2 = new OwnerFragmentProvider(this);
        org.koin.core.scope.Scope scope2 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        bannerViewModel = FragmentViewModelLazyKt.a(this,  Reflection.getOrCreateKotlinClass(HomeMainViewModel.class),
                new BannerViewModelStoreProvider(ownerProducer2), new BannerViewModelCreator(ownerProducer2, null, null, scope2));

        HostFragmentProvider ownerProducer3 = new HostFragmentProvider(this);
        org.koin.core.scope.Scope scope3 = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        contentViewModel = FragmentViewModelLazyKt.a(this,  Reflection.getOrCreateKotlinClass(SupportViewModel.class),
                new ContentViewModelStoreProvider(ownerProducer3), new ContentViewModelCreator(ownerProducer3, null, null, scope3));
    }

    /**
     * Records ADD_PLACE through onRouteSelected, then starts AddPlaceActivity. The intent is built
     * from the host activity alone, so the chosen mode reaches the next screen only through that
     * view model call. requireActivity throws if the fragment is detached.
     */
    private static final Unit openAddPlace(HomeMainFragment fragment) {
        fragment.getHomeViewModel().onRouteSelected(AddPlaceMode.ADD_PLACE);

        AddPlaceActivity.Launcher launcher = AddPlaceActivity.Companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        TransitionUtils.startActivityFromFragment(fragment, launcher.createIntent(activity));

        return Unit.INSTANCE;
    }

    /**
     * Same flow as openAddPlace, but it records ADD_WORK.
     */
    private static final Unit openAddWork(HomeMainFragment fragment) {
        fragment.getHomeViewModel().onRouteSelected(AddPlaceMode.ADD_WORK);

        AddPlaceActivity.Launcher launcher = AddPlaceActivity.Companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        TransitionUtils.startActivityFromFragment(fragment, launcher.createIntent(activity));

        return Unit.INSTANCE;
    }

    /**
     * Same flow as openAddPlace, but it records ADD_HOME.
     */
    private static final Unit openAddHome(HomeMainFragment fragment) {
        fragment.getHomeViewModel().onRouteSelected(AddPlaceMode.ADD_HOME);

        AddPlaceActivity.Launcher launcher = AddPlaceActivity.Companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        TransitionUtils.startActivityFromFragment(fragment, launcher.createIntent(activity));

        return Unit.INSTANCE;
    }

    /**
     * Starts TripPlannerActivity with the tapped place as the third intent argument. Unlike the
     * add paths, it informs no view model first.
     */
    private static final Unit openTripPlanner(HomeMainFragment fragment, PlaceBO place) {
        Intrinsics.checkNotNullParameter(place, "it");

        TripPlannerActivity.Companion factory = TripPlannerActivity.Companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        TransitionUtils.startActivityFromFragment(fragment, factory.createIntentWithPlaces(activity, null, place));

        return Unit.INSTANCE;
    }

    /**
     * Builds a titled confirm dialog from four string resources. The confirm action runs
     * deletePlace for the same place, so nothing happens to the place until the user accepts.
     */
    private static final Unit showDeleteDialog(HomeMainFragment fragment, PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        String title = fragment.getString(ResourceIds2.deletePlaceTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = fragment.getString(ResourceIds2.deletePlaceMessage);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String confirmText = fragment.getString(ResourceIds2.accept);
        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
        Function0 onConfirm = (Function0) () -> deletePlace(fragment, it);
        String cancelText = fragment.getString(ResourceIds2.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");

        DialogUtils.showTitledDialog(activity, title, message, null, confirmText, onConfirm, cancelText, null);
        return Unit.INSTANCE;
    }

    /**
     * Runs only from the dialog's confirm action, after showDeleteDialog has already null-checked
     * the place. It hands the place to onPlaceSelected, logs the config_places event labelled
     * Eliminar, and then calls onDismiss, in that order.
     */
    private static final Unit deletePlace(HomeMainFragment fragment, PlaceBO it) {
        fragment.getHomeViewModel().onPlaceSelected(it);
        fragment.getAnalyticsViewModel().trackCustomEvent("config_places", "Eliminar", null, null);
        fragment.getHomeViewModel().onDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Passes the place to onPlaceRemoved, then opens AddPlaceActivity with the same plain intent
     * the add paths use. The place therefore travels only through the view model call.
     */
    private static final Unit editPlace(HomeMainFragment fragment, PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getHomeViewModel().onPlaceRemoved(it);

        AddPlaceActivity.Launcher launcher = AddPlaceActivity.Companion;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        TransitionUtils.startActivityFromFragment(fragment, launcher.createIntent(activity));
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its Lazy holder's value cast to the interface the screen consumes.
     */
    private final HomeMainViewModel getBannerViewModel() {
        return (HomeMainViewModel) bannerViewModel.getValue();
    }

    private final StateProvider getPlacesViewModel() {
        return (StateProvider) placesViewModel.getValue();
    }

    private final TripPlannerContract getHomeViewModel() {
        return (TripPlannerContract) homeViewModel.getValue();
    }

    private final SupportContract getContentViewModel() {
        return (SupportContract) contentViewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any activity the callbacks started.
        getHomeViewModel().onDismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Edge-to-edge is applied to the host activity after super.onViewCreated, each time a view
        // is created.
        WindowUtils.applyEdgeToEdge(activity);
    }

    @Override
    public void renderContent(Composer composer, int $changed) {
        // Recomposition flags for this call; $changed itself is kept for the restart lambda.
        int dirty = $changed;
        // Opens a restart group so Compose can rerun just this method later.
        Composer composer2 = composer.startRestartGroup(492539604);
        // Bits 1 and 2 describe this fragment. When both are 0, meaning unknown, the instance is
        // compared: 4 means changed and 2 means the same. For example, $changed 0 with a new
        // fragment gives dirty 4.
        if (($changed & 6) == 0) {
            dirty = (composer2.changedInstance(this) ? 4 : 2) | $changed;
        }
        // The body is skipped only when dirty & 3 is exactly 2, meaning the instance is the same
        // and the force bit is 0. For example, dirty 2 may skip, while dirty 4 (which gives 0) and
        // dirty 3 both run.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(492539604, dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.HomeMainFragment.ComposableView (HomeMainFragment.kt:61)");
            }
            // All five dependencies are read on every executed pass and handed to HomeScreen.
            HomeMainViewModel homeMainViewModel = getBannerViewModel();
            AnalyticsTracker analyticsViewModel = getAnalyticsViewModel();
            StateProvider placesViewModel = getPlacesViewModel();
            TripPlannerContract homeViewModel = getHomeViewModel();
            SupportContract contentViewModel = getContentViewModel();

            // Each callback is kept in a remembered slot and rebuilt only when this fragment
            // instance changed or the slot is still empty, so HomeScreen receives the same lambda
            // across recompositions. The six blocks must keep their order, because slots are
            // matched by position.
            boolean changedInstance = composer2.changedInstance(this);
            Object it = composer2.rememberedValue();
            if (changedInstance || it == Composer.Companion.getEmpty()) {
                HomeMainFragment fragment = this;
                it = (Function0) () -> openAddPlace(fragment);
                composer2.updateRememberedValue(it);
            }
            Function0 onAddPlaceSelected = (Function0) it;

            boolean changedInstance2 = composer2.changedInstance(this);
            Object it2 = composer2.rememberedValue();
            if (changedInstance2 || it2 == Composer.Companion.getEmpty()) {
                HomeMainFragment fragment = this;
                it2 = (Function0) () -> openAddWork(fragment);
                composer2.updateRememberedValue(it2);
            }
            Function0 onAddWorkSelected = (Function0) it2;

            boolean changedInstance3 = composer2.changedInstance(this);
            Object it3 = composer2.rememberedValue();
            if (changedInstance3 || it3 == Composer.Companion.getEmpty()) {
                HomeMainFragment fragment = this;
                it3 = (Function0) () -> openAddHome(fragment);
                composer2.updateRememberedValue(it3);
            }
            Function0 onAddHomeSelected = (Function0) it3;

            boolean changedInstance4 = composer2.changedInstance(this);
            Object it4 = composer2.rememberedValue();
            if (changedInstance4 || it4 == Composer.Companion.getEmpty()) {
                // The place-taking callbacks cast their argument to PlaceBO, so any other type
                // throws ClassCastException.
                it4 = (Function1) place -> openTripPlanner(this, (PlaceBO) place);
                composer2.updateRememberedValue(it4);
            }
            Function1 onPlaceSelected = (Function1) it4;

            boolean changedInstance5 = composer2.changedInstance(this);
            Object it5 = composer2.rememberedValue();
            if (changedInstance5 || it5 == Composer.Companion.getEmpty()) {
                it5 = (Function1) place -> showDeleteDialog(this, (PlaceBO) place);
                composer2.updateRememberedValue(it5);
            }
            Function1 onPlaceDeleted = (Function1) it5;

            boolean changedInstance6 = composer2.changedInstance(this);
            Object it6 = composer2.rememberedValue();
            if (changedInstance6 || it6 == Composer.Companion.getEmpty()) {
                it6 = (Function1) place -> editPlace(this, (PlaceBO) place);
                composer2.updateRememberedValue(it6);
            }
            HomeScreenKt.HomeScreen(homeMainViewModel, analyticsViewModel, placesViewModel, homeViewModel, contentViewModel, onAddPlaceSelected, onAddWorkSelected, onAddHomeSelected, onPlaceSelected, onPlaceDeleted, (Function1) it6, composer2, 0, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the previous output is kept.
            composer2.skipToGroupEnd();
        }
        // A null result means nothing here asked to be recomposed, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, it7) -> renderComposable(this, $changed, (Composer) nextComposer, ((Integer) it7).intValue()));
        }
    }

    /**
     * ORs in the force bit, so changed 0 becomes 1 and the rerun cannot skip. updateChangedFlags
     * then adjusts the remaining bits before renderContent runs again.
     */
    private static final Unit renderComposable(HomeMainFragment fragment, int changed, Composer composer, int stackIndex) {
        fragment.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public List getItems() {
        // The list has exactly one entry, the object behind homeViewModel.
        return CollectionsKt.listOf(getHomeViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Each call logs a screen view with the name and category strings, followed by the
        // home_screen_view event.
        AnalyticsTracker analyticsViewModel = getAnalyticsViewModel();

        String string = getString(ResourceIds2.homeScreenName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        String string2 = getString(ResourceIds2.homeScreenCategory);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

        // The mask 4 marks the third argument as defaulted, so the null passed in that position is
        // replaced by its default.
        AnalyticsTracker.trackScreenView$default(analyticsViewModel, string, string2, null, 4, null);
        getAnalyticsViewModel().trackCustomEvent("home_screen_view", null, null, null);
        // The tracking is done above, and an empty value is returned.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
