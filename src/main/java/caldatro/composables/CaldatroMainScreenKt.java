/*
 * Builds the main CaldaTro screen with Jetpack Compose. CaldatroMainScreen reads the context,
 * keeps an error-dialog flag and hands the view model to BaseScreen, which calls screenContent
 * with each CaldatroMainState. screenContent keeps a return-dialog flag and sets up a top bar with
 * a scroll behavior plus a scaffold whose body is scaffoldContent. That body emits one column: an
 * optional travel card for a rental, then, only when a subscription exists, a logo, subscription
 * and payment cards, two navigation buttons, a divider and a footer. Remembered slots and replace
 * groups are read in a fixed order on every pass, so any new conditional call must keep that order
 * in every branch.
 */
package caldatro.composables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.analytics.AnalyticsTracker;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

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

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import build.flags.FeatureFlags;

import app.caldatro.duration.CaldatroDurationFormatKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static functions. CaldatroMainScreen is the only public one; every other method is a
 * private helper called from it or from the lambdas it builds.
 */
public abstract class CaldatroMainScreenKt {
    /**
     * Confirm handler of the return dialog, reached only through the lambda remembered in
     * screenContent. It hides the dialog before sending Idle to the view model, then records the
     * bike-returned analytics event under the use_caldatro category.
     */
    private static final Unit confirmReturn(CaldatroMainViewModel viewModel, AnalyticsTracker analyticsPresenter,
            MutableState showReturnDialog) {
        setShowReturnDialog(showReturnDialog, false);
        viewModel.handleIntent(CaldatroMainIntent.Idle.INSTANCE);
        analyticsPresenter.trackCustomEvent("use_caldatro", "Bicicleta retornada", null, null);
        return Unit.INSTANCE;
    }

