package caldatro.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s4_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;

import b3.PainterResources_androidKt;
import b3.StringResources_androidKt;

import app.base.BaseScreenKt;

import com.belsanex.tmbmobile.ui.caldatro.main.CaldatroMainEffect;
import com.belsanex.tmbmobile.ui.caldatro.main.CaldatroMainIntent;
import com.belsanex.tmbmobile.ui.caldatro.main.CaldatroMainState;
import com.belsanex.tmbmobile.ui.caldatro.main.CaldatroMainViewModel;
import com.belsanex.tmbmobile.ui.caldatro.orders.CaldaTroOrdersActivity;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity;
import com.belsanex.tmbmobile.ui.caldatro.travels.main.CaldaTroTravelsActivity;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CustomerCaldaTroSubscriptionBO;
import com.melnenex.domain.usecase.models.customer.CreditCardBO;

import app.text.DateHelper;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import dialogs.ErrorDialogKt;

import e1.AppBarKt;
import e1.ButtonColors;
import e1.ButtonDefaults;
import e1.ButtonKt;
import e1.DividerKt;
import e1.ScaffoldKt;
import e1.TopAppBarDefaults;
import e1.TopAppBarScrollBehavior;

import build.flags.FeatureFlags;

import app.caldatro.duration.CaldatroDurationFormatKt;

import g10.CollectionsKt;

import g3.AnnotatedString;
import g3.SpanStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.MutableState;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.Updater;

import java.util.Date;

import k3.FontWeight;

import kotlin.Unit;

import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import p1.ComposableLambdaKt;

import p2.NestedScrollModifierKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.Function0;
import s10.Function1;
import s10.Function2;
import s10.Function3;

import t3.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;

import u2.MeasurePolicy;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import y.BackgroundKt;
import y.ImageKt;
import y.ScrollKt;

public abstract class CaldatroMainScreenKt {
    /**
     * Hides the dialog, then tells the view model to go back to Idle, then records the confirmed
     * return.
     */
    private static final Unit confirmReturn(CaldatroMainViewModel viewModel, AnalyticsTracker analyticsPresenter,
            MutableState showReturnDialog) {
        setShowReturnDialog(showReturnDialog, false);
        viewModel.handleIntent(CaldatroMainIntent.Idle.INSTANCE);
        analyticsPresenter.trackCustomEvent("use_caldatro", "Bicicleta retornada", null, null);
        return Unit.INSTANCE;
    }

