/*
 * Builds Jetpack Compose buttons on top of the material3 Button: fixed red and white styles with
 * text, with a trailing or leading icon, and rounded buttons whose colours, text style, border and
 * image the caller supplies. Every public function takes the same path: it checks its required
 * arguments, opens a restart group, merges the caller's change flags with its own comparisons into
 * a dirty mask, and then either skips or resolves omitted arguments, builds a modifier chain and
 * colours and calls Button with a remembered content lambda. That lambda calls a private Content
 * helper that emits a Text, or a Row node holding text with an icon or image. After the group
 * closes, a restart lambda is registered that calls a private Recompose helper, which re-enters
 * the public function with the force flag set. dalbevanRoundedButton forwards to
 * TransitRoundedButtonCO.
 */
package animation;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import designsystem.ColorToken;
import designsystem.SpacingToken;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static composables. Each public button is tied to its Content helper through the key
 * given to rememberComposableLambda, and to its Recompose helper through the lambda registered
 * with updateScope; a change to one of the three must be matched in the other two.
 */
public abstract class ButtonsKt {
    /**
     * Red button: a container in borderStrong with white, centred text. Only modifier can be
     * omitted, and omitting it sets bit 1 (value 2) of defaults. changed carries the caller's
     * per-argument change flags, and Composer must be the current composer.
     */
    public static final void AppRedButtonWhiteText(Function0 onClick, Modifier modifier, String text, boolean enabled, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags. Each three-bit slot is filled in below only when the
        // caller left it at 0, meaning unknown.
        int dirty = changed;
        Modifier modifierCompanion;
        // These checks run before startRestartGroup, so a null onClick or text fails without
        // leaving a group open on the composer.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // Opens the restart group that endRestartGroup closes further down. The run branch and the
        // skip branch both fall through to that call, which keeps the group balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(273760372);
        // Slot 0 (bits 1-2) is onClick: 4 means changed, 2 means the same. changedInstance
        // compares by reference, so a lambda created anew on each parent recomposition always
        // reads as changed.
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        // Bit 1 of defaults means the caller omitted modifier. Its slot is then set to 48, so it
        // never forces a run, and the value is replaced by Modifier.Companion once the body runs.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Slots 2 and 3 (bits 7-9 and 10-12) hold text and enabled. changed compares with equals,
        // so a new but equal string reads as unchanged.
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 2048 : 1024;
        }
        // dirty & 1171 keeps bit 0 and the low "same" bit of each slot (2, 16, 128, 1024). The
        // result equals 1170 only when all four arguments report the same and the force bit is
        // clear, and only then may shouldExecute skip. Example: a restart sets bit 0, giving 1171,
        // so the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Modifier.Companion is the empty modifier, so an omitted modifier adds nothing to the
            // chain built below.
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            // Tracing runs only while a trace is active. Each traceEventStart must be closed by
            // the traceEventEnd after the Button call, on the same run.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(273760372, dirty, -1, "com.example.ui.composables.base.AppRedButtonWhiteText (Buttons.kt:178)");
            }
            // Corner radius, width and height come from SpacingToken dimension resources. They are
            // read on every run of the body, so they follow the current resource configuration.
            float fDimension = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonCornerRadius, composerStartRestartGroup, 0);
            float fDimension2 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinWidth, composerStartRestartGroup, 0);
            float fDimension3 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinHeight, composerStartRestartGroup, 0);
            // These PaddingValues go in Button's contentPadding position. The same value is built
            // the same way for every red and white variant.
            PaddingValues paddingValuesAll = PaddingKt.e(Dp.h(0));
            // Red variants take borderStrong for the containerColor position and white for the
            // contentColor position. Both are plain longs from ColorsKt, while the white variants
            // read ColorToken colour resources.
            long borderStrong = ColorsKt.getBorderStrong();
            long white = ColorsKt.getWhite();
            int buttonDefaultsStable = ButtonDefaults.$stable;
            // The caller's modifier comes first, then a clip to the fDimension rounded shape, then
            // the two SizeKt calls with the width and height tokens, so anything the caller adds
            // sits outside the clip. In the flags, dirty & 14 keeps onClick in slot 0, and (dirty
            // >> 3) & 896 moves enabled from bits 10-11 to bits 7-8, Button's third slot. Example:
            // 2048 >> 3 = 256.
            ButtonKt.Button(onClick, SizeKt.k(SizeKt.A(ClipKt.clip(modifier2, RoundedCornerShapeKt.c(fDimension)), fDimension2, 0.0f, 2, null), fDimension3, 0.0f, 2, null), enabled, null, ButtonDefaults.INSTANCE.b(borderStrong, white, 0L, 0L, composerStartRestartGroup, (buttonDefaultsStable << 12) | 54, 12), null, null, paddingValuesAll, null, ComposableLambdaKt.rememberComposableLambda(1122434692, true, (Function3) (rowScope, contentComposer, contentChanged) -> AppRedButtonWhiteTextContent(text, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000 | ((dirty >> 3) & 896), 360);
            // Captured by the restart lambda. After a full run it is the resolved modifier; after
            // a skip it is the argument exactly as received.
            modifierCompanion = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // No argument changed and no force bit is set, so skipToGroupEnd keeps the previously
            // emitted button and its content without running them.
            composerStartRestartGroup.skipToGroupEnd();
            modifierCompanion = modifier;
        }
        // endRestartGroup can return null, and no restart lambda is registered in that case.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // When this scope is invalidated, the runtime calls this lambda, which passes the
            // original changed and defaults. The Recompose helper adds the force bit, so the body
            // runs again rather than skipping.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> AppRedButtonWhiteTextRecompose(onClick, modifierCompanion, text, enabled, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Button's content slot. It emits one Text in the shared bodyLargeBold style, with white
     * passed as a separate colour argument and centred by the TextAlign from
     * TextAlign.Companion.a(). text is captured from the parent, so a new string reaches here
     * through the lambda rather than through changed.
     */
    private static final Unit AppRedButtonWhiteTextContent(String text, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // changed holds the flags that Button passes to its content. When they allow skipping,
        // skipToGroupEnd keeps the Text emitted on the previous run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1122434692, changed, -1, "com.example.ui.composables.base.AppRedButtonWhiteText.<anonymous> (Buttons.kt:198)");
            }
            // Typography is read inside the content, so the style follows whatever
            // TypographyKt.getBodyLargeBold returns in the current composition.
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
            int textAlign = TextAlign.Companion.a();
            // The colour goes in TextKt.j's own colour position, not into the style, unlike the
            // icon variants, which put the colour inside a copied style.
            TextKt.j(text, null, ColorsKt.getWhite(), null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, bodyLargeBold, composer, 384, 0, 130042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. updateChangedFlags(changed | 1) sets bit 0, the force flag, so the public
     * function's shouldExecute runs the body even when every slot says the same. defaults is
     * passed on unchanged, so an omitted modifier is resolved again.
     */
    private static final Unit AppRedButtonWhiteTextRecompose(Function0 onClick, Modifier modifier, String text, boolean enabled, int changed, int defaults, Composer composer, int force) {
        AppRedButtonWhiteText(onClick, modifier, text, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Red button with text and an icon. It has the same shell as AppRedButtonWhiteText but takes
     * an icon resource id where that one takes enabled. The content lays out the text, then the
     * icon, in a centred row.
     */
    public static final void AppRedButtonWhiteTextWithIcon(Function0 onClick, Modifier modifier, String text, int icon, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifierCompanion;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // Restart-group key for this function. The trace calls below reuse it, and it differs from
        // every other button in the file.
        Composer composerStartRestartGroup = composer.startRestartGroup(-796601682);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // icon is an Int resource id compared by value, so switching to another id always
            // counts as a change, even if it names the same drawable.
            dirty |= composerStartRestartGroup.changed(icon) ? 2048 : 1024;
        }
        // Same four-slot test as in AppRedButtonWhiteText: 1171 against 1170, with slot 3 now
        // holding icon instead of enabled.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796601682, dirty, -1, "com.example.ui.composables.base.AppRedButtonWhiteTextWithIcon (Buttons.kt:213)");
            }
            // The corner radius, width and height tokens are the ones the plain red button reads,
            // so all red variants share one size and shape.
            float fDimension = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonCornerRadius, composerStartRestartGroup, 0);
            float fDimension2 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinWidth, composerStartRestartGroup, 0);
            float fDimension3 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinHeight, composerStartRestartGroup, 0);
            TextUnitKt.getSp(14);
            // Same contentPadding value as the other red and white variants.
            PaddingValues paddingValuesAll = PaddingKt.e(Dp.h(0));
            long borderStrong = ColorsKt.getBorderStrong();
            long white = ColorsKt.getWhite();
            int buttonDefaultsStable = ButtonDefaults.$stable;
            // The modifier chain and colours match AppRedButtonWhiteText. The flags forward only
            // onClick (dirty & 14), because this function has no enabled slot to map onto Button's
            // third one, and the last argument is 364 rather than 360.
            ButtonKt.Button(onClick, SizeKt.k(SizeKt.A(ClipKt.clip(modifier2, RoundedCornerShapeKt.c(fDimension)), fDimension2, 0.0f, 2, null), fDimension3, 0.0f, 2, null), false, null, ButtonDefaults.INSTANCE.b(borderStrong, white, 0L, 0L, composerStartRestartGroup, (buttonDefaultsStable << 12) | 54, 12), null, null, paddingValuesAll, null, ComposableLambdaKt.rememberComposableLambda(653068478, true, (Function3) (rowScope, contentComposer, contentChanged) -> AppRedButtonWhiteTextWithIconContent(text, icon, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000, 364);
            modifierCompanion = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // Raw argument on a skip. defaults travels with it, so a null from an omitted modifier
            // is still replaced on the next run.
            modifierCompanion = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart lambda. icon is captured as an int, so the next run compares the same id
            // again.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> AppRedButtonWhiteTextWithIconRecompose(onClick, modifierCompanion, text, icon, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Emits one row layout node centred on both axes, with the text and then the icon as its
     * children. The text style and the icon colour are both ColorsKt.getWhite().
     */
    private static final Unit AppRedButtonWhiteTextWithIconContent(String text, int icon, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(653068478, changed, -1, "com.example.ui.composables.base.AppRedButtonWhiteTextWithIcon.<anonymous> (Buttons.kt:232)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier for the row node itself. It is built from Modifier.Companion, not from the
            // caller's modifier, which stays on the outer Button.
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The measure policy pairs Arrangement center with centerVertically. It decides where
            // the two children go inside the button.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
            // The composite key hash, the current composition locals and the materialized modifier
            // are gathered before the node opens, so they can be written into it right after it is
            // created or reused.
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            // With no applier there is no tree to emit nodes into, and invalidApplier reports that
            // before any node call is made.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node group closed by endNode below. On the first composition (getInserting
            // true) a node is built with ComposeUiNode's constructor; on later runs the existing
            // node is reused through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each write that follows pairs a value with a ComposeUiNode setter: measure policy,
            // resolved locals, key hash and finally the modifier. They must come after the node is
            // created or reused and before its children.
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updaterComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updaterComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The text style is bodyLargeBold with ColorsKt.getWhite() supplied to TextStyle.c.
            // The Text below then gets 0L in its own colour position.
            TextStyle textStyleCopy = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorsKt.getWhite(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int textAlign = TextAlign.Companion.a();
            // spacing8 sits in the third of PaddingKt.r's four float positions here, while the
            // Start variant puts it in the first. Those are the positions that differ between the
            // text-then-icon and icon-then-text layouts.
            TextKt.j(text, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyleCopy, composer, 48, 0, 130044);
            // painterResource turns the icon id into a Painter during composition.
            // ColorsKt.getWhite() is passed alongside it, as the text colour is.
            IconKt.d(PainterResources_androidKt.painterResource(icon, composer, 0), "", null, ColorsKt.getWhite(), composer, Painter.$stable | 3120, 4);
            // Closes the row node. Both children were emitted after useNode or createNode and
            // before this call, so they belong to this row.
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
     * Restart entry for the icon button. It forces a run with changed | 1 and passes icon and
     * defaults through as captured.
     */
    private static final Unit AppRedButtonWhiteTextWithIconRecompose(Function0 onClick, Modifier modifier, String text, int icon, int changed, int defaults, Composer composer, int force) {
        AppRedButtonWhiteTextWithIcon(onClick, modifier, text, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Red button whose icon comes before the text. Apart from the order and padding inside the
     * content, it matches AppRedButtonWhiteTextWithIcon argument for argument.
     */
    public static final void AppRedButtonWhiteTextWithIconStart(Function0 onClick, Modifier modifier, String text, int icon, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifierCompanion;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // The key differs from the trailing-icon variant, so the two buttons keep separate groups
        // even when called with the same arguments.
        Composer composerStartRestartGroup = composer.startRestartGroup(-782323306);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        // icon takes slot 3 here as well, so the 1171 skip mask below is the same as in the other
        // icon variant.
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(icon) ? 2048 : 1024;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-782323306, dirty, -1, "com.example.ui.composables.base.AppRedButtonWhiteTextWithIconStart (Buttons.kt:260)");
            }
            float fDimension = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonCornerRadius, composerStartRestartGroup, 0);
            float fDimension2 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinWidth, composerStartRestartGroup, 0);
            float fDimension3 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinHeight, composerStartRestartGroup, 0);
            TextUnitKt.getSp(14);
            PaddingValues paddingValuesAll = PaddingKt.e(Dp.h(0));
            long borderStrong = ColorsKt.getBorderStrong();
            long white = ColorsKt.getWhite();
            int buttonDefaultsStable = ButtonDefaults.$stable;
            // Same modifier chain, colours and flags as the trailing-icon variant. Only the
            // content lambda differs, and it receives icon before text.
            ButtonKt.Button(onClick, SizeKt.k(SizeKt.A(ClipKt.clip(modifier2, RoundedCornerShapeKt.c(fDimension)), fDimension2, 0.0f, 2, null), fDimension3, 0.0f, 2, null), false, null, ButtonDefaults.INSTANCE.b(borderStrong, white, 0L, 0L, composerStartRestartGroup, (buttonDefaultsStable << 12) | 54, 12), null, null, paddingValuesAll, null, ComposableLambdaKt.rememberComposableLambda(2096481670, true, (Function3) (rowScope, contentComposer, contentChanged) -> AppRedButtonWhiteTextWithIconStartContent(icon, text, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000, 364);
            modifierCompanion = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On a skip the raw modifier is kept for the restart lambda, together with the
            // untouched defaults.
            modifierCompanion = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart lambda. It calls the Start Recompose helper, so restarts stay with this
            // variant.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> AppRedButtonWhiteTextWithIconStartRecompose(onClick, modifierCompanion, text, icon, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Row content with the icon first, then the text. The row, node handling and colours are as in
     * AppRedButtonWhiteTextWithIconContent.
     */
    private static final Unit AppRedButtonWhiteTextWithIconStartContent(int icon, String text, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2096481670, changed, -1, "com.example.ui.composables.base.AppRedButtonWhiteTextWithIconStart.<anonymous> (Buttons.kt:279)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Centred arrangement and vertical centring, as in the trailing-icon row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                // Same applier check as the other row contents; no node is started without an
                // applier.
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the node on first composition and reuses it afterwards, so the row keeps its
            // identity across recompositions.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updaterComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updaterComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Emitted before the text, so in the centred row the icon comes first.
            IconKt.d(PainterResources_androidKt.painterResource(icon, composer, 0), "", null, ColorsKt.getWhite(), composer, Painter.$stable | 3120, 4);
            TextStyle textStyleCopy = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorsKt.getWhite(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int textAlign = TextAlign.Companion.a();
            // spacing8 is in the first of PaddingKt.r's four float positions here, the one the
            // trailing-icon variant leaves at 0.0f.
            TextKt.j(text, PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 14, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyleCopy, composer, 48, 0, 130044);
            // Closes the row after both children, as in the other row contents.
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
     * Restart entry for the leading-icon button. It forces a run and passes the captured arguments
     * back unchanged.
     */
    private static final Unit AppRedButtonWhiteTextWithIconStartRecompose(Function0 onClick, Modifier modifier, String text, int icon, int changed, int defaults, Composer composer, int force) {
        AppRedButtonWhiteTextWithIconStart(onClick, modifier, text, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Outlined white button with text only. Border, container, content and text colours all come
     * from ColorToken colour resources, and the function has no enabled or icon parameter.
     */
    public static final void AppWhiteRedTextButton(Function0 onClick, Modifier modifier, String text, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifierCompanion;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        // Restart-group key for the white text button.
        Composer composerStartRestartGroup = composer.startRestartGroup(-63109796);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // text fills slot 2. There is no slot 3 here, so the skip mask below is smaller.
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        // 147 keeps bit 0 and the "same" bits 2, 16 and 128. The result equals 146 only when
        // onClick, modifier and text all report the same and no restart forced the run.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-63109796, dirty, -1, "com.example.ui.composables.base.AppWhiteRedTextButton (Buttons.kt:349)");
            }
            // Same three SpacingToken dimensions as the red buttons. The radius is used twice
            // below, for the clip and for the border.
            float fDimension = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonCornerRadius, composerStartRestartGroup, 0);
            float fDimension2 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinWidth, composerStartRestartGroup, 0);
            float fDimension3 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinHeight, composerStartRestartGroup, 0);
            // fontSize is 14 sp. It is computed here and captured by the content lambda, where it
            // becomes part of the text style.
            long fontSize = TextUnitKt.getSp(14);
            // The chain is: clip to the fDimension shape, then BorderKt.h with Dp.h(1), the
            // whiteButtonBorder colour and a second shape from the same radius, then the two
            // SizeKt calls. The colours call receives whiteButtonContainer and whiteButtonContent,
            // read as resources on each run.
            ButtonKt.Button(onClick, SizeKt.k(SizeKt.A(BorderKt.h(ClipKt.clip(modifier2, RoundedCornerShapeKt.c(fDimension)), Dp.h(1), ColorResources_androidKt.colorResource(ColorToken.whiteButtonBorder, composerStartRestartGroup, 0), RoundedCornerShapeKt.c(fDimension)), fDimension2, 0.0f, 2, null), fDimension3, 0.0f, 2, null), false, null, ButtonDefaults.INSTANCE.b(ColorResources_androidKt.colorResource(ColorToken.whiteButtonContainer, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(ColorToken.whiteButtonContent, composerStartRestartGroup, 0), 0L, 0L, composerStartRestartGroup, ButtonDefaults.$stable << 12, 12), null, null, PaddingKt.e(Dp.h(0)), null, ComposableLambdaKt.rememberComposableLambda(-1791372436, true, (Function3) (rowScope, contentComposer, contentChanged) -> AppWhiteRedTextButtonContent(fontSize, text, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000, 364);
            modifierCompanion = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // Raw modifier kept on a skip; defaults goes back with it to the restart lambda.
            modifierCompanion = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart lambda with three real arguments, matching the three slots checked above.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> AppWhiteRedTextButtonRecompose(onClick, modifierCompanion, text, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Text-only content. Its style starts from TextStyle.Companion.getDefault() rather than the
     * app typography, and it is given the whiteButtonText colour, the captured fontSize and a 0 sp
     * letter spacing.
     */
    private static final Unit AppWhiteRedTextButtonContent(long fontSize, String text, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1791372436, changed, -1, "com.example.ui.composables.base.AppWhiteRedTextButton.<anonymous> (Buttons.kt:374)");
            }
            // The text colour is a separate resource from whiteButtonContent, which the parent
            // passes in the colours call.
            long textColor = ColorResources_androidKt.colorResource(ColorToken.whiteButtonText, composer, 0);
            long letterSpacing = TextUnitKt.getSp(0);
            // All three values are handed to TextStyle.c. The Text below gets 0L for colour, so
            // this style is where its colour comes from.
            TextStyle textStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TextStyle.Companion.getDefault(), textColor, fontSize, null, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777084, null);
            TextKt.j(text, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the white text button. It forces a run and keeps defaults as passed.
     */
    private static final Unit AppWhiteRedTextButtonRecompose(Function0 onClick, Modifier modifier, String text, int changed, int defaults, Composer composer, int force) {
        AppWhiteRedTextButton(onClick, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Outlined counterpart of AppRedButtonWhiteTextWithIcon. The outer button is built as in
     * AppWhiteRedTextButton, and the content row matches the red trailing-icon row, but the text
     * and icon both use ColorsKt.getBorderStrong() instead of white.
     */
    public static final void AppWhiteRedTextButtonWithIcon(Function0 onClick, Modifier modifier, String text, int icon, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifierCompanion;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1067314758);
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        // icon is compared by value in slot 3, as in the red icon variants.
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(icon) ? 2048 : 1024;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1067314758, dirty, -1, "com.example.ui.composables.base.AppWhiteRedTextButtonWithIcon (Buttons.kt:392)");
            }
            float fDimension = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonCornerRadius, composerStartRestartGroup, 0);
            float fDimension2 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinWidth, composerStartRestartGroup, 0);
            float fDimension3 = PrimitiveResources_androidKt.dimensionResource(SpacingToken.buttonMinHeight, composerStartRestartGroup, 0);
            TextUnitKt.getSp(14);
            // Same border, clip, size and colour-resource chain as AppWhiteRedTextButton. Only the
            // content lambda and its key differ.
            ButtonKt.Button(onClick, SizeKt.k(SizeKt.A(BorderKt.h(ClipKt.clip(modifier2, RoundedCornerShapeKt.c(fDimension)), Dp.h(1), ColorResources_androidKt.colorResource(ColorToken.whiteButtonBorder, composerStartRestartGroup, 0), RoundedCornerShapeKt.c(fDimension)), fDimension2, 0.0f, 2, null), fDimension3, 0.0f, 2, null), false, null, ButtonDefaults.INSTANCE.b(ColorResources_androidKt.colorResource(ColorToken.whiteButtonContainer, composerStartRestartGroup, 0), ColorResources_androidKt.colorResource(ColorToken.whiteButtonContent, composerStartRestartGroup, 0), 0L, 0L, composerStartRestartGroup, ButtonDefaults.$stable << 12, 12), null, null, PaddingKt.e(Dp.h(0)), null, ComposableLambdaKt.rememberComposableLambda(382355402, true, (Function3) (rowScope, contentComposer, contentChanged) -> AppWhiteRedTextButtonWithIconContent(text, icon, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000, 364);
            modifierCompanion = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // Raw modifier kept on a skip, for the restart lambda.
            modifierCompanion = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> AppWhiteRedTextButtonWithIconRecompose(onClick, modifierCompanion, text, icon, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Row content of the white icon button: text, then icon, centred on both axes. It is built
     * like the red trailing-icon row.
     */
    private static final Unit AppWhiteRedTextButtonWithIconContent(String text, int icon, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(382355402, changed, -1, "com.example.ui.composables.base.AppWhiteRedTextButtonWithIcon.<anonymous> (Buttons.kt:416)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Row modifier built from Modifier.Companion. The caller's modifier stays on the outer
            // Button.
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Creates the row node on first composition and reuses it on later runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updaterComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updaterComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The style is bodyLargeBold with ColorsKt.getBorderStrong() supplied to TextStyle.c,
            // where the red variants supply white.
            TextStyle textStyleCopy = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold(composer, 0), ColorsKt.getBorderStrong(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            int textAlign = TextAlign.Companion.a();
            // spacing8 in the third padding position, the same as the red trailing-icon variant.
            TextKt.j(text, PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyleCopy, composer, 48, 0, 130044);
            // The icon gets the same borderStrong colour as the text, so both children share one
            // colour.
            IconKt.d(PainterResources_androidKt.painterResource(icon, composer, 0), "", null, ColorsKt.getBorderStrong(), composer, Painter.$stable | 3120, 4);
            // Closes the row node after both children.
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
     * Restart entry for the white icon button. It forces a run with changed | 1.
     */
    private static final Unit AppWhiteRedTextButtonWithIconRecompose(Function0 onClick, Modifier modifier, String text, int icon, int changed, int defaults, Composer composer, int force) {
        AppWhiteRedTextButtonWithIcon(onClick, modifier, text, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Button with a caller-supplied containerColor and contentColor. Defaults are:
     * modifier (bit 1), the text modifier (bit 4, 16), borderColor (bit 7, 128, which means no
     * border) and enabled (bit 8, 256, which means true).
     */
    public static final void RoundedButtonCO(Function0 onClick, Modifier modifier, String text, TextStyle textStyle, Modifier textModifier, long containerColor, long contentColor, Color borderColor, boolean enabled, Composer composer, int changed, int defaults) {
        // Nine argument slots fill dirty from bit 1 up to bit 27: onClick, modifier, text,
        // textStyle, textModifier, containerColor, contentColor, borderColor and enabled.
        int dirty = changed;
        Color borderColor2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Composer composerStartRestartGroup = composer.startRestartGroup(2047196539);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        // modifier3 and modifier4 start as the raw arguments and are replaced by
        // Modifier.Companion only on the run path, when their defaults bit is set.
        Modifier modifier3 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(textStyle) ? 2048 : 1024;
        }
        // textModifier is argument index 4, so its slot is bits 13-15 (8192, 16384); 24576 marks
        // both bits when the caller omitted it.
        int textModifierDefault = defaults & 16;
        Modifier modifier4 = textModifier;
        if (textModifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(textModifier) ? 16384 : 8192;
        }
        // containerColor and contentColor are compared as long values, so the same colour passed
        // again reads as unchanged.
        if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(containerColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(contentColor) ? 1048576 : 524288;
        }
        int borderColorDefault = defaults & 128;
        if (borderColorDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(borderColor) ? 8388608 : 4194304;
        }
        // enabled is argument index 8, so its slot sits at bits 25-26; 100663296 is 33554432 |
        // 67108864.
        int enabledDefault = defaults & 256;
        if (enabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the "same" bit of each of the nine slots, 2 through 33554432.
        // The result equals 38347922 only when all nine report the same and no force bit is set.
        if (composerStartRestartGroup.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            if (textModifierDefault != 0) {
                modifier4 = Modifier.Companion;
            }
            // An omitted borderColor becomes null, which means no border and no clip below. An
            // omitted enabled becomes true.
            borderColor2 = borderColorDefault != 0 ? null : borderColor;
            enabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2047196539, dirty, -1, "com.example.ui.composables.base.RoundedButtonCO (Buttons.kt:47)");
            }
            // With a borderColor, the modifier gets BorderKt.h with Dp.h(1), that colour and
            // getCircleShape(), then a clip to a shape from spacing16. With none, modifier3 is
            // used as is. Button's own shape argument is null in both cases.
            Modifier modifier5 = borderColor2 != null ? ClipKt.clip(BorderKt.h(modifier3, Dp.h(1), shrunk.androidx.compose.ui.graphics.Color.x(borderColor2), RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.c(DimensionsKt.getSpacing16())) : modifier3;
            // (dirty >> 15) & 126 moves containerColor from bits 16-17 and contentColor from bits
            // 19-20 into slots 0 and 1 (bits 1-2 and 4-5) of this call.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(containerColor, contentColor, 0L, 0L, composerStartRestartGroup, ((dirty >> 15) & 126) | (ButtonDefaults.$stable << 12), 12);
            // contentPadding is built the same way as in the fixed-style buttons.
            PaddingValues paddingValuesAll = PaddingKt.e(Dp.h(0));
            Modifier modifier6 = modifier4;
            // (dirty >> 18) & 896 moves enabled from bits 25-26 down to bits 7-8, Button's third
            // slot; for example 67108864 >> 18 = 256. modifier5 has no slot in these flags because
            // it is derived from several arguments.
            ButtonKt.Button(onClick, modifier5, enabled, null, buttonColors, null, null, paddingValuesAll, null, ComposableLambdaKt.rememberComposableLambda(-2026095253, true, (Function3) (rowScope, contentComposer, contentChanged) -> RoundedButtonCOContent(text, modifier6, textStyle, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 0x30c00000 | ((dirty >> 18) & 896), 360);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // On a skip the raw borderColor is kept, including a null that came from omitting it.
            // defaults goes back unchanged, so it is resolved again on the next run.
            borderColor2 = borderColor;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Copies into locals that are never reassigned, because a Java lambda may only capture
            // effectively final values, and modifier3, modifier4, borderColor2 and enabled are all
            // reassigned above.
            Modifier modifier7 = modifier3;
            Modifier modifier8 = modifier4;
            Color borderColor3 = borderColor2;
            boolean enabled2 = enabled;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> RoundedButtonCORecompose(onClick, modifier7, text, textStyle, modifier8, containerColor, contentColor, borderColor3, enabled2, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Emits only the Text, with the caller's text modifier and style. Text gets 0L in its colour
     * position and TextAlign.Companion.a() for alignment.
     */
    private static final Unit RoundedButtonCOContent(String text, Modifier modifier, TextStyle textStyle, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2026095253, changed, -1, "com.example.ui.composables.base.RoundedButtonCO.<anonymous> (Buttons.kt:68)");
            }
            TextKt.j(text, modifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It forces a run and passes all nine captured values, already resolved if the
     * last run was a full one.
     */
    private static final Unit RoundedButtonCORecompose(Function0 onClick, Modifier modifier, String text, TextStyle textStyle, Modifier textModifier, long containerColor, long contentColor, Color borderColor, boolean enabled, int changed, int defaults, Composer composer, int force) {
        RoundedButtonCO(onClick, modifier, text, textStyle, textModifier, containerColor, contentColor, borderColor, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Like RoundedButtonCO but with a caller-supplied ButtonElevation and an image before the
     * text. Ten argument slots fill changed, so enabled's slot moves to changed1/dirty1. defaults
     * bits: modifier 2, textModifier 32, borderColor 256, enabled 1024.
     */
    public static final void RoundedButtonWithImageCO(Function0 onClick, Modifier modifier, ButtonElevation elevation, String text, TextStyle textStyle, Modifier textModifier, long containerColor, long contentColor, Color borderColor, Painter imgPainter, boolean enabled, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // Second dirty int. It holds one slot, enabled at bits 1-2.
        int dirty1;
        Color borderColor2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // elevation and imgPainter have no defaults and are checked for null together with the
        // other required arguments.
        Intrinsics.checkNotNullParameter(elevation, "elevation");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Intrinsics.checkNotNullParameter(imgPainter, "imgPainter");
        Composer composerStartRestartGroup = composer.startRestartGroup(-609742320);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier3 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // elevation takes slot 2 here, which pushes text, textStyle and every later argument
            // three bits higher than in RoundedButtonCO.
            dirty |= composerStartRestartGroup.changed(elevation) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(textStyle) ? 16384 : 8192;
        }
        int textModifierDefault = defaults & 32;
        Modifier modifier4 = textModifier;
        if (textModifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(textModifier) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(containerColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(contentColor) ? 8388608 : 4194304;
        }
        int borderColorDefault = defaults & 256;
        if (borderColorDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(borderColor) ? 67108864 : 33554432;
        }
        // imgPainter's slot is bits 28-29. Bit 30 of changed (1073741824) selects changedInstance,
        // a reference compare, over changed, an equals compare.
        if ((changed & 805306368) == 0) {
            dirty |= ((changed & 1073741824) == 0 ? composerStartRestartGroup.changed(imgPainter) : composerStartRestartGroup.changedInstance(imgPainter)) ? 536870912 : 268435456;
        }
        // enabled is handled in the second int: when omitted, dirty1 gets 6; otherwise changed1 is
        // trusted unless its slot is 0, in which case enabled is compared now.
        int enabledDefault = defaults & 1024;
        if (enabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerStartRestartGroup.changed(enabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // The body is skipped only when both ints agree: all ten slots in dirty report the same
        // with bit 0 clear (306783378), and dirty1's enabled slot reads 2. Only dirty's bit 0
        // carries the force flag.
        if (composerStartRestartGroup.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            if (textModifierDefault != 0) {
                modifier4 = Modifier.Companion;
            }
            borderColor2 = borderColorDefault != 0 ? null : borderColor;
            enabled = enabledDefault != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-609742320, dirty, dirty1, "com.example.ui.composables.base.RoundedButtonWithImageCO (Buttons.kt:90)");
            }
            // Same border and clip rule as RoundedButtonCO: border and clip only when borderColor
            // resolves to non-null.
            Modifier modifier5 = borderColor2 != null ? ClipKt.clip(BorderKt.h(modifier3, Dp.h(1), shrunk.androidx.compose.ui.graphics.Color.x(borderColor2), RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.c(DimensionsKt.getSpacing16())) : modifier3;
            // Here containerColor and contentColor sit three bits higher than in RoundedButtonCO, so
            // the shift is 18 instead of 15.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.b(containerColor, contentColor, 0L, 0L, composerStartRestartGroup, ((dirty >> 18) & 126) | (ButtonDefaults.$stable << 12), 12);
            // Unlike RoundedButtonCO, contentPadding here is built from spacing4 with PaddingKt.g.
            PaddingValues paddingHorizontal = PaddingKt.g(DimensionsKt.getSpacing4(), 0.0f, 2, null);
            Modifier modifier6 = modifier4;
            // (dirty1 << 6) & 896 moves enabled from bits 1-2 of dirty1 to bits 7-8, Button's
            // third slot. (dirty << 9) & 458752 moves elevation from bits 7-8 (128, 256) to bits
            // 16-17, Button's sixth slot; for example 256 << 9 = 131072.
            ButtonKt.Button(onClick, modifier5, enabled, null, buttonColors, elevation, null, paddingHorizontal, null, ComposableLambdaKt.rememberComposableLambda(-582660064, true, (Function3) (rowScope, contentComposer, contentChanged) -> RoundedButtonWithImageCOContent(imgPainter, text, modifier6, textStyle, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, ((dirty1 << 6) & 896) | ((dirty & 14) | 0x30c00000) | ((dirty << 9) & 458752), 328);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // Raw borderColor kept on a skip, as in RoundedButtonCO.
            borderColor2 = borderColor;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Copied into effectively final locals for the restart lambda, because modifier3,
            // modifier4, borderColor2 and enabled are reassigned above.
            Modifier modifier7 = modifier3;
            Modifier modifier8 = modifier4;
            Color borderColor3 = borderColor2;
            boolean enabled2 = enabled;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> RoundedButtonWithImageCORecompose(onClick, modifier7, elevation, text, textStyle, modifier8, containerColor, contentColor, borderColor3, imgPainter, enabled2, changed, changed1, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Emits a row node with Arrangement.getSpaceAround() and centerVertically, holding the image
     * and then the text. The row's modifier comes from spacing8 via PaddingKt.p.
     */
    private static final Unit RoundedButtonWithImageCOContent(Painter painter, String text, Modifier modifier, TextStyle textStyle, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-582660064, changed, -1, "com.example.ui.composables.base.RoundedButtonWithImageCO.<anonymous> (Buttons.kt:112)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceAround();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing8(), 0.0f, 2, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Gathered before the node opens and written into it right after creation or reuse.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            // No applier means nowhere to emit the row. invalidApplier is called before any node
            // call.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // First composition creates the node; later runs reuse it with useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.c(composer);
            Updater.i(updaterComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updaterComposer, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updaterComposer, iCurrentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updaterComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updaterComposer, materializedModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The image gets null as contentDescription, so only the text that follows gives the
            // button its label. Its modifier is built from Dp.h(24).
            ImageKt.Image(painter, null, PaddingKt.p(SizeKt.t(modifierCompanion, Dp.h(24)), 0.0f, 0.0f, 3, null), null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
            // Text with the caller's text modifier and style, and 0L for colour, as in
            // RoundedButtonCO's content.
            TextKt.j(text, modifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130044);
            // Closes the row after the image and the text.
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
     * Restart entry. Only the first int gets the force bit; changed1 goes through
     * updateChangedFlags unchanged, because shouldExecute reads bit 0 of dirty alone.
     */
    private static final Unit RoundedButtonWithImageCORecompose(Function0 onClick, Modifier modifier, ButtonElevation elevation, String text, TextStyle textStyle, Modifier textModifier, long containerColor, long contentColor, Color borderColor, Painter imgPainter, boolean enabled, int changed, int changed1, int defaults, Composer composer, int force) {
        RoundedButtonWithImageCO(onClick, modifier, elevation, text, textStyle, textModifier, containerColor, contentColor, borderColor, imgPainter, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Rounded button with the spacing24 radius. Defaults are: modifier (bit 0), containerColor
     * (bit 1, white), textStyle (bit 3, bodyMedium), textColor (bit 4, borderStrong) and
     * textModifier (bit 5). text and onClick are required.
     */
    public static final void TransitRoundedButtonCO(Modifier modifier, long containerColor, String text, TextStyle textStyle, long textColor, Modifier textModifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Seven argument slots: modifier, containerColor, text, textStyle, textColor, textModifier
        // and onClick, in that order from bit 1 up to bit 21.
        int dirty = changed;
        // Holds the caller's textStyle until the defaults block, where an omitted style is
        // replaced by bodyMedium.
        TextStyle textStyleSpec;
        Modifier modifier3;
        Modifier modifier4;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-734808969);
        // modifier is argument index 0 here, so bit 0 of defaults and slot 0 (value 6) are used
        // for it, unlike the other buttons.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 256 : 128;
        }
        // When textStyle was omitted its slot gets 1024, "same", without a compare. The defaults
        // block later clears the slot again, because the real value is read from typography.
        if ((changed & 3072) == 0) {
            int textStyleFlag;
            if ((defaults & 8) == 0) {
                textStyleSpec = textStyle;
                textStyleFlag = composerStartRestartGroup.changed(textStyle) ? 2048 : 1024;
            } else {
                textStyleSpec = textStyle;
                textStyleFlag = 1024;
            }
            dirty |= textStyleFlag;
        } else {
            textStyleSpec = textStyle;
        }
        int textColorDefault = defaults & 16;
        if (textColorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(textColor) ? 16384 : 8192;
        }
        int textModifierDefault = defaults & 32;
        if (textModifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(textModifier) ? 131072 : 65536;
        }
        // onClick is the last argument, so its slot is bits 19-20 (524288, 1048576) and is
        // compared by reference.
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the "same" bit of all seven slots. The result equals 599186 only
        // when every argument reports the same and no run was forced.
        if (composerStartRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // startDefaults and endDefaults bracket the resolution of omitted arguments, so the
            // composer can tell whether values resolved earlier are still current.
            composerStartRestartGroup.startDefaults();
            // A forced restart with valid defaults: the arguments arrived through the restart
            // lambda already resolved, so skipToGroupEnd reuses the defaults group, and the values
            // are taken as they are.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                // 7168 is bits 10-12, textStyle's slot. Clearing it when textStyle is defaulted
                // keeps the "same" flag from claiming a style that was resolved from typography.
                dirty = (defaults & 8) != 0 ? dirty & ~7168 : dirty;
                modifier3 = modifier;
                modifier4 = textModifier;
            } else {
                // Fresh path: each omitted argument gets its default. modifier becomes
                // Modifier.Companion, containerColor becomes white, textStyle bodyMedium,
                // textColor borderStrong, textModifier Modifier.Companion.
                modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier;
                containerColor = colorDefault != 0 ? ColorsKt.getWhite() : containerColor;
                if ((defaults & 8) != 0) {
                    // The default style is read from the current typography inside the defaults
                    // group, so it can change between runs. That is why its slot is cleared on the
                    // next line.
                    textStyleSpec = TypographyKt.getBodyMedium(composerStartRestartGroup, 0);
                    dirty &= ~7168;
                }
                if (textColorDefault != 0) {
                    textColor = ColorsKt.getBorderStrong();
                }
                if (textModifierDefault != 0) {
                    modifier4 = Modifier.Companion;
                } else {
                    modifier4 = textModifier;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-734808969, dirty, -1, "com.example.ui.composables.base.TransitRoundedButtonCO (Buttons.kt:447)");
            }
            // Unlike the other buttons, the shape goes to Button directly, built from spacing24,
            // and no clip is added to the modifier.
            RoundedCornerShape shapeRounded = RoundedCornerShapeKt.c(DimensionsKt.getSpacing24());
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            int buttonDefaultsStable = ButtonDefaults.$stable;
            // Only containerColor goes to the colours call. textColor reaches the text through the
            // content lambda instead.
            ButtonColors buttonColors = buttonDefaults.b(containerColor, 0L, 0L, 0L, composerStartRestartGroup, ((dirty >> 3) & 14) | (buttonDefaultsStable << 12), 14);
            // The elevation comes from ButtonDefaults.c with spacing6 as its first value. It is
            // passed as Button's sixth argument.
            ButtonElevation buttonElevation = buttonDefaults.c(DimensionsKt.getSpacing6(), 0.0f, 0.0f, 0.0f, 0.0f, composerStartRestartGroup, (buttonDefaultsStable << 15) | 6, 30);
            Modifier modifier5 = modifier4;
            long textColor2 = textColor;
            TextStyle textStyleSpec2 = textStyleSpec;
            // (dirty >> 18) & 14 moves onClick from bits 19-20 to bits 1-2, Button's slot 0; for
            // example 1048576 >> 18 = 4. (dirty << 3) & 112 moves modifier from bits 1-2 to bits
            // 4-5, slot 1.
            ButtonKt.Button(onClick, modifier3, false, shapeRounded, buttonColors, buttonElevation, null, null, null, ComposableLambdaKt.rememberComposableLambda(-586699673, true, (Function3) (rowScope, contentComposer, contentChanged) -> TransitRoundedButtonCOContent(text, modifier5, textColor2, textStyleSpec2, (RowScope) rowScope, (Composer) contentComposer, (Integer) contentChanged), composerStartRestartGroup, 54), composerStartRestartGroup, ((dirty >> 18) & 14) | 805306368 | ((dirty << 3) & 112), 452);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // Raw values kept on a skip. On a skip the defaults block is bypassed, so
            // containerColor, textColor and textStyle also keep the values they arrived with.
            modifier3 = modifier;
            modifier4 = textModifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Effectively final copies of the resolved values, which the restart lambda captures
            // and passes back.
            Modifier modifier6 = modifier3;
            long containerColor2 = containerColor;
            TextStyle textStyleSpec3 = textStyleSpec;
            long textColor3 = textColor;
            Modifier modifier7 = modifier4;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> TransitRoundedButtonCORecompose(modifier6, containerColor2, text, textStyleSpec3, textColor3, modifier7, onClick, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Content text in textColor with the resolved style; it is centred by the TextAlign passed in.
     */
    private static final Unit TransitRoundedButtonCOContent(String text, Modifier modifier, long textColor, TextStyle textStyle, RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-586699673, changed, -1, "com.example.ui.composables.base.TransitRoundedButtonCO.<anonymous> (Buttons.kt:455)");
            }
            // textColor goes in Text's own colour position here, while textStyle can still carry
            // its own colour.
            TextKt.j(text, modifier, textColor, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. It forces a run, so the defaults block can take its restart path when
     * defaults are still valid.
     */
    private static final Unit TransitRoundedButtonCORecompose(Modifier modifier, long containerColor, String text, TextStyle textStyle, long textColor, Modifier textModifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        TransitRoundedButtonCO(modifier, containerColor, text, textStyle, textColor, textModifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // The name the card details screen calls the rounded button by
    public static final void dalbevanRoundedButton(Modifier modifier, long containerColor, String text, TextStyle textStyle, long textColor, Modifier textModifier, Function0 onClick, Composer composer, int changed, int defaults) {
        // Passes changed and defaults through untouched, so callers must use
        // TransitRoundedButtonCO's argument order and bit layout. Both names share one
        // restart-group key, and restarts re-enter TransitRoundedButtonCO, not this function.
        TransitRoundedButtonCO(modifier, containerColor, text, textStyle, textColor, textModifier, onClick, composer, changed, defaults);
    }
}
