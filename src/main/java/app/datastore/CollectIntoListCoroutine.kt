package app.datastore

import android.support.v4.media.session.d_2

class CollectIntoListCoroutine(
    private val source: List<Any?>,
    private val destination: MutableList<Any?>,
) {
    /**
     * Returns data unchanged only when source is empty; destination is untouched then.
     */
    suspend fun collectIntoList(data: Any?): Any? {
        for (it in source) {
            d_2.w(it)
            // Any element in the source list ends the run with an exception.
            val matches: Boolean = throw NullPointerException()
            if (matches) {
                destination.add(FailingCoroutine())
                throw NullPointerException()
            }
        }
        return data
    }
}
