/*
 * Composable content for one item of a lazy row: it takes the item at the given index from the
 * list it holds and draws its icon as an Image, and invoke adapts the untyped Function4 call to
 * renderItem.
 */
package app.paymentmethods;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import animation.DimensionsKt;

public final class PaymentMethodItemContent implements Function4 {

    final List paymentMethodItems;

    public PaymentMethodItemContent(List paymentMethodItems) {
        this.paymentMethodItems = paymentMethodItems;
    }

    public final void renderItem(LazyItemScope $this$items, int index, Composer $composer, int changed) {
        int compositionIndex;
        // Bits 6 describe the scope argument; when the caller left them 0, the composer is asked
        // and the flags become 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            compositionIndex = changed | ($composer.changed($this$items) ? 4 : 2);
        } else {
            compositionIndex = changed;
        }

        // Bits 48 do the same for index: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            compositionIndex |= $composer.changed(index) ? 32 : 16;
        }

        // The masked flags equal 146 only when scope and index are marked unchanged (2 and 16),
        // bit 128 is set and bit 1 is clear; then the group is skipped, otherwise the item is
        // drawn.
        if ($composer.shouldExecute((compositionIndex & 147) != 146, compositionIndex & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, compositionIndex, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // The index must lie within this list, whose size the lazy row was given as its item
            // count.
            PaymentMethodItemVO item = (PaymentMethodItemVO) paymentMethodItems.get(index);

            $composer.startReplaceGroup(561704548);

            ImageKt.Image(
                            PainterResources_androidKt.painterResource(item.getIcon(), $composer, 0),
                            item.getContentDescription(),
                            PaddingKt.r(
                                    SizeKt.y(
                                            SizeKt.i(Modifier.Companion, PaymentMethodsLayoutKt.getIconSize()),
                                            PaymentMethodsLayoutKt.getRowHeight()
                                    ),
                                    0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null
                            ),
                            null,
                            null,
                            0.0F,
                            null,
                            $composer,
                            Painter.$stable | 0x180,
                            120
            );

            $composer.endReplaceGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The boxed index and changed values are unboxed before the call, and Unit is returned
        // since drawing is a side effect.
        renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
