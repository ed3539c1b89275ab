// Stands in for the shrunk names of the synthetic LazyListScope.item$default bridge (Java cannot call
// it). An omitted key or contentType is null, as in the real one. The content comes as the
// ComposableLambda the Java callers make (a Function3 returning Any?). `items` takes the receiver
// first: javac does not take that ComposableLambda (a Function4 returning Any?) for the real member's
// Function4<LazyItemScope, Integer, Composer, Integer, Unit>.
package shrunk.androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as RealLazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
object LazyListScope {
    /** item$default(scope, key, contentType, content) */
    @JvmStatic fun f(scope: RealLazyListScope, key: Any?, contentType: Any?, content: Function3<Any?, Composer, Int, Any?>, mask: Int, marker: Any?) =
        scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType,
            { content.invoke(this, currentComposer, 0) })

    /** item$default, written under its own name */
    @JvmStatic @JvmName("item\$default")
    fun itemDefault(scope: RealLazyListScope, key: Any?, contentType: Any?, content: Function3<Any?, Composer, Int, Any?>, mask: Int, marker: Any?) =
        f(scope, key, contentType, content, mask, marker)

    /** items(count, key, contentType, itemContent) */
    @JvmStatic fun items(scope: RealLazyListScope, count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?,
                         itemContent: Function4<Any?, Any?, Composer, Int, Any?>) =
        scope.items(count, key, contentType) { i -> itemContent.invoke(this, i, currentComposer, 0) }
}
