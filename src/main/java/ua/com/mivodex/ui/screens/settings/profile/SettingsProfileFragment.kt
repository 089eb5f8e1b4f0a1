/*
 * Hosts a profile editing screen: it inflates a layout, checks that every required view exists,
 * and builds a binding from the views it keeps. It fills the name, nickname, email and bio fields
 * from the view model. The save button is enabled only when the view model reports a change, when
 * an avatar bitmap has loaded, or when an error event of false arrives. A picked image reaches
 * handleUri, goes through Glide into the profile image, and its bitmap is handed to the view
 * model. The nullable binding is the shared state: it is set in onCreateView, read through safe
 * calls, and cleared in releaseViews.
 */
package ua.com.mivodex.ui.screens.settings.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.survey.PhotoPickerActivity
import bindings.SettingsProfileBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.assetpacks.p0_2
import android.graphics.Bitmap
import app.datastore.UiStateCollector
import app.profile.ProfileFieldTextWatcher
import app.profile.ProfileFlowCollector
import app.profile.ProfilePhotoClickListener
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.launch
import app.timer.GlideCallbackListener
import app.profile.EditProfileViewModel
import ua.com.mivodex.R
import ua.com.mivodex.models.ToolbarType

/**
 * The base type is parameterised on the binding, and the fragment overrides its hooks handleUri,
 * releaseViews and toolbarType.
 */
class SettingsProfileFragment : PhotoPickerActivity<SettingsProfileBinding>() {

    /**
     * This is non-null only after onCreateView has found every view, and null again after
     * releaseViews, so any callback that arrives later does nothing.
     */
    var binding: SettingsProfileBinding? = null

    override fun releaseViews() {
        binding = null
    }

