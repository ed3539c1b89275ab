/*
 * Click handler that, when invoked, passes the held filter's type to the held callback and returns
 * Unit.
 */
package ralretro;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterVO;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class FilterClickAction implements Function0 {
    final Function1 $onFilterClick;
    final LineFilterVO $filter;

    FilterClickAction(Function1 $onFilterClick, LineFilterVO $filter) {
        this.$onFilterClick = $onFilterClick;
        this.$filter = $filter;
    }

    public final void click() {
        // The type is read from the filter at click time, not when the action is built.
        this.$onFilterClick.invoke(this.$filter.getFilterType());
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
