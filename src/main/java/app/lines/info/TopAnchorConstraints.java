package app.lines.info;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import w3.e_2;
import w3.u_2;
import w3.z_2;

/**
 * Top segment: its first linked edge follows the parent's e() edge and its second follows the
 * circle's e() edge. Both sides are tied to the parent.
 */
final class TopAnchorConstraints implements Function1 {

    final w3.f_2 centerRef;

    TopAnchorConstraints(w3.f_2 centerRef) {
        this.centerRef = centerRef;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), this.centerRef.e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }
}
