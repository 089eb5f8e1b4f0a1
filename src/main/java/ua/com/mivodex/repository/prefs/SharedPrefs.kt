/*
 * Keeps the app's settings, signed-in user, card choices, saved card sessions and pending survey
 * answers in one private SharedPreferences file that is opened when the object is first used.
 * Simple values go through PreferenceProperty objects built by the typed factory functions, either
 * as Kotlin delegates or wrapped in get/set methods. Lists and maps are stored as Gson JSON
 * strings and read back through readJson, and growing sets of ids use string sets. Each update
 * reads the stored value, builds a new one and writes the whole value back.
 */
package ua.com.mivodex.repository.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import ua.com.mivodex.MivoDex
import ua.com.mivodex.cards.api.model.local.AvailableCardsAmount
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.cards.api.model.local.CardSessionShort
import ua.com.mivodex.models.response.UserModel
import ua.com.mivodex.models.subject.test.UserAnswerShortModel
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.ui.screens.survey.model.TeacherExplanationModel

/**
 * The current file name. OLD_SHARED_PREFS_KEY is read only by getTokenOld, so values in the old
 * file are otherwise ignored.
 */
private const val SHARED_PREFS_KEY = "mivodex_new"
private const val OLD_SHARED_PREFS_KEY = "mivodex"

/**
 * Each factory passes the typed SharedPreferences getter and Editor putter as function references,
 * so a single generic PreferenceProperty serves every value type.
 */
fun booleanPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean = false
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getBoolean,
    SharedPreferences.Editor::putBoolean
)

fun intPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int = 0
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getInt,
    SharedPreferences.Editor::putInt
)

fun longPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long = 0L
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getLong,
    SharedPreferences.Editor::putLong
)

/**
 * The default and the stored value are nullable here, matching getString and putString, so "not
 * set" can be null.
 */
fun stringPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String? = null
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getString,
    SharedPreferences.Editor::putString
)

/**
 * The app's stored settings and session state, in the preferences file [SHARED_PREFS_KEY]. Lists and maps are
 * kept as JSON strings or string sets.
 */
