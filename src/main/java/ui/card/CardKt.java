package ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

/**
 * The app's card (CardsKt.MaterialCard) in the form the card details' activation dialog calls it:
 * modifier, corner radius, container colour, content colour, elevation, border width, border colour,
 * shape, content. Bit i of the defaults mask marks the i-th of these left at its default.
 */
public abstract class CardKt {

    public static final void Card(Modifier modifier, Dp cornerRadius, Color containerColor, Color contentColor, Dp elevation,
            Dp borderWidth, Color borderColor, CardShape shape, Function2 content, Composer composer, int changed, int defaults) {
        int mask = (defaults & 1)
                | ((defaults & 4) != 0 ? 2 : 0)
                | ((defaults & 8) != 0 ? 4 : 0)
                | ((defaults & 2) != 0 ? 8 : 0)
                | ((defaults & 16) != 0 ? 16 : 0)
                | ((defaults & 32) != 0 ? 32 : 0)
                | ((defaults & 64) != 0 ? 64 : 0)
                | ((defaults & 128) != 0 ? 128 : 0);
        CardsKt.MaterialCard(modifier, containerColor, contentColor, cornerRadius, elevation, borderWidth, borderColor, shape,
                content, composer, 0, mask);
    }
}