    /**
     * If the binding is already gone, nothing is loaded. Otherwise the uri is decoded as a
     * center-cropped ARGB_8888 bitmap and shown in profileImage.
     */
    override fun handleUri(uri: Uri) {
        binding?.profileImage?.let { imageView ->
            val onLoaded = { bitmap: Bitmap? -> viewModel.updateAvatar(bitmap, uri); binding?.let { it.saveProfile.isEnabled = true } }
            Glide.with(imageView.context)
                .asBitmap()
                .load(uri)
                .centerCrop()
                .apply(RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888))
                .listener(GlideCallbackListener(1, onLoaded))
                .into(imageView)
        }
    }

    override val toolbarType: ToolbarType = ToolbarType.Settings

    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    val viewModel by viewModels<EditProfileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached by the fragment host.
        val view = inflater.inflate(R.layout.fragment_settings_profile, container, false)
        // Every required view is looked up in turn; the id of the first missing one is reported
        var id = R.id.progress
        // The labelled run lets any null lookup leave the block early and fall through to the
        // throw below, with id still naming the view that failed.
        run bind@{
            val progress = p0_2.d<FrameLayout>(view, id) ?: return@bind
            id = R.id.save_profile
            val saveProfile = p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_bio_edit_text
            val bioEdit = p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_bio_hint
            // Views without a val are only checked for presence. The binding keeps thirteen
            // references, counting the root.
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_bio_text_input
            val bioTextInput = p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_birthday_edit_text
            p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_birthday_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_birthday_text_input
            p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_content_end
            p0_2.d<Guideline>(view, id) ?: return@bind
            id = R.id.settings_content_start
            p0_2.d<Guideline>(view, id) ?: return@bind
            id = R.id.settings_email_edit_text
            val emailEdit = p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_email_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_email_text_input
            val emailTextInput = p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_location_edit_text
            p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_location_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_location_text_input
            p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_name_edit_text
            val nameEdit = p0_2.d<AppCompatEditText>(view, id) ?: return@bind
            id = R.id.settings_name_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_name_text_input
            val nameTextInput = p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_nickname_edit_text
            val nicknameEdit = p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_nickname_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_nickname_text_input
            val nicknameTextInput = p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_password_edit_text
            p0_2.d<TextInputEditText>(view, id) ?: return@bind
            id = R.id.settings_password_hint
            p0_2.d<AppCompatTextView>(view, id) ?: return@bind
            id = R.id.settings_password_text_input
            p0_2.d<TextInputLayout>(view, id) ?: return@bind
            id = R.id.settings_profile_image
            val profileImage = p0_2.d<AppCompatImageView>(view, id) ?: return@bind
            id = R.id.settings_profile_image_edit_background
            val profileImageEditBackground = p0_2.d<ImageView>(view, id) ?: return@bind
            id = R.id.settings_profile_image_edit_icon
            p0_2.d<ImageView>(view, id) ?: return@bind

            // The root of the inflated layout must be a ScrollView, or this cast throws.
            val root = view as ScrollView
            binding = SettingsProfileBinding(
                root, progress, saveProfile, bioEdit, bioTextInput, emailEdit, emailTextInput,
                nameEdit, nameTextInput, nicknameEdit, nicknameTextInput, profileImage,
                profileImageEditBackground
            )
            // This return is reached only when every lookup succeeded, so the throw below runs
            // only on a missing view.
            return root
        }
        // For example, if settings_email_hint is absent, id was last set to that id, so the
        // message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // All three click targets use one listener type, given the fragment and a distinct
            // integer.
            saveProfile.setOnClickListener(ProfilePhotoClickListener(this@SettingsProfileFragment, 0))
            profileImage.setOnClickListener(ProfilePhotoClickListener(this@SettingsProfileFragment, 1))
            profileImageEditBackground.setOnClickListener(ProfilePhotoClickListener(this@SettingsProfileFragment, 2))

            // The texts are set before any watcher is attached, so filling them triggers no change
            // checks, and save starts disabled.
            nameEdit.setText(viewModel.name)
            nicknameEdit.setText(viewModel.nickname)
            emailEdit.setText(viewModel.email)
            bioEdit.setText(viewModel.bio)
            saveProfile.isEnabled = false
            // The index passed as field follows list order: name 0, nickname 1, email 2, bio 3.
            listOf(nameEdit, nicknameEdit, emailEdit, bioEdit).forEachIndexed { field, edit ->
                edit.addTextChangedListener(ProfileFieldTextWatcher(this, this@SettingsProfileFragment, field))
            }

            // Here this is the binding, because the lambda has no receiver. Each edit recomputes
            // save enablement from isChanged.
            nameEdit.addTextChangedListener { saveProfile.isEnabled = viewModel.isChanged(this) }
            nicknameEdit.addTextChangedListener { saveProfile.isEnabled = viewModel.isChanged(this) }
            emailEdit.addTextChangedListener { saveProfile.isEnabled = viewModel.isChanged(this) }
            bioEdit.addTextChangedListener { saveProfile.isEnabled = viewModel.isChanged(this) }

            // A null or empty avatar shows the ic_student placeholder. Otherwise Glide loads the
            // stored value.
            if (viewModel.avatar.isNullOrEmpty()) {
                profileImage.setImageResource(R.drawable.ic_student)
            } else {
                Glide.with(profileImage).load(viewModel.avatar).into(profileImage)
            }
        }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.inProgress.observe(viewLifecycleOwner) { inProgress ->
            binding?.progress?.isVisible = inProgress
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // An event of true disables save. An event of false enables it whatever isChanged
            // would say.
            viewModel.errorEvent.collect { error ->
                binding?.saveProfile?.isEnabled = !error
            }
        }
        // This coroutine runs in the view's lifecycle scope and is cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { ProfileFlowCollector(this@SettingsProfileFragment).collectState() }
    }

    /**
     * emit is suspending, so this must be called from a coroutine. Each call builds a new
     * UiStateCollector from the fragment and 6.
     */
    suspend fun handleEvent(event: Any) = UiStateCollector(this, 6).emit(event)

    companion object {
        // This is a compile-time constant, reachable as SettingsProfileFragment.DEFAULT_VALUE.
        const val DEFAULT_VALUE = 0
    }
}
