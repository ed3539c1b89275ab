/*
 * Switches between two steps of the mandatory-info edit: MandatoryInfoForm first, then
 * DocumentsLayout. Two saveable boolean states decide which step is shown, starting with the first
 * true and the second false. The form's continue callback runs showSecondStep and the documents'
 * back callback runs showFirstStep, and each writes both states. After either callback, exactly
 * one of the two steps is visible. Writing these states makes this function recompose, re-read
 * them and swap the step on screen.
 */
package app.compose.editmandatoryinfo;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.registration.DocumentPickerCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class EditMandatoryInfoLayoutKt {

    /**
     * viewModel is always compared by instance. The presenter is compared with changed() unless
     * the caller set bit 64, in which case it is compared by instance. Both values must be
     * non-null.
     */
    public static final void EditMandatoryInfoLayout(final EditMandatoryInfoViewModel viewModel, final DocumentPickerCallback userRegistrationMainPresenter, Composer $composer, final int $changed) {
        Composer $composer2;
        int $dirty;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(userRegistrationMainPresenter, "userRegistrationMainPresenter");
        $composer2 = $composer.startRestartGroup(-1521365032);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if ((($changed & 48) == 0)) {
            $dirty |= (($changed & 64) == 0 ? $composer2.changed(userRegistrationMainPresenter) : $composer2.changedInstance(userRegistrationMainPresenter)) ? 32 : 16;
        }

        // As in the other composables here, mask 19 allows a skip only when the value is 18 (both
        // arguments reported the same and bit 0 clear).
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1521365032, $dirty, -1, "com.example.transitapp.ui.farecard.config.userProfile.editMandatoryInfo.composables.EditMandatoryInfoLayout (EditMandatoryInfoLayout.kt:11)");
            }

            // The empty inputs array means no input change resets the saved value. The init
            // factory is itself remembered, so the same Function0 is passed on each pass.
            // rememberSaveable restores the boolean after activity recreation.
            Object[] firstStepInputs = new Object[0];
            Object firstStepInit = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (firstStepInit == composerCompanion.getEmpty()) {
                firstStepInit = (Function0) () -> createVisibleState();
                $composer2.updateRememberedValue(firstStepInit);
            }
            MutableState firstStepVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(firstStepInputs, (Function0) firstStepInit, $composer2, 48);

            Object[] secondStepInputs = new Object[0];
            Object secondStepInit = $composer2.rememberedValue();
            if (secondStepInit == composerCompanion.getEmpty()) {
                secondStepInit = (Function0) () -> createHiddenState();
                $composer2.updateRememberedValue(secondStepInit);
            }
            MutableState secondStepVisible$delegate = (MutableState) RememberSaveableKt.rememberSaveable(secondStepInputs, (Function0) secondStepInit, $composer2, 48);

            // Each step sits in its own replace group. When a step is hidden, an empty group with
            // the shared key 1803675658 is opened so the endReplaceGroup below always closes a
            // group.
            if (isFirstStepVisible(firstStepVisible$delegate)) {
                $composer2.startReplaceGroup(1804528995);
                // The continue lambda is rebuilt only when either state object changes or its slot
                // is still empty.
                boolean invalid$iv = $composer2.changed(firstStepVisible$delegate) | $composer2.changed(secondStepVisible$delegate);
                Object onContinue = $composer2.rememberedValue();
                if (invalid$iv || onContinue == composerCompanion.getEmpty()) {
                    onContinue = (Function0) () -> showSecondStep(firstStepVisible$delegate, secondStepVisible$delegate);
                    $composer2.updateRememberedValue(onContinue);
                }

                // $dirty & 14 forwards only viewModel's bits 1-3, and the form is not given the
                // presenter.
                EditMandatoryInfoForm.MandatoryInfoForm(viewModel, (Function0) onContinue, $composer2, $dirty & 14);
            } else {
                $composer2.startReplaceGroup(1803675658);
            }

            $composer2.endReplaceGroup();
            if (isSecondStepVisible(secondStepVisible$delegate)) {
                $composer2.startReplaceGroup(1804753249);
                // The back lambda follows the same caching rule as the continue lambda and depends
                // on the same two state objects.
                boolean invalid$iv = $composer2.changed(firstStepVisible$delegate) | $composer2.changed(secondStepVisible$delegate);
                Object onBack = $composer2.rememberedValue();
                if (invalid$iv || onBack == composerCompanion.getEmpty()) {
                    onBack = (Function0) () -> showFirstStep(firstStepVisible$delegate, secondStepVisible$delegate);
                    $composer2.updateRememberedValue(onBack);
                }

                // $dirty & 126 forwards bits 1-6, which carry the flags for both viewModel and
                // presenter in the positions DocumentsLayout receives them.
                DocumentsLayoutKt.DocumentsLayout(viewModel, userRegistrationMainPresenter, (Function0) onBack, $composer2, $dirty & 126);
            } else {
                $composer2.startReplaceGroup(1803675658);
            }

            $composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        // The registered lambda lets Compose rerun this layout alone with the captured viewModel,
        // presenter and original flags.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer, changed) -> redrawEditMandatoryInfoLayout(viewModel, userRegistrationMainPresenter, $changed, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Factory for the first step's state, which starts visible so the form is shown on first
     * entry.
     */
    private static final MutableState createVisibleState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
    }

    /**
     * Back action from the documents step: shows the form again and hides the documents.
     */
    private static final Unit showFirstStep(MutableState firstStepVisible$delegate, MutableState secondStepVisible$delegate) {
        setFirstStepVisible(firstStepVisible$delegate, true);
        setSecondStepVisible(secondStepVisible$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the layout with the original flags plus bit 0, passed through updateChangedFlags.
     */
    private static final Unit redrawEditMandatoryInfoLayout(EditMandatoryInfoViewModel viewModel, DocumentPickerCallback userRegistrationMainPresenter, int changed, Composer composer, int integer) {
        EditMandatoryInfoLayout(viewModel, userRegistrationMainPresenter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final boolean isFirstStepVisible(MutableState firstStepVisible$delegate) {
        return (Boolean) firstStepVisible$delegate.getValue();
    }

    private static final void setFirstStepVisible(MutableState firstStepVisible$delegate, boolean visible) {
        firstStepVisible$delegate.setValue(visible);
    }

    /**
     * Factory for the second step's state, which starts hidden.
     */
    private static final MutableState createHiddenState() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isSecondStepVisible(MutableState secondStepVisible$delegate) {
        return (Boolean) secondStepVisible$delegate.getValue();
    }

    private static final void setSecondStepVisible(MutableState secondStepVisible$delegate, boolean visible) {
        secondStepVisible$delegate.setValue(visible);
    }

    /**
     * Continue action from the form: hides the form and shows the documents step.
     */
    private static final Unit showSecondStep(final MutableState $firstStepVisible$delegate, MutableState secondStepVisible$delegate) {
        setFirstStepVisible($firstStepVisible$delegate, false);
        setSecondStepVisible(secondStepVisible$delegate, true);
        return Unit.INSTANCE;
    }

}
