package dependents.composables;

import android.app.Activity;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.text.DateHelper;

import app.ui.util.IntentUtils;

import animation.ButtonsKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import e1.DividerKt;

import e2.Color;

import g3.TextStyle;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import java.util.List;

import kotlin.Unit;

import p1.ComposableLambdaKt;

import s10.Function0;
import s10.Function2;

import t10.Intrinsics;

import t3.Dp;

import u2.MeasurePolicy;

import ui.card.CardKt;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

import z0.TextKt;

public abstract class DependentsItemKt {
    /**
     * Shows one dependent as a card: the full name, a birthday row, a profiles title with one item
     * per profile, and a row with an external-link button and a support button.
     */
    public static final void DependentsItem(final UserAuthorizedBO dependent, final Function0<Unit> onSupportClick, final Composer composer, final int changed) {
        Intrinsics.j(dependent, "dependent");
        Intrinsics.j(onSupportClick, "onSupportClick");
        final Composer temp = composer.j(-850252927);
        int dirty = changed;
        // Bits 0x6 track dependent and bits 0x30 track onSupportClick. A field the caller left at
        // 0 is filled from E(): 4 or 32 when it returns true, 2 or 16 otherwise. A field the
        // caller set is kept as given.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (temp.E(dependent) ? 4 : 2));
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (temp.E(onSupportClick) ? 32 : 16);
        }
        // 0x13 keeps bit 0 plus the low bit of each field. dirty = 18 (2 | 16) gives false and 0.
        // Any dirty with bit 0 set, such as 19 on a rerun, gives true.
        if (temp.q((dirty & 0x13) != 18, 0x1 & dirty)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-850252927, dirty, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsItemCO (DependentsItem.kt:38)");
            }
            final Object context = temp.o(AndroidCompositionLocals_androidKt.d());
            // Any value that is not an Activity, null included, leaves activity null.
            // openExternalAction then does nothing when the button is tapped.
            final Activity activity = (context instanceof Activity) ? ((Activity)context) : null;
            final float spacing4 = DimensionsKt.getSpacing4();
            final float spacing8 = DimensionsKt.getSpacing8();
            final long cardColor = ColorsKt.getAccent();
            // Mask 228 (binary 11100100) defaults the third, sixth, seventh and eighth arguments,
            // so only the colour, the two Dp values and the content lambda are supplied.
            CardKt.MaterialCard(PaddingKt.o(SizeKt.h(Modifier.a_5, 0.0F, 1, null), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8()), Color.j(cardColor), null, Dp.d(spacing8), Dp.d(spacing4), null, null, null, ComposableLambdaKt.e(-1060772455, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(final Composer cardComposer, final Integer cardChanged) {
                    // Only a value of exactly 2 in the low two bits of cardChanged gives false.
                    if (cardComposer.q((cardChanged & 0x3) != 2, cardChanged & 0x1)) {
                        if (ComposerKt.j()) {
                            ComposerKt.n(-1060772455, cardChanged, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.DependentsItemCO.<anonymous> (DependentsItem.kt:50)");
                        }
                        // modifier stays bare so every child starts its own chain from it.
                        final Modifier modifier = Modifier.a_5;
                        final Modifier modifier2 = SizeKt.h(modifier, 0.0F, 1, null);
                        final Arrangement arrangement = Arrangement.a;
                        final MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.n(), Alignment.a.k(), cardComposer, 0);
                        final int columnKeyHash = Long.hashCode(ComposablesKt.b(cardComposer, 0));
                        final CompositionLocalMap columnLocalMap = cardComposer.s();
                        final Modifier columnMaterialized = ComposedModifierKt.f(cardComposer, modifier2);
                        final Function0<ComposeUiNode> columnFactory = ComposeUiNode.l.b();
                        if (cardComposer.l() == null) {
                            ComposablesKt.d();
                        }
                        cardComposer.J();
                        if (cardComposer.g()) {
                            cardComposer.V(columnFactory);
                        }
                        else {
                            cardComposer.t();
                        }
                        final Composer columnUpdater = Updater.c(cardComposer);
                        Updater.i(columnUpdater, columnMeasurePolicy, (Function2)ComposeUiNode.l.f());
                        Updater.i(columnUpdater, columnLocalMap, (Function2)ComposeUiNode.l.h());
                        final Function2 setCompositeKeyHash = ComposeUiNode.l.c();
                        Updater.d(columnUpdater, columnKeyHash, setCompositeKeyHash);
                        Updater.g(columnUpdater, (Function2)ComposeUiNode.l.a());
                        Updater.i(columnUpdater, columnMaterialized, (Function2)ComposeUiNode.l.g());
                        final ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The parts are joined with single spaces, so an empty second last name
                        // leaves a trailing space.
                        final String fullName = dependent.getName() + ' ' + dependent.getLastName() + ' ' + dependent.getSecondLastName();
                        final TextStyle style = TextStyle.c(TypographyKt.getTitle(cardComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        // Mask 8 (binary 1000) defaults only the fourth float. The first three all
                        // get getSpacing16.
                        final Modifier modifier3 = PaddingKt.r(modifier, DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), 0.0f, 8, null);
                        TextKt.i(fullName, modifier3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, cardComposer, 0, 0, 65532);
                        SpacerKt.a(PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), cardComposer, 0);
                        final long veryFaintGray1 = ColorsKt.getVeryFaintGray();
                        DividerKt.e(PaddingKt.p(SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing1()), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, veryFaintGray1, cardComposer, 0, 2);
                        final Modifier modifier8 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                        final MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.m(), Alignment.a.i(), cardComposer, 48);
                        final int rowKeyHash = Long.hashCode(ComposablesKt.b(cardComposer, 0));
                        final CompositionLocalMap rowLocalMap = cardComposer.s();
                        final Modifier rowMaterialized = ComposedModifierKt.f(cardComposer, modifier8);
                        final Function0<ComposeUiNode> rowFactory = ComposeUiNode.l.b();
                        if (cardComposer.l() == null) {
                            ComposablesKt.d();
                        }
                        cardComposer.J();
                        if (cardComposer.g()) {
                            cardComposer.V(rowFactory);
                        }
                        else {
                            cardComposer.t();
                        }
                        final Composer rowUpdater = Updater.c(cardComposer);
                        Updater.i(rowUpdater, rowMeasurePolicy, (Function2)ComposeUiNode.l.f());
                        Updater.i(rowUpdater, rowLocalMap, (Function2)ComposeUiNode.l.h());
                        final Function2 setCompositeKeyHash2 = ComposeUiNode.l.c();
                        Updater.d(rowUpdater, rowKeyHash, setCompositeKeyHash2);
                        Updater.g(rowUpdater, (Function2)ComposeUiNode.l.a());
                        Updater.i(rowUpdater, rowMaterialized, (Function2)ComposeUiNode.l.g());
                        final RowScopeInstance birthdayRowScope = RowScopeInstance.a;
                        final String label = StringResources_androidKt.b(ResourceIds2.birthdayLabel, cardComposer, 0);
                        final TextStyle style2 = TextStyle.c(TypographyKt.getCaption(cardComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        // Mask 11 (binary 1011) keeps only the third float for the label. Mask 14
                        // (binary 1110) keeps only the first float for the date, so the spacing4
                        // sits between the two cells.
                        final Modifier modifier10 = PaddingKt.r(r3_2.c(birthdayRowScope, modifier, 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null);
                        TextKt.i(label, modifier10, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, cardComposer, 0, 0, 65532);
                        final String formatDateMadrid = DateHelper.formatDateMadrid(dependent.getBirthday());
                        final TextStyle style3 = TextStyle.c(TypographyKt.getCaption(cardComposer, 0), ColorsKt.getOutline(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier12 = PaddingKt.r(r3_2.c(birthdayRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null);
                        TextKt.i(formatDateMadrid, modifier12, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, cardComposer, 0, 0, 65532);
                        // This w() ends the birthday row's J(). The column's own w() is the last
                        // one in this lambda.
                        cardComposer.w();
                        SpacerKt.a(PaddingKt.r(modifier, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null), cardComposer, 0);
                        final long veryFaintGray2 = ColorsKt.getVeryFaintGray();
                        DividerKt.e(PaddingKt.p(SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing1()), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, veryFaintGray2, cardComposer, 0, 2);
                        final String text = StringResources_androidKt.b(ResourceIds2.profilesTitle, cardComposer, 0);
                        final TextStyle style4 = TextStyle.c(TypographyKt.getSubtitle(cardComposer, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        final Modifier modifier14 = PaddingKt.r(PaddingKt.p(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing12(), 0.0f, 0.0f, 13, null);
                        TextKt.i(text, modifier14, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, cardComposer, 0, 0, 65532);
                        // A null list and an empty list both show the profiles title with no items
                        // below it.
                        final List<UserProfileBO> profiles = dependent.getProfiles();
                        if (profiles != null) {
                            // Each branch opens with its own X key, and the shared Q() after the
                            // if ends it, so both paths make the same number of X and Q calls. The
                            // non-null path adds one inner X/Q pair around the loop.
                            cardComposer.X(770332585);
                            cardComposer.X(-1222075790);
                            for (final UserProfileBO profile : profiles) {
                                DependentsProfileItemKt.DependentsProfileItem(profile, cardComposer, 0);
                            }
                            cardComposer.Q();
                        }
                        else {
                            cardComposer.X(770332584);
                        }
                        cardComposer.Q();
                        // Mask 1 defaults the first float, so only getSpacing12 is given.
                        final Modifier modifier16 = PaddingKt.p(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing12(), 1, null);
                        final MeasurePolicy buttonsMeasurePolicy = RowKt.b(Arrangement.a.m(), Alignment.a.l(), cardComposer, 0);
                        final int buttonsKeyHash = Long.hashCode(ComposablesKt.b(cardComposer, 0));
                        final CompositionLocalMap buttonsLocalMap = cardComposer.s();
                        final Modifier buttonsMaterialized = ComposedModifierKt.f(cardComposer, modifier16);
                        final Function0<ComposeUiNode> buttonsFactory = ComposeUiNode.l.b();
                        if (cardComposer.l() == null) {
                            ComposablesKt.d();
                        }
                        cardComposer.J();
                        if (cardComposer.g()) {
                            cardComposer.V(buttonsFactory);
                        }
                        else {
                            cardComposer.t();
                        }
                        final Composer buttonsUpdater = Updater.c(cardComposer);
                        Updater.i(buttonsUpdater, buttonsMeasurePolicy, (Function2)ComposeUiNode.l.f());
                        Updater.i(buttonsUpdater, buttonsLocalMap, (Function2)ComposeUiNode.l.h());
                        final Function2 setCompositeKeyHash3 = ComposeUiNode.l.c();
                        Updater.d(buttonsUpdater, buttonsKeyHash, setCompositeKeyHash3);
                        Updater.g(buttonsUpdater, (Function2)ComposeUiNode.l.a());
                        Updater.i(buttonsUpdater, buttonsMaterialized, (Function2)ComposeUiNode.l.g());
                        final RowScopeInstance buttonsRowScope = RowScopeInstance.a;
                        final String actionTarget = StringResources_androidKt.b(ResourceIds2.externalActionTarget, cardComposer, 0);
                        final String text2 = StringResources_androidKt.b(ResourceIds2.externalActionButton, cardComposer, 0);
                        final int actionIcon = DrawableIds.externalActionIcon;
                        final Modifier modifier17 = PaddingKt.r(r3_2.c(buttonsRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing4(), 0.0f, 10, null);
                        // This uses | rather than ||, so W(actionTarget) runs even when
                        // E(activity) is true. Both calls happen on every pass.
                        final boolean actionChanged = cardComposer.E(activity) | cardComposer.W(actionTarget);
                        Object rememberedAction = cardComposer.C();
                        // A new lambda is made only when E or W returned true, or when C()
                        // returned Composer.a.a(). Otherwise the lambda from C() is reused, so the
                        // button keeps the same callback instance.
                        if (actionChanged || rememberedAction == Composer.a.a()) {
                            // The lambda captures activity and actionTarget. That is why both are
                            // checked above before reusing it.
                            final Function0<Unit> openAction = () -> DependentsItemKt.openExternalAction(activity, actionTarget);
                            cardComposer.u(openAction);
                            rememberedAction = openAction;
                        }
                        ButtonsKt.IconTextButton((Function0)rememberedAction, modifier17, text2, actionIcon, cardComposer, 0, 0);
                        final String secondaryButtonText = StringResources_androidKt.b(ResourceIds2.supportButton, cardComposer, 0);
                        final Modifier modifier19 = PaddingKt.r(r3_2.c(buttonsRowScope, modifier, 1.0f, false, 2, null), DimensionsKt.getSpacing4(), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 10, null);
                        final boolean supportChanged = cardComposer.W(onSupportClick);
                        Object rememberedSupport = cardComposer.C();
                        if (supportChanged || rememberedSupport == Composer.a.a()) {
                            // This lambda captures onSupportClick, so it is rebuilt whenever
                            // W(onSupportClick) returns true.
                            final Function0<Unit> supportAction = () -> DependentsItemKt.invokeSupportClick(onSupportClick);
                            cardComposer.u(supportAction);
                            rememberedSupport = supportAction;
                        }
                        // The trailing mask is 0, so all four values given here are used.
                        ButtonsKt.SecondaryButton((Function0)rememberedSupport, modifier19, secondaryButtonText, true, cardComposer, 3072, 0);
                        // Ends the buttons row, then the column opened at the top of this lambda.
                        // This reverses the J() order, and swapping these breaks the nesting.
                        cardComposer.w();
                        cardComposer.w();
                        if (ComposerKt.j()) {
                            ComposerKt.m();
                        }
                    }
                    else {
                        cardComposer.N();
                    }
                    return Unit.a;
                }
            }, temp, 54), temp, 100663296, 228);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }
        else {
            temp.N();
        }
        final ScopeUpdateScope scopeUpdateScope = temp.m();
        if (scopeUpdateScope != null) {
            // Re-run this composable when its scope is invalidated.
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // changed | 0x1 sets bit 0, so on the rerun the dirty check is true. For example,
                // 18 becomes 19.
                DependentsItemKt.DependentsItem(dependent, onSupportClick, nextComposer, RecomposeScopeImplKt.a(changed | 0x1));
                return Unit.a;
            });
        }
    }

    /**
     * Opens the target only when activity is non-null; otherwise the tap has no effect.
     */
    private static final Unit openExternalAction(final Activity activity, final String target) {
        if (activity != null) {
            IntentUtils.openTarget(activity, target);
        }
        return Unit.a;
    }

    /**
     * Calls the captured onSupportClick. The remembered lambda above delegates here.
     */
    private static final Unit invokeSupportClick(final Function0<Unit> onSupportClick) {
        onSupportClick.invoke();
        return Unit.a;
    }
}
