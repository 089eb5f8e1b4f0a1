/*
 * Applies values from a flow to Android UI. The id picks the branch of emit and what target is
 * cast to: a main activity, a settings fragment or a profile settings fragment. Each instance
 * holds only its target and id. An id without a branch throws IllegalStateException from error.
 */
package app.datastore

import app.profile.ProfileNoChange
import app.profile.ProfileUpdateListener
import app.profile.ProfileValidationError
import app.profile.ProfileValidationFailed
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.p0_2
import app.guide.GuideStep
import grpc.internal.setVisible
import kotlinx.coroutines.flow.FlowCollector
import ua.com.mivodex.R
import ua.com.mivodex.ui.main.MainActivity
import ua.com.mivodex.ui.screens.settings.SettingsFragment
import ua.com.mivodex.ui.screens.settings.profile.SettingsProfileFragment

/**
 * Flow collectors sharing one class; [id] selects what an emitted value is applied to.
 */
class UiStateCollector(val target: Any, val id: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val target = this.target
        when (id) {
            2 -> {
                // The test guide: the swipe hint, then the explanation hint, then gone.
                val step = value as GuideStep
                val guide = (target as MainActivity).viewBinding.layoutTestGuide
                // The guide root stays visible for Started and InProgress; Started shows only the
                // swipe hint, InProgress only the explanation, and any other step hides all three.
                guide.root.setVisible(step == GuideStep.Started || step == GuideStep.InProgress, true)
                guide.guideTestSwipeRoot.setVisible(step == GuideStep.Started, true)
                guide.guideTestExplanationRoot.setVisible(step == GuideStep.InProgress, true)
            }
            5 -> {
                // activity is null when the fragment is not attached, and the safe cast then skips
                // the restart as well.
                val activity = (target as SettingsFragment).activity
                (activity as? MainActivity)?.restartWithSettings(true)
            }
            6 -> {
                val event = value as ProfileUpdateListener
                val fragment = target as SettingsProfileFragment
                val binding = fragment.binding
                // With no binding, the event is dropped without any change.
                if (binding != null) {
                    if (event is ProfileValidationFailed) {
                        val error = event.error
                        // Because this when is an expression, it must cover every
                        // ProfileValidationError, so a new error value needs a layout here before
                        // the code compiles.
                        val inputLayout: TextInputLayout = when (error) {
                            ProfileValidationError.EmailValidationError,
                            ProfileValidationError.EmailEmptyValidationError -> binding.emailInputLayout
                            ProfileValidationError.NameEmptyValidationError,
                            ProfileValidationError.NameLengthValidationError -> binding.nameInputLayout
                            ProfileValidationError.NicknameValidationError,
                            ProfileValidationError.NicknameEmptyValidationError,
                            ProfileValidationError.NicknameLengthValidationError -> binding.nicknameInputLayout
                            ProfileValidationError.BioLengthValidationError -> binding.bioInputLayout
                        }
                        // Puts the message from the error's resource id on the matching field,
                        // then turns error display on.
                        inputLayout.error = fragment.getString(error.errorResId)
                        inputLayout.isErrorEnabled = true
                    } else if (event == ProfileNoChange.INSTANCE) {
                        // An unchanged profile pops the back stack to R.id.profileFragment with
                        // inclusive false, so that destination itself stays.
                        p0_2.e(fragment).popBackStack(R.id.profileFragment, false)
                    }
                }
            }
            else -> error("UiStateCollector id $id")
        }
    }
}
