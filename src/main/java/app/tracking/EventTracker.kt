package app.tracking

import android.os.Bundle
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.google.firebase.analytics.FirebaseAnalytics
import subscription.SubscriptionPeriod
import ua.com.mivodex.MivoDex
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections

/**
 * Every event argument is sent as a string; numbers and booleans go through toString or string
 * templates.
 */
object EventTracker : Stringifier, k0.j_2<n0.g_2> {

    /**
     * Each map entry becomes one string parameter, and an empty map logs the event with no
     * parameters.
     */
    fun logEvent(eventId: String, eventArgs: Map<String, String>) {
        val firebaseAnalytics: FirebaseAnalytics = MivoDex.instance.firebaseAnalytics()
        val bundle = Bundle()
        eventArgs.forEach { (key, value) ->
            bundle.putString(key, value)
        }
        firebaseAnalytics.logEvent(eventId, bundle)
    }

    fun logCardsEvent(
        eventId: String,
        theoryId: String? = null,
        cardAmount: Int? = null,
        cardsMethod: AvailableCardsMethod? = null,
        subjectId: Subject,
    ) {
        val args = mutableMapOf(
            "subject_id" to subjectId.value,
            "has_premium" to SharedPrefs.subscriptionStatus.toString()
        )
        // Rounds balance is only sent for users without premium, so premium events carry
        // has_premium=true and no balance.
        if (!SharedPrefs.subscriptionStatus) args["rounds_balance"] = SharedPrefs.availableCardRounds.toString()

        // Optional fields are added only when non-null, so a missing key means the value was not
        // supplied.
        theoryId?.let { args["theory_id"] = it }
        cardAmount?.let { args["card_amount"] = it.toString() }
        cardsMethod?.let { args["card_mode"] = MivoDex.instance.getString(it.stringResId) }
        logEvent(eventId, args)
    }

    fun logTheoryEvent(
        eventId: String,
        subjectId: String,
        theoryId: String? = null,
        readDuration: Long? = null,
        adPresented: Boolean? = null,
        failedOnStep: String? = null,
    ) {
        // Unknown event ids give null and nothing is logged. Null optionals go through string
        // templates, so a missing theoryId is sent as the text "null".
        val args = when (eventId) {
                "open_theory_list", "theory_search_action", "theory_list_load_failed" ->
                    mapOf(
                        "subject_id" to subjectId,
                    )

                "open_theory_file" ->
                    mapOf(
                        "subject_id" to subjectId,
                        "theory_id" to "$theoryId",
                    )

                "theory_file_load_failed" ->
                    mapOf(
                        "subject_id" to subjectId,
                        "theory_id" to "$theoryId",
                        "theory_failed_on_step" to "$failedOnStep",
                    )

                "theory_file_read_info" ->
                    mapOf(
                        "subject_id" to subjectId,
                        "theory_id" to "$theoryId",
                        "read_duration" to "$readDuration",
                        "ad_presented" to "$adPresented",
                    )

                else -> null
        }
        args?.let {
            logEvent(eventId, args)
        }
    }

    fun logSubscriptionEvent(
        eventId: String,
        sellingPoint: SellingPoint,
        subscriptionPlan: SubscriptionPeriod,
    ) {
        // Any stored expiration above zero counts as a previous subscription; zero or negative
        // reads as none.
        val hasPrevious = SharedPrefs.subscriptionExpirationDate > 0L
        val args = mutableMapOf(
            "has_previous_subscription" to hasPrevious.toString(),
            "subscription_plan" to subscriptionPlan.apiStringKey,
            "selling_point" to sellingPoint.stringValue,
        )
        // Rounds balance is attached only for the two card selling points.
        if (
            sellingPoint == SellingPoint.CARD_SETTINGS ||
            sellingPoint == SellingPoint.CARD_RESULT
        ) args["rounds_balance"] = SharedPrefs.availableCardRounds.toString()
        logEvent(eventId, args)
    }

    /**
     * Example: true logs "auth" with auth_type=basic_auth; false logs "registration" with
     * registration_type=basic_auth, then the registration-complete event.
     */
    fun logAuthEvent(isLogged: Boolean) {
        val typeKey = if (isLogged) "auth_type" else "registration_type"
        val eventKey = if (isLogged) "auth" else "registration"
        logEvent(eventKey, mapOf(typeKey to "basic_auth"))

        if (!isLogged) logRegistrationComplete()
    }

