/*
 * Holds the edit-profile form state and sends changes to the server. Text edits build up in
 * editRequest through fillEditRequest, which keeps only values that differ from those stored in
 * SharedPrefs. A chosen photo waits in pendingAvatar. saveProfile validates and submits the
 * fields, and saveAvatar uploads the photo and stores its URL. Successful paths can end in
 * fetchUser, which reloads the user, hides the loader and emits ProfileNoChange, while a
 * validation failure emits ProfileValidationFailed.
 */
package app.profile

import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.survey.DismissLambda
import bindings.SettingsProfileBinding
import kotlinx.coroutines.flow.map
import ua.com.mivodex.repository.base.Repository

import com.android.billingclient.api.e0_2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import ua.com.mivodex.MivoDex
import ua.com.mivodex.models.request.EditUserRequest
import ua.com.mivodex.models.request.FileToUpload
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.prefs.SharedPrefs

import app.survey.BaseViewModel
import app.config.CourseDetailUiCollector
import app.timer.EmailValidator

// فقش برای ویرایش پروفایل
class EditProfileViewModel : BaseViewModel() {

    /**
     * This has no replay or buffer, so an event emitted while nothing collects it is dropped.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * This stays null until fillEditRequest first runs. A null field inside it means the value is
     * unchanged, and validation skips it.
     */
    internal var editRequest: EditUserRequest? = null

    internal var pendingAvatar: FileToUpload? = null

    val name get() = SharedPrefs.name
    val nickname get() = SharedPrefs.nickname
    val email get() = SharedPrefs.email
    val bio get() = SharedPrefs.bio
    val avatar get() = SharedPrefs.avatar
    val inProgress get() = loadingState as LiveData<Boolean>

    /** True after a failed validation, false once the profile is saved. */
    val errorEvent = events.map { it is ProfileValidationFailed }

    /** A field differs from the stored profile, or a new photo waits to be uploaded. */
    fun isChanged(binding: SettingsProfileBinding): Boolean = pendingAvatar != null ||
        listOf(binding.nameEdit to name, binding.nicknameEdit to nickname, binding.emailEdit to email, binding.bioEdit to bio)
            .any { (field, stored) -> field.text.toString().trim() != (stored ?: "") }

    /** Saves the photo, then the fields, on the server. */
    fun confirmChanges() {
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch { editUserCoroutine(this@EditProfileViewModel) }
    }

    fun updateAvatar(bitmap: Bitmap?, uri: Uri) {
        // This replaces any earlier choice. uploadAvatarImage uses the bitmap when present and
        // otherwise decodes the uri.
        pendingAvatar = FileToUpload(bitmap, uri)
    }

    fun processError(error: Repository.Resource.MivoDexError) = showErrorDialog(error, DismissLambda)

    suspend fun onSuccessfulEdit() = fetchUser()


    suspend fun saveAvatar(fileToUpload : FileToUpload) {
        showLoading()
        val avatar = uploadAvatarImage(fileToUpload)
        if (avatar != null) {
            SharedPrefs.avatar = avatar
        }
        // This event is logged whether or not the upload returned a URL.
        MivoDex.instance.getAnalytics().logEvent("edit_avatar", Bundle())

        // When text edits are also pending, the refresh is left to fetchUser in saveProfile's
        // success callback.
        if (editRequest == null) {
            fetchUser()
        }
    }


