package app.state

import app.callbacks.DemoPrefsLambda
import app.survey.DismissLambda
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.repository.CoursesRepository

internal suspend fun EventViewModel.registerForCourses(
    name: String,
    phone: String,
    instagram: String,
    courseUid: String,
    source: UtmTerm) {
    // Prefs are saved and success posted only when the server took the request.
    CoursesRepository.registerForCourses(
        name, phone,
        instagram, courseUid, source
    ).processResult(
        { DemoPrefsLambda(this, name, phone, instagram, 1)(it) },
        { showErrorDialog(it, DismissLambda) }
    )
}
