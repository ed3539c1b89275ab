package butterknife6;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import butterknife.Unbinder;

/**
 * Stands in for what ButterKnife 6.x's {@code butterknife.ButterKnife} holds and 10.x (the one in
 * the build; only one {@code butterknife.ButterKnife} can be on the class path) lacks: the
 * {@link Finder} and {@link Injector} its generated {@code $$ViewInjector} classes are written
 * against, and {@code findById}. Views are bound by the real ButterKnife 10 ({@code bind}), which
 * runs each target's {@code _ViewBinding}; for the 6.x screens that is an {@link InjectorBinding}
 * running the screen's own {@code $$ViewInjector}. The 6.x screens' own calls, {@code inject} and
 * {@code reset}, are here too: inject binds through the real library, reset unbinds what it bound.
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

        /** 6.0's lookup (its injectors check for null themselves); an id the old R numbered is renamed. */
        public View findById(Object source, int id) {
            Integer renamed = RENAMED.get(id);
            return findView(source, renamed != null ? renamed : id);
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

    /** The 6.0 form of a generated injector: static inject and reset methods. */
    public interface StaticInject<T> {
        void inject(Finder finder, T target, Object source);
    }

    public interface StaticReset<T> {
        void reset(T target);
    }

    /** A 6.0 injector's static inject and reset as an {@link Injector}. */
    public static <T> Injector<T> injector(final StaticInject<T> inject, final StaticReset<T> reset) {
        return new Injector<T>() {
            @Override
            public void inject(Finder finder, T target, Object source) {
                inject.inject(finder, target, source);
            }

            @Override
            public void reset(T target) {
                reset.reset(target);
            }
        };
    }

    /** Old R id to this build's R id (pairs), for the injectors that name views by number. */
    private static final Map<Integer, Integer> RENAMED = new HashMap<>();

    static void renameIds(int... oldAndNew) {
        for (int i = 0; i + 1 < oldAndNew.length; i += 2) {
            RENAMED.put(oldAndNew[i], oldAndNew[i + 1]);
        }
    }

    /** What each injected target's binding is, for {@link #reset}. */
    private static final Map<Object, Unbinder> BOUND = new WeakHashMap<>();

    /** 6.x's inject: binds through the real ButterKnife, which runs the target's _ViewBinding. */
    public static void inject(Activity target) {
        BOUND.put(target, butterknife.ButterKnife.bind(target));
    }

    public static void inject(View target) {
        BOUND.put(target, butterknife.ButterKnife.bind(target));
    }

    public static void inject(Dialog target) {
        BOUND.put(target, butterknife.ButterKnife.bind(target));
    }

    public static void inject(Object target, View source) {
        BOUND.put(target, butterknife.ButterKnife.bind(target, source));
    }

    public static void inject(Object target, Activity source) {
        BOUND.put(target, butterknife.ButterKnife.bind(target, source));
    }

    /** 6.x's reset: clears the views the target's last inject bound. */
    public static void reset(Object target) {
        Unbinder unbinder = BOUND.remove(target);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
