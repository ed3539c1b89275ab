package butterknife6;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Stands in for what ButterKnife 6.x's {@code butterknife.ButterKnife} holds and 10.x (the one in
 * the build; only one {@code butterknife.ButterKnife} can be on the class path) lacks: the
 * {@link Finder} and {@link Injector} its generated {@code $$ViewInjector} classes are written
 * against, and {@code findById}. Views are bound by the real ButterKnife 10 ({@code bind}), which
 * runs each target's {@code _ViewBinding}; for the 6.x screens that is an {@link InjectorBinding}
 * running the screen's own {@code $$ViewInjector}.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    /** A generated 6.x view injector: binds (inject) and clears (reset) its target's views. */
    public interface Injector<T> {
        void inject(Finder finder, T target, Object source);

        void reset(T target);
    }

    /** Where the views are looked up: in a view, an activity or a dialog. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public View findOptionalView(Object source, int id, String who) {
            return findView(source, id);
        }

        public View findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with id '" + id + "' for " + who
                        + " was not found. If this view is optional add '@Optional' annotation.");
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        return (T) view.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
