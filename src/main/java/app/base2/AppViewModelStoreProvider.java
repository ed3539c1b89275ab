/*
 * Returns the given activity's ViewModelStore each time it is invoked, so the appViewModel lazy
 * keeps its instance in that store; the not-null check throws if the store is null.
 */
package app.base2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public AppViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
