/*
 * Renders a full-screen message from a CommonMessageVO inside a Material 3 scaffold.
 * CommonMessageScreen builds a scroll behavior that is shared by the optional top bar
 * (CommonMessageTopBar) and the scaffold's nested-scroll modifier, so that scrolling the content
 * can move the bar. The scaffold then calls CommonMessageContent with its inner padding. That
 * content draws an optional image, a title and a description in a centred column. Each composable
 * compares its changed flags before doing work and skips to its group end when its inputs are
 * reported unchanged.
 */
package app.commonmessage2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO;

import shrunk.androidx.compose.material3.ScaffoldKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.composables.ToolBarKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class CommonMessageScreenKt {
    /**
     * Re-entry point that recomposition uses for this screen. OR-ing 1 into the original flags
     * sets the force bit, so the body runs even when no argument looks changed.
     */
    private static final Unit restartCommonMessageScreen(CommonMessageVO commonMessage, boolean showTopBar, int changed, int defaultFlags, Composer composer, int unusedChanged) {
        CommonMessageScreen(commonMessage, showTopBar, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The changed bitmask holds three bits per parameter above bit 0. The value 2 means the
     * parameter is the same and 4 means it is different. defaultFlags bit 1 means the caller
     * omitted showTopBar.
     */
    public static final void CommonMessageScreen(final CommonMessageVO commonMessage, boolean showTopBar, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(commonMessage, "commonMessage");
        Composer restartComposer = composer.startRestartGroup(1703481573);
        // The caller has made no claim about commonMessage, so it is compared against the slot
        // table and the result is recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(commonMessage) ? 4 : 2) | changed;
        }
        // When showTopBar was omitted, its slot is marked 48 (static) instead of being compared,
        // and the value is forced to true below.
        int defaultShowTopBar = defaultFlags & 2;
        if (defaultShowTopBar != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(showTopBar) ? 32 : 16;
        }
        // Skips only when the masked flags equal 18, meaning commonMessage is the same (2),
        // showTopBar is the same (16) and the force bit is clear. For example, an unchanged
        // message plus a default top bar gives 2|48, which masks to 18 and skips; a new message
        // gives 4|48, which masks to 20 and runs.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The top bar is shown unless the caller says otherwise
            showTopBar = defaultShowTopBar != 0 ? true : showTopBar;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1703481573, dirty, -1, "com.belsanex.tmbmobile.ui.commonsMessage.composables.CommonMessageScreenCO (commonMessageScreen.kt:34)");
            }
            // The top-bar state is remembered, so the collapse offset survives recomposition. The
            // same behavior object is handed to both the toolbar and the scaffold's nested-scroll
            // modifier, which keeps the two in step.
            final TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, restartComposer, 0, 7), null, null, null, false, restartComposer, TopAppBarDefaults.$stable << 15, 30);
            Modifier contentModifier;
            // Each branch opens its own replace group with a distinct key. The scroll state
            // remembered in the top-bar branch therefore lives only in that branch's slots and is
            // dropped if showTopBar flips.
            if (showTopBar) {
                restartComposer.startReplaceGroup(-913739836);
                // Only this branch passes a remembered scroll state into ScrollKt.i on top of the
                // base modifier. The no-top-bar branch uses the base modifier alone.
                contentModifier = ScrollKt.i(SizeKt.f(Modifier.Companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-913647177);
                restartComposer.endReplaceGroup();
                contentModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            }
            // Attaches the scroll behavior's nested-scroll connection to the scaffold, so scroll
            // deltas from the content reach the top-app-bar state.
            Modifier scaffoldModifier = NestedScrollModifierKt.b(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null);
            long containerColor = ColorsKt.getBackgroundColor();
            // Java lambdas may only capture effectively final locals, and showTopBar was
            // reassigned above, so its resolved value is copied first.
            final boolean topBarShown = showTopBar;
            // The top-bar slot lambda is remembered and tracked. It forwards the resolved flag,
            // the message and the shared scroll behavior.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1449449889, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CommonMessageScreenKt.CommonMessageTopBar(topBarShown, commonMessage, scrollBehavior, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, restartComposer, 54);
            final Modifier finalContentModifier = contentModifier;
            // The content lambda receives the scaffold's PaddingValues and draws the body with the
            // branch-specific modifier chosen above.
            ScaffoldKt.f(scaffoldModifier, topBar, null, null, null, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(518086134, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return CommonMessageScreenKt.CommonMessageContent(finalContentModifier, commonMessage, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, restartComposer, 54), restartComposer, 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger a restart, and in
        // that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The resolved flag is captured, but defaultFlags is also passed again, so a default
            // call still resolves showTopBar to true on restart.
            final boolean restartShowTopBar = showTopBar;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CommonMessageScreenKt.restartCommonMessageScreen(commonMessage, restartShowTopBar, changed, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Runs unless the flags mask to 2 under mask 3, which means unchanged and not forced. With
     * showTopBar false it opens an empty replace group, so the slot emits no UI.
     */
    private static final Unit CommonMessageTopBar(boolean showTopBar, CommonMessageVO commonMessage, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1449449889, changed, -1, "com.belsanex.tmbmobile.ui.commonsMessage.composables.CommonMessageScreenCO.<anonymous> (commonMessageScreen.kt:49)");
            }
            if (showTopBar) {
                composer.startReplaceGroup(-1039515474);
                // The toolbar shows the message's screen title and receives the scroll behavior,
                // so it can react to content scrolling.
                ToolBarKt.whiteToolBar(commonMessage.getScreenTitle(), scrollBehavior, null, null, false, null, null, composer, 0, 124);
            } else {
                composer.startReplaceGroup(-1041498079);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the scaffold padding to the chosen modifier and emits a column centred horizontally.
     * The column holds the image (only when the message has one), the headline-styled title and
     * the body-styled description.
     */
    private static final Unit CommonMessageContent(Modifier modifier, CommonMessageVO commonMessage, PaddingValues innerPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Only innerPadding is compared. If it differs between scaffold passes, the flags become 4
        // and the body re-runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Skips when the flags mask to 18 under mask 19; any other combination, including the
        // force bit, re-runs the body.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(518086134, changed, -1, "com.belsanex.tmbmobile.ui.commonsMessage.composables.CommonMessageScreenCO.<anonymous> (commonMessageScreen.kt:57)");
            }
            // Applying the inner padding keeps the content clear of the space the scaffold
            // reserves for the top bar.
            Modifier paddedModifier = PaddingKt.padding(modifier, innerPadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Emitting a layout node requires an applier; without one, invalidApplier is called
            // before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emits the column layout node
            composer.startReusableNode();
            // On first composition a new node is created from the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each Updater call pairs a value with a ComposeUiNode setter: measure policy,
            // composition locals, key hash, a deactivation check and the materialized modifier.
            Composer nodeUpdater = Updater.c(composer);
            Updater.i(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeUpdater, keyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image is optional. The two group keys differ only so that the with-image and
            // without-image compositions keep separate slots.
            Integer image = commonMessage.getImage();
            if (image == null) {
                composer.startReplaceGroup(-1447613806);
            } else {
                composer.startReplaceGroup(-1447613805);
                // The resource id is turned into a painter and drawn with ContentScale.Fit and no
                // content description, using the 40 spacing token.
                Painter painter = PainterResources_androidKt.painterResource(image.intValue(), composer, 0);
                ContentScale contentScale = ContentScale.Companion.getFit();
                ImageKt.Image(painter, null, PaddingKt.n(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing40()), null, contentScale, 0.0f, null, composer, Painter.$stable | 24624, 104);
            }
            composer.endReplaceGroup();
            // The title uses the headline-medium style and the 16 spacing token, aligned through
            // TextAlign.
            String title = commonMessage.getTitle();
            TextStyle titleStyle = TypographyKt.getHeadlineMedium(composer, 0);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int titleAlign = textAlignCompanion.a();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            TextKt.j(title, PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), 2, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            // The description uses the body-medium style with the same alignment and the 16
            // spacing token.
            String description = commonMessage.getDescription();
            TextStyle descriptionStyle = TypographyKt.getBodyMedium(composer, 0);
            int descriptionAlign = textAlignCompanion.a();
            TextKt.j(description, PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 10, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130044);
            // Closes the column node opened by startReusableNode; the image and both texts above
            // become its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
