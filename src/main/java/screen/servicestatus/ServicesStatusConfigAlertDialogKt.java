/*
 * Shows a two-button alert dialog for the service-status configuration, gated by a remembered
 * Boolean state that starts as true. function0 drives the button labeled by getButtonTextOne and
 * function02 the one labeled by getButtonTextTwo; either defaults to a remembered no-op when left
 * out. The dialog body comes from
 * ServicesStatusConfigAlertDialogComposables.getStatusDialogContent and its colors from
 * ColorTokensKt. A restart scope re-invokes the function with the resolved callbacks.
 */
package screen.servicestatus;

import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.composables.ColorTokensKt;

/**
 * Holds only the dialog function and its lambdas; being abstract, it is never instantiated
 * directly.
 */
public abstract class ServicesStatusConfigAlertDialogKt {
    /**
     * i holds change flags in three-bit slots above bit 0: mask 6 for function0 and 48 for
     * function02. i11 is the default mask: 1 for function0, 2 for function02 and 4 for modifier.
     * No change slot is checked for the modifier, so it never affects skipping.
     */
    public static final void servicesStatusConfigAlertDialog(Function0<Unit> function0, Function0<Unit> function02, Modifier modifier, Composer composer, final int i, final int i11) {
        int i12;
        Function0<Unit> function03;
        Function0<Unit> function04;
        Modifier modifier2;
        Composer composerJ = composer.startRestartGroup(1105279025);
        int i13 = i11 & 1;
        // A defaulted callback is marked 6, as static; otherwise changedInstance chooses 4 (new
        // instance) or 2 (same instance).
        if (i13 != 0) {
            i12 = i | 6;
            function03 = function0;
        } else if ((i & 6) == 0) {
            function03 = function0;
            i12 = i | (composerJ.changedInstance(function0) ? 4 : 2);
        } else {
            function03 = function0;
            i12 = i;
        }
        int i14 = i11 & 2;
        if (i14 != 0) {
            i12 |= 48;
            function04 = function02;
        } else if ((i & 48) == 0) {
            function04 = function02;
            i12 |= composerJ.changedInstance(function02) ? 32 : 16;
        } else {
            function04 = function02;
        }
        // 19 masks bit 0 plus the low bit of both slots (2 and 16), and 18 means both callbacks
        // are the same with no force bit. Only in that case is the body skipped.
        if (composerJ.shouldExecute((i12 & 19) != 18, i12 & 1)) {
            // Each rememberedValue call reads the next slot, so the order of these remember calls
            // must stay fixed. That order depends only on i11, which the restart lambda passes
            // unchanged.
            if (i13 != 0) {
                Object objC = composerJ.rememberedValue();
                if (objC == Composer.Companion.getEmpty()) {
                    objC = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$0();
                        }
                    };
                    composerJ.updateRememberedValue(objC);
                }
                function03 = (Function0) objC;
            }
            if (i14 != 0) {
                Object objC = composerJ.rememberedValue();
                if (objC == Composer.Companion.getEmpty()) {
                    objC = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$1();
                        }
                    };
                    composerJ.updateRememberedValue(objC);
                }
                function04 = (Function0) objC;
            }
            // The modifier default is applied without remembering; apart from this, modifier2 is
            // only handed to the restart lambda.
            modifier2 = (i11 & 4) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105279025, i12, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServicesStatusConfigAlertDialogCO (ServicesStatusConfigAlertDialog.kt:39)");
            }
            // Later recompositions get the same state object back from this slot instead of a
            // fresh true.
            Object objC = composerJ.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objC == companion.getEmpty()) {
                objC = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                composerJ.updateRememberedValue(objC);
            }
            // Dialog visibility state, remembered as initially shown
            if (servicesStatusConfigAlertDialog$lambda$3((MutableState) objC)) {
                // The shown and hidden branches open replace groups with different keys, so the
                // dialog's slots are replaced as a unit when visibility flips.
                composerJ.startReplaceGroup(-2146479470);
                long dialogContainer = ColorTokensKt.getDialogContainer();
                long dialogContent = ColorTokensKt.getDialogContent();
                // The first callback handed to the dialog is a remembered lambda that only returns
                // Unit, created once per slot.
                Object objC2 = composerJ.rememberedValue();
                if (objC2 == companion.getEmpty()) {
                    objC2 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$13$lambda$4();
                        }
                    };
                    composerJ.updateRememberedValue(objC2);
                }
                Function0 function07 = (Function0) objC2;
                final Function0<Unit> function06 = function04;
                // Built for the second argument: a TextButton wired to function02. function06 is a
                // final copy so the anonymous class can capture it.
                ComposableLambda composableLambdaE = ComposableLambdaKt.rememberComposableLambda(-13008322, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$13$lambda$9(function06, (Composer) obj, ((Integer) obj2).intValue());
                    }
                }, composerJ, 54);
                final Function0<Unit> function05 = function03;
                // function0 goes to the button in the fourth argument. The status content lambda
                // and the container and content colors from ColorTokensKt are also supplied; the
                // other arguments are null or 0L.
                AndroidAlertDialog_androidKt.b(function07, composableLambdaE, null, ComposableLambdaKt.rememberComposableLambda(-1737850560, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$13$lambda$12(function05, (Composer) obj, ((Integer) obj2).intValue());
                    }
                }, composerJ, 54), null, null, ServicesStatusConfigAlertDialogComposables.INSTANCE.getStatusDialogContent(), null, dialogContainer, 0L, 0L, dialogContent, 0.0f, null, composerJ, 102239286, 48, 14004);
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(2146654641);
                composerJ.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerJ.skipToGroupEnd();
            // On skip, modifier2 takes the incoming modifier, so the restart lambda passes it back
            // unchanged.
            modifier2 = modifier;
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; otherwise
        // the lambda below reruns this function with the resolved callbacks.
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            final Function0<Unit> function08 = function03;
            final Function0<Unit> function09 = function04;
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeM.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServicesStatusConfigAlertDialogKt.servicesStatusConfigAlertDialog$lambda$14(function08, function09, modifier3, i, i11, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reads the Boolean held by the visibility state. Because the read happens inside the restart
     * group, a change to that state would schedule this function to recompose.
     */
    private static final boolean servicesStatusConfigAlertDialog$lambda$3(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Default for function0 when bit 1 of i11 is set.
     */
    private static final Unit servicesStatusConfigAlertDialog$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Default for function02 when bit 2 of i11 is set.
     */
    private static final Unit servicesStatusConfigAlertDialog$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * Button content labeled by getButtonTextOne; clicking it runs function0, the caller's first
     * callback.
     */
    private static final Unit servicesStatusConfigAlertDialog$lambda$13$lambda$12(final Function0 function0, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1737850560, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServicesStatusConfigAlertDialogCO.<anonymous> (ServicesStatusConfigAlertDialog.kt:48)");
            }
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ServicesStatusConfigAlertDialogComposables.INSTANCE.getButtonTextOne(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit servicesStatusConfigAlertDialog$lambda$13$lambda$4() {
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the other button, but labeled by getButtonTextTwo and wired to function02.
     */
    private static final Unit servicesStatusConfigAlertDialog$lambda$13$lambda$9(final Function0 function0, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13008322, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServicesStatusConfigAlertDialogCO.<anonymous> (ServicesStatusConfigAlertDialog.kt:59)");
            }
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ServicesStatusConfigAlertDialogComposables.INSTANCE.getButtonTextTwo(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: reruns the dialog with the resolved callbacks, the last modifier and i
     * | 1, so bit 0 forces execution.
     */
    private static final Unit servicesStatusConfigAlertDialog$lambda$14(Function0 function0, Function0 function02, Modifier modifier, int i, int i11, Composer composer, int i12) {
        servicesStatusConfigAlertDialog(function0, function02, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i11);
        return Unit.INSTANCE;
    }
}
