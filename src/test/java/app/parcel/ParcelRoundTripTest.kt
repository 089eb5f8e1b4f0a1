/*
 * Round-trips parcelable models through real Parcels under Robolectric, checking that each CREATOR
 * reads back what writeToParcel wrote. roundTrip writes, rewinds and reads with the given creator.
 * One test instead goes through a Bundle and the generated navigation args, and the offer test
 * compares selected fields rather than whole objects.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.subject.sections.SectionsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.SubscriptionPeriod
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.subject.api.model.sections.SectionType
import ua.com.mivodex.survey.api.model.response.question.AnswerOptionApiModel
import ua.com.mivodex.survey.api.model.response.question.QuestionApiModel
import ua.com.mivodex.survey.api.model.response.question.QuestionComponentApiModel
import ua.com.mivodex.survey.api.model.response.question.QuestionType
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionDiscount
import ua.com.mivodex.ui.screens.subscriptions.models.SubscriptionOfferModel

/** The creators read what each writeToParcel writes, in order, through a real Parcel. */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding to 0, the read would start after the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun navigationArgumentsSurviveABundleParcel() {
        val bundle = Bundle().apply {
            putParcelable("subject", Subject.HISTORY)
            putParcelable("sectionType", SectionType.NMT_SECTIONS)
        }
        val parcel = Parcel.obtain()
        // Writing and reading the whole bundle sends Subject and SectionType through their own
        // parcel code. readBundle gets the test's class loader so those classes can be found when
        // the values are read.
        parcel.writeBundle(bundle)
        parcel.setDataPosition(0)
        val args = SectionsFragmentArgs.fromBundle(parcel.readBundle(javaClass.classLoader)!!)
        assertEquals(Subject.HISTORY, args.subject)
        assertEquals(SectionType.NMT_SECTIONS, args.sectionType)
    }

    @Test
    fun questionWithOptionalListsKeepsEveryField() {
        // Mixes nulls, an empty list and an answer option nested inside another, so both absent
        // and present optional values are written and read back.
        val question = QuestionApiModel(
            "q1", QuestionType.ONE_OF_THREE, listOf(QuestionComponentApiModel(null, "Choose")),
            listOf(AnswerOptionApiModel(null, "row", "1", "title", listOf(AnswerOptionApiModel(null, "x", "a", null, null)))),
            "a", null, null, null, null, emptyList(), null, null
        )
        assertEquals(question, roundTrip(question, QuestionApiModel.CREATOR))
    }

    @Test
    fun offerWithAndWithoutDiscount() {
        // plain has a null discount and discounted has a full one, so both a missing and a present
        // discount are read back. Only the ids, type and discount fields are compared.
        val plain = SubscriptionOfferModel("month", SubscriptionPeriod.MONTHLY, "$4.99", "Month", null)
        val discounted = SubscriptionOfferModel("year", SubscriptionPeriod.YEARLY, "$29.99", "Year", SubscriptionDiscount(40, "year_sale", "$17.99"))
        for (offer in listOf(plain, discounted)) {
            val copy = roundTrip(offer, SubscriptionOfferModel.CREATOR) as SubscriptionOfferModel
            assertEquals(offer.storeItemId, copy.storeItemId)
            assertEquals(offer.type, copy.type)
            assertEquals(offer.discount?.saleStoreItemId, copy.discount?.saleStoreItemId)
            assertEquals(offer.discount?.salePercent, copy.discount?.salePercent)
        }
    }
}