    /**
     * Slot content for the scaffold's top bar, run through the lambda remembered in screenContent
     * under the same key that it traces with.
     */
    private static final Unit topBar(CaldatroMainState state, TopAppBarScrollBehavior scrollBehavior, Composer composer,
            int changed) {
        // The body is skipped only when the two low change bits read 2. For example, changed = 2
        // goes to skipToGroupEnd, while 0 or 3 leaves the decision to the composer's
        // shouldExecute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(436759111, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous>.<anonymous> (CaldatroScreen.kt:133)");
            }
            String title = StringResources_androidKt.stringResource(ResourceIds2.caldatroTitle, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The loading flag comes straight from state.isLoading(), so the bar shows the new
            // loading value each time a new state reaches this lambda. The scroll behavior is the
            // same instance attached to the scaffold's nested scroll.
            ToolBarKt.ToolBar(title, scrollBehavior, null, null, state.isLoading(), modifier, null, composer, 196608, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold. It receives the scaffold's PaddingValues plus the values captured by
     * screenContent and emits the whole scrollable column by hand between startReusableNode and
     * endNode.
     */
    private static final Unit scaffoldContent(CaldatroMainState state, Modifier itemModifier, Activity activity,
            AnalyticsTracker analyticsPresenter, Context context, MutableState showReturnDialog, PaddingValues padding,
            Composer composer, int changed) {
        // If the caller has not already said whether padding changed (bits 6 clear), it is
        // compared here. The result sets bit 4 for changed and bit 2 for unchanged, so later
        // checks can rely on it.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The column is skipped only when the flags masked with 0x13 equal 18, which needs padding
        // reported as unchanged (2) and the low force bit clear. Any other combination re-emits
        // the content.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1929918820, changed, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous>.<anonymous> (CaldatroScreen.kt:141)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Unit paymentCardShown = null;
            // The column modifier combines a scroll state remembered from offset 0, the scaffold
            // padding and the background color. The padding keeps content clear of the top bar,
            // and the scroll state survives recompositions of this lambda.
            Modifier columnModifier = BackgroundKt.d(PaddingKt.padding(ScrollKt.i(SizeKt.f(companion, 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), padding), ColorsKt.getBackgroundColor(),
                    null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centered horizontally. This policy is what gets
            // installed on the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // Scrollable column node emitted inline
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against the current composer so any composed parts
            // resolve with this position's composition locals before being set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeConstructor = node.getConstructor();
            // A missing applier is reported through invalidApplier before any node is created,
            // because nodes cannot be emitted without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates a fresh layout node with the constructor. Later passes
            // reuse the existing node with useNode, so its state is kept rather than rebuilt.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each value below is handed over together with the matching setter taken from
            // ComposeUiNode.Companion: the measure policy, the composition locals, the key hash
            // and then the modifier.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            // With the debug flag on, a preview rental is always shown. Otherwise the first rental
            // in the state is used, and an empty list yields null, which hides the travel card.
            CaldaTroRentalBO rental = FeatureFlags.INSTANCE.isDebugFlag() ? CaldaTroRentalBO.Companion.getRentalPreview()
                    : (CaldaTroRentalBO) CollectionsKt.firstOrNull(state.getCaldatroRentals());
            String finalDate = "";
            CaldaTroRentalBO shownRental;
            // An empty replace group keeps the group structure the same shape whether or not a
            // rental exists. Without it, slot positions would shift between the two branches.
            if (rental == null) {
                composer.startReplaceGroup(358666435);
                composer.endReplaceGroup();
                shownRental = rental;
            } else {
                composer.startReplaceGroup(358666436);
                // The travel label is built from two localized strings and the vehicle code. With
                // travel label T, bike label B and code 42, the result is "T (B 42)".
                String travelNumber = StringResources_androidKt.stringResource(ResourceIds2.travel, composer, 0) + " ("
                        + StringResources_androidKt.stringResource(ResourceIds2.bike, composer, 0) + " " + rental.getVehicleCode()
                        + ")";
                // The start line is an AnnotatedString: a semibold localized label followed by the
                // start time in bold.
                composer.startReplaceGroup(1119956505);
                AnnotatedString.Builder startBuilder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
                composer.startReplaceGroup(1119957712);
                FontWeight.Companion fontWeights;
                // pushStyle returns the index that pop needs. The pop sits in finally so the span
                // is always closed, even if append throws, and later text cannot inherit the
                // semibold weight.
                int startLabelStyle = startBuilder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, (fontWeights = FontWeight.Companion).getSemiBold(),
                        null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    startBuilder.append(StringResources_androidKt.stringResource(ResourceIds2.start, composer, 0));
                } finally {
                    startBuilder.pop(startLabelStyle);
                }
                composer.endReplaceGroup();
                int startValueStyle = startBuilder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, fontWeights.getBold(), null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    Date startDate = rental.getStartDate();
                    String startTime;
                    // The time falls back to an empty string when the rental has no start date or
                    // formatHourMinute returns null. The label then shows with no value after it.
                    if (startDate == null || (startTime = DateHelper.formatHourMinute(startDate)) == null) {
                        startTime = "";
                    }
                    startBuilder.append(startTime);
                } finally {
                    startBuilder.pop(startValueStyle);
                }
                AnnotatedString startText = startBuilder.toAnnotatedString();
                composer.endReplaceGroup();
                composer.startReplaceGroup(1119973269);
                // The elapsed line mirrors the start line, with its own builder and groups: a
                // semibold label, then a bold formatted duration.
                AnnotatedString.Builder elapsedBuilder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
                composer.startReplaceGroup(1119974507);
                int elapsedLabelStyle = elapsedBuilder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, fontWeights.getSemiBold(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    elapsedBuilder.append(StringResources_androidKt.stringResource(ResourceIds2.elapsedTime, composer, 0));
                } finally {
                    elapsedBuilder.pop(elapsedLabelStyle);
                }
                composer.endReplaceGroup();
                int elapsedValueStyle = elapsedBuilder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, fontWeights.getBold(), null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65531, null));
                try {
                    // The leading space separates the bold duration from the label.
                    // formatElapsedTime gets the rental, the context and false.
                    elapsedBuilder.append(" " + CaldatroDurationFormatKt.formatElapsedTime(rental, context, false));
                } finally {
                    elapsedBuilder.pop(elapsedValueStyle);
                }
                AnnotatedString elapsedText = elapsedBuilder.toAnnotatedString();
                composer.endReplaceGroup();
                // The card modifier extends the shared itemModifier with the card top spacing
                // value. Only the travel card uses it.
                Modifier cardModifier = PaddingKt.r(itemModifier, 0.0F, DimensionsKt.getCardTopSpacing(), 0.0F, 0.0F,
                        13, null);
                String minutesPrice = StringResources_androidKt.stringResource(ResourceIds2.minutePrice, composer, 0);
                String kilometerPrice = StringResources_androidKt.stringResource(ResourceIds2.kmPrice, composer, 0);
                // A non-short-circuit | is used so both changedInstance calls always run. Each
                // call consumes a slot, and skipping the second one would misalign every later
                // remembered read.
                boolean detailChanged = composer.changedInstance(activity) | composer.changedInstance(rental);
                Object detailClick = composer.rememberedValue();
                // The detail lambda is rebuilt only when the activity or rental instance changes.
                // Otherwise the remembered one is reused, so the card sees a stable callback.
                if (detailChanged || detailClick == Composer.Companion.getEmpty()) {
                    detailClick = (Function0) () -> openQuaroDor(activity, rental);
                    composer.updateRememberedValue(detailClick);
                }
                Function0 onDetailClick = (Function0) detailClick;
                boolean analyticsChanged = composer.changedInstance(analyticsPresenter);
                Object returnClick = composer.rememberedValue();
                // This lambda is keyed only on the analytics tracker. The showReturnDialog state
                // it captures is itself remembered in screenContent and keeps the same instance.
                if (analyticsChanged || returnClick == Composer.Companion.getEmpty()) {
                    returnClick = (Function0) () -> startReturnBike(analyticsPresenter, showReturnDialog);
                    composer.updateRememberedValue(returnClick);
                }
                Function0 onReturnBikeClick = (Function0) returnClick;
                // The rental is copied here so the logo below can check whether a travel card was
                // drawn above it.
                shownRental = rental;
                CaldatroBlackTravelCardKt.travelCard(cardModifier, travelNumber, startText, elapsedText,
                        minutesPrice, kilometerPrice, onDetailClick, onReturnBikeClick, composer, 0, 0);
                composer.endReplaceGroup();
            }
            CustomerCaldaTroSubscriptionBO subscription = state.getCaldatroSubscription();
            if (subscription == null) {
                composer.startReplaceGroup(361398837);
            } else {
                composer.startReplaceGroup(361398838);
                // The logo's top spacing depends on shownRental. It is 0 dp when a travel card
                // sits above it and getSpacing24() when the logo is the first item.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.caldatroLogo, composer, 0), null,
                        PaddingKt.r(SizeKt.t(companion, Dp.h(100)), 0.0F,
                        shownRental != null ? Dp.h(0) : DimensionsKt.getSpacing24(), 0.0F, 0.0F, 13, null),
                        null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
                Date startDate = subscription.getStartDate();
                String initialDate;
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
                String text = StringResources_androidKt.stringResource(ResourceIds2.withoutPermanent, composer, 0);
                String textButton = StringResources_androidKt.stringResource(ResourceIds2.moreInfo, composer, 0);
                // The renewal flag is passed as is to the subscription card. The renewal click
                // below always opens the renewal payment page, whatever this flag is.
                boolean renewalActive = subscription.isRenewalActive();
                boolean renewalActivityChanged = composer.changedInstance(activity);
                Object renewalClick = composer.rememberedValue();
                // Rebuilt only when the activity instance changes. The same pattern repeats for
                // the payment, travels, orders and footer clicks below.
                if (renewalActivityChanged || renewalClick == Composer.Companion.getEmpty()) {
                    renewalClick = (Function0) () -> showRenewalToast(activity);
                    composer.updateRememberedValue(renewalClick);
                }
                CaldatroSubscriptionCardKt.CaldatroSubscriptionCardCO(subscriptionModifier, text, textButton, renewalActive, initialDate,
                        finalDate, (Function0) renewalClick, composer, 0, 0);
                // A subscription without a credit card draws nothing here and leaves
                // paymentCardShown null.
                CreditCardBO creditCard = subscription.getCreditCard();
                if (creditCard == null) {
                    composer.startReplaceGroup(-1782854858);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1782854857);
                    CaldatroPaymentCardKt.CaldatroPaymentCard(itemModifier, creditCard, composer, 0, 0);
                    composer.endReplaceGroup();
                    paymentCardShown = Unit.INSTANCE;
                }
                // Without a registered credit card the no-payment card is shown instead
                if (paymentCardShown == null) {
                    composer.startReplaceGroup(-1782641267);
                    boolean paymentActivityChanged = composer.changedInstance(activity);
                    Object paymentClick = composer.rememberedValue();
                    if (paymentActivityChanged || paymentClick == Composer.Companion.getEmpty()) {
                        paymentClick = (Function0) () -> showErrorToast(activity);
                        composer.updateRememberedValue(paymentClick);
                    }
                    CaldatroPaymentCardKt.CaldatroNoPaymentCard(itemModifier, (Function0) paymentClick, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2135722072);
                    composer.endReplaceGroup();
                }
                boolean travelsActivityChanged = composer.changedInstance(activity);
                Object travelsClick = composer.rememberedValue();
                if (travelsActivityChanged || travelsClick == Composer.Companion.getEmpty()) {
                    travelsClick = (Function0) () -> openTravels(activity);
                    composer.updateRememberedValue(travelsClick);
                }
                // The travels button uses the primary content from CaldatroScreenComposables. The
                // orders button below uses the secondary content with identical colors.
                Function0 onTravelsClick = (Function0) travelsClick;
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                long containerColor = ColorTokensKt.getButtonContainerColor();
                long contentColor = ColorTokensKt.getButtonContentColor();
                int buttonDefaultsStable = ButtonDefaults.$stable;
                // The button colors come from the shared color tokens for container and content.
                // The two 0L values are forwarded unchanged.
                ButtonColors colors = buttonDefaults.b(containerColor, contentColor, 0L, 0L, composer,
                        buttonDefaultsStable << 12 | 0x36, 12);
                CaldatroScreenComposables composables = CaldatroScreenComposables.INSTANCE;
                ButtonKt.Button(onTravelsClick, itemModifier, false, null, colors, null, null, null, null,
                        composables.getPrimaryButtonContent(), composer, 805306368, 492);
                boolean ordersActivityChanged = composer.changedInstance(activity);
                Object ordersClick = composer.rememberedValue();
                if (ordersActivityChanged || ordersClick == Composer.Companion.getEmpty()) {
                    ordersClick = (Function0) () -> openOrders(activity);
                    composer.updateRememberedValue(ordersClick);
                }
                // The colors are built again inline for the second button with the same token
                // values, so both buttons look alike.
                ButtonKt.Button((Function0) ordersClick, itemModifier, false, null,
                        buttonDefaults.b(ColorTokensKt.getButtonContainerColor(), ColorTokensKt.getButtonContentColor(),
                        0L, 0L, composer, buttonDefaultsStable << 12 | 0x36, 12), null, null, null, null,
                        composables.getSecondaryButtonContent(), composer, 805306368, 492);
                DividerKt.e(itemModifier, 0.0F, ColorsKt.getDividerColor(), composer, 0, 2);
                // The footer is the last item, so it alone gets navigation-bar padding and stays
                // above the system bar at the end of the scroll.
                Modifier footerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(itemModifier);
                boolean footerActivityChanged = composer.changedInstance(activity);
                Object footerClick = composer.rememberedValue();
                if (footerActivityChanged || footerClick == Composer.Companion.getEmpty()) {
                    footerClick = (Function0) () -> showWarningToast(activity);
                    composer.updateRememberedValue(footerClick);
                }
                CaldatroFooterKt.footer(footerModifier, (Function0) footerClick, composer, 0, 0);
            }
            composer.endReplaceGroup();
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
     * Opens the CaldaTroQuaroDor detail for the given rental with an animated transition. It does
     * nothing when the composable's context is not an Activity.
     */
    private static final Unit openQuaroDor(Activity activity, CaldaTroRentalBO rental) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity,
                    CaldaTroQuaroDorActivity.Companion.newIntent(activity, rental));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the start of the return flow, then raises the flag. screenContent reads that flag, so
     * the return dialog appears on its next recomposition.
     */
    private static final Unit startReturnBike(AnalyticsTracker analyticsPresenter, MutableState showReturnDialog) {
        analyticsPresenter.trackCustomEvent("use_caldatro", "(iniciar) retornar bicicleta", null, null);
        setShowReturnDialog(showReturnDialog, true);
        return Unit.INSTANCE;
    }

    /**
     * Reads the renewal payment URL from resources and opens it in a custom tab; a null activity
     * makes the click a no-op.
     */
    private static final Unit showRenewalToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_renewalPaymentUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the payment URL used by the no-payment card in a custom tab. A null activity does
     * nothing.
     */
    private static final Unit showErrorToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_errorPaymentUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the travels activity with an animated transition, only when an Activity is available.
     */
    private static final Unit openTravels(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroTravelsActivity.Companion.newIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the orders activity the same way, and is also skipped when there is no Activity.
     */
    private static final Unit openOrders(Activity activity) {
        if (activity != null) {
            TransitionUtils.startActivityWithAnimation(activity, CaldaTroOrdersActivity.Companion.newIntent(activity));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the footer's URL from resources in a custom tab, again only with an Activity.
     */
    private static final Unit showWarningToast(Activity activity) {
        if (activity != null) {
            String webUrl = activity.getString(ResourceIds2.amb_warningUrl);
            IntentUtils.openCustomTab(activity, webUrl);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered with the recompose scope. ORing 1 into the original flags sets the
     * low force bit, which shouldExecute receives, so a restarted call does not skip on stale
     * flags.
     */
    private static final Unit restartCaldatroMainScreen(CaldatroMainViewModel viewModel,
            AnalyticsTracker analyticsPresenter, int changed, Composer composer, int ignored) {
        CaldatroMainScreen(viewModel, analyticsPresenter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Dismiss callback given to BaseScreen; it only forwards Dismiss to the view model.
     */
    private static final Unit sendDismissIntent(CaldatroMainViewModel viewModel) {
        viewModel.handleIntent(CaldatroMainIntent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Confirm callback given to BaseScreen. It sends Idle, the same intent confirmReturn sends.
     */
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
        // dirty starts from the caller's flags and gains one comparison result per parameter whose
        // state the caller did not already know.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1502595669);
        // For the view model, bit 4 means a different instance and 2 means the same. The analytics
        // tracker below uses 32 and 16, compared by equality or, when bit 0x40 is set, by
        // instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(analyticsPresenter)
                    : restartComposer.changedInstance(analyticsPresenter)) ? 32 : 16;
        }
        // Composition is skipped only when dirty masked with 0x13 equals 18, meaning both
        // parameters are unchanged (2 | 16) and the force bit is clear. For example, dirty = 18
        // skips and dirty = 22 runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1502595669, dirty, -1,
                        "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO (CaldatroScreen.kt:73)");
            }
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A context that is not an Activity becomes null. Every navigation helper checks for
            // that, so its clicks then do nothing.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Object errorDialogState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The error flag is built from Boolean.FALSE once and remembered. It survives
            // recompositions, but not leaving the composition.
            if (errorDialogState == composerCompanion.getEmpty()) {
                errorDialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(errorDialogState);
            }
            MutableState showErrorDialog = (MutableState) errorDialogState;
            // Reading the flag inside composition ties this scope to it. Setting it to true from
            // handleEffect recomposes the screen and shows the error dialog.
            if (getShowErrorDialog(showErrorDialog)) {
                restartComposer.startReplaceGroup(1678764027);
                Object dismissErrorClick = restartComposer.rememberedValue();
                // The dismiss lambda has no key because it only captures the remembered flag,
                // whose instance never changes.
                if (dismissErrorClick == composerCompanion.getEmpty()) {
                    dismissErrorClick = (Function0) () -> dismissErrorDialog(showErrorDialog);
                    restartComposer.updateRememberedValue(dismissErrorClick);
                }
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) dismissErrorClick, restartComposer, 48, 1);
            } else {
                restartComposer.startReplaceGroup(1674817293);
            }
            restartComposer.endReplaceGroup();
            // The dismiss and confirm lambdas are rebuilt when the view model instance changes, so
            // BaseScreen always calls the current one.
            boolean dismissViewModelChanged = restartComposer.changedInstance(viewModel);
            Object dismissClick = restartComposer.rememberedValue();
            if (dismissViewModelChanged || dismissClick == composerCompanion.getEmpty()) {
                dismissClick = (Function0) () -> sendDismissIntent(viewModel);
                restartComposer.updateRememberedValue(dismissClick);
            }
            Function0 onDismiss = (Function0) dismissClick;
            boolean confirmViewModelChanged = restartComposer.changedInstance(viewModel);
            Object confirmClick = restartComposer.rememberedValue();
            if (confirmViewModelChanged || confirmClick == composerCompanion.getEmpty()) {
                confirmClick = (Function0) () -> sendIdleIntent(viewModel);
                restartComposer.updateRememberedValue(confirmClick);
            }
            Function0 onConfirm = (Function0) confirmClick;
            Object effectHandler = restartComposer.rememberedValue();
            // The effect handler is remembered once with no key. It captures only the remembered
            // error flag, so a later view model does not need a new handler.
            if (effectHandler == composerCompanion.getEmpty()) {
                effectHandler = (Function1) effect -> handleEffect(showErrorDialog, (CaldatroMainEffect) effect);
                restartComposer.updateRememberedValue(effectHandler);
            }
            // BaseScreen receives the view model, both callbacks, the effect handler and a
            // remembered content lambda that forwards each state to screenContent. The view
            // model's change bits are passed on through dirty & 0xe.
            BaseScreenKt.BaseScreen(viewModel, onDismiss, null, null, onConfirm, null, null, null,
                    (Function1) effectHandler,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-758087285, true,
                    (Function3) (state, contentComposer, contentChanged) -> screenContent(viewModel,
                    analyticsPresenter, activity, context, (CaldatroMainState) state, (Composer) contentComposer,
                    (Integer) contentChanged), restartComposer, 54), restartComposer, dirty & 0xe | 0x36000000,
                    236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it is given a lambda that calls this function again
        // with the same arguments, so the screen can recompose on its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, ignored) -> restartCaldatroMainScreen(viewModel, analyticsPresenter, changed,
                    (Composer) recomposer, (Integer) ignored));
        }
    }

    /**
     * Unboxes the flag; a null value would fail on unboxing, which the remembered Boolean.FALSE
     * start avoids.
     */
    private static final boolean getShowErrorDialog(MutableState showErrorDialog) {
        return (Boolean) showErrorDialog.getValue();
    }

    /**
     * Only a NoEffect effect raises the error flag. Any other effect leaves the dialog as it is,
     * and nothing in this file ever lowers the flag except its dismiss action.
     */
    private static final Unit handleEffect(MutableState showErrorDialog, CaldatroMainEffect effect) {
        if (effect instanceof CaldatroMainEffect.NoEffect) {
            setShowErrorDialog(showErrorDialog, true);
        }
        return Unit.INSTANCE;
    }

    private static final void setShowErrorDialog(MutableState showErrorDialog, boolean value) {
        showErrorDialog.setValue(value);
    }

    /**
     * Dismiss action of the error dialog; clearing the flag removes the dialog on the next
     * recomposition.
     */
    private static final Unit dismissErrorDialog(MutableState showErrorDialog) {
        setShowErrorDialog(showErrorDialog, false);
        return Unit.INSTANCE;
    }

    /**
     * Content lambda run by BaseScreen for each state. It owns the return-dialog flag and builds
     * the top bar, scroll behavior and scaffold around scaffoldContent.
     */
    private static final Unit screenContent(CaldatroMainViewModel viewModel, AnalyticsTracker analyticsPresenter,
            Activity activity, Context context, CaldatroMainState state, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-758087285, changed, -1,
                    "com.belsanex.tmbmobile.ui.caldatro.main.composables.CaldatroMainScreenCO.<anonymous> (CaldatroScreen.kt:103)");
        }
        // The return flag lives in this lambda's slots, built from Boolean.FALSE on first
        // composition. scaffoldContent raises it and the dialog's actions lower it.
        Object returnDialogState = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (returnDialogState == composerCompanion.getEmpty()) {
            returnDialogState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(returnDialogState);
        }
        MutableState showReturnDialog = (MutableState) returnDialogState;
        // Distinct replace-group keys for the shown and hidden dialog keep the remembered slots of
        // each branch apart.
        if (getShowReturnDialog(showReturnDialog)) {
            composer.startReplaceGroup(-1240136725);
            Object dismissReturnClick = composer.rememberedValue();
            if (dismissReturnClick == composerCompanion.getEmpty()) {
                dismissReturnClick = (Function0) () -> dismissReturnDialog(showReturnDialog);
                composer.updateRememberedValue(dismissReturnClick);
            }
            Function0 onDismiss = (Function0) dismissReturnClick;
            // The confirm lambda is rebuilt when the view model or the tracker instance changes.
            // Both checks run because | does not short-circuit.
            boolean dependenciesChanged = composer.changedInstance(viewModel) | composer.changedInstance(analyticsPresenter);
            Object confirmReturnClick = composer.rememberedValue();
            if (dependenciesChanged || confirmReturnClick == composerCompanion.getEmpty()) {
                confirmReturnClick = (Function0) () -> confirmReturn(viewModel, analyticsPresenter, showReturnDialog);
                composer.updateRememberedValue(confirmReturnClick);
            }
            // The dialog's dismiss only hides it. Confirm hides it, sends Idle and logs the event
            // through confirmReturn.
            CaldatroReturnDialogKt.CaldatroReturnDialog(onDismiss, (Function0) confirmReturnClick, composer, 6);
        } else {
            composer.startReplaceGroup(-1244802473);
        }
        composer.endReplaceGroup();
        Modifier.Companion companion = Modifier.Companion;
        // This base modifier is shared by every item in the column, and the travel card and
        // subscription card each extend it with their own top spacing.
        Modifier itemModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null),
                DimensionsKt.getSpacing24(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing24(), 7, null);
        // The top-app-bar state is remembered from zeros, and the enter-always behavior built on
        // it is shared by the top bar and the scaffold's nested scroll.
        TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0,
                7), null, null, null, false, composer, TopAppBarDefaults.$stable << 15, 30);
        // ScaffoldKt.f gets a modifier carrying the scroll behavior's nested scroll connection,
        // the remembered top bar lambda and the remembered content lambda. Scrolling the column
        // thus drives the top bar.
        ScaffoldKt.f(NestedScrollModifierKt.b(companion, scrollBehavior.getNestedScrollConnection(), null, 2, null),
                ComposableLambdaKt.rememberComposableLambda(436759111, true,
                (Function2) (topBarComposer, topBarChanged) -> topBar(state, scrollBehavior,
                (Composer) topBarComposer, (Integer) topBarChanged), composer, 54), null,
                null, null, 0, 0L, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(-1929918820, true,
                (Function3) (padding, contentComposer, contentChanged) -> scaffoldContent(state, itemModifier,
                activity, analyticsPresenter, context, showReturnDialog, (PaddingValues) padding,
                (Composer) contentComposer, (Integer) contentChanged), composer, 54), composer, 805306416, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final boolean getShowReturnDialog(MutableState showReturnDialog) {
        return (Boolean) showReturnDialog.getValue();
    }

    private static final void setShowReturnDialog(MutableState showReturnDialog, boolean value) {
        showReturnDialog.setValue(value);
    }

    /**
     * Dismiss action of the return dialog; it only clears the flag, with no intent or analytics
     * event.
     */
    private static final Unit dismissReturnDialog(MutableState showReturnDialog) {
        setShowReturnDialog(showReturnDialog, false);
        return Unit.INSTANCE;
    }
}
