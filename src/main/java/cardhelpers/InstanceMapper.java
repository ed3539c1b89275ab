package cardhelpers;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import formatters.InstanceFormatter;

/** A title (instance) as the card's dialogs name it. */
public final class InstanceMapper {
    private InstanceMapper() {
    }

    public static String toCardTitle(InstanceBO instance) {
        return InstanceFormatter.getTitle(instance);
    }
}
