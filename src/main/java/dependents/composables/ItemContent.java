/*
 * Composes one row of the dependents LazyColumn. The lazy list calls it with an item scope and an
 * index. It takes the UserAuthorizedBO at that index from the list captured at construction and
 * passes it to DependentsItem, together with a remembered RequestSupportAction as the row's
 * Function0.
 */
package dependents.composables;

import android.app.Activity;

import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ItemContent implements Function4 {
    /**
     * This is the list that dependentsList counted for the row total.
     */
    final List $items;
    final MainViewModel $menuViewModel;
    final Activity $activity;

    public ItemContent(List list, MainViewModel mainViewModel, Activity activity) {
        this.$items = list;
        this.$menuViewModel = mainViewModel;
        this.$activity = activity;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        int i;
        // Change bits for the item scope and the index are filled in here when the caller did not
        // supply them.
        if (($changed & 6) == 0) {
            i = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= $composer.changed(index) ? 32 : 16;
        }
        if ($composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An element that is not a UserAuthorizedBO would throw ClassCastException at this
            // cast.
            UserAuthorizedBO requestSupportAction = (UserAuthorizedBO) this.$items.get(index);
            $composer.startReplaceGroup(-1396966047);
            // The action is recreated when menuViewModel, activity or this row's item changes. The
            // | keeps all three changedInstance calls running, so the composer records each of
            // them.
            boolean changed = $composer.changedInstance(this.$menuViewModel) | $composer.changedInstance(this.$activity) | $composer.changedInstance(requestSupportAction);
            Object requestSupportActionRememberedValue = $composer.rememberedValue();
            if (changed || requestSupportActionRememberedValue == Composer.Companion.getEmpty()) {
                requestSupportActionRememberedValue = new RequestSupportAction(this.$menuViewModel, this.$activity, requestSupportAction);
                $composer.updateRememberedValue(requestSupportActionRememberedValue);
            }
            DependentsItemKt.DependentsItem(requestSupportAction, (Function0) requestSupportActionRememberedValue, $composer, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
