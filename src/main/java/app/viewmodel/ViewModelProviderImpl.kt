/*
 * Gets a view model from a store by key, or creates one and stores it under that key. Calls on one
 * instance pass through a single lock. So lookup, creation and storing cannot interleave between
 * threads asking for the same key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel as t0_2
import androidx.lifecycle.ViewModelProvider as w0_2
import androidx.lifecycle.ViewModelStore as x0_2

import app.viewmodel.a_2
import app.viewmodel.b_2
import app.viewmodel.e_2
import androidx.lifecycle.viewmodel.internal.SynchronizedObject as f_2
import androidx.lifecycle.viewmodel.internal.ViewModelProviders as k_2

internal class ViewModelProviderImpl(
    private val store: x0_2,
    private val factory: w0_2.c_2,
    private val defaultExtras: a_2
) {
    private val lock = f_2()

    /** Returns the view model stored under [key], creating and storing a new one if needed. */
    fun <VM : t0_2> getViewModel(modelClass: kotlin.reflect.KClass<VM>, key: String = k_2.a.c(modelClass)): VM {
        synchronized(lock) {
            val viewModel: t0_2? = store.b(key)

            // If modelClass.a accepts the stored value, that value goes to the factory's d when
            // the factory is a w0_2.e_2, and it is returned unchanged.
            if (modelClass.a(viewModel)) {
                (factory as? w0_2.e_2)?.d(viewModel!!)
                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }

            // The extras are built from defaultExtras with the key added under w0_2.c, so the
            // factory receives the key.
            val extras = b_2(defaultExtras).also {
                it.c(w0_2.c, key)
            }
            val newViewModel: VM = e_2.a(
                factory,
                modelClass,
                extras
            )
            store.d(key, newViewModel)
            return newViewModel
        }
    }
}
