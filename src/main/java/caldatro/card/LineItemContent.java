/*
 * Composes one entry of the subscribed-lines LazyRow. For an index it takes the LineBO from items
 * and remembers a LineClickAction for the current activity and line. It then passes the line, the
 * shared iconSize and the body text style to LinesListKt.LineIcon, with that action passed through
 * ClickableKt.p. invoke unboxes the four generic arguments and forwards them to drawItem.
 */
package caldatro.card;

import android.app.Activity;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ralretro.LinesListKt;

import animation.TypographyKt;

public final class LineItemContent implements Function4 {
    final List items;
    final Activity activity;
    final float iconSize;

    public LineItemContent(List items, Activity activity, float iconSize) {
        this.items = items;
        this.activity = activity;
        this.iconSize = iconSize;
    }

    /**
     * Flags follow Compose's change-flag layout: itemScope uses bits 1-2 (4 changed, 2 same) and
     * index uses bits 4-5 (32 changed, 16 same). The body is skipped only when the inputs report
     * "same" and bit 0 does not force a run.
     */
    public final void drawItem(LazyItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(itemScope) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must be inside items; LazyRow gets its count from the size of this same
            // list, so valid indexes are 0 to size - 1.
            LineBO line = (LineBO) this.items.get(index);
            $composer.startReplaceGroup(-1355255863);
            TextStyle text = TypographyKt.bodyStyle($composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The action is rebuilt only when the activity or the line instance changes. A reused
            // slot that now shows a different line therefore gets a new LineClickAction, not the
            // previous line's action.
            boolean zChanged = $composer.changedInstance(this.activity) | $composer.changedInstance(line);
            Object rememberedValue = $composer.rememberedValue();
            if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LineClickAction(this.activity, line);
                $composer.updateRememberedValue(rememberedValue);
            }
            LinesListKt.LineIcon(ClickableKt.p(companion, false, null, null, null, (Function0) rememberedValue, 15, null), line, this.iconSize, text, $composer, 0, 0);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        drawItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
