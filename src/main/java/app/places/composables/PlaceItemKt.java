/*
 * Draws the cards and the drop-down menu for a list of places in Jetpack Compose. placeCard shows
 * a place name beside an icon picked from its primary and secondary flags. placeMenu lists edit
 * and delete actions for one PlaceBO. addNewPlaceCard and addPlaceCard draw cards that only run a
 * click callback. Each public function follows the Compose restart-group protocol: it records
 * which arguments changed in a dirty mask, may skip its body, fills omitted arguments from
 * remembered no-op lambdas, emits content through a remembered composable lambda, and registers an
 * update* helper so the runtime can re-run it with the same arguments.
 */
package app.places.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.places2.PlaceEditAction;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import shrunk.androidx.compose.material3.AndroidMenu_androidKt;
import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members and is never instantiated; every public entry point must be called
 * during composition with the active Composer.
 */
public abstract class PlaceItemKt {
    /**
     * changed carries the caller's per-argument change bits, three per argument from bit 1 upward,
     * with bit 0 meaning the body must run. Bits 2, 4, 8 and 16 of defaults mark isPrimary,
     * isSecondary, onClick and onLongClick as omitted; placeName has no default.
     */
    public static final void placeCard(String placeName, boolean isPrimary, boolean isSecondary, Function0 onClick, Function0 onLongClick, Composer composer, int changed, int defaults) {
        int dirty;
        Function0 clickAction;
        Function0 longClickAction;
        boolean primary;
        boolean secondary;
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        // The same key is passed to traceEventStart below, so a trace can be matched to this
        // group.
        Composer restartComposer = composer.startRestartGroup(-1064728470);
        // Record which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // A slot value of 4 means the argument differs from the last composition and 2 means
            // it is equal, so a new placeName gives 4 | changed in bits 1 and 2.
            dirty = (restartComposer.changed(placeName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument gets the value 6 in its slot (48 here). Its bit 4 is then set, as
        // for an unchanged argument, so defaults alone never force the body to run.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(isPrimary) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isSecondary) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every argument equal and bit 0 clear. If only
        // placeName changed, dirty holds 9364, and 9364 & 9363 is 9360, which is not 9362, so the
        // body runs.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Omitted flags resolve to false, so a call that gives neither flag draws the plain
            // place icon.
            primary = (defaults & 2) != 0 ? false : isPrimary;
            secondary = (defaults & 4) != 0 ? false : isSecondary;
            // The two default lambdas use successive remembered slots, so the check for onClick
            // must stay ahead of the one for onLongClick. Otherwise the slots swap between
            // compositions.
            if ((defaults & 8) != 0) {
                Object remembered = restartComposer.rememberedValue();
                // The empty marker appears only on the first composition of this slot. Later
                // passes reuse the stored no-op, so its identity stays stable and children do not
                // see a changed callback.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.defaultAction();
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            } else {
                clickAction = onClick;
            }
            if ((defaults & 16) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.defaultDismiss();
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                longClickAction = (Function0) remembered;
            } else {
                longClickAction = onLongClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1064728470, dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.PlaceCardCO (PlaceItem.kt:46)");
            }
            // The same modifier chain is built in addPlaceCard and addNewPlaceCard. Only here are
            // both callbacks passed straight into it rather than through a remembered wrapper.
            Modifier cardModifier = ClickableKt.u(PaddingKt.r(PaddingKt.r(PaddingKt.p(SizeKt.C(SizeKt.G(Modifier.Companion, null, false, 3, null), null, false, 3, null), 0.0f, DimensionsKt.getSpacing4(), 1, null), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), false, null, null, null, longClickAction, null, false, null, clickAction, 239, null);
            Dp radius = shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(30));
            Dp spacing = shrunk.androidx.compose.ui.unit.Dp.d(DimensionsKt.getSpacing4());
            // The card body is a remembered composable lambda. It captures the resolved flags and
            // placeName, and the runtime calls it back as placeCardContent with its own composer
            // and change bits.
            CardsKt.MaterialCard(cardModifier, null, null, radius, spacing, null, null, null, ComposableLambdaKt.rememberComposableLambda(403852418, true, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.placeCardContent(primary, secondary, placeName, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            }, restartComposer, 54), restartComposer, 100666368, 230);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the group is skipped the resolved values are not computed, so the raw
            // parameters are copied into the locals the restart lambda captures.
            restartComposer.skipToGroupEnd();
            primary = isPrimary;
            secondary = isSecondary;
            clickAction = onClick;
            longClickAction = onLongClick;
        }
        // endRestartGroup returns null when nothing was read that could invalidate this scope.
        // Then no restart lambda is needed.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda passes the original defaults mask, so omitted arguments resolve
            // again to the same no-ops and false flags on re-entry.
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.updatePlaceCard(placeName, primary, secondary, clickAction, longClickAction, changed, defaults, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            });
        }
    }

    /**
     * Default for onClick when the caller omits it; clicking does nothing.
     */
    private static final Unit defaultAction() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onLongClick when the caller omits it; a long click does nothing.
     */
    private static final Unit defaultDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the card's inner row by hand: icon, gap, then the name as text.
     */
    private static final Unit placeCardContent(boolean isPrimary, boolean isSecondary, String placeName, Composer composer, int changed) {
        // The row reads no tracked argument bits other than 0 and 1. A value of 2 with bit 0 clear
        // lets the composer reuse the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(403852418, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.PlaceCardCO.<anonymous> (PlaceItem.kt:62)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(BackgroundKt.d(companion, ColorsKt.getWhite(), null, 2, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // The row lays out children from the start edge and centres them vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // The 64-bit composite key is folded to an int with Long.hashCode before it is handed
            // to the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // A missing applier means the code is running outside a UI composition. invalidApplier
            // is called instead of emitting a node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created from the companion constructor. On
            // later passes useNode reuses the existing one, so the node is not rebuilt on each
            // recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier computed above are
            // handed to the node through the ComposeUiNode.Companion setters.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon;
            // isPrimary wins over isSecondary. With both true the primary icon is drawn, and with
            // both false the plain icon. Each branch has its own replace-group key, so switching
            // flags does not mix up their painter state.
            if (isPrimary) {
                composer.startReplaceGroup(-1551669324);
                icon = PainterResources_androidKt.painterResource(DrawableIds.primaryPlaceIcon, composer, 0);
                composer.endReplaceGroup();
            } else if (isSecondary) {
                composer.startReplaceGroup(-1551666988);
                icon = PainterResources_androidKt.painterResource(DrawableIds.secondaryPlaceIcon, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1551664712);
                icon = PainterResources_androidKt.painterResource(DrawableIds.placeIcon, composer, 0);
                composer.endReplaceGroup();
            }
            IconKt.d(icon, null, null, 0L, composer, Painter.$stable | 48, 12);
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getSpacing4()), composer, 0);
            // The place name is drawn with the body-medium style of the app theme.
            TextKt.j(placeName, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 24576, 114686);
            // Closes the node opened by startReusableNode. The icon, spacer and text emitted in
            // between become its children.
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
     * Restart entry for placeCard. Setting bit 0 of changed forces the body to run when the
     * runtime invalidates this scope. The recomposeChanged argument is not used.
     */
    private static final Unit updatePlaceCard(String placeName, boolean isPrimary, boolean isSecondary, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        placeCard(placeName, isPrimary, isSecondary, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * place, onDismissRequest, onEditPlace and onDeletePlace must be non-null, which the checks
     * below enforce. There is no defaults mask, so every argument must be given.
     */
    public static final void placeMenu(PlaceBO place, boolean expanded, Function0 onDismissRequest, Function1 onEditPlace, Function1 onDeletePlace, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onEditPlace, "onEditPlace");
        Intrinsics.checkNotNullParameter(onDeletePlace, "onDeletePlace");
        Composer restartComposer = composer.startRestartGroup(2087974296);
        // place and the three callbacks are compared by instance, and expanded is compared by
        // value.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(place) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onEditPlace) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onDeletePlace) ? 16384 : 8192;
        }
        // Uses the same test as placeCard: the body is skipped only when all five slots report
        // equal and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2087974296, dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.PlaceMenu (PlaceItem.kt:195)");
            }
            // The list order fixes the item order in the menu and the order of the remembered
            // slots in placeMenuContent.
            final List actions = CollectionsKt.listOf(PlaceEditAction.EDIT_PLACE, PlaceEditAction.DELETE_PLACE);
            // (dirty >> 3) & 126 moves the change bits of expanded (bits 4 to 6) and
            // onDismissRequest (bits 7 to 9) down into slots 1 to 3 and 4 to 6, matching their
            // place as the first two arguments of the menu call. For example, expanded changed
            // (32) becomes 4 after the shift.
            AndroidMenu_androidKt.d(expanded, onDismissRequest, SizeKt.h(BackgroundKt.d(Modifier.Companion, ColorsKt.getWhite(), null, 2, null), 0.0f, 1, null), 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1899536877, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerObject, Object changedObject) {
                    return PlaceItemKt.placeMenuContent(actions, onEditPlace, place, onDeletePlace, onDismissRequest, (ColumnScope) scope, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            }, restartComposer, 54), restartComposer, (dirty >> 3) & 126, 48, 2040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.updatePlaceMenu(place, expanded, onDismissRequest, onEditPlace, onDeletePlace, changed, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            });
        }
    }

    /**
     * Emits one item for each action in order. The ColumnScope receiver is checked non-null but
     * not otherwise used.
     */
    private static final Unit placeMenuContent(List actions, Function1 onEditPlace, PlaceBO place, Function1 onDeletePlace, Function0 onDismissRequest, ColumnScope $this$DropdownMenu, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // Only bits 0 and 4 are tested. The value 16 alone reports nothing changed, so the items
        // can be skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899536877, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.PlaceMenu.<anonymous> (PlaceItem.kt:206)");
            }
            // Each pass uses the next remembered slots, so adding, removing or reordering actions
            // shifts the slots between compositions.
            for (PlaceEditAction action : (List<PlaceEditAction>) actions) {
                // The item label lambda captures only the action and is rendered by
                // placeMenuItemContent.
                ComposableLambda itemText = ComposableLambdaKt.rememberComposableLambda(-755290968, true, new Function2() {
                    @Override
                    public final Object invoke(Object composerObject, Object changedObject) {
                        return PlaceItemKt.placeMenuItemContent(action, (Composer) composerObject, ((Integer) changedObject).intValue());
                    }
                }, composer, 54);
                // Any change in the action, the place or one of the three callbacks marks the
                // click handler stale. The ordinal is compared rather than the enum instance.
                boolean invalid = composer.changed(action.ordinal()) | composer.changed(onEditPlace) | composer.changedInstance(place) | composer.changed(onDeletePlace) | composer.changed(onDismissRequest);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt when something it captures changed or on first
                // composition. Otherwise the stored instance is reused, so the item sees a stable
                // callback.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    Function0 onItemClick = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.onPlaceMenuItemClick(action, onEditPlace, place, onDeletePlace, onDismissRequest);
                        }
                    };
                    composer.updateRememberedValue(onItemClick);
                    remembered = onItemClick;
                }
                shrunk.androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(itemText, (Function0) remembered, null, null, null, false, null, null, null, composer, 6, 508);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one menu row: the action's icon, then its title in the error colour, filling the rest
     * of the row.
     */
    private static final Unit placeMenuItemContent(PlaceEditAction action, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-755290968, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.PlaceMenu.<anonymous>.<anonymous>.<anonymous> (PlaceItem.kt:216)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.n(SizeKt.h(BackgroundKt.d(companion, ColorsKt.getWhite(), null, 2, null), 0.0f, 1, null), DimensionsKt.getSpacing20());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon comes from the action's own icon resource and has an empty content
            // description.
            ImageKt.Image(PainterResources_androidKt.painterResource(action.getIconRes(), composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.getSpacing12(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            // The title string is looked up from the action's title resource, so each
            // PlaceEditAction supplies its own text.
            String title = StringResources_androidKt.stringResource(action.getTitleRes(), composer, 0);
            TextStyle style = TypographyKt.getBodyLarge(composer, 0);
            long color = ColorsKt.getError();
            TextKt.j(title, RowScope.c(rowScope, companion, 1.0f, false, 2, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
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
     * Runs the callback that matches the chosen action with the current place, then closes the
     * menu.
     */
    private static final Unit onPlaceMenuItemClick(PlaceEditAction action, Function1 onEditPlace, PlaceBO place, Function1 onDeletePlace, Function0 onDismissRequest) {
        // A null action throws NullPointerException here before any callback runs.
        switch (action) {
            case EDIT_PLACE:
                onEditPlace.invoke(place);
                break;
            case DELETE_PLACE:
                onDeletePlace.invoke(place);
                break;
            // Reached only by an enum constant other than EDIT_PLACE and DELETE_PLACE. It throws
            // before onDismissRequest runs, so the menu stays open.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Runs after the edit or delete callback. If that callback throws, the dismiss is skipped.
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for placeMenu. It forces the body to run by setting bit 0, and ignores
     * recomposeChanged.
     */
    private static final Unit updatePlaceMenu(PlaceBO place, boolean expanded, Function0 onDismissRequest, Function1 onEditPlace, Function1 onDeletePlace, int changed, Composer composer, int recomposeChanged) {
        placeMenu(place, expanded, onDismissRequest, onEditPlace, onDeletePlace, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of defaults marks onClick as omitted, in which case a remembered no-op is used.
     */
    public static final void addNewPlaceCard(Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty;
        Function0 clickAction;
        Composer restartComposer = composer.startRestartGroup(134246776);
        // An omitted onClick gets the static slot value 6, so it is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one argument the test is on bits 0 and 1 only. The value 2 means onClick is
        // unchanged and bit 0 is clear, so the body can be skipped.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if ((defaults & 1) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.noOpAddClick();
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            } else {
                clickAction = onClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(134246776, dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.AddNewPlaceCardCO (PlaceItem.kt:149)");
            }
            Modifier cardModifier = PaddingKt.r(PaddingKt.r(PaddingKt.p(SizeKt.C(SizeKt.G(Modifier.Companion, null, false, 3, null), null, false, 3, null), 0.0f, DimensionsKt.getSpacing4(), 1, null), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            // The wrapper is rebuilt only when onClick reported a change (slot value 4). For a
            // defaulted onClick the slot holds 6 or more, so (dirty & 14) is never 4 and the first
            // wrapper is kept.
            boolean invalid = (dirty & 14) == 4;
            Object onCardClick = restartComposer.rememberedValue();
            // The wrapper captures clickAction. Reusing it while onClick is unchanged keeps the
            // clickable modifier's callback the same instance across recompositions.
            if (invalid || onCardClick == Composer.Companion.getEmpty()) {
                onCardClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PlaceItemKt.addNewPlaceCard$lambda$0(clickAction);
                    }
                };
                restartComposer.updateRememberedValue(onCardClick);
            }
            // The card content is the shared lambda held by PlaceItemComposables, so nothing from
            // this call's arguments reaches the content.
            CardsKt.MaterialCard(shrunk.androidx.compose.foundation.ClickableKt.p(cardModifier, false, null, null, null, (Function0) onCardClick, 15, null), null, null, shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(30)), shrunk.androidx.compose.ui.unit.Dp.d(DimensionsKt.getSpacing4()), null, null, null, PlaceItemComposables.INSTANCE.getLambda_504619936(), restartComposer, 100666368, 230);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the restart lambda needs onClick, so it is copied
            // unchanged.
            restartComposer.skipToGroupEnd();
            clickAction = onClick;
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.updateAddNewPlaceCard(clickAction, changed, defaults, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            });
        }
    }

    /**
     * Default for addNewPlaceCard's onClick; a click does nothing.
     */
    private static final Unit noOpAddClick() {
        return Unit.INSTANCE;
    }

    /**
     * Click wrapper remembered by addNewPlaceCard; it forwards to the current onClick.
     */
    private static final Unit addNewPlaceCard$lambda$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for addNewPlaceCard. It re-applies the original defaults and forces the body
     * to run.
     */
    private static final Unit updateAddNewPlaceCard(Function0 onClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        addNewPlaceCard(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bits 1, 2 and 4 of defaults mark isAlternate, onClick and onAlternateClick as omitted.
     * isAlternate chooses which callback a click runs and which icon and label are shown.
     */
    public static final void addPlaceCard(boolean isAlternate, Function0 onClick, Function0 onAlternateClick, Composer composer, int changed, int defaults) {
        int dirty;
        Function0 clickAction;
        Function0 alternateClickAction;
        boolean alternate;
        Composer restartComposer = composer.startRestartGroup(2074081366);
        // An omitted isAlternate gets the static slot value 6, so the composer does not compare
        // it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isAlternate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onAlternateClick) ? 256 : 128;
        }
        // 147 covers bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128, all
        // equal, which is the only case where the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // An omitted isAlternate resolves to false, so the plain add icon and text are shown
            // and clicks go to onClick.
            alternate = (defaults & 1) != 0 ? false : isAlternate;
            // As in placeCard, the two default lambdas use successive remembered slots, so their
            // order must not change.
            if ((defaults & 2) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.noOpDelete();
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
            } else {
                clickAction = onClick;
            }
            if ((defaults & 4) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PlaceItemKt.noOpEditClick();
                        }
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                alternateClickAction = (Function0) remembered;
            } else {
                alternateClickAction = onAlternateClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074081366, dirty, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.AddPlaceCardCO (PlaceItem.kt:95)");
            }
            Modifier cardModifier = PaddingKt.r(PaddingKt.r(PaddingKt.p(SizeKt.C(SizeKt.G(Modifier.Companion, null, false, 3, null), null, false, 3, null), 0.0f, DimensionsKt.getSpacing4(), 1, null), DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null);
            // The wrapper is rebuilt when isAlternate (slot 1), onClick (slot 2) or
            // onAlternateClick (slot 3) reports the value 4. For example, flipping isAlternate
            // alone gives dirty & 14 equal to 4.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256) | ((dirty & 112) == 32);
            Object onCardClick = restartComposer.rememberedValue();
            // The wrapper captures the resolved flag and both callbacks. Keeping it while they are
            // unchanged keeps the clickable callback stable.
            if (invalid || onCardClick == Composer.Companion.getEmpty()) {
                onCardClick = new Function0() {
                    @Override
                    public final Object invoke() {
                        return PlaceItemKt.addPlaceCard$lambda$2(alternate, alternateClickAction, clickAction);
                    }
                };
                restartComposer.updateRememberedValue(onCardClick);
            }
            Modifier clickableModifier = shrunk.androidx.compose.foundation.ClickableKt.p(cardModifier, false, null, null, null, (Function0) onCardClick, 15, null);
            Dp radius = shrunk.androidx.compose.ui.unit.Dp.d(shrunk.androidx.compose.ui.unit.Dp.h(30));
            Dp spacing = shrunk.androidx.compose.ui.unit.Dp.d(DimensionsKt.getSpacing4());
            // The card body captures only the resolved flag. Changing a callback therefore
            // rebuilds the click wrapper but not the content lambda.
            CardsKt.MaterialCard(clickableModifier, null, null, radius, spacing, null, null, null, ComposableLambdaKt.rememberComposableLambda(2010914926, true, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.addPlaceCardContent(alternate, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            }, restartComposer, 54), restartComposer, 100666368, 230);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the raw arguments are copied so the restart lambda can
            // pass them back with the original defaults.
            restartComposer.skipToGroupEnd();
            alternate = isAlternate;
            clickAction = onClick;
            alternateClickAction = onAlternateClick;
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    return PlaceItemKt.updateAddPlaceCard(alternate, clickAction, alternateClickAction, changed, defaults, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            });
        }
    }

    /**
     * Default stored for onAlternateClick when the caller omits it; a click does nothing.
     */
    private static final Unit noOpEditClick() {
        return Unit.INSTANCE;
    }

    /**
     * Runs exactly one callback per click: onAlternateClick when the flag is true, otherwise
     * onClick.
     */
    private static final Unit addPlaceCard$lambda$2(boolean isAlternate, Function0 onAlternateClick, Function0 onClick) {
        if (isAlternate) {
            onAlternateClick.invoke();
        } else {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the add card's row. The flag picks both the icon and the label, each in its own
     * replace group.
     */
    private static final Unit addPlaceCardContent(boolean isAlternate, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2010914926, changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.places.composables.AddPlaceCardCO.<anonymous> (PlaceItem.kt:113)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(BackgroundKt.d(companion, ColorsKt.getWhite(), null, 2, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter icon;
            // Two different replace-group keys keep the painter state of each branch apart when
            // isAlternate flips.
            if (isAlternate) {
                composer.startReplaceGroup(-541482852);
                icon = PainterResources_androidKt.painterResource(DrawableIds.addPlaceAlternateIcon, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-541393572);
                icon = PainterResources_androidKt.painterResource(DrawableIds.addPlaceIcon, composer, 0);
                composer.endReplaceGroup();
            }
            IconKt.d(icon, null, null, 0L, composer, Painter.$stable | 48, 12);
            String label;
            // The label uses a separate pair of groups after the icon, so the icon choice and the
            // text choice each keep their own slot positions.
            if (isAlternate) {
                composer.startReplaceGroup(-541162157);
                label = StringResources_androidKt.stringResource(ResourceIds2.addPlaceAlternateText, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-541063794);
                label = StringResources_androidKt.stringResource(ResourceIds2.addPlaceText, composer, 0);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getSpacing4()), composer, 0);
            TextKt.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 24576, 114686);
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
     * Restart entry for addPlaceCard. It re-applies defaults so an omitted flag resolves to false
     * again, and forces the body with bit 0.
     */
    private static final Unit updateAddPlaceCard(boolean isAlternate, Function0 onClick, Function0 onAlternateClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        addPlaceCard(isAlternate, onClick, onAlternateClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default stored for onClick in addPlaceCard when the caller omits it; a click does nothing.
     */
    private static final Unit noOpDelete() {
        return Unit.INSTANCE;
    }
}
