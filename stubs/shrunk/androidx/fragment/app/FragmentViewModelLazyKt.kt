// Stands in for the shrunk name of androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy
// in its four-argument form (deprecated as hidden, so compiled synthetic; Java cannot call it): the
// current form with the fragment's default creation extras, as the hidden one hands on.
@file:JvmName("FragmentViewModelLazyKt")

package shrunk.androidx.fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** createViewModelLazy(viewModelClass, storeProducer, factoryProducer) */
fun <VM : ViewModel> a(
    fragment: Fragment, viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?,
): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, { fragment.defaultViewModelCreationExtras }, factoryProducer)