    fun logRegistrationComplete() {
        val tracker = MivoDex.instance.firebaseAnalyticsHolder.a
        // Errors from the app events logger are handed to its crash guard instead of propagating
        if (!g4.a_2.b(tracker)) {
            try {
                tracker.e("fb_mobile_complete_registration", null)
            } catch (e: Throwable) {
                g4.a_2.a(tracker, e)
            }
        }
    }

    override fun convert(value: Any): Any = value.toString()

    /**
     * A malformed stream is rethrown as CorruptionException, the type DataStore treats as
     * corrupted data, rather than as a protobuf parse error.
     */
    fun readPreferences(input: FileInputStream): n0.a_2 {
        val preferencesProto = try {
            m0.g_2.m(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException(e)
        }
        val mutablePreferences = n0.a_2(false)
        mutablePreferences.b()
        val preferencesMap = preferencesProto.k()
        for ((name, value) in preferencesMap) {
            val valueCase = value.y()
            // Branch index of the stored value's kind, -1 when the kind is missing
            when (if (valueCase == null) -1 else n0.i_2.`$SwitchMap$m0$k_2`[valueCase.ordinal]) {
                -1 -> throw CorruptionException("Value case is null.")
                1 -> mutablePreferences.c(n0.e_2<Any>(name), value.q())
                2 -> mutablePreferences.c(n0.e_2<Any>(name), value.t())
                3 -> mutablePreferences.c(n0.e_2<Any>(name), value.s())
                4 -> mutablePreferences.c(n0.e_2<Any>(name), value.u())
                5 -> mutablePreferences.c(n0.e_2<Any>(name), value.v())
                6 -> mutablePreferences.c(n0.e_2<Any>(name), value.w())
                // Set values are copied into a Set, so repeated strings collapse to one.
                7 -> mutablePreferences.c(n0.e_2<Any>(name), value.x().l().toSet())
                8 -> throw CorruptionException("Value not set.")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The result wraps a fresh copy of the map, so later changes to mutablePreferences do not
        // reach it.
        return n0.a_2(Collections.unmodifiableMap(mutablePreferences.a).toMutableMap(), true)
    }

    @Throws(IOException::class)
    fun writePreferences(preferences: Any, output: k0.p_2) {
        val preferencesMap = Collections.unmodifiableMap((preferences as n0.a_2).a)
        val protoBuilder = m0.g_2.l()
        // A value of an unsupported type throws before anything is written, since output starts
        // only after this loop.
        for ((key, value) in preferencesMap) {
            val name = key.a
            val protoValue: m0.l_2 = when (value) {
                is Boolean -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.n(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is Float -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.o(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is Double -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.l(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is Int -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.p(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is Long -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.i(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is String -> {
                    val valueBuilder = m0.l_2.z()
                    valueBuilder.c()
                    m0.l_2.j(valueBuilder.b as m0.l_2, value)
                    valueBuilder.a() as m0.l_2
                }
                is Set<*> -> {
                    val valueBuilder = m0.l_2.z()
                    val setBuilder = m0.i_2.m()
                    setBuilder.c()
                    m0.i_2.j(setBuilder.b as m0.i_2, value as Iterable<String>)
                    valueBuilder.c()
                    m0.l_2.k(valueBuilder.b as m0.l_2, setBuilder)
                    valueBuilder.a() as m0.l_2
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value.javaClass.name}"
                )
            }
            protoBuilder.c()
            m0.g_2.j(protoBuilder.b as m0.g_2).put(name, protoValue)
        }
        val preferenceMap = protoBuilder.a() as m0.g_2
        val serializedSize = preferenceMap.a()
        // Output buffer is capped at 4096 bytes
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        // Example: a 300-byte message gets a 300-byte buffer, a 10,000-byte one gets 4096.
        val codedOutput = androidx.datastore.preferences.protobuf.n_2(output, bufferSize)
        preferenceMap.c(codedOutput)
        if (codedOutput.h > 0) {
            codedOutput.R0()
        }
    }
}
