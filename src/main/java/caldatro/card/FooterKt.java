/*
 * Renders a footer column with three parts: a centred row of five link icons, a privacy policy
 * text link, and a bottom row with an optional logout entry beside a version label. Each link
 * click reads a URL string resource and opens it through IntentUtils.openCustomTab, using the
 * Activity taken from the composition's LocalContext. Callers supply one FocusRequester per
 * focusable element, plus the ones before and after the footer. Each element is handed to
 * ConstrainKt.constrainRefs with its neighbours, chaining focus from previous through the icons,
 * the privacy link, logout when logged in, then next. Footer follows the Compose restartable
 * protocol: it compares arguments through change flags, skips when nothing changed, and registers
 * a lambda that calls it again.
 */
package caldatro.card;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.ui.util.IntentUtils;

import shrunk.androidx.compose.material3.TextKt;

import modifiers.ConstrainKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the Footer function and the private lambdas it uses; it keeps no state of its own.
 */
public abstract class FooterKt {

    /**
     * Emits the footer or skips it. changed and changed1 carry per-argument change state in
     * three-bit slots: the first word holds modifier through privacyPolicyFocusRequester, the
     * second holds logout, next and onLogoutClick. defaults has bit i set when argument i was
     * omitted by the caller. The nine focus requesters are checked non-null and have no default;
     * modifier, loggedIn, versionSuffix and onLogoutClick do.
     */
    public static final void Footer(Modifier modifier, boolean loggedIn, String versionSuffix, FocusRequester previousFocusRequester, FocusRequester instagramFocusRequester, FocusRequester tikTokFocusRequester, FocusRequester linkedinFocusRequester, FocusRequester facebookFocusRequester, FocusRequester twitterFocusRequester, FocusRequester privacyPolicyFocusRequester, FocusRequester logoutFocusRequester, FocusRequester nextFocusRequester, Function0<Unit> onLogoutClick, Composer composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 start from the caller's flags and gain a slot value for each argument
        // whose state the caller left unknown, so the skip check below sees every argument.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(previousFocusRequester, "previousFocusRequester");
        Intrinsics.checkNotNullParameter(instagramFocusRequester, "instagramFocusRequester");
        Intrinsics.checkNotNullParameter(tikTokFocusRequester, "tikTokFocusRequester");
        Intrinsics.checkNotNullParameter(linkedinFocusRequester, "linkedinFocusRequester");
        Intrinsics.checkNotNullParameter(facebookFocusRequester, "facebookFocusRequester");
        Intrinsics.checkNotNullParameter(twitterFocusRequester, "twitterFocusRequester");
        Intrinsics.checkNotNullParameter(privacyPolicyFocusRequester, "privacyPolicyFocusRequester");
        Intrinsics.checkNotNullParameter(logoutFocusRequester, "logoutFocusRequester");
        Intrinsics.checkNotNullParameter(nextFocusRequester, "nextFocusRequester");
        // The key identifies this call site in the slot table; both the running and the skipping
        // path reach endRestartGroup below, keeping groups balanced.
        Composer startRestartGroup = composer.startRestartGroup(641677217);
        // Bit 0 of defaults marks modifier as omitted, and slot value 6 then records it as static.
        // Otherwise the composer compares it with the stored value and writes 4 (changed) or 2
        // (same); for example, a modifier not equal to the last one gives dirty 4.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        }
        int loggedInDefault = defaults & 2;
        if (loggedInDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(loggedIn) ? 32 : 16;
        }
        int versionSuffixDefault = defaults & 4;
        if (versionSuffixDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(versionSuffix) ? 256 : 128;
        }
        // Focus requesters have no default bit, so they are compared only when the caller's slot
        // is still zero; each later slot is the previous one shifted left by three bits.
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(previousFocusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(instagramFocusRequester) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(tikTokFocusRequester) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(linkedinFocusRequester) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(facebookFocusRequester) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(twitterFocusRequester) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= startRestartGroup.changed(privacyPolicyFocusRequester) ? 536870912 : 268435456;
        }
        // logoutFocusRequester and nextFocusRequester restart at the low slots of dirty1 because
        // dirty is full after ten slots.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(logoutFocusRequester) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= startRestartGroup.changed(nextFocusRequester) ? 32 : 16;
        }
        // Bit 12 is onLogoutClick's index among the parameters. changedInstance compares by
        // reference, so a lambda recreated on each parent composition counts as changed.
        int onLogoutDefault = defaults & 0x1000;
        if (onLogoutDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onLogoutClick) ? 256 : 128;
        }
        Modifier modifier2;
        Function0<Unit> onLogout;
        String suffix;
        // The mask keeps bit 0 (forced) and the "same" bit of every slot, so the body is skipped
        // only when every slot reads same or static and nothing forced it. For example, a changed
        // tikTokFocusRequester stores 131072 instead of 65536. The 65536 bit is then missing, the
        // comparison fails and the body runs. dirty1 is checked the same way, with 0x93 against
        // 146.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // An omitted loggedIn means true, so the logout entry is shown unless the caller
            // passes false.
            loggedIn = loggedInDefault != 0 ? true : loggedIn;
            if (versionSuffixDefault != 0) {
                suffix = "";
            } else {
                suffix = versionSuffix;
            }
            // The default handler is kept in the slot table: it is created once while the slot is
            // empty and reused afterwards, so its identity stays stable across recompositions.
            if (onLogoutDefault != 0) {
                Object objRememberedValue = startRestartGroup.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0<Unit>) () -> Footer$lambda$0();
                    startRestartGroup.updateRememberedValue(objRememberedValue);
                }
                onLogout = (Function0<Unit>) objRememberedValue;
            } else {
                onLogout = onLogoutClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(641677217, dirty, dirty1, "com.example.transit.ui.menu.main.composables.FooterCO (Footer.kt:53)");
            }
            // LocalContext need not be an Activity; when it is not, activity is null and every
            // link click below does nothing.
            Object objConsume = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (objConsume instanceof Activity) {
                activity = (Activity) objConsume;
            } else {
                activity = null;
            }
            // The version line is the localized label, a space, and the suffix.
            String versionText = StringResources_androidKt.stringResource(ResourceIds2.versionLabel, startRestartGroup, 0) + " " + suffix;
            // The caller's modifier comes first in the chain, so its constraints apply before the
            // column's own size and padding.
            Modifier columnModifier = PaddingKt.p(SizeKt.h(modifier2, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalTop = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column children stack from the top and align at the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalTop, alignment.getStart(), startRestartGroup, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            // Each layout node is emitted with the same sequence: verify the applier, start a
            // reusable node, create it on first composition or reuse it later, then push the
            // measure policy, composition locals, key hash and modifier into it. The node stays
            // open for children until its matching endNode.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.c(startRestartGroup);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;

            // Row of social network icons
            Modifier socialRowModifier = SizeKt.C(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            // Icons are centred both ways in the row; 54 is 6 in each of the first two slots,
            // marking both placement arguments as static.
            MeasurePolicy socialRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignment.getCenterVertically(), startRestartGroup, 54);
            int socialRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap socialRowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier socialRowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, socialRowModifier);
            Function0<ComposeUiNode> socialRowConstructor = node.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(socialRowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer socialRowUpdater = Updater.c(startRestartGroup);
            Updater.i(socialRowUpdater, socialRowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(socialRowUpdater, socialRowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(socialRowUpdater, socialRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(socialRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(socialRowUpdater, socialRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Each icon repeats one pattern: load the painter and description resources, attach
            // focus neighbours, remember a click lambda keyed on activity, emit the image, then
            // add a spacer. Reordering icons means updating the requesters passed to the
            // neighbours as well.
            Painter instagramIcon = PainterResources_androidKt.painterResource(DrawableIds.instagramIcon, startRestartGroup, 0);
            String instagramDescription = StringResources_androidKt.stringResource(ResourceIds2.instagramDescription, startRestartGroup, 0);
            // Arguments go self, preceding, following: instagram sits after the element before the
            // footer and before tikTok.
            Modifier instagramModifier = ConstrainKt.constrainRefs(companion, instagramFocusRequester, previousFocusRequester, tikTokFocusRequester);
            // The lambda captures activity, so it must be rebuilt when the Activity instance
            // changes; otherwise the cached lambda is reused and the click modifier gets the same
            // input. Remembered slots are read in call order, so adding or moving a remember call
            // here shifts every later slot.
            boolean instagramChanged = startRestartGroup.changedInstance(activity);
            Object instagramClick = startRestartGroup.rememberedValue();
            if (instagramChanged || instagramClick == Composer.Companion.getEmpty()) {
                instagramClick = (Function0<Unit>) () -> Footer$lambda$10$lambda$7(activity);
                startRestartGroup.updateRememberedValue(instagramClick);
            }
            // 15 marks the first four optional arguments of ClickableKt.p as defaulted, so only
            // the remembered click lambda is supplied.
            Modifier instagramClickable = ClickableKt.p(instagramModifier, false, null, null, null, (Function0<Unit>) instagramClick, 15, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(instagramIcon, instagramDescription, instagramClickable, null, null, 0.0F, null, startRestartGroup, painterStable, 120);
            // Spacers go only between icons; twitter has none after it, so the row ends on an
            // icon.
            float iconSpacing = 8;
            SpacerKt.Spacer(SizeKt.y(companion, Dp.h(iconSpacing)), startRestartGroup, 6);

            Painter tikTokIcon = PainterResources_androidKt.painterResource(DrawableIds.tikTokIcon, startRestartGroup, 0);
            String tikTokDescription = StringResources_androidKt.stringResource(ResourceIds2.tikTokDescription, startRestartGroup, 0);
            // tikTok sits between instagram and linkedin in the focus chain; each following icon
            // shifts this window along by one.
            Modifier tikTokModifier = ConstrainKt.constrainRefs(companion, tikTokFocusRequester, instagramFocusRequester, linkedinFocusRequester);
            boolean tikTokChanged = startRestartGroup.changedInstance(activity);
            Object tikTokClick = startRestartGroup.rememberedValue();
            if (tikTokChanged || tikTokClick == Composer.Companion.getEmpty()) {
                tikTokClick = (Function0<Unit>) () -> Footer$lambda$12$lambda$11(activity);
                startRestartGroup.updateRememberedValue(tikTokClick);
            }
            ImageKt.Image(tikTokIcon, tikTokDescription, ClickableKt.p(tikTokModifier, false, null, null, null, (Function0<Unit>) tikTokClick, 15, null), null, null, 0.0F, null, startRestartGroup, painterStable, 120);
            SpacerKt.Spacer(SizeKt.y(companion, Dp.h(iconSpacing)), startRestartGroup, 6);

            Painter linkedinIcon = PainterResources_androidKt.painterResource(DrawableIds.linkedinIcon, startRestartGroup, 0);
            String linkedinDescription = StringResources_androidKt.stringResource(ResourceIds2.linkedinDescription, startRestartGroup, 0);
            Modifier linkedinModifier = ConstrainKt.constrainRefs(companion, linkedinFocusRequester, tikTokFocusRequester, facebookFocusRequester);
            boolean linkedinChanged = startRestartGroup.changedInstance(activity);
            Object linkedinClick = startRestartGroup.rememberedValue();
            if (linkedinChanged || linkedinClick == Composer.Companion.getEmpty()) {
                linkedinClick = (Function0<Unit>) () -> Footer$lambda$14$lambda$13(activity);
                startRestartGroup.updateRememberedValue(linkedinClick);
            }
            ImageKt.Image(linkedinIcon, linkedinDescription, ClickableKt.p(linkedinModifier, false, null, null, null, (Function0<Unit>) linkedinClick, 15, null), null, null, 0.0F, null, startRestartGroup, painterStable, 120);
            SpacerKt.Spacer(SizeKt.y(companion, Dp.h(iconSpacing)), startRestartGroup, 6);

            Painter facebookIcon = PainterResources_androidKt.painterResource(DrawableIds.facebookIcon, startRestartGroup, 0);
            String facebookDescription = StringResources_androidKt.stringResource(ResourceIds2.facebookDescription, startRestartGroup, 0);
            Modifier facebookModifier = ConstrainKt.constrainRefs(companion, facebookFocusRequester, linkedinFocusRequester, twitterFocusRequester);
            boolean facebookChanged = startRestartGroup.changedInstance(activity);
            Object facebookClick = startRestartGroup.rememberedValue();
            if (facebookChanged || facebookClick == Composer.Companion.getEmpty()) {
                facebookClick = (Function0<Unit>) () -> Footer$lambda$16$lambda$15(activity);
                startRestartGroup.updateRememberedValue(facebookClick);
            }
            ImageKt.Image(facebookIcon, facebookDescription, ClickableKt.p(facebookModifier, false, null, null, null, (Function0<Unit>) facebookClick, 15, null), null, null, 0.0F, null, startRestartGroup, painterStable, 120);
            SpacerKt.Spacer(SizeKt.y(companion, Dp.h(iconSpacing)), startRestartGroup, 6);

            Painter twitterIcon = PainterResources_androidKt.painterResource(DrawableIds.twitterIcon, startRestartGroup, 0);
            String twitterDescription = StringResources_androidKt.stringResource(ResourceIds2.twitterDescription, startRestartGroup, 0);
            // twitter's following neighbour is the privacy policy link, which joins the icon row
            // to the text below it.
            Modifier twitterModifier = ConstrainKt.constrainRefs(companion, twitterFocusRequester, facebookFocusRequester, privacyPolicyFocusRequester);
            boolean twitterChanged = startRestartGroup.changedInstance(activity);
            Object twitterClick = startRestartGroup.rememberedValue();
            if (twitterChanged || twitterClick == Composer.Companion.getEmpty()) {
                twitterClick = (Function0<Unit>) () -> Footer$lambda$18$lambda$17(activity);
                startRestartGroup.updateRememberedValue(twitterClick);
            }
            ImageKt.Image(twitterIcon, twitterDescription, ClickableKt.p(twitterModifier, false, null, null, null, (Function0<Unit>) twitterClick, 15, null), null, null, 0.0F, null, startRestartGroup, painterStable, 120);
            // Closes the social row node, so the privacy text and bottom row become children of
            // the column instead.
            startRestartGroup.endNode();

            // Privacy policy link; focus moves on to logout when logged in, otherwise to the next element
            String privacyPolicy = StringResources_androidKt.stringResource(ResourceIds2.privacyPolicy, startRestartGroup, 0);
            // The following neighbour depends on loggedIn, matching whether the logout entry
            // exists in the bottom row.
            Modifier privacyModifier = ConstrainKt.constrainRefs(SizeKt.h(PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing20(), 1, null), 0.0F, 1, null), privacyPolicyFocusRequester, twitterFocusRequester, loggedIn ? logoutFocusRequester : nextFocusRequester);
            boolean privacyChanged = startRestartGroup.changedInstance(activity);
            Object privacyClick = startRestartGroup.rememberedValue();
            if (privacyChanged || privacyClick == Composer.Companion.getEmpty()) {
                privacyClick = (Function0<Unit>) () -> Footer$lambda$20$lambda$19(activity);
                startRestartGroup.updateRememberedValue(privacyClick);
            }
            Modifier privacyClickable = ClickableKt.p(privacyModifier, false, null, null, null, (Function0<Unit>) privacyClick, 15, null);
            // This lambda captures nothing, so it is remembered once with no keys and reused on
            // every later composition.
            Object clearSemantics = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (clearSemantics == composerCompanion.getEmpty()) {
                clearSemantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> Footer$lambda$22$lambda$21(receiver);
                startRestartGroup.updateRememberedValue(clearSemantics);
            }
            // clearAndSetSemantics clears the semantics of descendant nodes and sets only what the
            // remembered lambda provides on this link.
            Modifier privacyTextModifier = SemanticsModifierKt.clearAndSetSemantics(privacyClickable, (Function1<SemanticsPropertyReceiver, Unit>) clearSemantics);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int privacyAlign = textAlign.a();
            TextStyle privacyStyle = TypographyKt.getBodySmall(startRestartGroup, 0);
            // 384 is 6 in the third slot, marking the colour argument as static.
            TextKt.j(privacyPolicy, privacyTextModifier, ColorTokensKt.getTextPrimary(), null, 0L, null, null, null, 0L, null, TextAlign.h(privacyAlign), 0L, 0, false, 0, 0, null, privacyStyle, startRestartGroup, 384, 0, 130040);

            // Bottom row: optional logout button and version text
            Modifier bottomRowModifier = SizeKt.h(companion, 0.0F, 1, null);
            Alignment.Vertical bottomRowAlignment = alignment.getCenterVertically();
            // Bottom row children start at the leading edge and centre vertically; 48 is 6 in the
            // second slot, marking the vertical alignment as static.
            MeasurePolicy bottomRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), bottomRowAlignment, startRestartGroup, 48);
            int bottomRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap bottomRowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier bottomRowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, bottomRowModifier);
            Function0<ComposeUiNode> bottomRowConstructor = node.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(bottomRowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer bottomRowUpdater = Updater.c(startRestartGroup);
            Updater.i(bottomRowUpdater, bottomRowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(bottomRowUpdater, bottomRowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(bottomRowUpdater, bottomRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(bottomRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(bottomRowUpdater, bottomRowMaterialized, node.getSetModifier());
            // The two branches sit in replace groups with different keys, so toggling loggedIn
            // swaps the whole subtree and its remembered slots instead of mixing them.
            if (loggedIn) {
                startRestartGroup.startReplaceGroup(1176941350);
                // The logout entry takes weight 1, the same as the version text, so the two split
                // the row's width equally.
                Modifier logoutWeight = RowScope.weight$default(rowScope, SizeKt.h(companion, 0.0F, 1, null), 1.0F, false, 2, null);
                Object setSemantics = startRestartGroup.rememberedValue();
                if (setSemantics == composerCompanion.getEmpty()) {
                    setSemantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> Footer$lambda$26$lambda$23(receiver);
                    startRestartGroup.updateRememberedValue(setSemantics);
                }
                // The logout entry's focus neighbours are the privacy link before it and
                // nextFocusRequester after it.
                Modifier logoutModifier = ConstrainKt.constrainRefs(shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(logoutWeight, false, (Function1<SemanticsPropertyReceiver, Unit>) setSemantics, 1, null), logoutFocusRequester, privacyPolicyFocusRequester, nextFocusRequester);
                // 0x380 isolates the onLogoutClick slot; only value 256 (changedInstance saw a new
                // instance) forces a new click lambda. Example: an omitted handler gives 384,
                // which is not 256, so the remembered lambda stays.
                boolean onLogoutChanged = (dirty1 & 0x380) == 256;
                Object logoutClick = startRestartGroup.rememberedValue();
                if (onLogoutChanged || logoutClick == composerCompanion.getEmpty()) {
                    // The handler is copied into a local, so the lambda captures the one resolved
                    // for this composition.
                    Function0<Unit> logoutAction = onLogout;
                    logoutClick = (Function0<Unit>) () -> Footer$lambda$26$lambda$25(logoutAction);
                    startRestartGroup.updateRememberedValue(logoutClick);
                }
                Modifier logoutClickable = ClickableKt.p(logoutModifier, false, null, null, null, (Function0<Unit>) logoutClick, 15, null);
                // The click modifier is on this inner row holding both icon and label, so the
                // whole row acts as one logout target.
                MeasurePolicy logoutRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), startRestartGroup, 0);
                int logoutRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap logoutRowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier logoutRowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, logoutClickable);
                Function0<ComposeUiNode> logoutRowConstructor = node.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(logoutRowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer logoutRowUpdater = Updater.c(startRestartGroup);
                Updater.i(logoutRowUpdater, logoutRowMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(logoutRowUpdater, logoutRowLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(logoutRowUpdater, logoutRowKeyHash, node.getSetCompositeKeyHash());
                Updater.g(logoutRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(logoutRowUpdater, logoutRowMaterialized, node.getSetModifier());
                // The icon's content description is empty; painterStable | 0x30 adds 6 in the
                // second slot, marking that description argument as static.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.logoutIcon, startRestartGroup, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F, null, startRestartGroup, painterStable | 0x30, 120);
                String logoutText = StringResources_androidKt.stringResource(ResourceIds2.logout, startRestartGroup, 0);
                int logoutAlign = textAlign.f();
                TextStyle logoutStyle = TypographyKt.getBodySmall(startRestartGroup, 0);
                TextKt.j(logoutText, null, ColorTokensKt.getTextPrimary(), null, 0L, null, null, null, 0L, null, TextAlign.h(logoutAlign), 0L, 0, false, 0, 0, null, logoutStyle, startRestartGroup, 384, 0, 130042);
                // Closes the inner logout row before the replace group ends; end calls must mirror
                // the start calls in reverse.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // When logged out, a weighted spacer fills the half the logout entry would take,
                // keeping the version text in the same place.
                startRestartGroup.startReplaceGroup(1178102021);
                SpacerKt.Spacer(RowScope.weight$default(rowScope, SizeKt.h(companion, 0.0F, 1, null), 1.0F, false, 2, null), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            // Weight 1 here pairs with the logout entry or the spacer, so the version text always
            // gets half the row.
            Modifier versionModifier = RowScope.weight$default(rowScope, SizeKt.h(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            int versionAlign = textAlign.b();
            TextStyle versionStyle = TypographyKt.getBodySmallSemiBold(startRestartGroup, 0);
            TextKt.j(versionText, versionModifier, ColorsKt.getBlack(), null, 0L, null, null, null, 0L, null, TextAlign.h(versionAlign), 0L, 0, false, 0, 0, null, versionStyle, startRestartGroup, 0, 0, 130040);
            // The first endNode closes the bottom row and the second closes the outer column,
            // matching the two nodes still open.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier output; the raw arguments are kept so the restart lambda
            // can pass them on unchanged.
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            suffix = versionSuffix;
            onLogout = onLogoutClick;
        }
        // endRestartGroup returns a scope only when this composition can be invalidated; the
        // lambda registered on it replays the call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            final boolean loggedIn2 = loggedIn;
            final String str7 = suffix;
            final Function0<Unit> onLogout2 = onLogout;
            // The resolved modifier, loggedIn, suffix and handler are captured with the original
            // flag words and defaults, so a restart repeats the same default handling.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, changedFlags) -> Footer$lambda$28(modifier4, loggedIn2, str7, previousFocusRequester, instagramFocusRequester, tikTokFocusRequester, linkedinFocusRequester, facebookFocusRequester, twitterFocusRequester, privacyPolicyFocusRequester, logoutFocusRequester, nextFocusRequester, onLogout2, changed, changed1, defaults, scopeComposer, changedFlags));
        }
    }

    /**
     * Default logout handler; it does nothing.
     */
    private static final Unit Footer$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Opens the instagram URL resource in a custom tab; when the context was not an Activity, the
     * click does nothing. The next three handlers and the privacy handler follow the same pattern
     * with their own URL resources.
     */
    private static final Unit Footer$lambda$10$lambda$7(Activity $this$Footer_u24lambda_u2410_u24lambda_u247) {
        if ($this$Footer_u24lambda_u2410_u24lambda_u247 != null) {
            String string = $this$Footer_u24lambda_u2410_u24lambda_u247.getString(ResourceIds2.instagramUrl);
            // From Kotlin's view getString may return null, so a null result throws
            // NullPointerException here instead of reaching openCustomTab.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2410_u24lambda_u247, string);
        }
        return Unit.INSTANCE;
    }

    private static final Unit Footer$lambda$12$lambda$11(Activity $this$Footer_u24lambda_u2412_u24lambda_u2411) {
        if ($this$Footer_u24lambda_u2412_u24lambda_u2411 != null) {
            String string = $this$Footer_u24lambda_u2412_u24lambda_u2411.getString(ResourceIds2.tikTokUrl);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2412_u24lambda_u2411, string);
        }
        return Unit.INSTANCE;
    }

    private static final Unit Footer$lambda$14$lambda$13(Activity $this$Footer_u24lambda_u2414_u24lambda_u2413) {
        if ($this$Footer_u24lambda_u2414_u24lambda_u2413 != null) {
            String string = $this$Footer_u24lambda_u2414_u24lambda_u2413.getString(ResourceIds2.linkedinUrl);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2414_u24lambda_u2413, string);
        }
        return Unit.INSTANCE;
    }

    private static final Unit Footer$lambda$16$lambda$15(Activity $this$Footer_u24lambda_u2416_u24lambda_u2415) {
        if ($this$Footer_u24lambda_u2416_u24lambda_u2415 != null) {
            String string = $this$Footer_u24lambda_u2416_u24lambda_u2415.getString(ResourceIds2.facebookUrl);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2416_u24lambda_u2415, string);
        }
        return Unit.INSTANCE;
    }

    private static final Unit Footer$lambda$18$lambda$17(Activity $this$Footer_u24lambda_u2418_u24lambda_u2417) {
        if ($this$Footer_u24lambda_u2418_u24lambda_u2417 != null) {
            String string = $this$Footer_u24lambda_u2418_u24lambda_u2417.getString(ResourceIds2.twitterUrl);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2418_u24lambda_u2417, string);
        }
        return Unit.INSTANCE;
    }

    /**
     * Privacy policy handler, following the same null check and resource lookup as the icon
     * handlers.
     */
    private static final Unit Footer$lambda$20$lambda$19(Activity $this$Footer_u24lambda_u2420_u24lambda_u2419) {
        if ($this$Footer_u24lambda_u2420_u24lambda_u2419 != null) {
            String string = $this$Footer_u24lambda_u2420_u24lambda_u2419.getString(ResourceIds2.privacyPolicyUrl);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            IntentUtils.openCustomTab($this$Footer_u24lambda_u2420_u24lambda_u2419, string);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the only semantics property left on the privacy link after clearAndSetSemantics removed
     * the descendants' semantics.
     */
    private static final Unit Footer$lambda$22$lambda$21(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        SemanticsPropertiesKt.m0($this$clearAndSetSemantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Adds the same role property to the logout entry. Here semantics is used rather than
     * clearAndSetSemantics, so the entry's other semantics are kept.
     */
    private static final Unit Footer$lambda$26$lambda$23(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Invokes the handler captured when the click lambda was created.
     */
    private static final Unit Footer$lambda$26$lambda$25(Function0<Unit> $tmp0_rcvr) {
        $tmp0_rcvr.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it re-invokes Footer with the given composer. Bit 0 is set in the first flag
     * word so the call runs instead of skipping, and updateChangedFlags adjusts both words before
     * reuse.
     */
    private static final Unit Footer$lambda$28(Modifier modifier, boolean loggedIn, String versionSuffix, FocusRequester previousFocusRequester, FocusRequester instagramFocusRequester, FocusRequester tikTokFocusRequester, FocusRequester linkedinFocusRequester, FocusRequester facebookFocusRequester, FocusRequester twitterFocusRequester, FocusRequester privacyPolicyFocusRequester, FocusRequester logoutFocusRequester, FocusRequester nextFocusRequester, Function0<Unit> onLogoutClick, int changed, int changed1, int defaults, Composer composer, int force) {
        Footer(modifier, loggedIn, versionSuffix, previousFocusRequester, instagramFocusRequester, tikTokFocusRequester, linkedinFocusRequester, facebookFocusRequester, twitterFocusRequester, privacyPolicyFocusRequester, logoutFocusRequester, nextFocusRequester, onLogoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