object SharedPrefs {
    // Created when SharedPrefs is first touched, so MivoDex.instance must already be available by
    // then.
    private val prefs: SharedPreferences =
        MivoDex.instance.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE)
    private val gson = Gson()

    var token: String? by stringPreference(prefs, "token")

    /** The token an earlier version kept in the old preferences file. */
    fun getTokenOld(): String? =
        MivoDex.instance.getSharedPreferences(OLD_SHARED_PREFS_KEY, Context.MODE_PRIVATE).getString("token", null)

    private val nightTheme = booleanPreference(prefs, "night_theme")
    fun isNightThemeActive(): Boolean = nightTheme.get()
    fun setNightThemeActive(active: Boolean) = nightTheme.set(active)

    // Defaults to true, unlike the other booleans, so push counts as enabled until the user turns
    // it off.
    private val pushEnabled = booleanPreference(prefs, "push_enabled", true)
    fun isPushEnabled(): Boolean = pushEnabled.get()
    fun setPushEnabled(enabled: Boolean) = pushEnabled.set(enabled)

    private val showGuide = booleanPreference(prefs, "should_show_guide", true)
    val shouldShowGuide: Boolean get() = showGuide.get()
    fun setShouldShowGuide(show: Boolean) = showGuide.set(show)

    var shouldShowCardsFtue: Boolean by booleanPreference(prefs, "should_show_cards_ftue", true)
    var onboardingShown: Boolean by booleanPreference(prefs, "onboarding_shown")
    var coursesSeen: Boolean by booleanPreference(prefs, "courses_seen")

    var subscriptionStatus: Boolean by booleanPreference(prefs, "subscription_status")
    var subscriptionExpirationDate: Long by longPreference(prefs, "subscription_expiration_date")
    var availableCardRounds: Int by intPreference(prefs, "available_card_rounds")

    private val cardsAmount = stringPreference(prefs, "saved_cards_amount")
    // valueOf throws IllegalArgumentException if the stored name matches no constant. When nothing
    // is stored, the name AMOUNT_20 is used.
    val savedCardsAmount: AvailableCardsAmount
        get() = AvailableCardsAmount.valueOf(cardsAmount.get() ?: AvailableCardsAmount.AMOUNT_20.name)
    fun saveCardsAmount(amount: AvailableCardsAmount) = cardsAmount.set(amount.name)

    private val cardsMethod = stringPreference(prefs, "saved_cards_method")
    val savedCardsMethod: AvailableCardsMethod
        get() = AvailableCardsMethod.valueOf(cardsMethod.get() ?: AvailableCardsMethod.LEARNING.name)
    fun saveCardsMethod(method: AvailableCardsMethod) = cardsMethod.set(method.name)

    private val cardSessions = stringPreference(prefs, "card_sessions")
    // Drops any stored session with the same sessionUid. Saving therefore replaces rather than
    // duplicates, and the saved session moves to the end: stored [A, B], save B' gives [A, B'].
    private fun storedCardSessions(except: CardSessionShort) =
        cardSessions.readJson<List<CardSessionShort>>().orEmpty().filter { it.sessionUid != except.sessionUid }
    fun saveCardSession(session: CardSessionShort) = cardSessions.writeJson(storedCardSessions(session) + session)
    fun removeCardSession(session: CardSessionShort) = cardSessions.writeJson(storedCardSessions(session))
    // An empty list when nothing has been stored yet.
    val savedCardSessions get() = cardSessions.readJson<List<CardSessionShort>>().orEmpty()

    /** Answers kept until the survey is sent, by surveyQuestionUid. */
    private val userAnswers = stringPreference(prefs, "user_answers")
    val userAnswersMap: Map<String, UserAnswerShortModel>
        get() = userAnswers.readJson<Map<String, UserAnswerShortModel>>().orEmpty()
    fun addAnswer(answer: UserAnswerShortModel) = addAnswers(listOf(answer))
    // In the map plus, new answers override old ones with the same surveyQuestionUid. associateBy
    // keeps the last of duplicates within the list, so [q1→x, q1→y] stores y.
    fun addAnswers(answers: List<UserAnswerShortModel>) =
        userAnswers.writeJson(userAnswersMap + answers.associateBy { it.surveyQuestionUid })
    // Drops answers of every subject and survey at once.
    fun clearUserAnswers() = userAnswers.set(null)
    fun clearUserAnswersById(subject: Subject, surveyUid: String) =
        userAnswers.writeJson(userAnswersMap.filterValues { it.subjectId != subject || it.surveyUid != surveyUid })

    // The list follows the set's iteration order, which this code does not define.
    fun getTheoryStatusList(): List<String> = stringSet("theory_read").toList()
    fun markTheoryRead(theory: String) = addToSet("theory_read", theory)

    /** The path of the theory file downloaded for a subject. */
    fun getTheoryFile(subject: String): String? = prefs.getString("theory_file_$subject", null)
    // Only the path string is stored, keyed per subject. The file itself is not touched here or in
    // removeTheoryFile.
    fun saveTheoryFile(file: File, subject: String) = prefs.edit().putString("theory_file_$subject", file.path).apply()
    fun removeTheoryFile(subject: String) = prefs.edit().remove("theory_file_$subject").apply()

    /** The explanation's uid when it has been unlocked, else null. */
    fun isExplanationAvailable(explanation: TeacherExplanationModel): String? =
        explanation.uid.takeIf { it in stringSet("explanations") }
    fun markExplanationAsAvailable(explanation: TeacherExplanationModel) = addToSet("explanations", explanation.uid)

    var name: String? by stringPreference(prefs, "name")
    var nickname: String? by stringPreference(prefs, "nickname")
    var bio: String? by stringPreference(prefs, "bio")
    var avatar: String? by stringPreference(prefs, "avatar")
    var email: String? by stringPreference(prefs, "email")

    // Each assignment is a separate write through its delegate. A null premium expiration is
    // stored as 0L, the same value clearSessionInfo uses.
    fun saveUser(user: UserModel) {
        name = user.name
        nickname = user.nickname
        bio = user.bio
        avatar = user.avatar
        email = user.email
        subscriptionStatus = user.premium.status
        subscriptionExpirationDate = user.premium.expirationDateSeconds ?: 0L
        availableCardRounds = user.cards.availableRounds
    }

    /** Signs out: drops the token, the user and the premium state. */
    fun clearSessionInfo() {
        // Demo fields, card settings, card sessions, survey answers and theory data are left in
        // place.
        token = null
        name = null
        nickname = null
        bio = null
        avatar = null
        email = null
        subscriptionStatus = false
        subscriptionExpirationDate = 0L
        availableCardRounds = 0
    }

    var demoName: String? by stringPreference(prefs, "demo_name")
    var demoPhone: String? by stringPreference(prefs, "demo_phone")
    var demoInsta: String? by stringPreference(prefs, "demo_insta")

    var userResultCount: Int by intPreference(prefs, "user_result_count")
    var lastTimeAskedForReview: Long by longPreference(prefs, "last_time_asked_for_review")
    var userReviewedApp: Boolean by booleanPreference(prefs, "user_reviewed_app")

    var adAppearanceCount: Int by intPreference(prefs, "ad_appearance_count")
    /** The shown-ad count at which the subscription offer follows an ad. */
    val subscriptionOfferAppearanceOffset = 3

    // Builds a new set with plus instead of adding to the set returned by getStringSet, which must
    // not be modified in place.
    private fun stringSet(key: String): Set<String> = prefs.getStringSet(key, null).orEmpty()
    private fun addToSet(key: String, value: String) =
        prefs.edit().putStringSet(key, stringSet(key) + value).apply()

    // The reified anonymous TypeToken keeps the full generic type, such as List<CardSessionShort>,
    // so Gson builds typed elements. Returns null when nothing is stored.
    private inline fun <reified T> PreferenceProperty<String?>.readJson(): T? =
        get()?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
    private fun PreferenceProperty<String?>.writeJson(value: Any) = set(gson.toJson(value))
}
