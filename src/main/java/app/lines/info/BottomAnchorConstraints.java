package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import w3.e_2;
import w3.s_2;
import w3.u_2;
import w3.z_2;

/**
 * Bottom segment: it runs from the circle's a() edge to the parent's a() edge, with both sides
 * tied to the parent. Of the three anchors, only this one also calls h().
 */
final class BottomAnchorConstraints implements Function1 {

    final w3.f_2 centerRef;

    BottomAnchorConstraints(w3.f_2 centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), this.centerRef.a(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        constrainAs.h(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
