/*
 * Builds a Card from optional parameters and fills each left-out or null one with a fallback:
 * Modifier.Companion, white container, the theme's content colour, DefaultCornerRadius,
 * DefaultBorderWidth as elevation and CardShape.SQUARE. The CardShape value decides which of the
 * radius arguments get the radius, or picks a circle. A border stroke is built only when both
 * width and colour are present. The caller's content runs inside the card through
 * invokeCardContent. materialCardInternal lets the composer restart MaterialCard with the same
 * arguments.
 */
package ui.card;

import androidx.compose.foundation.layout.ColumnScope;

import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import animation.ColorsKt;
import animation.DimensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

public abstract class CardsKt {
    /**
     * Both fallbacks are read once, when the class is initialised, from the DimensionsKt getters.
     */
    private static final float DefaultCornerRadius = DimensionsKt.getCardCornerRadius();
    private static final float DefaultBorderWidth = DimensionsKt.getCardElevation();

    /**
     * Content slot passed to Card. It skips when its flags read unchanged with force clear (i & 17
     * equals 16). Otherwise it calls the caller's content with changed 0, so content checks its
     * own state.
     */
    private static final Unit invokeCardContent$lambda$5(Function2 function2, ColumnScope Card, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1911068781, i, -1, "com.belsanex.ui.composables.cards.MaterialCardCO.<anonymous> (Cards.kt:90)");
        }
        function2.invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: i | 1 forces a rerun, and i3 is passed unchanged so the same defaults are
     * applied again.
     */
    private static final Unit materialCardInternal(Modifier modifier, Color containerColor, Color contentColor, Dp cornerRadius, Dp elevation, Dp borderWidth, Color borderColor, CardShape shape, Function2 function2, int i, int i3, Composer composer, int i4) {
        MaterialCard(modifier, containerColor, contentColor, cornerRadius, elevation, borderWidth, borderColor, shape, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * i holds three state bits per argument in declaration order, starting at bit 1, with bit 0 as
     * force. i3 holds one bit per optional argument, from bit 0 for modifier through bit 7 for
     * shape. content has no default bit, so every caller must supply it.
     */
    public static final void MaterialCard(Modifier modifier, Color containerColor, Color contentColor, Dp cornerRadius, Dp elevation, Dp borderWidth, Color borderColor, CardShape shape, final Function2 content, Composer composer, final int i, final int i3) {
        int i4 = i;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1631831265);
        // Each optional argument follows the same three-way rule. If it was left out, it is marked
        // static. If its state is unknown, it is compared. If its state is known, it is copied
        // from i. Example: containerColor uses bits 4-6, so left out adds 48, changed adds 32 and
        // same adds 16.
        int i5 = i3 & 1;
        Modifier modifier2;
        if (i5 != 0) {
            i4 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i4 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        int i6 = i3 & 2;
        Color containerColor2;
        if (i6 != 0) {
            i4 |= 48;
            containerColor2 = containerColor;
        } else if ((i & 48) == 0) {
            containerColor2 = containerColor;
            i4 |= composerStartRestartGroup.changed(containerColor) ? 32 : 16;
        } else {
            containerColor2 = containerColor;
        }
        int i7 = i3 & 4;
        Color contentColor2;
        if (i7 != 0) {
            i4 |= 384;
            contentColor2 = contentColor;
        } else if ((i & 384) == 0) {
            contentColor2 = contentColor;
            i4 |= composerStartRestartGroup.changed(contentColor) ? 256 : 128;
        } else {
            contentColor2 = contentColor;
        }
        int i8 = i3 & 8;
        Dp cornerRadius2;
        if (i8 != 0) {
            i4 |= 3072;
            cornerRadius2 = cornerRadius;
        } else if ((i & 3072) == 0) {
            cornerRadius2 = cornerRadius;
            i4 |= composerStartRestartGroup.changed(cornerRadius) ? 2048 : 1024;
        } else {
            cornerRadius2 = cornerRadius;
        }
        int i9 = i3 & 16;
        Dp elevation2;
        if (i9 != 0) {
            i4 |= 24576;
            elevation2 = elevation;
        } else if ((i & 24576) == 0) {
            elevation2 = elevation;
            i4 |= composerStartRestartGroup.changed(elevation) ? 16384 : 8192;
        } else {
            elevation2 = elevation;
        }
        int i10 = i3 & 32;
        if (i10 != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= composerStartRestartGroup.changed(borderWidth) ? 131072 : 65536;
        }
        int i11 = i3 & 64;
        if (i11 != 0) {
            i4 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i4 |= composerStartRestartGroup.changed(borderColor) ? 1048576 : 524288;
        }
        int i12 = i3 & 128;
        if (i12 != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            // shape is compared by its ordinal, with a null shape counting as -1.
            i4 |= composerStartRestartGroup.changed(shape == null ? -1 : shape.ordinal()) ? 8388608 : 4194304;
        }
        // content has no default, so only the known-state check remains, and changedInstance
        // compares it by identity.
        if ((100663296 & i) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(content) ? 67108864 : 33554432;
        }
        Dp borderWidth2;
        Color borderColor2;
        CardShape shape2;
        // 38347922 is the sum of the "same" bits of all nine arguments (2, 16, 128 and so on up to
        // 33554432). The body skips only when the masked flags equal it, meaning every argument is
        // same or static and force is clear.
        if (composerStartRestartGroup.shouldExecute((38347923 & i4) != 38347922, i4 & 1)) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            BorderStroke borderStroke = null;
            // Left-out colour and Dp arguments become null. The code below treats that exactly
            // like a null the caller passed: the fallback is used.
            if (i6 != 0) {
                containerColor2 = null;
            }
            if (i7 != 0) {
                contentColor2 = null;
            }
            if (i8 != 0) {
                cornerRadius2 = null;
            }
            if (i9 != 0) {
                elevation2 = null;
            }
            if (i10 != 0) {
                borderWidth2 = null;
            } else {
                borderWidth2 = borderWidth;
            }
            if (i11 != 0) {
                borderColor2 = null;
            } else {
                borderColor2 = borderColor;
            }
            if (i12 != 0) {
                shape2 = CardShape.SQUARE;
            } else {
                shape2 = shape;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631831265, i4, -1, "com.belsanex.ui.composables.cards.MaterialCardCO (Cards.kt:39)");
            }
            RoundedCornerShape roundedCornerShape;
            // Every case except CIRCLE uses cornerRadius when it is given and DefaultCornerRadius
            // otherwise. SQUARE passes that radius alone. The four ROUNDED cases put it in two of
            // four float arguments and 0 in the other two. Example: ROUNDED_TOP with no radius
            // passes DefaultCornerRadius, DefaultCornerRadius, 0, 0.
            switch (shape2) {
                case SQUARE:
                    roundedCornerShape = RoundedCornerShapeKt.c(cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius);
                    break;
                case ROUNDED_LEFT:
                    roundedCornerShape = RoundedCornerShapeKt.e(cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, 0.0f, 0.0f, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, 6, null);
                    break;
                case ROUNDED_RIGHT:
                    roundedCornerShape = RoundedCornerShapeKt.e(0.0f, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, 0.0f, 9, null);
                    break;
                case ROUNDED_BOTTOM:
                    roundedCornerShape = RoundedCornerShapeKt.e(0.0f, 0.0f, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, 3, null);
                    break;
                case ROUNDED_TOP:
                    roundedCornerShape = RoundedCornerShapeKt.e(cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, cornerRadius2 != null ? cornerRadius2.getValue() : DefaultCornerRadius, 0.0f, 0.0f, 12, null);
                    break;
                case CIRCLE:
                    roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A border is drawn only when both its width and color are given
            if (borderWidth2 != null && borderColor2 != null) {
                borderStroke = shrunk.androidx.compose.foundation.BorderStrokeKt.a(borderWidth2.getValue(), shrunk.androidx.compose.ui.graphics.Color.x(borderColor2));
            }
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            // A missing elevation takes the value of DefaultBorderWidth.
            float f = elevation2 != null ? elevation2.getValue() : DefaultBorderWidth;
            int i13 = CardDefaults.$stable;
            CardElevation cardElevation = cardDefaults.c(f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composerStartRestartGroup, i13 << 18, 62);
            // A missing container colour falls back to ColorsKt.getWhite().
            long j = containerColor2 != null ? shrunk.androidx.compose.ui.graphics.Color.x(containerColor2) : ColorsKt.getWhite();
            long j2;
            // A missing content colour is read from MaterialTheme's colour scheme. The two
            // branches open groups with different keys, so the theme read keeps its own slots.
            if (contentColor2 == null) {
                composerStartRestartGroup.startReplaceGroup(-526721688);
                j2 = shrunk.androidx.compose.material3.ColorScheme.I(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable));
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-526722990);
                composerStartRestartGroup.endReplaceGroup();
                j2 = shrunk.androidx.compose.ui.graphics.Color.x(contentColor2);
            }
            // (i4 & 14) forwards modifier's state bits because modifier is the first argument of
            // both calls. 196608 places the static pattern 3 in the sixth argument's slot, bits
            // 16-17, marking the content lambda static. The lambda is remembered under key
            // 1911068781, so Card gets the same instance across runs.
            CardKt.Card(modifier2, roundedCornerShape, cardDefaults.b(j, j2, 0L, 0L, composerStartRestartGroup, i13 << 12, 12), cardElevation, borderStroke,
                    ComposableLambdaKt.rememberComposableLambda(1911068781, true, new Function3() {
                        @Override
                        public final Object invoke(Object obj, Object obj2, Object obj3) {
                            return CardsKt.invokeCardContent$lambda$5(content, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                        }
                    }, composerStartRestartGroup, 54), composerStartRestartGroup, (i4 & 14) | 196608, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run resolves nothing, so the raw arguments go to the restart lambda and i3
            // applies the defaults again on the next run.
            composerStartRestartGroup.skipToGroupEnd();
            borderColor2 = borderColor;
            borderWidth2 = borderWidth;
            shape2 = shape;
        }
        // These finals capture whatever values the branch above produced, resolved or raw, for the
        // restart lambda.
        final Modifier modifier3 = modifier2;
        final Color containerColor3 = containerColor2;
        final Color contentColor3 = contentColor2;
        final Dp cornerRadius3 = cornerRadius2;
        final Dp elevation3 = elevation2;
        final Dp borderWidth3 = borderWidth2;
        final Color borderColor3 = borderColor2;
        final CardShape shape3 = shape2;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CardsKt.materialCardInternal(modifier3, containerColor3, contentColor3, cornerRadius3, elevation3, borderWidth3, borderColor3, shape3, content, i, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
