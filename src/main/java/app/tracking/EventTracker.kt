/*
 * Sends analytics events to Firebase Analytics, and also sends a registration-completed event to
 * the Facebook app events logger. The feature methods build maps of string parameters from their
 * arguments and from SharedPrefs values read at call time. They pass each map to logEvent, which
 * copies it into a Bundle. Nothing is kept here between calls, so the methods can be called in any
 * order.
 */
package app.tracking

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.analytics.FirebaseAnalytics
import subscription.SubscriptionPeriod
import ua.com.mivodex.MivoDex
import ua.com.mivodex.analytics.SellingPoint
import ua.com.mivodex.cards.api.model.local.AvailableCardsMethod
import ua.com.mivodex.repository.prefs.SharedPrefs
import ua.com.mivodex.subject.api.Subject

object EventTracker {

    /**
     * Every value is sent as a string, and an empty map still logs the event with an empty bundle.
     */
    fun logEvent(eventId: String, eventArgs: Map<String, String>) {
        val firebaseAnalytics: FirebaseAnalytics = MivoDex.instance.getAnalytics()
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
        // subject_id and has_premium are always sent, while the other keys are added only when
        // their source value is present.
        val args = mutableMapOf(
            "subject_id" to subjectId.value,
            "has_premium" to SharedPrefs.subscriptionStatus.toString()
        )
        // Only users without a subscription get a rounds balance: for example, status false with 3
        // rounds left adds rounds_balance "3".
        if (!SharedPrefs.subscriptionStatus) args["rounds_balance"] = SharedPrefs.availableCardRounds.toString()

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
        // The event id picks which keys are sent, and an unknown id gives null, so nothing is
        // logged. Missing values pass through string templates, so a null theoryId for
        // open_theory_file is sent as the text "null".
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
        val hasPrevious = SharedPrefs.subscriptionExpirationDate > 0L
        val args = mutableMapOf(
            "has_previous_subscription" to hasPrevious.toString(),
            "subscription_plan" to subscriptionPlan.apiStringKey,
            "selling_point" to sellingPoint.stringValue,
        )
        // Only the card-settings and card-result selling points add the current rounds balance.
        if (
            sellingPoint == SellingPoint.CARD_SETTINGS ||
            sellingPoint == SellingPoint.CARD_RESULT
        ) args["rounds_balance"] = SharedPrefs.availableCardRounds.toString()
        logEvent(eventId, args)
    }

    fun logAuthEvent(isLogged: Boolean) {
        // When true, this sends event auth with auth_type=basic_auth; when false, it sends
        // registration with registration_type=basic_auth and then the registration-completed
        // event.
        val typeKey = if (isLogged) "auth_type" else "registration_type"
        val eventKey = if (isLogged) "auth" else "registration"
        logEvent(eventKey, mapOf(typeKey to "basic_auth"))

        if (!isLogged) logRegistrationComplete()
    }

    fun logRegistrationComplete() {
        // lazyComponent's value must be an AppEventsLogger, or this cast throws ClassCastException
        // before anything is logged.
        val tracker = MivoDex.instance.lazyComponent.value as AppEventsLogger
        // Errors from the app events logger are handed to its crash guard instead of propagating
        if (!CrashShieldHandler.isObjectCrashing(tracker)) {
            try {
                tracker.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, tracker)
            }
        }
    }

    /**
     * Returns the argument's toString result; the parameter is non-null Any.
     */
    fun convert(value: Any): Any = value.toString()
}
