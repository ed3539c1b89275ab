/*
 * Stands in for Koin 3.3's Fragment.activityViewModel, which the build's Koin (3.2, the version the
 * Java side's getViewModelFactory calls need) names sharedViewModel: the view model of the
 * fragment's activity. Hands on to sharedViewModel.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.activityViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = sharedViewModel(qualifier, { requireActivity() }, parameters)
