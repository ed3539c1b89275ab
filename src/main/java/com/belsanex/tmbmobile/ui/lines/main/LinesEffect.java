package com.belsanex.tmbmobile.ui.lines.main;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the lines view model asks the screen to do once: open a line's detail (NavigateToDetail),
 * or show the error dialog after a failed subscription change (Dismiss).
 */
@Keep
public abstract class LinesEffect {

    private LinesEffect() {
    }

    public static final class NavigateToDetail extends LinesEffect {

        private final LineBO line;

        public NavigateToDetail(LineBO line) {
            Intrinsics.checkNotNullParameter(line, "line");
            this.line = line;
        }

        public final LineBO getLine() {
            return this.line;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof NavigateToDetail && Intrinsics.areEqual(this.line, ((NavigateToDetail) other).line));
        }

        @Override
        public int hashCode() {
            return this.line.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToDetail(line=" + this.line + ")";
        }
    }

    public static final class Dismiss extends LinesEffect {

        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }
}
