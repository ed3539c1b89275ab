/*
 * Holds four composable lambdas that a lazy list can place as fixed items: a top header, a section
 * header, and two empty-state layouts, one for lines and one for stops. The lambdas are built
 * once, when the class loads. Each one points to a private static content method. That method
 * checks the skip flags and then calls SubscriptionHeader or SubscriptionsEmptyLayout with a
 * string resource and Modifier.Companion. The getters on INSTANCE hand out the stored lambdas, so
 * every caller gets the same objects.
 */
package app.subscriptions.composables;

import app.subscription.alert.AlertElementType;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class SubscriptionsScreenComposables {
    /**
     * Singleton through which the getters are reached; the lambda fields themselves are static, so
     * all callers share them.
     */
    public static final SubscriptionsScreenComposables INSTANCE = new SubscriptionsScreenComposables();

    /**
     * Each composableLambdaInstance call gets the same key that its content method passes to
     * traceEventStart, and false as its second argument.
     */
    private static Function3 lineItem =
            ComposableLambdaKt.composableLambdaInstance(-454471324, false, (Function3<LazyItemScope, Composer, Integer, Unit>) SubscriptionsScreenComposables::lineItemContent);

    private static Function3 headerItem =
            ComposableLambdaKt.composableLambdaInstance(-680747877, false, (Function3<LazyItemScope, Composer, Integer, Unit>) SubscriptionsScreenComposables::headerItemContent);

    private static Function3 stopItem =
            ComposableLambdaKt.composableLambdaInstance(-658909925, false, (Function3<LazyItemScope, Composer, Integer, Unit>) SubscriptionsScreenComposables::stopItemContent);

    private static Function3 sectionHeaderItem =
            ComposableLambdaKt.composableLambdaInstance(932654738, false, (Function3<LazyItemScope, Composer, Integer, Unit>) SubscriptionsScreenComposables::sectionHeaderItemContent);

    /**
     * The lazy item scope is only null-checked and not otherwise used; the int is the change flag
     * set for this lambda call.
     */
    private static final Unit sectionHeaderItemContent(final LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when changed & 17 == 16: bit 16 is set and bit 0 is clear. An input
        // of 17 or 0 makes it run.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(932654738, changed, -1, "com.example.transitapp.ui.subscriptions.main.composables.ComposableSingletons$SubscriptionsScreenKt.lambda$932654738.<anonymous> (SubscriptionsScreen.kt:304)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A $changed of 48 sets both modifier flag bits, so SubscriptionHeader does not
            // compare Modifier.Companion and checks only the resolved string; a $default of 0
            // means the given modifier is used.
            SubscriptionHeaderlistKt.SubscriptionHeader(StringResources_androidKt.stringResource(ResourceIds2.subscriptions_section_header, composer, 0), modifierCompanion, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip test as sectionHeaderItemContent; when it runs, it shows the empty-state
     * layout for lines.
     */
    private static final Unit lineItemContent(final LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-454471324, changed, -1, "com.example.transitapp.ui.subscriptions.main.composables.ComposableSingletons$SubscriptionsScreenKt.lambda$-454471324.<anonymous> (SubscriptionsScreen.kt:239)");
            }
            // 54 is 6 | 48, which sets the flag groups of the two constant arguments, the modifier
            // and AlertElementType.LINE, while the string's group stays clear.
            SubscriptionsEmptyLayoutKt.SubscriptionsEmptyLayout(Modifier.Companion, AlertElementType.LINE, StringResources_androidKt.stringResource(ResourceIds2.subscriptions_empty_lines, composer, 0), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stop counterpart of lineItemContent; it differs only in AlertElementType.STOP, the string
     * resource and the group key.
     */
    private static final Unit stopItemContent(final LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-658909925, changed, -1, "com.example.transitapp.ui.subscriptions.main.composables.ComposableSingletons$SubscriptionsScreenKt.lambda$-658909925.<anonymous> (SubscriptionsScreen.kt:294)");
            }
            SubscriptionsEmptyLayoutKt.SubscriptionsEmptyLayout(Modifier.Companion, AlertElementType.STOP, StringResources_androidKt.stringResource(ResourceIds2.subscriptions_empty_stops, composer, 0), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Like sectionHeaderItemContent, but it resolves subscriptions_header instead of the section
     * header string.
     */
    private static final Unit headerItemContent(final LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-680747877, changed, -1, "com.example.transitapp.ui.subscriptions.main.composables.ComposableSingletons$SubscriptionsScreenKt.lambda$-680747877.<anonymous> (SubscriptionsScreen.kt:249)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SubscriptionHeaderlistKt.SubscriptionHeader(StringResources_androidKt.stringResource(ResourceIds2.subscriptions_header, composer, 0), modifierCompanion, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields as stored, so repeated calls give the same lambda
     * instance.
     */
    public final Function3 getLineItem() {
        return lineItem;
    }

    public final Function3 getStopItem() {
        return stopItem;
    }

    public final Function3 getHeaderItem() {
        return headerItem;
    }

    public final Function3 getSectionHeaderItem() {
        return sectionHeaderItem;
    }
}
