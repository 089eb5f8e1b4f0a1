package app.state

import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.repository.CoursesRepository

private suspend fun DemoFormSink.registerForCoursesCoroutine(
    first_name: String?,
    last_name: String?,
    phone: String?, email: String,
    utmTerms: UtmTerm) {
    // A null name or phone throws before the request; prefs are saved only on success.
    CoursesRepository.registerForCourses(
        first_name!!, last_name!!,
        phone!!, email, utmTerms
    ).processResult(
        { saveInPrefs(first_name, last_name, phone) },
        ::processError
    )
}
