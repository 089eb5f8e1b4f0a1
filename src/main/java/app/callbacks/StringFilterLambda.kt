/*
 * Compares against, or prefixes, a fixed text, depending on kind.
 */
package app.callbacks

class StringFilterLambda(val text: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as String?) == text
            1 -> (p1 as Pair<*, *>).first == text
            else -> text + (p1 as String)
        }
    }
}
