package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Bottom segment: it runs from the circle's end edge to the parent's end edge, with both sides
 * tied to the parent. Of the three anchors, only this one also sets its width (fill to constraints).
 */
final class BottomAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef;

    BottomAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), this.centerRef.getEnd(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
