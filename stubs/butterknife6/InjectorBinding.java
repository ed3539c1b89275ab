package butterknife6;

import android.view.View;

import butterknife.Unbinder;

/**
 * The {@code _ViewBinding} of a screen written for ButterKnife 6.x: what ButterKnife 10's
 * {@code bind(target, view)} creates for the target; it runs the screen's generated
 * {@code $$ViewInjector} over the view, and its reset on unbind.
 */
public class InjectorBinding<T> implements Unbinder {
    private final ButterKnife.Injector<T> mInjector;
    private T mTarget;

    public InjectorBinding(ButterKnife.Injector<T> injector, T target, View source) {
        this(injector, target, source, new int[0]);
    }

    /** oldAndNewIds: the ids the injector names by the old R's numbers, each with this build's id. */
    public InjectorBinding(ButterKnife.Injector<T> injector, T target, View source, int... oldAndNewIds) {
        ButterKnife.renameIds(oldAndNewIds);
        mInjector = injector;
        mTarget = target;
        injector.inject(ButterKnife.Finder.VIEW, target, source);
    }

    @Override
    public void unbind() {
        if (mTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        mInjector.reset(mTarget);
        mTarget = null;
    }
}
