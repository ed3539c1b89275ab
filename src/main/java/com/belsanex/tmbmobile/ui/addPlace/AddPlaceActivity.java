/*
 * Shows the add-or-edit place screen, backed by a SavedPlacesPresenter that Koin resolves and that
 * is cached in this activity's ViewModelStore. Picking a place moves the presenter to it and
 * returns RESULT_OK with arg_place_added=true to the caller. It then records a "Crear" or "Editar"
 * event, depending on whether the presenter has a current place. A back press resets the presenter
 * and finishes without a result. The same current-place check chooses the screen analytics names.
 */
package com.belsanex.tmbmobile.ui.addPlace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.places2.PlaceFactory;
import app.resources.ResourceIds;
import app.tripplanner.places.SavedPlacesPresenter;
import app.tripplanner.places.TripPlannerContract;
import app.ui.util.AppUtils;
import addplace.AddPlaceLayoutKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddPlaceActivity extends BaseComposeActivity {
    /**
     * Callers build the start Intent through Companion.createIntent.
     */
    public static final AddPlaceActivity.Launcher Companion = new AddPlaceActivity.Launcher(null);
    public static final int $stable;
    /**
     * The presenter is not created in the constructor; it is fetched or created on the first
     * getViewModel call.
     */
    private final Lazy viewModel$delegate;
    /**
     * Starts as PlaceFactory.emptyPlace() instead of null.
     */
    private PlaceBO place;

    static {
        $stable = 8;
    }

    public AddPlaceActivity() {
        // The Koin scope is read at construction, but the factory lookup waits until the view
        // model is first accessed.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, null, null, scope);
        // Requests SavedPlacesPresenter, yet getViewModel casts it to TripPlannerContract, so the
        // presenter must implement that interface or the cast throws ClassCastException.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SavedPlacesPresenter.class), new ViewModelStoreProvider(this), factoryProvider);
        this.place = PlaceFactory.emptyPlace();
    }

    /**
     * Bridges the remembered selection callback in ComposableView to onPlaceSelected$lambda$2.
     */
    public static Unit ComposableView$lambda$1$0$0$0(AddPlaceActivity this_$this_ComposableView$0, PlaceBO it) {
        return onPlaceSelected$lambda$2(this_$this_ComposableView$0, it);
    }

    public static Unit recompose(AddPlaceActivity addPlaceActivity, int changed, Composer composer, int force) {
        return ComposableView$lambda$0(addPlaceActivity, changed, composer, force);
    }

    private static final Unit ComposableView$lambda$0(AddPlaceActivity addPlaceActivity, int changed, Composer composer, int force) {
        // OR-ing 1 into changed sets the bit that ComposableView passes to shouldExecute as $dirty
        // & 1, so the restart cannot skip.
        addPlaceActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private final TripPlannerContract getViewModel() {
        return (TripPlannerContract) this.viewModel$delegate.getValue();
    }

    /**
     * Back handler: onBackPressed and then onClear reset the presenter before finish. No setResult
     * is called, so the caller receives RESULT_CANCELED.
     */
    private static final Unit onCreate$lambda$2$lambda$1(AddPlaceActivity addPlaceActivity) {
        addPlaceActivity.getViewModel().onBackPressed();
        addPlaceActivity.getViewModel().onClear();
        addPlaceActivity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Order matters: the presenter moves to the place, the result is set and finish is requested,
     * and only then is getCurrentPlace read. The event therefore reflects the presenter state
     * after onNavigateToPlace.
     */
    private static final Unit onPlaceSelected$lambda$2(AddPlaceActivity addPlaceActivity, PlaceBO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        addPlaceActivity.getViewModel().onNavigateToPlace(it, addPlaceActivity);
        addPlaceActivity.finishWithPlaceAdded();
        // Example: a non-null current place after navigating logs "Editar"; a null one logs
        // "Crear".
        if (addPlaceActivity.getViewModel().getCurrentPlace() != null) {
            addPlaceActivity.getAuthViewModel().trackCustomEvent("config_places", "Editar", null, null);
        } else {
            addPlaceActivity.getAuthViewModel().trackCustomEvent("config_places", "Crear", null, null);
        }
        return Unit.INSTANCE;
    }

    // Tells the caller that a place was saved, then closes the screen.
    private final void finishWithPlaceAdded() {
        Intent intent = new Intent();
        // The caller reads this boolean extra from the result Intent.
        intent.putExtra("arg_place_added", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public List getTabs() {
        // A one-element list holding the presenter.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // A null current place means adding, so the ADD_NEW_PLACE screen name is paired with
        // ResourceIds.students; otherwise the EDIT name is paired with ResourceIds.dance.
        if (getViewModel().getCurrentPlace() == null) {
            String string = getString(ResourceIds.students);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(ResourceIds.SCREEN_TRIP_ADD_NEW_PLACE_TA);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return new ScreenAnalyticsVO(string, string2, null);
        }
        String string3 = getString(ResourceIds.dance);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(ResourceIds.SCREEN_TRIP_EDIT_NEW_PLACE_TA);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new ScreenAnalyticsVO(string3, string4, null);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // An explicit Intent with no extras; this activity reads none at start.
            return new Intent(activity, (Class<?>) AddPlaceActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, final int $changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-432788313);
        // If the caller gave no information about this instance (bits 1–2 of $changed are clear),
        // the instance is compared: 4 marks it changed and 2 marks it the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | (startRestartGroup.changedInstance(this) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Example: $changed 0 and the instance unchanged give $dirty=2, so ($dirty & 3) != 2 is
        // false and the force bit is 0, and the body is skipped.
        if (startRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-432788313, $dirty, -1, "com.belsanex.tmbmobile.ui.addPlace.AddPlaceActivity.ComposableView (AddPlaceActivity.kt:48)");
            }
            TripPlannerContract viewModel = getViewModel();
            boolean invalid = startRestartGroup.changedInstance(this);
            Object onPlaceSelected = startRestartGroup.rememberedValue();
            // The selection lambda is rebuilt only when the activity instance changed or nothing
            // is remembered yet, so AddPlaceScreen gets the same callback across recompositions.
            if (invalid || onPlaceSelected == Composer.Companion.getEmpty()) {
                onPlaceSelected = (Function1) selected -> ComposableView$lambda$1$0$0$0(this, (PlaceBO) selected);
                startRestartGroup.updateRememberedValue(onPlaceSelected);
            }
            AddPlaceLayoutKt.AddPlaceScreen(viewModel, (Function1) onPlaceSelected, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to re-run this group: recompose re-enters ComposableView with the
            // original $changed and the force bit added.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> recompose(this, $changed, (Composer) restartComposer, ((Integer) restartChanged).intValue()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddPlaceActivity activity = this;
        // Back presses go through AppUtils.observeBackPress to the reset-and-finish handler.
        AppUtils.observeBackPress(this, () -> onCreate$lambda$2$lambda$1(activity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, configuration-change recreation included. After a back press it
        // follows the handler's own onBackPressed call, so on that path it runs twice.
        getViewModel().onBackPressed();
    }
}
