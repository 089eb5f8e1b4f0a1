package app.result

/** A result that may carry data. */
class Outcome<T>(private val data: T?) {
    fun getData(): T? = data
}
