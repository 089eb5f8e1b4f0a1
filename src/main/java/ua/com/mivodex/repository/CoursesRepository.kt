/*
 * Exposes course operations as suspend functions, each handing a call block to the inherited
 * makeNetworkRequest and returning what that yields.
 */
package ua.com.mivodex.repository

import ua.com.mivodex.models.request.CoursesRequest
import ua.com.mivodex.models.request.UtmRequest
import ua.com.mivodex.models.utm.UtmCampaign
import ua.com.mivodex.models.utm.UtmContent
import ua.com.mivodex.models.utm.UtmMedium
import ua.com.mivodex.models.utm.UtmSource
import ua.com.mivodex.models.utm.UtmTerm
import ua.com.mivodex.repository.base.Repository
import ua.com.mivodex.repository.prefs.SharedPrefs

object CoursesRepository : Repository() {

    suspend fun fetchCourses() = makeNetworkRequest { fetchCourses() }

    suspend fun getCourseByUid(courseUid: String) = makeNetworkRequest { getCourseByUid(courseUid) }

    /**
     * Only the UTM term depends on the caller, through buttonPosition; source, medium, campaign
     * and content are always the same constants, and the email comes from SharedPrefs when the
     * call runs rather than from a parameter.
     */
    suspend fun registerForCourses(
        name: String,
        phone: String,
        instagramName: String,
        courseUid: String,
        buttonPosition: UtmTerm
    ) = makeNetworkRequest {
        registerForCourses(
            courseUid, CoursesRequest(
                fullName = name,
                phone = phone,
                insta = instagramName,
                email = SharedPrefs.email,
                utm = UtmRequest(
                    source = UtmSource.MOBILE.value,
                    medium = UtmMedium.BANNER.value,
                    campaign = UtmCampaign.PRE_REGISTRATION.value,
                    term = buttonPosition.value,
                    content = UtmContent.PERCENT_20.value
                )
            )
        )
    }
}
