/*
 * Shows a translated title, a button that opens onboarding, and three buttons that hide or toggle
 * two others. The nullable binding is assigned in onCreateView and cleared in onDestroyView. Every
 * handler reads it through getBinding, so handlers must only run while the view exists. Clicks are
 * wired as function references, and each handler gets the clicked View but does not use it.
 */
package com.belsanex.tmbmobile.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belsanex.tmbmobile.base.views.BaseFragment
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO
import com.belsanex.tmbmobile.ui.onBoarding.OnBoardingActivity
import translations.TranslationProvider
import menu.MenuItem
import navigation.FragmentNavigator
import databinding.TestBinding

class TestFragment : BaseFragment() {

    private var binding: TestBinding? = null

    /**
     * Throws NullPointerException if read while binding is null, which it is before onCreateView
     * assigns it and after onDestroyView clears it.
     */
    private val getBinding: TestBinding get() = binding!!

    override fun getMenuItems() = emptyList<MenuItem>()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TestBinding.inflate(inflater, container, false)
        val translationProvider = TranslationProvider(requireContext())
        // Falls back to a fixed literal when the provider returns null for the key, so the title
        // never receives null.
        val homeTitle = translationProvider.getTranslation("home_title") ?: "Título de home nulo"
        getBinding.tvTitle.text = homeTitle

        getBinding.btnStart.setOnClickListener(::openOnBoarding)
        setupClickListeners()

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any handler reading getBinding
        // after this throws.
        binding = null
    }

    private fun openOnBoarding(view: View) {
        FragmentNavigator.openActivity(this, OnBoardingActivity.createIntent(requireActivity(), true))
    }

    /**
     * Starts with only the first button visible. The first button hides the second, the second
     * button hides the first, and the toggle button flips each of them on its own.
     */
    private fun setupClickListeners() {
        // Inicializar el segundo botón como invisible
        getBinding.includeButtons.btnSecond.visibility = View.INVISIBLE

        getBinding.includeButtons.btnFirst.setOnClickListener(::hideSecondButton)
        getBinding.includeButtons.btnSecond.setOnClickListener(::hideFirstButton)
        getBinding.includeButtons.btnToggle.setOnClickListener(::toggleButtons)
    }

    private fun hideSecondButton(view: View) {
        // Ocultar el segundo botón
        getBinding.includeButtons.btnSecond.visibility = View.INVISIBLE
    }

    private fun hideFirstButton(view: View) {
        // Ocultar el primer botón
        getBinding.includeButtons.btnFirst.visibility = View.INVISIBLE
    }

    /**
     * Each button is flipped independently rather than swapped. From the start state (first
     * visible, second invisible), one toggle gives first invisible and second visible, and a
     * second toggle restores the start. INVISIBLE keeps each button's layout space, so the other
     * views do not shift.
     */
    private fun toggleButtons(view: View) {
        // Cambiar visibilidad del primer botón
        if (getBinding.includeButtons.btnFirst.visibility == View.VISIBLE) {
            getBinding.includeButtons.btnFirst.visibility = View.INVISIBLE
        } else {
            getBinding.includeButtons.btnFirst.visibility = View.VISIBLE
        }

        // Cambiar visibilidad del segundo botón
        if (getBinding.includeButtons.btnSecond.visibility == View.VISIBLE) {
            getBinding.includeButtons.btnSecond.visibility = View.INVISIBLE
        } else {
            getBinding.includeButtons.btnSecond.visibility = View.VISIBLE
        }
    }
}
