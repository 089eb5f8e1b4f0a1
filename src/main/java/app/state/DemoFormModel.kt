package app.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.survey.BaseViewModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.mivodex.R

/**
 * What the demo form asks of its view model. The course and the button that led here are the
 * form's navigation arguments (courseUid, source), read from [handle].
 */
abstract class DemoFormModel(private val handle: SavedStateHandle) : BaseViewModel() {
    /** The values of a sent request; nothing before the first one, so the prefilled fields are kept. */
    val name = MutableSharedFlow<String>()
    val phone = MutableSharedFlow<String>()
    val instagram = MutableSharedFlow<String>()
    val isButtonEnabled = MutableStateFlow(true)

    abstract fun post(demoFormSink: DemoFormSink)

    fun sendDemoRequest(name: String, insta: String, phone: String) {
        val error = demoFormError(name, phone, insta)
        if (error != null) return post(OnError(error))
        post(OnProgress.INSTANCE)
        isButtonEnabled.value = false
        viewModelScope.launch {
            this@DemoFormModel.name.emit(name)
            this@DemoFormModel.phone.emit(phone)
            instagram.emit(insta)
            (this@DemoFormModel as EventViewModel).registerForCourses(name, phone, insta, handle["courseUid"]!!, handle["source"]!!)
            isButtonEnabled.value = true
        }
    }

    companion object {
        /** The first failed check, in this order: name, empty phone, phone number (region UA), Instagram; null when all pass. */
        fun demoFormError(name: String?, phone: String?, instagram: String?): Int? = when {
            name.isNullOrBlank() -> R.string.check_name
            phone.isNullOrBlank() -> R.string.check_phone_empty
            !try {
                PhoneNumberUtil.getInstance().run { isValidNumber(parse(phone, "UA")) }
            } catch (e: NumberParseException) {
                false
            } -> R.string.check_phone
            instagram.isNullOrBlank() -> R.string.check_insta
            else -> null
        }
    }
}
