/*
 * Semantics lambda that registers its Measurer as the design-info provider of the receiving
 * semantics node through ToolingUtilsKt.setDesignInfoProvider. It holds one Measurer reference and
 * returns Unit, so every application attaches that same measurer to whichever receiver invokes it.
 */
package wl;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsBlock extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    final Measurer measurer;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver $this$semantics) {
        SemanticsPropertyReceiver semantics = $this$semantics;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.measurer);
        return Unit.INSTANCE;
    }
}