    private static final Unit topBar(CaldatroMainState state, TopAppBarScrollBehavior scrollBehavior, Composer composer,
            int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(436759111, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous>.<anonymous> (CaldatroScreen.kt:133)");
            }
            String title = StringResources_androidKt.b(ResourceIds2.caldatroTitle, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The toolbar's loading indicator follows state.isLoading().
            ToolBarKt.ToolBar(title, scrollBehavior, null, null, state.isLoading(), modifier, null, composer, 196608, 76);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit scaffoldContent(CaldatroMainState state, Modifier itemModifier, Activity activity,
            AnalyticsTracker analyticsPresenter, Context context, MutableState showReturnDialog, PaddingValues padding,
            Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.W(padding) ? 4 : 2;
        }
        if (composer.q((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1929918820, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous>.<anonymous> (CaldatroScreen.kt:141)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Stays null unless a credit card is drawn; it is the only flag that decides between
            // the payment card and the no-payment card.
            Unit paymentCardShown = null;
            Modifier columnModifier = BackgroundKt.d(PaddingKt.l(ScrollKt.i(SizeKt.f(companion, 0.0F, 1, null),
                    ScrollKt.d(0, composer, 0, 1), false, null, false, 14, null), padding), ColorsKt.getBackgroundColor(),
                    null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.n(), horizontalAlignment, composer, 48);
            // Scrollable column node emitted inline
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeConstructor = node.b();
            if (composer.l() == null) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(nodeConstructor);
            } else {
                composer.t();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.f());
            Updater.i(updater, localMap, node.h());
            Updater.d(updater, compositeKeyHash, node.c());
            Updater.g(updater, node.a());
            Updater.i(updater, materializedModifier, node.g());
            // Debug builds always show the preview rental, so the travel card appears even when
            // the state holds no rentals.
            CaldaTroRentalBO rental = FeatureFlags.INSTANCE.isDebugFlag() ? CaldaTroRentalBO.Companion.getRentalPreview()
                    : (CaldaTroRentalBO) CollectionsKt.g0(state.getCaldatroRentals());
            // Starts empty and is replaced only when the subscription has an end date that formats
            // to a non-null string. An open-ended subscription therefore shows an empty end date.
            String finalDate = "";
            // Kept after the rental block so the subscription logo's top spacing can depend on
            // whether a travel card was drawn above it.
            CaldaTroRentalBO shownRental;
            if (rental == null) {
                composer.X(358666435);
                composer.Q();
                shownRental = rental;
            } else {
                composer.X(358666436);
                // The label is built from resource strings plus the vehicle code. For example,
                // with "Travel", "Bike" and code "B12", it reads "Travel (Bike B12)".
                String travelNumber = StringResources_androidKt.b(ResourceIds2.travel, composer, 0) + " ("
                        + StringResources_androidKt.b(ResourceIds2.bike, composer, 0) + " " + rental.getVehicleCode()
                        + ")";
                composer.X(1119956505);
                AnnotatedString.Builder startBuilder = new AnnotatedString.Builder(0, 1, null);
                composer.X(1119957712);
                FontWeight.Companion fontWeights;
                // Label and value are written as two separately styled runs. fontWeights is kept
                // from here and reused for the value and the elapsed-time runs.
                int startLabelStyle = startBuilder.o(new SpanStyle(0L, 0L, (fontWeights = FontWeight.Companion).d(),
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    startBuilder.h(StringResources_androidKt.b(ResourceIds2.start, composer, 0));
                } finally {
                    startBuilder.m(startLabelStyle);
                }
                composer.Q();
                int startValueStyle = startBuilder.o(new SpanStyle(0L, 0L, fontWeights.a(), null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    Date startDate = rental.getStartDate();
                    String startTime;
                    // Falls back to an empty string so the value run is still written, leaving the
                    // label with an empty time.
                    if (startDate == null || (startTime = DateHelper.formatHourMinute(startDate)) == null) {
                        startTime = "";
                    }
                    startBuilder.h(startTime);
                } finally {
                    startBuilder.m(startValueStyle);
                }
                AnnotatedString startText = startBuilder.p();
                composer.Q();
                composer.X(1119973269);
                AnnotatedString.Builder elapsedBuilder = new AnnotatedString.Builder(0, 1, null);
                composer.X(1119974507);
                int elapsedLabelStyle = elapsedBuilder.o(new SpanStyle(0L, 0L, fontWeights.d(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    elapsedBuilder.h(StringResources_androidKt.b(ResourceIds2.elapsedTime, composer, 0));
                } finally {
                    elapsedBuilder.m(elapsedLabelStyle);
                }
                composer.Q();
                int elapsedValueStyle = elapsedBuilder.o(new SpanStyle(0L, 0L, fontWeights.a(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    // The elapsed value is preceded by a space to separate it from its label. The
                    // start value is appended as is.
                    elapsedBuilder.h(" " + CaldatroDurationFormatKt.formatElapsedTime(rental, context, false));
                } finally {
                    elapsedBuilder.m(elapsedValueStyle);
                }
                AnnotatedString elapsedText = elapsedBuilder.p();
                composer.Q();
                Modifier cardModifier = PaddingKt.r(itemModifier, 0.0F, DimensionsKt.getCardTopSpacing(), 0.0F, 0.0F,
                        13, null);
                String minutesPrice = StringResources_androidKt.b(ResourceIds2.minutePrice, composer, 0);
                String kilometerPrice = StringResources_androidKt.b(ResourceIds2.kmPrice, composer, 0);
                boolean detailChanged = composer.E(activity) | composer.E(rental);
                Object detailClick = composer.C();
                if (detailChanged || detailClick == Composer.Companion.a()) {
                    // The detail handler captures this rental, so it is rebuilt whenever the
                    // activity or the shown rental changes.
                    detailClick = (Function0) () -> openQuaroDor(activity, rental);
                    composer.u(detailClick);
                }
                Function0 onDetailClick = (Function0) detailClick;
                boolean analyticsChanged = composer.E(analyticsPresenter);
                Object returnClick = composer.C();
                if (analyticsChanged || returnClick == Composer.Companion.a()) {
                    // Only opens the return dialog. The Idle intent is sent later, and only if the
                    // user confirms.
                    returnClick = (Function0) () -> startReturnBike(analyticsPresenter, showReturnDialog);
                    composer.u(returnClick);
                }
                Function0 onReturnBikeClick = (Function0) returnClick;
                shownRental = rental;
                CaldatroBlackTravelCardKt.CaldatroBlackTravelCard(cardModifier, travelNumber, startText, elapsedText,
                        minutesPrice, kilometerPrice, onDetailClick, onReturnBikeClick, composer, 0, 0);
                composer.Q();
            }
            CustomerCaldaTroSubscriptionBO subscription = state.getCaldatroSubscription();
            // Everything below the optional travel card (logo, subscription, payment, buttons and
            // footer) is drawn only when a subscription exists; without one the column holds at
            // most the travel card.
            if (subscription == null) {
                composer.X(361398837);
            } else {
                composer.X(361398838);
                ImageKt.c(PainterResources_androidKt.c(DrawableIds.caldatroLogo, composer, 0), null,
                        PaddingKt.r(SizeKt.t(companion, Dp.h(100)), 0.0F,
                        shownRental != null ? Dp.h(0) : DimensionsKt.getSpacing24(), 0.0F, 0.0F, 13, null),
                        null, null, 0.0F, null, composer, Painter.g | 0x30, 120);
                Date startDate = subscription.getStartDate();
                String initialDate;
                // A missing start date, or one the formatter cannot render, shows as an empty
                // string rather than failing.
                if (startDate == null || (initialDate = DateHelper.formatMadridDate(startDate)) == null) {
                    initialDate = "";
                }
                Date endDate = subscription.getEndDate();
                if (endDate != null) {
                    String formattedEndDate = DateHelper.formatMadridDate(endDate);
                    if (formattedEndDate != null) {
                        finalDate = formattedEndDate;
                    }
                }
                Modifier subscriptionModifier = PaddingKt.r(itemModifier, 0.0F, DimensionsKt.getSpacing24(), 0.0F,
                        0.0F, 13, null);
                String text = StringResources_androidKt.b(ResourceIds2.withoutPermanent, composer, 0);
                String textButton = StringResources_androidKt.b(ResourceIds2.moreInfo, composer, 0);
                boolean renewalActive = subscription.isRenewalActive();
                boolean renewalActivityChanged = composer.E(activity);
                Object renewalClick = composer.C();
                if (renewalActivityChanged || renewalClick == Composer.Companion.a()) {
                    renewalClick = (Function0) () -> showRenewalToast(activity);
                    composer.u(renewalClick);
                }
                // The renewal click opens the renewal payment page whether or not renewal is
                // active; renewalActive only affects how the card is drawn.
                SubscriptionCardKt.SubscriptionCard(subscriptionModifier, text, textButton, renewalActive, initialDate,
                        finalDate, (Function0) renewalClick, composer, 0, 0);
                CreditCardBO creditCard = subscription.getCreditCard();
                if (creditCard == null) {
                    composer.X(-1782854858);
                    composer.Q();
                } else {
                    composer.X(-1782854857);
                    CaldatroPaymentCardKt.CaldatroPaymentCard(itemModifier, creditCard, composer, 0, 0);
                    composer.Q();
                    // Marks that the real payment card was drawn, so the no-payment branch below
                    // is skipped.
                    paymentCardShown = Unit.INSTANCE;
                }
                // Without a registered credit card the no-payment card is shown instead
                if (paymentCardShown == null) {
                    composer.X(-1782641267);
                    boolean paymentActivityChanged = composer.E(activity);
                    Object paymentClick = composer.C();
                    if (paymentActivityChanged || paymentClick == Composer.Companion.a()) {
                        paymentClick = (Function0) () -> showErrorToast(activity);
                        composer.u(paymentClick);
                    }
                    CaldatroPaymentCardKt.CaldatroNoPaymentCard(itemModifier, (Function0) paymentClick, composer, 0, 0);
                    composer.Q();
                } else {
                    composer.X(-2135722072);
                    composer.Q();
                }
                boolean travelsActivityChanged = composer.E(activity);
                Object travelsClick = composer.C();
                if (travelsActivityChanged || travelsClick == Composer.Companion.a()) {
                    travelsClick = (Function0) () -> openTravels(activity);
                    composer.u(travelsClick);
                }
                Function0 onTravelsClick = (Function0) travelsClick;
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                long containerColor = ColorTokensKt.getButtonContainerColor();
                long contentColor = ColorTokensKt.getButtonContentColor();
                int buttonDefaultsStable = ButtonDefaults.r;
                // The travels and orders buttons share the same container and content colours and
                // differ only in their content.
                ButtonColors colors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, composer,
                        buttonDefaultsStable << 12 | 0x36, 12);
                CaldatroScreenComposables composables = CaldatroScreenComposables.INSTANCE;
                ButtonKt.e(onTravelsClick, itemModifier, false, null, colors, null, null, null, null,
                        composables.getPrimaryButtonContent(), composer, 805306368, 492);
                boolean ordersActivityChanged = composer.E(activity);
                Object ordersClick = composer.C();
                if (ordersActivityChanged || ordersClick == Composer.Companion.a()) {
                    ordersClick = (Function0) () -> openOrders(activity);
                    composer.u(ordersClick);
                }
                ButtonKt.e((Function0) ordersClick, itemModifier, false, null,
                        buttonDefaults.b(ColorTokensKt.getButtonContainerColor(), ColorTokensKt.getButtonContentColor(),
                        0L, 0L, composer, buttonDefaultsStable << 12 | 0x36, 12), null, null, null, null,
                        composables.getSecondaryButtonContent(), composer, 805306368, 492);
                DividerKt.e(itemModifier, 0.0F, ColorsKt.getDividerColor(), composer, 0, 2);
                // The footer comes after the divider and uses a modified copy of itemModifier.
                Modifier footerModifier = s4_2.e(itemModifier);
                boolean footerActivityChanged = composer.E(activity);
                Object footerClick = composer.C();
                if (footerActivityChanged || footerClick == Composer.Companion.a()) {
                    footerClick = (Function0) () -> showWarningToast(activity);
                    composer.u(footerClick);
                }
                CaldatroFooterKt.CaldatroFooter(footerModifier, (Function0) footerClick, composer, 0, 0);
            }
            composer.Q();
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the rental detail screen for the given rental with a transition animation. Without an
     * activity nothing happens.
     */
    private static final Unit openQuaroDor(Activity activity, CaldaTroRentalBO rental) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity,
                    CaldaTroQuaroDorActivity.Companion.newIntent(activity, rental));
        }
        return Unit.INSTANCE;
    }

    /**
     * Records the start of a return before opening the confirmation dialog. Dismissing the dialog
     * afterwards records nothing further.
     */
    private static final Unit startReturnBike(AnalyticsTracker analyticsPresenter, MutableState showReturnDialog) {
        analyticsPresenter.trackCustomEvent("use_caldatro", "(iniciar) retornar bicicleta", null, null);
        setShowReturnDialog(showReturnDialog, true);
        return Unit.INSTANCE;
    }

    /**
     * Opens the renewal payment page in a custom tab. Without an activity it does nothing.
     */
    private static final Unit showRenewalToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_renewalPaymentUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the payment-error page in a custom tab. Without an activity it does nothing.
     */
    private static final Unit showErrorToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_errorPaymentUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    private static final Unit openTravels(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroTravelsActivity.Companion.newIntent(activity));
        }
        return Unit.INSTANCE;
    }

    private static final Unit openOrders(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroOrdersActivity.Companion.newIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the warning page in a custom tab from the footer. Without an activity it does nothing.
     */
    private static final Unit showWarningToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_warningUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the screen with the original changed flags rather than the dirty flags computed
     * during the earlier run.
     */
    private static final Unit restartCaldatroMainScreen(CaldatroMainViewModel viewModel,
            AnalyticsTracker analyticsPresenter, int changed, Composer composer, int ignored) {
        CaldatroMainScreen(viewModel, analyticsPresenter, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit sendDismissIntent(CaldatroMainViewModel viewModel) {
        viewModel.handleIntent(CaldatroMainIntent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit sendIdleIntent(CaldatroMainViewModel viewModel) {
        viewModel.handleIntent(CaldatroMainIntent.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Root CaldaTro screen. It keeps its own error-dialog flag and hands the view model,
     * dismiss/confirm intents and effect handling to BaseScreen, which draws the content through
     * screenContent.
     */
    public static final void CaldatroMainScreen(CaldatroMainViewModel viewModel, AnalyticsTracker analyticsPresenter,
            Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.j(1502595669);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.W(analyticsPresenter)
                    : restartComposer.E(analyticsPresenter)) ? 32 : 16;
        }
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1502595669, dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO (CaldatroScreen.kt:73)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // The context is not always an Activity. In that case activity is null, and every
            // navigation and web-link handler below does nothing when clicked.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object errorDialogState = restartComposer.C();
            Composer.Companion composerCompanion = Composer.Companion;
            if (errorDialogState == composerCompanion.a()) {
                // The error dialog flag starts false. Only the effect handler sets it to true, and
                // only the dialog's dismiss sets it back.
                errorDialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(errorDialogState);
            }
            MutableState showErrorDialog = (MutableState) errorDialogState;
            if (getShowErrorDialog(showErrorDialog)) {
                restartComposer.X(1678764027);
                Object dismissErrorClick = restartComposer.C();
                if (dismissErrorClick == composerCompanion.a()) {
                    dismissErrorClick = (Function0) () -> dismissErrorDialog(showErrorDialog);
                    restartComposer.u(dismissErrorClick);
                }
                ErrorDialogKt.ErrorDialogDefault(null, (Function0) dismissErrorClick, restartComposer, 48, 1);
            } else {
                restartComposer.X(1674817293);
            }
            restartComposer.Q();
            boolean dismissViewModelChanged = restartComposer.E(viewModel);
            Object dismissClick = restartComposer.C();
            if (dismissViewModelChanged || dismissClick == composerCompanion.a()) {
                // BaseScreen's dismiss sends Dismiss, while its confirm sends Idle.
                dismissClick = (Function0) () -> sendDismissIntent(viewModel);
                restartComposer.u(dismissClick);
            }
            Function0 onDismiss = (Function0) dismissClick;
            boolean confirmViewModelChanged = restartComposer.E(viewModel);
            Object confirmClick = restartComposer.C();
            if (confirmViewModelChanged || confirmClick == composerCompanion.a()) {
                confirmClick = (Function0) () -> sendIdleIntent(viewModel);
                restartComposer.u(confirmClick);
            }
            Function0 onConfirm = (Function0) confirmClick;
            Object effectHandler = restartComposer.C();
            if (effectHandler == composerCompanion.a()) {
                effectHandler = (Function1) effect -> handleEffect(showErrorDialog, (CaldatroMainEffect) effect);
                restartComposer.u(effectHandler);
            }
            BaseScreenKt.BaseScreen(viewModel, onDismiss, null, null, onConfirm, null, null, null,
                    (Function1) effectHandler,
                    ComposableLambdaKt.e(-758087285, true,
                    (Function3) (state, contentComposer, contentChanged) -> screenContent(viewModel,
                    analyticsPresenter, activity, context, (CaldatroMainState) state, (Composer) contentComposer,
                    (Integer) contentChanged), restartComposer, 54), restartComposer, dirty & 0xe | 0x36000000,
                    236);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            scope.a((recomposer, ignored) -> restartCaldatroMainScreen(viewModel, analyticsPresenter, changed,
                    (Composer) recomposer, (Integer) ignored));
        }
    }

    private static final boolean getShowErrorDialog(MutableState showErrorDialog) {
        return (Boolean) showErrorDialog.getValue();
    }

    private static final Unit handleEffect(MutableState showErrorDialog, CaldatroMainEffect effect) {
        if (effect instanceof CaldatroMainEffect.NoEffect) {
            setShowErrorDialog(showErrorDialog, true);
        }
        return Unit.INSTANCE;
    }

    private static final void setShowErrorDialog(MutableState showErrorDialog, boolean value) {
        showErrorDialog.setValue(value);
    }

    private static final Unit dismissErrorDialog(MutableState showErrorDialog) {
        setShowErrorDialog(showErrorDialog, false);
        return Unit.INSTANCE;
    }

    /**
     * Content passed to BaseScreen. It owns the return-dialog flag, which starts false, and lays
     * out a scaffold with the toolbar and a scrollable column.
     */
    private static final Unit screenContent(CaldatroMainViewModel viewModel, AnalyticsTracker analyticsPresenter,
            Activity activity, Context context, CaldatroMainState state, Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.n(-758087285, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous> (CaldatroScreen.kt:103)");
        }
        Object returnDialogState = composer.C();
        Composer.Companion composerCompanion = Composer.Companion;
        if (returnDialogState == composerCompanion.a()) {
            returnDialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            composer.u(returnDialogState);
        }
        MutableState showReturnDialog = (MutableState) returnDialogState;
        // The return dialog is drawn before the scaffold whenever the flag is set. Dismiss only
        // clears the flag; confirm also notifies the view model and analytics.
        if (getShowReturnDialog(showReturnDialog)) {
            composer.X(-1240136725);
            Object dismissReturnClick = composer.C();
            if (dismissReturnClick == composerCompanion.a()) {
                dismissReturnClick = (Function0) () -> dismissReturnDialog(showReturnDialog);
                composer.u(dismissReturnClick);
            }
            Function0 onDismiss = (Function0) dismissReturnClick;
            boolean dependenciesChanged = composer.E(viewModel) | composer.E(analyticsPresenter);
            Object confirmReturnClick = composer.C();
            if (dependenciesChanged || confirmReturnClick == composerCompanion.a()) {
                confirmReturnClick = (Function0) () -> confirmReturn(viewModel, analyticsPresenter, showReturnDialog);
                composer.u(confirmReturnClick);
            }
            CaldatroReturnDialogKt.CaldatroReturnDialog(onDismiss, (Function0) confirmReturnClick, composer, 6);
        } else {
            composer.X(-1244802473);
        }
        composer.Q();
        Modifier.Companion companion = Modifier.Companion;
        // Shared by every card, button and divider in the column so they have the same width and
        // spacing.
        Modifier itemModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null),
                DimensionsKt.getSpacing24(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null);
        // The same scrollBehavior goes to the scaffold's nested-scroll modifier and to the
        // toolbar, so the toolbar reacts to scrolling of the content column.
        TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.d(AppBarKt.I(0.0F, 0.0F, 0.0F, composer, 0,
                7), null, null, null, false, composer, TopAppBarDefaults.k << 15, 30);
        ScaffoldKt.f(NestedScrollModifierKt.b(companion, scrollBehavior.a(), null, 2, null),
                ComposableLambdaKt.e(436759111, true,
                (Function2) (topBarComposer, topBarChanged) -> topBar(state, scrollBehavior,
                (Composer) topBarComposer, (Integer) topBarChanged), composer, 54), null,
                null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.e(-1929918820, true,
                (Function3) (padding, contentComposer, contentChanged) -> scaffoldContent(state, itemModifier,
                activity, analyticsPresenter, context, showReturnDialog, (PaddingValues) padding,
                (Composer) contentComposer, (Integer) contentChanged), composer, 54), composer, 805306416, 508);
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
        return Unit.INSTANCE;
    }

    private static final boolean getShowReturnDialog(MutableState showReturnDialog) {
        return (Boolean) showReturnDialog.getValue();
    }

    private static final void setShowReturnDialog(MutableState showReturnDialog, boolean value) {
        showReturnDialog.setValue(value);
    }

    private static final Unit dismissReturnDialog(MutableState showReturnDialog) {
        setShowReturnDialog(showReturnDialog, false);
        return Unit.INSTANCE;
    }
}
