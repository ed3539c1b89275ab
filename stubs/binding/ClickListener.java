// Stands in for ButterKnife's butterknife.internal.DebouncingOnClickListener under the shrunk
// name the generated _ViewBinding classes extend (binding/bindings/b1/viewbinding.ClickListener).
package binding;

import butterknife.internal.DebouncingOnClickListener;

public abstract class ClickListener extends DebouncingOnClickListener {
}
