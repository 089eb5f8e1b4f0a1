/*
 * Signs up, creates a Ukrainian survey for one section, answers it, and then opens the profile tab
 * to check its statistics. The expected numbers are the survey's question count and the server's
 * count of statistic rows. Both are read inside one runBlocking, before the fragment is shown. The
 * test then picks another subject's row to see zeroed numbers. Last, it taps the subscription
 * banner, which must reach the paywall with the profile selling point.
 */
package ua.com.mivodex.account

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.mivodex.R
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.repository.SurveyRepository
import ua.com.mivodex.repository.UserRepository
import ua.com.mivodex.repository.base.Repository.Resource
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.profile.ProfileFragment
import ua.com.mivodex.ui.screens.profile.models.SubjectStatisticModel

/** The profile tab on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun statisticsOfAFinishedTestAreShown() {
        Host.signUp()
        val (answered, subjects) = runBlocking {
            val survey = (SurveyRepository.createSurveyBySection(Subject.UKRAINIAN, "ua-zno-1", true) as Resource.Success).data!!.data
            val questions = survey.surveyQuestions!!
            // Every answer except the first copies its question's correct answer; the first is
            // "x".
            SurveyRepository.calculateResults(questions.mapIndexed { i, q ->
                UserAnswerShortModel(Subject.UKRAINIAN, survey.uid, q.uid, if (i == 0) "x" else q.question.correctAnswer!!)
            })
            // The question count and the number of subject statistic rows come back as a pair,
            // destructured into answered and subjects.
            questions.size to (UserRepository.getUserStatistics() as Resource.Success).data!!.data.statistic.size
        }
        val (profile, nav) = Host.show(ProfileFragment(), R.id.nav_profile)
        Host.settle { (profile.adapter?.itemCount ?: 0) > 0 && profile.binding!!.allCountText.text.isNotEmpty() }
        val binding = profile.binding!!
        assertEquals("Ann", binding.profileName.text.toString())
        // The general row first, then one row a subject; the general row is picked.
        assertEquals(subjects + 1, profile.adapter!!.itemCount)
        assertEquals(answered.toString(), binding.allCountText.text.toString())
        // The expected percentage uses integer division: with 10 answered, 9*100/10 gives "90%";
        // with 7 answered, 600/7 truncates to "85%".
        assertEquals("${(answered - 1) * 100 / answered}%", binding.percentText.text.toString())
        // Another subject picked shows its own numbers: none answered there.
        val row = profile.adapter!!.currentList.indexOfFirst { (it as SubjectStatisticModel).subjectId.let { s -> s != null && s != Subject.UKRAINIAN } }
        binding.profileSubjectsStatisticsList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        Host.settle { true }
        assertEquals(listOf("0", "0%"), listOf(binding.allCountText.text.toString(), binding.percentText.text.toString()))
        // Without premium the banner shows, and leads to the paywall for the profile.
        binding.layoutSubscriptionBannerRoot.checkDetailsCta.performClick()
        assertEquals(R.id.subscriptionPaywallDialog, nav.currentDestination?.id)
        // The paywall destination receives the selling point as a parcelable argument under
        // "sellingPoint".
        assertEquals(SellingPoint.PROFILE, nav.currentBackStackEntry!!.arguments!!.getParcelable<SellingPoint>("sellingPoint"))
    }
}
