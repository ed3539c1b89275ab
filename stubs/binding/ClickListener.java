// Stands in for ButterKnife's butterknife.internal.DebouncingOnClickListener under the shrunk
// name the generated _ViewBinding classes extend (binding/bindings/b1/viewbinding.ClickListener).
// Bindings override doClick, or (the old generation's) onViewClick, which doClick hands on to.
package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
    }
}
