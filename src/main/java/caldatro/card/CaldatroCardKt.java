/*
 * Builds a Compose card from a rental record and two state flags. It shows a logo and title, an
 * optional notice, subscription text or a message, an optional nested rental card with start time
 * and elapsed duration, and an actions row. CaldatroCard resolves defaults and change flags, then
 * wraps everything in a MaterialCard whose content lambda runs CaldatroCardContentLambda. That
 * body nests CaldatroInfoRow in a second card when a rental is present. isSubscribed,
 * isUnavailable and whether rental is null pick the branches, the callbacks each control fires and
 * the FocusRequester that follows the card. Static helpers supply no-op defaults, click dispatch,
 * semantics and styled labels, and recomposeCaldatroCard restarts the card with its last
 * arguments.
 */
package caldatro.card;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalTripStatusBO;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import shrunk.androidx.compose.ui.semantics.Role;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import modifiers.ConstrainKt;

import app.caldatro.duration.CaldatroDurationFormatKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import app.composables.ColorTokensKt;

import ui.card.CardsKt;

import app.text.DateHelper;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated, so everything is reached
 * through the class itself.
 */
public abstract class CaldatroCardKt {
    /**
     * Does nothing and returns Unit; CaldatroCard remembers a lambda calling it as the default
     * onRentClick when bit 0x1000 of defaults is set.
     */
    private static final Unit noopPreviousAction() {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; it backs the default onReturnClick, chosen when bit 0x2000 of
     * defaults is set.
     */
    private static final Unit noopCardAction() {
        return Unit.INSTANCE;
    }

    /**
     * Builds a fixed rental from constants plus new Date(), so each call carries the moment of
     * that call; its trip status is CaldaTroRentalTripStatusBO.VALID and its last argument is
     * Boolean.FALSE.
     */
    public static final CaldaTroRentalBO sampleRental() {
        return new CaldaTroRentalBO(new Date(), null, "Estaci\u00f3n 123 - Plaza Catalunya", "Estaci\u00f3 de Sants", "",
                "", 0.5, "23436", "RENT-456789", CaldaTroRentalTripStatusBO.VALID, "EXT-12345", Boolean.FALSE);
    }

    /**
     * The five FocusRequester parameters are required, while every other parameter may be omitted
     * by setting its bit in defaults: 1 modifier, 2 isSubscribed, 4 isUnavailable, 8 rental, and
     * 0x200 through 0x2000 for the five callbacks in declaration order. changed and changed1 carry
     * the caller's per-parameter change flags, two bits each. The method opens a restart group,
     * either renders or skips, then registers recomposeCaldatroCard so the runtime can call it
     * again with the same arguments.
     */
    public static final void CaldatroCard(Modifier modifier, boolean isSubscribed, boolean isUnavailable, CaldaTroRentalBO rental,
            androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester cardFocusRequester, androidx.compose.ui.focus.FocusRequester subscribeActionFocusRequester,
            androidx.compose.ui.focus.FocusRequester returnActionFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester, Function0 onSubscribeClick,
            Function0 onUnavailableClick, Function0 onRentalClick, Function0 onRentClick, Function0 onReturnClick, Composer composer, int changed,
            int changed1, int defaults) {
        // dirty and dirty1 start as the caller's flags and gain, per parameter, a changed or same
        // marker below; dirty covers the first ten parameters up to onSubscribeClick, and dirty1
        // the remaining four callbacks.
        int dirty = changed;
        int dirty1 = changed1;
        // These checks run before any composer call, so a null requester fails at once with its
        // parameter name instead of partway through composition.
        Intrinsics.checkNotNullParameter(previousFocusRequester, "previousFocusRequester");
        Intrinsics.checkNotNullParameter(cardFocusRequester, "cardFocusRequester");
        Intrinsics.checkNotNullParameter(subscribeActionFocusRequester, "subscribeActionFocusRequester");
        Intrinsics.checkNotNullParameter(returnActionFocusRequester, "returnActionFocusRequester");
        Intrinsics.checkNotNullParameter(nextFocusRequester, "nextFocusRequester");
        // The key -374574546 is reused by traceEventStart below. This group must be closed by
        // endRestartGroup, which is why the skip branch also falls through to that call.
        Composer restartComposer = composer.startRestartGroup(-374574546);
        // Compose change flags: defaulted and changed parameters
        int modifierDefault = defaults & 1;
        // A defaulted modifier is marked with 6 without asking the composer. Otherwise, unless the
        // caller already filled those bits, changed(modifier) adds 4 for a new value or 2 for an
        // equal one; caller-supplied bits are kept as they are.
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Each later parameter repeats that pattern in the next two-bit slot. For isSubscribed a
        // default sets 0x30, a changed value adds 32 and an equal one 16; for isUnavailable the
        // values are 0x180, 256 and 128.
        int subscribedDefault = defaults & 2;
        if (subscribedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isSubscribed) ? 32 : 16;
        }
        int unavailableDefault = defaults & 4;
        if (unavailableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(isUnavailable) ? 256 : 128;
        }
        int rentalDefault = defaults & 8;
        if (rentalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(rental) ? 2048 : 1024;
        }
        // The focus requesters have no default bit, so only caller-supplied flags can spare the
        // changed check; for previousFocusRequester a new value adds 16384 and an equal one 8192,
        // and each later requester doubles those.
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(previousFocusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(cardFocusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(subscribeActionFocusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(returnActionFocusRequester) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changed(nextFocusRequester) ? 67108864 : 33554432;
        }
        int subscribeClickDefault = defaults & 0x200;
        if (subscribeClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onSubscribeClick) ? 536870912 : 268435456;
        }
        // From onUnavailableClick on, flags go into dirty1 starting again at its lowest slot, so
        // 6, 4 and 2 here play the roles they played for modifier in dirty.
        int unavailableClickDefault = defaults & 0x400;
        if (unavailableClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onUnavailableClick) ? 4 : 2);
        }
        int rentalClickDefault = defaults & 0x800;
        if (rentalClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changedInstance(onRentalClick) ? 32 : 16;
        }
        int rentClickDefault = defaults & 0x1000;
        if (rentClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changedInstance(onRentClick) ? 256 : 128;
        }
        int returnClickDefault = defaults & 0x2000;
        if (returnClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changedInstance(onReturnClick) ? 2048 : 1024;
        }
        Function0 resolvedUnavailableClick;
        CaldaTroRentalBO resolvedRental;
        Function0 resolvedSubscribeClick;
        Function0 resolvedRentalClick;
        Function0 resolvedRentClick;
        Function0 resolvedReturnClick;
        // shouldExecute receives two tests: whether either masked flag word differs from its
        // constant, and bit 1 of dirty, which recomposeCaldatroCard ORs into changed on a restart.
        // When it returns false, the else branch skips the whole body and reuses what was emitted
        // before.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // Defaults are applied only inside this executing branch: Modifier.Companion replaces
            // an omitted modifier, both flags become false and rental becomes null.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (subscribedDefault != 0) {
                isSubscribed = false;
            }
            if (unavailableDefault != 0) {
                isUnavailable = false;
            }
            if (rentalDefault != 0) {
                resolvedRental = null;
            } else {
                resolvedRental = rental;
            }
            Function0 subscribeClick;
            // A defaulted callback is created once and stored with updateRememberedValue, then
            // read back on later passes, so the same lambda instance survives recompositions. Each
            // rememberedValue call reads the next remembered slot in order, so these blocks must
            // keep their sequence. Example: with defaults equal to 0x208, rental is null and
            // subscribeClick is the remembered lambda calling noopFocusAction.
            if (subscribeClickDefault != 0) {
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopFocusAction();
                    restartComposer.updateRememberedValue(cached);
                }
                subscribeClick = (Function0) cached;
            } else {
                subscribeClick = onSubscribeClick;
            }
            // onUnavailableClick, onRentalClick, onRentClick and onReturnClick follow the same
            // pattern; their defaults call noopReturnAction, noopNextAction, noopPreviousAction
            // and noopCardAction respectively.
            if (unavailableClickDefault != 0) {
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopReturnAction();
                    restartComposer.updateRememberedValue(cached);
                }
                resolvedUnavailableClick = (Function0) cached;
            } else {
                resolvedUnavailableClick = onUnavailableClick;
            }
            if (rentalClickDefault != 0) {
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopNextAction();
                    restartComposer.updateRememberedValue(cached);
                }
                resolvedRentalClick = (Function0) cached;
            } else {
                resolvedRentalClick = onRentalClick;
            }
            if (rentClickDefault != 0) {
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopPreviousAction();
                    restartComposer.updateRememberedValue(cached);
                }
                resolvedRentClick = (Function0) cached;
            } else {
                resolvedRentClick = onRentClick;
            }
            if (returnClickDefault != 0) {
                Object cached = restartComposer.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noopCardAction();
                    restartComposer.updateRememberedValue(cached);
                }
                resolvedReturnClick = (Function0) cached;
            } else {
                resolvedReturnClick = onReturnClick;
            }
            // Tracing happens only while a trace is in progress, and the traceEventEnd at the end
            // of this branch must balance it; the key matches the restart group's.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-374574546, dirty, dirty1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO (CaldatroCard.kt:83)");
            }
            // The context is read from LocalContext once here and captured by the content lambda,
            // which passes it to formatElapsedTime when a rental is shown.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This semantics lambda captures nothing, so it is built once with no key. The card's
            // next focus target below is nextFocusRequester when unavailable, otherwise the return
            // action when a rental exists for a subscriber, nextFocusRequester for any other rental,
            // otherwise the subscribe action.
            Object semanticsBlock = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (semanticsBlock == composerCompanion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> applyRole((SemanticsPropertyReceiver) receiver);
                restartComposer.updateRememberedValue(semanticsBlock);
            }
            // Focus skips the actions when the card is unavailable
            Modifier focusedModifier = ConstrainKt.constrainRefs(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actualModifier, true, (Function1) semanticsBlock),
                    cardFocusRequester, previousFocusRequester, isUnavailable ? nextFocusRequester
                            : resolvedRental != null ? (isSubscribed ? returnActionFocusRequester : nextFocusRequester)
                            : subscribeActionFocusRequester);
            // clickInvalid is 1 when any value the click lambda captures was flagged as changed.
            // 256 is what the isUnavailable check ORs in for a new value, 536870912 what the
            // onSubscribeClick check adds, and 4 in dirty1 what the onUnavailableClick check adds.
            // Example: a new onSubscribeClick with the same isUnavailable still rebuilds the
            // lambda. A defaulted isUnavailable sets 0x180, which never equals 256, so defaults
            // alone do not force a rebuild.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0);
            Object clickBlock = restartComposer.rememberedValue();
            // The lambda copies isUnavailable and both callbacks into locals so it keeps this
            // composition's values. On a tap, dispatchChoice runs the subscribe callback while the
            // card is available and the unavailable callback otherwise.
            if (clickInvalid != 0 || clickBlock == composerCompanion.getEmpty()) {
                boolean unavailableForClick = isUnavailable;
                Function0 availableAction = subscribeClick;
                Function0 unavailableAction = resolvedUnavailableClick;
                clickBlock = (Function0) () -> dispatchChoice(unavailableForClick, availableAction, unavailableAction);
                restartComposer.updateRememberedValue(clickBlock);
            }
            // clickBlock goes to ClickableKt.p on top of the semantics and focus chain built
            // above, and the result becomes the outer MaterialCard's modifier.
            Modifier clickableModifier = ClickableKt.p(focusedModifier, false, null, null, null, (Function0) clickBlock, 15, null);
            // Java lambdas may only capture effectively final locals, so the resolved values are
            // copied once more here; resolvedSubscribeClick takes the same value for the restart
            // lambda below.
            Function0 contentSubscribeClick = subscribeClick;
            boolean contentUnavailable = isUnavailable;
            boolean contentSubscribed = isSubscribed;
            CaldaTroRentalBO contentRental = resolvedRental;
            Function0 contentRentalClick = resolvedRentalClick;
            Function0 contentRentClick = resolvedRentClick;
            Function0 contentReturnClick = resolvedReturnClick;
            kotlin.jvm.functions.Function2 content = (contentComposer, contentChanged) -> CaldatroCardContentLambda(contentUnavailable,
                    contentSubscribed, contentRental, contentRentalClick, contentRentClick, contentSubscribeClick,
                    context, subscribeActionFocusRequester, cardFocusRequester, nextFocusRequester,
                    returnActionFocusRequester, contentReturnClick, (Composer) contentComposer, (Integer) contentChanged);
            resolvedSubscribeClick = contentSubscribeClick;
            // The key 307265814 given to the content lambda is the same key
            // CaldatroCardContentLambda reports in its trace. Change both together.
            CardsKt.MaterialCard(clickableModifier, null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(307265814, true, content, restartComposer, 54), restartComposer, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the composer jumps past the stored group, and the resolved locals fall
            // back to the raw arguments so the restart lambda has values to capture. Defaults are
            // not applied on this path, so a defaulted callback is captured as passed.
            restartComposer.skipToGroupEnd();
            resolvedRental = rental;
            resolvedRentalClick = onRentalClick;
            resolvedRentClick = onRentClick;
            resolvedReturnClick = onReturnClick;
            resolvedSubscribeClick = onSubscribeClick;
            resolvedUnavailableClick = onUnavailableClick;
        }
        // endRestartGroup returns a scope only when the group can be restarted; on null no restart
        // lambda is registered and the card is recomposed only through its caller.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            boolean restartSubscribed = isSubscribed;
            boolean restartUnavailable = isUnavailable;
            CaldaTroRentalBO restartRental = resolvedRental;
            Function0 restartSubscribeClick = resolvedSubscribeClick;
            Function0 restartUnavailableClick = resolvedUnavailableClick;
            Function0 restartRentalClick = resolvedRentalClick;
            Function0 restartRentClick = resolvedRentClick;
            Function0 restartReturnClick = resolvedReturnClick;
            // The restart lambda captures the original changed, changed1 and defaults rather than
            // dirty, so a restart repeats the same default resolution and change checks from
            // scratch.
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeCaldatroCard(restartModifier, restartSubscribed,
                    restartUnavailable, restartRental, previousFocusRequester, cardFocusRequester,
                    subscribeActionFocusRequester, returnActionFocusRequester, nextFocusRequester,
                    restartSubscribeClick, restartUnavailableClick, restartRentalClick, restartRentClick,
                    restartReturnClick, changed, changed1, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Builds label-then-value text as two consecutive spans, the label semi-bold and the value
     * bold. Each pushStyle returns an index that pop closes in a finally block, so a failing
     * append cannot leave a style open for the next span. No separator is added: startLabel ends
     * in a space and the duration value starts with one.
     */
    private static final AnnotatedString buildLabelPair(String label, String value) {
        AnnotatedString.Builder builder = shrunk.androidx.compose.ui.text.AnnotatedString.Builder.Builder(0, 1, null);
        androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
        int labelStyle = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, fontWeights.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65531, null));
        try {
            builder.append(label);
        } finally {
            builder.pop(labelStyle);
        }
        int valueStyle = builder.pushStyle(shrunk.androidx.compose.ui.text.SpanStyle.SpanStyle(0L, 0L, fontWeights.getBold(), null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, 65531, null));
        try {
            builder.append(value);
        } finally {
            builder.pop(valueStyle);
        }
        return builder.toAnnotatedString();
    }

    /**
     * Does nothing and returns Unit; it backs the default onSubscribeClick, chosen when bit 0x200
     * of defaults is set.
     */
    private static final Unit noopFocusAction() {
        return Unit.INSTANCE;
    }

    /**
     * Semantics block for the whole card: the receiver is null-checked by its Kotlin name, then
     * Role.Companion.a() is passed to SemanticsPropertiesKt.m0 on it.
     */
    private static final Unit applyRole(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0(semantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Runs exactly one of the two callbacks: onAvailableClick when isUnavailable is false,
     * onUnavailableClick when it is true. Example: an unavailable card's tap reaches the
     * onUnavailableClick that CaldatroCard resolved, never the subscribe one.
     */
    private static final Unit dispatchChoice(boolean isUnavailable, Function0 onAvailableClick, Function0 onUnavailableClick) {
        if (!isUnavailable) {
            onAvailableClick.invoke();
        } else {
            onUnavailableClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; it backs the default onUnavailableClick, chosen when bit
     * 0x400 of defaults is set.
     */
    private static final Unit noopReturnAction() {
        return Unit.INSTANCE;
    }

    /**
     * Draws the card body as one column: logo, title, optional notice, subscription row or
     * message, optional rental card, the DividerKt.e element and the actions row. isUnavailable
     * shows the notice and hides the message, the chevron and the return action. isSubscribed
     * picks the action label, the bike icon and the subscription row. A non-null rental adds the
     * info card and removes the main button. Callbacks and requesters arrive already resolved by
     * CaldatroCard.
     */
    private static final Unit CaldatroCardContentLambda(boolean isUnavailable, boolean isSubscribed, CaldaTroRentalBO rental,
            Function0 onRentalClick, Function0 onRentClick, Function0 onSubscribeClick, Context context,
            androidx.compose.ui.focus.FocusRequester subscribeActionFocusRequester, androidx.compose.ui.focus.FocusRequester cardFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester,
            androidx.compose.ui.focus.FocusRequester returnActionFocusRequester, Function0 onReturnClick, Composer composer, int changed) {
        // The body runs unless the flags report nothing to do, meaning the low two bits equal 2
        // with bit 1 clear; otherwise skipToGroupEnd keeps the previously emitted nodes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(307265814, changed, -1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO.<anonymous> (CaldatroCard.kt:120)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's modifier is built from SizeKt.h and PaddingKt.p with spacingLarge; its
            // policy centers every child horizontally and stacks them from the top.
            Modifier cardModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.spacingLarge(), 0.0F,
                    2, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            // Inlined layout node emission
            int cardKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 cardFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting is true when this slot is composed for the first time, so the node is
            // created from ComposeUiNode's constructor; on later passes useNode reuses the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = Updater.c(composer);
            Updater.i(cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(cardUpdater, cardKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(cardUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(cardUpdater, cardMaterialized, nodeCompanion.getSetModifier());
            // The logo and title are emitted on every pass, before any branch that depends on
            // state.
            Painter logo = PainterResources_androidKt.painterResource(DrawableIds.caldatroLogo, composer, 0);
            Modifier logoModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingLarge(), 0.0F, 0.0F, 13, null);
            int painterStable = Painter.$stable;
            // Image gets null as its content description, so the logo has no spoken label of its
            // own.
            ImageKt.Image(logo, null, logoModifier, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            String title = StringResources_androidKt.stringResource(StringIds.caldatroTitle, composer, 0);
            Modifier titleModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13, null);
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            shrunk.androidx.compose.material3.TextKt.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign.a()), 0L, 0, false,
                    0, 0, null, TypographyKt.titleStyle(composer, 0), composer, 0, 0, 130044);
            // Each optional section sits in a replace group with its own key, and the else branch
            // opens an empty group, so both outcomes leave a group in that position. Keys must
            // stay distinct between neighbouring branches.
            if (isUnavailable) {
                composer.startReplaceGroup(1687419990);
                Modifier noticeModifier = PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13,
                        null);
                androidx.compose.ui.Alignment.Vertical noticeAlignment = alignment.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy noticePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), noticeAlignment, composer, 48);
                int noticeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap noticeLocals = composer.getCurrentCompositionLocalMap();
                Modifier noticeMaterialized = ComposedModifierKt.materializeModifier(composer, noticeModifier);
                Function0 noticeFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(noticeFactory);
                } else {
                    composer.useNode();
                }
                Composer noticeUpdater = Updater.c(composer);
                Updater.i(noticeUpdater, noticePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(noticeUpdater, noticeLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(noticeUpdater, noticeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(noticeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(noticeUpdater, noticeMaterialized, nodeCompanion.getSetModifier());
                // The notice row holds the warningIcon image and the unavailableMessage text in
                // bodyStyle, centered vertically.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.warningIcon, composer, 0), null,
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null), null,
                        null, 0.0F, null, composer, painterStable | 0x30, 120);
                shrunk.androidx.compose.material3.TextKt.j(StringResources_androidKt.stringResource(StringIds.unavailableMessage, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                        shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, TypographyKt.bodyStyle(composer, 0), composer,
                        0, 0, 130046);
                composer.endNode();
                // A nested MaterialCard follows the notice row within the same group, with
                // accentColor among its arguments and its content taken from
                // CaldatroCardComposables.
                CardsKt.MaterialCard(
                        PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.spacingMedium(), 0.0F,
                                0.0F, 13, null),
                        shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.accentColor()), shrunk.androidx.compose.ui.graphics.Color.j(Color.Companion.i()), null, Dp.d(Dp.h(0)), null, null, null,
                        CaldatroCardComposables.INSTANCE.getContentLambda$app_prodRelease(), composer, 100688256, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1681633282);
                composer.endReplaceGroup();
            }
            // The subscription row needs isSubscribed and an available card. An unavailable
            // subscriber falls into the else branch, where the inner isUnavailable test then
            // leaves only an empty group, so neither the row nor the message appears.
            if (isSubscribed && !isUnavailable) {
                composer.startReplaceGroup(1690411056);
                Modifier subscriptionModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                        DimensionsKt.spacingMedium(), 1, null);
                androidx.compose.ui.Alignment.Vertical subscriptionAlignment = alignment.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy subscriptionPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), subscriptionAlignment, composer, 54);
                int subscriptionKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap subscriptionLocals = composer.getCurrentCompositionLocalMap();
                Modifier subscriptionMaterialized = ComposedModifierKt.materializeModifier(composer, subscriptionModifier);
                Function0 subscriptionFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(subscriptionFactory);
                } else {
                    composer.useNode();
                }
                Composer subscriptionUpdater = Updater.c(composer);
                Updater.i(subscriptionUpdater, subscriptionPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(subscriptionUpdater, subscriptionLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(subscriptionUpdater, subscriptionKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(subscriptionUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(subscriptionUpdater, subscriptionMaterialized, nodeCompanion.getSetModifier());
                // The subscription row holds two children built with RowScope.c and 1.0F, a status
                // row and a detail row, with a Box between them.
                RowScopeInstance subscriptionRowScope = RowScopeInstance.INSTANCE;
                androidx.compose.ui.Alignment.Vertical statusAlignment = alignment.getCenterVertically();
                Arrangement.Horizontal statusArrangement = arrangement.getEnd();
                Modifier statusModifier = RowScope.c(subscriptionRowScope, modifierCompanion, 1.0F, false, 2, null);
                androidx.compose.ui.layout.MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(statusArrangement, statusAlignment, composer, 54);
                int statusKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, statusModifier);
                Function0 statusFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                Composer statusUpdater = Updater.c(composer);
                Updater.i(statusUpdater, statusPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(statusUpdater, statusLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(statusUpdater, statusKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(statusUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(statusUpdater, statusMaterialized, nodeCompanion.getSetModifier());
                // IconKt.d gets the subscribedIcon painter, and the following text shows
                // subscribedLabel in accentColor with bodyStyle.
                IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.subscribedIcon, composer, 0), null,
                        PaddingKt.r(modifierCompanion, 0.0F, 0.0F, Dp.h(6), 0.0F, 11, null), 0L, composer,
                        painterStable | 0x1b0, 8);
                String subscribedText = StringResources_androidKt.stringResource(StringIds.subscribedLabel, composer, 0);
                TextStyle subscribedStyle = TypographyKt.bodyStyle(composer, 0);
                long subscribedColor = ColorsKt.accentColor();
                shrunk.androidx.compose.material3.TextKt.j(subscribedText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11,
                        null), subscribedColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subscribedStyle, composer, 0, 0, 131064);
                // This endNode closes only the status row; the subscription row stays open for the
                // Box and the detail row.
                composer.endNode();
                // The Box between the two rows is built from dividerWidth, spacingLarge and
                // dividerColor.
                BoxKt.Box(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.i(SizeKt.y(modifierCompanion, DimensionsKt.dividerWidth()),
                        DimensionsKt.spacingLarge()), ColorTokensKt.dividerColor(), null, 2, null), composer, 0);
                Arrangement.Horizontal detailArrangement = arrangement.getStart();
                Modifier detailModifier = RowScope.c(subscriptionRowScope, modifierCompanion, 1.0F, false, 2, null);
                androidx.compose.ui.layout.MeasurePolicy detailPolicy = RowKt.rowMeasurePolicy(detailArrangement, alignment.getTop(), composer, 6);
                int detailKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
                Function0 detailFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(detailFactory);
                } else {
                    composer.useNode();
                }
                Composer detailUpdater = Updater.c(composer);
                Updater.i(detailUpdater, detailPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(detailUpdater, detailLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(detailUpdater, detailKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(detailUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(detailUpdater, detailMaterialized, nodeCompanion.getSetModifier());
                String detailText = StringResources_androidKt.stringResource(StringIds.subscriptionDetail, composer, 0);
                TextStyle detailStyle = TypographyKt.bodyStyle(composer, 0);
                long detailColor = ColorTokensKt.secondaryTextColor();
                shrunk.androidx.compose.material3.TextKt.j(detailText, PaddingKt.r(modifierCompanion, DimensionsKt.spacingSmall(), 0.0F, 0.0F, 0.0F, 14,
                        null), detailColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        detailStyle, composer, 384, 0, 131064);
                composer.endNode();
                // The second endNode closes the subscription row opened at the top of this branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Two groups open here: the outer keyed group and one inner group chosen by
                // isUnavailable. The two endReplaceGroup calls at the end close the inner one,
                // then the outer.
                composer.startReplaceGroup(1692295763);
                if (!isUnavailable) {
                    composer.startReplaceGroup(1692342418);
                    String message = StringResources_androidKt.stringResource(StringIds.notSubscribedMessage, composer, 0);
                    Modifier messageModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                            DimensionsKt.spacingMedium(), 1, null);
                    int centerAlign = textAlign.a();
                    TextStyle messageStyle = TypographyKt.bodyStyle(composer, 0);
                    shrunk.androidx.compose.material3.TextKt.j(message, messageModifier, ColorTokensKt.secondaryTextColor(), null, 0L, null, null, null, 0L,
                            null, shrunk.androidx.compose.ui.text.style.TextAlign.h(centerAlign), 0L, 0, false, 0, 0, null, messageStyle, composer, 384, 0,
                            130040);
                } else {
                    composer.startReplaceGroup(1681633282);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Without a rental, an empty group keeps the slot count the same; keys 1692985512 and
            // 1692985513 tell the two outcomes apart.
            if (rental == null) {
                composer.startReplaceGroup(1692985512);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1692985513);
                // rentalTitle joins two resources with the vehicle code: with rentalTitle text T,
                // vehicleLabel text V and code 42 it reads "T (V 42)". It is computed in this
                // composition and captured by the info lambda.
                String rentalTitle = StringResources_androidKt.stringResource(StringIds.rentalTitle, composer, 0) + " ("
                        + StringResources_androidKt.stringResource(StringIds.vehicleLabel, composer, 0) + " " + rental.getVehicleCode() + ")";
                String startLabel = StringResources_androidKt.stringResource(StringIds.startLabel, composer, 0) + " ";
                Date startDate = rental.getStartDate();
                String startText;
                // A null start date and a null result from DateHelper.formatDateTime both fall
                // back to an empty string, so buildLabelPair gets a non-null value and the label
                // still shows alone.
                if (startDate == null || (startText = DateHelper.formatDateTime(startDate)) == null) {
                    startText = "";
                }
                AnnotatedString startInfo = buildLabelPair(startLabel, startText);
                // The duration value is formatElapsedTime's result for this rental with the card's
                // context and false, prefixed with a space so it stands apart from the label.
                AnnotatedString durationInfo = buildLabelPair(StringResources_androidKt.stringResource(StringIds.durationLabel, composer, 0),
                        " " + CaldatroDurationFormatKt.formatElapsedTime(rental, context, false));
                // The info card's lambda key -2075850563 matches the key CaldatroInfoRow passes to
                // traceEventStart, so change both together. Its three strings are captured, not
                // recomputed inside it.
                CardsKt.MaterialCard(
                        PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, DimensionsKt.spacingMedium(), 0.0F,
                                Dp.h(10), 5, null),
                        null, null, null, Dp.d(Dp.h(0)), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-2075850563, true,
                                (kotlin.jvm.functions.Function2) (infoComposer, infoChanged) -> CaldatroInfoRow(rentalTitle, startInfo,
                                        durationInfo, (Composer) infoComposer, (Integer) infoChanged),
                                composer, 54),
                        composer, 100687872, 238);
                composer.endReplaceGroup();
            }
            // DividerKt.e is called on every pass regardless of state, between the upper sections
            // and the actions row.
            DividerKt.e(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.i(PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.spacingMedium(), 0.0F, 0.0F, 13, null), Dp.h(1)), ColorTokensKt.dividerColor(), null,
                    2, null), 0.0F, 0L, composer, 0, 6);
            // actionLabel depends only on isSubscribed: rentAction for subscribers,
            // subscribeAction for everyone else.
            int actionLabel;
            if (isSubscribed) {
                actionLabel = StringIds.rentAction;
            } else {
                actionLabel = StringIds.subscribeAction;
            }
            // mainAction checks rental first: with a rental it is onRentalClick, otherwise
            // onRentClick for subscribers and onSubscribeClick for others. The button that uses it
            // is emitted only when rental is null, so there it is always onRentClick or
            // onSubscribeClick.
            Function0 mainAction;
            if (rental != null) {
                mainAction = onRentalClick;
            } else if (isSubscribed) {
                mainAction = onRentClick;
            } else {
                mainAction = onSubscribeClick;
            }
            Modifier actionsModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.spacingMedium(), 1, null);
            androidx.compose.ui.layout.MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int actionsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            Function0 actionsFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsFactory);
            } else {
                composer.useNode();
            }
            Composer actionsUpdater = Updater.c(composer);
            Updater.i(actionsUpdater, actionsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(actionsUpdater, actionsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(actionsUpdater, actionsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(actionsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(actionsUpdater, actionsMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A Box built with RowScope.c and 1.0F leads the row in every case except a subscriber
            // with a rental. Example: a rental with isSubscribed false leaves that Box as the
            // row's only child, since neither the main button nor the return action is emitted.
            if (isSubscribed && rental != null) {
                composer.startReplaceGroup(2037111398);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2052885531);
                BoxKt.Box(RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
                composer.endReplaceGroup();
            }
            // The main button appears only without a rental; its label is looked up here for
            // semantics and again below for the visible text.
            if (rental == null) {
                composer.startReplaceGroup(2053111986);
                String buttonLabel = StringResources_androidKt.stringResource(actionLabel, composer, 0);
                // The button passes its own requester first, then cardFocusRequester and
                // nextFocusRequester, following the order the card-level call uses for itself, the
                // previous and the next requester.
                Modifier buttonFocusModifier = ConstrainKt.constrainRefs(
                        RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), subscribeActionFocusRequester,
                        cardFocusRequester, nextFocusRequester);
                // The description lambda captures buttonLabel, so it is rebuilt whenever the text
                // changes, for example when isSubscribed flips between rentAction and
                // subscribeAction.
                boolean labelChanged = composer.changed(buttonLabel);
                Object descriptionBlock = composer.rememberedValue();
                if (labelChanged || descriptionBlock == Composer.Companion.getEmpty()) {
                    descriptionBlock = (Function1) receiver -> setDescriptionText(buttonLabel, (SemanticsPropertyReceiver) receiver);
                    composer.updateRememberedValue(descriptionBlock);
                }
                // clearAndSetSemantics drops the semantics of the button's children, so the label
                // text inside is announced only through this content description.
                Modifier describedModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(buttonFocusModifier, (Function1) descriptionBlock);
                // Both captured values key the click lambda. The non-short-circuit | makes both
                // changed calls run on every pass, and each consumes a slot, so skipping one would
                // shift later slots.
                boolean clickChanged = composer.changed(isUnavailable) | composer.changed(mainAction);
                Object buttonClickBlock = composer.rememberedValue();
                if (clickChanged || buttonClickBlock == Composer.Companion.getEmpty()) {
                    Function0 buttonAction = mainAction;
                    // invokeUnlessSelected ignores taps while isUnavailable is true; in that state
                    // the chevron is also hidden.
                    buttonClickBlock = (Function0) () -> invokeUnlessSelected(isUnavailable, buttonAction);
                    composer.updateRememberedValue(buttonClickBlock);
                }
                Modifier buttonModifier = ClickableKt.p(describedModifier, false, null, null, null, (Function0) buttonClickBlock,
                        15, null);
                androidx.compose.ui.layout.MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), composer, 48);
                int buttonKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                Function0 buttonFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonFactory);
                } else {
                    composer.useNode();
                }
                Composer buttonUpdater = Updater.c(composer);
                Updater.i(buttonUpdater, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(buttonUpdater, buttonLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(buttonUpdater, buttonKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(buttonUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(buttonUpdater, buttonMaterialized, nodeCompanion.getSetModifier());
                // Subscribers get the bikeIcon image before the label; others get an empty group,
                // whose key 1835010716 the chevron's else branch reuses.
                if (isSubscribed) {
                    composer.startReplaceGroup(1852257535);
                    ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.bikeIcon, composer, 0), null,
                            PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null),
                            null, null, 0.0F, null, composer, painterStable | 0x30, 120);
                } else {
                    composer.startReplaceGroup(1835010716);
                }
                composer.endReplaceGroup();
                // buttonText repeats the lookup that produced buttonLabel; both read actionLabel,
                // so the visible text and the description match.
                String buttonText = StringResources_androidKt.stringResource(actionLabel, composer, 0);
                TextStyle buttonStyle = TypographyKt.bodyStyle(composer, 0);
                shrunk.androidx.compose.material3.TextKt.j(buttonText, null, ColorTokensKt.actionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, buttonStyle, composer, 384, 0, 131066);
                // The chevron, tinted with iconTint and sized from spacingLarge, is shown only
                // while the card is available.
                if (!isUnavailable) {
                    composer.startReplaceGroup(1852847496);
                    IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.chevronIcon, composer, 0), null,
                            SizeKt.t(modifierCompanion, DimensionsKt.spacingLarge()), ColorsKt.iconTint(), composer,
                            painterStable | 0x30, 0);
                } else {
                    composer.startReplaceGroup(1835010716);
                }
                composer.endReplaceGroup();
                // This endNode closes the button row; the following endReplaceGroup closes the
                // 2053111986 group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2037111398);
                composer.endReplaceGroup();
            }
            // The return action needs a subscription, availability and a rental together. It is
            // the card's next focus target whenever a rental exists, the user is subscribed and the
            // card is available.
            if (isSubscribed && !isUnavailable && rental != null) {
                // Two groups open here: the outer 2055494491 and an empty 2037111398. The shared
                // endReplaceGroup after the if/else closes the outer one, or the lone group opened
                // by the else branch.
                composer.startReplaceGroup(2055494491);
                composer.startReplaceGroup(2037111398);
                composer.endReplaceGroup();
                Modifier returnFocusModifier = ConstrainKt.constrainRefs(
                        RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), returnActionFocusRequester,
                        cardFocusRequester, nextFocusRequester);
                // The same non-short-circuit | as for the main button: both changed calls run so
                // their slots stay aligned.
                boolean returnChanged = composer.changed(isSubscribed) | composer.changed(onReturnClick);
                Object returnClickBlock = composer.rememberedValue();
                if (returnChanged || returnClickBlock == Composer.Companion.getEmpty()) {
                    // isSubscribed is true whenever this branch runs, so each tap reaches
                    // onReturnClick; invokeIfSelected still checks the captured flag.
                    returnClickBlock = (Function0) () -> invokeIfSelected(isSubscribed, onReturnClick);
                    composer.updateRememberedValue(returnClickBlock);
                }
                Modifier returnModifier = ClickableKt.p(returnFocusModifier, false, null, null, null, (Function0) returnClickBlock,
                        15, null);
                androidx.compose.ui.layout.MeasurePolicy returnPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), composer, 54);
                int returnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap returnLocals = composer.getCurrentCompositionLocalMap();
                Modifier returnMaterialized = ComposedModifierKt.materializeModifier(composer, returnModifier);
                Function0 returnFactory = nodeCompanion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(returnFactory);
                } else {
                    composer.useNode();
                }
                Composer returnUpdater = Updater.c(composer);
                Updater.i(returnUpdater, returnPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(returnUpdater, returnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(returnUpdater, returnKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(returnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(returnUpdater, returnMaterialized, nodeCompanion.getSetModifier());
                String returnText = StringResources_androidKt.stringResource(StringIds.returnAction, composer, 0);
                TextStyle returnStyle = TypographyKt.bodyStyle(composer, 0);
                shrunk.androidx.compose.material3.TextKt.j(returnText, null, ColorTokensKt.actionTextColor(), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, returnStyle, composer, 384, 0, 131066);
                IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.chevronIcon, composer, 0), null,
                        SizeKt.t(modifierCompanion, DimensionsKt.spacingLarge()), ColorsKt.iconTint(), composer,
                        painterStable | 0x30, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(2037111398);
            }
            composer.endReplaceGroup();
            // This endNode closes the actions row; the next one closes the column opened at the
            // top of this method.
            composer.endNode();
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
     * Draws the rental details inside the nested card: a column with a header row, holding the
     * stationIcon image and the title in subtitleStyle, and a details row. That row holds
     * startInfo and durationInfo, each built with RowScope.c and 1.0F, split by a Box between two
     * Spacers. It receives only precomputed text, so every read of the rental happens in
     * CaldatroCardContentLambda.
     */
    private static final Unit CaldatroInfoRow(String title, AnnotatedString startInfo, AnnotatedString durationInfo, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2075850563, changed, -1,
                        "com.example.mobileapp.ui.menu.main.composables.CaldatroCardCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CaldatroCard.kt:291)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // clip is applied over the background layer, using the result of
            // RoundedCornerShapeKt.c with spacingMedium as the shape.
            Modifier infoModifier = ClipKt.clip(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.surfaceColor(), null,
                    2, null), shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.c(DimensionsKt.spacingMedium()));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int infoKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, infoModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 infoFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composer infoUpdater = Updater.c(composer);
            Updater.i(infoUpdater, infoPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(infoUpdater, infoLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(infoUpdater, infoKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(infoUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(infoUpdater, infoMaterialized, nodeCompanion.getSetModifier());
            Modifier headerModifier = PaddingKt.p(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.spacingLarge(), 0.0F, 2, null), 0.0F, DimensionsKt.spacingMedium(), 1, null);
            androidx.compose.ui.Alignment.Vertical headerAlignment = alignment.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), headerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.c(composer);
            Updater.i(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(headerUpdater, headerKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(headerUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(headerUpdater, headerMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.stationIcon, composer, 0), null,
                    PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.spacingSmall(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, Painter.$stable | 0x30, 120);
            shrunk.androidx.compose.material3.TextKt.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.subtitleStyle(composer, 0), composer, 0, 0, 131070);
            // This endNode closes the header row; the details row that follows is the column's
            // second child.
            composer.endNode();
            Modifier detailsModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.spacingLarge(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.spacingMedium(), 7,
                    null);
            androidx.compose.ui.Alignment.Vertical detailsAlignment = alignment.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), detailsAlignment, composer, 48);
            int detailsKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            Function0 detailsFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsFactory);
            } else {
                composer.useNode();
            }
            Composer detailsUpdater = Updater.c(composer);
            Updater.i(detailsUpdater, detailsPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(detailsUpdater, detailsLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(detailsUpdater, detailsKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(detailsUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(detailsUpdater, detailsMaterialized, nodeCompanion.getSetModifier());
            TextKt.k(startInfo, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.bodyStyle(composer, 0), composer, 0, 0,
                    262140);
            // spacerWidth feeds both Spacers so the gaps on either side of the Box match; the Box
            // itself uses Dp.h(1), dividerHeight and Color.Companion.d().
            float spacerWidth = 12;
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, Dp.h(spacerWidth)), composer, 6);
            BoxKt.Box(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.i(SizeKt.y(modifierCompanion, Dp.h(1)), DimensionsKt.dividerHeight()), Color.Companion.d(),
                    null, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, Dp.h(spacerWidth)), composer, 6);
            TextKt.k(durationInfo, RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.bodyStyle(composer, 0), composer,
                    0, 0, 262140);
            // The first endNode closes the details row, the second the info column.
            composer.endNode();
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
     * Semantics block for the main button: the receiver is null-checked, Role.Companion.a() goes
     * to SemanticsPropertiesKt.m0 as on the card, and setContentDescription stores description as
     * the node's only spoken text.
     */
    private static final Unit setDescriptionText(String description, SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0(semantics, Role.Companion.a());
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, description);
        return Unit.INSTANCE;
    }

    /**
     * Calls action only when isUnavailable is false; with true the tap returns Unit and nothing
     * runs.
     */
    private static final Unit invokeUnlessSelected(boolean isUnavailable, Function0 action) {
        if (!isUnavailable) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls action only when isSubscribed is true; with false the tap returns Unit and nothing
     * runs.
     */
    private static final Unit invokeIfSelected(boolean isSubscribed, Function0 action) {
        if (isSubscribed) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered through updateScope. It calls CaldatroCard again with the captured
     * arguments, with 1 ORed into changed, both flag words passed through updateChangedFlags, and
     * the original defaults, so defaults are resolved exactly as on the first call.
     */
    private static final Unit recomposeCaldatroCard(Modifier modifier, boolean isSubscribed, boolean isUnavailable,
            CaldaTroRentalBO rental, androidx.compose.ui.focus.FocusRequester previousFocusRequester, androidx.compose.ui.focus.FocusRequester cardFocusRequester,
            androidx.compose.ui.focus.FocusRequester subscribeActionFocusRequester, androidx.compose.ui.focus.FocusRequester returnActionFocusRequester, androidx.compose.ui.focus.FocusRequester nextFocusRequester,
            Function0 onSubscribeClick, Function0 onUnavailableClick, Function0 onRentalClick, Function0 onRentClick, Function0 onReturnClick,
            int changed, int changed1, int defaults, Composer composer, int force) {
        CaldatroCard(modifier, isSubscribed, isUnavailable, rental, previousFocusRequester, cardFocusRequester,
                subscribeActionFocusRequester, returnActionFocusRequester, nextFocusRequester, onSubscribeClick,
                onUnavailableClick, onRentalClick, onRentClick, onReturnClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; it backs the default onRentalClick, chosen when bit 0x800 of
     * defaults is set.
     */
    private static final Unit noopNextAction() {
        return Unit.INSTANCE;
    }
}
