/*
 * Renders a full-width clickable card with an image overlapping its top edge. The card's three
 * texts come either from fixed string resources or from a caller-supplied description. YouthCard
 * resolves defaulted arguments, picks the three texts and lays out a box holding the card and the
 * image, while cardContent fills the card with a column of title, body, divider and a detail row.
 * Remembered lambdas for semantics and clicks are rebuilt only when their inputs change. When the
 * runtime restarts the group, recompose re-enters YouthCard with the same arguments.
 */
package caldatro.card;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.OffsetKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import app.composables.ColorTokensKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class YouthCardKt {
    /**
     * Composable entry point. $changed carries per-argument change bits from the caller, and
     * $default has bit 0, 1 or 2 set when the modifier, description or click listener was left at
     * its default. It gathers its own change bits into $dirty, skips the body when nothing
     * changed, otherwise emits the layout, and finally registers a restart lambda.
     */
    public static final void YouthCard(Modifier m, String description, Function0 onClickListener, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1743555301);
        int i = $default & 1;
        Modifier m2;
        // A defaulted argument gets both of its state bits (6) set, so no equality check runs for
        // it; otherwise, unless the caller already reported its state, changed() records 4 for a
        // new value or 2 for the same one.
        if (i != 0) {
            $dirty = $changed | 6;
            m2 = m;
        } else if (($changed & 6) == 0) {
            m2 = m;
            $dirty = ($composer2.changed(m) ? 4 : 2) | $changed;
        } else {
            m2 = m;
        }
        int i2 = $default & 2;
        String description2;
        if (i2 != 0) {
            $dirty |= 48;
            description2 = description;
        } else if (($changed & 48) == 0) {
            // The description uses the next slot of bits, giving 32 for changed and 16 for
            // unchanged.
            description2 = description;
            $dirty |= $composer2.changed(description) ? 32 : 16;
        } else {
            description2 = description;
        }
        int i3 = $default & 4;
        Function0 onClickListener2;
        if (i3 != 0) {
            $dirty |= 384;
            onClickListener2 = onClickListener;
        } else if (($changed & 384) == 0) {
            // Lambdas are compared with changedInstance, by identity, so a freshly created lambda
            // object on each call counts as changed; this slot gives 256 or 128.
            onClickListener2 = onClickListener;
            $dirty |= $composer2.changedInstance(onClickListener) ? 256 : 128;
        } else {
            onClickListener2 = onClickListener;
        }
        // 147 masks the force bit plus the unchanged bit of each argument; with all three
        // unchanged and no force, $dirty & 147 is 2 + 16 + 128 = 146, and the composer may skip
        // the body.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // Defaults are filled in only inside the executing branch; the restart lambda still
            // receives $default, so they are applied again on the next run.
            if (i != 0) {
                m2 = Modifier.Companion;
            }
            if (i2 != 0) {
                description2 = null;
            }
            // The no-op listener is remembered, so a defaulted card keeps one listener instance
            // across recompositions instead of getting a new one each time.
            if (i3 != 0) {
                Object it$iv = $composer2.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> emptyClick();
                    $composer2.updateRememberedValue(it$iv);
                }
                onClickListener2 = (Function0) it$iv;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743555301, $dirty, -1, "com.example.transitapp.ui.menu.main.composables.JoTMBeCardCO (JoTMBeCard.kt:52)");
            }
            // The same value, negated, is what the top image's offset receives below.
            float imgPadding = Dp.h((float) 24.5);
            // Without a description the card shows its default texts.
            String default1;
            // Each branch opens its own replace group with a distinct key, so switching between a
            // null and a non-null description swaps the group's slot contents instead of
            // mismatching the stringResource calls.
            if (description2 == null) {
                $composer2.startReplaceGroup(-519391290);
                default1 = StringResources_androidKt.stringResource(ResourceIds2.labelDefaultFirst, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-519391662);
                $composer2.endReplaceGroup();
                default1 = description2;
            }
            String default2;
            // With a description, only the second and third texts read the described labels; for
            // example, description "Student" gives the texts "Student", labelDescribedSecond and
            // labelDescribedThird.
            if (description2 == null) {
                $composer2.startReplaceGroup(1078827949);
                default2 = StringResources_androidKt.stringResource(ResourceIds2.labelDefaultSecond, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1078891902);
                default2 = StringResources_androidKt.stringResource(ResourceIds2.labelDescribedSecond, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            String default3;
            if (description2 == null) {
                $composer2.startReplaceGroup(1079008059);
                default3 = StringResources_androidKt.stringResource(ResourceIds2.labelDefaultThird, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1079089279);
                default3 = StringResources_androidKt.stringResource(ResourceIds2.labelDescribedThird, $composer2, 0);
                $composer2.endReplaceGroup();
            }
            Modifier mTmp = PaddingKt.r(SizeKt.fillMaxWidth$default(m2, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing32(), 0.0f, 0.0f, 13, null);
            // Bitwise | rather than || makes all three changed() calls run on every pass, so each
            // keeps its slot in the composer; a change to any one text rebuilds the semantics
            // lambda.
            boolean invalid$iv = $composer2.changed(default1) | $composer2.changed(default2) | $composer2.changed(default3);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function1) receiver -> applySemantics(default1, default2, default3, (SemanticsPropertyReceiver) receiver);
                $composer2.updateRememberedValue(it$iv2);
            }
            // clearAndSetSemantics drops the semantics of every descendant, so accessibility
            // services see the whole card as one node built by applySemantics rather than the
            // separate texts and image.
            Modifier semantics = SemanticsModifierKt.clearAndSetSemantics(mTmp, (Function1) it$iv2);
            Alignment.Companion alignment = Alignment.Companion;
            // The box places children at the top start unless a child sets its own alignment, as
            // the top image does.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier($composer2, semantics);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            // Children emitted between startReusableNode and the matching endNode below become
            // children of this box node.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // getInserting is true on first composition, when a new node is built from the
            // constructor factory; on later passes the existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer m$iv$iv = Updater.c($composer2);
            Updater.i(m$iv$iv, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(m$iv$iv, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(m$iv$iv, keyHash, companion.getSetCompositeKeyHash());
            Updater.g(m$iv$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(m$iv$iv, materialize, companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion mClick = Modifier.Companion;
            // 896 masks the listener's two state bits, and the result equals 256 only when
            // changedInstance saw a new listener, which is when the click wrapper must be rebuilt
            // to capture it. A defaulted listener has 384 there and keeps the first wrapper.
            int clickChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object it$iv3 = $composer2.rememberedValue();
            if (clickChanged != 0 || it$iv3 == Composer.Companion.getEmpty()) {
                Function0 onClick = onClickListener2;
                // The wrapper captures the listener value of this pass and calls it through
                // invokeClick.
                it$iv3 = (Function0) () -> invokeClick(onClick);
                $composer2.updateRememberedValue(it$iv3);
            }
            Modifier mClick2 = ClickableKt.p(mClick, false, null, null, null, (Function0) it$iv3, 15, null);
            // The card receives the click modifier and a remembered content lambda that reads the
            // three texts chosen above.
            CardsKt.MaterialCard(mClick2, null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(654551993, true,
                            (Function2) (composer, changed) -> cardContent(default1, default2, default3, (Composer) composer, (Integer) changed), $composer2, 54),
                    $composer2, 100663296, 254);
            // The image sits above the card, shifted up by its padding.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.cardTopImage, $composer2, 0), null,
                    OffsetKt.f(boxScope.align(mClick, alignment.getTopCenter()), 0.0f, Dp.h(-imgPadding), 1, null), null, null, 0.0f,
                    null, $composer2, Painter.$stable | 48, 120);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered;
        // otherwise the scope gets a lambda that replays this call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies into effectively-final locals so the lambda can capture them; they hold this
            // pass's values.
            Modifier m3 = m2;
            String description3 = description2;
            Function0 onClickListener3 = onClickListener2;
            endRestartGroup.updateScope((composer, changed) -> recompose(m3, description3, onClickListener3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Listener used when the caller leaves onClickListener at its default, so a click then does
     * nothing.
     */
    private static final Unit emptyClick() {
        return Unit.INSTANCE;
    }

    /**
     * Called from the remembered click wrapper each time the card is clicked.
     */
    private static final Unit invokeClick(Function0 onClickListener) {
        onClickListener.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the card: str is the title, str2 the body text and str3 the detail row text. The i &
     * 3 test lets the composer skip the body when the caller reports no change.
     */
    private static final Unit cardContent(String str, String str2, String str3, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(654551993, i, -1, "com.example.transitapp.ui.menu.main.composables.JoTMBeCardCO.<anonymous>.<anonymous> (JoTMBeCard.kt:92)");
            }
            Modifier.Companion mod = Modifier.Companion;
            Modifier m = PaddingKt.p(PaddingKt.r(SizeKt.fillMaxWidth$default(mod, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null), DimensionsKt.getSpacing16(), 0.0f, 2,
                    null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment$iv = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment$iv, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap$iv = composer.getCurrentCompositionLocalMap();
            Modifier materialize$iv = ComposedModifierKt.materializeModifier(composer, m);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            Composer m$iv$iv$iv = Updater.c(composer);
            Updater.i(m$iv$iv$iv, columnMeasurePolicy$iv, companion.getSetMeasurePolicy());
            Updater.i(m$iv$iv$iv, localMap$iv, companion.getSetResolvedCompositionLocals());
            Updater.d(m$iv$iv$iv, keyHash, companion.getSetCompositeKeyHash());
            Updater.g(m$iv$iv$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(m$iv$iv$iv, materialize$iv, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Children in order: a 32-unit spacer, the title in titleLargeBold, the body in
            // bodySmall, a 10-unit spacer, a divider drawn with the divider color token, then the
            // detail row.
            SpacerKt.Spacer(SizeKt.i(mod, Dp.h(32)), composer, 6);
            TextStyle titleStyle = TypographyKt.getTitleLargeBold(composer, 0);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.a();
            TextKt.j(str, PaddingKt.r(SizeKt.fillMaxWidth$default(mod, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null,
                    null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            TextStyle bodyStyle = TypographyKt.getBodySmall(composer, 0);
            int bodyAlign = textAlign.a();
            TextKt.j(str2, SizeKt.fillMaxWidth$default(mod, 0.0f, 1, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(bodyAlign), 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 48, 0, 130044);
            SpacerKt.Spacer(SizeKt.i(mod, Dp.h(10)), composer, 6);
            DividerKt.e(BackgroundKt.d(SizeKt.i(SizeKt.fillMaxWidth$default(mod, 0.0f, 1, null), Dp.h(1)), ColorTokensKt.getDividerColor(), null, 2, null), 0.0f, 0L, composer, 6, 6);
            Modifier m2 = PaddingKt.p(SizeKt.fillMaxWidth$default(mod, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing8(), 1, null);
            // The detail row packs its children against the end edge and centers them vertically,
            // so the detail text sits just before the icon.
            MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getCenterVertically(), composer, 54);
            int keyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize$iv2 = ComposedModifierKt.materializeModifier(composer, m2);
            Function0 factory$iv2 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv2);
            } else {
                composer.useNode();
            }
            Composer m$iv$iv$iv$iv = Updater.c(composer);
            Updater.i(m$iv$iv$iv$iv, rowMeasurePolicy$iv, companion.getSetMeasurePolicy());
            Updater.i(m$iv$iv$iv$iv, localMap$iv2, companion.getSetResolvedCompositionLocals());
            Updater.d(m$iv$iv$iv$iv, keyHash2, companion.getSetCompositeKeyHash());
            Updater.g(m$iv$iv$iv$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(m$iv$iv$iv$iv, materialize$iv2, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle detailStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            long textColor = ColorTokensKt.getTextColor();
            // The detail text uses the theme's bodyMedium style in the text color token, unlike
            // the two texts above, which take their styles from the app typography helpers.
            TextKt.j(str3, PaddingKt.r(mod, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), textColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, detailStyle, composer, 384, 0, 131064);
            // The icon's content description always reads the default third label, whatever
            // description was passed.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.detailIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.labelDefaultThird, composer, 0), null, null, null, 0.0f, null, composer,
                    Painter.$stable, 124);
            // The two endNode calls close the row and then the column, in the reverse of the order
            // they were opened; dropping either would leave later nodes nested inside them.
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
     * Target of the restart lambda: i is the original $changed, and updateChangedFlags(i | 1) sets
     * the force bit so the body runs; i2 is passed through so defaulted arguments are substituted
     * again.
     */
    private static final Unit recompose(Modifier modifier, String str, Function0 function0, int i, int i2, Composer composer, int i3) {
        YouthCard(modifier, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Builds the card's single accessibility node, whose content description joins the three texts
     * with single spaces; for example, "A", "B" and "C" give "A B C".
     */
    private static final Unit applySemantics(String str, String str2, String str3, SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
        shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt.m0(clearAndSetSemantics, Role.Companion.a());
        SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, str + " " + str2 + " " + str3);
        return Unit.INSTANCE;
    }
}
