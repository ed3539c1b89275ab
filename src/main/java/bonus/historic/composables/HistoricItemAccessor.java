/*
 * Turns an index into a value for one list entry: invoke unboxes the index as a Number, looks up
 * the entry and returns what the selector gives for it.
 */
package bonus.historic.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HistoricItemAccessor implements Function1 {
    final Function1 keySelector;
    final List historicBonus;

    public HistoricItemAccessor(Function1 keySelector, List historicBonus) {
        this.keySelector = keySelector;
        this.historicBonus = historicBonus;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; an index outside the list throws from
        // List.get.
        return itemAt(((Number) obj).intValue());
    }

    // Applies the selector to the item at the given index
    public final Object itemAt(int index) {
        return this.keySelector.invoke(this.historicBonus.get(index));
    }
}
