/*
 * Shows one onboarding page at a time with no toolbar, filling title, description, image and
 * button text from the current page's resources. page starts at OnboardingPage.TESTS, and the
 * button's ScreenClickListener receives both this fragment and the binding. finishOnboarding
 * records in SharedPrefs that onboarding was shown.
 */
package ua.com.mivodex.ui.screens.onborading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.onboarding.OnboardingPage
import app.survey.BaseFragment
import app.ui.binding.OnBoardingBinding
import dialog.ScreenClickListener
import ua.com.mivodex.models.ToolbarType
import ua.com.mivodex.repository.prefs.SharedPrefs

/** The three onboarding pages, shown once over the subject list; the button leads through them. */
class OnBoardingFragment : BaseFragment<OnBoardingBinding>() {
    override val toolbarType = ToolbarType.NoToolbar
    private var binding: OnBoardingBinding? = null
    var page = OnboardingPage.TESTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OnBoardingBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            showPage(it)
            it.onboardingButton.setOnClickListener(ScreenClickListener(10, this, it))
        }
    }

    fun showPage(binding: OnBoardingBinding) {
        binding.onboardingTitle.setText(page.titleResId)
        binding.onboardingDescription.setText(page.descriptionResId)
        binding.onboardingImage.setImageResource(page.imageResId)
        binding.onboardingButton.setText(page.buttonTextResId)
    }

    fun finishOnboarding() {
        SharedPrefs.onboardingShown = true
    }

    /**
     * Dropping the binding keeps the fragment from holding the destroyed view. After this,
     * onViewCreated's let does nothing.
     */
    override fun releaseViews() {
        binding = null
    }
}
