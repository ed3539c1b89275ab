// Stands in for the shrunk names of androidx.compose.runtime.Updater members that Java cannot call
// (value-class mangled: constructor-impl, set-impl, init-impl, reconcile-impl).
package shrunk.androidx.compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    /** constructor-impl: the real one hands back the composer it wraps */
    @JvmStatic fun c(composer: Composer): Composer = composer

    /** set-impl */
    @JvmStatic fun <T, V> i(composer: Composer, value: V, block: (T, V) -> Unit) = RealUpdater<T>(composer).set(value, block)

    /** init-impl (the composite key hash setter) */
    @JvmStatic fun <T, V> d(composer: Composer, value: V, block: (T, V) -> Unit) = RealUpdater<T>(composer).init(value, block)

    /** reconcile-impl */
    @JvmStatic fun <T> g(composer: Composer, block: (T) -> Unit) = RealUpdater<T>(composer).reconcile(block)

    // The same members under the names other first-commit files write for them.
    @JvmStatic fun <T, V> set(composer: Composer, value: V, block: (T, V) -> Unit) = i(composer, value, block)
    @JvmStatic fun <T, V> setImpl(composer: Composer, value: V, block: (T, V) -> Unit) = i(composer, value, block)
    @JvmStatic fun <T, V> m2480setimpl(composer: Composer, value: V, block: (T, V) -> Unit) = i(composer, value, block)
    @JvmStatic fun <T, V> m4874setimpl(composer: Composer, value: V, block: (T, V) -> Unit) = i(composer, value, block)
    @JvmStatic fun <T, V> init(composer: Composer, value: V, block: (T, V) -> Unit) = d(composer, value, block)
    @JvmStatic fun <T, V> setInt(composer: Composer, value: V, block: (T, V) -> Unit) = d(composer, value, block)
    @JvmStatic fun <T, V> setIntImpl(composer: Composer, value: V, block: (T, V) -> Unit) = d(composer, value, block)
    @JvmStatic fun <T, V> setCompositeKeyHash(composer: Composer, value: V, block: (T, V) -> Unit) = d(composer, value, block)
    @JvmStatic fun <T, V> setCompositeKeyHashImpl(composer: Composer, value: V, block: (T, V) -> Unit) = d(composer, value, block)
    /**
     * Unlike the library's Updater init, which runs the block only while the composer is inserting
     * the node, this stub's init sends the call to reconcile, which runs the block on every
     * composition; initImpl below does the same.
     */
    @JvmStatic fun <T> init(composer: Composer, block: (T) -> Unit) = g(composer, block)
    @JvmStatic fun <T> initImpl(composer: Composer, block: (T) -> Unit) = g(composer, block)
    @JvmStatic fun <T> reconcile(composer: Composer, block: (T) -> Unit) = g(composer, block)
    @JvmStatic fun constructorImpl(composer: Composer): Composer = composer
    @JvmStatic fun of(composer: Composer): Composer = composer
    @JvmStatic fun create(composer: Composer): Composer = composer
    @JvmStatic fun composerOf(composer: Composer): Composer = composer
    @JvmStatic fun m2473constructorimpl(composer: Composer): Composer = composer
    @JvmStatic fun m4867constructorimpl(composer: Composer): Composer = composer
}
