/*
 * Screen that shows timetables for a bus line or a metro or funicular line, drawn with Compose.
 * Launcher.createIntent packs the line's code, name and mode-specific options into Intent extras.
 * readIntentExtras copies those extras back into fields, keeping defaults for any that are
 * missing. ComposableView passes those fields, together with a lazily created
 * LinesScheduleViewModel, to LinesScheduleScreen. The view model is obtained through a Koin
 * factory and the activity's own ViewModelStore. The fields are filled from extras only inside
 * getScreenAnalytics, so the values the screen receives depend on that method having run first.
 */
package com.belsanex.tmbmobile.ui.lines.schedule;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.schedule.LinesScheduleScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LinesScheduleActivity extends BaseComposeActivity {
    public static final Launcher launcher;
    public static final int $stable;
    /**
     * The view model is created on the first getValue call and the same instance is returned on
     * every later call.
     */
    private final kotlin.Lazy viewModel;
    private String elementCode;
    private String elementName;
    private boolean isBusLine;
    private int busLineId;
    private String metroLanguage;
    private boolean isOrigin;
    private boolean isFunicular;

    private boolean isLoading;

    public LinesScheduleActivity() {
        super();
        // The activity's Koin scope is handed to the factory below so it can resolve the view
        // model's dependencies.
        org.koin.core.scope.Scope parametersHolder = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelInitializer initializer = new ViewModelInitializer(this, null, null, parametersHolder);
        // The three arguments are the view model class, the producer of the store that owns it,
        // and the producer of the factory that builds it.
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(LinesScheduleViewModel.class),
                new ViewModelStoreProvider(this),
                initializer
        );
        // Empty strings are the fallback values kept when the matching extras are absent.
        this.elementCode = "";
        this.elementName = "";
        this.metroLanguage = "";
        // Matches the default that readIntentExtras uses when the is_origin extra is missing.
        this.isOrigin = true;
    }

    private final void readIntentExtras() {
        String elementCodeExtra = getIntent().getStringExtra("arg_element_code");
        // A missing extra yields null, and the check keeps the earlier value rather than storing
        // null.
        if (elementCodeExtra != null) {
            this.elementCode = elementCodeExtra;
        }

        String elementNameExtra = getIntent().getStringExtra("arg_element_name");
        if (elementNameExtra != null) {
            this.elementName = elementNameExtra;
        }

        this.isBusLine = getIntent().getBooleanExtra("is_bus_line", false);
        // Defaults to 0 when absent, which is the case for metro intents, because createIntent
        // adds this extra only for bus lines.
        this.busLineId = getIntent().getIntExtra("bus_line_id", 0);

        String metroLanguageExtra = getIntent().getStringExtra("metro_language");
        if (metroLanguageExtra != null) {
            this.metroLanguage = metroLanguageExtra;
        }

        // Both defaults are true. A bus intent carries no is_funicular extra, so isFunicular reads
        // as true. A metro intent carries no is_origin extra, so isOrigin reads as true.
        this.isOrigin = getIntent().getBooleanExtra("is_origin", true);
        this.isFunicular = getIntent().getBooleanExtra("is_funicular", true);
    }

    private final LinesScheduleViewModel getViewModel() {
        return (LinesScheduleViewModel)this.viewModel.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        Composer composition = composer.startRestartGroup(-1768397025);
        int updatedChanged = changed;

        // Mask 6 covers the change bits for this receiver. When the caller passed none, they are
        // set here: 4 means the instance changed and 2 means it is unchanged.
        if ((changed & 6) == 0) {
            int flags2 = composition.changedInstance(this) ? 4 : 2;
            updatedChanged |= flags2;
        }

        // With changed = 0 and an unchanged instance, updatedChanged is 2, so (2 & 3) != 2 is
        // false and no force bit is set; Compose may then skip the body.
        if (composition.shouldExecute((updatedChanged & 3) != 2, updatedChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1768397025, updatedChanged, -1, "com.belsanex.tmbmobile.ui.lines.schedule.LinesScheduleActivity.ComposableView (LinesScheduleActivity.kt:89)");
            }

            // The final 0 passes no change information for the arguments, so the screen compares
            // them itself.
            LinesScheduleScreenKt.LinesScheduleScreen(
                    this.getViewModel(),
                    this.isBusLine,
                    this.busLineId,
                    this.isOrigin,
                    this.metroLanguage,
                    this.isFunicular,
                    composition,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composition.skipToGroupEnd();
        }

        // The result is non-null only when this group can be recomposed on its own. The lambda
        // re-runs ComposableView with the force bit (changed | 1) set.
        ScopeUpdateScope scope = composition.endRestartGroup();
        if (scope != null) {
            // Recompose this content again when its scope is invalidated
            scope.updateScope((nextComposer, nextChanged) -> {
                this.ComposableView((Composer)nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Fills the fields from the launching Intent before they are used in the analytics
        // parameters.
        this.readIntentExtras();
        // Both modes report the same two parameters, the element code and name under these keys.
        Map params = MapsKt.mapOf(
                TuplesKt.to("codi_linia", this.elementCode),
                TuplesKt.to("nom_linia", this.elementName)
        );

        if (this.isBusLine) {
            // The title joins two string resources with " - ". The screen name is null-checked,
            // and that check throws if getString returned null.
            String title = this.getString(ResourceIds2.busTitlePrefix) + " - " + this.getString(ResourceIds2.busTitleSuffix);
            String screenName = this.getString(ResourceIds2.busScreenName);
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
            return new ScreenAnalyticsVO(title, screenName, params);
        } else {
            String title = this.getString(ResourceIds2.metroTitlePrefix) + " - " + this.getString(ResourceIds2.metroTitleSuffix);
            String screenName = this.getString(ResourceIds2.metroScreenName);
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
            return new ScreenAnalyticsVO(title, screenName, params);
        }
    }

    @Override
    public boolean shouldShowPrivacyPrompt() {
        return this.isLoading;
    }

    static {
        // A single shared Launcher instance, built through the constructor that takes a marker
        // argument.
        launcher = new Launcher(null);
        $stable = 8;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Public entry point that delegates to the private constructor; the marker argument is
         * ignored.
         */
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns an Intent for this activity. Only the non-primitive arguments are null-checked.
         */
        public final Intent createIntent(Activity activity, String elementCode, String elementName, boolean isBusLine, int busLineId, String metroLanguage, boolean isOrigin, boolean isFunicular) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(elementCode, "elementCode");
            Intrinsics.checkNotNullParameter(elementName, "elementName");
            Intrinsics.checkNotNullParameter(metroLanguage, "metroLanguage");
            Intent intent = new Intent(activity, LinesScheduleActivity.class);
            intent.putExtra("arg_element_code", elementCode);
            intent.putExtra("arg_element_name", elementName);
            intent.putExtra("is_bus_line", isBusLine);

            // Only the extras relevant to the chosen mode are written. A bus intent gets
            // bus_line_id and is_origin, and any other gets is_funicular and metro_language. The
            // reader falls back to its defaults for the extras left out.
            if (isBusLine) {
                intent.putExtra("bus_line_id", busLineId);
                intent.putExtra("is_origin", isOrigin);
            } else {
                intent.putExtra("is_funicular", isFunicular);
                intent.putExtra("metro_language", metroLanguage);
            }

            return intent;
        }
    }
}
