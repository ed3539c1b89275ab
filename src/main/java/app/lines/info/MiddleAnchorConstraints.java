package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import shrunk.androidx.constraintlayout.compose.VerticalAnchorable;
import shrunk.androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Circle: one edge sits on topRef's end edge and the other on bottomRef's start edge, so it stays
 * between both segments. Both sides are tied to the parent.
 */
final class MiddleAnchorConstraints implements Function1 {

    final androidx.constraintlayout.compose.ConstrainedLayoutReference topRef;

    final androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef;

    MiddleAnchorConstraints(androidx.constraintlayout.compose.ConstrainedLayoutReference topRef, androidx.constraintlayout.compose.ConstrainedLayoutReference bottomRef) {
        this.topRef = topRef;
        this.bottomRef = bottomRef;
    }

    public final void constrain(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainAs.getStart(), this.topRef.getEnd(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainAs.getEnd(), this.bottomRef.getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