    // Here we have error businessLogic
    // save edit profile
    suspend fun saveProfile(editRequest: EditUserRequest) {
        // The first matching branch wins, so only one error is reported. For example, an empty
        // name with a 30-character nickname gives NameEmptyValidationError. Null fields pass every
        // check, and since limits use >=, a name or bio may hold at most 254 characters and a
        // nickname at most 24.
        val error = when {

            // check for empty .
            this.editRequest?.name?.isEmpty() == true -> ProfileValidationError.NameEmptyValidationError
            this.editRequest?.email?.isEmpty() == true -> ProfileValidationError.EmailEmptyValidationError
            this.editRequest?.nickname?.isEmpty() == true -> ProfileValidationError.NicknameEmptyValidationError

            // check for maximum length.
            (this.editRequest?.name?.length ?: 0) >= 255 -> ProfileValidationError.NameLengthValidationError
            (this.editRequest?.bio?.length ?: 0) >= 255 -> ProfileValidationError.BioLengthValidationError
            (this.editRequest?.nickname?.length ?: 0) >= 25 -> ProfileValidationError.NicknameLengthValidationError

            // check if these fields are not empty and are valid
            !this.editRequest?.email.isNullOrEmpty() && !EmailValidator.isValidEmail(this.editRequest?.email) -> ProfileValidationError.EmailValidationError
            // The nickname must match SAFE_NAME_PATTERN in full, because matches() rejects a
            // partial match.
            !this.editRequest?.nickname.isNullOrEmpty() && !EmailValidator.SAFE_NAME_PATTERN.matcher(this.editRequest?.nickname).matches() -> ProfileValidationError.NicknameValidationError
            else -> null
        }

        if (error != null) {
            // The emit runs on a new coroutine, so saveProfile does not wait for the collector.
            viewModelScope.launch {
                events.emit(ProfileValidationFailed(error))
            }
        } else {
            showLoading()
            // On error the loader is hidden and the dialog is shown. A success with no data goes
            // to fetchUser, which hides the loader.
            UserRepository.editUser(editRequest).processResultAsync(
                onError = {
                    hideLoading()
                    processError(it)
                },
                onNullAsDataResult = { fetchUser() }
            )
            MivoDex.instance.getAnalytics().logEvent("edit_profile", Bundle())
        }
    }

    fun fillEditRequest(
        email: String? = null,
        name: String? = null,
        nickname: String? = null,
        bio: String? = null,
                        ) {

        // The request is created lazily, so repeated calls merge into one request.
        if (editRequest == null) {
            editRequest = EditUserRequest()
        }

        if (email != null) {
            // A value equal to the stored one is reset to null, so typing the original email back
            // clears that pending change. A null argument leaves the field as it was.
            editRequest?.email = if (email == SharedPrefs.email) null else email

        }

        if (name != null) {
            editRequest?.name = if (name == SharedPrefs.name) null else name

        }

        if (nickname != null) {
            editRequest?.nickname = if (nickname == SharedPrefs.nickname) null else nickname

        }

        if (bio != null) {
            editRequest?.bio = if (bio == SharedPrefs.bio) null else bio
        }

    }


    /**
     * The loader is hidden only after getUser returns.
     */
    suspend fun fetchUser() {
        UserRepository.getUser()
        hideLoading()
        viewModelScope.launch {
            events.emit(ProfileNoChange.INSTANCE)
        }
    }

    suspend fun uploadAvatarImage(fileToUpload: FileToUpload): String? {
        val profilePictureFile = if (fileToUpload.bitmap != null) {
            e0_2.Z(fileToUpload.bitmap)
        } else {
            // ImageDecoder exists only from API 28 on, so older versions fall back to MediaStore.
            val bitmap = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        MivoDex.instance.getContentResolver(),
                        fileToUpload.uri
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(
                    MivoDex.instance.getContentResolver(),
                    fileToUpload.uri
                )

            }

            e0_2.Z(bitmap)

        }

        // The upload happens only when a file was produced and exists on disk; otherwise null is
        // returned.
        if (profilePictureFile != null && profilePictureFile.exists()) {
            var fileUrl: String? = null
            var uploadId: String? = null
            // The success callback records the upload target and the final URL. The error callback
            // only shows the dialog, which leaves uploadId null.
            UserRepository.editUserAvatar().processResultAsync({
                if (it != null) {
                    uploadId = it.uploadUrl
                }
                if (it != null) {
                    fileUrl = it.fileUrl
                }
            }, {
                processError(it)
            })
            // Without an upload target nothing is sent, and saveAvatar leaves SharedPrefs.avatar
            // unchanged.
            if (uploadId == null) {
                return null
            }
            try {
                // The file is sent as image/jpeg, and fileUrl is returned only if uploadFile does
                // not throw.
                CourseDetailUiCollector.uploadApi.uploadFile(
                    uploadId,
                    profilePictureFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                return fileUrl
            } catch (e: Exception) {
                // Any failure is printed and falls through to return null.
                e.printStackTrace()
            }
        }
        return null
    }



}
