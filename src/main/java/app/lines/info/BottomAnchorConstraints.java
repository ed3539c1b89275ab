package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Bottom segment: it runs from the circle's bottom edge to the parent's bottom edge, centred
 * between the parent's sides. Of the three anchors, only this one also sets its height (fill to
 * constraints).
 */
final class BottomAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    BottomAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), this.centerRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
